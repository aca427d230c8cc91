// Stand-in for the mediation host (not served by any registry here): a format this adapter does
// not serve, so a bare type.
package com.tornetra.common.base;

public abstract class BaseQueryPrice {
}
