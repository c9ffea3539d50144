/*
 * Carries a threat's type, name and variant across a Parcel. The constructor reads an int and two
 * strings in the same order writeToParcel writes them. Changing either order without the other
 * would put the name and variant in the wrong fields.
 */
package unnamed;

import android.os.Parcel;

public class ThreatInfo {
    private String mName;
    private int mType;
    private String variant;

    public int getType() {
        return this.mType;
    }

    public String getName() {
        return this.mName;
    }

    public String getVariant() {
        return this.variant;
    }

    public ThreatInfo(Parcel parcel) {
        this.mType = parcel.readInt();
        this.mName = parcel.readString();
        this.variant = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mType);
        parcel.writeString(this.mName);
        parcel.writeString(this.variant);
    }
}
