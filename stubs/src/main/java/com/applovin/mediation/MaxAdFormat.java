// Stand-in for AppLovin MAX mediation, the host that loads this adapter (no registry here serves
// it).
package com.applovin.mediation;

public enum MaxAdFormat {
    /**
     * Only two formats here; the real MaxAdFormat also has MREC, LEADER, INTERSTITIAL, REWARDED
     * and more.
     */
    BANNER, NATIVE
}
