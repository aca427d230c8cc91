// Stand-in for the ad network's common utility library (not served by any registry here).
package com.cloud.sdk.commonutil.athena;

public class PostConstant {

    /** The version of this stand-in ad network SDK. */
    private static final String SDK_VERSION = "1.0.0";

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
