// Stand-in for the AppLovin SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {

    private final Context context;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdVideoPlaybackListener playbackListener;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener displayListener) {
        this.displayListener = displayListener;
    }

    public void setAdClickListener(AppLovinAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void showAndRender(AppLovinAd ad) {
        // Playback is reported at once as 100 percent and fully watched for any ad, while the SDK
        // reports actual playback.
        AdDialog.show(context, ad, displayListener, clickListener, () -> {
            playbackListener.videoPlaybackBegan(ad);
            playbackListener.videoPlaybackEnded(ad, 100, true);
        });
    }
}
