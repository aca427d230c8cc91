// Stand-in for AppLovin MAX mediation, the host that loads this adapter (no registry here serves
// it).
package com.applovin.mediation.nativeAds;

import android.view.View;

import com.applovin.mediation.MaxAdFormat;

/** A native ad's assets, as an adapter builds them; the adapter binds the host's view to its ad. */
public abstract class MaxNativeAd {

    /**
     * The format and icon view are stored but have no getters, while the MAX SDK's MaxNativeAd
     * offers getFormat and getIconView.
     */
    private final MaxAdFormat format;
    private final String title;
    private final String body;
    private final String callToAction;
    private final View iconView;
    private final View optionsView;
    private final View mediaView;

    public MaxNativeAd(Builder builder) {
        format = builder.format;
        title = builder.title;
        body = builder.body;
        callToAction = builder.callToAction;
        iconView = builder.iconView;
        optionsView = builder.optionsView;
        mediaView = builder.mediaView;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public View getOptionsView() {
        return optionsView;
    }

    public View getMediaView() {
        return mediaView;
    }

    public abstract void prepareViewForInteraction(MaxNativeAdView maxNativeAdView);

    public static class Builder {
        private MaxAdFormat format;
        private String title;
        private String body;
        private String callToAction;
        private View iconView;
        private View optionsView;
        private View mediaView;

        public Builder setAdFormat(MaxAdFormat format) {
            this.format = format;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setCallToAction(String callToAction) {
            this.callToAction = callToAction;
            return this;
        }

        public Builder setIconView(View iconView) {
            this.iconView = iconView;
            return this;
        }

        public Builder setOptionsView(View optionsView) {
            this.optionsView = optionsView;
            return this;
        }

        public Builder setMediaView(View mediaView) {
            this.mediaView = mediaView;
            return this;
        }
    }
}
