/*
 * Action extended with a list of module names, a string map of extra parameters, and source, call
 * number and disable strings. When parcelled, the base Action fields come first, then the module
 * list, source, call number and disable text, and the protected constructor reads them back in
 * that order. The disable text is turned into a boolean by isDisabled. The four public constants
 * hold fixed string names for callers.
 */
package com.cybemex.mobilefirst.inStore.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;
import java.util.Map;

public class ActionMapModel extends Action {
    private List<String> modules;
    private Map<String, String> extraparms;
    public static final String SECONDARY_BUTTON = "SecondaryButton";
    public static final String PRIMARY_BUTTON = "PrimaryButton";
    public static final String NEW_PHONE_NUMBERS = "NewPhoneNumbers";
    public static final String FOOTER_LINK = "screenFooterLink";

    public ActionMapModel(String title) {
        super(title);
    }

    public ActionMapModel(String title, String pageType, String presentationStyle, String url,
                          String eventName) {
        super(title, pageType, presentationStyle, url, eventName);
    }

    /**
     * Stores the given list and map references as they are, without copying, so later changes by
     * the caller show through.
     */
    public ActionMapModel(String title, String pageType, String presentationStyle, String url,
                          String eventName, List<String> modules, Map<String, String> extraparms) {
        super(title, pageType, presentationStyle, url, eventName);
        this.modules = modules;
        this.extraparms = extraparms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.modules);
        dest.writeString(this.source);
        dest.writeString(this.callNumber);
        dest.writeString(this.disable);
    }

    /**
     * Reads fields in the order writeToParcel writes them; a null module list written by
     * writeStringList comes back as null from createStringArrayList.
     */
    protected ActionMapModel(Parcel in) {
        super(in);
        this.modules = in.createStringArrayList();
        this.source = in.readString();
        this.callNumber = in.readString();
        this.disable = in.readString();
    }

    public static final Parcelable.Creator<ActionMapModel> CREATOR = new Parcelable.Creator<ActionMapModel>() {
        @Override
        public ActionMapModel createFromParcel(Parcel source) {
            return new ActionMapModel(source);
        }

        @Override
        public ActionMapModel[] newArray(int size) {
            return new ActionMapModel[size];
        }
    };

    public List<String> getModules() {
        return modules;
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    private String source;
    private String callNumber;

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public String getDisable() {
        return this.disable;
    }

    /**
     * Case-insensitive match on "true": "TRUE" gives true, while null, "false" or "yes" give
     * false; calling equalsIgnoreCase on the literal keeps a null disable from throwing.
     */
    public boolean isDisabled() {
        return "true".equalsIgnoreCase(disable);
    }


    private String disable;

    public Map<String, String> getExtraparms() {
        return extraparms;
    }

    public void setExtraparms(Map<String, String> extraparms) {
        this.extraparms = extraparms;
    }
}
