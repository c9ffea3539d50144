/*
 * Groups the modules of a product details response under BaseResponse and moves them across
 * Android parcels. The pageType/title constructor sets only the superclass. Each module is filled
 * by its setter afterwards and stays null otherwise. writeToParcel and the parcel constructor must
 * handle the fields in one identical order after the superclass state, and that order differs from
 * the declaration order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.downpayment.DownPaymentModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.FeaturesList;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.ProductPricingModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.SpecsDetailsModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.UpgradeProgramTermsModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.prepay_purchasing.setup.models.error.AccountLockedErrorModel;

import java.util.List;

/**
 * This is the parent module class for the product details response model
 */
public class PurchasingModules extends BaseResponse {
    private FeaturesList features;
    /**
     * Parcelled with writeTypedList, which stores no class name per element, so the reader
     * rebuilds each element through SpecsDetailsModel.CREATOR. A null list is written as a -1
     * count and read back as null.
     */
    private List<SpecsDetailsModel> specsDetails;
    private FeaturesList secondaryFeatures;
    private ProductOrderStateModel orderState;
    private AccountLockedErrorModel lockedError;
    /**
     * Kept apart from lockedError and parcelled in its own slot, second from last.
     */
    private AccountLockedErrorModel pendingLockedError;
    private ProductPricingModel pricing;
    private UpgradeProgramTermsModel upgradeTerms;
    private DownPaymentModel downPayment;
    private String label;
    private PageModel pageModel;

    public PurchasingModules(String pageType, String title) {
        super(pageType, title);
    }


    public FeaturesList getFeatures() {
        return features;
    }

    public void setFeatures(FeaturesList features) {
        this.features = features;
    }

    public List<SpecsDetailsModel> getSpecsDetails() {
        return specsDetails;
    }

    public void setSpecsDetails(List<SpecsDetailsModel> specsDetails) {
        this.specsDetails = specsDetails;
    }

    public FeaturesList getSecondaryFeatures() {
        return secondaryFeatures;
    }

    public void setSecondaryFeatures(FeaturesList secondaryFeatures) {
        this.secondaryFeatures = secondaryFeatures;
    }

    public ProductOrderStateModel getOrderState() {
        return orderState;
    }

    public void setOrderState(ProductOrderStateModel orderState) {
        this.orderState = orderState;
    }

    public AccountLockedErrorModel getLockedError() {
        return lockedError;
    }

    public void setLockedError(AccountLockedErrorModel lockedError) {
        this.lockedError = lockedError;
    }

    public void setPricing(ProductPricingModel pricing) {
        this.pricing = pricing;
    }

    public void setDownPayment(DownPaymentModel downPayment) {
        this.downPayment = downPayment;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }


    /*---- Begin Parcelable impl --------*/
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Superclass state goes first because the parcel constructor calls super(in) before
        // reading any field here.
        super.writeToParcel(dest, flags);
        // Each writeParcelable stores the object's class name before its data. Null modules are
        // therefore allowed and come back as null, and the matching readParcelable needs a class
        // loader that can find that class.
        dest.writeParcelable(features, flags);
        dest.writeTypedList(specsDetails);
        dest.writeParcelable(orderState, flags);
        dest.writeParcelable(lockedError, flags);
        dest.writeParcelable(pricing, flags);
        dest.writeParcelable(downPayment, flags);
        dest.writeString(label);
        dest.writeParcelable(pageModel, flags);
        // pendingLockedError and secondaryFeatures follow pageModel here although they are
        // declared earlier, and the constructor reads them in this same place.
        dest.writeParcelable(pendingLockedError, flags);
        dest.writeParcelable(secondaryFeatures,flags);


    }

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch would shift every later read onto
     * the wrong bytes and either fail or build wrong objects.
     */
    protected PurchasingModules(Parcel in) {
        super(in);
        features = in.readParcelable(FeaturesList.class.getClassLoader());
        specsDetails = in.createTypedArrayList(SpecsDetailsModel.CREATOR);
        orderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
        lockedError = in.readParcelable(AccountLockedErrorModel.class.getClassLoader());
        pricing = in.readParcelable(ProductPricingModel.class.getClassLoader());
        downPayment = in.readParcelable(DownPaymentModel.class.getClassLoader());
        // label is a plain string slot, and readString returns null where a null was written.
        label = in.readString();
        pageModel = in.readParcelable(PageModel.class.getClassLoader());
        pendingLockedError = in.readParcelable(AccountLockedErrorModel.class.getClassLoader());
        secondaryFeatures = in.readParcelable(FeaturesList.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances, including when a PurchasingModules is nested inside
     * another parcel through readParcelable.
     */
    public static final Parcelable.Creator<PurchasingModules> CREATOR = new Parcelable.Creator<PurchasingModules>() {
        @Override
        public PurchasingModules createFromParcel(Parcel source) {
            return new PurchasingModules(source);
        }

        @Override
        public PurchasingModules[] newArray(int size) {
            return new PurchasingModules[size];
        }
    };
    /*-------End PARCELABLE IMPL----*/

    public void setPendingLockedError(AccountLockedErrorModel pendingLockedError) {
        this.pendingLockedError = pendingLockedError;
    }
}
