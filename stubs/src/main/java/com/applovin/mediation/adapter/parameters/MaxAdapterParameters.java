// Stand-in for AppLovin MAX mediation, the host that loads this adapter (no registry here serves
// it).
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

import java.util.Map;

public interface MaxAdapterParameters {

    String getAdUnitId();

    Map<String, Object> getLocalExtraParameters();

    Bundle getServerParameters();

    Bundle getCustomParameters();

    Boolean hasUserConsent();

    Boolean isAgeRestrictedUser();

    Boolean isDoNotSell();

    String getConsentString();

    boolean isTesting();
}
