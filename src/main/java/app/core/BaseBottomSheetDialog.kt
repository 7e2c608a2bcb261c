package app.core

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom sheets: a material BottomSheetDialogFragment. */
open class BaseBottomSheetDialog : BottomSheetDialogFragment()
