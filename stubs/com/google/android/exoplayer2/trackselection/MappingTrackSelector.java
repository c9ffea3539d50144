// Stand-in for com.google.android.exoplayer2.trackselection.MappingTrackSelector (ExoPlayer 2): only the members this app calls.
// The player hands it the tracks it found, grouped by renderer (video, audio, text).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector extends TrackSelector {

    /** The track groups of the current media, per renderer. */
    public static final class MappedTrackInfo {
        private final int[] rendererTrackTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        public MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTrackTypes = rendererTrackTypes;
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public int getRendererCount() {
            return rendererTrackTypes.length;
        }

        /** One of the C.TRACK_TYPE_* values. */
        public int getRendererType(int rendererIndex) {
            return rendererTrackTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }
    }

    private MappedTrackInfo currentMappedTrackInfo;

    /** Null until the player has prepared media. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    public final void onTracksMapped(MappedTrackInfo mappedTrackInfo) {
        this.currentMappedTrackInfo = mappedTrackInfo;
    }
}
