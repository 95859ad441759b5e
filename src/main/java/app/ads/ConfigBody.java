package app.ads;

/** The body part a ConfigHolder keeps (no member of it is read). */
public final class ConfigBody {
}
