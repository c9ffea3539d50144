package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * One view change of a visual-editor offer: the view's selector, the kind of change and its
 * content (html text, a style map, an image source, bitmap or drawable). getValue and getContent
 * return the same content.
 */
class ContentItem {
    private String name;
    private String selector;
    private EditorConstants.ActionType type;
    private Object content;

    ContentItem() {
    }

    /**
     * Copies another item. A style map is copied too, so changes to the copy's map leave the
     * original alone.
     */
    ContentItem(final ContentItem other) {
        this.name = other.name;
        this.selector = other.selector;
        this.type = other.type;
        this.content = other.content instanceof Map ? new HashMap<Object, Object>((Map<?, ?>) other.content) : other.content;
    }

    /**
     * Builds the item from an editor action. A style action becomes a one-entry map of its
     * property to its value; other actions carry their content, or their value when they have no
     * content.
     */
    ContentItem(final ViewAction action) {
        this.name = String.valueOf(action.getActionId());
        this.selector = action.getSelector();
        this.type = action.getActionType();
        if (type == EditorConstants.ActionType.SET_STYLE && action.getProperty() != null) {
            final Map<String, String> style = new HashMap<String, String>();
            style.put(action.getProperty(), action.getValue());
            this.content = style;
        } else {
            this.content = action.getContent() != null ? action.getContent() : action.getValue();
        }
    }

    /**
     * Reads one entry of a delivery response's "content" array: "name", "selector", "type" (an
     * ActionType value; unknown types stay null) and "content", which is kept as a map when it is
     * a JSON object and as the plain value otherwise.
     */
    static ContentItem fromJson(final JsonFactory.JsonObject2 json, final JsonFactory factory) throws LoadException {
        if (TargetUtils.isObjectEmpty(json)) {
            return null;
        }
        final ContentItem item = new ContentItem();
        item.name = json.optString("name", null);
        item.selector = json.optString("selector", null);
        final String typeValue = json.optString("type", null);
        for (EditorConstants.ActionType actionType : EditorConstants.ActionType.values()) {
            if (actionType.getValue().equals(typeValue)) {
                item.type = actionType;
                break;
            }
        }
        final JsonFactory.JsonObject2 contentObject = json.optObject("content");
        if (contentObject != null) {
            final Map<String, Object> map = new HashMap<String, Object>();
            for (Iterator<String> keys = contentObject.keys(); keys.hasNext(); ) {
                final String key = keys.next();
                map.put(key, contentObject.get(key));
            }
            item.content = map;
        } else {
            item.content = json.opt("content");
        }
        return item;
    }

    String getName() {
        return name;
    }

    void setName(final String name) {
        this.name = name;
    }

    String getSelector() {
        return selector;
    }

    void setSelector(final String selector) {
        this.selector = selector;
    }

    EditorConstants.ActionType getType() {
        return type;
    }

    void setType(final EditorConstants.ActionType type) {
        this.type = type;
    }

    Object getContent() {
        return content;
    }

    void setContent(final Object content) {
        this.content = content;
    }

    Object getValue() {
        return content;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "ContentItem{name=%s, selector=%s, type=%s, content=%s}", name, selector, type, content);
    }
}
