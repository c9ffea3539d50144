/*
 * Loads a list of VideoItem objects from a URL on a background thread through the AndroidX loader
 * framework. Starting the loader always forces a fresh fetch, and stopping it cancels the running
 * one. Any exception from VideoListFetcher is logged with its message and turned into a null
 * result.
 */
package unnamed;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.util.List;

public class VideoItemLoader extends AsyncTaskLoader<List<VideoItem>> {

    private final String mUrl;

    @Override
    public List<VideoItem> loadInBackground() {
        return fetchVideos();
    }

    public VideoItemLoader(Context context, String url) {
        super(context);
        this.mUrl = url;
    }

    public List<VideoItem> fetchVideos() {
        try {
            return VideoListFetcher.fetch(mUrl);
        } catch (Exception e) {
            VideoLog.d("VideoItemLoader", "Failed to fetch media data" + e.getMessage());
        }
        return null;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }
}
