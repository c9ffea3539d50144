// Stand-in for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity (Play services FIDO):
// only the members this app calls. The user account.
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialUserEntity {
    private final byte[] id;
    private final String name;
    private final String icon;
    private final String displayName;

    public PublicKeyCredentialUserEntity(byte[] id, String name, String icon, String displayName) {
        if (id == null || name == null || displayName == null) {
            throw new NullPointerException("id, name and displayName are required");
        }
        this.id = id.clone();
        this.name = name;
        this.icon = icon;
        this.displayName = displayName;
    }

    public byte[] getId() {
        return id.clone();
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDisplayName() {
        return displayName;
    }
}
