// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.common.bean;

/** One native ad's texts, named after the placement it was served for. */
public class TaNativeInfo {

    private String title;
    private String description;
    private String ctatext;

    public TaNativeInfo(String placementId) {
        title = "Ad for " + placementId;
        description = "Served for placement " + placementId;
        ctatext = "Open " + placementId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCtatext() {
        return ctatext;
    }

    public void destroy() {
        title = null;
        description = null;
        ctatext = null;
    }
}
