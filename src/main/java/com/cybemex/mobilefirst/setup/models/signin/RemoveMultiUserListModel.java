/*
 * Response model that shows a RemoveMultiUserFragment and takes all of its data and parcelling
 * from RadioMultiSelectionListModel, adding no fields. When handled, it produces an event built by
 * createReplaceFragmentEventInBackStack around that fragment. The Parcel constructor and
 * writeToParcel only delegate to the superclass, and CREATOR lets Android rebuild this exact
 * subclass.
 */
package com.cybemex.mobilefirst.setup.models.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioMultiSelectionListModel;

import java.util.Map;

import unnamed.RemoveMultiUserFragment;

public class RemoveMultiUserListModel extends RadioMultiSelectionListModel {

    /**
     * Hands header, page, footer, error and page map straight to the superclass; nothing is stored
     * here.
     */
    public RemoveMultiUserListModel(SetupHeaderModel pageHeader, SetupPageModel page, SetupFooterModel pageFooter, BusinessError error, Map<String, BaseResponse> pageMap) {
        super(pageHeader, page, pageFooter, error, pageMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Creates the fragment from this model and passes the model along with it to the event
        // factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RemoveMultiUserFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Delegates entirely to the superclass, so the Parcel constructor must likewise only call
        // super(in) for the two sides to stay in step.
        super.writeToParcel(out, flags);
    }

    protected RemoveMultiUserListModel(Parcel in) {
        super(in);
    }

    /**
     * Declared on this class so that createFromParcel builds a RemoveMultiUserListModel and not
     * the parent type.
     */
    public static final Parcelable.Creator<RemoveMultiUserListModel> CREATOR = new Parcelable.Creator<RemoveMultiUserListModel>() {
        public RemoveMultiUserListModel createFromParcel(Parcel source) {
            return new RemoveMultiUserListModel(source);
        }

        public RemoveMultiUserListModel[] newArray(int size) {
            return new RemoveMultiUserListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
