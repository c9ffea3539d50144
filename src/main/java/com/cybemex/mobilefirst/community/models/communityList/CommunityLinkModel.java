/*
 * Holds one row of a community list: an id, text, image name, a map of named button actions and
 * two single actions. It moves all of them through a Parcel. A row can be built empty and filled
 * by setters, or seeded from a CommunityItem, which fills only the title, message and image name.
 * writeToParcel and the parcel constructor follow one order: four strings, the action map, then
 * the primary and secondary actions.
 */
package com.cybemex.mobilefirst.community.models.communityList;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.CommunityItem;

/**
 * One row of a community list: title, message, image and the actions of its buttons (the row's
 * primary action and the link under it).
 */
public class CommunityLinkModel implements Parcelable {

    public static final Parcelable.Creator<CommunityLinkModel> CREATOR = new Parcelable.Creator<CommunityLinkModel>() {
        @Override
        public CommunityLinkModel createFromParcel(Parcel in) {
            return new CommunityLinkModel(in);
        }

        @Override
        public CommunityLinkModel[] newArray(int size) {
            return new CommunityLinkModel[size];
        }
    };

    private String id;
    private String title;
    private String message;
    private String imageName;
    /**
     * Named actions for the row's buttons, moved through a Parcel by ParcelableExtensor.
     */
    private Map<String, Action> buttonMap;
    /**
     * Single actions kept apart from buttonMap; each goes through writeParcelable and may be null.
     */
    private Action primaryAction;
    private Action secondaryAction;

    public CommunityLinkModel() {
    }

    /** Takes the title, message and image of the server item. */
    public CommunityLinkModel(CommunityItem item) {
        // A null item leaves every field null, as the no-argument constructor does. The id,
        // buttonMap and both actions stay null either way and must be set afterwards.
        if (item != null) {
            this.title = item.getTitle();
            this.message = item.getMessage();
            this.imageName = item.getImageName();
        }
    }

    protected CommunityLinkModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        message = in.readString();
        imageName = in.readString();
        // The map comes after the four strings and before the two actions, matching writeToParcel.
        buttonMap = ParcelableExtensor.read(in, String.class, Action.class);
        // Action's class loader lets readParcelable find its CREATOR; a null written action reads
        // back as null.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageName);
        ParcelableExtensor.write(dest, flags, buttonMap);
        // The primary action is written before the secondary. Swapping these lines without
        // swapping the reads would exchange the two actions after unparcelling.
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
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
}
