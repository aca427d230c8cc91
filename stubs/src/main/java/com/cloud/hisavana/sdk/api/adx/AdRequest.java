// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.api.adx;

import android.text.TextUtils;

import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;

/** The check each format's load makes before an ad is served. */
final class AdRequest {

    /** True when the placement can be served; else the listener hears why not. */
    static boolean canServe(String placementId, AdListener listener) {
        if (TextUtils.isEmpty(AdManager.getAppId())) {
            listener.onError(new TaErrorCode(TaErrorCode.NOT_INITIALIZED, "AdManager is not initialized with an app id"));
            return false;
        }
        if (TextUtils.isEmpty(placementId)) {
            listener.onError(new TaErrorCode(TaErrorCode.EMPTY_PLACEMENT_ID, "empty placement id"));
            return false;
        }
        return true;
    }
}
