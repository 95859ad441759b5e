package pools;

import androidx.core.util.Pools;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public final class SampleQueue extends Pools.SimplePool {
    public final int kind;

    public SampleQueue(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
