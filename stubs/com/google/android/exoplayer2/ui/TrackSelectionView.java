// Stand-in for com.google.android.exoplayer2.ui.TrackSelectionView (ExoPlayer 2): only the members this app calls.
// A list of checkable rows for one renderer: "None" (when the disable option is shown), "Auto", and
// one row per track. A tap updates the choice and tells the listener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TrackSelectionView extends LinearLayout {

    /** Told about every change of the choice. */
    public interface TrackSelectionListener {
        void onTrackSelectionChanged(boolean isDisabled, List<SelectionOverride> overrides);
    }

    private final List<CheckedTextView> trackViews = new ArrayList<>();
    private CheckedTextView disableView;
    private CheckedTextView defaultView;
    private boolean showDisableOption;
    private boolean allowMultipleOverrides;
    private boolean allowAdaptiveSelections;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    private boolean isDisabled;
    private final List<SelectionOverride> overrides = new ArrayList<>();
    private TrackSelectionListener listener;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setShowDisableOption(boolean showDisableOption) {
        this.showDisableOption = showDisableOption;
        if (disableView != null) {
            disableView.setVisibility(showDisableOption ? VISIBLE : GONE);
        }
    }

    public void setAllowMultipleOverrides(boolean allowMultipleOverrides) {
        this.allowMultipleOverrides = allowMultipleOverrides;
        if (!allowMultipleOverrides && overrides.size() > 1) {
            SelectionOverride first = overrides.get(0);
            overrides.clear();
            overrides.add(first);
        }
        updateViews();
    }

    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        this.allowAdaptiveSelections = allowAdaptiveSelections;
    }

    public void init(MappedTrackInfo mappedTrackInfo, int rendererIndex, boolean isDisabled,
            List<SelectionOverride> overrides, TrackSelectionListener listener) {
        this.trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        this.isDisabled = isDisabled;
        this.listener = listener;
        this.overrides.clear();
        if (overrides != null) {
            for (SelectionOverride override : overrides) {
                if (override.groupIndex < trackGroups.length) {
                    this.overrides.add(override);
                    if (!allowMultipleOverrides) {
                        break;
                    }
                }
            }
        }
        buildViews();
    }

    private CheckedTextView newRow(CharSequence text) {
        CheckedTextView row = new CheckedTextView(getContext());
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorSingle, value, true)) {
            row.setCheckMarkDrawable(value.resourceId);
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setText(text);
        row.setFocusable(true);
        // Every track row is clickable here, while ExoPlayer's view disables and unfocuses rows
        // whose format the renderer cannot handle, as reported by the mapped track info.
        row.setOnClickListener(this::onRowClicked);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void buildViews() {
        removeAllViews();
        trackViews.clear();
        // These are fixed English labels, while ExoPlayer takes them from its string resources, so
        // they follow the device language.
        disableView = newRow("None");
        disableView.setVisibility(showDisableOption ? VISIBLE : GONE);
        defaultView = newRow("Auto");
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup group = trackGroups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                CheckedTextView row = newRow(trackName(group.getFormat(trackIndex), trackViews.size()));
                row.setTag(new int[] {groupIndex, trackIndex});
                trackViews.add(row);
            }
        }
        updateViews();
    }

    /**
     * Only the label, the language name or the position is used here, while ExoPlayer's default
     * track name provider also adds details such as resolution, bitrate or channel count.
     */
    private static String trackName(Format format, int position) {
        if (format.label != null && !format.label.isEmpty()) {
            return format.label;
        }
        if (format.language != null && !format.language.isEmpty()) {
            return new Locale(format.language).getDisplayLanguage();
        }
        return "Track " + (position + 1);
    }

    private void updateViews() {
        if (disableView == null) {
            return;
        }
        disableView.setChecked(isDisabled);
        defaultView.setChecked(!isDisabled && overrides.isEmpty());
        for (CheckedTextView row : trackViews) {
            int[] tag = (int[]) row.getTag();
            boolean checked = false;
            if (!isDisabled) {
                for (SelectionOverride override : overrides) {
                    if (override.groupIndex == tag[0] && override.containsTrack(tag[1])) {
                        checked = true;
                        break;
                    }
                }
            }
            row.setChecked(checked);
        }
    }

    private void onRowClicked(View view) {
        if (view == disableView) {
            isDisabled = true;
            overrides.clear();
        } else if (view == defaultView) {
            isDisabled = false;
            overrides.clear();
        } else {
            isDisabled = false;
            int[] tag = (int[]) view.getTag();
            SelectionOverride existing = null;
            for (SelectionOverride override : overrides) {
                if (override.groupIndex == tag[0]) {
                    existing = override;
                    break;
                }
            }
            if (existing == null) {
                if (!allowMultipleOverrides) {
                    overrides.clear();
                }
                overrides.add(new SelectionOverride(tag[0], tag[1]));
            } else if (allowAdaptiveSelections && !existing.containsTrack(tag[1])) {
                int[] tracks = new int[existing.length + 1];
                System.arraycopy(existing.tracks, 0, tracks, 0, existing.length);
                tracks[existing.length] = tag[1];
                overrides.set(overrides.indexOf(existing), new SelectionOverride(tag[0], tracks));
            } else {
                overrides.set(overrides.indexOf(existing), new SelectionOverride(tag[0], tag[1]));
            }
        }
        updateViews();
        if (listener != null) {
            listener.onTrackSelectionChanged(isDisabled, Collections.unmodifiableList(new ArrayList<>(overrides)));
        }
    }
}
