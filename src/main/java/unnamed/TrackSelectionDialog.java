/*
 * Builds a retained dialog fragment for choosing text tracks of a DefaultTrackSelector, with one
 * tab page per selectable renderer. newInstance takes the selector's current mapped track info and
 * parameters, and setup creates a TrackSelectionFragment for each renderer that has track groups
 * and is of text type, storing it by renderer index in rendererFragments while appending its type
 * to rendererTypes in the same order. Each page's TrackSelectionView writes the user's choice back
 * into its fragment's rendererDisabled and selectionOverrides fields. Pressing OK runs the
 * positive listener, which rebuilds the selector parameters from those fields and applies them,
 * and then dismisses the dialog, which calls the caller's dismiss listener.
 */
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
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dialog for selecting tracks.
 */
public final class TrackSelectionDialog
        extends
        BaseDialogFragment
{

    /**
     * Returns whether a track selection dialog will have content to display if initialized with the
     * specified {@link DefaultTrackSelector} in its current state.
     */
    public static boolean hasSelectableTracks( DefaultTrackSelector trackSelector )
    {
        // ExoPlayer returns null here until a track selection has been made, which counts as
        // nothing to show.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                trackSelector.getCurrentMappedTrackInfo();
        return mappedTrackInfo != null && hasSelectableRenderer( mappedTrackInfo );
    }

    /**
     * Returns whether there is a selectable renderer for the given {@link
     * com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo}.
     */
    public static boolean hasSelectableRenderer(
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo )
    {
        // Stops at the first selectable renderer; with zero renderers the result is false.
        for ( int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount();
                rendererIndex++ )
        {
            if ( isRendererSelectable( mappedTrackInfo, rendererIndex ) )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a dialog for a given {@link DefaultTrackSelector}, whose parameters will be
     * automatically updated when tracks are selected.
     *
     * @param trackSelector   The {@link DefaultTrackSelector}.
     * @param onDismissListener A dismiss listener to be invoked when the dialog is dismissed.
     * @return The dialog.
     */
    public static TrackSelectionDialog newInstance(
            DefaultTrackSelector trackSelector,
            DialogInterface.OnDismissListener onDismissListener )
    {
        // Throws if the selector has no mapped track info yet, so callers check
        // hasSelectableTracks first.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                Assertions.checkNotNull( trackSelector.getCurrentMappedTrackInfo() );
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        // Adaptive selections are allowed and multiple overrides are not, so each page yields at
        // most one override.
        dialog.setup(
                R.string.track_selection_title,
                mappedTrackInfo,
                parameters,
                true,
                false,
                ( dialog2, which ) ->
                {
                    // Builds on the parameters read when the dialog was created, not on the
                    // selector's parameters at the moment OK is pressed.
                    DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();
                    for ( int i = 0; i < mappedTrackInfo.getRendererCount(); i++ )
                    {
                        // Runs for every renderer, including ones without a page; those get no
                        // override and are set enabled, because getIsDisabled returns false for
                        // them.
                        builder
                                .clearSelectionOverrides( i )
                                .setRendererDisabled( i, dialog.getIsDisabled( i ) );
                        List<DefaultTrackSelector.SelectionOverride> overrides =
                                dialog.getOverrides( i );
                        // Only the first override is applied; with multiple overrides disabled the
                        // list holds zero or one entry.
                        if ( !overrides.isEmpty() )
                        {
                            builder.setSelectionOverride(
                                    i,
                                    mappedTrackInfo.getTrackGroups( i ),
                                    overrides.get( 0 ) );
                        }
                    }
                    trackSelector.setParameters( builder );
                },
                onDismissListener );
        return dialog;
    }

    /**
     * Create a TrackSelectionDialog
     */
    public TrackSelectionDialog()
    {
        // The fragments, type list and listeners live only in fields, so the instance is retained
        // across configuration changes rather than restored from a bundle.
        setRetainInstance(
                true );
    }

    /**
     * Keyed by renderer index; SparseArray keeps keys sorted, and setup adds indices in increasing
     * order, so valueAt(p) and rendererTypes.get(p) describe the same renderer for every page
     * position p.
     */
    private final SparseArray<TrackSelectionFragment> rendererFragments =
            new SparseArray<TrackSelectionFragment>();
    private final ArrayList<Integer> rendererTypes = new ArrayList<>();

    private int titleResId;
    private
    DialogInterface.OnClickListener positiveClickListener;
    private
    DialogInterface.OnDismissListener onDismissListener;

    private void setup(
            int titleId,
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            DefaultTrackSelector.Parameters parameters,
            boolean allowAdaptiveSelections,
            boolean allowMultipleOverrides,
            DialogInterface.OnClickListener positiveClickListener,
            DialogInterface.OnDismissListener onDismissListener )
    {
        this.titleResId = titleId;
        this.positiveClickListener = positiveClickListener;
        this.onDismissListener = onDismissListener;
        // Example: renderers video(0), audio(1), text(2) give one page, stored under key 2 with
        // type text at list position 0.
        for ( int i = 0; i < mappedTrackInfo.getRendererCount(); i++ )
        {
            if ( isRendererSelectable( mappedTrackInfo, i ) )
            {
                int trackType = mappedTrackInfo.getRendererType( i );
                TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups( i );
                TrackSelectionFragment fragment = new TrackSelectionFragment();
                fragment.configure(
                        mappedTrackInfo,
                        i,
                        parameters.getRendererDisabled( i ),
                        parameters.getSelectionOverride( i, trackGroups ),
                        allowAdaptiveSelections,
                        allowMultipleOverrides );
                // A non-selectable renderer gets no entry here, which getIsDisabled and
                // getOverrides treat as not disabled and without overrides.
                rendererFragments.put( i, fragment );
                rendererTypes.add( trackType );
            }
        }
    }

    /**
     * Returns whether the renderer is disabled.
     *
     * @param rendererIndex The renderer index.
     * @return Whether the renderer is disabled.
     */
    public boolean getIsDisabled( int rendererIndex )
    {
        TrackSelectionFragment rendererView = rendererFragments.get(
                rendererIndex );
        // False when the renderer has no page.
        return rendererView != null && rendererView.rendererDisabled;
    }

    /**
     * Returns the current selection overrides for the given renderer index.
     *
     * @param rendererIndex The renderer index.
     * @return The current selection overrides for the given renderer index.
     */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides( int rendererIndex )
    {
        TrackSelectionFragment rendererView = rendererFragments.get(
                rendererIndex );
        // Returns the list last reported by the page's TrackSelectionView, or the list built in
        // configure if the user changed nothing.
        return rendererView == null ? Collections.emptyList() : rendererView.selectionOverrides;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState )
    {
        ThemedAlertDialog dialog =
                new ThemedAlertDialog( getActivity(), R.style.TrackSelectionDialogThemeOverlay );
        // The dialog window only carries the theme and title; the content comes from onCreateView.
        dialog.setTitle( titleResId );

        return dialog;
    }

    @Override
    public void onDismiss( DialogInterface dialog )
    {
        super.onDismiss(
                dialog );
        // Depends on setup having stored a listener, so the dialog is expected to be created
        // through newInstance.
        onDismissListener.onDismiss(
                dialog );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View dialogView = inflater.inflate(
                R.layout.track_selection_dialog,
                container,
                false );
        TabLayout tabLayout = ( TabLayout ) dialogView.findViewById(
                R.id.track_selection_dialog_tab_layout );
        ViewPager viewPager = ( ViewPager ) dialogView.findViewById(
                R.id.track_selection_dialog_view_pager );
        Button cancelButton = ( Button ) dialogView.findViewById(
                R.id.track_selection_dialog_cancel_button );
        Button okButton = ( Button ) dialogView.findViewById(
                R.id.track_selection_dialog_ok_button );

        // The child fragment manager is used because the pages are fragments nested inside this
        // dialog fragment.
        viewPager.setAdapter(
                new RendererPagerAdapter( getChildFragmentManager() ) );
        tabLayout.setupWithViewPager(
                viewPager );
        // With a single renderer page the tab strip is hidden.
        tabLayout.setVisibility(
                rendererFragments.size() > 1 ? View.VISIBLE : View.GONE );
        cancelButton.setOnClickListener( view -> this.onCancelClicked( view ) );
        okButton.setOnClickListener( view -> this.onOkClicked( view ) );

        return dialogView;
    }

    private void onCancelClicked( View view )
    {
        dismiss();
    }

    private void onOkClicked( View view )
    {
        // The listener from newInstance ignores both arguments and applies the selection; dismiss
        // then runs the dismiss listener through onDismiss.
        positiveClickListener.onClick( getDialog(),
                DialogInterface.BUTTON_POSITIVE );
        dismiss();
    }

    private static boolean isRendererSelectable(
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex )
    {
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups( rendererIndex );
        // A renderer without track groups offers nothing to pick.
        if ( trackGroups.length == 0 )
        {
            return false;
        }
        int trackType = mappedTrackInfo.getRendererType( rendererIndex );
        return isSelectableRendererType( trackType );
    }

    private static String getRendererTitle(
            Resources resources,
            int rendererType )
    {
        switch ( rendererType )
        {
            case C.TRACK_TYPE_AUDIO:
                return resources.getString( R.string.exo_track_selection_title_audio );
            case C.TRACK_TYPE_VIDEO:
                return resources.getString( R.string.exo_track_selection_title_video );
            case C.TRACK_TYPE_TEXT:
                return resources.getString( R.string.exo_track_selection_title_text );
            default:
                // Only text renderers get pages, so page titles never reach this branch.
                throw new IllegalArgumentException();
        }
    }

    private static boolean isSelectableRendererType( int rendererType )
    {
        // Video and audio renderers are excluded, leaving text as the only type that gets a page.
        switch ( rendererType )
        {
            case C.TRACK_TYPE_VIDEO:
            case C.TRACK_TYPE_AUDIO:
                return false;
            case C.TRACK_TYPE_TEXT:
                return true;

            default:
                return false;
        }
    }

    /** For a given {@link MappingTrackSelector.MappedTrackInfo}, track index and whether the renderer is disabled,
     * creates a view that allows track
     * selections to be made for the corresponding renderer, and holds a reference to it. */
    public static final class TrackSelectionFragment
            extends Fragment
        implements
        TrackSelectionView.TrackSelectionListener
    {

        /**
         * Filled by configure, which has to run before the view is created because onCreateView
         * passes these to the TrackSelectionView.
         */
        private MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        private int rendererIndex;
        private boolean allowAdaptiveSelections;
        private boolean allowMultipleOverrides;

        /**
         * Package-visible so the enclosing dialog can read the current choice when OK is pressed.
         */
        boolean rendererDisabled;
        List<DefaultTrackSelector.SelectionOverride> selectionOverrides;

        public TrackSelectionFragment()
        {
            setRetainInstance(
                    true );
        }

        /**
         * A null override becomes an empty list, otherwise a one-element list.
         */
        public void configure(
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
                int rendererIndex,
                boolean rendererDisabled,
                DefaultTrackSelector.SelectionOverride override,
                boolean allowAdaptiveSelections,
                boolean allowMultipleOverrides )
        {
            this.mappedTrackInfo = mappedTrackInfo;
            this.rendererIndex = rendererIndex;
            this.rendererDisabled = rendererDisabled;
            this.selectionOverrides =
                    override == null ? Collections.emptyList() : Collections.singletonList( override );
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            this.allowMultipleOverrides = allowMultipleOverrides;
        }

        @Override
        public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
        {
            View rootView = inflater.inflate(
                    R.layout.exo_track_selection_dialog,
                    container,
                    false );
            TrackSelectionView trackSelectionView = rootView.findViewById(
                    R.id.exo_track_selection_view );
            // Adds an option that lets the user disable the renderer, which comes back through
            // rendererDisabled.
            trackSelectionView.setShowDisableOption(
                    true );
            trackSelectionView.setAllowMultipleOverrides(
                    allowMultipleOverrides );
            trackSelectionView.setAllowAdaptiveSelections(
                    allowAdaptiveSelections );
            // Starts the view from the stored state and registers this fragment for every change.
            trackSelectionView.init(
                    mappedTrackInfo,
                    rendererIndex,
                    rendererDisabled,
                    selectionOverrides,
                    this );
            return rootView;
        }

        // TrackSelectionView.TrackSelectionListener implementation

        @Override
        public void onTrackSelectionChanged(
                boolean isDisabled,
                List<DefaultTrackSelector.SelectionOverride> overrides )
        {
            // Keeps only the latest state; nothing is applied to the selector until OK is pressed.
            this.rendererDisabled = isDisabled;
            this.selectionOverrides = overrides;
        }
    }

    /**
     * Maps page positions 0 to size minus one onto the sorted entries of rendererFragments.
     */
    final class RendererPagerAdapter
            extends
            sj
    {
        RendererPagerAdapter( FragmentManager fm )
        {
            super(
                    fm );
        }

        @Override
        public Fragment getItem( int i )
        {
            // Position, not renderer index: with one page for renderer 2, position 0 returns that
            // renderer's fragment.
            return rendererFragments.valueAt(
                    i );
        }

        @Override
        public int getCount()
        {
            return rendererFragments.size();
        }

        @Override
        public CharSequence getPageTitle( int position )
        {
            // Uses the type stored at the same position as the fragment, which the insertion order
            // in setup keeps aligned.
            return getRendererTitle( getResources(), rendererTypes.get(
                    position ) );
        }
    }
}
