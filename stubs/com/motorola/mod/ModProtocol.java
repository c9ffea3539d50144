// Stand-in for com.motorola.mod.ModProtocol (Moto Mod SDK): only the members this app calls.
package com.motorola.mod;

public class ModProtocol {

    /** Protocol kinds a mod interface can speak; carried over binder as their int value. */
    public enum Kind {
        UNKNOWN(0),
        SYSTEM_EXT(1);

        private final int value;

        Kind(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** Unknown values map to UNKNOWN, so a parcel from a newer peer still reads. */
        public static Kind fromValue(int value) {
            for (Kind kind : values()) {
                if (kind.value == value) {
                    return kind;
                }
            }
            return UNKNOWN;
        }
    }
}
