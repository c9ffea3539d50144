// Stand-in for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity (Play services FIDO):
// only the members this app calls. The relying party.
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialRpEntity {
    private final String id;
    private final String name;
    private final String icon;

    public PublicKeyCredentialRpEntity(String id, String name, String icon) {
        if (id == null || name == null) {
            throw new NullPointerException("id and name are required");
        }
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
