package menu;

/** A menu whose change dispatch can be paused while it is rebuilt (TaskDispatcher kind 0). */
public interface MenuModel {
    void stopDispatchingChanges();

    void startDispatchingChanges();
}
