// Stand-in for the mediation host (not served by any registry here): its interstitial executor
// base.
package com.tornetra.common.base;

import android.app.Activity;
import android.content.Context;

import com.tornetra.common.bean.Network;

public abstract class BaseInterstitial extends BaseAd {

    public BaseInterstitial(Context context, Network network) {
        super(context, network);
    }

    public void loadAd() {
        initInterstitial();
        onInterstitialStartLoad();
    }

    public void showAd(Activity activity) {
        onInterstitialShow(activity);
    }

    public abstract boolean isLoaded();

    protected abstract void initInterstitial();

    protected abstract void onInterstitialStartLoad();

    protected abstract void onInterstitialShow(Activity activity);
}
