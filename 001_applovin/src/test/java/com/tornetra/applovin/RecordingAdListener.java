/*
 * Implements IAdListener by turning every callback into a short string in events and printing it
 * with the listener's name. Failures carry their numeric error code, as in "failed 204", so tests
 * can compare whole sequences with one assertEquals. clickAndCloseShownDialog drives the dialog
 * that an interstitial or video show puts on the main looper.
 */
package com.tornetra.applovin;

import android.app.Dialog;
import android.view.ViewGroup;

import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.interfacz.IAdListener;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The app's side of the host: prints each callback it hears and keeps it in order. */
public class RecordingAdListener implements IAdListener {

    /**
     * Public so tests can read it directly; entries are in callback order.
     */
    public final List<String> events = new ArrayList<>();
    private final String name;

    public RecordingAdListener(String name) {
        this.name = name;
    }

    private void hear(String event) {
        System.out.println(name + ": " + event);
        events.add(event);
    }

    @Override
    public void onAdLoaded() {
        hear("loaded");
    }

    @Override
    public void onAdFailedToLoad(TAdErrorCode errorCode) {
        hear("failed " + errorCode.getErrorCode());
    }

    @Override
    public void onAdImpression() {
        hear("impression");
    }

    @Override
    public void onAdClicked() {
        hear("clicked");
    }

    @Override
    public void onAdClosed() {
        hear("closed");
    }

    @Override
    public void onRewarded() {
        hear("rewarded");
    }

    /** Lets the shown ad dialog come up, clicks its content once, then closes it. */
    public static void clickAndCloseShownDialog() {
        // Idling first lets the dialog show and deliver its displayed callbacks before the click.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        dialog.dismiss();
        // Idling again delivers the dismiss listener's hidden callback, heard as closed, before
        // the caller asserts.
        shadowOf(getMainLooper()).idle();
    }
}
