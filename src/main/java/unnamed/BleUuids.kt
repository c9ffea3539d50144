/*
 * Holds the text UUIDs of the BLE services, characteristics and descriptors the app talks to, and
 * parses them into java.util.UUID values through the toUuid extension. The fields are mutable
 * @JvmField statics, so Java code reads them and may reassign them directly; allServiceUuids is
 * the only list of already parsed UUIDs.
 */
package unnamed

import java.util.UUID

class BleUuids {

    companion object {
        @JvmField
        var primaryServiceUuid = "6FE382F6-7A33-4990-9D7B-4C9005F90979"
        @JvmField
        var secondaryServiceUuid = "6FE382F6-7A33-4990-9D7B-4C9002F90979"
        @JvmField
        var tertiaryServiceUuid = "6FE382F6-7A33-4990-9D7B-4C9003F90979"
        @JvmField
        var quaternaryServiceUuid = "6FE382F6-7A33-4990-9D7B-4C9006F90979"

        /**
         * Uses the Bluetooth SIG 16-bit base form; 0x2A37 is the standard Heart Rate Measurement
         * characteristic.
         */
        @JvmField
        var heartRateMeasurementUuid = "00002a37-0000-1000-8000-00805f9b34fb"

        @JvmField
        var writeCharacteristicUuid = "6FE382F6-7A33-4990-9D7B-F2770A161E68"
        /**
         * Standard Client Characteristic Configuration descriptor (0x2902), the descriptor written
         * to turn notifications or indications on for a characteristic.
         */
        @JvmField
        var clientConfigDescriptorUuid = "00002902-0000-1000-8000-00805f9b34fb"
        @JvmField
        var notifyCharacteristicUuid = "6FE382F6-7A33-4990-9D7B-4C9004F90979"

        @JvmField
        var commandCharacteristicUuid = "6FE382F6-7A33-4990-9D7B-4C9010F90979"
        @JvmField
        var responseCharacteristicUuid = "6FE382F6-7A33-4990-9D7B-4C9011F90979"
        @JvmField
        var statusCharacteristicUuid = "6FE382F6-7A33-4990-9D7B-4C9012F90979"
        @JvmField
        var dataCharacteristicUuid = "6FE382F6-7A33-4990-9D7B-4C9013F90979"
        @JvmField
        var characteristic1Uuid = "6FE382F6-7A33-4990-9D7B-4C9070F90979"
        @JvmField
        var characteristic2Uuid = "6FE382F6-7A33-4990-9D7B-4C9071F90979"
        @JvmField
        var characteristic3Uuid = "6FE382F6-7A33-4990-9D7B-4C9072F90979"
        @JvmField
        var characteristic4Uuid = "6FE382F6-7A33-4990-9D7B-4C9073F90979"
        @JvmField
        var characteristic5Uuid = "6FE382F6-7A33-4990-9D7B-4C9074F90979"
        @JvmField
        var characteristic6Uuid = "6FE382F6-7A33-4990-9D7B-4C9075F90979"
        @JvmField
        var characteristic7Uuid = "6FE382F6-7A33-4990-9D7B-4C9076F90979"
        @JvmField
        var characteristic8Uuid = "6FE382F6-7A33-4990-9D7B-4C9077F90979"
        @JvmField
        var characteristic9Uuid = "6FE382F6-7A33-4990-9D7B-4C9078F90979"
        @JvmField
        var characteristic10Uuid = "6FE382F6-7A33-4990-9D7B-4C9079F90979"
        @JvmField
        var characteristic11Uuid = "6FE382F6-7A33-4990-9D7B-4C907AF90979"

        @JvmField
        var legacyServiceUuid = "1C120000-88DD-4E3E-AFC2-DF430057R343"
        @JvmField
        var legacyCharacteristicUuid = "1C120000-88DD-4E3E-AFC2-DF4300574E43"

        /**
         * Built once, when the companion initializes, from the string fields as they stand at that
         * moment, so reassigning those fields later does not change this list. Each entry goes
         * through toUuid, so a malformed string among these five would make class initialization
         * fail.
         */
        @JvmField
        val allServiceUuids = listOf(
            secondaryServiceUuid.toUuid(),
            primaryServiceUuid.toUuid(),
            tertiaryServiceUuid.toUuid(),
            quaternaryServiceUuid.toUuid(),
            characteristic6Uuid.toUuid())

        /**
         * Does the same parsing as String.toUuid, exposed as a static for Java callers, and throws
         * IllegalArgumentException on text that is not a UUID.
         */
        @JvmStatic
        fun parseUuid(uuid: String): UUID {
            return uuid.toUuid()
        }
    }
}
