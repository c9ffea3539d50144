// Stand-in for com.google.android.gms.fido.common.Transport (Play services FIDO): only the members this app calls.
package com.google.android.gms.fido.common;

public enum Transport {
    BLUETOOTH_CLASSIC("bt"),
    BLUETOOTH_LOW_ENERGY("ble"),
    NFC("nfc"),
    USB("usb"),
    INTERNAL("internal"),
    HYBRID("cable");

    /** The name is not a known transport. */
    public static class UnsupportedTransportException extends Exception {
        public UnsupportedTransportException(String message) {
            super(message);
        }
    }

    private final String value;

    Transport(String value) {
        this.value = value;
    }

    public static Transport fromString(String transport) throws UnsupportedTransportException {
        for (Transport t : values()) {
            if (t.value.equals(transport)) {
                return t;
            }
        }
        throw new UnsupportedTransportException("Transport " + transport + " not supported");
    }

    @Override
    public String toString() {
        return value;
    }
}
