package app.core

import androidx.fragment.app.DialogFragment

/** A dialog fragment that closes on any of its plain buttons. */
open class SimpleDialogFragment : DialogFragment()
