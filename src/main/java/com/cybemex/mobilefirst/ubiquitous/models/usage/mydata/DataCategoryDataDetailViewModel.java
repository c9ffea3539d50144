/*
 * Parcelable view item for one entry of a data-category details screen: a layout id fixed at
 * construction, text and image fields, a nested DataCategoryDataModel and an action.
 * DataCategoryDataDetailsModel carries a list of these. All seven fields are parceled in one fixed
 * order and all seven take part in equals and hashCode.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class DataCategoryDataDetailViewModel implements Parcelable {

    /**
     * Set only by the constructor or from a parcel; there is no setter.
     */
    private int layoutId;
    private String title;
    private String message;
    /**
     * imageName and imageUrl have setters but no getters here; they still travel through the
     * parcel and count in equality.
     */
    private String imageName;
    private String imageUrl;
    private DataCategoryDataModel dataModel;
    private Action action;

    public DataCategoryDataDetailViewModel(int layout) {
        this.layoutId = layout;
    }

    /**
     * Reads layout id, title, message, image name, image URL, data model, then action, matching
     * writeToParcel field for field.
     */
    protected DataCategoryDataDetailViewModel(Parcel in) {
        layoutId = in.readInt();
        title = in.readString();
        message = in.readString();
        imageName = in.readString();
        imageUrl = in.readString();
        // Each nested parcelable is read with its own class's loader so the matching CREATOR can
        // be found.
        dataModel = in.readParcelable(DataCategoryDataModel.class.getClassLoader());
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public int getLayoutId() {
        return layoutId;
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

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public DataCategoryDataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(DataCategoryDataModel dataModel) {
        this.dataModel = dataModel;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(layoutId);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageName);
        dest.writeString(imageUrl);
        dest.writeParcelable(dataModel, flags);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Checks null first, then identity, then exact class, so subclass instances never compare
        // equal.
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        if (o.getClass() != getClass()) {
            return false;
        }

        DataCategoryDataDetailViewModel detailViewModel = (DataCategoryDataDetailViewModel) o;

        // appendSuper(true) adds nothing, so equality rests on the seven fields alone.
        return new EqualsBuilder()
                .appendSuper(true)
                .append(layoutId, detailViewModel.layoutId)
                .append(title, detailViewModel.title)
                .append(message, detailViewModel.message)
                .append(imageName, detailViewModel.imageName)
                .append(imageUrl, detailViewModel.imageUrl)
                .append(dataModel, detailViewModel.dataModel)
                .append(action, detailViewModel.action)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares.
        return new HashCodeBuilder(19, 19)
                .append(layoutId)
                .append(title)
                .append(message)
                .append(imageName)
                .append(imageUrl)
                .append(dataModel)
                .append(action)
                .toHashCode();
    }

    @Override
    public String toString(){
        return ToStringBuilder.reflectionToString(this);
    }


    public static final Creator<DataCategoryDataDetailViewModel> CREATOR = new Creator<DataCategoryDataDetailViewModel>() {
        @Override
        public DataCategoryDataDetailViewModel createFromParcel(Parcel in) {
            return new DataCategoryDataDetailViewModel(in);
        }

        @Override
        public DataCategoryDataDetailViewModel[] newArray(int size) {
            return new DataCategoryDataDetailViewModel[size];
        }
    };
}
