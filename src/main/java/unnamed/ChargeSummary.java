/*
 * Carries a charge summary block for a bill page: an amount, an image name, a title, a message,
 * three change explanation messages and a list of DetailedSection rows. Gson fills it from the
 * matching keys. equals and hashCode compare all eight fields in the same order, and toString
 * lists them by reflection. SurchargeSummary and TaxesFeesSummary have the same shape but
 * different row types.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChargeSummary {

    /**
     * The amount is kept as display text, with no numeric parsing done here.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("imageName")
    private String imageName;

    /**
     * The rows are DetailedSection objects, and nothing here checks that they add up to amount.
     */
    @SerializedName("sectionDetailList")
    private List<DetailedSection> sectionDetailList;

    /**
     * The three explanation messages are separate keys. Their order in the file does not matter to
     * Gson, which matches by name.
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

    public List<DetailedSection> getSectionDetailList() {
        return sectionDetailList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Hashes the same eight fields that equals compares, including the section list through its
     * own hashCode.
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
     * The section lists must be equal element by element and in the same order for two summaries
     * to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        final ChargeSummary rhs = (ChargeSummary) obj;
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
