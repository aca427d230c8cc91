/*
 * Adapts an ad network's native ads to the AppLovin MAX native adapter interface. loadNativeAd
 * posts to the main thread, creates a TNative for the placement and turns its AdListener callbacks
 * into MaxNativeAdAdapterListener calls. On a successful load, transformToMaxAd wraps the first
 * returned TaNativeInfo in a MaxTorneTraNativeAd. When MAX renders that ad,
 * prepareViewForInteraction binds the MAX view's icon, media, options and clickable views to the
 * network's view classes. The nativeAd and taNativeInfo fields are written during loading and
 * released by onDestroy.
 */
package com.tornetra.applovin.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cloud.hisavana.sdk.api.adx.TNative;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.api.view.AdChoicesView;
import com.cloud.hisavana.sdk.api.view.MediaView;
import com.cloud.hisavana.sdk.api.view.TNativeView;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.tracking.DownUpPointBean;
import com.cloud.sdk.commonutil.util.Preconditions;
import com.transsion.core.CoreUtil;

import java.util.ArrayList;
import java.util.List;

public class NativeItemProxy {
    /**
     * Assigned only inside the main-thread block of loadNativeAd, so it stays null until that
     * block runs.
     */
    public TNative nativeAd;
    /**
     * Set from the first loaded item in transformToMaxAd and destroyed in onDestroy.
     */
    public TaNativeInfo taNativeInfo;

    /**
     * Carries the network ad and its data alongside the MAX assets, so the views can be registered
     * once MAX has built its layout.
     */
    public static class MaxTorneTraNativeAd extends MaxNativeAd {
        public final TNative tNative;
        public final TaNativeInfo taNativeInfo;

        public MaxTorneTraNativeAd(Builder builder, TNative tNative, TaNativeInfo taNativeInfo) {
            super(builder);
            this.tNative = tNative;
            this.taNativeInfo = taNativeInfo;
        }

        @Override
        public void prepareViewForInteraction(MaxNativeAdView maxNativeAdView) {
            // With either reference missing, the method returns without binding anything, and the
            // ad stays without registered views or clicks.
            if (tNative == null || taNativeInfo == null) {
                return;
            }
            try {
                // Acts as a collector for the icon, media and AdChoices views, which setupViews
                // then fills from taNativeInfo.
                final TNativeView nativeView = new TNativeView(CoreUtil.getContext());
                //注册图标View
                ImageView iconImageView = maxNativeAdView.getIconImageView();
                if (iconImageView != null) {
                    nativeView.setIconView(iconImageView);
                }
                // 注册 MediaView
                try {
                    ViewGroup mediaContentViewGroup = maxNativeAdView.getMediaContentViewGroup();
                    // Media is bound only when the container holds exactly one child that is a
                    // MediaView, such as the one supplied through builder.setMediaView. With zero
                    // or two children, no media view is registered.
                    if (mediaContentViewGroup.getChildCount() == 1) {
                        View childAt = mediaContentViewGroup.getChildAt(0);
                        if (childAt instanceof MediaView) {
                            MediaView mediaView = (MediaView) childAt;
                            nativeView.setMediaView(mediaView, ImageView.ScaleType.FIT_CENTER);
                        }
                    }
                } catch (Exception e) {
                    // A media binding failure is logged and skipped, so the icon, AdChoices and
                    // click registration below still run.
                    AdapterUtil.logE("mediaContentViewGroup --> " + Log.getStackTraceString(e));
                }

                // 注册 AdChoicesView
                try {
                    ViewGroup optionsContentViewGroup = maxNativeAdView.getOptionsContentViewGroup();
                    AdapterUtil.logE("optionsContentViewGroup = " + optionsContentViewGroup);
                    if (optionsContentViewGroup != null) {
                        // A fresh AdChoicesView is added to MAX's options container and handed to
                        // nativeView, so the view the user sees is the one the SDK drives.
                        AdChoicesView adChoicesView = new AdChoicesView(CoreUtil.getContext());
                        optionsContentViewGroup.addView(adChoicesView);
                        // 设置 AdChoicesView
                        nativeView.setAdChoiceView(adChoicesView);
                    }
                } catch (Exception e) {
                    AdapterUtil.logE("optionsContentViewGroup --> " + Log.getStackTraceString(e));
                }
                // Runs after all the setters above, so it sees whichever icon, media and AdChoices
                // views were registered.
                nativeView.setupViews(taNativeInfo);
                // Each getter's result is added as returned, including a null for a view the
                // layout does not have.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(maxNativeAdView.getTitleTextView());
                clickableViews.add(maxNativeAdView.getIconImageView());
                clickableViews.add(maxNativeAdView.getMainView());
                clickableViews.add(maxNativeAdView.getCallToActionButton());
                clickableViews.add(maxNativeAdView.getBodyTextView());
                clickableViews.add(maxNativeAdView);
                // Uses the whole MAX view as the container, with the list above as the click
                // targets.
                tNative.registerViews(maxNativeAdView, clickableViews, taNativeInfo);
            } catch (Exception e) {
                // Failures are only logged, and MAX is not told that binding failed.
                AdapterUtil.logE("prepareViewForInteraction --> " + Log.getStackTraceString(e));
            }
        }
    }

