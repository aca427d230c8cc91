// Stand-in for the mediation host (not served by any registry here): its rewarded video executor
// base.
package com.tornetra.common.base;

import android.content.Context;

import com.tornetra.common.bean.Network;

public abstract class BaseVideo extends BaseAd {

    public BaseVideo(Context context, Network network) {
        super(context, network);
    }

    public void loadAd() {
        initVideo();
        onVideoStartLoad();
    }

    public void showAd() {
        onVideoShow();
    }

    public abstract boolean isLoaded();

    protected abstract void initVideo();

    protected abstract void onVideoStartLoad();

    protected abstract void onVideoShow();

    protected void onReward() {
        if (mListener != null) mListener.onRewarded();
    }
}
