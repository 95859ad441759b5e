package pools;

import androidx.core.util.Pools;

// Written from its one caller (app/pipeline/ProcessorFactory): the pool of Glide's FactoryPools.threadSafe, a
// thread-safe pool that keeps at most the given number of released instances.
public class BoundedPool extends Pools.SynchronizedPool<Object> {

    public BoundedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
