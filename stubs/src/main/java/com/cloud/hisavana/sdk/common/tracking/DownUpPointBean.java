// Stand-in for the ad network SDK (no registry here serves it), an ad service: no server, ads are
// made here from what was asked.
package com.cloud.hisavana.sdk.common.tracking;

/** Where a click went down and up; the stand-in tracks no points. */
public class DownUpPointBean {
}
