// Stand-in for com.google.android.gms.wearable.DataItem (Play services wearable): an item of the data layer,
// named by its wear:// Uri.
package com.google.android.gms.wearable;

import android.net.Uri;

public interface DataItem {
    Uri getUri();

    byte[] getData();
}
