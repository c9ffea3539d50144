/*
 * Holds the data for a country selection page in the setup flow: text fields, four actions plus a
 * secondary button, and three lists of destinations for all, recent and selected countries. Values
 * come from the setters after the copy constructor wraps an existing SetupPageModel, or from a
 * Parcel. getCombinedCountries merges the recent and selected lists into one new list, and
 * indexOfDestination finds an item's position in a given list. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, after the superclass data.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;
import java.util.List;

public class IntlCountrySelectionTemplatePageModel extends SetupPageModel {
    private String headline;
    private String description;
    private String note;
    private String progressPercent;
    private Action primaryAction;
    private Action secondaryAction;
    private Action tertiaryAction;
    private Action quaternaryAction;
    private String caption;
    private String label;
    private String query;
    private String placeHolder;
    /**
     * All three destination lists may be null, since the setters and the Parcel constructor store
     * whatever they receive.
     */
    private List<DestinationListItemModel> countryList;
    private List<DestinationListItemModel> recentCountries;
    private List<DestinationListItemModel> selectedCountries;
    private String buttonLabel;
    private Action secondaryButton;
    private String footer;
    private boolean enabled;

    public List<DestinationListItemModel> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<DestinationListItemModel> countryList) {
        this.countryList = countryList;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Action getQuaternaryAction() {
        return quaternaryAction;
    }

    public void setQuaternaryAction(Action quaternaryAction) {
        this.quaternaryAction = quaternaryAction;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public List<DestinationListItemModel> getSelectedCountries() {
        return selectedCountries;
    }

    public void setSelectedCountries(List<DestinationListItemModel> selectedCountries) {
        this.selectedCountries = selectedCountries;
    }

    public Action getSecondaryButton() {
        return secondaryButton;
    }

    public void setSecondaryButton(Action secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public List<DestinationListItemModel> getRecentCountries() {
        return recentCountries;
    }

    public void setRecentCountries(List<DestinationListItemModel> recentCountries) {
        this.recentCountries = recentCountries;
    }

    /**
     * Delegates to List.indexOf, so matching uses DestinationListItemModel.equals and the first
     * equal element wins; the result is -1 when the item is absent. The list must be non-null, and
     * no state of this page is used, so any of the three lists can be passed.
     */
    public int indexOfDestination(DestinationListItemModel item,
                                  List<DestinationListItemModel> list) {
        return list.indexOf(item);
    }

    /**
     * Builds a fresh list with recent countries first and selected countries after, keeping
     * duplicates and skipping a list that is null or empty. For example, two recent entries and
     * one selected entry give three elements, with the selected one at index 2. When both lists
     * are null or empty the method returns null rather than an empty list, so callers must check
     * for null. Adding to the result leaves the fields unchanged, but the elements themselves are
     * shared.
     */
    public List<DestinationListItemModel> getCombinedCountries() {
        List<DestinationListItemModel> combinedList = new ArrayList<>();
        if (getRecentCountries() != null && getRecentCountries().size() > 0) {
            combinedList.addAll(getRecentCountries());
        }
        if (getSelectedCountries() != null && getSelectedCountries().size() > 0) {
            combinedList.addAll(getSelectedCountries());
        }
        return combinedList.size() > 0 ? combinedList : null;
    }

    /**
     * The superclass copies the base page data; every field declared here starts null or false
     * until a setter fills it.
     */
    public IntlCountrySelectionTemplatePageModel(SetupPageModel setupPageModel) {
        super(setupPageModel);
    }

    /**
     * The superclass reads its part first, then each field is read in the exact order
     * writeToParcel wrote it; a read added, dropped or moved on one side only shifts every later
     * value.
     */
    protected IntlCountrySelectionTemplatePageModel(Parcel in) {
        super(in);
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        quaternaryAction = in.readParcelable(Action.class.getClassLoader());
        headline = in.readString();
        description = in.readString();
        note = in.readString();
        caption = in.readString();
        label = in.readString();
        query = in.readString();
        placeHolder = in.readString();
        // The lists are read in the order countryList, selectedCountries, recentCountries, each
        // rebuilt through DestinationListItemModel.CREATOR; a list written as null comes back as
        // null.
        countryList = in.createTypedArrayList(DestinationListItemModel.CREATOR);
        selectedCountries = in.createTypedArrayList(DestinationListItemModel.CREATOR);
        recentCountries = in.createTypedArrayList(DestinationListItemModel.CREATOR);
        progressPercent = in.readString();
        secondaryButton = in.readParcelable(Action.class.getClassLoader());
        buttonLabel = in.readString();
        footer = in.readString();
        // The boolean is stored as one byte, and any non-zero value reads as true.
        enabled = in.readByte() != 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first because the Parcel constructor calls super(in) before it
        // reads these fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(tertiaryAction, flags);
        dest.writeParcelable(quaternaryAction, flags);
        dest.writeString(headline);
        dest.writeString(description);
        dest.writeString(note);
        dest.writeString(caption);
        dest.writeString(label);
        dest.writeString(query);
        dest.writeString(placeHolder);
        dest.writeTypedList(countryList);
        dest.writeTypedList(selectedCountries);
        dest.writeTypedList(recentCountries);
        dest.writeString(progressPercent);
        dest.writeParcelable(secondaryButton, flags);
        dest.writeString(buttonLabel);
        dest.writeString(footer);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    /**
     * Rebuilds instances and arrays of this class from a Parcel, sending each read to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<IntlCountrySelectionTemplatePageModel> CREATOR = new Parcelable.Creator<IntlCountrySelectionTemplatePageModel>() {
        public IntlCountrySelectionTemplatePageModel createFromParcel(Parcel source) {
            return new IntlCountrySelectionTemplatePageModel(source);
        }

        public IntlCountrySelectionTemplatePageModel[] newArray(int size) {
            return new IntlCountrySelectionTemplatePageModel[size];
        }
    };

}
