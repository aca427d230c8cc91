// Stand-in for the mediation host (not served by any registry here): how the app hears what
// happened to an ad.
package com.tornetra.common.interfacz;

import com.tornetra.common.bean.TAdErrorCode;

public interface IAdListener {

    void onAdLoaded();

    void onAdFailedToLoad(TAdErrorCode errorCode);

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onRewarded();
}
