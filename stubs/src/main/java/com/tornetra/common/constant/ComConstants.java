// Stand-in for the mediation host (not served by any registry here): its switches.
package com.tornetra.common.constant;

public class ComConstants {

    /** On while the host's automatic test tooling runs; off otherwise. */
    public static boolean AUTOMATIC_TEST_STATUS = false;
}
