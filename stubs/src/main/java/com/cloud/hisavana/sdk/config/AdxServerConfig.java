// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.config;

public class AdxServerConfig {

    private static int appModle;

    public static void setAppModle(int appModle) {
        AdxServerConfig.appModle = appModle;
    }
}
