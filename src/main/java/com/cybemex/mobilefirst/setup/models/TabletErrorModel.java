/*
 * Carries a tablet error page's title, image URL and open-URL action on top of the BaseResponse
 * fields, and turns itself into an event that replaces the current fragment with a
 * TabletErrorFragment. Parceling appends these three values after the superclass data. The parcel
 * constructor must read them in the same order: superclass data, title, imageUrl, then the action.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

import unnamed.TabletErrorFragment;

public class TabletErrorModel extends BaseResponse {

	private String title;
	private String imageUrl;
	private OpenURLAction openURLAction;
	
	/**
	 * The constructor of Baseresopnse model
	 * 
	 * @param pageType
	 * @param screenHeading
	 * @param controlName
	 */
	public TabletErrorModel(String pageType, String screenHeading,
			String controlName) {
		super(pageType, screenHeading, controlName);
	}

	/**
	 * Rebuilds a model from a parcel. super(source) has to run first so the superclass consumes
	 * its own data before the three fields here are read.
	 */
	public TabletErrorModel(Parcel source) {
        super(source);

        this.title = source.readString();
        this.imageUrl = source.readString();
        // Passes OpenURLAction's class loader so the nested parcelable can be resolved when it is
        // read.
        this.openURLAction = source.readParcelable(OpenURLAction.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeParcelable(openURLAction, flags);
    }

    public static final Creator<TabletErrorModel> CREATOR = new Creator<TabletErrorModel>() {
        @Override
        public TabletErrorModel createFromParcel(Parcel source) {
            return new TabletErrorModel(source);
        }

        @Override
        public TabletErrorModel[] newArray(int size) {
            return new TabletErrorModel[size];
        }
    };

    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				TabletErrorFragment.newInstance(this), this);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

    public OpenURLAction getOpenURLAction() {
        return openURLAction;
    }

    public void setOpenURLAction(OpenURLAction openURLAction) {
        this.openURLAction = openURLAction;
    }
}
