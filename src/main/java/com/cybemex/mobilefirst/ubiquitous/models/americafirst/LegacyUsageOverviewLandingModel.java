/*
 * Response model that extends BaseResponse with a message, a keyed action map, tab actions,
 * headings, texts and a sections list, and parcels them after the base class's own data. When the
 * response is handled, buildResponseHandlingEven creates a UsageTabsFragment from this model and
 * wraps it in an event that replaces the current fragment. The sections list nests section models,
 * which in turn nest item models, so the whole tree is written and rebuilt in one Parcel pass.
 */
package com.cybemex.mobilefirst.ubiquitous.models.americafirst;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.UsageTabsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LegacyUsageOverviewLandingModel extends BaseResponse {
    private String message;
    /**
     * Written and read through ParcelableExtensor, and the write and read calls must stay at
     * matching positions in the stream.
     */
    private Map<String,Action> actions;
    private List<Action> tabsList;
    private String parentPageType;
    private String title;
    private String screenHeading;
    private LegacyUsageOverviewSectionsListModel sectionsList;
    private String summaryText;
    private String disclaimer;

    /**
     * Only hands the three values to BaseResponse. Every field declared here stays null until it
     * is set, including this class's own title.
     */
    public LegacyUsageOverviewLandingModel(String pageType, String screenHeight, String title) {
        super(pageType, screenHeight, title);
    }

    protected LegacyUsageOverviewLandingModel(Parcel in) {
        // super(in) must come first because writeToParcel writes the BaseResponse data before this
        // class's fields.
        super(in);
        message=in.readString();
        actions= ParcelableExtensor.read(in,String.class,Action.class);
        // Mirrors writeList in writeToParcel. Action's class loader lets the list elements be
        // rebuilt, and a null tabsList reads back as null.
        tabsList=in.readArrayList(Action.class.getClassLoader());
        parentPageType=in.readString();
        title=in.readString();
        screenHeading=in.readString();
        sectionsList=in.readParcelable(LegacyUsageOverviewSectionsListModel.class.getClassLoader());
        summaryText=in.readString();
        disclaimer=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        ParcelableExtensor.write(dest,flags,actions);
        dest.writeList(tabsList);
        dest.writeString(parentPageType);
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeParcelable(sectionsList,flags);
        dest.writeString(summaryText);
        dest.writeString(disclaimer);
    }

    public static final Parcelable.Creator<LegacyUsageOverviewLandingModel> CREATOR = new Parcelable.Creator<LegacyUsageOverviewLandingModel>() {
        @Override
        public LegacyUsageOverviewLandingModel createFromParcel(Parcel in) {
            return new LegacyUsageOverviewLandingModel(in);
        }

        @Override
        public LegacyUsageOverviewLandingModel[] newArray(int size) {
            return new LegacyUsageOverviewLandingModel[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Map<String, Action> getActions() {
        return actions;
    }

    /**
     * Takes a HashMap but stores it in the Map field without copying, so later changes to the
     * passed map show through getActions.
     */
    public void setActions(HashMap<String, Action> actions) {
        this.actions = actions;
    }

    /**
     * Overrides the BaseResponse accessor, so code holding the base type sees this model's tabs.
     */
    @Override
    public List<Action> getTabsList() {
        return tabsList;
    }

    @Override
    public void setTabsList(List<Action> tabsList) {
        this.tabsList = tabsList;
    }


    /**
     * parentPageType and screenHeading have only setters here, yet both are parceled and compared
     * in equals.
     */
    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public LegacyUsageOverviewSectionsListModel getSectionsList() {
        return sectionsList;
    }

    public void setSectionsList(LegacyUsageOverviewSectionsListModel sectionsList) {
        this.sectionsList = sectionsList;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes both the new fragment and this model to the event, so the fragment is built from
        // the same data the event carries.
        return ResponseHandlingEvent.createEventToReplaceFragment(UsageTabsFragment.newInstance(this),this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LegacyUsageOverviewLandingModel that = (LegacyUsageOverviewLandingModel) o;

        // Compares only the nine fields declared here. BaseResponse state is not included, so two
        // responses that differ only in base data are equal.
        return new EqualsBuilder()
                .append(message, that.message)
                .append(actions, that.actions)
                .append(tabsList, that.tabsList)
                .append(parentPageType, that.parentPageType)
                .append(title, that.title)
                .append(screenHeading, that.screenHeading)
                .append(sectionsList, that.sectionsList)
                .append(summaryText, that.summaryText)
                .append(disclaimer, that.disclaimer)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal models hash equally.
        return new HashCodeBuilder(19, 23)
                .append(message)
                .append(actions)
                .append(tabsList)
                .append(parentPageType)
                .append(title)
                .append(screenHeading)
                .append(sectionsList)
                .append(summaryText)
                .append(disclaimer)

                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors.
        return 0;
    }
}
