/*
 * Gates the adapter's debug logging behind either the build flag or the system log level for its
 * tag, and formats MAX request parameters into one multi-line warning entry. The proxies use the
 * shared error code and these helpers, and every helper checks the same gate, so a release build
 * prints nothing unless the tag is enabled at DEBUG level.
 */
package com.tornetra.applovin.adapter;

import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import java.util.Map;

/**
 * Shared logging helpers and constants for the adapter and its banner, interstitial and native
 * proxies.
 */
public class AdapterUtil {

    /**
     * Code given to every MaxAdapterError that the banner and interstitial proxies build
     * themselves, for load errors and timeouts alike.
     */
    public static final int INNER_ERROR_CODE = 10086;
    public static final String TAG = "hs_al_adapter";
    /**
     * Evaluated once when the class loads, so enabling the tag's log level afterwards has no
     * effect until the process restarts.
     */
    public static final boolean IS_LOGGABLE = Log.isLoggable(TAG, Log.DEBUG);

    /**
     * Both flags come from generated build constants, so they are fixed at compile time and not
     * read at runtime.
     */
    public static boolean isTest() {
        return BuildConfig.IS_TEST;
    }

    public static boolean isDebug() {
        return BuildConfig.IS_DEBUG;
    }

    public static void logW(String msg) {
        if (isDebug() || IS_LOGGABLE) {
            Log.w(TAG, msg);
        }
    }

    public static void logE(String msg) {
        if (isDebug() || IS_LOGGABLE) {
            Log.e(TAG, msg);
        }
    }


    public static void logMaxAdapterParameters(String msg, MaxAdapterParameters maxAdapterParameters) {
        // Null input is dropped before the gate check, so callers can pass parameters without
        // checking them first.
        if (maxAdapterParameters == null) {
            return;
        }
        // The getters are called only when logging is on, so with logging off this method does no
        // work beyond the checks.
        if (isDebug() || IS_LOGGABLE) {
            String adUnitId = maxAdapterParameters.getAdUnitId();
            Map<String, Object> localExtraParameters = maxAdapterParameters.getLocalExtraParameters();
            Bundle serverParameters = maxAdapterParameters.getServerParameters();
            Bundle customParameters = maxAdapterParameters.getCustomParameters();
            // The consent values are boxed Booleans and print as null when unset.
            Boolean hasUserConsent = maxAdapterParameters.hasUserConsent();
            Boolean isAgeRestrictedUser = maxAdapterParameters.isAgeRestrictedUser();
            Boolean isDoNotSell = maxAdapterParameters.isDoNotSell();
            String consentString = maxAdapterParameters.getConsentString();
            boolean testing = maxAdapterParameters.isTesting();
            logW("AdapterUtil --> logMaxAdapterParameters --> " + msg
                            + " \n----- " + "adUnitId = " + adUnitId
                            + " \n----- " + "localExtraParameters = " + localExtraParameters
                            + " \n----- " + "serverParameters = " + serverParameters
                            + " \n----- " + "customParameters = " + customParameters.toString()
                            + " \n----- " + "hasUserConsent = " + hasUserConsent
                            + " \n----- " + "isAgeRestrictedUser = " + isAgeRestrictedUser
                            + " \n----- " + "isDoNotSell = " + isDoNotSell
                            + " \n----- " + "consentString = " + consentString
                            + " \n----- " + "testing = " + testing
            );
        }
    }

    public static void logMaxAdapterResponseParameters(String msg, MaxAdapterResponseParameters maxAdapterResponseParameters) {
        if (maxAdapterResponseParameters == null) {
            return;
        }
        if (isDebug() || IS_LOGGABLE) {
            // The third-party placement id is labelled zoneId in the output; it is the same value
            // the proxies pass to the ad network when they create their ads.
            String zoneId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
            long bidExpirationMillis = maxAdapterResponseParameters.getBidExpirationMillis();
            String bidResponse = maxAdapterResponseParameters.getBidResponse();
            logW("AdapterUtil --> logMaxAdapterResponseParameters --> " + msg
                            + " \n----- " + "zoneId = " + zoneId
                            + " \n----- " + "bidResponse = " + bidResponse
                            + " \n----- " + "bidExpirationMillis = " + bidExpirationMillis
            );
        }
    }
}
