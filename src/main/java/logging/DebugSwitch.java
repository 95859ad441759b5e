package logging;

/** Debug switch: while set, the compulsory update sheet may still be dismissed. Off in this build. */
public final class DebugSwitch {
    public static boolean enabled;
}
