// Stand-in for AppLovin MAX mediation, the host that loads this adapter (no registry here serves
// it).
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.sdk.AppLovinSdk;

public abstract class MediationAdapterBase implements MaxAdapter {

    /**
     * Kept without a getter, unlike the MAX base class, which offers getWrappingSdk().
     */
    private final AppLovinSdk wrappingSdk;

    public MediationAdapterBase(AppLovinSdk wrappingSdk) {
        this.wrappingSdk = wrappingSdk;
    }
}
