/*
 * A terms-and-conditions page response that holds a term title and message, an accepted flag, a
 * description, a confirm Action and a map of named Actions. It parcels these after the parent's
 * state. When asked for its response event, it builds a terms fragment from itself and wraps it in
 * an event that replaces the current fragment and adds it to the back stack.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;

import unnamed.TermsFragmentFactory;

public class TermsAndConditionsResponse extends BaseResponse {

    private final String title;
    private final String message;
    private String description;
    /**
     * False until setAccepted is called; kept across parcelling.
     */
    private boolean accepted;
    private Action confirmAction;
    private HashMap<String, Action> actionMap;

    /**
     * pageType, title and navigationTitle go to the parent, while termTitle and termMessage become
     * this class's title and message. So getTitle returns the term title, not the page title
     * passed here.
     */
    public TermsAndConditionsResponse(String pageType, String title, String navigationTitle, String termTitle, String termMessage) {
        super(pageType, title, navigationTitle);
        this.title = termTitle;
        this.message = termMessage;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        // The order is title, message, accepted, description, confirmAction, actionMap. The Parcel
        // constructor reads the same sequence and must be changed along with it.
        ParcelableExtensor.write(dest, accepted);
        dest.writeString(description);
        dest.writeParcelable(confirmAction, flags);
        dest.writeMap(actionMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        BaseFragment fragment = TermsFragmentFactory.newInstance(this);
        // The fragment is built from this response, and the event carries both the fragment and
        // this response.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(fragment, this);
    }

    protected TermsAndConditionsResponse(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        accepted = ParcelableExtensor.read(in);
        description = in.readString();
        confirmAction = in.readParcelable(Action.class.getClassLoader());
        // The map is created before reading, so after restoration actionMap is never null, even
        // when it was null before writing.
        actionMap = new HashMap<>();
        in.readMap(actionMap, Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<TermsAndConditionsResponse> CREATOR = new Parcelable.Creator<TermsAndConditionsResponse>() {
        @Override
        public TermsAndConditionsResponse createFromParcel(Parcel in) {
            return new TermsAndConditionsResponse(in);
        }

        @Override
        public TermsAndConditionsResponse[] newArray(int size) {
            return new TermsAndConditionsResponse[size];
        }
    };

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Action getConfirmAction() {
        return confirmAction;
    }

    public void setConfirmAction(Action confirmAction) {
        this.confirmAction = confirmAction;
    }

    public HashMap<String, Action> getActionMap() {
        return actionMap;
    }

    public void setActionMap(HashMap<String, Action> actionMap) {
        this.actionMap = actionMap;
    }
}
