/*
 * Represents one device row in a multi-line summary: image name, title, device number, totals with
 * and without discount, and a change indicator, each read by Gson from its annotated key. equals
 * and hashCode compare five fields: the image name, title, section total, device number and the
 * total without discount.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MultiLineDeviceItem {
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("title")
    private String title;
    @SerializedName("sectionTotal")
    private String sectionTotal;
    @SerializedName("deviceNumber")
    private String deviceNumber;
    @SerializedName("sectionTotalWithoutDisc")
    private String sectionTotalWithoutDisc;
    /**
     * Kept as the raw text received from the JSON. This class does not interpret its values.
     */
    @SerializedName("changeIndicator")
    private String changeIndicator;

    public String getImageName() {
        return imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getSectionTotal() {
        return sectionTotal;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getSectionTotalWithoutDisc() {
        return sectionTotalWithoutDisc;
    }


    public String getChangeIndicator() {
        return changeIndicator;
    }


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares. Any newly compared field must be added
        // to both methods.
        return new HashCodeBuilder().append(this.imageName).append(this.title).append(this.sectionTotal)
                .append(this.deviceNumber).append(this.sectionTotalWithoutDisc).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class match makes the cast below always valid, and it means subclasses never
        // compare equal.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        final MultiLineDeviceItem rhs = (MultiLineDeviceItem) obj;
        return new EqualsBuilder()
                .append(this.imageName, rhs.imageName).append(this.title, rhs.title)
                .append(this.sectionTotal, rhs.sectionTotal).append(this.deviceNumber, rhs.deviceNumber)
                .append(this.sectionTotalWithoutDisc, rhs.sectionTotalWithoutDisc).isEquals();
    }

}
