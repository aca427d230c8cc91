// Stand-in for the mediation host (not served by any registry here): what its banner,
// interstitial and video executors share. Passes each event on to the app's listener.
package com.tornetra.common.base;

import android.content.Context;

import com.tornetra.common.bean.Network;
import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.interfacz.IAdListener;

import java.lang.ref.WeakReference;

public abstract class BaseAd {

    protected WeakReference<Context> mContext;
    protected Network mNetwork;
    protected IAdListener mListener;

    protected BaseAd(Context context, Network network) {
        mContext = new WeakReference<>(context);
        mNetwork = network;
    }

    public void setListener(IAdListener listener) {
        mListener = listener;
    }

    /** The executor releases what it holds; the host itself holds nothing to release. */
    public void destroyAd() {
    }

    protected String getLogString() {
        return " codeSeatId = " + (mNetwork == null ? null : mNetwork.codeSeatId);
    }

    protected void adLoaded() {
        if (mListener != null) mListener.onAdLoaded();
    }

    protected void adFailedToLoad(TAdErrorCode errorCode) {
        if (mListener != null) mListener.onAdFailedToLoad(errorCode);
    }

    protected void adImpression() {
        if (mListener != null) mListener.onAdImpression();
    }

    protected void adClicked() {
        if (mListener != null) mListener.onAdClicked();
    }

    protected void adClosed() {
        if (mListener != null) mListener.onAdClosed();
    }
}
