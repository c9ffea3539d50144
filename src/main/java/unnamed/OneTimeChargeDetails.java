/*
 * Carries a one-time charge: title, amount, message, image name, three change-explanation messages
 * and a list of BillSection2 sections, all filled by Gson. Every field joins equals and hashCode,
 * so two instances are equal only when all eight match, the section lists in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OneTimeChargeDetails {
    @SerializedName("title")
    private String title;

    /**
     * Returns the parsed list as is, null when the sections key is absent.
     */
    public List<BillSection2> getSections() {
        return sections;
    }

    @SerializedName("amount")
    private String amount;
    @SerializedName("message")
    private String message;
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("chngExplanationMsg1")
    private String chngExplanationMsg1;
    @SerializedName("chngExplanationMsg2")
    private String chngExplanationMsg2;
    @SerializedName("chngExplanationMsg3")
    private String chngExplanationMsg3;
    @SerializedName("sections")
    private List<BillSection2> sections;

    public String getImageName() {
        return this.imageName;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The amount stays the text that was sent; nothing here parses it as a number.
     */
    public String getAmount() {
        return this.amount;
    }

    public String getMessage() {
        return this.message;
    }

    public String getChngExplanationMsg1() {
        return this.chngExplanationMsg1;
    }

    public String getChngExplanationMsg2() {
        return this.chngExplanationMsg2;
    }

    public String getChngExplanationMsg3() {
        return this.chngExplanationMsg3;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Hashes imageName first, then the rest in declared order; equals checks the same eight
        // fields, so equal instances hash alike.
        return new HashCodeBuilder().append(this.imageName).append(this.title).append(this.amount).append(this.message).append(this.chngExplanationMsg1).append(this.chngExplanationMsg2).append(this.chngExplanationMsg3).append(this.sections).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        OneTimeChargeDetails rhs = (OneTimeChargeDetails) obj;
        // Sections compare through List equality, which in turn calls BillSection2.equals on each
        // pair.
        return new EqualsBuilder().append(this.imageName, rhs.imageName).append(this.title, rhs.title).append(this.amount, rhs.amount).append(this.message, rhs.message).append(this.chngExplanationMsg1, rhs.chngExplanationMsg1).append(this.chngExplanationMsg2, rhs.chngExplanationMsg2).append(this.chngExplanationMsg3, rhs.chngExplanationMsg3).append(this.sections, rhs.sections).isEquals();
    }
}
