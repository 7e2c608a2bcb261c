/*
 * Four dismiss kinds; UNKNOWN_DISMISS_TYPE is first, so its ordinal is zero.
 */
package app.core;

public enum DismissType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE;
}
