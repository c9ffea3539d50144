/*
 * Extends OpenPageAction with two image references and a title prefix for a text button that opens
 * a page. Its parcel layout is the OpenPageAction data followed by checkedImage, uncheckedImage
 * and titlePrefix. writeToParcel and the private Parcel constructor both handle the superclass
 * first and then the three strings in that order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class TextButtonOpenPageAction extends OpenPageAction {
    /**
     * All three fields are final and are set once, either by the public constructor or from a
     * parcel.
     */
    private final String checkedImage;
    private final String uncheckedImage;
    private final String titlePrefix;

    public TextButtonOpenPageAction(String pageType, String title, String url, String checkedImage, String uncheckedImage, String titlePrefix) {
        super(pageType, title, url);
        this.checkedImage = checkedImage;
        this.uncheckedImage = uncheckedImage;
        this.titlePrefix = titlePrefix;
    }

    /**
     * With its own CREATOR, a parcel holding this class rebuilds it with the extra fields rather
     * than as a plain OpenPageAction.
     */
    public static final Parcelable.Creator<TextButtonOpenPageAction> CREATOR = new Parcelable.Creator<TextButtonOpenPageAction>() {
        @Override
        public TextButtonOpenPageAction createFromParcel(Parcel src) {
            return new TextButtonOpenPageAction(src);
        }

        @Override
        public TextButtonOpenPageAction[] newArray(int size) {
            return new TextButtonOpenPageAction[size];
        }
    };

    private TextButtonOpenPageAction(Parcel src) {
        super(src);
        checkedImage = src.readString();
        uncheckedImage = src.readString();
        titlePrefix = src.readString();
    }


    public String getCheckedImage() {
        return checkedImage;
    }

    public String getUncheckedImage() {
        return uncheckedImage;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first to match super(src) in the Parcel constructor. The three
        // strings after it must stay in the same order as the reads there.
        super.writeToParcel(dest, flags);
        dest.writeString(checkedImage);
        dest.writeString(uncheckedImage);
        dest.writeString(titlePrefix);
    }
}
