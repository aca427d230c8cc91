// Stand-in for the ad network's analytics library (not served by any registry here): it only keeps
// the test switch.
package com.transsion.ga;

public class AthenaAnalytics {

    private static boolean test;

    public static void setTest(boolean test) {
        AthenaAnalytics.test = test;
    }
}
