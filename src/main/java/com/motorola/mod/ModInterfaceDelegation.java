/*
 * Parcelable description of a delegated interface: name, label, version pair, protocol kind and an
 * optional endpoint. The writer and the Parcel constructor share a fixed order; after the fields
 * comes a trailing block whose leading int is its own size, so a reader jumps past whatever that
 * block holds. equals and hashCode compare name, label, versions and protocol but ignore the
 * endpoint.
 */
package com.motorola.mod;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.ParcelUtils;

public class ModInterfaceDelegation implements Parcelable {

    private String name;
    private String label;
    private int majorVersion;
    private int minorVersion;
    private ModProtocol.Kind protocol;
    private ModDevice.Interface endpoint;

    public static final Parcelable.Creator<ModInterfaceDelegation> CREATOR = new Parcelable.Creator() {

        @Override
        public ModInterfaceDelegation createFromParcel(Parcel in) {
            return readDelegation(in);
        }

        @Override
        public ModInterfaceDelegation[] newArray(int size) {
            return createArray(size);
        }

        public ModInterfaceDelegation readDelegation(Parcel in) {
            return new ModInterfaceDelegation(in);
        }

        public ModInterfaceDelegation[] createArray(int size) {
            return new ModInterfaceDelegation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeNullableString(dest, name);
        ParcelUtils.writeNullableString(dest, label);
        dest.writeInt(majorVersion);
        dest.writeInt(minorVersion);
        // protocol must be non-null when writing, since getValue is called on it directly.
        dest.writeInt(protocol.getValue());

        if (endpoint != null) {
            dest.writeInt(1);
            endpoint.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }

        // Length-prefixed trailing block, so readers can skip data they do not know
        int index = dest.dataPosition();
        dest.writeInt(0);

        // The block is only its 4-byte size field: index points at the placeholder and endPosition
        // is 4 bytes later, so the placeholder is overwritten with 4 and the position is restored
        // to the end.
        int endPosition = dest.dataPosition();
        dest.setDataPosition(index);
        dest.writeInt(endPosition - index);
        dest.setDataPosition(endPosition);
    }

    private ModInterfaceDelegation(Parcel in) {
        name = ParcelUtils.readNullableString(in);
        label = ParcelUtils.readNullableString(in);
        majorVersion = in.readInt();
        minorVersion = in.readInt();
        protocol = ModProtocol.Kind.fromValue(in.readInt());

        if (in.readInt() == 1) {
            endpoint = ModDevice.Interface.CREATOR.createFromParcel(in);
        }

        // start is taken before readInt, so start plus the stored size (4 from this writer) lands
        // just past the block, skipping any extra bytes that a larger block carried.
        int start = in.dataPosition();
        in.setDataPosition(start + in.readInt());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || ! (obj instanceof ModInterfaceDelegation) ) {
            return false;
        }

        ModInterfaceDelegation delegation = (ModInterfaceDelegation) obj;

        // TextUtils.equals treats two null strings as equal, which matches hashCode using 0 for a
        // null name or label.
        return TextUtils.equals(name, delegation.name)
                && TextUtils.equals(label, delegation.label)
                && majorVersion == delegation.majorVersion
                && minorVersion == delegation.minorVersion
                && protocol == delegation.protocol;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + majorVersion;
        result = 31 * result + minorVersion;
        result = 31 * result + (protocol != null ? protocol.hashCode() : 0);
        return result;
    }
}
