// Stand-in for the waveform seek bar widget (com.github.alexei-frolo:WaveformSeekBar, JitPack only): draws the bars and the played part.
package com.frolo.waveformseekbar;

public interface Waveform {
    int getBarCount();

    int getBarHeightAt(int index);
}
