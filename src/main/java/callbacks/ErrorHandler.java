package callbacks;

/**
 * Holds a dictionary screen and what it works on: kind 12 the dictionary tab and MainActivity
 * (MainActivity.dictionaryAction), kinds 14 and 15 the result screen and the data its tab titles
 * come from (ui.tabs.TabLayoutMediator).
 */
public final class ErrorHandler {
    public final int kind;
    public final Object host;
    public final Object payload;

    public ErrorHandler(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }
}