    /**
     * load native ad
     *
     * @param maxAdapterResponseParameters required
     * @param activity                     activity
     * @param listener                     listener
     */
    public void loadNativeAd(final MaxAdapterResponseParameters maxAdapterResponseParameters, final Activity activity, final MaxNativeAdAdapterListener listener) {
        AdapterUtil.logMaxAdapterParameters("Loading the Native AD", maxAdapterResponseParameters);
        AdapterUtil.logMaxAdapterResponseParameters("Loading the Native AD", maxAdapterResponseParameters);
        // Without parameters there is no placement id, so the load fails at once with
        // INNER_ERROR_CODE, the code every failure path here uses.
        if (null == maxAdapterResponseParameters) {
            // 传递的参数为空
            if (null != listener) {
                listener.onNativeAdLoadFailed(new MaxAdapterError(AdapterUtil.INNER_ERROR_CODE,
                        "null == maxAdapterResponseParameters"));
            }
            return;
        }

        // Read before posting, so the lambda captures the value and not the parameters object.
        final String placementId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
        // The listener is built and the TNative is created and loaded on the main thread, so its
        // callbacks reach the MAX listener from the SDK, not from this caller's thread.
        Preconditions.runOnMainThread(() -> {
            final AdListener adListener = new AdListener() {
                @Override
                public void onMediaDownloaded(TaNativeInfo adInfo) {
                }

                @Override
                public void onError(TaErrorCode adError) {
                    AdapterUtil.logE("loadNativeAd --> AdListener --> adError = " + adError.getErrorMessage());
                    if (null != listener) {
                        // Every SDK error is reported under the one inner code, with only the
                        // SDK's message to tell the errors apart.
                        listener.onNativeAdLoadFailed(new MaxAdapterError(AdapterUtil.INNER_ERROR_CODE, adError.getErrorMessage()));
                    }
                }

                @Override
                public void onAdLoaded(List<TaNativeInfo> adInfoList) {
                    AdapterUtil.logW("loadNativeAd --> AdListener --> onAdLoaded");
                    // Needs a non-null, non-empty list with a non-null first element. For example,
                    // a list of three items passes, and only item 0 is used.
                    if (null != adInfoList && !adInfoList.isEmpty() && null != adInfoList.get(0)) {
                        // 成功
                        transformToMaxAd(adInfoList, listener, activity);
                    } else {
                        // 没有返回广告
                        if (null != listener) {
                            listener.onNativeAdLoadFailed(new MaxAdapterError(AdapterUtil.INNER_ERROR_CODE,
                                    "null == adInfoList || adInfoList.isEmpty() || null == adInfoList.get(0)"));
                        }
                    }
                }

                @Override
                public void onAdShow() {
                    AdapterUtil.logW("loadNativeAd --> AdListener --> onAdShow");
                    if (null != listener) {
                        // The display event carries an empty Bundle.
                        listener.onNativeAdDisplayed(new Bundle());
                    }
                }

                @Override
                public void onTimeOut() {
                    AdapterUtil.logE("loadNativeAd --> AdListener --> onTimeOut");
                    if (null != listener) {
                        // A timeout is reported as a load failure, not as a separate event.
                        listener.onNativeAdLoadFailed(new MaxAdapterError(AdapterUtil.INNER_ERROR_CODE,
                                "onTimeOut"));
                    }
                }

                @Override
                public void onAdClicked(DownUpPointBean downUpPointBean) {
                    AdapterUtil.logW("loadNativeAd --> AdListener --> onAdShow");
                    if (null != listener) {
                        // Clicks are forwarded with no click position, and the DownUpPointBean is
                        // ignored.
                        listener.onNativeAdClicked();
                    }
                }
            };
            // Each call replaces the field, so onDestroy reaches only the most recently created
            // TNative.
            nativeAd = new TNative(placementId);
            nativeAd.setListener(adListener);
            nativeAd.loadAd();
        });
    }

    private void transformToMaxAd(List<TaNativeInfo> adInfoList, MaxNativeAdAdapterListener listener, Activity activity) {
        try {
            // Stored before the listener check, so onDestroy can release the item even when no one
            // is told about the load.
            taNativeInfo = adInfoList.get(0);
            if (null == listener) {
                return;
            }
            if (null == taNativeInfo) {
                return;
            }
            // Text assets come straight from the item. The options, media and icon views are new,
            // empty instances that prepareViewForInteraction later binds.
            final MaxNativeAd.Builder builder = new MaxNativeAd.Builder();
            builder.setAdFormat(MaxAdFormat.NATIVE);
            builder.setTitle(taNativeInfo.getTitle());
            builder.setBody(taNativeInfo.getDescription());
            builder.setCallToAction(taNativeInfo.getCtatext());
            // 设置 OptionsView
            builder.setOptionsView(new AdChoicesView(CoreUtil.getContext()));
            // 设置 MediaView
            builder.setMediaView(new MediaView(CoreUtil.getContext()));
            // 设置 IconView
            builder.setIconView(new ImageView(CoreUtil.getContext()));
            // Passes the same TNative that loaded the ad, so registerViews runs on the instance
            // that holds this item.
            listener.onNativeAdLoaded(new MaxTorneTraNativeAd(builder, nativeAd, taNativeInfo), new Bundle());
        } catch (Exception e) {
            // An exception here is only logged, and the MAX listener gets neither a loaded nor a
            // failed callback.
            AdapterUtil.logW("loadNativeAd --> AdListener --> onAdLoaded --> " + Log.getStackTraceString(e));
        }
    }

    /**
     * Releases the ad and its data, skipping either one that was never assigned.
     */
    public void onDestroy() {
        AdapterUtil.logW("NativeItemProxy --> onDestroy");
        if (null != nativeAd) {
            nativeAd.destroy();
        }
        if (null != taNativeInfo) {
            taNativeInfo.destroy();
        }
    }
}
