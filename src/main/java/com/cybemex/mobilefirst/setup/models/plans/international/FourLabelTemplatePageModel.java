/*
 * Page model that extends SetupPageModel with a list of FourLabelListItemModel rows and a bottom
 * message. The copy constructor takes the base page fields and leaves both extras null until the
 * setters fill them. Parceling writes the superclass fields first, then the rows (only on API 23
 * and later), then the message. The private Parcel constructor reads them back in that order and
 * is reached only through CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class FourLabelTemplatePageModel extends SetupPageModel {

    private List<FourLabelListItemModel> items;
    private String bottomMessage;

    public FourLabelTemplatePageModel(SetupPageModel pageModel) {
        super(pageModel);
    }

    private FourLabelTemplatePageModel(Parcel in) {
        // super(in) must consume the base fields first, because writeToParcel writes them before
        // anything of this class.
        super(in);
        // The same API 23 check guards the write, so the slots line up when both sides share an
        // API level. On older levels items stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            items = in.createTypedArrayList(FourLabelListItemModel.CREATOR);
        }
        bottomMessage = in.readString();
    }

    public List<FourLabelListItemModel> getItems() {
        return items;
    }

    public void setItems(List<FourLabelListItemModel> items) {
        this.items = items;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data has to lead the stream, since the Parcel constructor reads it through
        // super(in) before the subclass fields.
        super.writeToParcel(dest, flags);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dest.writeTypedList(items);
        }
        dest.writeString(bottomMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FourLabelTemplatePageModel> CREATOR = new Parcelable.Creator<FourLabelTemplatePageModel>() {
        public FourLabelTemplatePageModel readFromParcel(Parcel source) {
            return new FourLabelTemplatePageModel(source);
        }

        public FourLabelTemplatePageModel[] newArrayOfModels(final int size) {
            return new FourLabelTemplatePageModel[size];
        }

        @Override
        public FourLabelTemplatePageModel createFromParcel(final Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public FourLabelTemplatePageModel[] newArray(final int size) {
            return newArrayOfModels(size);
        }
    };
}
