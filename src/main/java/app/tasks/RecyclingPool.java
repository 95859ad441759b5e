package app.tasks;

import app.pipeline.ValueSupplier;
import handlers.IndexedHandler;
import pools.BoundedPool;

// Written from its one caller (app/pipeline/ProcessorFactory), which only creates it, as kind 27: the FactoryPool of
// Glide's FactoryPools, holding the pool, the supplier of new instances and the resetter for released ones.
public class RecyclingPool {
    public final BoundedPool pool;
    public final ValueSupplier factory;
    public final IndexedHandler resetter;
    public final int kind;

    public RecyclingPool(BoundedPool pool, ValueSupplier factory, IndexedHandler resetter, int kind) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
        this.kind = kind;
    }
}
