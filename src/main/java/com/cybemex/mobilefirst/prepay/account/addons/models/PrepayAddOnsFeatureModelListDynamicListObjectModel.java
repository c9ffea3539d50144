/*
 * Turns one FeatureItem into a feature row with a title, a description and up to two tappable
 * actions, and makes that row Parcelable. The FeatureItem constructor converts each button
 * description through buildAction. buildAction maps the action type openUrl to an OpenURLAction
 * and call to an OpenDialerAction, and leaves every other type null. The Parcel constructor and
 * writeToParcel restore and save the four fields in one fixed order. This class is the element
 * type of the lists in PrepayAddOnsFeatureModelListModel's dynamicListObjects map.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import unnamed.FeatureItem;

public class PrepayAddOnsFeatureModelListDynamicListObjectModel implements Parcelable {
    private String title;
    private String desc;
    private Action primaryAction;
    private Action secondaryAction;

    public String getTitle() {
        return this.title;
    }

    public String getDesc() {
        return this.desc;
    }

    public Action getPrimaryAction() {
        return this.primaryAction;
    }

    public Action getSecondaryAction() {
        return this.secondaryAction;
    }

    public PrepayAddOnsFeatureModelListDynamicListObjectModel(FeatureItem object) {
        this.title = object.getTitle();
        this.desc = object.getDesc();

        // The guard leaves the action null when the item has no primary button. buildAction also
        // returns null for unknown types, so callers must null-check both action getters.
        if (object.getPrimaryAction() != null) {
            this.primaryAction = buildAction(object.getPrimaryAction());
        }

        if (object.getSecondaryAction() != null) {
            this.secondaryAction = buildAction(object.getSecondaryAction());
        }
    }

    protected PrepayAddOnsFeatureModelListDynamicListObjectModel(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();

        // Each action comes back as its concrete subclass because writeParcelable stored the class
        // name, and an action written as null reads back as null.
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
    }

    /**
     * Returns null for a null input or for any type other than openUrl and call. The match ignores
     * case, so a type of "OPENURL" still yields an OpenURLAction.
     */
    private Action buildAction(ButtonActionWithExtraParams objectdata) {
        Action action = null;

        if (objectdata != null) {

            // OpenURLAction

            if (objectdata.getActionType().equalsIgnoreCase("openUrl")) {
                action = new OpenURLAction(objectdata);
            }

            // CallAction

            if (objectdata.getActionType().equalsIgnoreCase("call")) {
                action = new OpenDialerAction(objectdata.getPageType(), objectdata.getTitle(), objectdata.getApplicationContext(), objectdata.getCallNumber(), objectdata.getPresentationStyle());
            }
        }

        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayAddOnsFeatureModelListDynamicListObjectModel> CREATOR = new Parcelable.Creator<PrepayAddOnsFeatureModelListDynamicListObjectModel>() {

        @Override
        public PrepayAddOnsFeatureModelListDynamicListObjectModel createFromParcel(Parcel in) {
            return new PrepayAddOnsFeatureModelListDynamicListObjectModel(in);
        }

        @Override
        public PrepayAddOnsFeatureModelListDynamicListObjectModel[] newArray(int size) {
            return new PrepayAddOnsFeatureModelListDynamicListObjectModel[size];
        }
    };
}
