/*
 * Fetches network time over SNTP and passes a whole-second result to a TimeService from a
 * background thread. requestTimeInBackground starts a thread with its own SntpClient, whose
 * queryServer sends one 48-byte UDP request, reads the server timestamps back from the same buffer
 * and stores the estimate. The timestamp helpers convert between Unix milliseconds and NTP
 * seconds-plus-fraction.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.experimental.and

class SntpClient(private val listener: TimeService) {

    private var referenceElapsedRealtime: Long = 0

    /**
     * Holds the estimated absolute server time in Unix milliseconds at response arrival, not a
     * difference.
     */
    private var offsetMillis: Long = 0
    private var roundTripDelay: Long = 0

    fun getOffsetMillis(): Long {
        return offsetMillis
    }

    companion object

    /**
     * Returns true after storing a fresh estimate; any failure, including a receive timeout, goes
     * to listener.onError and yields false.
     */
    private fun queryServer(host: String, timeout: Int) : Boolean {

        var socket: DatagramSocket? = null

        try {

            socket = DatagramSocket()
            socket.soTimeout = timeout

            val address = InetAddress.getByName(host)
            val buffer = ByteArray(48)
            val request = DatagramPacket(buffer, buffer.size, address, 123)
            // 0x1b sets leap indicator 0, version 3 and client mode 3 in the NTP header.
            buffer[0] = 0x1b.toByte()

            val requestTicks = System.currentTimeMillis()
            val requestTime = SystemClock.elapsedRealtime()

            // The server echoes this transmit field back as the originate timestamp at offset 24.
            writeTimestamp(buffer, 40, requestTicks)

            socket.send(request)

            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)

            val responseTime = SystemClock.elapsedRealtime()

            val rtt = responseTime - requestTime
            // Arrival time is the wall-clock send time plus the round trip measured on the
            // monotonic elapsed clock.
            val responseNtpTicks = requestTicks + rtt

            val t1 = readTimestamp(buffer, 24)
            val t2 = readTimestamp(buffer, 32)
            val t3 = readTimestamp(buffer, 40)

            // Offset is ((t2 - t1) + (t3 - t4)) / 2 with t4 the arrival time; t1 1000, t2 1600, t3
            // 1610, t4 1050 give 580.
            val offset = (t2 - t1 + t3 - responseNtpTicks) / 2
            val result = responseNtpTicks + offset

            offsetMillis = result
            referenceElapsedRealtime = responseTime
            roundTripDelay = rtt - (t3 - t2)

        } catch (e: Exception) {
            listener.onError(e)
            return false
        } finally {
            socket?.close()
        }

        return true
    }

    private fun readUInt32(buffer: ByteArray, offset: Int): Long {

        val i0 = buffer[offset]
        val i1 = buffer[offset + 1]
        val i2 = buffer[offset + 2]
        val i3 = buffer[offset + 3]

        // Each byte is widened unsigned (a set high bit maps to (b and 0x7f) + 128, so 0xFF gives
        // 255), then the four are combined big-endian.
        return (i0.and(0x80.toByte()) == 0x80.toByte()).let { it ->
            if (it) {
                (i0 and 0x7f) + 128
            } else {
                i0
            }
        }.let {
            it.toLong().shl(24)
        } + (i1.and(0x80.toByte()) == 0x80.toByte()).let { it ->
            if (it) {
                (i1 and 0x7f) + 128
            } else {
                i1
            }
        }.let {
            it.toLong().shl(16)
        } + (i2.and(0x80.toByte()) == 0x80.toByte()).let { it ->
            if (it) {
                (i2 and 0x7f) + 128
            } else {
                i2
            }
        }.let {
            it.toLong().shl(8)
        } + (i3.and(0x80.toByte()) == 0x80.toByte()).let { it ->
            if (it) {
                (i3 and 0x7f) + 128
            } else {
                i3
            }
        }.let {
            it.toLong()
        }
    }

    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = readUInt32(buffer, offset)
        val fraction = readUInt32(buffer, offset + 4)
        // Shifts from the NTP 1900 epoch to the Unix 1970 epoch and scales the 32-bit fraction to
        // milliseconds, so fraction 0x80000000 adds 500.
        return ((seconds - 2208988800L) * 1000) + (fraction * 1000L / 0x100000000L)
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, time: Long) {
        var seconds = time / 1000L
        var milliseconds = time - seconds * 1000L
        seconds += 2208988800L

        var offset2 = offset

        buffer[offset2++] = (seconds shr 24).toByte()
        buffer[offset2++] = (seconds shr 16).toByte()
        buffer[offset2++] = (seconds shr 8).toByte()
        buffer[offset2++] = (seconds shr 0).toByte()

        // 500 milliseconds gives 0x80000000; only its top three bytes are written.
        val fraction = milliseconds * 0x100000000L / 1000L
        buffer[offset2++] = (fraction shr 24).toByte()
        buffer[offset2++] = (fraction shr 16).toByte()
        buffer[offset2++] = (fraction shr 8).toByte()

        buffer[offset2] = (Math.random() * 255.0).toInt().toByte()
    }

    @SuppressLint("SimpleDateFormat")
    fun requestTimeInBackground(zone: TimeZone?, timeService: TimeService, completion: (Outcome<String>) -> Unit) {

        class SyncRunnable(
            private val listener: TimeService,
            private val zone: TimeZone?,
            private val completion: (Outcome<String>) -> Unit) : Runnable {
            override fun run() {
                val sntpClient = SntpClient(listener)
                // On failure only onError has run; completion is not called here.
                if (sntpClient.queryServer("time.google.com", 5000)) {
                    var sntpTime = sntpClient.getOffsetMillis()
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    sdf.timeZone = zone ?: TimeZone.getDefault()
                    val sntpTimeString = sdf.format(sntpTime)
                    // Formatting to seconds and parsing back in the same zone drops milliseconds,
                    // so 12:00:00.750 reaches requestTime as 12:00:00.000.
                    val date = sdf.parse(sntpTimeString)
                    listener.requestTime(date.time, completion)
                    return
                }
            }
        }

        Thread(SyncRunnable(timeService, zone, completion)).start()
    }
}
