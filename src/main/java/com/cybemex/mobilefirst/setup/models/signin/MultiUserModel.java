/*
 * Response model for a multi-user sign-in page. It carries the standard setup header, page,
 * footer, error and page map through SetupBaseResponseModel and adds no fields of its own. When
 * handled, it yields an event built by createEventToReplaceFragment around a MultiUserFragment
 * made from this model, and requiresToBeSaveInCache asks for it to be cached.
 */
package com.cybemex.mobilefirst.setup.models.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.MultiUserFragment;

public class MultiUserModel extends SetupBaseResponseModel {
    public MultiUserModel(SetupHeaderModel pageHeader, SetupPageModel page, SetupFooterModel pageFooter, BusinessError error, Map<String, BaseResponse> pageMap) {
        super(pageHeader, page, pageFooter, error, pageMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses createEventToReplaceFragment, whereas RemoveMultiUserListModel and
        // TransferOverviewModel use createReplaceFragmentEventInBackStack.
        return ResponseHandlingEvent.createEventToReplaceFragment(MultiUserFragment.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // There are no fields of its own, so parcelling is entirely the superclass's. Any field
        // added here must be written after super and read in the Parcel constructor in the same
        // order.
        super.writeToParcel(out, flags);
    }

    protected MultiUserModel(Parcel in) {
        super(in);
    }

    /**
     * Android finds this field by name to rebuild a MultiUserModel rather than its parent type.
     */
    public static final Parcelable.Creator<MultiUserModel> CREATOR = new Parcelable.Creator<MultiUserModel>() {
        public MultiUserModel createFromParcel(Parcel source) {
            return new MultiUserModel(source);
        }

        public MultiUserModel[] newArray(int size) {
            return new MultiUserModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
