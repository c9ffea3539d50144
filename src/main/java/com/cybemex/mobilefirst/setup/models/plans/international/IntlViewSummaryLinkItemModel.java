/*
 * Parcelable row for the international summary screen holding an id, a title, an icon string and
 * the Action tied to the row. Instances start empty and are filled through setters. They travel
 * inside IntlViewSummaryPageModel's line-item list, which writes them and recreates them through
 * CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class IntlViewSummaryLinkItemModel implements Parcelable {

	private String id;
	private String title;
	private String icon;
	private Action linkAction;
	
	public IntlViewSummaryLinkItemModel() {
		//Empty constructor
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(title);
                dest.writeString(icon);
                // writeParcelable stores the concrete class name with the data, so an Action
                // subclass comes back as that subclass. A null action is written as a null marker
                // and reads back as null.
                dest.writeParcelable(linkAction, flags);
        }

        protected IntlViewSummaryLinkItemModel(Parcel in) {
                this.id = in.readString();
                this.title = in.readString();
                this.icon = in.readString();
                // Action's class loader lets the reader find the stored Action class. The read
                // order must match writeToParcel exactly.
                this.linkAction = in.readParcelable(Action.class.getClassLoader());
        }

        public static final Creator<IntlViewSummaryLinkItemModel> CREATOR = new Creator<IntlViewSummaryLinkItemModel>() {
                @Override
                public IntlViewSummaryLinkItemModel createFromParcel(Parcel source) {
                        return new IntlViewSummaryLinkItemModel(source);
                }

                @Override
                public IntlViewSummaryLinkItemModel[] newArray(int size) {
                        return new IntlViewSummaryLinkItemModel[size];
                }
        };

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public Action getLinkAction() {
		return linkAction;
	}

	public void setLinkAction(Action linkAction) {
		this.linkAction = linkAction;
	}

}
