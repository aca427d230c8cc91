// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.api.config;

/** Keeps the app's configuration; no ad is served before init with an app id. */
public class AdManager {

    private static AdConfig config;

    public static void init(AdConfig adConfig) {
        config = adConfig;
    }

    /** The app id given to init, or null before it. */
    public static String getAppId() {
        return config == null ? null : config.appId;
    }

    public static class AdConfig {
        private final String appId;
        private final boolean debug;
        private final boolean testRequest;

        private AdConfig(AdConfigBuilder builder) {
            appId = builder.appId;
            debug = builder.debug;
            testRequest = builder.testRequest;
        }
    }

    public static class AdConfigBuilder {
        private String appId;
        private boolean debug;
        private boolean testRequest;

        public AdConfigBuilder testRequest(boolean testRequest) {
            this.testRequest = testRequest;
            return this;
        }

        public AdConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
