/*
 * Fetches the catalog in two steps: download reads the whole response body as UTF-8 text, then
 * parse turns each category's videos into VideoItem objects in catalog order. For each video,
 * mediaUrl picks the media path and resolve joins it and the picture paths onto the category's
 * bases. All members are static and keep no state between calls.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads and reads the video catalog: a JSON object whose "categories" each hold "videos". A
 * category may give base URLs ("mp4" for the media, "images" for pictures) that relative paths in
 * its videos are resolved against. Each video gives "title", "subtitle", "studio", "duration" and
 * its media either as "url" or as "sources" entries (the mp4 one is taken), and its pictures as
 * "thumb" and "image-480x270".
 */
public final class VideoListFetcher {

    private static final int TIMEOUT_MS = 15000;

    private VideoListFetcher() {
    }

    /**
     * Blocks on the network, so it belongs off the UI thread; a failed request throws IOException
     * and malformed JSON throws JSONException, so no partial list is ever returned.
     */
    public static List<VideoItem> fetch(String catalogUrl) throws IOException, JSONException {
        return parse(download(catalogUrl));
    }

    private static String download(String catalogUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(catalogUrl).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int status = connection.getResponseCode();
            // Any status but 200, even another 2xx code, fails here before the body is read.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Catalog request failed with HTTP " + status);
            }
            InputStream input = connection.getInputStream();
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                // Decoding only after all chunks are collected keeps a multi-byte UTF-8 character
                // that is split across two 8192-byte reads intact.
                return new String(output.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                input.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    static List<VideoItem> parse(String json) throws JSONException {
        List<VideoItem> items = new ArrayList<>();
        JSONObject root = new JSONObject(json);
        JSONArray categories = root.optJSONArray("categories");
        // A root without "categories" yields an empty list rather than an error.
        if (categories == null) {
            return items;
        }
        for (int c = 0; c < categories.length(); c++) {
            JSONObject category = categories.getJSONObject(c);
            String mediaBase = category.optString("mp4", "");
            String imageBase = category.optString("images", "");
            JSONArray videos = category.optJSONArray("videos");
            if (videos == null) {
                continue;
            }
            for (int v = 0; v < videos.length(); v++) {
                JSONObject video = videos.getJSONObject(v);
                String media = mediaUrl(video);
                // Videos with no usable media path are skipped rather than added without a url.
                if (media == null) {
                    continue;
                }
                VideoItem item = new VideoItem();
                item.setUrl(resolve(mediaBase, media));
                item.setTitle(video.optString("title", ""));
                item.setSubTitle(video.optString("subtitle", ""));
                item.setStudio(video.optString("studio", ""));
                item.setDuration(video.optInt("duration", 0));
                item.setContentType("video/mp4");
                // The thumbnail is added before the 480x270 picture when both are present.
                if (video.has("thumb")) {
                    item.addImage(resolve(imageBase, video.getString("thumb")));
                }
                if (video.has("image-480x270")) {
                    item.addImage(resolve(imageBase, video.getString("image-480x270")));
                }
                items.add(item);
            }
        }
        return items;
    }

    /**
     * A top-level "url" wins over "sources". Otherwise only the first source typed mp4, in any
     * letter case, counts: if it has no url, null comes back without trying later mp4 sources.
     */
    private static String mediaUrl(JSONObject video) throws JSONException {
        if (video.has("url")) {
            return video.getString("url");
        }
        JSONArray sources = video.optJSONArray("sources");
        if (sources == null) {
            return null;
        }
        for (int s = 0; s < sources.length(); s++) {
            JSONObject source = sources.getJSONObject(s);
            if ("mp4".equalsIgnoreCase(source.optString("type"))) {
                return source.optString("url", null);
            }
        }
        return null;
    }

    private static String resolve(String base, String path) {
        if (path.startsWith("http://") || path.startsWith("https://") || base.isEmpty()) {
            return path;
        }
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }
}
