/*
 * Extends PrepayModuleEntry with a type, a subtitle, a footnote, a struck value and nested sub
 * text entries, all filled by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailItem extends PrepayModuleEntry {
    /**
     * Read from the key strikedValue but exposed through getStrikedAmount, which overrides the
     * parent's method.
     */
    @SerializedName("strikedValue")
    private String strikedValue;
    @SerializedName("type")
    private String type;

    @SerializedName("subTitle")
    private String subtitle;
    /**
     * Gson builds nested entries as the declared PrepayModuleEntry type, not as DetailItem.
     */
    @SerializedName("subTextItems")
    private List<PrepayModuleEntry> subTextItems;
    @SerializedName("footnote")
    private String footnote;

    public String getType() {
        return type;
    }

    public List<PrepayModuleEntry> getSubTextItems() {
        return subTextItems;
    }

    @Override
    public String getStrikedAmount() {
        return strikedValue;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFootnote() {
        return footnote;
    }
}
