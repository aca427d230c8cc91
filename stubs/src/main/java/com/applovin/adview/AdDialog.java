// Stand-in for the AppLovin SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

/** Shows a full-screen ad as a plain dialog: shown is displayed, a click on it clicked, dismissed hidden. */
final class AdDialog {

    static void show(Context context, AppLovinAd ad, AppLovinAdDisplayListener displayListener,
                     AppLovinAdClickListener clickListener, Runnable afterDisplayed) {
        TextView content = new TextView(context);
        content.setText(ad.toString());
        content.setOnClickListener(view -> clickListener.adClicked(ad));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setOnShowListener(d -> {
            displayListener.adDisplayed(ad);
            afterDisplayed.run();
        });
        dialog.setOnDismissListener(d -> displayListener.adHidden(ad));
        dialog.show();
    }
}
