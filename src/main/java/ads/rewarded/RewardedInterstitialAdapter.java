/*
 * Loads a rewarded ad that reports the rewarded-interstitial experience type to
 * BaseRewardedAdapter. The constructor passes the mediation config, the load callback and an
 * AppUtils straight to the superclass, which does the loading.
 */
package ads.rewarded;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class RewardedInterstitialAdapter extends BaseRewardedAdapter {
    @Override // mediation.BaseRewardedAdapter
    public final AdExperienceType getExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }

    public RewardedInterstitialAdapter(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, AppUtils appUtils) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback, appUtils);
    }
}
