/*
 * Response model that carries a message, primary and secondary actions, a list of PopDataAction
 * options and a confirm operation, on top of the page and error data kept by BaseResponse. Callers
 * fill these fields through setters after construction. When the response is handled,
 * buildResponseHandlingEven passes this model to a new PopDataSelectorFragment inside a
 * replace-fragment event on the back stack. Parcel reading and writing add these fields after
 * BaseResponse's own data.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.popData;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

import unnamed.PopDataSelectorFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class PopDataSelectorModel extends BaseResponse {

    public static final Parcelable.Creator<PopDataSelectorModel> CREATOR = new Parcelable.Creator<PopDataSelectorModel>() {
        @Override
        public PopDataSelectorModel createFromParcel(Parcel in) {
            return new PopDataSelectorModel(in);
        }

        @Override
        public PopDataSelectorModel[] newArray(final int size) {
            return new PopDataSelectorModel[size];
        }
    };

    private String message;

    private Action primaryAction;

    private Action secondaryAction;

    private List<PopDataAction> popDataActions;

    private ConfirmOperation confirmOperation;

    /**
     * Only superclass state is set here; every field of this class stays null until its setter
     * runs.
     */
    public PopDataSelectorModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    /**
     * super(in) must consume BaseResponse's data first so message is read from the right position.
     * The remaining reads follow writeToParcel's order.
     */
    protected PopDataSelectorModel(Parcel in) {
        super(in);
        message = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        // Read with PopDataAction's class loader so the elements come back as PopDataAction. This
        // pairs with the ParcelableExtensor.write(dest, flags, list) call in writeToParcel.
        popDataActions = ParcelableExtensor.read(in, PopDataAction.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public List<PopDataAction> getPopDataActions() {
        return popDataActions;
    }

    public void setPopDataActions(List<PopDataAction> popDataActions) {
        this.popDataActions = popDataActions;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        ParcelableExtensor.write(dest, flags, popDataActions);
        dest.writeParcelable(confirmOperation, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PopDataSelectorModel that = (PopDataSelectorModel) o;
        // Includes BaseResponse.equals as well as the list, whose comparison depends on
        // PopDataAction.equals for each element.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(message, that.message)
                .append(primaryAction, that.primaryAction)
                .append(secondaryAction, that.secondaryAction)
                .append(popDataActions, that.popDataActions)
                .append(confirmOperation, that.confirmOperation)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(message)
                .append(primaryAction)
                .append(secondaryAction)
                .append(popDataActions)
                .append(confirmOperation)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built from this model and the event carries the same model, so both
        // refer to one instance.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PopDataSelectorFragment.newInstance(this), this);
    }
}
