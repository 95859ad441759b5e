package app.tasks;

import androidx.core.util.Pools;

import app.pipeline.ValueSupplier;
import handlers.IndexedHandler;

// Written from its one caller (app/pipeline/ProcessorFactory), which only creates it, as kind 27: the FactoryPool of
// Glide's FactoryPools, holding the pool, the supplier of new instances and the resetter for released ones.
public class RecyclingPool {
    public final Pools.SynchronizedPool pool;
    public final ValueSupplier factory;
    public final IndexedHandler resetter;
    public final int kind;

    public RecyclingPool(Pools.SynchronizedPool pool, ValueSupplier factory, IndexedHandler resetter, int kind) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
        this.kind = kind;
    }
}
