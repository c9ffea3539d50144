/*
 * Gathers UI and BLE messages into two JSON logs, each holding a LogType and a "logs" array of
 * timestamped entries, and sends them through the tracker as analytics events. flushLogs sends the
 * UI log at once and posts the BLE log to the main looper 500 ms later, clearing each log once it
 * is sent. onPause reports a page-display stop event using the start time that onResume records.
 * tracker and prefUtil are lateinit, so they must be assigned before onPause, flushLogs or any
 * send method runs.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter
import com.cybemex.mobilefirst.gemini.net.Gen3DeviceOperations
import java.util.Date

abstract class BaseTrackedFragment : BaseDialogFragment() {

    lateinit var tracker: FiveGSetupPresenter
    lateinit var prefUtil: FivegPreferences
    protected var uiLog: JsonObject? = null
        private set
    protected var bleLog: JsonObject? = null
        private set

    protected abstract fun getPageType(): String

    /**
     * The log is created only on first use, so later calls append to the same array until
     * flushLogs clears it.
     */
    protected open fun appendUiLog(arg: String?) {
        if (uiLog == null) {
            uiLog = JsonObject()
            uiLog?.addProperty("LogType", "UI")
            uiLog?.add("logs", JsonArray())
        }
        addLogEntry(uiLog, arg)
    }

    private var pageStartTime: Long = 0

    override fun onResume() {
        super.onResume()
        pageStartTime = System.currentTimeMillis()
    }

    override fun onPause() {
        sendPageEvent("pageDisplay", "stop")
        // Resetting means a pause with no resume before it reports a start time of zero.
        pageStartTime = 0
        super.onPause()
    }

    private fun sendPageEvent(eventType: String, eventName: String) {
        FiveGSetupBaseFragment.sendPageEvent(
            eventType,
            eventName,
            getPageType(),
            this.javaClass.simpleName,
            pageStartTime,
            null,
            tracker,
            prefUtil
        )
    }

    protected open fun appendBleLog(arg: String?) {
        if (bleLog == null) {
            bleLog = JsonObject()
            bleLog?.addProperty("LogType", "BLE")
            bleLog?.add("logs", JsonArray())
        }
        addLogEntry(bleLog, arg)
    }

    /**
     * If log is null or lacks a "logs" array, the safe calls drop the entry without an error.
     */
    private fun addLogEntry(log: JsonObject?, arg: String?) {
        val logEntry = JsonObject()
        logEntry.addProperty("time", ImageLoader4.dateFormat.format(Date()).toString())
        logEntry.addProperty("message", arg)
        log?.getAsJsonArray("logs")?.add(logEntry)
    }

    protected open fun flushLogs(eventType: String?) {

        Log.d("FiveGSetupBaseFragment", "sendCollectedLog: $uiLog")

        uiLog?.let {
            sendEvent(eventType, "uilog", it)
            uiLog = null
        }

        // bleLog is not cleared here; the posted task clears it only after sending, so the object
        // stays in place during the delay.
        bleLog?.let {
            Handler(Looper.getMainLooper()).postDelayed(
                LogFlushTask(it, this, eventType), 500
            )
        }
    }

    // Sends the collected BLE log after a delay and clears it.
    private class LogFlushTask(

        private val bleLog: JsonObject,
        private val fragment: BaseTrackedFragment,
        private val type: String?
        ) : Runnable {
            override fun run() {
                // This guard prevents a double send: if flushLogs posts two tasks for the same
                // log, the first sends it and sets bleLog to null, so the second finds null !==
                // captured log and returns.
                if (fragment.bleLog !== bleLog) return
                fragment.sendEvent(type, "uilog", bleLog)
                fragment.bleLog = null
            }
        }

        protected open fun sendEvent(eventType: String?, eventName: String?, eventProps: JsonObject?) {
            if (tracker == null) {
                return
            }

        // Exceptions from building or sending the event are logged and swallowed, so they never
        // reach the caller.
        try {

            val event = JsonObject().apply {
                addProperty("eventType", eventType)
                addProperty("pageType", getPageType())
                addProperty("eventName", eventName)
                eventProps?.let { add("eventProps", it) }
                // simpleName comes from the runtime subclass, not from BaseTrackedFragment itself.
                addProperty("pageClass", this@BaseTrackedFragment::class.java.simpleName)
            }
            tracker.sendAnalyticsEvent(event)
        } catch (e: Exception) {
            FileLogger2.error("FiveGSetupBaseFragment", "Error logging event", e)
        }


    }

    protected open fun sendEventItems(eventName: String?, attributes: ArrayList<Gen3LogAttribute>?) {
        tracker.sendGen3Log(ImageLoader4.createLog(eventName, attributes))
    }

    protected open fun sendDeviceEvent(operations: Gen3DeviceOperations) {
        tracker.sendGen3DeviceOperation(ImageLoader4.createDeviceLog(operations))

    }
}
