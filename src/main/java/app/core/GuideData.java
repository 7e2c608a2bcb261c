/*
 * Immutable data for one guide page. The constructor's int i is a bitmask in which each bit
 * replaces one argument with its default. equals, hashCode and toString cover all seven fields,
 * and equals compares the object fields through v90.j.
 */
package app.core;

public final class GuideData {
    public final String title;
    public final String description;
    public final Integer image;
    public final Integer titleIcon;
    public final Integer lottieAnimation;
    public final boolean isTermsPage;
    public final Float verticalBias;

    /**
     * Bit 4 nulls image and bit 8 drops the default title icon. Bit 16 nulls the animation, bit 32
     * makes isTermsPage false, and bit 64 sets verticalBias to 0. Bits 1 and 2 are never checked.
     * For example, i = 36 nulls the image and marks a non-terms page, but keeps the icon, the
     * animation and the bias.
     */
    public GuideData(String title, String descrption, Integer image, Integer lottieAnimal, Float verticalBias, int i) {
        lottieAnimal = (i & 16) != 0 ? null : lottieAnimal;
        verticalBias = (i & 64) != 0 ? Float.valueOf(0.0F) : verticalBias;
        image = (i & 4) != 0 ? null : image;
        // default title icon drawable resource
        Integer titleIcon = (i & 8) != 0 ? null : Integer.valueOf(2131230945);
        // isTermsPage defaults to true and is false only when bit 32 is set.
        boolean isTermsPage = (i & 32) == 0;

        this.title = title;
        this.description = descrption;
        this.image = image;
        this.titleIcon = titleIcon;
        this.lottieAnimation = lottieAnimal;
        this.isTermsPage = isTermsPage;
        this.verticalBias = verticalBias;
    }

    /**
     * Fields are compared in declaration order, stopping at the first mismatch; the boolean is
     * compared directly before verticalBias.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GuideData)) {
            return false;
        } else {
            GuideData guideData = (GuideData) other;
            if (!v90.j(this.title, guideData.title)) {
                return false;
            } else if (!v90.j(this.description, guideData.description)) {
                return false;
            } else if (!v90.j(this.image, guideData.image)) {
                return false;
            } else if (!v90.j(this.titleIcon, guideData.titleIcon)) {
                return false;
            } else if (!v90.j(this.lottieAnimation, guideData.lottieAnimation)) {
                return false;
            } else {
                boolean termsPage = this.isTermsPage;
                boolean otherTermsPage = guideData.isTermsPage;
                return termsPage != otherTermsPage ? false : v90.j(this.verticalBias, guideData.verticalBias);
            }
        }
    }

    /**
     * Uses 31-multiplier chaining, with each null field contributing 0. title is dereferenced
     * without a null check, so it must be non-null here.
     */
    public final int hashCode() {
        int result = this.title.hashCode();
        String text = this.description;
        int partial = (result * 31 + (text == null ? 0 : text.hashCode())) * 31;
        Integer number = this.image;
        result = (partial + (number == null ? 0 : number.hashCode())) * 31;
        number = this.titleIcon;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.lottieAnimation;
        // isTermsPage is folded in by HashCodes.mixBoolean with multiplier 31 before verticalBias
        // is added.
        result = HashCodes.mixBoolean((result + (number == null ? 0 : number.hashCode())) * 31, 31, this.isTermsPage);
        Float v = this.verticalBias;
        return result + (v != null ? v.hashCode() : 0);
    }

    /**
     * The labels keep the constructor parameter spellings descrption and lottieAnimal rather than
     * the field names.
     */
    public final String toString() {
        String titleValue = this.title;
        String descriptionValue = this.description;
        Integer imageValue = this.image;
        Integer titleIconValue = this.titleIcon;
        Integer lottieValue = this.lottieAnimation;
        boolean termsPageValue = this.isTermsPage;
        Float verticalBiasValue = this.verticalBias;
        StringBuilder builder = new StringBuilder();
        builder.append("GuideData(title=");
        builder.append(titleValue);
        builder.append(", descrption=");
        builder.append(descriptionValue);
        builder.append(", image=");
        builder.append(imageValue);
        builder.append(", titleIcon=");
        builder.append(titleIconValue);
        builder.append(", lottieAnimal=");
        builder.append(lottieValue);
        builder.append(", isTermsPage=");
        builder.append(termsPageValue);
        builder.append(", verticalBias=");
        builder.append(verticalBiasValue);
        builder.append(")");
        return builder.toString();
    }
}
