/*
 * Holds plan charge details from a Gson-parsed response: title, amount, messages, image name,
 * colour and URL, a flag for showing the plan with an image, three change-explanation messages and
 * a list of headed sections. The sections nest further, since each Section2 holds its own list of
 * SectionDetail rows. There are no setters, so values come only from deserialization, and equals
 * and hashCode cover all thirteen fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanChargeDetails {
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("title")
    private String title;
    @SerializedName("amount")
    private String amount;
    @SerializedName("message")
    private String message;
    /**
     * Each entry is a Section2, which in turn holds SectionDetail rows. The list is null when the
     * key is absent.
     */
    @SerializedName("sections")
    private List<Section2> sections;
    @SerializedName("chngExplanationMsg1")
    private String changeExplanationMsg1;
    @SerializedName("chngExplanationMsg2")
    private String changeExplanationMsg2;
    @SerializedName("chngExplanationMsg3")
    private String changeExplanationMsg3;
    @SerializedName("imageColor")
    private String imageColor;
    /**
     * Defaults to false when the key is missing from the JSON.
     */
    @SerializedName("planWithImage")
    private boolean planWithImage;
    @SerializedName("subMessage")
    private String subMessage;
    @SerializedName("subMessageExplanation")
    private String subMessageExplanation;
    /**
     * The JSON key is imageURL, while the field and its getter use imgUrl. The annotation decides
     * which key is read.
     */
    @SerializedName("imageURL")
    private String imgUrl;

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

    public List<Section2> getSections() {
        return sections;
    }

    public String getChangeExplanationMsg1() {
        return changeExplanationMsg1;
    }

    public String getChangeExplanationMsg2() {
        return changeExplanationMsg2;
    }

    public String getChangeExplanationMsg3() {
        return changeExplanationMsg3;
    }



    public String getImageColor() {
        return imageColor;
    }

    public boolean isPlanWithImage() {
        return planWithImage;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public String getSubMessageExplanation() {
        return subMessageExplanation;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Appends the same thirteen fields that equals compares.
        return new HashCodeBuilder().append(this.imageName).append(this.title).
                append(this.amount).append(this.message).append(this.sections).append(this.changeExplanationMsg1)
                .append(this.changeExplanationMsg2).append(this.changeExplanationMsg3).append(this.imageColor)
                .append(this.planWithImage).append(this.subMessage).append(this.subMessageExplanation)
                .append(this.imgUrl).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The class match is checked before identity, so the cast below is always valid.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        // Shortcut for self-comparison, skipping the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        final PlanChargeDetails rhs = (PlanChargeDetails) obj;
        return new EqualsBuilder()
                .append(this.imageName, rhs.imageName).append(this.title, rhs.title).
                append(this.amount, rhs.amount).append(this.message, rhs.message)
                .append(this.sections, rhs.sections).append(this.changeExplanationMsg1, rhs.changeExplanationMsg1)
                .append(this.changeExplanationMsg2, rhs.changeExplanationMsg2).append(this.changeExplanationMsg3, rhs.changeExplanationMsg3)
                .append(this.imageColor, rhs.imageColor).append(this.planWithImage, rhs.planWithImage).append(this.subMessage, rhs.subMessage)
                .append(this.subMessageExplanation, rhs.subMessageExplanation).append(this.imgUrl, rhs.imgUrl).isEquals();
    }

}
