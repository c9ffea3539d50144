/*
 * Holds one billing section as Gson reads it from JSON: text fields such as title, date range,
 * discount text and totals, two flags, a list of add-on amounts, a button action, nested
 * sub-sections and line labels. Gson sets the fields from the JSON keys named in the annotations,
 * and the class has no setters, so values come only from parsing and are read through the getters.
 * equals and hashCode cover all thirteen fields, so two parsed copies of the same section compare
 * field by field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class DetailedSection {
    @SerializedName("title")
    private String title;
    @SerializedName("dateRange")
    private String dateRange;
    @SerializedName("discountTxt")
    private String discountTxt;
    @SerializedName("sectionTotal")
    private String sectionTotal;
    @SerializedName("sectionTotalWithoutDisc")
    private String sectionTotalWithoutDisc;
    @SerializedName("imageName")
    private String imageName;
    /**
     * Gson leaves this at false when the key is absent, so a missing flag reads as not prorated.
     */
    @SerializedName("prorated")
    private boolean prorated;
    @SerializedName("addonList")
    private List<AmountSummary> addonList;
    @SerializedName("tellMeMoreButton")
    private ButtonAction tellMeMoreButton;
    /**
     * Also false when the key is missing from the JSON.
     */
    @SerializedName("timelineView")
    private boolean timelineView;
    @SerializedName("deviceBuyoutMsg")
    private String deviceBuyoutMsg;
    /**
     * Each element is parsed as a SubSectionDetail, which repeats most of this class's fields but
     * has no further nesting. The field stays null when the key is absent, so callers that iterate
     * it must check first.
     */
    @SerializedName("subSectionDetailList")
    private List<SubSectionDetail> subSectionDetailList;
    @SerializedName("linesList")
    private List<String> linesList;

    public String getTitle() {
        return title;
    }

    public String getDateRange() {
        return dateRange;
    }

    public String getDiscountTxt() {
        return discountTxt;
    }

    public String getSectionTotal() {
        return sectionTotal;
    }

    public String getSectionTotalWithoutDisc() {
        return sectionTotalWithoutDisc;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean isProrated() {
        return prorated;
    }

    public boolean isTimelineView() {
        return timelineView;
    }

    public List<AmountSummary> getAddonList() {
        return addonList;
    }

    public String getDeviceBuyoutMsg() {
        return deviceBuyoutMsg;
    }

    public ButtonAction getTellMeMoreButton() {
        return tellMeMoreButton;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public List<SubSectionDetail> getSubSectionDetailList() {
        return this.subSectionDetailList;
    }

    public List<String> getLinesList() {
        return this.linesList;
    }

    @Override
    public int hashCode() {
        // Appends the same thirteen fields that equals compares. When a field is added, add it to
        // both methods so that equal sections keep equal hash codes.
        return new HashCodeBuilder().append(this.title).append(this.dateRange).append(this.discountTxt).append(this.sectionTotal)
                .append(this.sectionTotalWithoutDisc).append(this.imageName).append(this.prorated).append(this.timelineView)
                .append(this.addonList).append(this.deviceBuyoutMsg).append(this.tellMeMoreButton).append(this.subSectionDetailList).append(this.linesList)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class match rather than instanceof means a subclass instance never equals a
        // DetailedSection, and it guarantees that the cast below is valid.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final DetailedSection rhs = (DetailedSection) obj;
        // Compares in the same order that hashCode appends, with the lists and the button action
        // handed to the builder whole.
        return new EqualsBuilder()
                .append(this.title, rhs.title).append(this.dateRange, rhs.dateRange).append(this.discountTxt, rhs.discountTxt).append(this.sectionTotal, rhs.sectionTotal)
                .append(this.sectionTotalWithoutDisc, rhs.sectionTotalWithoutDisc).append(this.imageName, rhs.imageName).append(this.prorated, rhs.prorated)
                .append(this.timelineView, rhs.timelineView).append(this.addonList, rhs.addonList).append(this.deviceBuyoutMsg, rhs.deviceBuyoutMsg)
                .append(this.tellMeMoreButton, rhs.tellMeMoreButton).append(this.subSectionDetailList, rhs.subSectionDetailList)
                .append(this.linesList, rhs.linesList)
                .isEquals();
    }

}
