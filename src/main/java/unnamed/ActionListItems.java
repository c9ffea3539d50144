package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

/**
 * <p>ActionListItems class.</p>
 *
 */
public class ActionListItems {
    /**
     * Entries from "listItems", kept in JSON order.
     */
    @Expose
    @SerializedName("listItems")
    private List<LinkMessage> listItems;
    /**
     * The key "ActionMap" is capitalized, and it holds a single action, not a map.
     */
    @Expose
    @SerializedName("ActionMap")
    private ButtonActionWithExtraParams actionMap;

    /**
     * <p>Getter for the field <code>listItems</code>.</p>
     *
     * @return a {@link java.util.List} object.
     */
    public List<LinkMessage> getListItems() {
        return listItems;
    }

    /**
     * <p>Getter for the field <code>actionMap</code>.</p>
     *
     * @return a {@link com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams} object.
     */
    public ButtonActionWithExtraParams getActionMap() {
        return actionMap;
    }
}
