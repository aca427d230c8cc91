// Stand-in for the AppLovin SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;

/** A banner view: rendering an ad displays it, a click on it is the ad's click, destroy hides it. */
public class AppLovinAdView extends View {

    private AppLovinAd ad;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    /**
     * Never called in this stub, unlike in the SDK.
     */
    private AppLovinAdViewEventListener eventListener;

    /**
     * adSize and zoneId are ignored here, while the SDK's view uses them for its size and for
     * loading.
     */
    public AppLovinAdView(AppLovinAdSize adSize, String zoneId, Context context) {
        super(context);
        setOnClickListener(view -> {
            if (ad != null) clickListener.adClicked(ad);
        });
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener displayListener) {
        this.displayListener = displayListener;
    }

    public void setAdClickListener(AppLovinAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void renderAd(AppLovinAd ad) {
        this.ad = ad;
        displayListener.adDisplayed(ad);
    }

    public void destroy() {
        if (ad != null) displayListener.adHidden(ad);
        ad = null;
    }
}
