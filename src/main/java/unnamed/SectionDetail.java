/*
 * Describes one charge row inside a Section2: title, date range, totals with and without discount,
 * discount text and total, remaining balance text, a proration flag, add-on amounts, line labels
 * and two button actions, all filled by Gson. One of the links accepts either of two JSON key
 * names. equals and hashCode cover all thirteen fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class SectionDetail {
    /**
     * The field name differs from the JSON key discountTxt. getDiscountText returns it.
     */
    @SerializedName("discountTxt")
    private String discountText;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("discountTotal")
    private String discountTotal;
    @SerializedName("sectionTotalWithoutDisc")
    private String sectionTotalWithoutDisc;
    /**
     * Gson leaves this at false when the key is missing.
     */
    @SerializedName("prorated")
    private boolean prorated;
    @SerializedName("addonList")
    private List<AmountSummary> addonList;
    /**
     * Gson reads either key into this field and writes the first name on output. If both keys
     * appear in one object, the one read last wins.
     */
    @SerializedName(value = "5GHomeDetailsPageLink", alternate = "planChargeDetailsLink")
    private ButtonAction planChargeDetailsLink;
    @SerializedName("linesList")
    private List<String> linesList;
    @SerializedName("dateRange")
    private String dateRange;
    @SerializedName("sectionTotal")
    private String sectionTotal;
    @SerializedName("remainingBalTxt")
    private String remainingBalTxt;
    /**
     * The JSON key is tellMeMoreButton, but the value is exposed through getPrimaryButton. It uses
     * the type with extra parameters, not the plain ButtonAction used in the sibling classes.
     */
    @SerializedName("tellMeMoreButton")
    private ButtonActionWithExtraParams primaryButton;
    @SerializedName("title")
    private String title;


    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The dateRange
     */
    public String getDateRange() {
        return dateRange;
    }



    /**
     * @return The discountText
     */

    public String getDiscountText() {

        return this.discountText;

    }

    public String getDiscountTotal() {
        return discountTotal;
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
     * @return The imageName
     */
    public String getImageName() {
        return imageName;
    }

    /**
     * @return The prorated
     */
    public boolean isProrated() {
        return prorated;
    }



    /**
     * @return The addonList
     */
    public List<AmountSummary> getAddonList() {
        return addonList;
    }




    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public ButtonActionWithExtraParams getPrimaryButton() {
        return this.primaryButton;
    }

    public String getRemainingBalTxt() {
        return remainingBalTxt;
    }

    @Override
    public int hashCode() {
        // Appends the same thirteen fields as equals, so equal rows hash alike. Add any new field
        // to both methods.
        return new HashCodeBuilder()
                .append(this.title).append(this.dateRange).append(this.discountText).append(this.sectionTotal)
                .append(this.sectionTotalWithoutDisc).append(this.imageName).append(this.prorated)
                .append(this.addonList).append(this.primaryButton).append(this.remainingBalTxt)
                .append(this.discountTotal).append(this.planChargeDetailsLink).append(this.linesList).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class check means subclasses never compare equal, and it keeps the cast valid.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final SectionDetail rhs = (SectionDetail) obj;
        // Compares the fields in the same order that hashCode appends them.
        return new EqualsBuilder()
                .append(this.title, rhs.title).append(this.dateRange, rhs.dateRange).append(this.discountText, rhs.discountText).append(this.sectionTotal, rhs.sectionTotal)
                .append(this.sectionTotalWithoutDisc, rhs.sectionTotalWithoutDisc).append(this.imageName, rhs.imageName).append(this.prorated, rhs.prorated)
                .append(this.addonList, rhs.addonList).append(this.primaryButton, rhs.primaryButton).append(this.remainingBalTxt, rhs.remainingBalTxt)
                .append(this.discountTotal, rhs.discountTotal).append(this.planChargeDetailsLink, rhs.planChargeDetailsLink).append(this.linesList, rhs.linesList).isEquals();
    }
}
