package com.cybemex.mobilefirst.commons.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One FIDO registration stored on the device: the MDN it belongs to (the key), the FIDO GUID the
 * server gave for it, and the access token saved with it.
 */
@Entity(tableName = "FIDO")
public final class FIDO {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "mdn")
    private final String mdn;

    @NonNull
    @ColumnInfo(name = "fidoid")
    private final String fidoId;

    @NonNull
    @ColumnInfo(name = "fidotoken")
    private final String fidoToken;

    public FIDO(String mdn, String fidoId, String fidoToken) {
        this.mdn = mdn;
        this.fidoId = fidoId;
        this.fidoToken = fidoToken;
    }

    public String getMdn() {
        return mdn;
    }

    public String getFidoId() {
        return fidoId;
    }

    public String getFidoToken() {
        return fidoToken;
    }

    /** The FIDO GUID of this registration, kept in the fidoid column. */
    public String getFidoGuid() {
        return fidoId;
    }

    public String getGuid() {
        return fidoId;
    }

    @Override
    public String toString() {
        return "FIDO{mdn='" + mdn + "', fidoId='" + fidoId + "'}";
    }
}
