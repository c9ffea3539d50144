/*
 * Groups small static helpers: null-tolerant number and string conversion, mapping signal status
 * codes to keys, reading or toggling the default Bluetooth adapter, checking the GPS provider and
 * parsing JSON with Gson. Each helper stands alone and keeps no state apart from the mutable
 * timeoutMs field.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import com.google.gson.Gson

class DeviceUtils6 {

    companion object helper {
        const val PASS_THRESHOLD = 230
        const val POOR_THRESHOLD = -140
        @JvmField
        var timeoutMs = 60000

        @JvmStatic
        fun integerToString(integerToConvert: Int?): String {
            return integerToConvert?.toString() ?: ""
        }

        @JvmStatic
        fun stringToInt(stringToConvert: String?): Int {
            // Returns 0 for null or for any text toIntOrNull rejects, such as "12a" or " 5" (there
            // is no trimming), so 0 also stands for unparseable input.
            return stringToConvert?.toIntOrNull() ?: 0
        }

        @JvmStatic
        fun getSignalStatus(signalStrength: Int): String {
            // Map the status code to its signal status key
            val status = when (signalStrength) {
                // Only 12, 13, 14 and 16 have their own keys; 15 and every other value fall
                // through to neutral_signal.
                12 -> "pass_signal"
                13 -> "poor_signal"
                14 -> "no_signal"
                16 -> "pass_signal_confirm"
                else -> "neutral_signal"
            }

            FileLogger2.debug("5GHome", "getCurrentSignalStatus -> $status")

            return status
        }

        @JvmStatic
        fun isBluetoothEnabled(): Boolean {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            return bluetoothAdapter?.isEnabled ?: false
        }

        @JvmStatic
        fun setBluetoothEnabled(enabled: Boolean): Boolean? {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // Returns null when the device has no Bluetooth adapter, and otherwise the Boolean
            // that the adapter's enable or disable call returns.
            return if (bluetoothAdapter != null) {
                if (enabled) {
                    bluetoothAdapter.enable()
                } else {
                    bluetoothAdapter.disable()
                }
            } else {
                null
            }
        }

        @JvmStatic
        fun isGpsEnabled(context: Context?): Boolean {
            return context?.getSystemService(Context.LOCATION_SERVICE)?.let {
                val locationManager = it as LocationManager
                // This return leaves isGpsEnabled itself, so the elvis false applies only when the
                // context or the location service is null.
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } ?: false
        }

        @JvmStatic
        fun <T> fromJson(json: String?, dataClass: Class<T>): T? {
            // Null or blank JSON yields null without touching Gson; for any other input, a new
            // Gson instance parses the text on each call.
            return if (json.isNullOrBlank()) null else Gson().fromJson(json, dataClass)
        }
    }

}
