/*
 * Gson model of one titled section and its row items.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Section4 {
    @Expose
    @SerializedName("sectionTitle")
    private String sectionTitle;
    @Expose
    @SerializedName("rowItems")
    private List<SectionRowItem> rowItems;

    /**
     * The getter name differs from the field: it returns the "sectionTitle" value as the header
     * title.
     */
    public String getHeaderTitle() {
        return sectionTitle;
    }

    public List<SectionRowItem> getRowItems() {
        return rowItems;
    }
}
