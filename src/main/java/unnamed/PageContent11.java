/*
 * Gson model of generic page content: page type, button actions, title, field name, message,
 * heading and a RepInfo placeholder. Equality and hashing are value-based and cover six of the
 * seven fields. The placeholder is left out of both, while toString reflects over every field.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.Map;

public class PageContent11 {

    @SerializedName("pageType")
    @Expose
    private String pageType;

    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("fieldName")
    @Expose
    private String fieldName;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;
    /**
     * The placeholder is read as a RepInfo object, not a string, and is left out of equals and
     * hashCode.
     */
    @SerializedName("placeholder")
    @Expose
    private RepInfo placeholder;


    /**
     * Gson can use this no-arg constructor, so fields start null and only keys present in the JSON
     * fill them.
     */
    public PageContent11() {
    }

    public String getPageType() {
        return pageType;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getFieldName() {
        return fieldName;
    }
    public RepInfo getPlaceholder() {
        return placeholder;
    }


    /**
     * Reflection-based, so it reports every declared field, including the placeholder that equals
     * ignores.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Appends the same six fields in the same order as equals, which keeps equal objects hashing
     * alike; a field added to one must be added to the other.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.pageType).append(this.buttonMap).append(this.title).append(this.fieldName).append(this.message).append(this.screenHeading).toHashCode();
    }

    /**
     * Two instances differing only in placeholder compare equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PageContent11)) {
            return false;
        } else {
            PageContent11 rhs = (PageContent11) other;
            return (new EqualsBuilder()).append(this.pageType, rhs.pageType).append(this.buttonMap, rhs.buttonMap).append(this.title, rhs.title).append(this.fieldName, rhs.fieldName).append(this.message, rhs.message).append(this.screenHeading, rhs.screenHeading).isEquals();
        }
    }
}
