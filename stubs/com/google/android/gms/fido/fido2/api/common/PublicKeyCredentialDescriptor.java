// Stand-in for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor (Play services FIDO):
// only the members this app calls. Names one credential (its id and how it can be reached).
package com.google.android.gms.fido.fido2.api.common;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;
import java.util.List;

public class PublicKeyCredentialDescriptor {
    private final String type;
    private final byte[] id;
    private final List<Transport> transports;

    public PublicKeyCredentialDescriptor(String type, byte[] id, List<Transport> transports) {
        if (!"public-key".equals(type)) {
            throw new IllegalArgumentException("Unsupported credential type " + type);
        }
        if (id == null) {
            throw new NullPointerException("id");
        }
        this.type = type;
        this.id = id.clone();
        this.transports = transports != null ? new ArrayList<>(transports) : null;
    }

    public String getTypeAsString() {
        return type;
    }

    public byte[] getId() {
        return id.clone();
    }

    public List<Transport> getTransports() {
        return transports;
    }
}
