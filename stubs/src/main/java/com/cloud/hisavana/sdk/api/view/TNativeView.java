// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.api.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;

/** Keeps the views a native ad is drawn into, and the ad they show. */
public class TNativeView extends FrameLayout {

    private ImageView iconView;
    private MediaView mediaView;
    private ImageView.ScaleType mediaScaleType;
    private AdChoicesView adChoicesView;
    private TaNativeInfo adInfo;

    public TNativeView(Context context) {
        super(context);
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public void setMediaView(MediaView mediaView, ImageView.ScaleType scaleType) {
        this.mediaView = mediaView;
        this.mediaScaleType = scaleType;
    }

    public void setAdChoiceView(AdChoicesView adChoicesView) {
        this.adChoicesView = adChoicesView;
    }

    public void setupViews(TaNativeInfo adInfo) {
        this.adInfo = adInfo;
    }
}
