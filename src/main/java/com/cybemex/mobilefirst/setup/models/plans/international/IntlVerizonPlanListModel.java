/*
 * Holds one plan entry (an action plus eight text fields such as title, description, price and
 * icon URL) and carries it across Android Parcel boundaries. CREATOR rebuilds an entry through the
 * Parcel constructor, which reads the action first and then the eight strings in the exact order
 * writeToParcel writes them. Outside parceling, it is a plain bean filled through its setters.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class IntlVerizonPlanListModel implements Parcelable {

    /**
     * Declared before the fields, but it only runs when a parcel is read, so the order of
     * declaration does not matter here.
     */
    public static final Parcelable.Creator<IntlVerizonPlanListModel> CREATOR = new Parcelable.Creator<IntlVerizonPlanListModel>() {
        @Override
        public IntlVerizonPlanListModel createFromParcel(Parcel source) {
            return new IntlVerizonPlanListModel(source);
        }

        @Override
        public IntlVerizonPlanListModel[] newArray(int size) {
            return new IntlVerizonPlanListModel[size];
        }
    };

    /**
     * May be null; writeParcelable and readParcelable carry a null action through as null.
     */
    private Action planAction;
    private String planCategory;
    private String planSubtitle;
    private String id;
    private String description;
    private String iconUrl;
    private String title;
    private String planFootnote;
    /**
     * Kept as display text; no arithmetic is done on it here.
     */
    private String planPrice;

    /**
     * Leaves every field null until the setters fill it.
     */
    public IntlVerizonPlanListModel() {
        super();
    }

    /**
     * The action is read first because writeToParcel writes it first. The strings then follow as
     * planCategory, planSubtitle, id, description, iconUrl, title, planFootnote, planPrice.
     */
    protected IntlVerizonPlanListModel(Parcel in) {
        planAction = in.readParcelable(Action.class.getClassLoader());
        planCategory = in.readString();
        planSubtitle = in.readString();
        id = in.readString();
        description = in.readString();
        iconUrl = in.readString();
        title = in.readString();
        planFootnote = in.readString();
        planPrice = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the Parcel constructor, or
        // every later string would be read into the wrong field.
        dest.writeParcelable(planAction, flags);
        dest.writeString(planCategory);
        dest.writeString(planSubtitle);
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(iconUrl);
        dest.writeString(title);
        dest.writeString(planFootnote);
        dest.writeString(planPrice);
    }

    @Override public int describeContents() {
        return 0;
    }

    public Action getPlanAction() {
        return planAction;
    }

    public void setPlanAction(Action planAction) {
        this.planAction = planAction;
    }

    public String getPlanCategory() {
        return planCategory;
    }

    public void setPlanCategory(String planCategory) {
        this.planCategory = planCategory;
    }

    public void setPlanSubtitle(String planSubtitle) {
        this.planSubtitle = planSubtitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlanFootnote() {
        return planFootnote;
    }

    public void setPlanFootnote(String planFootnote) {
        this.planFootnote = planFootnote;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public void setPlanPrice(String planPrice) {
        this.planPrice = planPrice;
    }
}
