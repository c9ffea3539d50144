/*
 * Holds a single count that is read from and written to a Parcel as one int, so reader and writer
 * must agree on that layout.
 */
package unnamed;

import android.os.Parcel;

public class ScanCounter {

    private int count;

    public int getCount() {
        return this.count;
    }

    public ScanCounter(Parcel parcel) {
        this.count = parcel.readInt();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
    }
}
