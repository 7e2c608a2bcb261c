package app.core

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import pixie.clear.todo.ui.settings.WebviewActivity

/** The web page screen's chrome client; kind 1 shows the loading progress until the page is done. */
class WebviewChromeClient(val activity: WebviewActivity, val kind: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (kind != 1) return
        val progressBar = activity.binding.progressBar as? ProgressBar ?: return
        progressBar.progress = newProgress
        progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }
}
