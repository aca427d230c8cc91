// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.api.listener;

import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.tracking.DownUpPointBean;

import java.util.List;

/** An ad's events; each format's listener overrides those it hears. */
public abstract class AdListener {

    public void onError(TaErrorCode adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdLoaded(List<TaNativeInfo> adInfoList) {
    }

    public void onMediaDownloaded(TaNativeInfo adInfo) {
    }

    public void onAdShow() {
    }

    public void onAdClicked(DownUpPointBean downUpPointBean) {
    }

    public void onAdClosed() {
    }

    public void onTimeOut() {
    }
}
