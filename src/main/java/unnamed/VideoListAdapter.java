/*
 * RecyclerView adapter that lists VideoDetail entries, each row showing a name, a thumbnail and a
 * selection checkbox. Ticking a box writes the choice back into its VideoDetail, so
 * getVideoDetailList reflects the user's selection. Tapping a row opens the file in a video viewer
 * through a FileProvider content URI. The list is held by reference, and setVideoDetailList swaps
 * it without notifying, so the caller must call a notify method afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<VideoDetail> videoDetailList;

    /**
     * Both overrides delegate, so every holder is a VideoViewHolder and the cast in
     * onBindViewHolder holds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindVideo((VideoViewHolder) holder, position);
    }

    public VideoListAdapter(List<VideoDetail> videoDetailList, Context context) {
        this.videoDetailList = videoDetailList;
        this.context = context;
    }

    public VideoViewHolder createVideoViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item root's layout_ attributes are not applied against
        // the RecyclerView.
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResourceIds.LayoutIds.blackbox_video_list_item, (ViewGroup) null));
    }

    public void bindVideo(VideoViewHolder videoViewHolder, final int position) {
        // The thumbnail is decoded on every bind; a null bitmap from an unreadable file clears the
        // image view.
        Bitmap videoThumb = ThumbnailUtils.createVideoThumbnail(this.videoDetailList.get(position).getPath(), 1);
        videoViewHolder.name.setText(this.videoDetailList.get(position).getName());
        videoViewHolder.thumbnailView.setImageBitmap(videoThumb);
        videoViewHolder.selectCheckBox.setChecked(this.videoDetailList.get(position).isSelected());
        // The tag carries the row's VideoDetail so the click listener can reach the bound item.
        videoViewHolder.selectCheckBox.setTag(this.videoDetailList.get(position));
        videoViewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                ((VideoDetail) cb.getTag()).setSelected(cb.isChecked());
                // The tag and the entry at the captured position are normally the same object, so
                // the flag is written to it twice.
                VideoListAdapter.this.videoDetailList.get(position).setSelected(cb.isChecked());
            }
        });
        videoViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A file: URI may not leave the app (API 24+), so the file goes out as a content: URI.
                Uri uri = FileProvider.getUriForFile(VideoListAdapter.this.context, VideoListAdapter.this.context.getPackageName(), new File(VideoListAdapter.this.videoDetailList.get(position).getPath()));
                // getUriForFile above throws IllegalArgumentException unless a provider whose
                // authority is the package name covers the path.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, "video/mp4");
                // The read grant lets the receiving player open the content URI without access to
                // the app's own files.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                VideoListAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.videoDetailList.size();
    }

    /**
     * Returns the live list, so callers read the checkbox choices straight from it.
     */
    public List<VideoDetail> getVideoDetailList() {
        return this.videoDetailList;
    }

    public void setVideoDetailList(List<VideoDetail> videoDetailList) {
        this.videoDetailList = videoDetailList;
    }

    /**
     * Views are looked up once per inflated row, so binding does no findViewById calls.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private CheckBox selectCheckBox;
        private RelativeLayout relativeLayout;
        private TextView name;
        private ImageView thumbnailView;

        public VideoViewHolder(View v) {
            super(v);
            this.relativeLayout = (RelativeLayout) v.findViewById(AppResourceIds.ViewIds.parentLayout);
            this.name = (TextView) v.findViewById(AppResourceIds.ViewIds.video_name);
            this.thumbnailView = (ImageView) v.findViewById(AppResourceIds.ViewIds.video_image_icon);
            this.selectCheckBox = (CheckBox) v.findViewById(AppResourceIds.ViewIds.checkBox);
        }
    }
}
