package ads.rewarded;

/** The mediation adapter's helper AppUtils(MediationHelper) is built with. */
public final class MediationHelper {
}
