/*
 * Holds the detail shown for one line: image name, title, amount, device number, up to three
 * change-explanation messages and a list of timeline sections, all filled by Gson from the
 * annotated keys. equals and hashCode are built from the seven string fields, so parsed instances
 * can be compared or kept in hash-based collections.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MtnLevelDetail {
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("title")
    private String title;
    @SerializedName("amount")
    private String amount;
    @SerializedName("deviceNumber")
    private String deviceNumber;
    /**
     * The Java name spells out "change" while the JSON key stays abbreviated. The annotation is
     * what ties the two together, so keep it when renaming.
     */
    @SerializedName("chngExplanationMsg1")
    private String changeExplanationMsg1;
    @SerializedName("chngExplanationMsg2")
    private String changeExplanationMsg2;
    @SerializedName("chngExplanationMsg3")
    private String changeExplanationMsg3;
    /**
     * Each entry is parsed as a TimelineSection. The list is null when the key is absent.
     */
    @SerializedName("sectionDetailList")
    private List<TimelineSection> sectionDetailList;

    public String getImageName() {
        return imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getDeviceNumber() {
        return deviceNumber;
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

    public List<TimelineSection> getSectionDetailList() {
        return sectionDetailList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields that equals compares, which keeps equal objects hashing
        // alike.
        return new HashCodeBuilder().append(this.imageName).append(this.title).append(this.amount)
                .append(this.deviceNumber).append(this.changeExplanationMsg1).append(this.changeExplanationMsg2)
                .append(this.changeExplanationMsg3).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The class check runs first so that the cast below cannot fail and subclasses never
        // match.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        // Shortcut for comparing an object with itself. It is reached only after the null and
        // class checks.
        if (obj == this) {
            return true;
        }
        final MtnLevelDetail rhs = (MtnLevelDetail) obj;
        return new EqualsBuilder()
                .append(this.imageName, rhs.imageName).append(this.title, rhs.title)
                .append(this.amount, rhs.amount).append(this.deviceNumber, rhs.deviceNumber)
                .append(this.changeExplanationMsg1, rhs.changeExplanationMsg1).append(this.changeExplanationMsg2, rhs.changeExplanationMsg2)
                .append(this.changeExplanationMsg3, rhs.changeExplanationMsg3).isEquals();
    }

}
