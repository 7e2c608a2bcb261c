/*
 * Routes clicks from many screens through one listener class: each instance pairs a target object
 * with an integer kind, and onClick casts the target to the type that kind expects before running
 * its action. Some kinds only forward the click to another view or callback. Others work inline:
 * they clear an input, toggle a chip selection or swap a password field's masking. The private
 * helpers handle the longer flows, such as choosing a focus track, toggling tag chips and building
 * and sending a feedback email with several fallbacks.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView

import clear.todo.list.calendar.task.board.R

import com.google.android.material.chip.Chip

import java.util.Locale

import pixie.clear.todo.ui.settings.FeedbackActivity
import pixie.clear.todo.ui.widget.BubbledEditText

/**
 * The kind decides both the cast and the action, so a target whose type does not match its kind
 * throws ClassCastException on the first click; any kind outside 0 to 13 treats the target as a
 * SimpleDialogFragment.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as FocusBgmPopup).handleClick()
            1 -> toggleChip(v)
            2 -> (target as OptionRow).actionView.performClick()
            3 -> {
                val dialog = target as ClearableInput
                // Nothing happens when the field is absent; otherwise the clear button's
                // visibility is refreshed after the text is emptied.
                dialog.etInput?.let {
                    it.text?.clear()
                    dialog.updateClearBtnVisibility()
                }
            }
            4 -> {
                val holder = target as TaskViewHolder
                // The holder's own handler gets its content view, not the view that was clicked.
                holder.onClick(holder.flContent)
            }
            5 -> (target as AlphaHolder).onClicked()
            6 -> (target as () -> Any?).invoke()
            7 -> (target as FeedbackActivity).handleClick()
            8 -> (target as GuidePageAdapter).callback.invoke()
            9 -> ((target as IconItemHolder).binding.ivIcon as ImageView).performClick()
            10 -> {
                val holder = target as BoardViewHolder3
                holder.onClick(holder.itemView)
            }
            11 -> {
                val picker = target as com.google.android.material.datepicker.n
                picker.M.isEnabled = picker.l().b0()
                picker.K.toggle()
                picker.z = if (picker.z == 1) 0 else 1
                picker.p(picker.K)
                picker.o()
            }
            12 -> {
                val toggle = target as PasswordToggle
                val editText = toggle.editText
                if (editText != null) {
                    // The cursor position is read before the masking changes so it can be restored
                    // afterwards; a negative value means there is no selection to restore.
                    val selectionEnd = editText.selectionEnd
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    // The icon is refreshed after the swap so it shows the new masking state.
                    toggle.refreshIcon()
                }
            }
            13 -> (target as ThemePickerDialogFragment).dismiss()
            else -> (target as SimpleDialogFragment).dismiss()
        }
    }

    /**
     * With no track selected the popup just closes; a locked track opens the purchase screen and
     * leaves the popup open; otherwise the track and its index go to bgmSource before the popup
     * closes.
     */
    private fun FocusBgmPopup.handleClick() {
        val bgm = selectedBgm
        if (bgm == null) {
            window?.takeIf { it.isShowing }?.dismiss()
            return
        }

        // Locked tracks open the purchase screen unless the user is premium
        if (bgm.free != true && !PrefsUtil.getBoolean("pplanner", 0, "is_premium_vip", false)) {
            PurchaseLauncher.start(activity, "focus_bgm_${bgm.name}")
            return
        }

        bgmSource?.invoke(bgm, selectedIndex)
        window?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Clicking a chip that is already selected removes it; clicking any other view adds it, which
     * requires that view to be a Chip.
     */
    private fun toggleChip(v: View) {
        val e = target as BubbledEditText
        if (e.selectedChips.contains(v)) {
            e.selectedChips.remove(v)
            v.isSelected = false
        } else {
            val chip = v as Chip
            e.selectedChips.add(chip)
            chip.isSelected = true
        }

        // When a tags listener is set, the activity's selectedTags is copied again from the tag
        // input after every toggle.
        e.tagsChangedListener?.let {
            val activity = (it as TagsChangedCallback).owner as FeedbackActivity
            activity.selectedTags = (activity.binding.tagInput as BubbledEditText).selectedTags
        }
    }


    /**
     * Builds the subject and body, logs one analytics event per tag, then tries three send paths
     * in turn: any mailto-capable app, a single named mail package, then sendFeedbackEmail.
     */
    private fun FeedbackActivity.handleClick() {
        val tagsSection = if (selectedTags.isNotEmpty()) {
            // For example, tags Bug and UI give "Bug, UI."
            selectedTags.joinToString(", ") + "."
        } else ""

        selectedTags.forEach { it ->
            val params = Bundle().apply {
                putString("tag", it)
            }
            Analytics.logEvent(params, "feedback_tag")
        }

        val feedbackEmail = "feedback@mail.example"

        val appName = getString(R.string.app_name)
        // This is the platform API level of the device, not the app's own version.
        val versionCode = Build.VERSION.SDK_INT
        val deviceModel = Build.MODEL

        // Language part of the first configured locale, upper-cased
        val languageTag = AppContext.get().resources.configuration.locales.get(0).toLanguageTag()
        // For example, "en-US" gives "EN" and "fr" gives "FR".
        val languageCode = (if (languageTag.contains("-")) languageTag.substringBefore("-") else languageTag)
            .uppercase(Locale.ROOT)

        val dynamicSubject = "[$appName]-feedback(1.2.10.0704,$versionCode,$deviceModel,$languageCode)"

        val rawDraft = (this.binding.tagInput as BubbledEditText).editText.text.toString()
        val cleanBody = rawDraft.trim()

        // The tags line and the trimmed text are joined by a blank line only when both are
        // present; if both are empty, the body is empty and no body is sent.
        val bodyBuilder = StringBuilder()
        if (tagsSection.isNotEmpty()) {
            bodyBuilder.append(tagsSection)
        }
        if (tagsSection.isNotEmpty() && cleanBody.isNotEmpty()) {
            bodyBuilder.append("\n\n")
        }
        if (cleanBody.isNotEmpty()) {
            bodyBuilder.append(cleanBody)
        }
        val finalBody = TextNormalizer.normalize(bodyBuilder.toString())

        fun trySendingSingleEmail() {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            // The address, subject and body are URI-encoded, so the spaces, brackets and commas in
            // the subject survive inside the mailto query.
            val uriBuilder = StringBuilder("mailto:" + Uri.encode(feedbackEmail))
            uriBuilder.append("?subject=${Uri.encode(dynamicSubject)}")

            if (finalBody.isNotEmpty()) {
                uriBuilder.append("&body=${Uri.encode(finalBody)}")
            }

            emailIntent.data = Uri.parse(uriBuilder.toString().trim())
            val emailIntent0 = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackEmail))
                putExtra(Intent.EXTRA_SUBJECT, dynamicSubject)
                if (finalBody.isNotEmpty()) {
                    putExtra(Intent.EXTRA_TEXT, finalBody)
                }
                // Restricts the chooser to apps that handle mailto:
                selector = emailIntent
            }

            // The submit event is logged before the launch, so it is recorded even when no app can
            // take the intent.
            try {
                val emailIntentParams = Bundle(0).apply {
                    putBoolean("has_tag", selectedTags.isNotEmpty())
                    putBoolean("has_content", cleanBody.isNotEmpty())
                }
                Analytics.logEvent(emailIntentParams, "action_feedback_submit")
                startActivity(emailIntent0)
                // In this path the screen closes only after a successful launch.
                finish()
            } catch (e: ActivityNotFoundException) {
                // No mail app matched the selector; try Gmail directly
                val gmailIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackEmail))
                    putExtra(Intent.EXTRA_SUBJECT, dynamicSubject)
                    if (finalBody.isNotEmpty()) putExtra(Intent.EXTRA_TEXT, finalBody)
                    type = "message/rfc822"
                    setPackage("com.google.android.gm")
                }

                try {
                    startActivity(gmailIntent)
                } catch (e2: ActivityNotFoundException) {
                    // This is the last resort once neither the selector nor the named package
                    // resolves.
                    sendFeedbackEmail(dynamicSubject, finalBody)
                } finally {
                    // Inside the fallback the screen closes whether the launch succeeds or fails.
                    finish()
                }
            }
        }
        trySendingSingleEmail()
    }
}
