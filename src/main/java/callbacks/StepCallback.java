package callbacks;

// Written from its one implementer (app/data/AbstractQueryHelper): the start and end hooks it overrides.
public interface StepCallback {
    void onBegin();

    void onFinish();
}
