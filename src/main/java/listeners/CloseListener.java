package listeners;

/**
 * Set on the custom interstitial holder ({@link com.tortator.custom_ads.CustomIntersitialAdHolder});
 * its close button (ClickDispatcher kind 3) reads the screen to close from it.
 */
public interface CloseListener {
}
