// Stand-in for AppLovin MAX mediation, the host that loads this adapter (no registry here serves
// it).
package com.applovin.mediation.adapter.listeners;

import android.view.View;

import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxAdViewAdapterListener {

    void onAdViewAdLoaded(View adView);

    void onAdViewAdLoadFailed(MaxAdapterError error);

    void onAdViewAdDisplayed();

    /**
     * MAX's listener also has onAdViewAdHidden and onAdViewAdDisplayFailed, which this stub leaves
     * out.
     */
    void onAdViewAdClicked();
}
