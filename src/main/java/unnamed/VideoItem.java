/*
 * Holds one video's metadata (URL, title, subtitle, studio, duration, image URLs and content type)
 * and converts it to and from an Android Bundle so it can travel as an Intent extra. toBundle and
 * fromBundle use the same keys, so a round trip keeps every field. The exception is the content
 * type, which toBundle always writes as "video/mp4".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public class VideoItem {
    private String subTitle;
    private String url;
    private int duration;
    private String title;
    private String studio;
    private ArrayList<String> images = new ArrayList<>();
    private String contentType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getStudio() {
        return studio;
    }

    public void setStudio(String studio) {
        this.studio = studio;
    }

    public void addImage(String url) {
        images.add(url);
    }

    /**
     * An index past the end returns null rather than throwing, but a negative index still reaches
     * ArrayList.get and throws.
     */
    public String getImage(int index) {
        if (index < images.size()) {
            return images.get(index);
        }
        return null;
    }

    /**
     * Returns the live list, so changes made by the caller change this item.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("subtitle", subTitle);
        b.putString("movie-urls", url);
        b.putString("studio", studio);
        b.putInt("seek-duration", duration);
        b.putStringArrayList("images", images);
        b.putString("content-type", "video/mp4");
        return b;
    }

    public static final VideoItem fromBundle(Bundle b) {
        if (b == null) {
            return null;
        }
        VideoItem item = new VideoItem();
        item.setUrl(b.getString("movie-urls"));
        item.setTitle(b.getString("title"));
        item.setSubTitle(b.getString("subtitle"));
        item.setStudio(b.getString("studio"));
        // getInt yields 0 when the key is absent, so a missing duration reads as zero.
        item.setDuration(b.getInt("seek-duration"));
        if (b.getStringArrayList("images") != null) {
            item.images.addAll(b.getStringArrayList("images"));
        }
        item.setContentType(b.getString("content-type"));
        return item;
    }

}
