/*
 * Parses one event response JSON object into a content type, an event token, a list of content
 * items and a map of response tokens. Each key is optional, and an absent key leaves its field
 * null. A content or responseTokens key that is present but empty gives an empty list or map. Each
 * content item is built through ContentItem.fromJson with the same factory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Contains information about the response to an event. { type, eventToken, responseTokens, content }
 */
class EventResponse {
    private EditorConstants.ContentType type;
    private String eventToken;
    private Map<String, Object> responseTokens;
    private List<ContentItem> content;

    static EventResponse fromJson(final JsonFactory.JsonObject2 json, final JsonFactory factory) throws LoadException {
        // The factory is passed to ContentItem.fromJson for every item, so without it no response
        // is returned at all.
        if (TargetUtils.isObjectEmpty(json) || factory == null) {
            return null;
        }

        EventResponse eventResponse = new EventResponse();

        String type;
        if ((type = json.optString("type", null)) != null) {
            // Only the exact strings "actions" and "json" map to a constant; "ACTIONS" or "html"
            // sets type to null, just as an absent key does.
            eventResponse.setType(type.equals(EditorConstants.ContentType.ACTIONS.getValue()) ? EditorConstants.ContentType.ACTIONS :
                    type.equals(EditorConstants.ContentType.JSON.getValue()) ? EditorConstants.ContentType.JSON : null);
        }

        eventResponse.setEventToken(json.optString("eventToken", null));

        if (json.opt("content") != null) {
            final JsonFactory.JsonArray2 contentArray = json.optArray("content");
            final List<ContentItem> content = new ArrayList<ContentItem>();

            if (!TargetUtils.isArrayEmpty(contentArray)) {
                for (int i = 0; i < contentArray.size(); i++) {
                    // Each result is added as returned, so the list can hold null entries if
                    // ContentItem.fromJson returns null. A LoadException from reading an element
                    // propagates out, and no response is returned.
                    content.add(ContentItem.fromJson(contentArray.getObject(i), factory));
                }
            }

            eventResponse.setContent(content);
        }

        if (json.opt("responseTokens") != null) {
            final JsonFactory.JsonObject2 responseTokens = json.optObject("responseTokens");
            final Map<String, Object> tokens = new HashMap<String, Object>();

            if (!TargetUtils.isObjectEmpty(responseTokens)) {
                for (Iterator<String> keyIterator = responseTokens.keys(); keyIterator.hasNext(); ) {
                    final String key = keyIterator.next();
                    // Each key from the iterator gives one map entry holding the raw value from
                    // get, with no conversion.
                    tokens.put(key, responseTokens.get(key));
                }
            }

            eventResponse.setResponseTokens(tokens);
        }

        return eventResponse;
    }

    EditorConstants.ContentType getType() {
        return type;
    }

    List<ContentItem> getContent() {
        return content;
    }

    void setType(EditorConstants.ContentType type) {
        this.type = type;
    }

    void setContent(List<ContentItem> content) {
        this.content = content;
    }

    void setResponseTokens(Map<String, Object> responseTokens) {
        this.responseTokens = responseTokens;
    }

    void setEventToken(String eventToken) {
        this.eventToken = eventToken;
    }

    String getEventToken() {
        return eventToken;
    }
}
