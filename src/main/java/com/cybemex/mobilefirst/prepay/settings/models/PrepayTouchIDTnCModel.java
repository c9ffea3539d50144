/*
 * Response model for the touch ID terms step that carries a touch ID page, held both as the
 * inherited pageModel and as touchIdPage, plus a confirm operation. Its only constructor reads
 * from a Parcel, and buildResponseHandlingEven wraps a PrepayTouchIdTnCFragment made from this
 * model into a ResponseHandlingEvent.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import unnamed.PrepayTouchIdTnCFragment;

public class PrepayTouchIDTnCModel extends BaseResponse {
    private PrepayTouchIDPageModel touchIdPage;;
    ConfirmOperation confirmOperation;


    public PrepayTouchIDPageModel getTouchIdPage() {
        return touchIdPage;
    }
    public PrepayTouchIDTnCModel(Parcel in) {
        super(in);
        // pageModel is inherited from BaseResponse; the cast on the next line needs the parcelled
        // page to be a PrepayTouchIDPageModel or null, and any other type throws
        // ClassCastException.
        pageModel = in.readParcelable(PrepayTouchIDPageModel.class.getClassLoader());
        touchIdPage = (PrepayTouchIDPageModel) pageModel;
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the inherited pageModel rather than touchIdPage, which point to the same object
        // after the Parcel constructor runs; it is read back second, after the parent's fields.
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(confirmOperation, flags);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayTouchIdTnCFragment.newInstance(this), this);
    }
    public static final Parcelable.Creator<PrepayTouchIDTnCModel> CREATOR = new Parcelable.Creator<PrepayTouchIDTnCModel>() {
        @Override
        public PrepayTouchIDTnCModel createFromParcel(Parcel source) {
            return new PrepayTouchIDTnCModel(source);
        }

        @Override
        public PrepayTouchIDTnCModel[] newArray(int size) {
            return new PrepayTouchIDTnCModel[size];
        }
    };
}
