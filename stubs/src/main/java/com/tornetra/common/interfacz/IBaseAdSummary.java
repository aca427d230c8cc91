// Stand-in for the mediation host (not served by any registry here): the entry type it creates
// for each ad source and calls for each format.
package com.tornetra.common.interfacz;

import android.content.Context;

import com.tornetra.common.base.BaseBanner;
import com.tornetra.common.base.BaseInterstitial;
import com.tornetra.common.base.BaseNative;
import com.tornetra.common.base.BaseNativeViewHolder;
import com.tornetra.common.base.BaseQueryPrice;
import com.tornetra.common.base.BaseSplash;
import com.tornetra.common.base.BaseVideo;
import com.tornetra.common.bean.AdSourceConfig;
import com.tornetra.common.bean.Network;

public interface IBaseAdSummary {

    void init(Context context, AdSourceConfig sourceConfig);

    BaseBanner getBanner(Context context, Network network, int bannerSize);

    BaseNative getNative(Context context, Network network, int pState);

    BaseInterstitial getInterstitial(Context context, Network network);

    BaseVideo getVideo(Context context, Network network);

    BaseSplash getSplash(Context context, Network network);

    BaseNativeViewHolder getNativeViewHolder();

    BaseQueryPrice getQueryPrice();
}
