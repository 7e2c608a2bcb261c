/*
 * Groups fifteen text styles: display, headline, title, body and label, each in large, medium and
 * small. The only constructor copies all of them from TypographyTokens, so every instance holds
 * the same style references. equals compares the fifteen fields one by one, hashCode folds them
 * with a multiplier of 31, and toString lists them in the same order as the fields.
 */
package app.core;

public final class Typography {

    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec displayLarge;
    public final TextStyleSpec displayMedium;
    public final TextStyleSpec displaySmall;
    public final TextStyleSpec headlineLarge;
    public final TextStyleSpec headlineMedium;
    public final TextStyleSpec headlineSmall;
    public final TextStyleSpec labelLarge;
    public final TextStyleSpec labelMedium;
    public final TextStyleSpec labelSmall;
    public final TextStyleSpec titleLarge;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec titleSmall;

    /**
     * Takes no arguments, so a custom style set cannot be built through this class.
     */
    public Typography() {
        this.displayLarge = TypographyTokens.displayLarge;
        this.displayMedium = TypographyTokens.displayMedium;
        this.displaySmall = TypographyTokens.displaySmall;
        this.headlineLarge = TypographyTokens.headlineLarge;
        this.headlineMedium = TypographyTokens.headlineMedium;
        this.headlineSmall = TypographyTokens.headlineSmall;
        this.titleLarge = TypographyTokens.titleLarge;
        this.titleMedium = TypographyTokens.titleMedium;
        this.titleSmall = TypographyTokens.titleSmall;
        this.bodyLarge = TypographyTokens.bodyLarge;
        this.bodyMedium = TypographyTokens.bodyMedium;
        this.bodySmall = TypographyTokens.bodySmall;
        this.labelLarge = TypographyTokens.labelLarge;
        this.labelMedium = TypographyTokens.labelMedium;
        this.labelSmall = TypographyTokens.labelSmall;
    }

    /**
     * Fields are compared in declaration order with RuntimeHelpers.areEqual, and the first
     * difference returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        if (!RuntimeHelpers.areEqual(this.displayLarge, typography.displayLarge)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.labelMedium, typography.labelMedium)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(this.labelSmall, typography.labelSmall)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from displayLarge's hash times 31 and combines each later style in
        // order up to labelMedium; labelSmall's hash is added last, outside the chain.
        return this.labelSmall.hashCode() + HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(this.displayLarge.hashCode() * 31, 31, this.displayMedium), 31, this.displaySmall), 31, this.headlineLarge), 31, this.headlineMedium), 31, this.headlineSmall), 31, this.titleLarge), 31, this.titleMedium), 31, this.titleSmall), 31, this.bodyLarge), 31, this.bodyMedium), 31, this.bodySmall), 31, this.labelLarge), 31, this.labelMedium);
    }

    @Override
    public final String toString() {
        // Builds "Typography(...)" with every style in declaration order and a closing
        // parenthesis.
        StringBuilder o = new StringBuilder("Typography(displayLarge=");
        o.append(this.displayLarge);
        o.append(", displayMedium=");
        o.append(this.displayMedium);
        o.append(",displaySmall=");
        o.append(this.displaySmall);
        o.append(", headlineLarge=");
        o.append(this.headlineLarge);
        o.append(", headlineMedium=");
        o.append(this.headlineMedium);
        o.append(", headlineSmall=");
        o.append(this.headlineSmall);
        o.append(", titleLarge=");
        o.append(this.titleLarge);
        o.append(", titleMedium=");
        o.append(this.titleMedium);
        o.append(", titleSmall=");
        o.append(this.titleSmall);
        o.append(", bodyLarge=");
        o.append(this.bodyLarge);
        o.append(", bodyMedium=");
        o.append(this.bodyMedium);
        o.append(", bodySmall=");
        o.append(this.bodySmall);
        o.append(", labelLarge=");
        o.append(this.labelLarge);
        o.append(", labelMedium=");
        o.append(this.labelMedium);
        o.append(", labelSmall=");
        o.append(this.labelSmall);
        o.append(')');
        return o.toString();
    }
}
