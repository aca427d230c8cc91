// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.api.adx;

import android.content.Context;
import android.view.View;

import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.tracking.DownUpPointBean;

/** A banner for one placement: shown once loaded, a click on it is the ad's click. */
public class TBannerView extends View {

    private final String placementId;
    private AdListener listener;

    public TBannerView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
        setOnClickListener(view -> {
            if (listener != null) listener.onAdClicked(new DownUpPointBean());
        });
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (AdRequest.canServe(placementId, listener)) {
            listener.onAdLoaded();
        }
    }

    public void show() {
        listener.onAdShow();
    }

    public void destroy() {
        listener = null;
    }
}
