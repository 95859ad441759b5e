// Stand-in for the waveform seek bar widget (com.github.alexei-frolo:WaveformSeekBar, JitPack only): draws the bars and the played part.
package com.frolo.waveformseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws each bar as a vertically centred rectangle, scaled to the tallest bar with a 2 px minimum,
 * and dark grey when its midpoint fraction is at or below progress: with 10 bars at 0.5, bar 4
 * (0.45) is played and bar 5 (0.55) is not.
 */
public class WaveformSeekBar extends View {
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Waveform waveform;
    private float progress;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playedPaint.setColor(Color.DKGRAY);
        restPaint.setColor(Color.LTGRAY);
    }

    public static Waveform createWaveform(int[] heights) {
        int[] bars = heights.clone();
        return new Waveform() {
            public int getBarCount() {
                return bars.length;
            }

            public int getBarHeightAt(int index) {
                return bars[index];
            }
        };
    }

    public void setWaveform(Waveform waveform) {
        this.waveform = waveform;
        invalidate();
    }

    /** percent is a fraction from 0 to 1. */
    public void setProgressInPercentage(float percent) {
        progress = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Waveform w = waveform;
        if (w == null || w.getBarCount() == 0) {
            return;
        }
        int count = w.getBarCount();
        int max = 1;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, w.getBarHeightAt(i));
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = width / count;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < count; i++) {
            float barHeight = Math.max(2f, height * w.getBarHeightAt(i) / max);
            float left = getPaddingLeft() + i * step;
            Paint paint = (i + 0.5f) / count <= progress ? playedPaint : restPaint;
            canvas.drawRect(left + step * 0.2f, centerY - barHeight / 2f, left + step * 0.8f, centerY + barHeight / 2f, paint);
        }
    }
}
