package speech.listeners;

/** What the speech listeners report to: a SpeakWidget. */
public interface SpeakWidgetTarget {
}
