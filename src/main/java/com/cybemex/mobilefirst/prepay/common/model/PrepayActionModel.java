/*
 * An Action that also carries a list of module names and a source string, written after Action's
 * own fields when parcelled.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class PrepayActionModel extends Action {

    private List<String> modules;
    private String source;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The subclass fields follow Action's own, so the Parcel constructor calls super(in) first
        // and then reads modules and source in this order.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.modules);
        dest.writeString(this.source);
    }

    protected PrepayActionModel(Parcel in) {
        super(in);
        // createStringArrayList is the read counterpart of writeStringList.
        this.modules = in.createStringArrayList();
        this.source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayActionModel> CREATOR = new Parcelable.Creator<PrepayActionModel>() {
        @Override
        public PrepayActionModel createFromParcel(Parcel source) {
            return new PrepayActionModel(source);
        }

        @Override
        public PrepayActionModel[] newArray(int size) {
            return new PrepayActionModel[size];
        }
    };
}
