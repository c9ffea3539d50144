/*
 * Groups SectionDetail rows under one heading string, both read by Gson. It defines no equals, so
 * two instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Section2 {
    @SerializedName("sectionHdg")
    private String sectionHdg;
    @SerializedName("sectionDetailList")
    private List<SectionDetail> sectionDetailList;

    public List<SectionDetail> getSectionDetailList() {
        return sectionDetailList;
    }

    public String getSectionHdg() {
        return sectionHdg;
    }
}
