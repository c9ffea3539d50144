/*
 * Extends the core Action with a list of module names and a source string, both carried through a
 * Parcel after the parent's own data. The only constructor takes a Parcel, so instances come from
 * unparceling or from subclasses.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class ActionModelPRS extends Action {
    private List<String> modules;
    private String source;

    public static final Parcelable.Creator<ActionModelPRS> CREATOR =
            new Parcelable.Creator<ActionModelPRS>() {
                public ActionModelPRS readActionModel(Parcel in) {
                    return new ActionModelPRS(in);
                }

                public ActionModelPRS[] newActionModelArray(int num) {
                    return new ActionModelPRS[num];
                }

                @Override
                public ActionModelPRS createFromParcel(Parcel source) {
                    return readActionModel(source);
                }

                @Override
                public ActionModelPRS[] newArray(int size) {
                    return newActionModelArray(size);
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker that createStringArrayList reads back as null, so an
        // absent list and an empty list stay distinct.
        dest.writeStringList(this.modules);
        dest.writeString(this.source);
    }

    protected ActionModelPRS(Parcel in) {
        // Reads the parent fields first, matching the write order.
        super(in);
        this.modules = in.createStringArrayList();
        this.source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
