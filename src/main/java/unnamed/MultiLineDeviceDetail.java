/*
 * Carries a multi-line device summary parsed by Gson: image name, title, amount, three
 * change-explanation messages and a list of per-device items. The fields are set only by
 * deserialization and are read through getters. equals and hashCode both cover all seven fields,
 * including the item list, so two summaries match only when their item lists match as well.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiLineDeviceDetail {
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("title")
    private String title;
    @SerializedName("amount")
    private String amount;
    /**
     * The JSON key is abbreviated. Keep the annotation value unchanged when renaming the field.
     */
    @SerializedName("chngExplanationMsg1")
    private String changeExplanationMsg1;
    @SerializedName("chngExplanationMsg2")
    private String changeExplanationMsg2;
    @SerializedName("chngExplanationMsg3")
    private String changeExplanationMsg3;
    /**
     * This uses the same JSON key as the other detail classes, but here each entry is parsed as a
     * MultiLineDeviceItem. The list is null when the key is absent.
     */
    @SerializedName("sectionDetailList")
    private List<MultiLineDeviceItem> sectionDetailList;

    public String getImageName() {
        return imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public List<MultiLineDeviceItem> getSectionDetailList() {
        return sectionDetailList;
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // The fields are appended in a different order than in equals, but the set is the same,
        // and that shared set is what keeps equal objects hashing alike.
        return new HashCodeBuilder().append(this.imageName).append(this.title).append(this.amount)
                .append(this.sectionDetailList).append(this.changeExplanationMsg1).append(this.changeExplanationMsg2)
                .append(this.changeExplanationMsg3).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        // Self-comparison shortcut. It is checked after the null and class tests, so the cast
        // below is always valid.
        if (obj == this) {
            return true;
        }
        final MultiLineDeviceDetail rhs = (MultiLineDeviceDetail) obj;
        return new EqualsBuilder()
                .append(this.imageName, rhs.imageName).append(this.title, rhs.title).append(this.amount, rhs.amount)
                .append(this.changeExplanationMsg1, rhs.changeExplanationMsg1).append(this.changeExplanationMsg2, rhs.changeExplanationMsg2)
                .append(this.changeExplanationMsg3, rhs.changeExplanationMsg3).append(this.sectionDetailList, rhs.sectionDetailList).isEquals();
    }

}
