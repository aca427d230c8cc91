// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.api.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Where a native ad's image or video plays. */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
