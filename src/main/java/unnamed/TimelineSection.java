/*
 * Holds one timeline entry listed under an MtnLevelDetail: title, date range, totals with and
 * without discount, discount and remaining-balance text, a timeline flag and add-on amounts, all
 * read by Gson from the annotated keys. Amounts and dates stay as the strings received, and this
 * class does no formatting or arithmetic on them. equals and hashCode cover all eight fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimelineSection {
    @SerializedName("title")
    private String title;
    /**
     * Each element is parsed as an AmountSummary. The list is null when the key is absent.
     */
    @SerializedName("addonList")
    private List<AmountSummary> addonList;
    @SerializedName("sectionTotal")
    private String sectionTotal;
    @SerializedName("sectionTotalWithoutDisc")
    private String sectionTotalWithoutDisc;
    @SerializedName("dateRange")
    private String dateRange;
    @SerializedName("discountTxt")
    private String discountTxt;
    @SerializedName("remainingBalTxt")
    private String remainingBalTxt;
    /**
     * False when the key is missing from the JSON.
     */
    @SerializedName("timelineView")
    private boolean timelineView;

    public String getTitle() {
        return title;
    }

    public List<AmountSummary> getAddonList() {
        return addonList;
    }

    /**
     * @return The sectionTotal
     */
    public String getSectionTotal() {
        return sectionTotal;
    }

    /**
     * @return The sectionTotalWithoutDisc
     */
    public String getSectionTotalWithoutDisc() {
        return sectionTotalWithoutDisc;
    }

    /**
     * @return The discountTxt
     */
    public String getDiscountTxt() {
        return discountTxt;
    }

    /**
     * @return The dateRange
     */
    public String getDateRange() {
        return dateRange;
    }

    /**
     * @return The remainingBalTxt
     */
    public String getRemainingBalTxt() {
        return remainingBalTxt;
    }

    /**
     * @return The timelineView
     */
    public boolean isTimelineView() {
        return timelineView;
    }



    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Appends the same eight fields that equals compares, so equal entries hash alike.
        return new HashCodeBuilder().append(this.title).append(this.addonList).append(this.sectionTotal)
                .append(this.sectionTotalWithoutDisc).append(this.dateRange).append(this.discountTxt)
                .append(this.remainingBalTxt).append(this.timelineView).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class check means subclasses never compare equal, and the cast below is always
        // valid.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final TimelineSection rhs = (TimelineSection) obj;
        // Compares the fields in the same order that hashCode appends them.
        return new EqualsBuilder()
                .append(this.title, rhs.title).append(this.addonList, rhs.addonList)
                .append(this.sectionTotal, rhs.sectionTotal).append(this.sectionTotalWithoutDisc, rhs.sectionTotalWithoutDisc)
                .append(this.dateRange, rhs.dateRange).append(this.discountTxt, rhs.discountTxt).append(this.remainingBalTxt, rhs.remainingBalTxt)
                .append(this.timelineView, rhs.timelineView).isEquals();
    }

}
