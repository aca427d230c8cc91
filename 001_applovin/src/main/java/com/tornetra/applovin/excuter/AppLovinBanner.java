/*
 * Wraps an AppLovin banner view in the framework's BaseBanner lifecycle. A load starts the SDK
 * through ExistsCheck.initAppLovin and, once the SDK reports ready, fetches one ad for the
 * network's codeSeatId into the ad field. showBanner later renders that stored ad into the view
 * that getBanner builds. SDK display, hide and click events go to the base class's impression,
 * close and click callbacks, while full-screen and display-failure events are ignored.
 * onBannerDestroy releases the view so that a later getBanner call can build a new one.
 */
package com.tornetra.applovin.excuter;

import android.content.Context;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.tornetra.applovin.check.ExistsCheck;
import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.utils.AdLogUtil;
import com.transsion.core.CoreUtil;

public class AppLovinBanner extends BaseBanner {

    /**
     * Created by getBanner and cleared in onBannerDestroy; getBanner and showBanner both depend on
     * whether it is null.
     */
    private AppLovinAdView adView;
    /**
     * Set only when a load returns a non-null ad; showBanner does nothing until it is set.
     */
    private AppLovinAd ad;

    public AppLovinBanner(Context context, Network network, int bannerSize) {
        super(context, network);
        // bannerSize is only logged here, because getBanner always creates the view with
        // AppLovinAdSize.BANNER.
        AdLogUtil.Log().d("applovin_log", "bannerSize:=" + bannerSize + getLogString());
    }


    @Override
    protected void onBannerDestroy() {
        //销毁view
        if (adView != null) {
            adView.destroy();
            // Clearing the field lets getBanner construct a fresh view after destroy instead of
            // returning the destroyed one.
            adView = null;
        }
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        AdLogUtil.Log().d("applovin_log", "destroy " + getLogString());
    }


    @Override
    protected View getBanner() {
        //防止多次调用
        if (null == adView && null != mContext && null != mContext.get()) {
            // If the context reference is empty or mNetwork is null, this returns null and leaves
            // adView unset, so a later call can try again.
            if (null != mNetwork) {
                adView = new AppLovinAdView(AppLovinAdSize.BANNER, mNetwork.codeSeatId, mContext.get().getApplicationContext());

                adView.setAdDisplayListener(new AppLovinAdDisplayListener() {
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

                adView.setAdClickListener(new AppLovinAdClickListener() {
                    @Override
                    public void adClicked(AppLovinAd ad) {
                        AppLovinBanner.this.adClicked();
                    }
                });

                adView.setAdViewEventListener(new AppLovinAdViewEventListener() {
                    @Override
                    public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {

                    }

                    @Override
                    public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {

                    }

                    @Override
                    public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {

                    }

                    @Override
                    public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {

                    }

                });
            }
        }
        return adView;
    }


    @Override
    protected void onBannerLoad() {
        final long startTime = System.currentTimeMillis();
        ExistsCheck.initAppLovin(CoreUtil.getContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                AdLogUtil.Log().d("applovin_log", "onSdkInitialized time " + (System.currentTimeMillis() - startTime));

                // The request runs only after the SDK init callback. It asks for the configured zone.
                AppLovinSdk.getInstance(CoreUtil.getContext()).getAdService().loadNextAdForZoneId(null != mNetwork ? mNetwork.codeSeatId : null, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        // A null ad is dropped, so in that case neither adLoaded nor
                        // adFailedToLoad is called.
                        if (null != appLovinAd) {
                            ad = appLovinAd;
                            AdLogUtil.Log().d("applovin_log", "adReceived " + getLogString());
                            adLoaded();
                        }
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        AdLogUtil.Log().d("applovin_log", "failedToReceiveAd errorCode = " + errorCode + getLogString());
                        // The SDK's integer error code is passed through unchanged, tagged with
                        // this adapter's name.
                        adFailedToLoad(new TAdErrorCode(errorCode, "AppLovinBanner --> failedToReceiveAd"));
                    }
                });
            }
        });
    }

    @Override
    protected void showBanner() {
        // Rendering needs both the view from getBanner and a loaded ad; if either is missing, the
        // view is left untouched.
        if (adView != null && null != ad) {
            adView.setVisibility(View.VISIBLE);
            adView.renderAd(ad);
        }
    }
}
