/*
 * Page model that adds a second list of analytics-carrying open-page actions and an int page
 * number on top of BaseDataPageModel. Both are parcelled after the base fields, with the list
 * going through ParcelableExtensor. Equality combines the base class's equals with the action list
 * and page, using the imported builder classes.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataPageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class PrepayDataPageModel extends BaseDataPageModel {
	private List<OpenPageActionWithAnalyticsData> actions2;
	/**
	 * Written and read as a raw int, so it is 0 until set and survives a parcel round trip
	 * unchanged.
	 */
	private int page;

	public PrepayDataPageModel(String screenHeading, String loggingName, String associatedMdns, String line) {
		super(screenHeading, loggingName, associatedMdns, line);
	}

	public List<OpenPageActionWithAnalyticsData> getActions2() {
		return actions2;
	}

	public void setActions2(List<OpenPageActionWithAnalyticsData> actions) {
		this.actions2 = actions;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is replaced with an empty one before writing, so ParcelableExtensor.write
        // never receives null. This also leaves actions2 non-null on this instance afterwards.
        if (actions2 == null) {
            actions2 = new ArrayList<>();
        }
        ParcelableExtensor.write(dest, flags, actions2);
        // The int goes last, after the variable-length list, and the constructor reads it last as
        // well.
        dest.writeInt(this.page);
    }

    protected PrepayDataPageModel(Parcel in) {
        super(in);
        // Resolves list elements with this class's loader. It must stay after super(in) and before
        // readInt to match the write order.
        this.actions2 = ParcelableExtensor.read(in, getClass().getClassLoader());
        this.page = in.readInt();
    }

    public static final Parcelable.Creator<PrepayDataPageModel> CREATOR = new Parcelable.Creator<PrepayDataPageModel>() {
        public PrepayDataPageModel createFromParcel(Parcel source) {
            return new PrepayDataPageModel(source);
        }

        public PrepayDataPageModel[] newArray(int size) {
            return new PrepayDataPageModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PrepayDataPageModel)) {
            return false;
        }

        PrepayDataPageModel compare = (PrepayDataPageModel) o;

        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(getActions2(), compare.getActions2())
                .append(page, compare.page)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 19)
                .appendSuper(super.hashCode())
                .append(getActions2())
                .append(getCurrentPage())
                .toHashCode();
    }
}
