// Stand-in for the mediation host (not served by any registry here): one ad source's placement.
package com.tornetra.common.bean;

public class Network {

    /** The ad network's zone (placement) id. */
    public String codeSeatId;
}
