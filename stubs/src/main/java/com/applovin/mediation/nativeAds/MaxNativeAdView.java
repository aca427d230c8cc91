// Stand-in for AppLovin MAX mediation, the host that loads this adapter (no registry here serves
// it).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The view the host builds for a native ad: its texts, an icon, the media and the options. */
public class MaxNativeAdView extends FrameLayout {

    private final LinearLayout mainView;
    private final TextView titleTextView;
    private final TextView bodyTextView;
    private final ImageView iconImageView;
    private final Button callToActionButton;
    private final FrameLayout mediaContentViewGroup;
    private final FrameLayout optionsContentViewGroup;

    public MaxNativeAdView(MaxNativeAd ad, Context context) {
        super(context);
        titleTextView = new TextView(context);
        titleTextView.setText(ad.getTitle());
        bodyTextView = new TextView(context);
        bodyTextView.setText(ad.getBody());
        callToActionButton = new Button(context);
        callToActionButton.setText(ad.getCallToAction());
        // Left empty because the ad's icon is never put in, while the MAX SDK's view shows the
        // ad's icon here.
        iconImageView = new ImageView(context);
        mediaContentViewGroup = new FrameLayout(context);
        if (ad.getMediaView() != null) mediaContentViewGroup.addView(ad.getMediaView());
        optionsContentViewGroup = new FrameLayout(context);
        if (ad.getOptionsView() != null) optionsContentViewGroup.addView(ad.getOptionsView());
        // A plain vertical stack built in code, while the MAX SDK lays the view out from its
        // template layout.
        mainView = new LinearLayout(context);
        mainView.setOrientation(LinearLayout.VERTICAL);
        mainView.addView(optionsContentViewGroup);
        mainView.addView(iconImageView);
        mainView.addView(titleTextView);
        mainView.addView(bodyTextView);
        mainView.addView(mediaContentViewGroup);
        mainView.addView(callToActionButton);
        addView(mainView);
    }

    public LinearLayout getMainView() {
        return mainView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getBodyTextView() {
        return bodyTextView;
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    public Button getCallToActionButton() {
        return callToActionButton;
    }

    public ViewGroup getMediaContentViewGroup() {
        return mediaContentViewGroup;
    }

    public ViewGroup getOptionsContentViewGroup() {
        return optionsContentViewGroup;
    }
}
