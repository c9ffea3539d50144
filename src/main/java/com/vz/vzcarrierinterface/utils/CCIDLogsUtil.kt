package com.vz.vzcarrierinterface.utils

import android.content.Context
import android.util.Log
import okhttp3.RequestBody
import okio.Buffer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Log lines of the carrier sign-in flow. Each line goes to logcat and is appended to the flow's
 * log file in the app's files dir, which is kept under a size limit (the oldest half is dropped)
 * so that it can be attached when the user sends logs.
 */
object CCIDLogsUtil {

    private const val TAG = "CCIDLogs"
    const val LOG_FILE_NAME = "ccid_logs.txt"
    private const val MAX_FILE_SIZE = 512 * 1024L

    @JvmStatic
    fun logFile(context: Context): File = File(context.filesDir, LOG_FILE_NAME)

    @JvmStatic
    fun message(context: Context, message: String?) {
        write(context, "MESSAGE", message ?: "")
    }

    /** A failed step: the flow ("AM"), the log domain, the service action, the status code. */
    @JvmStatic
    @JvmOverloads
    fun failureLog(context: Context, ccidFlow: String, domain: String, type: String, code: Int, message: String? = null) {
        val line = StringBuilder("$ccidFlow | $domain | $type | $code")
        if (!message.isNullOrEmpty()) line.append(" | ").append(message)
        write(context, "FAILURE", line.toString())
    }

    /** A device/EAP token step with the request id that ties it to the server's logs. */
    @JvmStatic
    fun eapLog(context: Context, label: String, domain: String, type: String, code: Int, requestId: String) {
        write(context, "EAP", "$label | $domain | $type | $code | requestId=$requestId")
    }

    /** A REST call: the url, and for a failed call its header names, body size, error body and HTTP code. */
    @JvmStatic
    @JvmOverloads
    fun restAPI(context: Context, url: String, headers: String? = null, body: RequestBody? = null, error: String? = null, code: Int? = null) {
        val line = StringBuilder(url)
        if (code != null) line.append(" | code=").append(code)
        if (!headers.isNullOrEmpty()) line.append(" | headers=").append(maskedHeaders(headers))
        if (body != null) line.append(" | body=").append(bodyText(body))
        if (!error.isNullOrEmpty()) line.append(" | error=").append(error)
        write(context, "REST", line.toString())
    }

    private fun maskedHeaders(headers: String): String =
        headers.lines().filter { it.isNotBlank() }.joinToString(" ") { it.substringBefore(':').trim() + ": <masked>" }

    private fun bodyText(body: RequestBody): String = try {
        val buffer = Buffer()
        body.writeTo(buffer)
        "<${buffer.size()} bytes>"
    } catch (e: Exception) {
        "<unreadable body>"
    }

    @Synchronized
    private fun write(context: Context, kind: String, text: String) {
        Log.v(TAG, "$kind: $text")
        try {
            val file = logFile(context)
            if (file.exists() && file.length() > MAX_FILE_SIZE) {
                val kept = file.readText().let { it.substring(it.length / 2) }
                file.writeText(kept)
            }
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
            file.appendText("$time $kind: $text\n")
        } catch (e: Exception) {
            Log.w(TAG, "Could not write the log file", e)
        }
    }
}
