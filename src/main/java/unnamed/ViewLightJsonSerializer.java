/*
 * Turns a ViewNode tree into nested JSONObjects. createViewJson writes a fixed id and format, a
 * style object from createStyleJson and a constant metadata object, then recurses into the
 * children. Each builder catches JSONException, logs it and returns an empty object from
 * JsonFactory2. A failure inside one child therefore yields an empty entry in its parent's
 * children array instead of aborting the whole tree.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewLightJsonSerializer extends BaseJsonSerializer {

    /**
     * These placeholder values are written literally, as the metadata class name and path and as
     * every view's id; nothing is filled in per view.
     */
    private static final String SR_CLASS_NAME = "SR_CLASS_NAME";
    private static final String SR_FULL_PATH = "SR_FULL_PATH";
    private static final String NO_ID = "NO_ID";

    private static final String ID = "id";
    private static final String RECORDING_ID = "recordingId";
    private static final String X = "x";
    private static final String Y = "y";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String BMP_HASH = "bmpHash";
    private static final String ALPHA = "alpha";
    private static final String VISIBILITY = "visibility";
    private static final String CLIP_CHILDREN = "clipChildren";
    private static final String BMP = "bmp";
    private static final String BG = "bg";
    private static final String STYLE = "style";
    private static final String FORMAT = "format";
    private static final String METADATA = "metadata";
    private static final String CLASS_NAME = "class_name";
    /**
     * Written under format for every view.
     */
    private static final int FORMAT_PNG_LINKED = 1;
    private static final String CHILDREN = "children";
    private static final String FULLPATH = "fullpath";

    public static final Logger4 logger = new Logger4("ViewLightJsonView");

    /**
     * Prints eight uppercase hex digits, alpha first, zero-padded: 0xFF00FF00 gives #FF00FF00, a
     * negative int prints its unsigned 32-bit pattern, and 0x80 gives #00000080.
     */
    public static String toHexColor(final int color) {
        return String.format("#%08X", color);
    }

    public static JSONObject createMetadataJson() {
        final JSONObject json = JsonFactory2.create();
        try {
            json.put(CLASS_NAME, SR_CLASS_NAME);
            json.put(FULLPATH, SR_FULL_PATH);
        } catch (final JSONException exception) {
            logger.error(exception, "Failed to serialize ViewLight metadata json object");
            return JsonFactory2.create();
        }

        return json;
    }

    public static JSONObject createViewJson(final ViewNode viewNode) {
        final JSONObject json = JsonFactory2.create();
        try {
            json.put(ID, NO_ID);
            json.put(RECORDING_ID, viewNode.getRecordingId());
            json.put(STYLE, createStyleJson(viewNode));
            json.put(FORMAT, FORMAT_PNG_LINKED);
            json.put(METADATA, createMetadataJson());

            final JSONArray jsonArray = new JSONArray();
            final ViewNode[] children = viewNode.getChildren();
            // The children key is added only when at least one child exists, so leaf views carry
            // no children key rather than an empty array.
            if (children.length > 0) {
                for (final ViewNode child : children) {
                    // Each child is serialized recursively, so the recursion is as deep as the
                    // view tree.
                    jsonArray.put(createViewJson(child));
                }

                json.put(CHILDREN, jsonArray);
            }
        } catch (final JSONException exception) {
            logger.error(exception, "Failed to serialize ViewLight json object");
            // Returning a new empty object discards the fields already put before the failure.
            return JsonFactory2.create();
        }

        return json;
    }

    public static JSONObject createStyleJson(final ViewNode viewNode) {
        final JSONObject json = JsonFactory2.create();
        try {
            json.put(X, viewNode.getX());
            json.put(Y, viewNode.getY());
            json.put(WIDTH, viewNode.getWidth());
            json.put(HEIGHT, viewNode.getHeight());

            // The bitmap hash chooses the case. With a hash, bmp is written when a bitmap string
            // is present, bmpHash is always written, and there is no bg. Without a hash, only bg
            // is written, even if a bitmap exists.
            if (viewNode.getBitmapHash() != null) {
                final String bitmap = viewNode.getBitmap();
                if (bitmap != null) {
                    json.put(BMP, bitmap);
                }
                json.put(BMP_HASH, viewNode.getBitmapHash());
            } else {
                json.put(BG, toHexColor(viewNode.getBackgroundColor()));
            }

            // Alpha, visibility and the clip flag are written in both cases.
            json.put(ALPHA, viewNode.getAlpha());
            json.put(VISIBILITY, viewNode.getVisibility());
            json.put(CLIP_CHILDREN, viewNode.getClipChildren());
        } catch (final JSONException exception) {
            logger.error(exception, "Failed to serialize ViewLight style json object");
            return JsonFactory2.create();
        }

        return json;
    }
}
