package app.proto;

/**
 * The second repeated message that ResultBundle names in its message info; nothing builds or reads
 * it, so it has no members.
 */
public final class TimingDetail {
}
