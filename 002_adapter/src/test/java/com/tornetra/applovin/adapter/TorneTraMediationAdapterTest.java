/*
 * Checks TorneTraMediationAdapter as MAX would call it, one behaviour per test, with setUp
 * supplying a fresh activity and adapter. One RecordingMaxListener collects every callback. Most
 * tests call initialize first and then clear its event, so the list holds only the format under
 * test. The assertions cover the init status, the version strings, banner sizing and clicks,
 * interstitial show and hide, native binding, release on onDestroy, and the failures for null
 * parameters or an empty placement.
 */
package com.tornetra.applovin.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxNativeAdAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterParametersImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.cloud.hisavana.sdk.api.adx.TBannerView;
import com.cloud.sdk.commonutil.athena.PostConstant;
import com.transsion.core.CoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.tornetra.applovin.adapter.RecordingMaxListener.clickAndCloseShownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The MAX adapter's formats, through TorneTraMediationAdapter as MAX calls it. */
@RunWith(RobolectricTestRunner.class)
public class TorneTraMediationAdapterTest {

    private final RecordingMaxListener listener = new RecordingMaxListener("max");
    /**
     * Filled with app_id in setUp and shared by every parameters object in a test.
     */
    private final Bundle serverParameters = new Bundle();
    private Activity activity;
    private TorneTraMediationAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new TorneTraMediationAdapter(AppLovinSdk.getInstance(activity));
        serverParameters.putString("app_id", "app-1");
    }

    /**
     * The ad unit id is fixed, so only the placement id varies between calls; it is null for
     * initialize.
     */
    private MaxAdapterParametersImpl parameters(String placementId) {
        return new MaxAdapterParametersImpl("unit-1", placementId, serverParameters);
    }

    private void initialize() {
        adapter.initialize(parameters(null), activity, listener);
        // Clearing drops the init status, so later assertions see only the format's own events.
        listener.events.clear();
    }

    @Test
    public void initializeStartsTheSdkWithTheAppIdAndDoesNotApply() {
        adapter.initialize(parameters(null), activity, listener);
        // initialize is expected to report DOES_NOT_APPLY with an empty message.
        assertEquals(Collections.singletonList("DOES_NOT_APPLY "), listener.events);
        // The core is expected to hold the activity's application context, not the activity
        // itself.
        assertSame(activity.getApplicationContext(), CoreUtil.getContext());
        adapter.loadInterstitialAd(parameters("placement-1"), activity, listener);
        // Index 1 is the first entry after the init status, so a load works straight after
        // initialize on the same listener.
        assertEquals("loaded", listener.events.get(1));
    }

    @Test
    public void initializeFailsWithoutParametersOrActivity() {
        adapter.initialize(null, activity, listener);
        adapter.initialize(parameters(null), null, listener);
        // A null parameters object and a null activity give the same failure, whose message names
        // the parameters.
        assertEquals(Collections.nCopies(2, "INITIALIZED_FAILURE null == maxAdapterInitializationParameters"),
                listener.events);
    }

    @Test
    public void adapterVersionIsTheSdkVersionWithSuffix() {
        assertEquals(PostConstant.getSdkVersion(), adapter.getSdkVersion());
        // The adapter version is the SDK version with "-1" appended; for example, 3.1.0 would give
        // 3.1.0-1.
        assertEquals(PostConstant.getSdkVersion() + "-1", adapter.getAdapterVersion());
    }

    @Test
    public void bannerIsSizedShownHandedOnAndClicked() {
        initialize();
        adapter.loadAdViewAd(parameters("placement-1"), MaxAdFormat.BANNER, activity, listener);
        // The expected height is 50 dp in pixels for this activity, for example 50 px at density 1
        // and 100 px at density 2.
        int height = AppLovinSdkUtils.dpToPx(activity, 50);
        assertTrue(listener.adView instanceof TBannerView);
        assertEquals(View.VISIBLE, listener.adView.getVisibility());
        listener.adView.performClick();
        // The expected order puts displayed before loaded, so the banner counts as shown before
        // the view reaches MAX.
        assertEquals(Arrays.asList("displayed", "loaded TBannerView " + height + " px high", "clicked"), listener.events);
    }

    @Test
    public void interstitialLoadsShowsClicksAndHides() {
        initialize();
        adapter.loadInterstitialAd(parameters("placement-1"), activity, listener);
        adapter.showInterstitialAd(parameters("placement-1"), activity, listener);
        clickAndCloseShownDialog();
        assertEquals(Arrays.asList("loaded", "displayed", "clicked", "hidden"), listener.events);
    }

    @Test
    public void nativeAdLoadsBindsToTheHostViewAndReportsShowAndClick() {
        initialize();
        MaxNativeAdAdapter nativeAdAdapter = adapter;
        nativeAdAdapter.loadNativeAd(parameters("placement-1"), activity, listener);
        assertEquals("Served for placement placement-1", listener.nativeAd.getBody());
        // Body and call to action are built from the placement id, so placement-1 appears in both.
        assertEquals("Open placement-1", listener.nativeAd.getCallToAction());
        MaxNativeAdView view = new MaxNativeAdView(listener.nativeAd, activity);
        listener.nativeAd.prepareViewForInteraction(view);
        // Binding is expected to put two views into the host view's options area.
        assertEquals(2, view.getOptionsContentViewGroup().getChildCount());
        view.getCallToActionButton().performClick();
        // displayed is expected from prepareViewForInteraction, not from the load.
        assertEquals(Arrays.asList("loaded \"Ad for placement-1\"", "displayed", "clicked"), listener.events);
    }

    @Test
    public void onDestroyReleasesTheLatestBannerNativeAndInterstitial() {
        initialize();
        adapter.loadAdViewAd(parameters("placement-1"), MaxAdFormat.BANNER, activity, listener);
        adapter.loadNativeAd(parameters("placement-1"), activity, listener);
        adapter.loadInterstitialAd(parameters("placement-1"), activity, listener);
        MaxNativeAdView view = new MaxNativeAdView(listener.nativeAd, activity);
        listener.nativeAd.prepareViewForInteraction(view);
        // The load events are dropped, so only what happens after onDestroy is counted.
        listener.events.clear();
        adapter.onDestroy();
        listener.adView.performClick();
        view.getTitleTextView().performClick();
        adapter.showInterstitialAd(parameters("placement-1"), activity, listener);
        clickAndCloseShownDialog();
        // After onDestroy the old banner, native view and interstitial are expected to report
        // nothing, even when clicked or shown.
        assertEquals(Collections.emptyList(), listener.events);
    }

    @Test
    public void loadsWithoutParametersFailWith10086AndAShowWithNothingLoadedIsExpired() {
        // No initialize here: loads with null parameters are expected to fail through the listener
        // rather than throw.
        adapter.loadAdViewAd(null, MaxAdFormat.BANNER, activity, listener);
        adapter.loadNativeAd(null, activity, listener);
        adapter.loadInterstitialAd(null, activity, listener);
        adapter.showInterstitialAd(null, activity, listener);
        String failed = "failed 10086 null == maxAdapterResponseParameters";
        // Three load failures, then the show with nothing loaded reports error -5, printed whole.
        assertEquals(Arrays.asList(failed, failed, failed, "display failed MaxAdapterError(-5, Ad expired)"),
                listener.events);
    }

    @Test
    public void nativeLoadForAnEmptyPlacementFails() {
        initialize();
        // An empty placement id fails the native load with the same 10086 code but its own
        // message.
        adapter.loadNativeAd(parameters(""), activity, listener);
        assertEquals(Collections.singletonList("failed 10086 empty placement id"), listener.events);
    }
}
