/*
 * Loads one banner from the third-party ad network for a MAX ad view request and reports its
 * lifecycle back to MAX. After a null check, creating the view, wiring the listener and loading
 * all happen on the main thread. The network's callbacks are turned into the matching
 * MaxAdViewAdapterListener calls, and load errors and timeouts are both reported as load failures
 * under the shared error code. The created view is kept in a field so onDestroy can release it.
 */
package com.tornetra.applovin.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdkUtils;
import com.cloud.hisavana.sdk.api.adx.TBannerView;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.tracking.DownUpPointBean;
import com.cloud.sdk.commonutil.util.Preconditions;
import com.transsion.core.CoreUtil;

public class BannerItemProxy {

    /**
     * Assigned only inside the main-thread task, so it stays null until that task runs, and
     * onDestroy skips it in that window.
     */
    public TBannerView tAdBannerView;

    public void loadAdViewAd(MaxAdapterResponseParameters maxAdapterResponseParameters,
                             MaxAdFormat adFormat,
                             Activity activity,
                             MaxAdViewAdapterListener maxAdViewAdapterListener) {
        // The response parameters go to both loggers, so the generic fields and the bid fields are
        // printed as two separate entries.
        AdapterUtil.logMaxAdapterParameters("Loading the Banner AD", maxAdapterResponseParameters);
        AdapterUtil.logMaxAdapterResponseParameters("Loading the Banner AD", maxAdapterResponseParameters);
        // If you cannot load an AdView ad with the above information, please return immediately to avoid instantiating the MaxAdViewAdapter adapter, and indicate the failed state:
        if (maxAdapterResponseParameters == null) {
            if (maxAdViewAdapterListener != null) {
                // Standard ad view error codes are defined in MaxAdapterError
                MaxAdapterError maxAdapterError = new MaxAdapterError(AdapterUtil.INNER_ERROR_CODE, "null == maxAdapterResponseParameters");
                maxAdViewAdapterListener.onAdViewAdLoadFailed(maxAdapterError);
            }
            return;
        }
        // The network view is built with the application context taken from CoreUtil; this method
        // reads neither the activity argument nor adFormat.
        Preconditions.runOnMainThread(() -> {
            // Here you can request an ad via the 3rd-party ad network adView instance
            tAdBannerView = new TBannerView(CoreUtil.getContext().getApplicationContext(), maxAdapterResponseParameters.getThirdPartyAdPlacementId());
            // Attach ad listeners & perform any other logic here as necessary
            AdListener adListener = new AdListener() {

                // Each network error is mapped to the shared inner code, and the network's own
                // message becomes the MAX error message.
                @Override
                public void onError(TaErrorCode adError) {
                    AdapterUtil.logE("loadAdViewAd --> AdListener --> adError = " + adError.getErrorMessage());
                    if (maxAdViewAdapterListener != null) {
                        // Standard ad view error codes are defined in MaxAdapterError
                        MaxAdapterError adapterError = new MaxAdapterError(AdapterUtil.INNER_ERROR_CODE, adError.getErrorMessage());
                        maxAdViewAdapterListener.onAdViewAdLoadFailed(adapterError);
                    }
                }

                @Override
                public void onAdLoaded() {
                    AdapterUtil.logW("loadAdViewAd --> AdListener --> onAdLoaded");
                    if (maxAdViewAdapterListener != null) {
                        // The view is made visible, sized to full width and 50 dp high (converted
                        // to pixels for the current display density) and shown before it is handed
                        // to MAX, so MAX receives a ready view; with no listener none of this
                        // happens.
                        tAdBannerView.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                AppLovinSdkUtils.dpToPx(CoreUtil.getContext(), 50));
                        tAdBannerView.setLayoutParams(layoutParams);
                        tAdBannerView.show();
                        maxAdViewAdapterListener.onAdViewAdLoaded(tAdBannerView);
                    }
                }

                @Override
                public void onAdClicked(DownUpPointBean downUpPointBean) {
                    AdapterUtil.logW("loadAdViewAd --> AdListener --> onAdClicked");
                    if (maxAdViewAdapterListener != null) {
                        maxAdViewAdapterListener.onAdViewAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    AdapterUtil.logW("loadAdViewAd --> AdListener --> onAdShow");
                    if (maxAdViewAdapterListener != null) {
                        maxAdViewAdapterListener.onAdViewAdDisplayed();
                    }
                }

                @Override
                public void onTimeOut() {
                    // A timeout is reported as a load failure just like onError, but with a fixed
                    // message in place of the network's.
                    AdapterUtil.logE("loadAdViewAd --> AdListener --> onTimeOut");
                    if (maxAdViewAdapterListener != null) {
                        // Standard ad view error codes are defined in MaxAdapterError
                        MaxAdapterError adapterError = new MaxAdapterError(AdapterUtil.INNER_ERROR_CODE, "onTimeOut");
                        maxAdViewAdapterListener.onAdViewAdLoadFailed(adapterError);
                    }
                }
            };
            // The listener is set before loadAd so that no callback from this load is missed.
            tAdBannerView.setListener(adListener);
            tAdBannerView.loadAd();
        });
    }

    public void onDestroy() {
        AdapterUtil.logW("BannerItemProxy --> onDestroy");
        if (tAdBannerView != null) {
            tAdBannerView.destroy();
        }
    }

}
