/*
 * Shows the BLE log entries held by the connection manager singleton in an editable text view,
 * with buttons to refresh, clear, copy to the clipboard, or write them to a timestamped text file
 * on external storage. onCreateView binds the view and wires each button, and onResume reloads the
 * text each time the fragment comes back to the foreground. refreshLog, copyLog and emailLog each
 * fetch the log JSON from the manager again instead of keeping a copy, so each action uses
 * whatever the manager holds at the moment of the tap.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows the in-memory BLE log and lets it be copied or saved to a file.
 * */

class BleLogFragment : Fragment() {

    /**
     * Assigned in onCreateView; refreshLog reads it, so calling refreshLog before the view exists
     * throws the lateinit exception.
     */
    lateinit var logView: EditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(AppResources13.Layout2.test_blelog_fragment, container, false)
        logView = view.findViewById<View>(AppResources13.Id.ble_log) as EditText
        view.findViewById<View>(AppResources13.Id.refresh_blelog).setOnClickListener { refreshLog() }
        // The manager clears its logs first, then refreshLog redraws so the view shows what the
        // manager returns afterwards.
        view.findViewById<View>(AppResources13.Id.clear_blelog).setOnClickListener {
            HomeSetupBleConnectManager.getInstance().clearBleLogs()
            refreshLog()
        }
        view.findViewById<View>(AppResources13.Id.copy_blelog).setOnClickListener { copyLog() }
        // emailLog writes the log and diagnostics to a file and reports the file path in a toast.
        view.findViewById<View>(AppResources13.Id.email_blelog).setOnClickListener { emailLog() }
        return view
    }

    override fun onResume() {
        super.onResume()
        refreshLog()
    }

    fun refreshLog() {
        // Clearing first keeps repeated refreshes from stacking; each entry then gets a leading
        // newline, so time "10:01" with message "scan" becomes "\n10:01 scan".
        logView.text.clear()
        val bleMgr = HomeSetupBleConnectManager.getInstance()
        val log = bleMgr.bleLogs
        // A null log shows a notice that includes the "enable5GBLELog" setting, so the reader can
        // see whether logging is switched on.
        if (log != null) {
            for (log1 in log.getAsJsonArray("blelogs")) {
                logView.text.append("\n").append(
                    log1.asJsonObject.getAsJsonPrimitive("time").asString
                ).append(" ").append(
                    log1.asJsonObject.getAsJsonPrimitive("message").asString
                )
            }
        } else {
            logView.text.append(
                "Logs are empty. Enabled: " + MvmSettings.peekInstance().getBoolean("enable5GBLELog")
            )
        }
    }

    fun copyLog() {
        try {
            val bleMgr = HomeSetupBleConnectManager.getInstance()
            // With no logs the method returns quietly, with no toast.
            val bleLog = bleMgr.bleLogs ?: return
            val clipboard: ClipboardManager =
                context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The whole JSON object is copied in string form, not the formatted lines shown in the
            // view.
            bleLog.toString().let {
                val clip: ClipData = ClipData.newPlainText("Copied Text", it)
                clipboard.setPrimaryClip(clip)
            }
        } catch (e: Exception) {
            // Any failure, including a null context hitting context!!, ends here and is reported
            // in a toast.
            Log.e("TestBLELogFragment", "copyLog failed", e)
            Toast.makeText(context, "Failed to copy BLE log. " + e.message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun emailLog() {
        try {
            val bleMgr = HomeSetupBleConnectManager.getInstance()
            val bleLog = bleMgr.bleLogs ?: return
            val path: String = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/MVM_Logs"
            val dir = File(path)
            // mkdir creates only the last directory and its result is ignored, so a failure shows
            // up when FileWriter opens the file.
            if (!dir.exists()) {
                dir.mkdir()
            }
            // Hyphens replace colons in the time part so the stamp fits in a file name, giving
            // names shaped like MVM_BLELog_<yyyy-MM-dd>T<HH-mm-ss>.txt.
            val formatter: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss", Locale.getDefault())
            val time: String = formatter.format(Date()).toString()
            val fileName = "MVM_BLELog_$time.txt"
            val file = File(dir, fileName)
            // The finally block closes the writer even if building the report or writing fails.
            val fw = FileWriter(file)
            try {
            // The file holds a timestamp line, one "name:value" line per diagnostic entry, the raw
            // log JSON, then an end marker.
            fw.append("TimeStamp:$time").appendLine()
            val infos: ArrayList<DiagnosticInfo.LogEntry> =
                DiagnosticInfo.buildReport(context!!)
            for (entry in infos) {
                fw.append(entry.name + ":" + entry.value).appendLine()
            }
            fw.append(bleLog.toString())
            fw.append("----END OF LOG---").appendLine()
            fw.flush()
            } finally {
                fw.close()
            }
            // The toast appears only after the writer has been closed without an exception.
            Toast.makeText(context, "Saved to " + Uri.fromFile(file), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e("TestBLELogFragment", "emailLog failed", e)
            Toast.makeText(context, "Failed to copy BLE log. " + e.message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    companion object

}
