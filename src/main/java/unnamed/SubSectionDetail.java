/*
 * Holds one sub-section of a DetailedSection as parsed by Gson: title, date range, discount text,
 * totals with and without discount, image name, proration and timeline flags, add-on amounts, a
 * device buyout message and a button action. It repeats DetailedSection's fields except the nested
 * sub-sections and line labels, so the nesting stops at this level. equals and hashCode cover all
 * eleven fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class SubSectionDetail {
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
     * Gson leaves this at false when the key is missing.
     */
    @SerializedName("prorated")
    private boolean prorated;
    /**
     * Add-on amounts parsed as AmountSummary entries. The list is null when the key is absent.
     */
    @SerializedName("addonList")
    private List<AmountSummary> addonList;
    @SerializedName("tellMeMoreButton")
    private ButtonAction tellMeMoreButton;
    /**
     * Also false when the key is absent from the JSON.
     */
    @SerializedName("timelineView")
    private boolean timelineView;
    @SerializedName("deviceBuyoutMsg")
    private String deviceBuyoutMsg;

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

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals. Keep the two methods in step when a field is
        // added.
        return new HashCodeBuilder().append(this.title).append(this.dateRange).append(this.discountTxt).append(this.sectionTotal)
                .append(this.sectionTotalWithoutDisc).append(this.imageName).append(this.prorated).append(this.timelineView)
                .append(this.addonList).append(this.deviceBuyoutMsg).append(this.tellMeMoreButton)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class match means subclasses never compare equal, and it keeps the cast valid.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final SubSectionDetail rhs = (SubSectionDetail) obj;
        // Compares in the same order that hashCode appends, with the button action and the add-on
        // list handed to the builder whole.
        return new EqualsBuilder()
                .append(this.title, rhs.title).append(this.dateRange, rhs.dateRange).append(this.discountTxt, rhs.discountTxt).append(this.sectionTotal, rhs.sectionTotal)
                .append(this.sectionTotalWithoutDisc, rhs.sectionTotalWithoutDisc).append(this.imageName, rhs.imageName).append(this.prorated, rhs.prorated)
                .append(this.timelineView, rhs.timelineView).append(this.addonList, rhs.addonList).append(this.deviceBuyoutMsg, rhs.deviceBuyoutMsg)
                .append(this.tellMeMoreButton, rhs.tellMeMoreButton)
                .isEquals();
    }
}
