/*
 * Holds the text, colours, action and grouped plan entries for a welcome template, and carries
 * them across Android component boundaries as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order that writeToParcel writes them, so adding, removing or reordering a
 * field needs the same change in both places. CREATOR is what the platform calls to rebuild an
 * instance from a Parcel.
 */
package com.cybemex.mobilefirst.setup.models.nonverizon;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class WelcomeTemplatesModel implements Parcelable {

    /**
     * No-argument constructor leaves every field null so that the setters can fill them one by
     * one.
     */
    public WelcomeTemplatesModel() {

    }

    private String title;
    private String message;
    private String subMessage;
    private String templateId;
    /**
     * The outer list holds groups, and each inner list holds the plan entries of one group; it
     * stays null until it is set or read from a Parcel.
     */
    private List<List<WelcomePlanInfoModel>> planGroups = null;
    private Action action;
    private String textColor;
    private String buttonColor;

    protected WelcomeTemplatesModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        subMessage = in.readString();
        templateId = in.readString();
        // readArrayList rebuilds the nested lists written by writeList, using the
        // WelcomePlanInfoModel class loader to resolve the plan entries inside each inner list; a
        // null planGroups written earlier comes back as null.
        planGroups = in.readArrayList(WelcomePlanInfoModel.class.getClassLoader());
        // Resolves the action's class through the Action class loader, matching the class name
        // that writeParcelable stored; the result is null if no action was written.
        action = in.readParcelable(Action.class.getClassLoader());
        textColor = in.readString();
        buttonColor = in.readString();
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

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public List<List<WelcomePlanInfoModel>> getPlanGroups() {
        return planGroups;
    }

    public void setPlanGroups(List<List<WelcomePlanInfoModel>> planGroups) {
        this.planGroups = planGroups;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(subMessage);
        dest.writeString(templateId);
        // writeList writes each inner list as a generic value, which is why the constructor must
        // read it back with readArrayList rather than a typed read.
        dest.writeList(planGroups);
        dest.writeParcelable(action, flags);
        dest.writeString(textColor);
        dest.writeString(buttonColor);
    }

    public static final Creator<WelcomeTemplatesModel> CREATOR = new Creator<WelcomeTemplatesModel>() {
        @Override
        public WelcomeTemplatesModel createFromParcel(Parcel in) {
            return new WelcomeTemplatesModel(in);
        }
        @Override
        public WelcomeTemplatesModel[] newArray(int size) {
            return new WelcomeTemplatesModel[size];
        }
    };
}
