/*
 * Shows the account and sync settings screen, handling sign-in to Google Drive and starting sync.
 * createContentView builds the binding that every other method reads. initViews then creates
 * googleDriveHelper and syncScheduler before the first refreshLoginState, which reads the helper.
 * Sign-in either reuses the last signed-in account in onLoginClick or goes through the sign-in
 * activity under request code 10001, and onActivityResult turns that result into a Drive client on
 * googleDriveHelper. The helper reports back through the GoogleDriveCallback methods here: success
 * refreshes the controls and starts a sync at once, sign-out refreshes them, and failures are
 * logged.
 */
package pixie.clear.todo.ui.settings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.core.AccountMenuClickListener
import app.core.AccountSettingBinding
import clear.todo.list.calendar.task.board.databinding.AppBarCommonBinding
import app.core.BaseViewActivity
import app.core.CheckedChangeHandler
import app.core.ContextHelper
import app.core.DbFactory
import app.core.DriveAppInfo
import app.core.GoogleDriveCallback
import app.core.GoogleDriveHelper
import app.core.PrefsUtils
import app.core.SyncCoroutine
import app.core.ViewFinder
import app.core.logError
import app.core.logEvent
import app.core.logEventWithParams
import app.core.logException
import app.core.setupStatusBar

import clear.todo.list.calendar.task.board.R

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountSettingActivity : BaseViewActivity(), GoogleDriveCallback {
    /**
     * Assigned only in createContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountSettingBinding
    /**
     * Created in initViews with this activity as its callback; onActivityResult fills in its
     * credential and drive after a successful sign-in result.
     */
    lateinit var googleDriveHelper: GoogleDriveHelper
    lateinit var syncScheduler: DbFactory

    /**
     * Reports the failure as an analytics event with the message under the key "error". This path
     * does not call refreshLoginState, so the controls keep the state they had.
     */
    override fun onSignInFailure(errorMessage: String) {
        val bundle = Bundle()
        bundle.putString("error", errorMessage)
        logEventWithParams(bundle, "ggl_sign_in_err")
    }

    override fun onSyncFailure(exception: Exception) {
        logError("Error sync with GDrive")
        logException(exception)
    }

    /**
     * Called from onActivityResult, and also directly from onLoginClick when a cached account is
     * still valid. Refreshing first shows the account, and then the sync switches the progress
     * text to syncing.
     */
    override fun onSignInSuccess(account: GoogleSignInAccount) {
        refreshLoginState()
        onSyncClick(null)
        logEvent("ggl_sign_in_ok")
    }

    /**
     * The toast confirms the sign-out, and refreshLoginState then redraws the controls in their
     * signed-out form.
     */
    override fun onSignOut() {
        Toast.makeText(
            this,
            getString(R.string.account_logout),
            Toast.LENGTH_SHORT
        ).show()
        refreshLoginState()
        logEvent("ggl_sign_out")
    }

    /**
     * Looks up each required child in a fixed order and sets missingId before each lookup, so the
     * exception names the first view that is absent. For example, if every view up to
     * auto_sync_title exists but btn_login does not, missingId ends as R.id.btn_login and the
     * message gives that resource's name. login_layout is only checked for presence and is not
     * kept in the binding.
     */
    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.activity_account_setting, null, false)
        var missingId = R.id.account_desc
        val accountDesc = ViewFinder.findChildViewById(view, R.id.account_desc) as TextView?
        if (accountDesc != null) {
            missingId = R.id.app_bar_common
            val appBarView = ViewFinder.findChildViewById<View>(view, R.id.app_bar_common)
            if (appBarView != null) {
                val appBar = AppBarCommonBinding.bind(appBarView)
                missingId = R.id.auto_sync_hint_text
                val autoSyncHintText = ViewFinder.findChildViewById(view, R.id.auto_sync_hint_text) as TextView?
                if (autoSyncHintText != null) {
                    missingId = R.id.auto_sync_switch
                    val autoSyncSwitch = ViewFinder.findChildViewById(view, R.id.auto_sync_switch) as MaterialSwitch?
                    if (autoSyncSwitch != null) {
                        missingId = R.id.auto_sync_title
                        val autoSyncTitle = ViewFinder.findChildViewById(view, R.id.auto_sync_title) as TextView?
                        if (autoSyncTitle != null) {
                            missingId = R.id.btn_login
                            val loginButton = ViewFinder.findChildViewById(view, R.id.btn_login) as MaterialButton?
                            if (loginButton != null) {
                                missingId = R.id.last_sync_time
                                val lastSyncTime = ViewFinder.findChildViewById(view, R.id.last_sync_time) as TextView?
                                if (lastSyncTime != null) {
                                    missingId = R.id.layout_auto_sync
                                    val layoutAutoSync =
                                        ViewFinder.findChildViewById(view, R.id.layout_auto_sync) as MaterialCardView?
                                    if (layoutAutoSync != null) {
                                        missingId = R.id.layout_sync_record
                                        val layoutSyncRecord =
                                            ViewFinder.findChildViewById(view, R.id.layout_sync_record) as MaterialCardView?
                                        if (layoutSyncRecord != null) {
                                            missingId = R.id.login_layout
                                            if ((ViewFinder.findChildViewById(view, R.id.login_layout) as MaterialCardView?) != null) {
                                                missingId = R.id.sync_progress_txt
                                                val syncProgressTxt =
                                                    ViewFinder.findChildViewById(view, R.id.sync_progress_txt) as TextView?
                                                if (syncProgressTxt != null) {
                                                    missingId = R.id.syncRecordBtn
                                                    val syncRecordBtn =
                                                        ViewFinder.findChildViewById(view, R.id.syncRecordBtn) as MaterialButton?
                                                    if (syncRecordBtn != null) {
                                                        missingId = R.id.sync_record_title
                                                        val syncRecordTitle =
                                                            ViewFinder.findChildViewById(view, R.id.sync_record_title) as TextView?
                                                        if (syncRecordTitle != null) {
                                                            // The cast requires the layout's top element to be a
                                                            // CoordinatorLayout; any other type throws
                                                            // ClassCastException here.
                                                            val root = view as CoordinatorLayout
                                                            binding = AccountSettingBinding(
                                                                root, accountDesc, appBar,
                                                                autoSyncHintText, autoSyncSwitch, autoSyncTitle,
                                                                loginButton, lastSyncTime, layoutAutoSync,
                                                                layoutSyncRecord, syncProgressTxt, syncRecordBtn,
                                                                syncRecordTitle
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its full
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Reads binding, so it must run after createContentView. googleDriveHelper has to be assigned
     * before refreshLoginState, which reads it and would otherwise hit an uninitialized lateinit
     * property.
     */
    override fun initViews() {
        val appBarLayout: View = binding.appBar.appbar
        setupStatusBar(this)
        // Clearing the outline provider stops the app bar from casting its elevation shadow.
        appBarLayout.outlineProvider = null
        attachToolbar(binding.appBar.toolbar)
        actionBarHelper()?.prepareDisplay()
        actionBarHelper()?.setTitleRes(R.string.account_sync_title)
        actionBarHelper()?.finishDisplay()
        actionBarHelper()?.setHomeUp(true)
        googleDriveHelper = GoogleDriveHelper(this, DriveAppInfo("Clear Todo"), this)
        syncScheduler = DbFactory(0, this, googleDriveHelper)
        refreshLoginState()
    }

    /**
     * Sets the enabled state of the sync-record controls and picks the progress label. Passing
     * loggedIn false greys them out. The last sync time is read from the account_pref_last_sync
     * preference and formatted into account_last_sync_time on each call, so it shows whatever
     * value was saved most recently.
     */
    fun updateSyncUi(loggedIn: Boolean, syncing: Boolean) {
        with(binding) {
            layoutAutoSync.isEnabled = loggedIn
            syncRecordBtn.isEnabled = loggedIn
            syncRecordTitle.isEnabled = loggedIn
            lastSyncTime.isEnabled = loggedIn
            syncProgressTxt.text =
                if (syncing) ContextHelper.getString(this@AccountSettingActivity, R.string.account_syncing)
                else ContextHelper.getString(this@AccountSettingActivity, R.string.account_do_sync)
            lastSyncTime.text = getString(
                R.string.account_last_sync_time,
                PrefsUtils.getString(this@AccountSettingActivity, "account_pref_last_sync", "")
            )
        }

    }

    companion object {
        const val FLAG = 0
    }

    /**
     * Handles only request code 10001, the code that onLoginClick uses. A result that is not
     * RESULT_OK, or that has no data, goes to onSignInFailure with data's string form, so a null
     * intent passes the text "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001) {

            val helper = googleDriveHelper
            val config = helper.config
            val callback = helper.callback
            try {
                if (resultCode == RESULT_OK && data != null) {
                    val task =
                        GoogleSignIn.getSignedInAccountFromIntent(data)
                    // getResult throws ApiException when sign-in failed. The catch below then
                    // logs it and passes it to onSignInFailure.
                    val account = task.getResult(ApiException::class.java)
                    // The credential is limited to the Drive app-data scope, so the client built
                    // below can reach only the app's own app-data folder.
                    val credential = GoogleAccountCredential.usingOAuth2(
                        helper.context,
                        listOf(DriveScopes.DRIVE_APPDATA)
                    )
                    helper.credential = credential.setSelectedAccount(account!!.account)
                    // The root URL can be overridden through the drive_root_url system property;
                    // when that property is absent, the default Drive endpoint is used.
                    helper.drive = Drive.Builder(
                        NetHttpTransport(),
                        GsonFactory.getDefaultInstance(),
                        helper.credential
                    )
                        .setApplicationName(config.appName)
                        .setRootUrl(System.getProperty("drive_root_url", Drive.DEFAULT_ROOT_URL))
                        .build()

                    callback.onSignInSuccess(account)
                } else {
                    callback.onSignInFailure(data.toString())
                }
            } catch (ex: ApiException) {
                logException(ex)
                callback.onSignInFailure(ex.toString())
            }
        }
    }

    fun onAutoSyncClick(view: View) {
    }

    /**
     * Skips the sign-in screen when the last signed-in account exists and has not expired, and
     * goes straight to onSignInSuccess. Otherwise it launches the client's sign-in intent, whose
     * result arrives in onActivityResult under 10001. The start event is logged in both cases.
     */
    fun onLoginClick(view: View) {
        val helper = googleDriveHelper
        val account = GoogleSignIn.getLastSignedInAccount(helper.context)
        if (account != null && !account.isExpired) {
            Log.v("GGDrive", "Already signed in with account: ${account.displayName}")
            helper.callback.onSignInSuccess(account)
        } else {
            Log.v("GGDrive", "No account signed in. Starting sign-in process.")
            val client = helper.signInClient
            val signInIntent = client.signInIntent
            startActivityForResult(
                signInIntent,
                10001
            )
        }
        logEvent("ggl_sign_in_start")
    }


    /**
     * Home, the up arrow enabled in initViews, closes this screen. The inner return true exits the
     * function directly.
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

    /**
     * Passing loggedIn false disables the sync-record controls while the progress text reads
     * syncing. The sync itself runs on the IO dispatcher in a scope created for this call. view
     * may be null, as onSignInSuccess passes it.
     */
    fun onSyncClick(view: View?) {
        updateSyncUi(loggedIn = false, syncing = true)
        CoroutineScope(Dispatchers.IO).launch {
            SyncCoroutine(this@AccountSettingActivity).execute()
        }
    }

    /**
     * Redraws the account card and sync controls from googleDriveHelper's sign-in state. When
     * signed in, the last signed-in account supplies the email shown, and account!! requires
     * GoogleSignIn to return an account whenever the helper reports a sign-in. The login button
     * gets a new listener on every call, which replaces any earlier one.
     */
    fun refreshLoginState() {
        val helper = googleDriveHelper
        val signedIn = helper.isSignedIn()
        if (signedIn) {
            val account = GoogleSignIn.getLastSignedInAccount(helper.context)
            val userEmail = account!!.email
            binding.accountDesc.text = userEmail
            val icon = getDrawable(R.drawable.ic_more_vert_black_24)
            binding.loginButton.setIcon(icon)
            binding.loginButton.isEnabled = true
        } else {
            val descText = getString(R.string.account_tap_login)
            binding.accountDesc.text = descText
            val icon = getDrawable(R.drawable.ic_forward_black_24)
            binding.loginButton.setIcon(icon)
        }
        binding.loginButton.setOnClickListener(AccountMenuClickListener(this, 0x0))

        // Enable buttons if logged in
        binding.layoutSyncRecord.isEnabled = signedIn
        binding.autoSyncTitle.isEnabled = signedIn
        binding.autoSyncHintText.isEnabled = signedIn
        binding.autoSyncSwitch.isEnabled = signedIn

        // The switch shows as on only when the user is signed in and the stored auto-sync flag in
        // the pplanner preferences is true. When signed out, it is always off whatever the flag
        // says.
        binding.autoSyncSwitch.isChecked = signedIn && getSharedPreferences("pplanner", MODE_PRIVATE)
            .getBoolean("account_pref_auto_sync", false)

        // Attaching the listener after isChecked is set keeps the first call's assignment from
        // reaching the handler.
        binding.autoSyncSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this, 0))
        binding.layoutSyncRecord.setOnClickListener(AccountMenuClickListener(this, 0x1))

        // syncing false resets the progress text to the idle label, and the record controls are
        // enabled to match signedIn.
        updateSyncUi(loggedIn = signedIn, syncing = false)
    }

}
