/*
 * Describes one feed card: its category name, headline, description, image URL, and the
 * OpenPageAction to run when it is opened. It is built through the public constructor.
 * writeToParcel and the protected Parcel constructor copy it across component boundaries, handling
 * the five fields in the same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class MyFeedModel implements Parcelable {
    private String categoryName;
    private String headline;
    private String description;
    private String imageUrl;
    private OpenPageAction openPageAction;

    public static final Parcelable.Creator<MyFeedModel> CREATOR = new Parcelable.Creator<MyFeedModel>() {
        @Override
        public MyFeedModel createFromParcel(Parcel src) {
            return new MyFeedModel(src);
        }

        @Override
        public MyFeedModel[] newArray(int size) {
            return new MyFeedModel[size];
        }
    };

    public MyFeedModel(String categoryName, String headline, String description, String imageUrl, OpenPageAction openPageAction) {
        this.categoryName = categoryName;
        this.headline = headline;
        this.description = description;
        this.imageUrl = imageUrl;
        this.openPageAction= openPageAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(headline);
        dest.writeString(description);
        dest.writeString(imageUrl);
        // The action is written last as a nested Parcelable. writeParcelable records its concrete
        // class, so a subclass such as TextButtonOpenPageAction comes back as its own class.
        dest.writeParcelable(openPageAction, flags);
    }

    protected MyFeedModel(Parcel src) {
        categoryName = src.readString();
        headline = src.readString();
        description = src.readString();
        imageUrl = src.readString();
        // Uses OpenPageAction's class loader to find the recorded class and its CREATOR.
        openPageAction = src.readParcelable(OpenPageAction.class.getClassLoader());
    }
}
