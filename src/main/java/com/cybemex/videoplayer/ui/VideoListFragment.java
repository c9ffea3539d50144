/*
 * Fragment that lists videos from a JSON catalog in a vertical RecyclerView and starts playback
 * when one is tapped. onViewCreated sets up the list and starts loader 0. onCreateLoader builds a
 * VideoItemLoader for catalogUrl, and onLoadFinished hands the result to the adapter, hides the
 * progress view and shows the empty view when there are no items. A tap finds the row's image and
 * passes it to the player launcher as a shared scene-transition element.
 */
package com.cybemex.videoplayer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import unnamed.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.CastResources;
import unnamed.VideoItem;
import unnamed.VideoItemLoader;
import unnamed.VideoListAdapter2;
import unnamed.VideoPlayerLauncher;

public class VideoListFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<List<VideoItem>>, VideoListAdapter2.OnItemClickListener {

    // The catalog's address; at start it is the video_catalog_url setting (DiagnosticsServerSettings)
    public static String catalogUrl = "https://commondatastorage.googleapis.com/gtv-videos-bucket/CastVideos/f.json";

    private RecyclerView recyclerView;
    private VideoListAdapter2 adapter;
    private View emptyView;
    private View progressIndicator;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(CastResources.Layout.cast_video_list_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView =  getView().findViewById(CastResources.Id.list);
        emptyView =  getView().findViewById(CastResources.Id.empty_view);
        progressIndicator = getView().findViewById(CastResources.Id.progress_indicator);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new VideoListAdapter2(this);
        recyclerView.setAdapter(adapter);
        // initLoader reuses an existing loader with id 0, for example after a configuration
        // change, and delivers its last result instead of loading again.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onItemClick(View view, VideoItem item, int pos) {
        String transitionName = getString(CastResources.String.transition_image);
        // The holder is looked up by adapter position and is null when that row is not currently
        // laid out.
        VideoListAdapter2.VideoViewHolder viewHolder =
                (VideoListAdapter2.VideoViewHolder)
                        recyclerView.findViewHolderForPosition(pos);

        Pair<View, String> pair =
                Pair.create(viewHolder.getImageView(), transitionName);

        ActivityOptionsCompat activityOptions =
                ActivityOptionsCompat
                        .makeSceneTransitionAnimation(getActivity(), pair);
        VideoPlayerLauncher.getInstance().playWithOptions(getActivity(), item, activityOptions);
    }

    @Override
    public Loader<List<VideoItem>> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored, and the catalog always comes from one remote JSON feed.
        return new VideoItemLoader(getActivity(),
                catalogUrl);
    }

    @Override
    public void onLoadFinished(Loader<List<VideoItem>> loader, List<VideoItem> data) {
        adapter.setData(data);
        progressIndicator.setVisibility(View.GONE);
        // Example: a null or empty list shows the empty view, while a list of three items hides
        // it.
        emptyView.setVisibility((data == null || data.isEmpty())
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoaderReset(Loader<List<VideoItem>> loader) {
        // On reset the adapter gets null, so it drops its reference to the old list.
        adapter.setData(null);
    }
}
