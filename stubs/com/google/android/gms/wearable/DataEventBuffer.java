// Stand-in for com.google.android.gms.wearable.DataEventBuffer (Play services wearable): the data events
// handed to onDataChanged.
package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataEventBuffer implements Iterable<DataEvent> {
    private final List<DataEvent> events;

    public DataEventBuffer(List<DataEvent> events) {
        this.events = new ArrayList<>(events);
    }

    public int getCount() {
        return events.size();
    }

    public DataEvent get(int index) {
        return events.get(index);
    }

    /**
     * Only empties the list here; the real buffer frees its data holder instead.
     */
    public void release() {
        events.clear();
    }

    @Override
    public Iterator<DataEvent> iterator() {
        return events.iterator();
    }

    @Override
    public String toString() {
        return "DataEventBuffer{count=" + events.size() + "}";
    }
}
