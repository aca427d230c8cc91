// Stand-in for the AppLovin SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.applovin.sdk;

/** An ad served for a zone. */
public class AppLovinAd {

    private final String servedFor;

    AppLovinAd(String servedFor) {
        this.servedFor = servedFor;
    }

    @Override
    public String toString() {
        return "AppLovinAd for " + servedFor;
    }
}
