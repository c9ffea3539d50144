// Stand-in for com.google.android.gms.vision.MultiProcessor (Play services vision): only the members this app calls.
// Gives every detected item its own tracker, made by the factory when the item first appears.
package com.google.android.gms.vision;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MultiProcessor<T> implements Detector.Processor<T> {

    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    private final Factory<T> factory;
    private final int maxGapFrames;
    private final Map<Integer, Tracked<T>> trackers = new HashMap<>();

    private static final class Tracked<T> {
        final Tracker<T> tracker;
        int missedFrames;

        Tracked(Tracker<T> tracker) {
            this.tracker = tracker;
        }
    }

    private MultiProcessor(Factory<T> factory, int maxGapFrames) {
        this.factory = factory;
        this.maxGapFrames = maxGapFrames;
    }

    @Override
    public synchronized void receiveDetections(Detector.Detections<T> detections) {
        SparseArray<T> items = detections.getDetectedItems();
        for (int i = 0; i < items.size(); i++) {
            int id = items.keyAt(i);
            T item = items.valueAt(i);
            Tracked<T> tracked = trackers.get(id);
            if (tracked == null) {
                Tracker<T> tracker = factory.create(item);
                if (tracker == null) {
                    continue;
                }
                tracked = new Tracked<>(tracker);
                trackers.put(id, tracked);
                tracker.onNewItem(id, item);
            }
            tracked.missedFrames = 0;
            tracked.tracker.onUpdate(detections, item);
        }
        Iterator<Map.Entry<Integer, Tracked<T>>> it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Tracked<T>> entry = it.next();
            if (items.indexOfKey(entry.getKey()) >= 0) {
                continue;
            }
            Tracked<T> tracked = entry.getValue();
            tracked.missedFrames++;
            if (tracked.missedFrames > maxGapFrames) {
                tracked.tracker.onDone();
                it.remove();
            } else {
                tracked.tracker.onMissing(detections);
            }
        }
    }

    @Override
    public synchronized void release() {
        for (Tracked<T> tracked : trackers.values()) {
            tracked.tracker.onDone();
        }
        trackers.clear();
    }

    public static class Builder<T> {
        private final Factory<T> factory;
        private int maxGapFrames = 3;

        public Builder(Factory<T> factory) {
            if (factory == null) {
                throw new IllegalArgumentException("No factory supplied.");
            }
            this.factory = factory;
        }

        public Builder<T> setMaxGapFrames(int maxGapFrames) {
            // Negative values become 0 here, while the library's builder throws
            // IllegalArgumentException for them.
            this.maxGapFrames = Math.max(0, maxGapFrames);
            return this;
        }

        public MultiProcessor<T> build() {
            return new MultiProcessor<>(factory, maxGapFrames);
        }
    }
}
