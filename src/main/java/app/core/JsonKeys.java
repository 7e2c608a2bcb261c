/*
 * Builds the four keys "nm", "ind", "ks" and "hd" once, through V20.z0.
 */
package app.core;

import app.core.V20;

public abstract class JsonKeys {
    public static final V20 KEYS = V20.z0("nm", "ind", "ks", "hd");
}
