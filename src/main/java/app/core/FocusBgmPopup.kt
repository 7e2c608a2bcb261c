/*
 * Builds a popup window listing focus background music choices, inflating its layout, checking
 * that the required child views exist and dimming the activity with a full-screen mask added to
 * the decor view. The list joins entries decoded from a stored JSON manifest with the built-in
 * tracks. It then marks every entry whose name matches the default name as selected and records
 * the first such position in selectedIndex. The adapter's item callback, the confirm button's
 * click listener, the dismiss listener and a posted runnable all receive this popup instance, so
 * they share its selection state. All setup runs in the initializer.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import clear.todo.list.calendar.task.board.R

import com.google.android.material.button.MaterialButton

import java.util.Objects

import kotlinx.serialization.json.Json

import org.json.JSONArray

import unnamed.SpanStyleMapper

class FocusBgmPopup(
    val activity: FragmentActivity,
    width: Int,
    val defaultBgm: RemoteFocusBgm?,
    val bgmSource: SpanStyleMapper,
    val prefs: ActionDispatcher
) {
    var selectedBgm: RemoteFocusBgm? = null
    val appContext: Context = activity.applicationContext
    val binding: ListPopupBinding
    val rootLayout: ConstraintLayout
    /**
     * Position in the combined list of the first selected entry, or -1 when no entry matches the
     * default name.
     */
    var selectedIndex: Int = -1
    val window: PopupWindow

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.pop_focus_bgm, null, false)

        // 必需的子 View 缺失时抛出
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws a NullPointerException naming the resource if the view is absent; the
        // guidelines and the title are only checked, not kept.
        val recycler = (ViewLookup.findChild(view, R.id.focusBgmRecycler) as RecyclerView?)
            ?: throw missingView(R.id.focusBgmRecycler)
        (ViewLookup.findChild(view, R.id.leftGuidLine) as Guideline?)
            ?: throw missingView(R.id.leftGuidLine)
        (ViewLookup.findChild(view, R.id.rightGuidLine) as Guideline?)
            ?: throw missingView(R.id.rightGuidLine)
        val sureButton = (ViewLookup.findChild(view, R.id.sureBtn) as MaterialButton?)
            ?: throw missingView(R.id.sureBtn)
        (ViewLookup.findChild(view, R.id.titleText) as TextView?)
            ?: throw missingView(R.id.titleText)

        // The inflated root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val layout = view as ConstraintLayout
        binding = ListPopupBinding(layout, recycler, sureButton, 1)
        rootLayout = layout
        selectedIndex = -1

        // Half-transparent black overlay filling the decor view; it is added before the window
        // exists, so the activity is dimmed from construction, and the dismiss listener is given
        // both the decor view and this mask.
        val maskView = View(appContext).apply {
            setBackgroundColor(Color.parseColor("#80000000"))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val decorView = activity.window.decorView as ViewGroup
        decorView.addView(maskView)
        // Being outside-touchable and focusable, with a background drawable set, lets a tap
        // outside the window or the back key dismiss it.
        window = PopupWindow(rootLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(0))
            setOnDismissListener(PopupDismissListener(
                this@FocusBgmPopup,
                decorView,
                maskView
            ))
        }
        sureButton.setOnClickListener(
            PopupClickListener(
                this@FocusBgmPopup,
                0
            )
        )

        val rv = recycler.apply {
            layoutManager = LinearLayoutManager(activity).apply { orientation = RecyclerView.VERTICAL }
            itemAnimator = ListItemAnimator()
        }

        val localList = BuiltInBgm.byName.values.map { it.toBgm() }

        FocusBgmLoader(appContext)
        val manifestJson = PrefStore.getString(AppContext.get(), "focus_bgm_manifest_string", "")!!
        val parsedList = ArrayList<RemoteFocusBgm>()
        // Remote entries are parsed only when both the manifest and the i18n strings are stored
        // non-empty; otherwise the list holds only the built-in tracks.
        if (!TextUtils.isEmpty(manifestJson)) {
            val i18nJson = PrefStore.getString(AppContext.get(), "focus_bgm_i18n_string", "")!!
            if (!TextUtils.isEmpty(i18nJson)) {
                val json = JSONArray(SettingsReader.getString("focus_bgm_manifest_string", ""))
                for (element in ArrayIterableFactory.toList(json)) {
                    // Each array element is decoded on its own, so a malformed entry is logged and
                    // skipped without losing the rest.
                    val bgm: RemoteFocusBgm? = try {
                        Json(builderAction = JsonSetup.config)
                            .decodeFromString(RemoteFocusBgm.Companion.serializer(), element.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (bgm != null) {
                        try {
                            // If the title lookup throws, the exception is swallowed and the
                            // decoded title stays as it was.
                            bgm.title = BgmTitles.titleFor(bgm.name)
                        } catch (e: Exception) {
                        }
                    }
                    Objects.toString(bgm)
                    if (bgm != null) {
                        parsedList.add(bgm)
                    }
                }
            }
        }
        // Remote entries come first, then the built-in ones; selectedIndex and the adapter
        // positions follow this order.
        val remoteList = parsedList + localList

        // A null or empty default name falls back to the remote config flag: "Mute" when it is
        // true, "Clock" otherwise.
        val defaultName = defaultBgm?.name?.ifEmpty { null }
            ?: if (RemoteConfig.getBoolean("default_focus_bgm_is_mute")) "Mute" else "Clock"
        // Every entry's flag is overwritten, so only entries named exactly like the default end up
        // selected; with duplicates, selectedIndex takes the first, e.g. matches at 2 and 5 give
        // 2.
        remoteList.forEach { it.apply { isSelected = name == defaultName } }
        selectedIndex = remoteList.indexOfFirst { it.isSelected ?: false }

        val adapter = FocusBgmAdapter(remoteList, BgmItemCallback(this, remoteList, null))

        // Stable ids require the adapter to report a consistent id for each item.
        adapter.setHasStableIds(true)
        rv.run {
            this@run.adapter = adapter
            // Posted to the recycler's message queue, so it runs after this initializer returns
            // and the adapter is already set.
            post(IndexedRunnable(this@FocusBgmPopup, 9))
        }
    }
}
