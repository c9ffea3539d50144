// Stand-in for com.motorola.mod.ModDevice (Moto Mod SDK): only the members this app calls.
package com.motorola.mod;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** An attached mod: its vendor and product ids and the interfaces (protocols) it offers. */
public class ModDevice implements Parcelable {

    public static final Parcelable.Creator<ModDevice> CREATOR = new Parcelable.Creator<ModDevice>() {
        @Override
        public ModDevice createFromParcel(Parcel in) {
            return new ModDevice(in);
        }

        @Override
        public ModDevice[] newArray(int size) {
            return new ModDevice[size];
        }
    };

    private final int vendorId;
    private final int productId;
    private final List<Interface> interfaces = new ArrayList<>();

    public ModDevice(int vendorId, int productId, List<Interface> interfaces) {
        this.vendorId = vendorId;
        this.productId = productId;
        if (interfaces != null) {
            this.interfaces.addAll(interfaces);
        }
    }

    private ModDevice(Parcel in) {
        vendorId = in.readInt();
        productId = in.readInt();
        in.readTypedList(interfaces, Interface.CREATOR);
    }

    public int getVendorId() {
        return vendorId;
    }

    public int getProductId() {
        return productId;
    }

    /** True when one of the device's interfaces speaks the given protocol. */
    public boolean hasProtocol(ModProtocol.Kind kind) {
        for (Interface iface : interfaces) {
            if (iface.getProtocol() == kind) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vendorId);
        dest.writeInt(productId);
        dest.writeTypedList(interfaces);
    }

    /** One endpoint of a mod, identified by its id and the protocol it speaks. */
    public static class Interface implements Parcelable {

        public static final Parcelable.Creator<Interface> CREATOR = new Parcelable.Creator<Interface>() {
            @Override
            public Interface createFromParcel(Parcel in) {
                return new Interface(in.readInt(), ModProtocol.Kind.fromValue(in.readInt()));
            }

            @Override
            public Interface[] newArray(int size) {
                return new Interface[size];
            }
        };

        private final int id;
        private final ModProtocol.Kind protocol;

        public Interface(int id, ModProtocol.Kind protocol) {
            this.id = id;
            this.protocol = protocol == null ? ModProtocol.Kind.UNKNOWN : protocol;
        }

        public int getId() {
            return id;
        }

        public ModProtocol.Kind getProtocol() {
            return protocol;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(protocol.getValue());
        }
    }
}
