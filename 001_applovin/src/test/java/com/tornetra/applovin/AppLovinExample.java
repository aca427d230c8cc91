/*
 * Drives every AppLovin format once through ExistsCheck on a Robolectric activity and prints what
 * each RecordingAdListener hears instead of asserting it. CoreUtil and ExistsCheck.init run first,
 * in the same order ExistsCheckTest keeps. Each format then goes through the same steps: set the
 * listener, load, show, interact, destroy. The last block repeats the loads with an empty zone id,
 * where only the printed output shows how each format reacts.
 */
package com.tornetra.applovin;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.tornetra.applovin.check.ExistsCheck;
import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.Network;
import com.transsion.core.CoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tornetra.applovin.RecordingAdListener.clickAndCloseShownDialog;

/** The mediation host's part, run by hand: each format through ExistsCheck, printing what it hears. */
@RunWith(RobolectricTestRunner.class)
public class AppLovinExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CoreUtil is initialised before any ExistsCheck call, the same order ExistsCheckTest
        // keeps in setUp.
        CoreUtil.init(context);
        ExistsCheck check = new ExistsCheck();
        AdSourceConfig config = new AdSourceConfig();
        // With isDebug true and a non-null context, the printed verbose-logging flag should read
        // true, as ExistsCheckTest asserts.
        config.isDebug = true;
        check.init(context, config);
        System.out.println("verbose logging: " + AppLovinSdk.getInstance(context).getSettings().isVerboseLoggingEnabled());

        Network network = new Network();
        // One Network with zone-1 as codeSeatId serves all three formats below.
        network.codeSeatId = "zone-1";
        BaseBanner banner = check.getBanner(context, network, 0);
        banner.setListener(new RecordingAdListener("banner"));
        banner.loadAd();
        View view = banner.showAd();
        System.out.println("banner view: " + view.getClass().getSimpleName());
        // The click on the returned banner view should be heard as clicked, and destroyAd then as
        // closed.
        view.performClick();
        banner.destroyAd();

        BaseInterstitial interstitial = check.getInterstitial(context, network);
        interstitial.setListener(new RecordingAdListener("interstitial"));
        interstitial.loadAd();
        // The interstitial needs an activity to show on, while the video's showAd takes none.
        interstitial.showAd(activity);
        // The ad comes up as a dialog on the main looper, so the dialog has to be driven after
        // showAd before destroying.
        clickAndCloseShownDialog();
        interstitial.destroyAd();

        BaseVideo video = check.getVideo(context, network);
        video.setListener(new RecordingAdListener("video"));
        video.loadAd();
        video.showAd();
        clickAndCloseShownDialog();
        video.destroyAd();

        Network empty = new Network();
        // With an empty codeSeatId, ExistsCheckTest expects banner and video to fail with 204 and
        // the interstitial to stay silent and unloaded.
        empty.codeSeatId = "";
        BaseBanner emptyBanner = check.getBanner(context, empty, 0);
        emptyBanner.setListener(new RecordingAdListener("banner, empty zone"));
        emptyBanner.loadAd();
        // This listener is kept in a variable so its event list can be printed, since no callback
        // is expected for this case.
        RecordingAdListener emptyInterstitialListener = new RecordingAdListener("interstitial, empty zone");
        BaseInterstitial emptyInterstitial = check.getInterstitial(context, empty);
        emptyInterstitial.setListener(emptyInterstitialListener);
        emptyInterstitial.loadAd();
        System.out.println("interstitial, empty zone: callbacks heard " + emptyInterstitialListener.events
                + ", loaded " + emptyInterstitial.isLoaded());
        BaseVideo emptyVideo = check.getVideo(context, empty);
        emptyVideo.setListener(new RecordingAdListener("video, empty zone"));
        emptyVideo.loadAd();
        System.out.println("video, empty zone: loaded " + emptyVideo.isLoaded());
    }
}
