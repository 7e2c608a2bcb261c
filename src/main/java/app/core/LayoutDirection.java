/*
 * A two-valued enum whose constants, Ltr and Rtl, name a direction.
 */
package app.core;

public enum LayoutDirection {
    Ltr,
    Rtl
}
