/*
 * Stands in for MAX in the adapter tests: one object implements the initialization, banner,
 * interstitial and native listeners, so a single instance can follow every format. Each callback
 * becomes a string in events, with the error code and message for a failure. The loaded banner
 * view and native ad are kept in adView and nativeAd, so tests can click or bind them after the
 * load. clickAndCloseShownDialog drives a shown interstitial the same way as the AppLovin part's
 * listener does.
 */
package com.tornetra.applovin.adapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.nativeAds.MaxNativeAd;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** MAX's side of the adapter: prints each callback it hears and keeps it in order, with what came with it. */
public class RecordingMaxListener implements MaxAdapter.OnCompletionListener, MaxAdViewAdapterListener,
        MaxInterstitialAdapterListener, MaxNativeAdAdapterListener {

    public final List<String> events = new ArrayList<>();
    /**
     * Set by the latest load of that kind and never cleared, so a later load overwrites the
     * earlier one.
     */
    public View adView;
    public MaxNativeAd nativeAd;
    private final String name;

    public RecordingMaxListener(String name) {
        this.name = name;
    }

    private void hear(String event) {
        System.out.println(name + ": " + event);
        events.add(event);
    }

    /**
     * Load failures read as "failed <code> <message>", for example "failed 10086 empty placement
     * id".
     */
    private void failed(MaxAdapterError error) {
        hear("failed " + error.getErrorCode() + " " + error.getErrorMessage());
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus status, String errorMessage) {
        // The status prints by name, followed by a space and the message, so an empty message
        // gives "DOES_NOT_APPLY " with a trailing space.
        hear(status + " " + errorMessage);
    }

    @Override
    public void onAdViewAdLoaded(View adView) {
        this.adView = adView;
        // This reads getLayoutParams, so the adapter must set layout params on the view before
        // calling back or this line throws; the test compares the height with 50 dp in pixels.
        hear("loaded " + adView.getClass().getSimpleName() + " " + adView.getLayoutParams().height + " px high");
    }

    @Override
    public void onAdViewAdLoadFailed(MaxAdapterError error) {
        failed(error);
    }

    @Override
    public void onAdViewAdDisplayed() {
        hear("displayed");
    }

    @Override
    public void onAdViewAdClicked() {
        hear("clicked");
    }

    @Override
    public void onInterstitialAdLoaded() {
        hear("loaded");
    }

    @Override
    public void onInterstitialAdLoadFailed(MaxAdapterError error) {
        failed(error);
    }

    @Override
    public void onInterstitialAdDisplayed() {
        hear("displayed");
    }

    @Override
    public void onInterstitialAdDisplayFailed(MaxAdapterError error) {
        // Display failures print the whole error through toString, for example MaxAdapterError(-5,
        // Ad expired), not the code and message that load failures print.
        hear("display failed " + error);
    }

    @Override
    public void onInterstitialAdClicked() {
        hear("clicked");
    }

    @Override
    public void onInterstitialAdHidden() {
        hear("hidden");
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAd nativeAd, Bundle extraInfo) {
        this.nativeAd = nativeAd;
        // The title is quoted, giving for example loaded "Ad for placement-1".
        hear("loaded \"" + nativeAd.getTitle() + "\"");
    }

    @Override
    public void onNativeAdLoadFailed(MaxAdapterError error) {
        failed(error);
    }

    @Override
    public void onNativeAdDisplayed(Bundle extraInfo) {
        hear("displayed");
    }

    @Override
    public void onNativeAdClicked() {
        hear("clicked");
    }

    /** Lets the shown ad dialog come up, clicks its content once, then closes it. */
    public static void clickAndCloseShownDialog() {
        // Same steps as the AppLovin part's helper: idle so the dialog shows, click its content
        // once, dismiss, then idle so hidden is delivered.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        dialog.dismiss();
        shadowOf(getMainLooper()).idle();
    }
}
