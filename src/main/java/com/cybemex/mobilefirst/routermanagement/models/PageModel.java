/*
 * Extends the core page model with the data of the routing pages: a business error, a map of
 * button actions, a string map of extra parameters, several text fields and a list of stat names.
 * Parceling appends these after the superclass's own data. The parent's part must therefore be
 * read first, and the fields here must be read in exactly the order they are written. Helper
 * classes serialize the two maps into freshly created HashMaps.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionMapParcelHelper;

public class PageModel extends com.cybemex.mobilefirst.core.models.PageModel {
    public static final Creator<PageModel> CREATOR = new Creator<PageModel>() {
        public PageModel readModel(Parcel parcel) {
            return new PageModel(parcel);
        }

        public PageModel[] newModelArray(int size) {
            return new PageModel[size];
        }

        @Override
        public PageModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public PageModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

    private BusinessError businessError;
    private Map<String, ActionMapModel> buttonMap;
    private Map<String, String> extraParams;

    private String title;
    private String subTitle;
    private String message;
    private String description;
    private String imageUrl;
    private String appUrl;
    private String browserUrl;
    private String progressPercent;
    private String pageDesriptive;
    private List<String> pageStatNames;
    private String analyticsTag;
    private String bottomMessage;

    /**
     * The super call reads the parent's part of the parcel first; every read after it depends on
     * that position.
     */
    protected PageModel(Parcel parcel) {
        super(parcel);
        businessError = parcel.readParcelable(BusinessError.class.getClassLoader());
        // The helpers fill a map that is passed in, so an empty HashMap is created before each
        // read. Both maps are therefore non-null after unparceling.
        buttonMap = new HashMap<>();
        ActionMapParcelHelper.readMapFromParcel(parcel, buttonMap);
        extraParams = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(parcel, extraParams);

        title = parcel.readString();
        subTitle = parcel.readString();
        message = parcel.readString();
        description = parcel.readString();
        imageUrl = parcel.readString();
        appUrl = parcel.readString();
        browserUrl = parcel.readString();
        progressPercent = parcel.readString();
        pageDesriptive = parcel.readString();
        // Pairs with writeStringList in writeToParcel. It returns null if a null list was written,
        // and an empty list if an empty one was.
        pageStatNames = parcel.createStringArrayList();
        analyticsTag = parcel.readString();
        bottomMessage = parcel.readString();

    }

    /**
     * Overrides the parent's title accessors to use this class's own title field, which is the one
     * this class writes to and reads from the parcel.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getPageStatNames() {
        return pageStatNames;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first, matching the super call in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(businessError, flags);
        ActionMapParcelHelper.writeMapToParcel(dest, flags, buttonMap);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, extraParams);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.message);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);

        dest.writeString(this.appUrl);
        dest.writeString(this.browserUrl);
        dest.writeString(this.progressPercent);
        dest.writeString(this.pageDesriptive);
        // Uses the getter rather than the field; both give the same list here.
        dest.writeStringList(getPageStatNames());
        dest.writeString(this.analyticsTag);
        dest.writeString(this.bottomMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
