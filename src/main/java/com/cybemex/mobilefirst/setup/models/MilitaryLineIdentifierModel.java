/*
 * Response model for the military line identifier screen. On top of the BaseResponse state it adds
 * a page model, a module model holding the list items, and a confirm operation. getPageModel hands
 * base-class callers the military page model, buildResponseHandlingEven replaces the current
 * fragment with a MilitaryLineIdentifierFragment for this instance, and requiresToBeSaveInCache
 * returns true. The three nested objects are parcelled after the base state in one fixed order.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.MilitaryLineIdentifierFragment;

public class MilitaryLineIdentifierModel extends BaseResponse {

    private MilitaryLineIdentifierPageModel militaryPageModel;
    private MilitaryLineIdentifierModuleModel moduleModel;
    private ConfirmOperation confirmOperation;

    /**
     * Returns the same object as getMilitaryPageModel, so code that asks the base type for a page
     * model gets the military page model, or null until one is set.
     */
    @Override
    public PageModel getPageModel()
    {
        return getMilitaryPageModel();
    }

    /**
     * The three nested models start as null. Callers fill them through the setters.
     */
    public MilitaryLineIdentifierModel(String pageType, String content, String title)
    {
        super(pageType, content, title);
    }

    protected MilitaryLineIdentifierModel(Parcel parcel)
    {
        // The base state must be read first because writeToParcel writes it first. The three
        // nested reads then follow the write order.
        super(parcel);
        this.militaryPageModel = parcel.readParcelable(MilitaryLineIdentifierPageModel.class.getClassLoader());
        this.moduleModel = parcel.readParcelable(MilitaryLineIdentifierModuleModel.class.getClassLoader());
        this.confirmOperation = parcel.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    public MilitaryLineIdentifierPageModel getMilitaryPageModel()
    {
        return this.militaryPageModel;
    }

    public void setMilitaryPageModel(MilitaryLineIdentifierPageModel pageModel) {
        this.militaryPageModel = pageModel;
    }

    public MilitaryLineIdentifierModuleModel getModuleModel() {
        return this.moduleModel;
    }

    public void setModuleModel(MilitaryLineIdentifierModuleModel moduleModel) {
        this.moduleModel = moduleModel;
    }

    public ConfirmOperation getConfirmOperation() {
        return this.confirmOperation;
    }

    public void setConfirmOperation(final ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    /**
     * The new fragment and the returned event both hold this same model instance.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(MilitaryLineIdentifierFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.militaryPageModel, flags);
        parcel.writeParcelable(this.moduleModel, flags);
        parcel.writeParcelable(this.confirmOperation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true for every instance, whatever its contents.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    public static final Parcelable.Creator<MilitaryLineIdentifierModel> CREATOR = new Parcelable.Creator() {
        @Override
        public MilitaryLineIdentifierModel createFromParcel(Parcel parcel) {
            return new MilitaryLineIdentifierModel(parcel);
        }

        @Override
        public MilitaryLineIdentifierModel[] newArray(int i) {
            return new MilitaryLineIdentifierModel[i];
        }
    };
}
