// Material3's TypographyTokens under the same name in app.core: each style of the type scale, handed on from the
// library's tokens.
package app.core;

/**
 * Each Material3 type-scale style is read once from the library's TypographyTokens when this class
 * loads, and is held wrapped in a TextStyleSpec.
 */
public final class TypographyTokens {
    private static final androidx.compose.material3.tokens.TypographyTokens T =
            androidx.compose.material3.tokens.TypographyTokens.INSTANCE;

    public static final TextStyleSpec displayLarge = new TextStyleSpec(T.getDisplayLarge());
    public static final TextStyleSpec displayMedium = new TextStyleSpec(T.getDisplayMedium());
    public static final TextStyleSpec displaySmall = new TextStyleSpec(T.getDisplaySmall());
    public static final TextStyleSpec headlineLarge = new TextStyleSpec(T.getHeadlineLarge());
    public static final TextStyleSpec headlineMedium = new TextStyleSpec(T.getHeadlineMedium());
    public static final TextStyleSpec headlineSmall = new TextStyleSpec(T.getHeadlineSmall());
    public static final TextStyleSpec titleLarge = new TextStyleSpec(T.getTitleLarge());
    public static final TextStyleSpec titleMedium = new TextStyleSpec(T.getTitleMedium());
    public static final TextStyleSpec titleSmall = new TextStyleSpec(T.getTitleSmall());
    public static final TextStyleSpec bodyLarge = new TextStyleSpec(T.getBodyLarge());
    public static final TextStyleSpec bodyMedium = new TextStyleSpec(T.getBodyMedium());
    public static final TextStyleSpec bodySmall = new TextStyleSpec(T.getBodySmall());
    public static final TextStyleSpec labelLarge = new TextStyleSpec(T.getLabelLarge());
    public static final TextStyleSpec labelMedium = new TextStyleSpec(T.getLabelMedium());
    public static final TextStyleSpec labelSmall = new TextStyleSpec(T.getLabelSmall());

    private TypographyTokens() {
    }
}
