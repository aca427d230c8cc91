// Stand-in for the mediation host (not served by any registry here): an ad source's settings.
package com.tornetra.common.bean;

public class AdSourceConfig {

    public boolean isDebug;
}
