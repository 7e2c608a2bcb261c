/*
 * Serializable board theme holding colors, a name, background image links, a category list, a flag
 * style, a free flag and a crop type. equals, hashCode and toString each go through the same
 * fifteen fields in the same order, from primaryColor to bgResizeAndCropType. Only category has a
 * lazily built child serializer; every other slot is null.
 */
package app.core;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public final class RemoteBoardTheme {
    public static final RemoteBoardThemeCompanion Companion = new RemoteBoardThemeCompanion();

    // Lazily built serializers by property index; only category (index 13) has one.
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null,
            LazyFactory.create(LazyMode.PUBLICATION, new DefaultValueSupplier(9)), null};
    public String boardBackgroundImageURL;
    public String boardBackgroundImageURLPreview;
    public List category;
    public String name;
    public String noticeColor;
    public String onSurfaceColor;
    public String outlineColor;
    public String primaryColor;
    public String secondaryColor;
    public String surfaceColor;
    public String tertiaryColor;
    public String warnColor;
    /**
     * Boxed and nullable; equals treats two nulls as a match and hashCode counts null as 0.
     */
    public Integer flagStyle;
    public boolean free;
    public String bgResizeAndCropType;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteBoardTheme)) {
            return false;
        }
        RemoteBoardTheme remoteBoardTheme = (RemoteBoardTheme) o;
        if (!Checks.areEqual(this.primaryColor, remoteBoardTheme.primaryColor)) {
            return false;
        }
        String surface = this.surfaceColor;
        String otherSurface = remoteBoardTheme.surfaceColor;
        if (surface == null) {
            if (otherSurface != null) {
                return false;
            }
        } else if (!surface.equals(otherSurface)) {
            return false;
        }
        String onSurface = this.onSurfaceColor;
        String otherOnSurface = remoteBoardTheme.onSurfaceColor;
        if (onSurface == null) {
            if (otherOnSurface != null) {
                return false;
            }
        } else if (!onSurface.equals(otherOnSurface)) {
            return false;
        }
        String secondary = this.secondaryColor;
        String otherSecondary = remoteBoardTheme.secondaryColor;
        if (secondary == null) {
            if (otherSecondary != null) {
                return false;
            }
        } else if (!secondary.equals(otherSecondary)) {
            return false;
        }
        String tertiary = this.tertiaryColor;
        String otherTertiary = remoteBoardTheme.tertiaryColor;
        if (tertiary == null) {
            if (otherTertiary != null) {
                return false;
            }
        } else if (!tertiary.equals(otherTertiary)) {
            return false;
        }
        String warn = this.warnColor;
        String otherWarn = remoteBoardTheme.warnColor;
        if (warn == null) {
            if (otherWarn != null) {
                return false;
            }
        } else if (!warn.equals(otherWarn)) {
            return false;
        }
        String outline = this.outlineColor;
        String otherOutline = remoteBoardTheme.outlineColor;
        if (outline == null) {
            if (otherOutline != null) {
                return false;
            }
        } else if (!outline.equals(otherOutline)) {
            return false;
        }
        String notice = this.noticeColor;
        String otherNotice = remoteBoardTheme.noticeColor;
        if (notice == null) {
            if (otherNotice != null) {
                return false;
            }
        } else if (!notice.equals(otherNotice)) {
            return false;
        }
        Integer flag = this.flagStyle;
        Integer otherFlag = remoteBoardTheme.flagStyle;
        if (flag == null) {
            if (otherFlag != null) {
                return false;
            }
        } else if (!flag.equals(otherFlag)) {
            return false;
        }
        String themeName = this.name;
        String otherName = remoteBoardTheme.name;
        if (themeName == null) {
            if (otherName != null) {
                return false;
            }
        } else if (!themeName.equals(otherName)) {
            return false;
        }
        String imageUrl = this.boardBackgroundImageURL;
        String otherImageUrl = remoteBoardTheme.boardBackgroundImageURL;
        if (imageUrl == null) {
            if (otherImageUrl != null) {
                return false;
            }
        } else if (!imageUrl.equals(otherImageUrl)) {
            return false;
        }
        String previewUrl = this.boardBackgroundImageURLPreview;
        String otherPreviewUrl = remoteBoardTheme.boardBackgroundImageURLPreview;
        if (previewUrl == null) {
            if (otherPreviewUrl != null) {
                return false;
            }
        } else if (!previewUrl.equals(otherPreviewUrl)) {
            return false;
        }
        // free is compared by value before category, and either difference returns before
        // bgResizeAndCropType is looked at.
        if (this.free != remoteBoardTheme.free || !Checks.areEqual(this.category, remoteBoardTheme.category)) {
            return false;
        }
        String cropType = this.bgResizeAndCropType;
        String otherCropType = remoteBoardTheme.bgResizeAndCropType;
        if (cropType == null) {
            if (otherCropType != null) {
                return false;
            }
        } else if (!cropType.equals(otherCropType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode requires primaryColor, category and bgResizeAndCropType to be non-null; a null
        // in any of them throws NullPointerException. Every later field is folded into the running
        // value with multiplier 31.
        int hashCode = Hashing.mixString(this.primaryColor.hashCode() * 31, 31, this.surfaceColor);
        int hashCode2 = Hashing.mixString(hashCode, 31, this.onSurfaceColor);
        int hashCode3 = Hashing.mixString(hashCode2, 31, this.secondaryColor);
        int hashCode4 = Hashing.mixString(hashCode3, 31, this.tertiaryColor);
        int hashCode5 = Hashing.mixString(hashCode4, 31, this.warnColor);
        int hashCode6 = Hashing.mixString(hashCode5, 31, this.outlineColor);
        int hashCode7 = Hashing.mixString(hashCode6, 31, this.noticeColor);
        Integer flag = this.flagStyle;
        // Each field is added as (running + fieldHash) * 31, with null counting as 0. For example,
        // a running value of 1 and flagStyle 2 give (1 + 2) * 31 = 93.
        int hashCode8 = (hashCode7 + (flag == null ? 0 : flag.hashCode())) * 31;
        String themeName = this.name;
        int hashCode9 = (hashCode8 + (themeName == null ? 0 : themeName.hashCode())) * 31;
        String imageUrl = this.boardBackgroundImageURL;
        int hashCode10 = (hashCode9 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String previewUrl = this.boardBackgroundImageURLPreview;
        // free is folded in through Hashing.mixBoolean, since a boolean has no hashCode call here.
        int hashCode11 = Hashing.mixBoolean((hashCode10 + (previewUrl == null ? 0 : previewUrl.hashCode())) * 31, 31, this.free);
        int hashCode12 = (this.category.hashCode() + hashCode11) * 31;
        // The last field is added without a final multiply by 31.
        return this.bgResizeAndCropType.hashCode() + hashCode12;
    }

    @Override
    public final String toString() {
        // Produces RemoteBoardTheme(primaryColor=..., surfaceColor=..., ...,
        // bgResizeAndCropType=...), with any null field printed as null.
        StringBuilder sb = new StringBuilder("RemoteBoardTheme(primaryColor=");
        sb.append(this.primaryColor);
        sb.append(", surfaceColor=");
        sb.append(this.surfaceColor);
        sb.append(", onSurfaceColor=");
        sb.append(this.onSurfaceColor);
        sb.append(", secondaryColor=");
        sb.append(this.secondaryColor);
        sb.append(", tertiaryColor=");
        sb.append(this.tertiaryColor);
        sb.append(", warnColor=");
        sb.append(this.warnColor);
        sb.append(", outlineColor=");
        sb.append(this.outlineColor);
        sb.append(", noticeColor=");
        sb.append(this.noticeColor);
        sb.append(", flagStyle=");
        sb.append(this.flagStyle);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", boardBackgroundImageURL=");
        sb.append(this.boardBackgroundImageURL);
        sb.append(", boardBackgroundImageURLPreview=");
        sb.append(this.boardBackgroundImageURLPreview);
        sb.append(", free=");
        sb.append(this.free);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", bgResizeAndCropType=");
        // Appends the last value and the closing parenthesis together.
        return StringFormat.appendClosing(sb, this.bgResizeAndCropType, ")");
    }
}
