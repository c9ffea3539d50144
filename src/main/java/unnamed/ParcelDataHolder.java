/*
 * Holds one Parcelable that cannot be changed after construction; the no-argument constructor
 * leaves it null.
 */
package unnamed;

import android.os.Parcelable;

public class ParcelDataHolder {

    public ParcelDataHolder() {
    }

    public ParcelDataHolder(Parcelable data) {
        this.data = data;
    }

    private Parcelable data;

    public Parcelable getData() {
        return data;
    }
}
