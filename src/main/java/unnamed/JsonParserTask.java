package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.Map;

/**
 * A JsonResponseTask for one legacy screen: it parses the page JSON handed to it (the response the
 * page controller received) on the shared pool and reports the bean that parseResponse builds to
 * the screen's ResponseListener. Besides the page and error info it keeps the "ResponseInfo",
 * "RequestInfo", "metaData" and "strings" blocks, which the parsers copy into their beans, and
 * keeps the page's links (its "linkInfoArrayList") as the parsed page's children under KEY_LINKS.
 */
public abstract class JsonParserTask extends JsonResponseTask {

    /** The key under which a parsed page keeps the links of its "linkInfoArrayList". */
    public static final String KEY_LINKS = "linkInfoArrayList";

    private Map<String, Object> responseInfo;
    private Map<String, Object> requestInfo;
    private Map<String, Object> metadata;
    private Map<String, String> strings;

    public JsonParserTask(Context context, String content, ResponseListener listener) {
        super(context, content != null ? content : pageOf(listener), listener);
    }

    /**
     * The page the screen was opened with when it hands over no other JSON: the answer that the
     * page controller received keeps it under the screen's PageResult pageId.
     */
    private static String pageOf(ResponseListener listener) {
        if (listener instanceof BaseFragment2 && ((BaseFragment2) listener).getDataWrapper() instanceof PageResult) {
            String page = ((PageResult) ((BaseFragment2) listener).getDataWrapper()).pageId;
            if (page != null) {
                return page;
            }
        }
        return "{}";
    }

    /** Builds the screen's bean from the page JSON. */
    protected Object parseResponse(JsonObject jsonObject) {
        return jsonObject;
    }

    @Override
    protected Object parseResult(JsonObject jsonObject) {
        responseInfo = readBlock(jsonObject, "ResponseInfo");
        requestInfo = readBlock(jsonObject, "RequestInfo");
        metadata = readBlock(jsonObject, "metaData");
        if (hasField(jsonObject, "strings") && jsonObject.get("strings").isJsonObject()) {
            strings = gson.fromJson(jsonObject.get("strings"), new TypeToken<Map<String, String>>() {
            }.getType());
        }
        Object page = parseResponse(jsonObject);
        if (page instanceof PageNode && ((PageNode) page).getChildren(KEY_LINKS) == null
                && hasField(jsonObject, KEY_LINKS) && jsonObject.get(KEY_LINKS).isJsonArray()) {
            for (JsonElement link : jsonObject.getAsJsonArray(KEY_LINKS)) {
                ((PageNode) page).addChild(KEY_LINKS, parseLinkBean(link.getAsJsonObject()));
            }
        }
        return page;
    }

    private Map<String, Object> readBlock(JsonObject jsonObject, String name) {
        if (!hasField(jsonObject, name) || !jsonObject.get(name).isJsonObject()) {
            return null;
        }
        return gson.fromJson(jsonObject.get(name), new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /** Starts the parse; the cached flag is not used, the JSON is always the one handed over. */
    public boolean executeRequest(boolean useCache) {
        return execute();
    }

    public boolean fetch(boolean useCache) {
        return execute();
    }

    @SuppressWarnings("unchecked")
    protected <T> T parseBean(JsonElement jsonObject, Class<T> type) {
        return gson.fromJson(jsonObject, type);
    }

    protected <T> T parseJson(JsonElement jsonObject, Class<T> type) {
        return parseBean(jsonObject, type);
    }

    protected LinkBean parseLinkInfo(JsonObject jsonObject) {
        return parseLinkBean(jsonObject);
    }

    protected boolean hasKey(JsonObject jsonObject, String name) {
        return jsonObject != null && hasField(jsonObject, name);
    }

    protected boolean hasMember(JsonObject jsonObject, String name) {
        return hasKey(jsonObject, name);
    }

    public Map<String, Object> getResponseInfo() {
        return responseInfo;
    }

    public Map<String, Object> getRequestInfo() {
        return requestInfo;
    }

    /** The page's "strings" block: the labels the screen looks up by key. */
    public Map<String, String> getStrings() {
        return strings;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    /** The "status" member of the ResponseInfo block, or null. */
    public String getResponseStatus() {
        if (responseInfo == null || responseInfo.get("status") == null) {
            return null;
        }
        return String.valueOf(responseInfo.get("status"));
    }
}
