/*
 * Adapts AppLovin's interstitial dialog to BaseInterstitial. initInterstitial creates the dialog
 * and sends display, hide and click events to the base impression, close and click callbacks.
 * onInterstitialStartLoad starts the SDK through ExistsCheck.initAppLovin and then fetches an ad
 * for codeSeatId into the ad field. The dialog and the stored ad are kept apart, and isLoaded and
 * onInterstitialShow both need the two, so initInterstitial must run before a show can happen.
 * destroyAd drops the dialog, so isLoaded is false afterwards.
 */
package com.tornetra.applovin.excuter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.tornetra.applovin.check.ExistsCheck;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;
import com.transsion.core.CoreUtil;

public class AppLovinInterstitial extends BaseInterstitial {

    /**
     * Set by the load callback and read at show time; destroyAd does not clear it.
     */
    private AppLovinAd ad;
    private AppLovinInterstitialAdDialog interstitialAdDialog;


    public AppLovinInterstitial(Context context, Network network) {
        super(context, network);
    }


    @Override
    public void destroyAd() {
        super.destroyAd();
        // Only the dialog is dropped here; with it null, isLoaded reports false even while ad is
        // still held.
        this.interstitialAdDialog = null;
        AdLogUtil.Log().d("applovin_log", "destroyAd " + getLogString());
    }

    @Override
    protected void initInterstitial() {
        if (null != mContext && null != mContext.get()) {
            // The dialog is tied to the SDK instance for the stored context, while loading uses
            // the instance for CoreUtil.getContext().
            interstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(mContext.get()), mContext.get());
            interstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd ad) {
                    AdLogUtil.Log().d("applovin_log", "adDisplayed " + getLogString());
                    adImpression();
                }

                @Override
                public void adHidden(AppLovinAd ad) {
                    adClosed();
                }
            });

            interstitialAdDialog.setAdClickListener(new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd ad) {
                    AppLovinInterstitial.this.adClicked();
                }
            });

            interstitialAdDialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(AppLovinAd ad) {

                }

                @Override
                public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {

                }
            });
        }
    }

    @Override
    protected void onInterstitialStartLoad() {

        final long startTime = System.currentTimeMillis();
        ExistsCheck.initAppLovin(CoreUtil.getContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                // With no network or an empty codeSeatId, no request is sent, so neither load
                // callback fires.
                if (null != mNetwork && !TextUtils.isEmpty(mNetwork.codeSeatId)) {
                    AdLogUtil.Log().d("applovin_log", "onSdkInitialized " + (System.currentTimeMillis() - startTime));
                    AppLovinSdk.getInstance(CoreUtil.getContext()).getAdService().loadNextAdForZoneId(mNetwork.codeSeatId, new AppLovinAdLoadListener() {
                        @Override
                        public void adReceived(AppLovinAd appLovinAd) {
                            // The received ad is stored without a null check, so isLoaded trusts
                            // whatever the SDK passes in.
                            ad = appLovinAd;
                            AdLogUtil.Log().d("applovin_log", "adReceived " + getLogString());
                            adLoaded();
                        }

                        @Override
                        public void failedToReceiveAd(int errorCode) {
                            AdLogUtil.Log().d("applovin_log", "failedToReceiveAd " + getLogString());
                            adFailedToLoad(new TAdErrorCode(errorCode, "AppLovinInterstitial --> failedToReceiveAd"));
                        }

                    });
                }
            }
        });
    }

    @Override
    protected void onInterstitialShow(Activity activity) {
        if (ad != null && null != interstitialAdDialog) {
            // The dialog shows with the context it was created with in initInterstitial, not with
            // the activity passed in here.
            interstitialAdDialog.showAndRender(ad);
        }
    }

    @Override
    public boolean isLoaded() {
        // Loaded means a dialog exists and an ad has been received; if either is missing the
        // result is false.
        return null != interstitialAdDialog && null != ad;
    }
}
