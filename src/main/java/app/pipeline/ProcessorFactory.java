/*
 * Builds RecyclingPool instances, each backed by its own new synchronized androidx pool of the
 * requested size, with every one sharing the single static IndexedHandler.
 */
package app.pipeline;

import app.tasks.RecyclingPool;
import handlers.IndexedHandler;
import androidx.core.util.Pools;

public abstract class ProcessorFactory {
    public static final IndexedHandler pool = new IndexedHandler(16);
    public static RecyclingPool createProcessor(int n, ValueSupplier valueSupplier) {
        // androidx rejects a maximum size of zero or less with IllegalArgumentException, so n must
        // be positive.
        Pools.SynchronizedPool processor = new Pools.SynchronizedPool(n);
        IndexedHandler pool = ProcessorFactory.pool;
        return new RecyclingPool(processor, valueSupplier, pool, 27);
    }
}
