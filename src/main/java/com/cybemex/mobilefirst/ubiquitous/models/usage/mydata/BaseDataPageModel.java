/*
 * Page model for data-usage screens that adds a list of actions and a current page index to
 * PageModel and carries both through parceling, equality and hashing. BaseDataModel keeps one of
 * these as its typed page model.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class BaseDataPageModel extends PageModel {

    public static final Parcelable.Creator<BaseDataPageModel> CREATOR = new Parcelable.Creator<BaseDataPageModel>() {
        @Override
        public BaseDataPageModel createFromParcel(Parcel in) {
            return new BaseDataPageModel(in);
        }

        @Override
        public BaseDataPageModel[] newArray(int size) {
            return new BaseDataPageModel[size];
        }
    };
    /**
     * Null until setActions is called; writeToParcel replaces a null list with an empty one before
     * writing it.
     */
    private List<Action> actions;
    /**
     * Not set by the constructor, so it starts at 0 until setCurrentPage or a parcel supplies it.
     */
    private int currentPage;

    public BaseDataPageModel(String pageType, String moduleName, String title, String sectionTitle) {
        super(pageType, moduleName, title, sectionTitle);
    }

    /**
     * Reads superclass state, then actions, then the current page, the same order writeToParcel
     * uses.
     */
    protected BaseDataPageModel(Parcel in) {
        super(in);
        actions = ParcelableExtensor.read(in, getClass().getClassLoader());
        currentPage = in.readInt();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Assigning the empty list changes this object as a side effect: after the first write
        // getActions no longer returns null.
        if (actions == null) {
            actions = new ArrayList<>(); //not null safety
        }
        ParcelableExtensor.write(dest, flags, actions);
        dest.writeInt(currentPage);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BaseDataPageModel)) {
            return false;
        }

        BaseDataPageModel that = (BaseDataPageModel) o;

        // Compares superclass state, the action lists and the current page index.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(getActions(), that.getActions())
                .append(currentPage, that.currentPage)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, keeping equal objects in the same bucket.
        return new HashCodeBuilder(19, 19)
                .appendSuper(super.hashCode())
                .append(getActions())
                .append(getCurrentPage())
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
