/*
 * Checks one behaviour of the AppLovin formats per test, each building a fresh executor from
 * ExistsCheck with a Network whose codeSeatId is the zone id. A RecordingAdListener collects
 * callbacks in order, so each test asserts the whole event list at once, for example loaded,
 * impression, clicked and closed for a banner. setUp initialises CoreUtil before any check call.
 * Tests that show an interstitial or video use clickAndCloseShownDialog to drive the dialog on the
 * main looper.
 */
package com.tornetra.applovin;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinSdk;
import com.tornetra.applovin.check.ExistsCheck;
import com.tornetra.applovin.excuter.AppLovinBanner;
import com.tornetra.applovin.excuter.AppLovinInterstitial;
import com.tornetra.applovin.excuter.AppLovinVideo;
import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.Network;
import com.tornetra.common.constant.ComConstants;
import com.transsion.core.CoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static com.tornetra.applovin.RecordingAdListener.clickAndCloseShownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The AppLovin part's formats, through ExistsCheck as the mediation host calls it. */
@RunWith(RobolectricTestRunner.class)
public class ExistsCheckTest {

    /**
     * JUnit builds a new instance for each test, so the check and listener below start empty every
     * time.
     */
    private final ExistsCheck check = new ExistsCheck();
    private Context context;
    private final RecordingAdListener listener = new RecordingAdListener("ad");

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        CoreUtil.init(context);
    }

    /**
     * Only codeSeatId is set, and it serves as the zone id for every getter.
     */
    private static Network network(String zoneId) {
        Network network = new Network();
        network.codeSeatId = zoneId;
        return network;
    }

    @Test
    public void initMakesVerboseLoggingFollowDebugOnlyWithBothContextAndConfig() {
        AdSourceConfig config = new AdSourceConfig();
        config.isDebug = true;
        check.init(context, config);
        assertTrue(AppLovinSdk.getInstance(context).getSettings().isVerboseLoggingEnabled());
        // A null config leaves the flag as it was, still true.
        check.init(context, null);
        assertTrue(AppLovinSdk.getInstance(context).getSettings().isVerboseLoggingEnabled());
        config.isDebug = false;
        // A null context also leaves it unchanged, although isDebug is now false; only the next
        // call with both arguments turns it off.
        check.init(null, config);
        assertTrue(AppLovinSdk.getInstance(context).getSettings().isVerboseLoggingEnabled());
        check.init(context, config);
        assertFalse(AppLovinSdk.getInstance(context).getSettings().isVerboseLoggingEnabled());
    }

    @Test
    public void bannerLoadsShowsClicksClosesAndIsRebuiltAfterDestroy() {
        BaseBanner banner = check.getBanner(context, network("zone-1"), 0);
        banner.setListener(listener);
        banner.loadAd();
        View view = banner.showAd();
        // showAd is expected to hand back the SDK's AppLovinAdView, already visible.
        assertTrue(view instanceof AppLovinAdView);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        banner.destroyAd();
        // Closed is expected to come from destroyAd, after the click on the view.
        assertEquals(Arrays.asList("loaded", "impression", "clicked", "closed"), listener.events);
        // After destroy, showAd is expected to build a new view rather than return the old one.
        assertNotSame(view, banner.showAd());
    }

    @Test
    public void interstitialLoadsShowsClicksAndCloses() {
        BaseInterstitial interstitial = check.getInterstitial(context, network("zone-1"));
        interstitial.setListener(listener);
        interstitial.loadAd();
        // No looper step comes between loadAd and isLoaded, so the test relies on the load
        // finishing within loadAd.
        assertTrue(interstitial.isLoaded());
        interstitial.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        clickAndCloseShownDialog();
        assertEquals(Arrays.asList("loaded", "impression", "clicked", "closed"), listener.events);
    }

    @Test
    public void videoLoadsShowsRewardsClicksAndCloses() {
        BaseVideo video = check.getVideo(context, network("zone-1"));
        video.setListener(listener);
        video.loadAd();
        assertTrue(video.isLoaded());
        video.showAd();
        clickAndCloseShownDialog();
        // Rewarded comes before clicked because the reward is reported as soon as the dialog
        // shows, before the helper clicks.
        assertEquals(Arrays.asList("loaded", "impression", "rewarded", "clicked", "closed"), listener.events);
    }

    @Test
    public void automaticTestKeepsTheRealExecutorsWhenNoMockIsThere() {
        // AUTOMATIC_TEST_STATUS is a static flag shared with every other test, so it is reset in
        // finally even when an assertion fails.
        ComConstants.AUTOMATIC_TEST_STATUS = true;
        try {
            // With the flag on and no mock present, each getter is still expected to return the
            // AppLovin executor.
            assertTrue(check.getBanner(context, network("zone-1"), 0) instanceof AppLovinBanner);
            assertTrue(check.getInterstitial(context, network("zone-1")) instanceof AppLovinInterstitial);
            assertTrue(check.getVideo(context, network("zone-1")) instanceof AppLovinVideo);
        } finally {
            ComConstants.AUTOMATIC_TEST_STATUS = false;
        }
    }

    @Test
    public void emptyZoneFailsBannerAndVideoWithTheSdkCodeAndLeavesNoFormatLoaded() {
        BaseBanner banner = check.getBanner(context, network(""), 0);
        banner.setListener(listener);
        banner.loadAd();
        BaseVideo video = check.getVideo(context, network(""));
        video.setListener(listener);
        video.loadAd();
        assertFalse(video.isLoaded());
        // Banner and video each report one failure with code 204, and no load is heard.
        assertEquals(Arrays.asList("failed 204", "failed 204"), listener.events);

        // The interstitial gets its own listener so that its silence can be asserted apart from
        // the two failures above.
        RecordingAdListener interstitialListener = new RecordingAdListener("interstitial");
        BaseInterstitial interstitial = check.getInterstitial(context, network(""));
        interstitial.setListener(interstitialListener);
        interstitial.loadAd();
        assertFalse(interstitial.isLoaded());
        // For an empty zone the interstitial is expected to report nothing, neither a load nor a
        // failure.
        assertEquals(Collections.emptyList(), interstitialListener.events);
    }

    @Test
    public void destroyMakesIsLoadedFalseAndALaterShowANoOp() {
        BaseInterstitial interstitial = check.getInterstitial(context, network("zone-1"));
        interstitial.setListener(listener);
        interstitial.loadAd();
        interstitial.destroyAd();
        assertFalse(interstitial.isLoaded());
        // After destroy, showAd(null) is expected to return before the null activity is used.
        interstitial.showAd(null);

        BaseVideo video = check.getVideo(context, network("zone-1"));
        video.setListener(listener);
        video.loadAd();
        video.destroyAd();
        assertFalse(video.isLoaded());
        video.showAd();

        // No dialog was ever shown and only the two loads were heard, so destroy drops each loaded
        // ad before its show.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList("loaded", "loaded"), listener.events);
    }
}
