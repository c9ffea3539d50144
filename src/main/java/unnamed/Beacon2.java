package unnamed;

import java.util.Locale;

/**
 * One beacon sighting read from a Bluetooth LE advertisement in the iBeacon layout: the proximity
 * UUID, the major and minor numbers that identify the store and zone, the calibrated transmit
 * power and the received signal strength. Posted on the event bus to the in-store screens.
 */
public class Beacon2 {

    /** Length of the iBeacon payload after the company id: type, length, UUID, major, minor, power. */
    private static final int IBEACON_DATA_LENGTH = 23;

    private final String uuid;
    private final int major;
    private final int minor;
    private final int txPower;
    private final int rssi;

    public Beacon2(String uuid, int major, int minor, int txPower, int rssi) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.txPower = txPower;
        this.rssi = rssi;
    }

    /**
     * Reads the advertisement's manufacturer data (AD type 0xFF) and returns the beacon when it
     * holds an iBeacon frame (company 0x004C, type 0x02, length 0x15); null for any other record.
     */
    public static Beacon2 fromScanRecord(byte[] scanRecord, int rssi) {
        if (scanRecord == null) {
            return null;
        }
        int index = 0;
        while (index < scanRecord.length) {
            int length = scanRecord[index] & 0xFF;
            if (length == 0 || index + 1 + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[index + 1] & 0xFF;
            int dataStart = index + 2;
            int dataLength = length - 1;
            if (type == 0xFF && dataLength >= 2 + IBEACON_DATA_LENGTH
                    && (scanRecord[dataStart] & 0xFF) == 0x4C && (scanRecord[dataStart + 1] & 0xFF) == 0x00
                    && (scanRecord[dataStart + 2] & 0xFF) == 0x02 && (scanRecord[dataStart + 3] & 0xFF) == 0x15) {
                int uuidStart = dataStart + 4;
                StringBuilder uuid = new StringBuilder();
                for (int i = 0; i < 16; i++) {
                    if (i == 4 || i == 6 || i == 8 || i == 10) {
                        uuid.append('-');
                    }
                    uuid.append(String.format(Locale.US, "%02X", scanRecord[uuidStart + i] & 0xFF));
                }
                int major = ((scanRecord[uuidStart + 16] & 0xFF) << 8) | (scanRecord[uuidStart + 17] & 0xFF);
                int minor = ((scanRecord[uuidStart + 18] & 0xFF) << 8) | (scanRecord[uuidStart + 19] & 0xFF);
                int txPower = scanRecord[uuidStart + 20];
                return new Beacon2(uuid.toString(), major, minor, txPower, rssi);
            }
            index += length + 1;
        }
        return null;
    }

    public String getUuid() {
        return uuid;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    /** The calibrated signal strength at one metre, as the beacon advertises it. */
    public int getTxPower() {
        return txPower;
    }

    public int getRssi() {
        return rssi;
    }
}
