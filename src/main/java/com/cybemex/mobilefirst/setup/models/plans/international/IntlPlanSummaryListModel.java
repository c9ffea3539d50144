/*
 * Holds one entry of a plan summary list (an id, title, icon and action) and carries it across
 * Android Parcel boundaries. writeToParcel and the Parcel constructor, reached through CREATOR,
 * use the same order: id, title, icon, then the action.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class IntlPlanSummaryListModel implements Parcelable {

    private String id;
    private String title;
    private String icon;
    private Action summaryAction;

    /**
     * Leaves all fields null; the setters fill them.
     */
    public IntlPlanSummaryListModel() {
        super();
    }

    /**
     * Instantiates a new model.
     *
     * @param in
     *            the in
     */
    protected IntlPlanSummaryListModel(Parcel in) {
        // Reads must follow the write order in writeToParcel; reading a field out of turn would
        // shift every later value.
        this.id = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
        // A null action comes back as null. Action's class loader lets the concrete class be
        // found.
        this.summaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * creator
     */
    public static final Parcelable.Creator<IntlPlanSummaryListModel> CREATOR = new Parcelable.Creator<IntlPlanSummaryListModel>() {
        @Override
        public IntlPlanSummaryListModel createFromParcel(Parcel source) {
            return new IntlPlanSummaryListModel(source);
        }

        @Override
        public IntlPlanSummaryListModel[] newArray(int size) {
            return new IntlPlanSummaryListModel[size];
        }
    };

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param icon the icon to set
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * @return the summaryAction
     */
    public Action getSummaryAction() {
        return summaryAction;
    }

    /**
     * @param summaryAction the summaryAction to set
     */
    public void setSummaryAction(Action summaryAction) {
        this.summaryAction = summaryAction;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Strings may be null; writeString stores null and readString returns it.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeParcelable(this.summaryAction, flags);
    }
}
