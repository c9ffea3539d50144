/*
 * Page model for the pending-order screen. To the PageModel fields it adds a list of Action
 * entries, a map of named button Actions, a message string and a map of ConfirmOperation entries.
 * The Parcel constructor reads these four, and writeToParcel writes them, in one fixed order after
 * the superclass fields, so any new field must go at the same position on both sides. The public
 * constructor that takes the page identifiers builds a model with these four fields empty, to be
 * filled by the setters.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChangeMdnPendingOrderPageModel extends PageModel {

    private ArrayList<Action> actions;
    private Map<String, Action> buttonMap;
    private String message;
    private HashMap<String, ConfirmOperation> confirmOperations;

    private ChangeMdnPendingOrderPageModel(Parcel in) {
        super(in);
        // Each Action is rebuilt through Action.CREATOR, pairing with writeTypedList in
        // writeToParcel.
        actions = in.createTypedArrayList(Action.CREATOR);
        buttonMap = in.readHashMap(Action.class.getClassLoader());
        message = in.readString();
        // ConfirmOperation values are resolved with the ConfirmOperation class loader, while the
        // button map above uses the loader for Action.
        confirmOperations = in.readHashMap(ConfirmOperation.class.getClassLoader());

    }

    public static final Parcelable.Creator<ChangeMdnPendingOrderPageModel> CREATOR = new Parcelable.Creator<ChangeMdnPendingOrderPageModel>() {
        @Override
        public ChangeMdnPendingOrderPageModel createFromParcel(Parcel in) {
            return newPageFromParcel(in);
        }

        @Override
        public ChangeMdnPendingOrderPageModel[] newArray(int size) {
            return newPageArray(size);
        }

        public ChangeMdnPendingOrderPageModel newPageFromParcel(Parcel in) {
            return new ChangeMdnPendingOrderPageModel(in);
        }

        public ChangeMdnPendingOrderPageModel[] newPageArray(int size) {
            return new ChangeMdnPendingOrderPageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(actions);
        dest.writeMap(buttonMap);
        dest.writeString(message);
        dest.writeMap(confirmOperations);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<Action> getActions() {
        return actions;
    }

    /**
     * Setters store the given collections directly, so later changes made by the caller show
     * through this model.
     */
    public void setActions(ArrayList<Action> actions) {
        this.actions = actions;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ChangeMdnPendingOrderPageModel(String pageType, String moduleName, String pageName, String pgTitle, String pageID) {
        super(pageType, moduleName, pageName, pgTitle, pageID);
    }


    public HashMap<String, ConfirmOperation> getConfirmOperations() {
        return confirmOperations;
    }

    public void setConfirmOperations(HashMap<String, ConfirmOperation> confirmOperations) {
        this.confirmOperations = confirmOperations;
    }

}
