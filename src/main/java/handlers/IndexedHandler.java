package handlers;

// Written from its one caller (app/pipeline/ProcessorFactory), which only creates it, as kind 16: the empty resetter
// of Glide's FactoryPools, which leaves a released instance as it is.
public class IndexedHandler {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }
}
