/*
 * Holds one plan-details entry (title, message, description, a URL action and a bottom message)
 * and carries it across Android Parcels. The Parcel constructor reads the base fields through
 * super(in) first, then its own five fields in the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenURLAction;

public class MixAndMatchPlanDetailsItemModel extends MixAndMatchPlanDetailsBaseItemModel implements Parcelable {

    String title;
    String message;
    String description;
    OpenURLAction openUrlAction;
    String bottomMessage;

    /**
     * Passes the fixed value "item" to the base constructor, so every instance built with this
     * constructor carries that value in the base class.
     */
    public MixAndMatchPlanDetailsItemModel() {
        super("item");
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public OpenURLAction getOpenUrlAction() {
        return openUrlAction;
    }

    public void setOpenUrlAction(OpenURLAction openUrlAction) {
        this.openUrlAction = openUrlAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading
        // anything else, so both sides must keep this order.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(description);
        // The same flags are handed on to the action's own writing; a null action is written as a
        // null marker and reads back as null.
        dest.writeParcelable(openUrlAction, flags);
        dest.writeString(bottomMessage);
    }

    protected MixAndMatchPlanDetailsItemModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        description = in.readString();
        // OpenURLAction's class loader is used to resolve the class name that writeParcelable
        // recorded, so the matching creator can rebuild the action.
        openUrlAction = in.readParcelable(OpenURLAction.class.getClassLoader());
        // Read last to mirror the write order; reading it earlier would shift every later value.
        bottomMessage = in.readString();
    }

    public static final Creator<MixAndMatchPlanDetailsItemModel> CREATOR = new Creator<MixAndMatchPlanDetailsItemModel>() {
        @Override
        public MixAndMatchPlanDetailsItemModel createFromParcel(Parcel in) {
            return new MixAndMatchPlanDetailsItemModel(in);
        }

        @Override
        public MixAndMatchPlanDetailsItemModel[] newArray(int size) {
            return new MixAndMatchPlanDetailsItemModel[size];
        }
    };
}
