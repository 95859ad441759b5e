package app.ads;

/** The header part a ConfigHolder keeps (no member of it is read). */
public final class ConfigHeader {
}
