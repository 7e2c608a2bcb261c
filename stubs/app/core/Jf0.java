// Stands in for Compose ui's LayoutDirection (an enum, so no class can hand on to it): left-to-right or right-to-left.
package app.core;

public enum Jf0 {
    Ltr,
    Rtl
}
