/*
 * Holds the content of an express configuration page and carries it across Android parcels. The
 * content is display strings, two string lists, a list of device details, up to four actions, an
 * analytics map, an express flag and a category. writeToParcel and the Parcel constructor handle
 * the fields in one fixed sequence that differs from the declaration order. CREATOR rebuilds
 * instances through that constructor. The setters store the references they are given, so callers
 * that keep a list or map can still change the model's contents.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;
import java.util.Map;

public class PreOrderExpressConfigPageModel implements Parcelable {
    private String pageType;

    private String screenHeading;

    private String title;

    private String message;

    private String imageUrl;

    private String subtitle;

    private String footer;

    private String note;

    private String disclaimer;

    private String hint;

    private List<String> bulletPoints;

    private String legalNote;

    /**
     * Each element is written with writeTypedList and read back through
     * PreOrderDeviceDetailModel.CREATOR, so every entry must be that exact type to survive a round
     * trip.
     */
    private List<PreOrderDeviceDetailModel> devices;

    private List<String> footnotes;

    /**
     * The four actions are optional; writeParcelable records null for an unset action, and
     * readParcelable hands back null for it.
     */
    private Action primaryAction;

    private Action secondaryAction;

    private Action tertiaryAction;

    private Action quaternaryAction;

    /**
     * Parcelled through ParcelableExtensor as a map with String keys and String values, so both
     * sides must stay strings.
     */
    private Map<String, String> analyticsData;

    /**
     * Stays false unless set, because the no-arg constructor assigns nothing.
     */
    private boolean expressEnabled;

    private String category;

    /**
     * Leaves every reference null and the flag false; callers fill the page through the setters.
     */
    public PreOrderExpressConfigPageModel() {
    }

    /**
     * Reads in the exact sequence writeToParcel writes: screenHeading comes after footnotes, and
     * legalNote comes after the four actions. Moving one read without the matching write shifts
     * every later field onto the wrong bytes.
     */
    protected PreOrderExpressConfigPageModel(Parcel in) {
        pageType = in.readString();
        title = in.readString();
        message = in.readString();
        imageUrl = in.readString();
        subtitle = in.readString();
        footer = in.readString();
        note = in.readString();
        disclaimer = in.readString();
        hint = in.readString();
        // writeStringList writes a count of -1 for a null list, and createStringArrayList then
        // returns null, so an unset list stays null rather than becoming empty.
        bulletPoints = in.createStringArrayList();
        devices = in.createTypedArrayList(PreOrderDeviceDetailModel.CREATOR);
        footnotes = in.createStringArrayList();
        screenHeading = in.readString();
        // Each action is looked up with Action's class loader, so the written object must be
        // loadable by it.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        tertiaryAction = in.readParcelable(Action.class.getClassLoader());
        quaternaryAction = in.readParcelable(Action.class.getClassLoader());
        legalNote = in.readString();
        // Reads the map that ParcelableExtensor.writeMap wrote near the end of writeToParcel, with
        // String as both key and value type.
        analyticsData = ParcelableExtensor.readMap(in, String.class,
                String.class);
        // The flag uses the ParcelableExtensor boolean helper and must be read with that same
        // helper, so the encoding on both sides matches.
        expressEnabled = ParcelableExtensor.read(in);
        category = in.readString();
    }

    /**
     * Android looks up this static field by name when it unparcels this type, for example from
     * readParcelable in PreOrderExpressConfigResponseModel.
     */
    public static final Creator<PreOrderExpressConfigPageModel> CREATOR = new Creator<PreOrderExpressConfigPageModel>() {
        @Override
        public PreOrderExpressConfigPageModel createFromParcel(Parcel in) {
            return new PreOrderExpressConfigPageModel(in);
        }

        @Override
        public PreOrderExpressConfigPageModel[] newArray(int size) {
            return new PreOrderExpressConfigPageModel[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is the format: pageType, the string fields, the three lists,
     * screenHeading, the four actions, legalNote, analytics, the flag, then category. The Parcel
     * constructor must mirror any change here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageUrl);
        dest.writeString(subtitle);
        dest.writeString(footer);
        dest.writeString(note);
        dest.writeString(disclaimer);
        dest.writeString(hint);
        dest.writeStringList(bulletPoints);
        dest.writeTypedList(devices);
        dest.writeStringList(footnotes);
        dest.writeString(screenHeading);
        // The caller's flags are passed on to each nested action's own writeToParcel.
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(tertiaryAction, flags);
        dest.writeParcelable(quaternaryAction, flags);
        dest.writeString(legalNote);
        ParcelableExtensor.writeMap(dest, analyticsData);
        ParcelableExtensor.write(dest, expressEnabled);
        dest.writeString(category);
    }

    public String getTitle() {
        return title;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    /**
     * @return the note
     */
    public String getNote() {
        return note;
    }

    /**
     * @param note
     *            the note to set
     */
    public void setNote(String note) {
        this.note = note;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this model.
     */
    public List<PreOrderDeviceDetailModel> getDevices() {
        return devices;
    }

    public void setDevices(List<PreOrderDeviceDetailModel> devices) {
        this.devices = devices;
    }

    /**
     * @return the primaryAction
     */
    public Action getPrimaryAction() {
        return primaryAction;
    }

    /**
     * @param primaryAction
     *            the primary action to set
     */
    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    /**
     * @return the secondaryAction
     */
    public Action getSecondaryAction() {
        return secondaryAction;
    }

    /**
     * @param secondaryAction
     *            the secondaryAction to set
     */
    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    /**
     * @return the analyticsData
     */
    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    /**
     * @param analyticsData
     *            the analyticsData to set
     */
    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setBulletPoints(List<String> bulletPoints) {
        this.bulletPoints = bulletPoints;
    }

    /**
     * @param pageType
     *            the pageType to set
     */
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getLegalNote() {
        return legalNote;
    }

    public void setLegalNote(String legalNote) {
        this.legalNote = legalNote;
    }

    public boolean isExpressEnabled() {
        return expressEnabled;
    }

    public void setExpressEnabled(boolean expressEnabled) {
        this.expressEnabled = expressEnabled;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFootnotes(List<String> footnotes) {
        this.footnotes = footnotes;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public Action getQuaternaryAction() {
        return quaternaryAction;
    }

    public void setQuaternaryAction(Action quaternaryAction) {
        this.quaternaryAction = quaternaryAction;
    }

}
