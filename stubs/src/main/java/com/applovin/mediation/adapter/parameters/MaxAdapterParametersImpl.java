// Stand-in for AppLovin MAX mediation, the host that loads this adapter (no registry here serves
// it).
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters the host hands in for one ad unit: its placement id on the ad network and the
 * server parameters. No consent, bid or extra values are set; the parameter maps are never null.
 */
public class MaxAdapterParametersImpl implements MaxAdapterInitializationParameters, MaxAdapterResponseParameters {

    private final String adUnitId;
    private final String thirdPartyAdPlacementId;
    private final Bundle serverParameters;
    private final Bundle customParameters = new Bundle();
    private final Map<String, Object> localExtraParameters = new HashMap<>();

    public MaxAdapterParametersImpl(String adUnitId, String thirdPartyAdPlacementId, Bundle serverParameters) {
        this.adUnitId = adUnitId;
        this.thirdPartyAdPlacementId = thirdPartyAdPlacementId;
        this.serverParameters = serverParameters;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public Map<String, Object> getLocalExtraParameters() {
        return localExtraParameters;
    }

    @Override
    public Bundle getServerParameters() {
        return serverParameters;
    }

    @Override
    public Bundle getCustomParameters() {
        return customParameters;
    }

    @Override
    public Boolean hasUserConsent() {
        return null;
    }

    @Override
    public Boolean isAgeRestrictedUser() {
        return null;
    }

    @Override
    public Boolean isDoNotSell() {
        return null;
    }

    @Override
    public String getConsentString() {
        return null;
    }

    @Override
    public boolean isTesting() {
        // Always false in this stub, while in MAX it follows whether the host runs in test mode.
        return false;
    }

    @Override
    public String getThirdPartyAdPlacementId() {
        return thirdPartyAdPlacementId;
    }

    @Override
    public long getBidExpirationMillis() {
        return -1;
    }

    @Override
    public String getBidResponse() {
        return null;
    }
}
