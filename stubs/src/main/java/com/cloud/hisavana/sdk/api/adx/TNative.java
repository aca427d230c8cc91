// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.api.adx;

import android.view.View;
import android.view.ViewGroup;

import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.cloud.hisavana.sdk.common.tracking.DownUpPointBean;

import java.util.Collections;
import java.util.List;

/** A native ad for one placement; the app draws it and registers the views that take clicks. */
public class TNative {

    private final String placementId;
    private AdListener listener;

    public TNative(String placementId) {
        this.placementId = placementId;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (AdRequest.canServe(placementId, listener)) {
            listener.onAdLoaded(Collections.singletonList(new TaNativeInfo(placementId)));
        }
    }

    /** A click on any of the views is the ad's click; the ad counts as shown once they are bound. */
    public void registerViews(ViewGroup adView, List<View> clickViews, TaNativeInfo adInfo) {
        for (View view : clickViews) {
            if (view == null) continue;
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(new DownUpPointBean());
            });
        }
        listener.onAdShow();
    }

    public void destroy() {
        listener = null;
    }
}
