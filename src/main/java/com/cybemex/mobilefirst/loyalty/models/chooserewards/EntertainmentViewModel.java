/*
 * Holds the texts, an optional error model and a single navigation action for the entertainment
 * module. The constructor sorts the action into either a URL action or a page action, so a caller
 * checks which getter returns a non-null value. All seven fields go through the Parcel in
 * declaration order, and the error model and actions are nested Parcelables.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

public class EntertainmentViewModel implements Parcelable {

    private String pageId;
    private String description;
    private String title;
    private String subtitle;
    /**
     * May be null; writeParcelable and readParcelable carry a null marker for it.
     */
    private EntertainmentErrorModel errorModel;
    private OpenURLAction openURLAction;
    private OpenPageAction openPageAction;

    public EntertainmentViewModel(String pageId,
                                   String description,
                                   String title,
                                   String subtitle,
                                   EntertainmentErrorModel errorModel,
                                   Action action) {
        this.pageId = pageId;
        this.description = description;
        this.title = title;
        this.subtitle = subtitle;
        this.errorModel = errorModel;
        // At most one action field is set. A null action fails instanceof and casts to null, so
        // both fields stay null. Any other Action type must be an OpenPageAction or the cast
        // throws ClassCastException.
        if  (action instanceof OpenURLAction)
            this.openURLAction = (OpenURLAction) action;
        else
            this.openPageAction = (OpenPageAction) action;
    }


    public String getPageId() {
        return pageId;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public OpenURLAction getOpenURLAction() {
        return this.openURLAction;
    }

    public OpenPageAction getOpenPageAction() {
        return this.openPageAction;
    }

    public EntertainmentErrorModel getErrorModel() {
        return this.errorModel;
    }
    public static final Parcelable.Creator<EntertainmentViewModel> CREATOR = new Parcelable.Creator() {

        @Override
        public EntertainmentViewModel createFromParcel(Parcel source) {
            return new EntertainmentViewModel(source);
        }

        @Override
        public EntertainmentViewModel[] newArray(int size) {
            return new EntertainmentViewModel[size];
        }
    };

    protected EntertainmentViewModel(Parcel in) {
        this.pageId = in.readString();
        this.description = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        // The error model and both actions are read with their own class loaders, in the order
        // writeToParcel wrote them.
        this.errorModel = in.readParcelable(EntertainmentErrorModel.class.getClassLoader());
        this.openURLAction = in.readParcelable(OpenURLAction.class.getClassLoader());
        this.openPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageId);
        dest.writeString(this.description);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeParcelable(this.errorModel, flags);
        dest.writeParcelable(this.openURLAction, flags);
        dest.writeParcelable(this.openPageAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
