/*
 * Supplies AppLovin-backed ad objects to the shared ad framework through the IBaseAdSummary
 * contract, and holds the SDK start-up that each loader uses. Banner, interstitial and rewarded
 * video adapters are built here and handed to ApplovinFactory, and callers receive what the
 * factory returns. Native, splash, view-holder and price-query requests yield null. Each loader
 * calls initAppLovin just before it requests an ad, so the SDK is started on first load, not in
 * init.
 */
package com.tornetra.applovin.check;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.tornetra.applovin.excuter.AppLovinBanner;
import com.tornetra.applovin.excuter.AppLovinInterstitial;
import com.tornetra.applovin.excuter.AppLovinVideo;
import com.tornetra.applovin.mock.ApplovinFactory;
import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseNative;
import com.tornetra.common.base.BaseNativeViewHolder;
import com.tornetra.common.base.BaseQueryPrice;
import com.tornetra.common.base.BaseSplash;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.Network;
import com.tornetra.common.interfacz.IBaseAdSummary;

public class ExistsCheck implements IBaseAdSummary {


    @Override
    public void init(@NonNull Context context, AdSourceConfig sourceConfig) {
        // Both arguments are checked despite @NonNull, since the annotation is not enforced at
        // runtime; if either is null, verbose logging is left as it was.
        if (null != context && null != sourceConfig) {
            AppLovinSdk.getInstance(context).getSettings().setVerboseLogging(sourceConfig.isDebug);
        }
    }

    /**
     * 初始化
     *
     * @param context  上下文
     * @param listener 是否初始化完成后的回调
     */
    public static void initAppLovin(Context context, AppLovinSdk.SdkInitializationListener listener) {
        if (context == null) return;
        // A new settings object is built on every call, so the user-agent flag is applied again
        // each time a loader starts the SDK.
        AppLovinSdkSettings appLovinSdkSettings = new AppLovinSdkSettings(context);
        //关闭 user agent 采集
        appLovinSdkSettings.setExtraParameter("user_agent_collection_enabled", "false");
        AppLovinSdk.getInstance(appLovinSdkSettings, context).initializeSdk(listener);

    }


    @Override
    public BaseBanner getBanner(Context context, Network network, int bannerSize) {
        final BaseBanner baseBanner = new AppLovinBanner(context, network, bannerSize);
        // The adapter is built first and passed to the factory; the object returned, not
        // necessarily the adapter itself, is what the framework then drives.
        return ApplovinFactory.createBaseBanner(context, network, baseBanner);
    }

    @Override
    public BaseNative getNative(Context context, Network network, int pState) {
        return null;
    }

    @Override
    public BaseInterstitial getInterstitial(Context context, Network network) {
        final BaseInterstitial baseInterstitial = new AppLovinInterstitial(context, network);
        return ApplovinFactory.createBaseInterstitial(context, network, baseInterstitial);
    }

    @Override
    public BaseVideo getVideo(Context context, Network network) {
        BaseVideo baseVideo = new AppLovinVideo(context, network);
        return ApplovinFactory.createBaseVideo(context,network,baseVideo);
    }

    @Override
    public BaseSplash getSplash(Context context, Network network) {
        return null;
    }

    @Override
    public BaseNativeViewHolder getNativeViewHolder() {
        return null;
    }

    @Override
    public BaseQueryPrice getQueryPrice() {
        return null;
    }
}
