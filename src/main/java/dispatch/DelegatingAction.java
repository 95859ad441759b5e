package dispatch;

/** Runs its delegate's action (TaskDispatcher kind 27). */
public final class DelegatingAction {
    public Action delegate;

    public interface Action {
        void perform();
    }
}
