/*
 * Maps a limitation page's five JSON keys onto public fields. equals and hashCode cover the same
 * five fields, and comparing buttonMap descends into PrimaryButtonMap3 and then into its single
 * ButtonAction. toString prints every field by reflection, including the nested button map through
 * that map's own toString.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LimitationPage2 {

    @Expose
    @SerializedName("pageType")
    public String pageType;

    @Expose
    @SerializedName("ButtonMap")
    public PrimaryButtonMap3 buttonMap;

    /**
     * screenHeading has no getter here, so callers read the public field. It still counts in
     * equals and hashCode.
     */
    @Expose
    @SerializedName("screenHeading")
    public String screenHeading;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * The Java name limitationMessage maps to the JSON key "limitationMsg". Renaming the field
     * keeps parsing intact, but changing the annotation value does not.
     */
    @Expose
    @SerializedName("limitationMsg")
    public String limitationMessage;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(pageType);
        hcb.append(buttonMap);
        hcb.append(limitationMessage);
        hcb.append(title);
        hcb.append(screenHeading);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LimitationPage2)) {
            return false;
        }
        LimitationPage2 rhs = ((LimitationPage2) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(pageType, rhs.pageType);
        eb.append(buttonMap, rhs.buttonMap);
        eb.append(limitationMessage, rhs.limitationMessage);
        eb.append(title, rhs.title);
        eb.append(screenHeading, rhs.screenHeading);
        return eb.isEquals();
    }

    public String getPageType() {
        return pageType;
    }

    public PrimaryButtonMap3 getButtonMap() {
        return buttonMap;
    }

    public String getLimitationMessage() {
        return limitationMessage;
    }

    public String getTitle() {
        return title;
    }

}
