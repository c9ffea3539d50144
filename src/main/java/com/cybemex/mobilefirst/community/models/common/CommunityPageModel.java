/*
 * Describes one community screen as plain data: its page type and its parent's, many display
 * strings such as title, headings, hints, labels, error, help and info text, search hint and cycle
 * texts, actions keyed by string, link and tab actions, analytics string pairs and drop-down
 * items. It has no logic beyond accessors: values come in through setters or from a Parcel and go
 * out through getters. The Parcel constructor and writeToParcel walk the fields in one fixed
 * order, and equals and hashCode cover the same set of fields as each other.
 */
package com.cybemex.mobilefirst.community.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ParcelAndInputUtils;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class CommunityPageModel implements Parcelable {
    /**
     * Android rebuilds instances through this field, for example when CommunityBaseResponseModel
     * reads its page with readParcelable and this class's loader.
     */
    public static final Creator<CommunityPageModel> CREATOR = new Creator<CommunityPageModel>() {
        @Override
        public CommunityPageModel createFromParcel(Parcel in) {
            return new CommunityPageModel(in);
        }

        @Override
        public CommunityPageModel[] newArray(int size) {
            return new CommunityPageModel[size];
        }
    };

    private String pageType;

    private String parentPageType;

    private String title;

    private String screenHeading;

    private String presentationStyle;

    /**
     * Actions keyed by string; after unparceling this is always a HashMap, because the Parcel
     * constructor creates one before filling it.
     */
    private Map<String, Action> buttonMap;

    /**
     * Link actions that also carry a selected flag, each parcelled as a LinkActionModel.
     */
    private List<LinkActionModel> links;

    private List<Action> tab;

    /**
     * Declared as ArrayList rather than List because Parcel.createStringArrayList, which rebuilds
     * it, returns an ArrayList.
     */
    private ArrayList<String> searchCycleTexts;

    private String searchHint;

    private String searchText;

    /**
     * Plain string pairs, parcelled with writeMap and readMap rather than as Parcelables.
     */
    private Map<String, String> analyticsData;

    private String message;

    private String description;

    /**
     * Each action is parcelled on its own and comes back null if it was null when written.
     */
    private Action primaryAction;

    private Action secondaryAction;

    private String imageUrl;

    private String heading;

    private String subheading;

    private String buttonLabel;

    private String linkLabel;

    private String hint;

    private String caption;

    private String note;

    private String footer;

    private String errorText;

    private String helpText;

    private String infoText;

    private List<DropDownListItemModel> dropDownItems;

    private String extra;

    /**
     * Leaves every field null, collections included, until a setter fills it, so readers of the
     * getters must allow for null.
     */
    public CommunityPageModel(){}

    /**
     * Reads each field in the exact order writeToParcel writes it, one for one; a Parcel carries
     * no field names, so inserting, dropping or swapping a field in only one of the two methods
     * shifts every later read onto the wrong data.
     */
    protected CommunityPageModel(Parcel in) {
        pageType = in.readString();
        parentPageType = in.readString();
        title = in.readString();
        screenHeading = in.readString();
        presentationStyle = in.readString();
        // readMapFromParcel fills the map it is given instead of returning one, so the empty
        // HashMap has to exist before the call.
        buttonMap = new HashMap<>();
        ParcelAndInputUtils.readMapFromParcel(in, buttonMap);
        // Lists are read with the class loader of their element type so the stored Parcelable
        // classes can be found and instantiated.
        links = ParcelableExtensor.read(in, LinkActionModel.class.getClassLoader());
        tab = ParcelableExtensor.read(in, Action.class.getClassLoader());
        // Parcel.createStringArrayList returns null when writeStringList was given null, so a
        // missing list stays missing across the round trip.
        searchCycleTexts = in.createStringArrayList();
        searchHint = in.readString();
        searchText = in.readString();
        // Key and value classes are named for the reader; both are String here, matching the
        // writeMap call in writeToParcel.
        analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
        message = in.readString();
        description = in.readString();
        // readParcelable uses the loader to find the concrete class recorded in the Parcel, which
        // may be an Action subclass such as LinkActionModel.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        imageUrl = in.readString();
        heading = in.readString();
        subheading = in.readString();
        buttonLabel = in.readString();
        linkLabel = in.readString();
        hint = in.readString();
        caption = in.readString();
        note = in.readString();
        footer = in.readString();
        errorText = in.readString();
        helpText = in.readString();
        infoText = in.readString();
        // Read second to last, just before extra, matching its place in writeToParcel.
        dropDownItems = ParcelableExtensor.read(in, DropDownListItemModel.class.getClassLoader());
        extra = in.readString();
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them; flags is forwarded to
     * each nested Parcelable, list and button-map write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(parentPageType);
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeString(presentationStyle);
        // Uses the same helper class whose reader the constructor calls, so the map's encoding on
        // both sides matches.
        ParcelAndInputUtils.writeMapToParcel(dest, flags, buttonMap);
        ParcelableExtensor.write(dest, flags, links);
        ParcelableExtensor.write(dest, flags, tab);
        // A null list is written as a marker that createStringArrayList turns back into null.
        dest.writeStringList(searchCycleTexts);
        dest.writeString(searchHint);
        dest.writeString(searchText);
        // writeMap takes no flags here; the values are plain strings.
        ParcelableExtensor.writeMap(dest, analyticsData);
        dest.writeString(message);
        dest.writeString(description);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(imageUrl);
        dest.writeString(heading);
        dest.writeString(subheading);
        dest.writeString(buttonLabel);
        dest.writeString(linkLabel);
        dest.writeString(hint);
        dest.writeString(caption);
        dest.writeString(note);
        dest.writeString(footer);
        dest.writeString(errorText);
        dest.writeString(helpText);
        dest.writeString(infoText);
        ParcelableExtensor.write(dest, flags, dropDownItems);
        dest.writeString(extra);
    }

    /**
     * Reports no special contents, such as file descriptors, in this object's Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    /**
     * Returns the stored map itself, not a copy, so edits through it change this model.
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public List<Action> getTab() {
        return tab;
    }

    public void setTab(List<Action> tab) {
        this.tab = tab;
    }

    /**
     * Takes an ArrayList, matching the field type that the Parcel reader produces.
     */
    public void setSearchCycleTexts(ArrayList<String> searchCycleTexts) {
        this.searchCycleTexts = searchCycleTexts;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<LinkActionModel> getLinks() {
        return links;
    }

    public void setLinks(List<LinkActionModel> links) {
        this.links = links;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    public void setLinkLabel(String linkLabel) {
        this.linkLabel = linkLabel;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<DropDownListItemModel> getDropDownItems() {
        return dropDownItems;
    }

    public void setDropDownItems(List<DropDownListItemModel> dropDownItems) {
        this.dropDownItems = dropDownItems;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Equal only to an object of exactly this class whose compared fields all match; a subclass
     * instance is never equal to a plain CommunityPageModel, because the classes must be
     * identical.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final CommunityPageModel that = (CommunityPageModel) obj;
        return new EqualsBuilder()
                .append(pageType, that.pageType)
                .append(parentPageType, that.parentPageType)
                .append(title, that.title)
                .append(screenHeading, that.screenHeading)
                .append(presentationStyle, that.presentationStyle)
                .append(buttonMap, that.buttonMap)
                .append(links, that.links)
                .append(tab, that.tab)
                .append(searchCycleTexts, that.searchCycleTexts)
                .append(analyticsData, that.analyticsData)
                .append(message, that.message)
                .append(description, that.description)
                .append(primaryAction, that.primaryAction)
                .append(secondaryAction, that.secondaryAction)
                .append(imageUrl, that.imageUrl)
                .append(heading, that.heading)
                .append(subheading, that.subheading)
                .append(buttonLabel, that.buttonLabel)
                .append(linkLabel, that.linkLabel)
                .append(hint, that.hint)
                .append(caption, that.caption)
                .append(note, that.note)
                .append(footer, that.footer)
                .append(errorText, that.errorText)
                .append(helpText, that.helpText)
                .append(infoText, that.infoText)
                .append(extra, that.extra)
                .isEquals();
    }

    /**
     * Appends exactly the fields equals compares, in the same order, seeded with 19 and 23, so
     * equal models give equal hashes; a field added to equals must be added here too, or equal
     * models could hash apart.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .append(pageType)
                .append(parentPageType)
                .append(title)
                .append(screenHeading)
                .append(presentationStyle)
                .append(buttonMap)
                .append(links)
                .append(tab)
                .append(searchCycleTexts)
                .append(analyticsData)
                .append(message)
                .append(description)
                .append(primaryAction)
                .append(secondaryAction)
                .append(imageUrl)
                .append(heading)
                .append(subheading)
                .append(buttonLabel)
                .append(linkLabel)
                .append(hint)
                .append(caption)
                .append(note)
                .append(footer)
                .append(errorText)
                .append(helpText)
                .append(infoText)
                .append(extra)
                .toHashCode();
    }
}
