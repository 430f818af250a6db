/*
 * show() builds the update prompt from the values gathered on the builder: it inflates the layout,
 * fills in the version and log text, and wires the two buttons. The forced flag controls three
 * things at once: cancelling is switched off, the close button is hidden, and the dialog stays up
 * after the download starts.
 */
package com.dralarix.sys.ui.dailog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.dralarix.sys.R
import com.dralarix.sys.update.FileDownloadManager

/**
 * New-version prompt. The update button hands the URL to FileDownloadManager; a forced update has
 * no close button and cannot be cancelled.
 */
class UpdateDialog1(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        private var versionName: String? = null
        private var updateLog: String? = null
        private var downloadUrl: String? = null
        private var forceUpdate = false

        /**
         * Each setter uses apply so calls can chain. Null is accepted, and a null version or log
         * shows as empty text.
         */
        fun setVersionName(versionName: String?) = apply { this.versionName = versionName }
        fun setUpdateLog(updateLog: String?) = apply { this.updateLog = updateLog }
        fun setDownloadUrl(downloadUrl: String?) = apply { this.downloadUrl = downloadUrl }
        fun setForceUpdate(forceUpdate: Boolean) = apply { this.forceUpdate = forceUpdate }

        /**
         * Each call builds and shows a new dialog, so one builder can show the prompt more than
         * once.
         */
        fun show(): UpdateDialog1 {
            val dialog = UpdateDialog1(context)
            // This must run before setContentView, because requesting a window feature after
            // content is added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_update)
            // With forceUpdate true, back and outside touches cannot close the dialog, and the
            // close button is gone too, so the update button is the only way out.
            dialog.setCancelable(!forceUpdate)
            dialog.findViewById<TextView>(R.id.update_version).text = versionName
            dialog.findViewById<TextView>(R.id.update_log).text = updateLog
            val close = dialog.findViewById<TextView>(R.id.update_close)
            close.visibility = if (forceUpdate) View.GONE else View.VISIBLE
            close.setOnClickListener { dialog.dismiss() }
            val update = dialog.findViewById<TextView>(R.id.update_ok)
            // After the first tap the button is disabled and relabelled, so a second tap cannot
            // start another download. A forced dialog keeps showing that state.
            update.setOnClickListener {
                // The download title is the app name followed by the version name. A null version
                // gives the app name alone.
                FileDownloadManager.getInstance(context)
                    .startDownload(downloadUrl, "update", updateLog, context.getString(R.string.app_name) + (versionName ?: ""))
                update.text = "正在下载…"
                update.isEnabled = false
                if (!forceUpdate) dialog.dismiss()
            }
            dialog.show()
            return dialog
        }
    }
}
