/*
 * Holds the content of a community-style page and moves it between Android components as a Parcel:
 * headings, texts, named buttons, tabs, links, drop-down items and analytics pairs. The Parcel
 * constructor and writeToParcel form a pair. They read and write the fields in one fixed order,
 * which differs from the declaration order, and the Parcel stores no field names, so the two
 * sequences must match exactly. A model built with the no-argument constructor is filled through
 * setters, and only some fields have getters. equals and hashCode append the same field list, so
 * equal models hash alike.
 */
package com.cybemex.mobilefirst.routermanagement.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.DropDownListItemModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionMapParcelUtil;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class CommunityPageModel implements Parcelable {
    private String pageType;
    private String parentPageType;
    private String title;
    private String screenHeading;
    private String presentationStyle;
    private List<Action> tab;
    /**
     * Keyed by button name. It goes through ActionMapParcelUtil, not the generic map helpers that
     * analyticsData uses.
     */
    private Map<String, Action> buttonMap;
    /**
     * Declared as ArrayList because the Parcel constructor fills it with createStringArrayList,
     * which returns that type, and the setter takes the same type.
     */
    private ArrayList<String> searchCycleTexts;
    private Map<String, String> analyticsData;
    private String message;
    private String description;
    private List<LinkActionModel> links;
    private Action primaryAction;
    private Action secondaryAction;
    private String imageUrl;
    private String subtitle;
    private String caption;
    private String legalText;
    private String noteText;
    private String promoText;
    private String tagline;
    private String hintText;
    private List<DropDownListItemModel> dropDownItems;
    private String helpText;
    private String footnote;
    private String disclaimer;
    private String supportText;
    private String footerText;

    /**
     * Android finds this static field by name to rebuild the model from a Parcel. newArray
     * supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<CommunityPageModel> CREATOR = new Parcelable.Creator<CommunityPageModel>() {
        @Override
        public CommunityPageModel createFromParcel(Parcel in) {
            return new CommunityPageModel(in);
        }

        @Override
        public CommunityPageModel[] newArray(int size) {
            return new CommunityPageModel[size];
        }
    };

    /**
     * Leaves every field null, so callers fill the model through the setters.
     */
    public CommunityPageModel() {
    }

    /**
     * Each read takes the next value in the Parcel, so this sequence must mirror writeToParcel one
     * for one. Inserting, removing or swapping a line shifts every later field and gives wrong
     * values or a failed read.
     */
    protected CommunityPageModel(Parcel in) {
        pageType = in.readString();
        parentPageType = in.readString();
        title = in.readString();
        screenHeading = in.readString();
        presentationStyle = in.readString();
        // readMapFromParcel fills the map it is handed rather than returning one, so an empty map
        // must exist first.
        buttonMap = new HashMap<>();
        ActionMapParcelUtil.readMapFromParcel(in, buttonMap);
        // The class loader lets the Parcel find the element classes when it recreates the list
        // entries.
        links = ParcelableExtensor.read(in, LinkActionModel.class.getClassLoader());
        tab = ParcelableExtensor.read(in, Action.class.getClassLoader());
        searchCycleTexts = in.createStringArrayList();
        analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
        message = in.readString();
        description = in.readString();
        // readParcelable returns null when null was written, so primaryAction and secondaryAction
        // can still be null after a round trip.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        imageUrl = in.readString();
        subtitle = in.readString();
        caption = in.readString();
        hintText = in.readString();
        helpText = in.readString();
        footnote = in.readString();
        disclaimer = in.readString();
        supportText = in.readString();
        legalText = in.readString();
        noteText = in.readString();
        promoText = in.readString();
        tagline = in.readString();
        // Read near the end, just before footerText, which matches its place in writeToParcel.
        dropDownItems = ParcelableExtensor.read(in, DropDownListItemModel.class.getClassLoader());
        footerText = in.readString();
    }

    /**
     * Returns 0 because the model writes no special objects such as file descriptors into the
     * Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. To add a field, put a write here and
     * a read at the same position there: a field written after footerText must be read after
     * footerText.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(parentPageType);
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeString(presentationStyle);
        // Pairs with ActionMapParcelUtil.readMapFromParcel in the constructor.
        ActionMapParcelUtil.writeMapToParcel(dest, flags, buttonMap);
        ParcelableExtensor.write(dest, flags, links);
        ParcelableExtensor.write(dest, flags, tab);
        // writeStringList pairs with createStringArrayList on the read side.
        dest.writeStringList(searchCycleTexts);
        ParcelableExtensor.writeMap(dest, analyticsData);
        dest.writeString(message);
        dest.writeString(description);
        // writeParcelable records the object's class, so the read side can pick the matching
        // creator.
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(imageUrl);
        dest.writeString(subtitle);
        dest.writeString(caption);
        dest.writeString(hintText);
        dest.writeString(helpText);
        dest.writeString(footnote);
        dest.writeString(disclaimer);
        dest.writeString(supportText);
        dest.writeString(legalText);
        dest.writeString(noteText);
        dest.writeString(promoText);
        dest.writeString(tagline);
        ParcelableExtensor.write(dest, flags, dropDownItems);
        dest.writeString(footerText);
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
     * Returns the stored map itself, so changes made through it change this model.
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setTab(List<Action> tab) {
        this.tab = tab;
    }

    public void setSearchCycleTexts(ArrayList<String> searchCycleTexts) {
        this.searchCycleTexts = searchCycleTexts;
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

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setSupportText(String supportText) {
        this.supportText = supportText;
    }

    public void setDropDownItems(List<DropDownListItemModel> dropDownItems) {
        this.dropDownItems = dropDownItems;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a CommunityPageModel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CommunityPageModel that = (CommunityPageModel) o;
        // Compares the listed fields pair by pair and is true only when every appended pair
        // matches.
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
                .append(subtitle, that.subtitle)
                .append(caption, that.caption)
                .append(hintText, that.hintText)
                .append(helpText, that.helpText)
                .append(footnote, that.footnote)
                .append(disclaimer, that.disclaimer)
                .append(supportText, that.supportText)
                .append(legalText, that.legalText)
                .append(noteText, that.noteText)
                .append(promoText, that.promoText)
                .append(tagline, that.tagline)
                .append(footerText, that.footerText)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, seeded with 19 and 23. A field added to one list must
        // go into the other too, or equal models could hash differently.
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
                .append(subtitle)
                .append(caption)
                .append(hintText)
                .append(helpText)
                .append(footnote)
                .append(disclaimer)
                .append(supportText)
                .append(legalText)
                .append(noteText)
                .append(promoText)
                .append(tagline)
                .append(footerText)
                .toHashCode();
    }
}
