// Stand-in for the AppLovin SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.applovin.sdk;

/** What initialization hands back; the stand-in has no server configuration to carry. */
public class AppLovinSdkConfiguration {
}
