// Stand-in for com.google.android.gms.wearable.DataMapItem (Play services wearable): reads a data item's DataMap.
package com.google.android.gms.wearable;

import android.net.Uri;

public class DataMapItem {
    private final Uri uri;
    private final DataMap dataMap;

    private DataMapItem(Uri uri, DataMap dataMap) {
        this.uri = uri;
        this.dataMap = dataMap;
    }

    public static DataMapItem fromDataItem(DataItem dataItem) {
        // Other items give an empty map; the library parses their data.
        DataMap map = dataItem instanceof Wearable.StoredDataItem
                ? ((Wearable.StoredDataItem) dataItem).dataMap : new DataMap();
        return new DataMapItem(dataItem.getUri(), map);
    }

    public Uri getUri() {
        return uri;
    }

    public DataMap getDataMap() {
        return dataMap;
    }
}
