/*
 * Holds the purchasing data for product details: features, specs, order state, pricing, down
 * payment, summary text, page and upgrade terms, plus two account-locked error slots. A caller
 * builds it with the public constructor, which sets only the features list, and fills the rest
 * through setters. Every other field stays null until it is set. To move between components it is
 * flattened by writeToParcel and rebuilt by the Parcel constructor through CREATOR, and both must
 * visit the fields in one identical order after the BaseResponse part.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.error.AccountLockedErrorModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.downpayment.DownPaymentModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.FeaturesList;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.SpecsDetailsModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.UpgradeProgramTermsModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.getstarted.GetStartedModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

import java.util.List;

public class PurchasingModules extends BaseResponse {

    /**
     * Set only by a constructor and with no setter, so it cannot change after construction.
     */
    private FeaturesList featuresList;

    private UpgradeProgramTermsModel upgradeProgramTerms;

    private List<SpecsDetailsModel> specsDetails;

    private ProductOrderStateModel productOrderState;

    private GetStartedModel getStarted;

    /**
     * accountLockedError and lockedAccountError are separate fields of the same type, each with
     * its own accessors and parcel slot, so setting one leaves the other unchanged.
     */
    private AccountLockedErrorModel accountLockedError;

    private ProductPricingModel productPricing;

    private DownPaymentModel downPayment;

    private String summaryText;
    private AccountLockedErrorModel lockedAccountError;

    /**
     * Passes screenName and flow to BaseResponse and stores featuresList, leaving every other
     * module field null.
     */
    public PurchasingModules(String screenName, String flow, FeaturesList featuresList) {
        super(screenName, flow);
        this.featuresList = featuresList;
    }

    public FeaturesList getFeaturesList() {
        return featuresList;
    }

    public List<SpecsDetailsModel> getSpecsDetails() {
        return specsDetails;
    }

    public void setSpecsDetails(List<SpecsDetailsModel> specsDetails) {
        this.specsDetails = specsDetails;
    }

    public ProductOrderStateModel getProductOrderState() {
        return productOrderState;
    }

    public void setProductOrderState(ProductOrderStateModel productOrderState) {
        this.productOrderState = productOrderState;
    }


    public AccountLockedErrorModel getAccountLockedError() {
        return accountLockedError;
    }

    public void setAccountLockedError(AccountLockedErrorModel accountLockedError) {
        this.accountLockedError = accountLockedError;
    }

    public ProductPricingModel getProductPricing() {
        return productPricing;
    }

    public void setProductPricing(ProductPricingModel productPricing) {
        this.productPricing = productPricing;
    }

    public DownPaymentModel getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(DownPaymentModel downPayment) {
        this.downPayment = downPayment;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    /**
     * Declared here among the accessors, but in the parcel it comes after summaryText and before
     * upgradeProgramTerms.
     */
    private PageModel page;

    public PageModel getPage() {
        return this.page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public UpgradeProgramTermsModel getUpgradeProgramTerms() {
        return upgradeProgramTerms;
    }

    public void setUpgradeProgramTerms(UpgradeProgramTermsModel upgradeProgramTerms) {
        this.upgradeProgramTerms = upgradeProgramTerms;
    }

    /**
     * Reads in exactly the order writeToParcel writes: base fields, featuresList, specsDetails,
     * productOrderState, getStarted, accountLockedError, productPricing, downPayment, summaryText,
     * page, upgradeProgramTerms, lockedAccountError. Adding or moving a field on one side without
     * the other shifts every later read.
     */
    protected PurchasingModules(Parcel in) {
        super(in);
        this.featuresList = in.readParcelable(FeaturesList.class.getClassLoader());
        // A null list written by writeTypedList comes back here as null, and an empty list comes
        // back empty.
        this.specsDetails = in.createTypedArrayList(SpecsDetailsModel.CREATOR);
        this.productOrderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
        this.getStarted = in.readParcelable(GetStartedModel.class.getClassLoader());
        this.accountLockedError = in.readParcelable(AccountLockedErrorModel.class.getClassLoader());
        this.productPricing = in.readParcelable(ProductPricingModel.class.getClassLoader());
        this.downPayment = in.readParcelable(DownPaymentModel.class.getClassLoader());
        this.summaryText = in.readString();
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.upgradeProgramTerms=  in.readParcelable(UpgradeProgramTermsModel.class.getClassLoader());
        this.lockedAccountError=  in.readParcelable(AccountLockedErrorModel.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must be written first, because the Parcel constructor calls super(in)
        // before it reads any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.featuresList, flags);
        dest.writeTypedList(this.specsDetails);
        dest.writeParcelable(this.productOrderState, flags);
        dest.writeParcelable(this.getStarted, flags);
        dest.writeParcelable(this.accountLockedError, flags);
        dest.writeParcelable(this.productPricing, flags);
        dest.writeParcelable(this.downPayment, flags);
        dest.writeString(this.summaryText);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.upgradeProgramTerms, flags);
        dest.writeParcelable(this.lockedAccountError,flags);
    }

    /**
     * Used by the framework and by enclosing parcels to rebuild instances; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<PurchasingModules> CREATOR = new Creator<PurchasingModules>() {
        public PurchasingModules createFromParcel(Parcel parcel) {
            return createPurchasingModules(parcel);
        }

        public PurchasingModules[] newArray(int size) {
            return createPurchasingModulesArray(size);
        }

        public PurchasingModules createPurchasingModules(
                Parcel parcel) {
            return new PurchasingModules(parcel);
        }

        public PurchasingModules[] createPurchasingModulesArray(int size) {
            return new PurchasingModules[size];
        }
    };

    public AccountLockedErrorModel getLockedAccountError() {
        return lockedAccountError;
    }

    public void setLockedAccountError(AccountLockedErrorModel lockedAccountError) {
        this.lockedAccountError = lockedAccountError;
    }
}
