// Stand-in for the mediation host (not served by any registry here): its banner executor base.
package com.tornetra.common.base;

import android.content.Context;
import android.view.View;

import com.tornetra.common.bean.Network;

public abstract class BaseBanner extends BaseAd {

    public BaseBanner(Context context, Network network) {
        super(context, network);
    }

    public void loadAd() {
        onBannerLoad();
    }

    /** Shows the banner and returns its view, for the host to attach. */
    public View showAd() {
        View view = getBanner();
        showBanner();
        return view;
    }

    @Override
    public void destroyAd() {
        onBannerDestroy();
    }

    protected abstract void onBannerLoad();

    protected abstract View getBanner();

    protected abstract void showBanner();

    protected abstract void onBannerDestroy();
}
