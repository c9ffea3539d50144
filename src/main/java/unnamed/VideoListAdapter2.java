/*
 * Shows VideoItem rows in a RecyclerView, inflating one row layout per holder and filling in the
 * title, studio text and first image. setData replaces the list reference and redraws every row;
 * until it is called, the adapter reports zero items. A tap on either a row's image or its text
 * area goes to the single OnItemClickListener given at construction, along with the item and its
 * bound position. VideoViewHolder finds its views once at creation and loads images through an
 * AQuery instance tied to the row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;

import java.util.List;

public class VideoListAdapter2 extends RecyclerView.Adapter {
    private final OnItemClickListener listener;
    private List<VideoItem> videos;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createVideoViewHolder, so this cast holds for all view types.
        bindVideo((VideoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoViewHolder(parent, viewType);
    }


    public interface OnItemClickListener {
        void onItemClick(View v, VideoItem f, int pos);
    }

    public VideoListAdapter2(OnItemClickListener listener) {

        this.listener = listener;
    }

    public VideoViewHolder createVideoViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(CastResources.Layout.video_list_row, parent, false);
        return VideoViewHolder.create(view);
    }

    public void bindVideo(VideoViewHolder hold, final int position) {
        // Reads the list given to setData. getItemCount returns 0 while that list is null, so
        // binding only happens once data has arrived.
        final VideoItem videoItem = videos.get(position);
        hold.setTitle(videoItem.getTitle());
        hold.setDescription(videoItem.getStudio());
        // getImage(0) yields null for an item without images, and that null is passed to setImage
        // as is.
        hold.setImage(videoItem.getImage(0));
        // Both click listeners report the position captured when this row was bound.
        hold.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, videoItem, position);
            }
        });

        hold.mTextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, videoItem, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    public void setData(List<VideoItem> data) {
        // The list is kept by reference, not copied, so later changes to it show only after
        // another notifyDataSetChanged.
        videos = data;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final View mTextContainer;
        private ImageView imageView;
        private TextView titleView;
        private TextView descriptionView;
        private AQuery imageLoader;

        /**
         * Finds the row's views once, so binding does not search the view hierarchy again.
         */
        public static VideoViewHolder create(View view) {
            ImageView imageView = view.findViewById(CastResources.Id.imageView1);
            TextView title = view.findViewById(CastResources.Id.textView1);
            TextView desc = view.findViewById(CastResources.Id.textView2);
            View textContainer = view.findViewById(CastResources.Id.text_container);
            AQuery imageLoader = new AQuery(view);
            return new VideoViewHolder(view, imageView, textContainer, title, desc, imageLoader);
        }

        private VideoViewHolder(View rootView, ImageView imageView, View textContainer, TextView title, TextView desc, AQuery imageLoader) {
            super(rootView);
            this.rootView = rootView;
            this.imageView = imageView;
            this.mTextContainer = textContainer;
            this.titleView = title;
            this.descriptionView = desc;
            this.imageLoader = imageLoader;
        }

        public void setTitle(String title) {
            this.titleView.setText(title);
        }

        public void setDescription(String about) {
            this.descriptionView.setText(about);
        }

        /**
         * Loads imgUrl into imageView with memory and file caching on, a target width of 0,
         * default_video as the fallback, no preset bitmap or animation, and a height-to-width
         * ratio of 0.5625 (9/16).
         */
        public void setImage(String imgUrl) {
            AQuery builder = imageLoader
                    .id(imageView)
                    .width(114);
            builder.image(imgUrl,
                    true,
                    true,
                    0,
                    CastResources.Drawable.default_video,
                    null,
                    0,
                    0.5625f);
        }

        public ImageView getImageView() {
            return this.imageView;
        }
    }

}
