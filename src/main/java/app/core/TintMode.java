package app.core;

/** How the purchase button's arrow animation is tinted: brightened, dimmed, inverted (dark mode) or tinted. */
public enum TintMode {
    LIGHT,
    DIM,
    INVERTED,
    TINT
}
