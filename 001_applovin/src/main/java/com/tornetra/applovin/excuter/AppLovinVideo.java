/*
 * Adapts AppLovin's rewarded (incentivized) interstitial to BaseVideo. initVideo creates the SDK
 * object for the network's codeSeatId. onVideoStartLoad starts the SDK through
 * ExistsCheck.initAppLovin and then preloads into that object, so initVideo must run first or the
 * load stops without a callback. The SDK object holds the loaded ad itself, which is why no ad
 * field is kept and isLoaded asks the object directly. onVideoShow sends a verified reward to
 * onReward and display, hide and click events to the base callbacks. Rejected, over-quota and
 * failed-validation results and playback progress are ignored.
 */
package com.tornetra.applovin.excuter;

import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.tornetra.applovin.check.ExistsCheck;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;
import com.transsion.core.CoreUtil;

import java.util.Map;

public class AppLovinVideo extends BaseVideo {

    /**
     * Holds both the preloaded ad and its readiness; after destroyAd clears it, load and show do
     * nothing until initVideo runs again.
     */
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;


    public AppLovinVideo(Context context, Network network) {
        super(context, network);
    }


    @Override
    public void destroyAd() {
        super.destroyAd();
        this.incentivizedInterstitial = null;
        AdLogUtil.Log().d("applovin_log", "destroyAd " + getLogString());
    }

    @Override
    public boolean isLoaded() {
        // Readiness comes from the SDK's own isAdReadyToDisplay, not from whether adLoaded has
        // been called.
        return null != incentivizedInterstitial && incentivizedInterstitial.isAdReadyToDisplay();
    }

    @Override
    protected void initVideo() {

        if (null != mContext && null != mContext.get()) {
            if (null != mNetwork) {
                // Built on the SDK instance for the application context; if the context or network
                // is missing, the field stays null.
                incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(mNetwork.codeSeatId, AppLovinSdk.getInstance(mContext.get().getApplicationContext()));
            }
        }
    }

    @Override
    protected void onVideoStartLoad() {

        final long startTime = System.currentTimeMillis();
        ExistsCheck.initAppLovin(CoreUtil.getContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                AdLogUtil.Log().d("applovin_log", "onSdkInitialized " + (System.currentTimeMillis() - startTime));
                // If initVideo did not create the object, the load ends here without calling
                // adLoaded or adFailedToLoad.
                if (incentivizedInterstitial == null) return;

                incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        AdLogUtil.Log().d("applovin_log", "adReceived " + getLogString());
                        // The received ad is not stored here; the incentivized object keeps it
                        // until show.
                        adLoaded();
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        AdLogUtil.Log().d("applovin_log", "failedToReceiveAd i = " + errorCode + getLogString());
                        adFailedToLoad(new TAdErrorCode(errorCode, "AppLovinVideo --> failedToReceiveAd"));
                    }
                });
            }
        });
    }

    @Override
    protected void onVideoShow() {
        if (null != incentivizedInterstitial) {
            // Shown with CoreUtil's context rather than mContext; the listeners passed are, in
            // order, reward, playback, display and click.
            incentivizedInterstitial.show(CoreUtil.getContext(), new AppLovinAdRewardListener() {
                @Override
                public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> response) {
                    AdLogUtil.Log().d("applovin_log", "userRewardVerified " + getLogString());
                    // Only a verified reward reaches the framework; the other three reward
                    // outcomes below report nothing.
                    onReward();
                }

                @Override
                public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> response) {

                }

                @Override
                public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> response) {

                }

                @Override
                public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {

                }
            }, new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(AppLovinAd appLovinAd) {

                }

                @Override
                public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {

                }
            }, new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                    adImpression();
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    adClosed();
                }
            }, new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd appLovinAd) {
                    AppLovinVideo.this.adClicked();
                }
            });
        }
    }
}
