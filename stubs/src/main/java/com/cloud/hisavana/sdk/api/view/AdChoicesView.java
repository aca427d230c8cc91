// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.api.view;

import android.content.Context;
import android.view.View;

/** The ad choices mark shown beside a native ad. */
public class AdChoicesView extends View {

    public AdChoicesView(Context context) {
        super(context);
    }
}
