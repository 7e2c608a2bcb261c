/*
 * Holds one AdBridge, built with AdConfig2.DEFAULT, for shared static access.
 */
package app.core;

public abstract class SharedAdBridgeHolder {

    public static final AdBridge adBridge = new AdBridge(AdConfig2.DEFAULT);
}
