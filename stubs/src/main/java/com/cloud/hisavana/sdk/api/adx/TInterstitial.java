// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.api.adx;

import android.app.Dialog;
import android.widget.TextView;

import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.tracking.DownUpPointBean;
import com.transsion.core.CoreUtil;

/** An interstitial for one placement, shown as a plain dialog. */
public class TInterstitial {

    private final String placementId;
    private AdListener listener;

    public TInterstitial(String placementId) {
        this.placementId = placementId;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (AdRequest.canServe(placementId, listener)) {
            listener.onAdLoaded();
        }
    }

    /** Shown is the ad's show, a click on it the ad's click, dismissed its close. */
    public void show() {
        TextView content = new TextView(CoreUtil.getContext());
        content.setText("Interstitial for " + placementId);
        content.setOnClickListener(view -> {
            if (listener != null) listener.onAdClicked(new DownUpPointBean());
        });
        Dialog dialog = new Dialog(CoreUtil.getContext());
        dialog.setContentView(content);
        dialog.setOnShowListener(d -> {
            if (listener != null) listener.onAdShow();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdClosed();
        });
        dialog.show();
    }

    public void destroy() {
        listener = null;
    }
}
