package app.core

/** The app's bottom sheets: BaseBottomSheetDialog. */
typealias BaseSheetFragment = BaseBottomSheetDialog
