// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.api.adx;

import android.text.TextUtils;

import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;

/** The check each format's load makes before an ad is served. */
final class AdRequest {

    /** Null when the placement can be served, else why not. */
    static TaErrorCode check(String placementId) {
        if (TextUtils.isEmpty(AdManager.getAppId())) {
            return new TaErrorCode(TaErrorCode.NOT_INITIALIZED, "AdManager is not initialized with an app id");
        }
        if (TextUtils.isEmpty(placementId)) {
            return new TaErrorCode(TaErrorCode.EMPTY_PLACEMENT_ID, "empty placement id");
        }
        return null;
    }
}
