/*
 * Holds the display fields of one list row (texts, amount, image, date and flags) together with
 * button and action maps of Action objects, and moves them through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: button-map size and entries,
 * action-map size and entries, then twelve strings. The nullable Boolean flags travel as strings.
 * copyFrom overwrites most display fields from another instance.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

public class ModuleListModel implements Parcelable {

    /**
     * Starts empty, but setButtonMap and copyFrom can replace it with any map, including null, and
     * writeToParcel handles that case.
     */
    private Map<String, Action> buttonMap = new HashMap();
    private String title;
    private String description;
    private String subDescription;
    /**
     * Starts empty. The Parcel constructor rebuilds it and setActionMap ignores null, so no method
     * shown here sets it to null.
     */
    private Map<String, Action> actionMap = new HashMap();
    private String amount;
    private String isEnabled;
    private String imageUrl;
    private String footnote;
    private String date;
    private String extraText;
    private Boolean visible;
    private String textColor;
    private Boolean highlighted;

    public ModuleListModel() {
    }

    public ModuleListModel(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }

    public ModuleListModel(String title, String description, String subDescription) {
        this.title = title;
        this.description = description;
        this.subDescription = subDescription;
    }

    /**
     * Copies the title, description texts, amount, footnote, enabled flag, image, highlight and
     * text colour. The other object's button map is shared, not copied. Date, extra text,
     * visibility and the action map keep their current values.
     */
    public void copyFrom(ModuleListModel moduleListModel) {
        this.buttonMap = moduleListModel.getButtonMap();
        this.title = moduleListModel.getTitle();
        this.description = moduleListModel.getDescription();
        this.subDescription = moduleListModel.getSubDescription();
        this.amount = moduleListModel.getAmount();
        this.footnote = moduleListModel.getFootnote();
        this.isEnabled = moduleListModel.getIsEnabled();
        this.imageUrl = moduleListModel.getImageUrl();
        this.highlighted = moduleListModel.highlighted;
        this.textColor = moduleListModel.textColor;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public Map<String, Action> getActionMap() {
        return actionMap;
    }

    public void setActionMap(Map<String, Action> actionMap) {
        // A null argument leaves the existing map in place.
        if (actionMap != null) {
            this.actionMap = actionMap;
        }
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	if (buttonMap != null){
	        // Example: with two buttons this writes 2, then key, action, key, action, and the
	        // reader loops exactly twice.
	        dest.writeInt(buttonMap.size());
	        for (Map.Entry<String, Action> entry : buttonMap.entrySet()) {
	            dest.writeString(entry.getKey());
	            dest.writeParcelable(entry.getValue(), flags);
	        }
    	} else {
	        // Keep the size the reader expects
	        dest.writeInt(0);
    	}
    	if (actionMap != null){
	        dest.writeInt(actionMap.size());
	        for (Map.Entry<String, Action> entry : actionMap.entrySet()) {
	            dest.writeString(entry.getKey());
	            dest.writeParcelable(entry.getValue(), flags);
	        }
    	}
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.subDescription);
        dest.writeString(this.amount);
        dest.writeString(this.footnote);
        dest.writeString(this.isEnabled);
        dest.writeString(this.date);
        dest.writeString(this.extraText);
        dest.writeString(this.imageUrl);
        // String.valueOf turns a null flag into "null", which Boolean.valueOf later reads as
        // false. Only "true", case ignored, reads back as true.
        dest.writeString(String.valueOf(this.visible));
        dest.writeString(this.textColor);
        dest.writeString(String.valueOf(this.highlighted));
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must go at the
     * same position in both methods.
     */
    protected ModuleListModel(Parcel in) {
        int buttonMapSize = in.readInt();
        this.buttonMap = new HashMap<String, Action>(buttonMapSize);
        for (int i = 0; i < buttonMapSize; i++) {
            String key = in.readString();
            // Action's class loader is passed so the parcel can load the Action class it stored.
            Action value = in.readParcelable(Action.class.getClassLoader());
            this.buttonMap.put(key, value);
        }
        int actionMapSize = in.readInt();
        this.actionMap = new HashMap<String, Action>(actionMapSize);
        for (int i = 0; i < actionMapSize; i++) {
            String key = in.readString();
            Action value = in.readParcelable(Action.class.getClassLoader());
            this.actionMap.put(key, value);
        }
        this.title = in.readString();
        this.description = in.readString();
        this.subDescription = in.readString();
        this.amount = in.readString();
        this.footnote = in.readString();
        this.isEnabled = in.readString();
        this.date = in.readString();
        this.extraText = in.readString();
        this.imageUrl = in.readString();
        this.visible = Boolean.valueOf(in.readString());
        this.textColor = in.readString();
        this.highlighted = Boolean.valueOf(in.readString());
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public Boolean getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Android calls this creator to rebuild instances; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ModuleListModel> CREATOR = new Parcelable.Creator<ModuleListModel>() {
        @Override
        public ModuleListModel createFromParcel(Parcel source) {
            return new ModuleListModel(source);
        }

        @Override
        public ModuleListModel[] newArray(int size) {
            return new ModuleListModel[size];
        }
    };
}
