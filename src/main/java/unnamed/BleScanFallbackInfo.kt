/*
 * Holds one name and value string pair for a BLE scan fallback entry, with equality by value.
 */
package unnamed

class BleScanFallbackInfo (val bleInfoName: String, val bleInfoValue: String) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleScanFallbackInfo) return false

        // Both strings must match for equality, and hashCode mixes the same two fields in the same
        // order, so equal instances hash alike.
        return bleInfoName == other.bleInfoName &&
                bleInfoValue == other.bleInfoValue

    }

    override fun hashCode(): Int {
        var result = bleInfoName.hashCode()
        result = 31 * result + bleInfoValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeminiBleScanFallbackInfoViewModel(bleInfoName=$bleInfoName, bleInfoValue=$bleInfoValue)"
    }

}
