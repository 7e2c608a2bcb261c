/*
 * Shows a feedback form with selectable tag chips and a text field, and sends the result through
 * an email chooser. createContentView builds the binding. initViews then fills the chips from the
 * feedback_tags array and wires the text, chip and submit listeners. sendFeedbackEmail builds the
 * send intent and shows a toast if starting it fails.
 */
package pixie.clear.todo.ui.settings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.core.BaseViewActivity
import app.core.BubbleSelectionAdapter
import app.core.ClickDispatcher
import app.core.FragmentComposeBinding
import app.core.GuideBinding
import app.core.TextChangeListener
import app.core.ViewFinder
import app.core.setupStatusBar

import clear.todo.list.calendar.task.board.R

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip

import pixie.clear.todo.ui.widget.BubbledEditText

class FeedbackActivity : BaseViewActivity() {
    @JvmField var selectedTags = ArrayList<String>()
    lateinit var binding: FragmentComposeBinding

    /**
     * missingId is updated before each lookup, so the exception names the first absent view among
     * app_bar_common, bt_submit and bubble_input_text. The root cast requires a CoordinatorLayout
     * at the top of the layout.
     */
    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.activity_feedback, null, false)
        var missingId = R.id.app_bar_common
        val appBarView = ViewFinder.findChildViewById<View>(view, R.id.app_bar_common)
        if (appBarView != null) {
            val appBar = GuideBinding.bind(appBarView)
            missingId = R.id.bt_submit
            val submitButton = ViewFinder.findChildViewById(view, R.id.bt_submit) as MaterialButton?
            if (submitButton != null) {
                missingId = R.id.bubble_input_text
                val inputText = ViewFinder.findChildViewById(view, R.id.bubble_input_text) as BubbledEditText?
                if (inputText != null) {
                    val root = view as CoordinatorLayout
                    binding = FragmentComposeBinding(root, appBar, submitButton, inputText, 1)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Reads binding, so it must run after createContentView has assigned it.
     */
    override fun initViews() {
        val appBarLayout: View = binding.appBar.appBarLayout
        setupStatusBar(this)
        appBarLayout.outlineProvider = null
        attachToolbar(binding.appBar.toolbar)
        actionBarHelper()?.prepareDisplay()
        actionBarHelper()?.setTitleText(getString(R.string.menu_feedback))
        actionBarHelper()?.finishDisplay()
        actionBarHelper()?.setHomeUp(true)
        binding.inputText.setBubbleSelectionListener(BubbleSelectionAdapter(this, 13))
        val resources = this.resources!!
        val tagText = resources.getStringArray(R.array.feedback_tags)
        val bubbleView = binding.inputText
        // Adds one checkable chip per entry of feedback_tags, in array order; an empty array
        // leaves the chip group empty. Each chip's click goes to a ClickDispatcher built on the
        // bubble view.
        for (tag in tagText) {
            val chip = Chip(bubbleView.context, null)
            chip.textAlignment = View.TEXT_ALIGNMENT_CENTER
            chip.text = tag
            chip.isCheckable = true
            chip.setOnClickListener(ClickDispatcher(bubbleView, 1))
            bubbleView.chipGroup.addView(chip)
        }
        binding.inputText.editText.hint = getString(R.string.feedback_hint)
        binding.inputText.editText.addTextChangedListener(TextChangeListener(this, 1))
        binding.btSubmit.setOnClickListener(ClickDispatcher(this, 7))
    }

    /**
     * subject may be null and is put into EXTRA_SUBJECT as it is. Any exception while building or
     * starting the intent is caught below.
     */
    fun sendFeedbackEmail(subject: String?, body: String) {

        try {
            val intent = Intent().setAction(Intent.ACTION_SEND)
            // The calling package is stored under both the androidx and the support-library key
            // names, so a receiver that reads either key finds it.
            intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", packageName)
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            // Walk the context wrappers to find the hosting activity
            var context: Context? = this
            var activity: Activity? = null
            // Because this is itself an Activity, the loop stops on its first pass with activity
            // set to this.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    activity = context
                    break
                }
                context = context.baseContext
            }
            if (activity != null) {
                val componentName = activity.componentName
                intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
            }
            // The message/rfc822 type asks for apps that handle email messages.
            intent.type = "message/rfc822"
            val recipients = ArrayList<String>()
            recipients.add("feedback@support.example")
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, body as CharSequence)
            val chooserTitle = getString(R.string.common_feedback)
            // Places the fixed recipient list ahead of any EXTRA_EMAIL already on the intent. Here
            // the intent is new, so existing is null and length is 0, and addresses holds just the
            // one recipient. With two existing addresses, it would hold three, with the fixed
            // recipient first.
            val existing = intent.getStringArrayExtra(Intent.EXTRA_EMAIL)
            val length = existing?.size ?: 0
            val addresses = arrayOfNulls<String>(recipients.size + length)
            recipients.toArray(addresses)
            if (existing != null) {
                System.arraycopy(existing, 0, addresses, recipients.size, length)
            }
            intent.putExtra(Intent.EXTRA_EMAIL, addresses)
            intent.action = Intent.ACTION_SEND
            // Removing the stream and the clip data and clearing the read-URI grant flag means the
            // send carries no attached content and no URI permission.
            intent.removeExtra(Intent.EXTRA_STREAM)
            intent.clipData = null
            intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
            // Wrapping the intent in a chooser lets the user pick the mail app, with the chooser
            // titled from common_feedback.
            startActivity(Intent.createChooser(intent, chooserTitle))
        } catch (e: Exception) {
            e.printStackTrace()

            // The toast uses the application context and is shown only when the failure string is
            // non-empty. An exception while showing it is only printed.
            val context = applicationContext
            val sendFailedText = getString(R.string.feedback_send_failed)
            if (sendFailedText != null) {
                sendFailedText.let {
                    if (it.isNotEmpty()) {
                        try {
                            val toast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
                            toast.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            e.message
        }
    }

    /**
     * Home closes the feedback screen; the inner return true exits the function directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
