/*
 * Exposes DefaultSetting.STANDARD as the one shared default constant.
 */
package app.core;

public interface Defaults {
    DefaultSetting DEFAULT = DefaultSetting.STANDARD;
}
