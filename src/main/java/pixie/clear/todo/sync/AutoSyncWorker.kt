/*
 * Runs a background Google Drive sync under WorkManager. doWork builds a GoogleDriveHelper with
 * this worker as its callback, hands the helper to a DbFactory, and runs the sync only when the
 * helper reports a signed-in account. Not being signed in is logged and returns success, so the
 * work is not rescheduled. A thrown exception asks for one retry, then is reported and returns
 * success. Of the callback methods, only onError does anything.
 */
package pixie.clear.todo.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.core.Analytics
import app.core.CrashReporter
import app.core.DbFactory
import app.core.DriveAppInfo
import app.core.GoogleDriveCallback
import app.core.GoogleDriveHelper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

internal class AutoSyncWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), GoogleDriveCallback {
    // WorkManager 每次重试都会新建 Worker 实例，因此从已尝试次数开始计数
    private var retryCount = runAttemptCount
    /**
     * With a limit of 1, a first run fails with runAttemptCount 0 and returns retry; the rerun
     * starts at 1, so a second failure is reported and ends the work.
     */
    private val maxRetries = 1 // 最大重试次数

    override fun onSignedIn(account: GoogleSignInAccount?) {

    }

    override fun onFileSaved(fileId: String) {

    }

    override fun onSignedOut() {

    }

    /**
     * Errors from the Drive helper are only reported here; this method does not change what doWork
     * returns.
     */
    override fun onError(e: Exception?) {
        CrashReporter.log("auto sync worker error")
        CrashReporter.recordException(e)
    }

    override suspend fun doWork(): Result {
        val applicationContext = applicationContext

        val googleDriveHelper = GoogleDriveHelper(
            applicationContext, DriveAppInfo("Pixie Planner"), this
        )
        val dbFactory = DbFactory(0, applicationContext, googleDriveHelper)
        try {
            if (googleDriveHelper.isSignedIn) {
                dbFactory.runSync()
            } else {
                Analytics.logEvent("ggl_sync_no_login")
                return Result.success()
            }
            // 同步逻辑执行成功
            return Result.success()
        } catch (e: Exception) {
            // 同步逻辑执行失败
            if (retryCount < maxRetries) {
                // 重试次数未达到最大重试次数，重新入队任务以进行重试
                retryCount++
                return Result.retry()
            } else {
                // 重试次数达到最大重试次数，不再重试
                CrashReporter.log("auto sync worker failed after retries")
                CrashReporter.recordException(e)
                // Success is returned even after the last failure, so the failed sync is visible
                // only through CrashReporter.
                return Result.success()
            }
        }
    }
}
