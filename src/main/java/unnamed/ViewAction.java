package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for constructing updates to views using the DOM.
 */
class ViewAction {

    /**
     * Fields absent from the JSON keep their defaults: 0 for id and orientation, null for the
     * rest.
     */
    private long actionId;
    private EditorConstants.ActionType actionType;
    private EditorConstants.ImageSourceType attributeType;
    private String selector;
    private String property;
    private String content;
    private String value;
    private int screenOrientation;

    /**
     * Converts a list {@link ViewAction} into a list of {@link ContentItem} for
     * applying and saving data.
     *
     * @param source the list to be converted.
     * @return the converted list.
     */
    static List<ContentItem> toViewUpdates(List<ViewAction> source) {
        // Produces one ContentItem per action, in the same order. source must not be null.
        final List<ContentItem> items = new ArrayList<>();
        for (ViewAction action : source) {
            items.add(new ContentItem(action));
        }
        return items;
    }

    /**
     * Tries to convert a supplied JSON object to a {@code ViewAction}.
     *
     * @param data the JSON Object representing a single view change.
     * @return the converted ViewAction (or null if the data is empty).
     */
    static ViewAction fromJson(JsonFactory.JsonObject2 data) {
        // An empty object gives null, and callers add that to their lists as is.
        if (TargetUtils.isObjectEmpty(data)) return null;
        ViewAction action = new ViewAction();
        action.setActionId(data.optLong("id", 0L));
        // An action string that matches no known value leaves actionType null.
        String tempAction = data.optString("action", null);
        if (tempAction != null) {
            if (tempAction.equals(EditorConstants.ActionType.SET_ATTRIBUTE.getValue())) {
                action.setActionType(EditorConstants.ActionType.SET_ATTRIBUTE);
            } else if (tempAction.equals(EditorConstants.ActionType.SET_CONTENT.getValue())) {
                action.setActionType(EditorConstants.ActionType.SET_CONTENT);
            } else if (tempAction.equals(EditorConstants.ActionType.SET_STYLE.getValue())) {
                action.setActionType(EditorConstants.ActionType.SET_STYLE);
            } else if (tempAction.equals(EditorConstants.ActionType.SET_HTML.getValue())) {
                action.setActionType(EditorConstants.ActionType.SET_HTML);
            } else if (tempAction.equals(EditorConstants.ActionType.SET_IMAGE_BITMAP.getValue())) {
                action.setActionType(EditorConstants.ActionType.SET_IMAGE_BITMAP);
            } else if (tempAction.equals(EditorConstants.ActionType.SET_IMAGE_DRAWABLE.getValue())) {
                action.setActionType(EditorConstants.ActionType.SET_IMAGE_DRAWABLE);
            } else if (tempAction.equals(EditorConstants.ActionType.SET_IMAGE_SOURCE.getValue())) {
                action.setActionType(EditorConstants.ActionType.SET_IMAGE_SOURCE);
            } else if (tempAction.equals(EditorConstants.ActionType.UNDO_SET_ATTRIBUTE.getValue())) {
                action.setActionType(EditorConstants.ActionType.UNDO_SET_ATTRIBUTE);
            } else if (tempAction.equals(EditorConstants.ActionType.UNDO_SET_CONTENT.getValue())) {
                action.setActionType(EditorConstants.ActionType.UNDO_SET_CONTENT);
            } else if (tempAction.equals(EditorConstants.ActionType.UNDO_SET_HTML.getValue())) {
                action.setActionType(EditorConstants.ActionType.UNDO_SET_HTML);
            } else if (tempAction.equals(EditorConstants.ActionType.UNDO_SET_STYLE.getValue())) {
                action.setActionType(EditorConstants.ActionType.UNDO_SET_STYLE);
            } else if (tempAction.equals(EditorConstants.ActionType.UNDO_SET_IMAGE_SOURCE.getValue())) {
                action.setActionType(EditorConstants.ActionType.UNDO_SET_IMAGE_SOURCE);
            }
        }
        action.setSelector(data.optString("selector", null));
        action.setContent(data.optString("content", null));
        action.setScreenOrientation(data.optInt("screenOrientation", 0));
        action.setValue(data.optString("value", null));
        action.setProperty(data.optString("property", null));
        // The same local is reused here for the attribute string.
        tempAction = data.optString("attribute", null);
        if (tempAction != null) {
            EditorConstants.ImageSourceType type = null;
            if (tempAction.equals(EditorConstants.ImageSourceType.BITMAP.getValue())) {
                type = EditorConstants.ImageSourceType.BITMAP;
            } else if (tempAction.equals(EditorConstants.ImageSourceType.SRC.getValue())) {
                type = EditorConstants.ImageSourceType.SRC;
            } else if (tempAction.equals(EditorConstants.ImageSourceType.DRAWABLE.getValue())) {
                type = EditorConstants.ImageSourceType.DRAWABLE;
            }
            // An unknown attribute sets attributeType to null explicitly. A missing one leaves it
            // unset, which is also null.
            action.setAttributeType(type);
        }
        return action;
    }

    /**
     * Gets the image source type value represented by enum {@link EditorConstants.ImageSourceType}.
     *
     * @return the image source type
     */
    EditorConstants.ImageSourceType getAttributeType() {
        return attributeType;
    }

    /**
     * Gets the action to perform value as represented by enum {@link EditorConstants.ActionType}.
     *
     * @return the action to perform.
     */
    EditorConstants.ActionType getActionType() {
        return actionType;
    }

    /**
     * Gets the unique key which identifies a particular action item.
     *
     * @return the action id.
     */
    long getActionId() {
        return actionId;
    }

    /**
     * Sets the unique key which identifies a particular action item.
     *
     * @param id the key.
     */
    void setActionId(long id) {
        actionId = id;
    }

    /**
     * Sets the action to perform value as represented by enum {@link EditorConstants.ActionType}.
     *
     * @param action the value.
     */
    void setActionType(EditorConstants.ActionType action) {
        actionType = action;
    }

    /**
     * Sets the image source type value represented by enum {@link EditorConstants.ImageSourceType}.
     *
     * @param attributeType the value.
     */
    void setAttributeType(EditorConstants.ImageSourceType attributeType) {
        this.attributeType = attributeType;
    }

    /**
     * Sets the property that the action will change.
     *
     * @param property the identifier value.
     */
    void setProperty(String property) {
        this.property = property;
    }

    /**
     * Sets the name to be used to select the view.
     *
     * @param selector the name.
     */
    void setSelector(String selector) {
        this.selector = selector;
    }

    /**
     * Gets the property that the action will change.
     *
     * @return the identifier value.
     */
    String getProperty() {
        return property;
    }

    /**
     * Sets the data to manipulate the view selected by the name.
     *
     * @param content the data to manipulate.
     */
    void setContent(String content) {
        this.content = content;
    }

    /**
     * Sets the orientation required for this action to run.
     *
     * @param orientation the orientation value.
     */
    void setScreenOrientation(int orientation) {
        screenOrientation = orientation;
    }

    /**
     * Sets the value of the property to be changed.
     *
     * @param value the value.
     */
    void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the name to be used to select the view.
     *
     * @return the name.
     */
    String getSelector() {
        return selector;
    }

    /**
     * Gets the data to manipulate the view selected by the name.
     *
     * @return the data to manipulate.
     */
    String getContent() {
        return content;
    }

    /**
     * Gets the orientation required for this action to run.
     *
     * @return the orientation value.
     */
    int getScreenOrientation() {
        return screenOrientation;
    }

    /**
     * Gets the value of the property to be changed.
     *
     * @return the value.
     */
    String getValue() {
        return value;
    }


}
