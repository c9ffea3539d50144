// Stand-in for com.google.android.gms.fido.fido2.api.common.Attachment (Play services FIDO): only the members this app calls.
package com.google.android.gms.fido.fido2.api.common;

public enum Attachment {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    /** The name is not a known attachment. */
    public static class UnsupportedAttachmentException extends Exception {
        public UnsupportedAttachmentException(String attachment) {
            super(String.format("Attachment %s not supported", attachment));
        }
    }

    private final String value;

    Attachment(String value) {
        this.value = value;
    }

    public static Attachment fromString(String attachment) throws UnsupportedAttachmentException {
        for (Attachment a : values()) {
            if (a.value.equals(attachment)) {
                return a;
            }
        }
        throw new UnsupportedAttachmentException(attachment);
    }

    @Override
    public String toString() {
        return value;
    }
}
