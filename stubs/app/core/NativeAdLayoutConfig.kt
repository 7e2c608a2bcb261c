// Stands in for the ad network's native-ad layout description (no ad network here).
package app.core

class NativeAdLayoutConfig(@JvmField val layoutId: Int) {
    @JvmField var titleId: Int = 0
    @JvmField var subtitleId: Int = 0
    @JvmField var coverImageId: Int = 0
    @JvmField var mediaViewId: Int = 0
    @JvmField var iconImageId: Int = 0
    @JvmField var ctaId: Int = 0
    @JvmField var adTitleId: Int = 0
    @JvmField var adDescriptionId: Int = 0
    @JvmField var adIconId: Int = 0
    @JvmField var adCallToActionId: Int = 0

    constructor(other: NativeAdLayoutConfig) : this(other.layoutId) {
        titleId = other.titleId
        subtitleId = other.subtitleId
        coverImageId = other.coverImageId
        mediaViewId = other.mediaViewId
        iconImageId = other.iconImageId
        ctaId = other.ctaId
        adTitleId = other.adTitleId
        adDescriptionId = other.adDescriptionId
        adIconId = other.adIconId
        adCallToActionId = other.adCallToActionId
    }
}
