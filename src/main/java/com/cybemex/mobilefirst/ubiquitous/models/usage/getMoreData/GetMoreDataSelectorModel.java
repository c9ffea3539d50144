/*
 * Response model for choosing how to get more data: BaseResponse state plus a message, an Action
 * and a list of GetMoreDataAction options. After the PageModel constructor all three are null
 * until the setters fill them. writeToParcel appends the message, action and options after the
 * base data, and the Parcel constructor reads them back in that order, rebuilding each option
 * through GetMoreDataAction.CREATOR. buildResponseHandlingEven wraps a fragment made from this
 * model into a replace-fragment event.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.List;

import unnamed.DataSelectorMembersInjector;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class GetMoreDataSelectorModel extends BaseResponse {

    private String message;
    private Action action;
    private List<GetMoreDataAction> options;

    public GetMoreDataSelectorModel(PageModel model, BusinessError error) {
        super(model, error);
    }

    /**
     * Base data is read first; the three fields then follow writeToParcel's order.
     */
    protected GetMoreDataSelectorModel(Parcel in) {
        super(in);
        message = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
        // Options are rebuilt as GetMoreDataAction, so their flags and next action survive the
        // round trip.
        options = in.createTypedArrayList(GetMoreDataAction.CREATOR);
    }

    public static final Creator<GetMoreDataSelectorModel> CREATOR = new Creator<GetMoreDataSelectorModel>() {
        @Override
        public GetMoreDataSelectorModel createFromParcel(Parcel in) {
            return new GetMoreDataSelectorModel(in);
        }

        @Override
        public GetMoreDataSelectorModel[] newArray(int size) {
            return new GetMoreDataSelectorModel[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Returns the stored list itself, so changes made through it, such as setSelected on an
     * option, are visible through this model.
     */
    public List<GetMoreDataAction> getOptions() {
        return options;
    }

    public void setOptions(List<GetMoreDataAction> options) {
        this.options = options;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(message);
        dest.writeParcelable(action, flags);
        dest.writeTypedList(options);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetMoreDataSelectorModel that = (GetMoreDataSelectorModel) o;

        // Compares the base state, message, action and options. List equality uses each option's
        // equals, which GetMoreDataAction does not define and so takes from Action or above.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(message, that.message)
                .append(action, that.action)
                .append(options, that.options)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four parts that equals compares.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(message)
                .append(action)
                .append(options)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the fragment through DataSelectorMembersInjector.newInstance with this model, and
        // passes the model as the event's second argument.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DataSelectorMembersInjector.newInstance(this), this);
    }
}
