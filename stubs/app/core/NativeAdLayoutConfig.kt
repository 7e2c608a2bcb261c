// Stands in for the ad network's native-ad layout description (no ad network here).
package app.core

class NativeAdLayoutConfig(@JvmField val layoutId: Int) {
    @JvmField var titleId: Int = 0
    @JvmField var subtitleId: Int = 0
    @JvmField var coverImageId: Int = 0
    @JvmField var mediaViewId: Int = 0
    @JvmField var iconImageId: Int = 0
    @JvmField var ctaId: Int = 0

    /** The same views under the names the banner (BannerAdLoader) sets them by. */
    var adTitleId: Int by this::titleId
    var adDescriptionId: Int by this::subtitleId
    var adIconId: Int by this::iconImageId
    var adCallToActionId: Int by this::ctaId

    constructor(other: NativeAdLayoutConfig) : this(other.layoutId) {
        titleId = other.titleId
        subtitleId = other.subtitleId
        coverImageId = other.coverImageId
        mediaViewId = other.mediaViewId
        iconImageId = other.iconImageId
        ctaId = other.ctaId
    }
}
