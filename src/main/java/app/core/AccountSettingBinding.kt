/*
 * A hand-written ViewBinding whose views are public @JvmField fields, so Java callers read them
 * directly without getters. appBar is itself a binding, for the included app-bar layout, rather
 * than a single view. Nothing here checks the views, so a caller must pass the real views of the
 * inflated layout.
 */
package app.core

import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import clear.todo.list.calendar.task.board.databinding.AppBarCommonBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * Binding of layout activity_account_setting; AccountSettingActivity looks the views up and
 * builds it.
 */
class AccountSettingBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val accountDesc: TextView,
    @JvmField val appBar: AppBarCommonBinding,
    @JvmField val autoSyncHintText: TextView,
    @JvmField val autoSyncSwitch: MaterialSwitch,
    @JvmField val autoSyncTitle: TextView,
    @JvmField val loginButton: MaterialButton,
    @JvmField val lastSyncTime: TextView,
    @JvmField val layoutAutoSync: MaterialCardView,
    @JvmField val layoutSyncRecord: MaterialCardView,
    @JvmField val syncProgressTxt: TextView,
    @JvmField val syncRecordBtn: MaterialButton,
    @JvmField val syncRecordTitle: TextView
) : ViewBinding {
    /**
     * Overrides ViewBinding's getRoot with the narrower CoordinatorLayout return type, so callers
     * get the layout type without a cast.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
