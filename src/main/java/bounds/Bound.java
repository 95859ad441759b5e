package bounds;

/**
 * One end of a range held by {@link app.ads.AdHandler}'s two-bound constructor; it only holds the
 * reference.
 */
public class Bound {
}
