/*
 * Recursive line item with a title, a value, a struck-through value and nested subTextItems of the
 * same type, so one JSON tree can nest items to any depth.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItemDetail {

    @SerializedName("title")
    private String title;

    @SerializedName("subTextItems")
    private List<LineItemDetail> subTextItems;

    /**
     * Gson fills this from "value", or from "amount" when the JSON uses that key instead.
     */
    @SerializedName(value = "value", alternate = "amount")
    private String value;

    @SerializedName("strikedValue")
    private String strikedValue;


    public String getTitle() {
        return title;
    }

    public List<LineItemDetail> getSubTextItems() {
        return subTextItems;
    }

    public String getValue() {
        return value;
    }

    public String getStrikedValue() {
        return strikedValue;
    }
}
