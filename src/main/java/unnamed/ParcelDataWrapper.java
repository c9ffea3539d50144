/*
 * Holds one Parcelable given at construction with no setter; the no-argument constructor leaves it
 * null.
 */
package unnamed;

import android.os.Parcelable;

public class ParcelDataWrapper {

    public ParcelDataWrapper() {
    }

    public ParcelDataWrapper(Parcelable d) {
        data1 = d;
    }

    private Parcelable data1;

    public Parcelable getData() {
        return data1;
    }
}
