/*
 * Carries the taxes and fees summary block: the amount, image name, title, message, three change
 * explanation messages and a list of TaxesFeesSection rows. Its shape matches ChargeSummary and
 * SurchargeSummary apart from the row type. Gson fills it, and equals and hashCode compare all
 * eight fields in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaxesFeesSummary {
    /**
     * The amount is display text. Nothing here checks it against the row totals.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("imageName")
    private String imageName;

    /**
     * The rows are TaxesFeesSection objects in payload order. The list is null when the key is
     * absent.
     */
    @SerializedName("sectionDetailList")
    private List<TaxesFeesSection> sectionDetailList;

    /**
     * Gson matches the explanation messages by key name, so their order in the file has no effect.
     */
    @SerializedName("chngExplanationMsg3")
    private String chngExplanationMsg3;

    @SerializedName("chngExplanationMsg1")
    private String chngExplanationMsg1;

    @SerializedName("chngExplanationMsg2")
    private String chngExplanationMsg2;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    public String getImageName() {
        return imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getMessage() {
        return message;
    }

    public String getChngExplanationMsg1() {
        return chngExplanationMsg1;
    }

    public String getChngExplanationMsg2() {
        return chngExplanationMsg2;
    }

    public String getChngExplanationMsg3() {
        return chngExplanationMsg3;
    }

    public List<TaxesFeesSection> getSectionDetailList() {
        return sectionDetailList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * The row list is hashed through its own hashCode, so changing the row order changes the
     * result.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(imageName)
                .append(title)
                .append(amount)
                .append(message)
                .append(chngExplanationMsg1)
                .append(chngExplanationMsg2)
                .append(chngExplanationMsg3)
                .append(sectionDetailList)
                .toHashCode();
    }

    /**
     * Equality requires every field to match, with the row lists compared element by element and
     * in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        final TaxesFeesSummary rhs = (TaxesFeesSummary) obj;
        return new EqualsBuilder()
                .append(imageName, rhs.imageName)
                .append(title, rhs.title)
                .append(amount, rhs.amount)
                .append(message, rhs.message)
                .append(chngExplanationMsg1, rhs.chngExplanationMsg1)
                .append(chngExplanationMsg2, rhs.chngExplanationMsg2)
                .append(chngExplanationMsg3, rhs.chngExplanationMsg3)
                .append(sectionDetailList, rhs.sectionDetailList)
                .isEquals();
    }
}
