package input;

/**
 * Something that redraws its state on a click (ClickDispatcher kind 6).
 */
public interface Refresher {
    void refresh();
}
