/*
 * Runnable tied to a ChatFragment and one TextView that runs one of two measuring passes, chosen
 * by mode: 0 runs the first pass and any other value the second. Each pass reads the view's line
 * count and line height and the display density. It needs the fragment's activity to be non-null
 * when it runs.
 */
package app.chat;

import android.widget.TextView;

import com.tortator.vlspeechwidget.WaveSpeakWidget;

public final class LineCountRunnable implements Runnable {
  public final int mode;
  public final ChatFragment owner;
  public final TextView textView;

  public LineCountRunnable(ChatFragment owner, TextView textView, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.textView = textView;
  }

  @Override
  public final void run() {
    int i = this.mode;
    TextView textView = this.textView;
    switch (i) {
      case 0:
        measureFirstPass(textView);
        return;
      default:
        measureSecondPass(textView);
        return;
    }
  }

  private void measureFirstPass(TextView textView) {
    textView.getLineCount();
    textView.getLineHeight();
    float density = owner.activity.getResources().getDisplayMetrics().density;
  }

  private void measureSecondPass(TextView textView) {
    textView.getLineCount();
    textView.getLineHeight();
    float density = owner.activity.getResources().getDisplayMetrics().density;
  }
}
