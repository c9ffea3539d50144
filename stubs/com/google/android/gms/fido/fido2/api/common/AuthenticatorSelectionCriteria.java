// Stand-in for com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria (Play services FIDO):
// only the members this app calls.
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorSelectionCriteria {
    private final Attachment attachment;

    AuthenticatorSelectionCriteria(Attachment attachment) {
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    public static class Builder {
        private Attachment attachment;

        public Builder setAttachment(Attachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public AuthenticatorSelectionCriteria build() {
            return new AuthenticatorSelectionCriteria(attachment);
        }
    }
}
