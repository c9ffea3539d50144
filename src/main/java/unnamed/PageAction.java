/*
 * Describes a navigation action by page type, action type, title, app context and presentation
 * style, parsed by Gson; equality and hashing take all five.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageAction {
    @SerializedName("pageType")
    private String pageType;
    /**
     * The actionType key lands in a field named action, returned by getAction.
     */
    @SerializedName("actionType")
    private String action;
    @SerializedName("title")
    private String title;
    /**
     * Likewise appContext is stored as context and read through getContext.
     */
    @SerializedName("appContext")
    private String context;
    @SerializedName("presentationStyle")
    private String presentationStyle;

    public String getTitle() {
        return this.title;
    }

    public String getPageType() {
        return this.pageType;
    }

    public String getAction() {
        return this.action;
    }

    public String getContext() {
        return this.context;
    }

    public String getPresentationStyle() {
        return this.presentationStyle;
    }

    @Override
    public int hashCode() {
        // Hashes title first, unlike the field order; equals uses the same five fields, so equal
        // actions hash alike whatever the order.
        return new HashCodeBuilder().append(this.title).append(this.pageType).append(this.action).append(this.context).append(this.presentationStyle).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        PageAction rhs = (PageAction) obj;
        return new EqualsBuilder().append(this.title, rhs.title).append(this.pageType, rhs.pageType).append(this.action, rhs.action).append(this.context, rhs.context).append(this.presentationStyle, rhs.presentationStyle).isEquals();
    }
}
