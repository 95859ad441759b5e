package ads.rewarded;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/**
 * Base of the Audience Network rewarded mediation adapters: keeps the configuration, the load
 * callback and the utilities it is given; subclasses name the ad experience they load.
 */
public abstract class BaseRewardedAdapter {
    protected final MediationRewardedAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback mediationAdLoadCallback;
    protected final AppUtils appUtils;

    public BaseRewardedAdapter(MediationRewardedAdConfiguration adConfiguration, MediationAdLoadCallback mediationAdLoadCallback, AppUtils appUtils) {
        this.adConfiguration = adConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
        this.appUtils = appUtils;
    }

    public abstract AdExperienceType getExperienceType();
}
