/*
 * An Action that carries nine extra strings for a retail page link and keeps them through
 * parcelling. The four- and six-argument constructors fix the action type to Type.OPEN_PAGE and
 * take the title before pageType. The five-argument constructor passes the caller's action type
 * and keeps the base order. Fields a constructor does not take stay null until their setters run.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * Action that opens a retail (store visit) page. Built title first, like OpenPageAction, or with
 * an explicit action type when the server gives one.
 */
public class OpenRetailPageAction extends Action {

    /**
     * Rebuilds the action through the Parcel constructor, which must read exactly what
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<OpenRetailPageAction> CREATOR = new Parcelable.Creator<OpenRetailPageAction>() {
        @Override
        public OpenRetailPageAction createFromParcel(Parcel in) {
            return new OpenRetailPageAction(in);
        }

        @Override
        public OpenRetailPageAction[] newArray(int size) {
            return new OpenRetailPageAction[size];
        }
    };

    private String subAction;
    private String flow;
    private String type;
    private String feedName;
    private String url;
    private String packageName;
    private String linkDetails;
    private String id;
    private String titlePrefix;

    /**
     * Parameters come title first; the base constructor takes pageType first.
     */
    public OpenRetailPageAction(String title, String pageType, String applicationContext, String presentationStyle) {
        // Callers pass title first, and the swap into the base order happens here.
        super(Type.OPEN_PAGE, pageType, title, applicationContext, presentationStyle);
    }

    /**
     * Unlike the other constructors, pageType comes before title, matching the base order, and the
     * action type is the caller's.
     */
    public OpenRetailPageAction(String actionType, String pageType, String title, String applicationContext, String presentationStyle) {
        super(actionType, pageType, title, applicationContext, presentationStyle);
    }

    /**
     * Title first, like the four-argument form, with the flow and type of the retail option.
     */
    public OpenRetailPageAction(String title, String pageType, String applicationContext, String presentationStyle, String flow, String type) {
        // Delegation fixes the action type to Type.OPEN_PAGE, and the remaining seven fields stay
        // null.
        this(title, pageType, applicationContext, presentationStyle);
        this.flow = flow;
        this.type = type;
    }

    /**
     * Reads subAction straight after the base fields, the order writeToParcel writes them.
     */
    public OpenRetailPageAction(Parcel in) {
        super(in);
        subAction = in.readString();
        flow = in.readString();
        type = in.readString();
        feedName = in.readString();
        url = in.readString();
        packageName = in.readString();
        linkDetails = in.readString();
        id = in.readString();
        titlePrefix = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Base fields go first and the nine strings follow in a fixed order. A new field must be
        // written and read at the same position in both places, or every later field shifts on
        // unparcelling.
        super.writeToParcel(out, flags);
        out.writeString(subAction);
        out.writeString(flow);
        out.writeString(type);
        out.writeString(feedName);
        out.writeString(url);
        out.writeString(packageName);
        out.writeString(linkDetails);
        out.writeString(id);
        out.writeString(titlePrefix);
    }

    public String getSubAction() {
        return subAction;
    }

    public void setSubAction(String subAction) {
        this.subAction = subAction;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    /**
     * Returns this class's retail option type, set by the six-argument constructor or setType, not
     * the action type given to the base constructor.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFeedName() {
        return feedName;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLinkDetails() {
        return linkDetails;
    }

    public void setLinkDetails(String linkDetails) {
        this.linkDetails = linkDetails;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }
}
