/*
 * Holds action fields parsed from JSON by Gson (action type, presentation style, page type, app
 * context and title) and gives value equality over all five, so two parsed instances with the same
 * strings compare and hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionDetails  {

    /**
     * Read only by equals and hashCode; no getter exposes it.
     */
    @Expose
    @SerializedName("actionType")
    private String actionType;

    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;

    @Expose
@SerializedName("pageType")
    private String pageType;

    @Expose
@SerializedName("appContext")
    private String appContext;

    @Expose
    @SerializedName("title")
    private String title;


    /**
     * Explicit no-argument constructor that Gson can use to create an instance before filling its
     * fields.
     */
    public ActionDetails() {
        super();
    }


    public String getPresentationStyle(){ return presentationStyle; }

    public String getPageType(){ return  pageType;}

    public String getAppContext(){return  appContext; }

    public String getTitle() { return title; }


    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }



    @Override
    public int hashCode() {
        // Hashes all five fields, the same set equals compares, so equal instances get equal
        // hashes.
        HashCodeHelper hashCodeBuilder = new HashCodeHelper();
        hashCodeBuilder.append(presentationStyle);
        hashCodeBuilder.append(pageType);
        hashCodeBuilder.append(appContext);
        hashCodeBuilder.append(actionType);
        hashCodeBuilder.append(title);
        return hashCodeBuilder.toHashCode();
    }

        @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof check and returns false; a subclass instance can
        // still compare equal.
        if (!(obj instanceof ActionDetails)) {
            return false;
        }
        ActionDetails rhs = ((ActionDetails) obj);
        EqualsHelper equalsBuilder = new EqualsHelper();
        equalsBuilder.append(presentationStyle, rhs.presentationStyle);
        equalsBuilder.append(pageType, rhs.pageType);
        equalsBuilder.append(appContext, rhs.appContext);
        equalsBuilder.append(actionType, rhs.actionType);
        equalsBuilder.append(title, rhs.title);
        return equalsBuilder.isEquals();
    }

}
