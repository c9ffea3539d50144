package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Allows the selection of tracks.
 */
public final class TrackSelectionDialog2 extends BaseDialogFragment {
    /**
     * Tabs are keyed by renderer index and exist only for text renderers that have tracks. They
     * are inserted in ascending index order, so valueAt(n) and rendererTypes.get(n) refer to the
     * same renderer.
     */
    private final SparseArray<TrackSelectionFragment> rendererTabs = new SparseArray<>();
    private final ArrayList<Integer> rendererTypes = new ArrayList<>();
    private int titleResId;
    private DialogInterface.OnClickListener okListener;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Returns whether there is a tracks to display for any renderer type supported by the track
     * selector's associated default track selector, excluding unknown tracks.
     *
     * @param trackSelector The {@link DefaultTrackSelector}.
     * @return Whether there is a renderer to display for any renderer in the track selector.
     */
    public static boolean hasSupportedTracks(DefaultTrackSelector trackSelector) {
        // Mapped info is null until the player has mapped tracks; in that case this returns false.
        @SuppressWarnings("ConstantConditions")
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        return mappedTrackInfo != null && hasRendererTracks(mappedTrackInfo);
    }

    /**
     * Returns whether there is a tracks to display for any renderer type supported by the mapped
     * track info, excluding unknown tracks.
     *
     * @param mappedTrackInfo The {@link MappedTrackInfo}.
     * @return Whether there is a renderer to display for any renderer in the mapped track info.
     */
    public static boolean hasRendererTracks(MappedTrackInfo mappedTrackInfo) {
        // Returns true at the first renderer that would get a tab, so the dialog will never be
        // empty.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (isRendererSupported(mappedTrackInfo, i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a dialog for a given {@link DefaultTrackSelector}, whose current selection is used to
     * set up the selection dialog. This call makes a copy of the parameters from the track selector.
     *
     * @param trackSelector The {@link DefaultTrackSelector}.
     * @param onDismissListener A {@link DialogInterface.OnDismissListener} to be invoked when the dialog
     *     is dismissed.
     * @return The dialog.
     */
    public static TrackSelectionDialog2 newInstance(
            DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {


        // Throws when tracks are not mapped yet; check hasSupportedTracks before calling this.
        MappedTrackInfo mappedTrackInfo =
                Assertions.checkNotNull(trackSelector.getCurrentMappedTrackInfo());
        final TrackSelectionDialog2 dialog = new TrackSelectionDialog2();
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        dialog.configure(
                AppResources13.Strings.caption_selection_title,
                mappedTrackInfo,
                parameters,
                /* allowAdaptiveSelections=*/ true,
                /* allowMultipleOverrides= */ false,
                /* onClickListener= */ (d, w) -> {
                    // Starts from the parameters captured when the dialog was created, so changes
                    // made elsewhere while it was open are overwritten.
                    DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();
                    for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                        // Only renderers with a tab are rewritten; others keep their settings.
                        if (dialog.rendererTabs.get(i) == null) {
                            continue;
                        }
                        builder
                                .clearSelectionOverrides(i)
                                .setRendererDisabled(i, dialog.isRendererDisabled(i));
                        List<DefaultTrackSelector.SelectionOverride> overrides = dialog.getSelectionOverrides(i);
                        // Only the first override is applied, which matches allowMultipleOverrides
                        // being false.
                        if (!overrides.isEmpty()) {
                            builder.setSelectionOverride(
                                    i, mappedTrackInfo.getTrackGroups(i), overrides.get(0));
                        }
                    }
                    trackSelector.setParameters(builder);
                },
                onDismissListener);
        return dialog;
    }

    public TrackSelectionDialog2() {
        // Retain instance across activity re-creation to prevent losing access to init data.
        setRetainInstance(true);
    }

    /**
     * @param titleId The resource id of the dialog title.
     * @param mappedTrackInfo The {@link MappedTrackInfo} to display.
     * @param initialParameters The {@link DefaultTrackSelector.Parameters} describing the initial track
     *     selection.
     * @param allowAdaptiveSelections Whether adaptive selections (consisting of more than one track)
     *     can be made.
     * @param allowMultipleOverrides Whether tracks from multiple track groups can be selected.
     * @param onClickListener Called when the user clicks on 'OK'.
     * @param onDismissListener Called when the dialog is dismissed.
     */
    private void configure(
            int titleId,
            MappedTrackInfo mappedTrackInfo,
            DefaultTrackSelector.Parameters initialParameters,
            boolean allowAdaptiveSelections,
            boolean allowMultipleOverrides,
            DialogInterface.OnClickListener onClickListener,
            DialogInterface.OnDismissListener onDismissListener) {
        this.titleResId = titleId;
        this.okListener = onClickListener;
        this.dismissListener = onDismissListener;
        // Each supported renderer gets its own tab fragment, seeded with its current disabled flag
        // and override.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (isRendererSupported(mappedTrackInfo, i)) {
                int rendererType = mappedTrackInfo.getRendererType(i);
                TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
                TrackSelectionFragment tabFragment = new TrackSelectionFragment();
                tabFragment.configure(
                        mappedTrackInfo,
                        i,
                        initialParameters.getRendererDisabled(i),
                        initialParameters.getSelectionOverride(i, trackGroups),
                        allowAdaptiveSelections,
                        allowMultipleOverrides);
                rendererTabs.put(i, tabFragment);
                rendererTypes.add(rendererType);
            }
        }
    }

    /**
     * Returns whether the renderer is disabled.
     *
     * @param rendererIndex The renderer index.
     * @return Whether the renderer is disabled.
     */
    public boolean isRendererDisabled(int rendererIndex) {
        TrackSelectionFragment tabFragment = rendererTabs.get(rendererIndex);
        // A renderer without a tab reports as enabled.
        return tabFragment != null && tabFragment.isDisabled;
    }

    /**
     * Returns the selection overrides for the given renderer.
     *
     * @param rendererIndex The renderer index.
     * @return The overrides.
     */
    public List<DefaultTrackSelector.SelectionOverride> getSelectionOverrides(int rendererIndex) {
        TrackSelectionFragment tabFragment = rendererTabs.get(rendererIndex);
        // A renderer without a tab reports no overrides.
        return tabFragment == null ? Collections.emptyList() : tabFragment.selectionOverrides;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new ThemedAlertDialog(getActivity(), AppResources13.Style.TrackSelectionDialogThemeOverlay);
        dialog.setTitle(titleResId);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // dismissListener is set only through newInstance; this assumes the dialog was configured
        // there.
        dismissListener.onDismiss(dialogInterface);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView =
                inflater.inflate(AppResources13.Layout2.track_selection_dialog, container, /* attachToRoot= */ false);
        final TabLayout tabPanel = dialogView.findViewById(AppResources13.Id.track_selection_dialog_tab_layout);
        ViewPager viewPager = dialogView.findViewById(AppResources13.Id.track_selection_dialog_view_pager);
        Button cancelButton = dialogView.findViewById(AppResources13.Id.track_selection_dialog_cancel_button);
        Button okButton = dialogView.findViewById(AppResources13.Id.track_selection_dialog_ok_button);
        viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
        tabPanel.setupWithViewPager(viewPager);
        // The tab strip is shown only when there is more than one renderer to choose between.
        tabPanel.setVisibility(rendererTabs.size() > 1 ? View.VISIBLE : View.GONE);
        cancelButton.setOnClickListener(this::onCancelClicked);
        okButton.setOnClickListener(this::onOkClicked);
        return dialogView;
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onOkClicked(View view) {
        // The selection is applied before dismissing. Cancel only dismisses, so choices made in
        // the tabs are dropped.
        okListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
        dismiss();
    }

    // Internal methods.

    private static boolean isRendererSupported(MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        // A renderer is supported only if it has track groups and is a text renderer.
        return mappedTrackInfo.getTrackGroups(rendererIndex).length != 0
                && isTextRendererType(mappedTrackInfo.getRendererType(rendererIndex));
    }

    /**
     * Throws for any type other than video, audio or text. Only text types reach this through
     * rendererTypes.
     */
    private static String getTrackTypeTitle(Resources resources, int rendererType) {
        switch (rendererType) {
            case C.TRACK_TYPE_VIDEO:
                return resources.getString(AppResources13.Strings.exo_track_selection_title_video);
            case C.TRACK_TYPE_AUDIO:
                return resources.getString(AppResources13.Strings.exo_track_selection_title_audio);
            case C.TRACK_TYPE_TEXT:
                return resources.getString(AppResources13.Strings.exo_track_selection_title_text);
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Only text renderers are offered in this dialog; video, audio and unknown types are left out.
     */
    private static boolean isTextRendererType(int rendererType) {
        switch (rendererType) {
            case C.TRACK_TYPE_VIDEO:
            case C.TRACK_TYPE_AUDIO:
                return false;
            case C.TRACK_TYPE_TEXT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Fragment to show a track selection in tab of the track selection dialog.
     */
    public static final class TrackSelectionFragment extends Fragment
            implements TrackSelectionView.TrackSelectionListener {
        /**
         * Read directly by the dialog when OK is pressed. The TrackSelectionView listener keeps it
         * current.
         */
        List<DefaultTrackSelector.SelectionOverride> selectionOverrides;
        boolean isDisabled;
        private int rendererIndex;
        private MappedTrackInfo trackInfo;
        private boolean allowAdaptiveSelections;
        private boolean allowMultipleOverrides;

        public TrackSelectionFragment() {
            // Retain instance across activity re-creation to prevent losing access to init data.
            setRetainInstance(true);
        }

        public void configure(
                MappedTrackInfo trackInfo,
                int rendererIndex,
                boolean initialIsDisabled,
                DefaultTrackSelector.SelectionOverride initialOverride,
                boolean allowAdaptiveSelections,
                boolean allowMultipleOverrides) {
            this.trackInfo = trackInfo;
            this.rendererIndex = rendererIndex;
            this.isDisabled = initialIsDisabled;
            // At most one initial override is carried into the view.
            this.selectionOverrides =
                    initialOverride == null
                            ? Collections.emptyList()
                            : Collections.singletonList(initialOverride);
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            this.allowMultipleOverrides = allowMultipleOverrides;
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView =
                    inflater.inflate(AppResources13.Layout2.exo_track_selection_dialog, container, /* attachToRoot= */ false);
            TrackSelectionView trackSelectionView = rootView.findViewById(AppResources13.Id.exo_track_selection_view);
            trackSelectionView.setShowDisableOption(true);
            trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
            trackSelectionView.init(trackInfo, rendererIndex, isDisabled, selectionOverrides, this);
            return rootView;
        }

        @Override
        public void onTrackSelectionChanged(
                boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> selectionOverrides) {
            this.isDisabled = isDisabled;
            this.selectionOverrides = selectionOverrides;
        }
    }

    final class TrackPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public TrackPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Page order is ascending renderer index, matching the order of rendererTypes used for
            // the titles.
            return rendererTabs.valueAt(position);
        }

        @Override
        public int getCount() {
            return rendererTabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTrackTypeTitle(getResources(), rendererTypes.get(position));
        }
    }
}
