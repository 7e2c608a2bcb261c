/*
 * Holds fixed defaults for a button style. These are a padding of 24 horizontally and 8
 * vertically, a top bar height of 58 and a list item height of 40. It also builds elevation values
 * from ButtonTokens and resolves colours once per ThemeState, caching the result on that state.
 */
package app.core;

public abstract class ThemeDefaults {
    public static final PaddingValues defaultPadding;
    public static final float topBarHeight;
    public static final float listItemHeight;

    static {
        float horizontal = 24;
        float vertical = 8;
        // The same horizontal value is used on both sides and the same vertical value on both
        // ends.
        defaultPadding = new PaddingValues(horizontal, vertical, horizontal, vertical);
        float start = 16;
        androidx.compose.foundation.layout.a.b(start, vertical, horizontal, vertical);
        float compact = 12;
        androidx.compose.foundation.layout.a.b(compact, vertical, compact, vertical);
        androidx.compose.foundation.layout.a.b(compact, vertical, start, vertical);
        topBarHeight = 58;
        listItemHeight = 40;
        float elevation = ButtonTokens.defaultElevation;
    }

    /**
     * Each call builds a new ElevationValues from five ButtonTokens values, in the order default,
     * pressed, focused, hovered, disabled.
     */
    public static ElevationValues elevation() {
        float defaultElevation = ButtonTokens.defaultElevation;
        float pressedElevation = ButtonTokens.pressedElevation;
        float focusedElevation = ButtonTokens.focusedElevation;
        float hoveredElevation = ButtonTokens.hoveredElevation;
        float disabledElevation = ButtonTokens.disabledElevation;
        return new ElevationValues(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, disabledElevation);
    }

    public static LongQuad colors(ThemeState themeState) {
        LongQuad cached = themeState.cachedColors;
        // Colours are resolved only on the first call for a given ThemeState, and later calls
        // return that same cached LongQuad.
        if (cached == null) {
            float elevation = ButtonTokens.defaultElevation;
            long container = ColorResolver.resolve(themeState, 26);
            long content = ColorResolver.resolve(themeState, ButtonTokens.contentColorRole);
            // Disabled colours are the resolved role colours with alpha set to 0.12 for the
            // container and 0.38 for the content.
            long disabledContainer = ColorValue.withAlpha(ColorResolver.resolve(themeState, ButtonTokens.disabledContainerColorRole), 0.12f);
            long disabledContent = ColorValue.withAlpha(ColorResolver.resolve(themeState, ButtonTokens.disabledContentColorRole), 0.38f);
            // The assignment stores the new quad on the state and also returns it.
            return themeState.cachedColors = new LongQuad(container, content, disabledContainer, disabledContent);
        }
        return cached;
    }
}
