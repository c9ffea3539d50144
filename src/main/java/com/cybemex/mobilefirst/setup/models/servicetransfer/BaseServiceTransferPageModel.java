package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Page model for service transfer; adds an action list and a page index to the inherited page
 * fields.
 */
public class BaseServiceTransferPageModel extends PageModel {

    /**
     * Defaults to 0 until setCurrentPage is called; any int is accepted.
     */
    private int currentPage;
    private List<Action> actions;

    public BaseServiceTransferPageModel(String pageType, String title, String message, String pageToken) {
        super(pageType, title, message, pageToken);
    }

    /**
     * The read order must match writeToParcel: inherited fields, then actions, then currentPage.
     */
    protected BaseServiceTransferPageModel(Parcel in) {
        super(in);
        // A null list written by writeTypedList comes back as null, which the owning model treats
        // like an empty list.
        actions = in.createTypedArrayList(Action.CREATOR);
        currentPage = in.readInt();
    }

    public static final Creator<BaseServiceTransferPageModel> CREATOR = new Parcelable.Creator<BaseServiceTransferPageModel>() {
        @Override
        public BaseServiceTransferPageModel createFromParcel(Parcel in) {
            return new BaseServiceTransferPageModel(in);
        }

        @Override
        public BaseServiceTransferPageModel[] newArray(int size) {
            return new BaseServiceTransferPageModel[size];
        }
    };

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
        // Actions are written by type with no class name per item, so subclass-specific Action
        // state is not kept.
        dest.writeTypedList(actions);
        dest.writeInt(currentPage);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BaseServiceTransferPageModel)) {
            return false;
        }

        final BaseServiceTransferPageModel that = (BaseServiceTransferPageModel) o;

        // Combines the inherited comparison with actions, compared in order, and currentPage.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(getActions(), that.getActions())
                .append(currentPage, that.currentPage)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, including currentPage.
        return new HashCodeBuilder(19, 19)
                .appendSuper(super.hashCode())
                .append(getActions())
                .append(getCurrentPage())
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
