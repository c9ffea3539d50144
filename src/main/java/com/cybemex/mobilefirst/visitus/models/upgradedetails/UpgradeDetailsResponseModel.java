/*
 * Carries the upgrade details response: the BaseResponse fields, a page, a module map holding the
 * device to upgrade, and four further pages for appraisal, agreement link, trade-in requirements
 * and image. The parcel constructor and writeToParcel handle the base fields first and then these
 * six references in one fixed order; each is written with writeParcelable, so any of them may be
 * null and comes back null. The setters and getters only store and return the references.
 */
package com.cybemex.mobilefirst.visitus.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.common.ShopImagePageModel;

/**
 * Response for the upgrade details page: the page, the module map with the device to upgrade,
 * and the optional appraisal, agreement link, trade-in requirements and image pages.
 */
public class UpgradeDetailsResponseModel extends BaseResponse {

    /**
     * The platform rebuilds this response through this CREATOR, which runs the parcel constructor
     * that restores all six parts.
     */
    public static final Parcelable.Creator<UpgradeDetailsResponseModel> CREATOR =
            new Parcelable.Creator<UpgradeDetailsResponseModel>() {
                public UpgradeDetailsResponseModel createFromParcel(Parcel source) {
                    return new UpgradeDetailsResponseModel(source);
                }

                public UpgradeDetailsResponseModel[] newArray(int size) {
                    return new UpgradeDetailsResponseModel[size];
                }
            };
    /**
     * Declared as PageModel, but writeParcelable stores the runtime class name, so a PageModel
     * subclass set here comes back as that subclass.
     */
    private PageModel page;
    private UpgradeDetailsModuleMapModel moduleMap;
    private UpgradeAppraisalPageModel appraisalPage;
    private AgreementLinkPageModel agreementLinkPage;
    private RequirementsForTradeInPage requirementsPage;
    private ShopImagePageModel shopImagePage;

    public UpgradeDetailsResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    /**
     * Reads the six parts in the order writeToParcel writes them; each readParcelable consumes one
     * class name and that object's bytes, so skipping or swapping a read would misalign every
     * later one.
     */
    protected UpgradeDetailsResponseModel(Parcel in) {
        super(in);
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(UpgradeDetailsModuleMapModel.class.getClassLoader());
        this.appraisalPage = in.readParcelable(UpgradeAppraisalPageModel.class.getClassLoader());
        this.agreementLinkPage = in.readParcelable(AgreementLinkPageModel.class.getClassLoader());
        this.requirementsPage = in.readParcelable(RequirementsForTradeInPage.class.getClassLoader());
        this.shopImagePage = in.readParcelable(ShopImagePageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.moduleMap, flags);
        dest.writeParcelable(this.appraisalPage, flags);
        dest.writeParcelable(this.agreementLinkPage, flags);
        dest.writeParcelable(this.requirementsPage, flags);
        // Last in the order; a part added after it must also be read after shopImagePage in the
        // parcel constructor.
        dest.writeParcelable(this.shopImagePage, flags);
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public UpgradeDetailsModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(UpgradeDetailsModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    /**
     * Returns null until setAppraisalPage or the parcel constructor supplies a page; callers must
     * check before use.
     */
    public UpgradeAppraisalPageModel getAppraisalPage() {
        return appraisalPage;
    }

    public void setAppraisalPage(UpgradeAppraisalPageModel appraisalPage) {
        this.appraisalPage = appraisalPage;
    }

    public AgreementLinkPageModel getAgreementLinkPage() {
        return agreementLinkPage;
    }

    public void setAgreementLinkPage(AgreementLinkPageModel agreementLinkPage) {
        this.agreementLinkPage = agreementLinkPage;
    }

    public RequirementsForTradeInPage getRequirementsPage() {
        return requirementsPage;
    }

    public void setRequirementsPage(RequirementsForTradeInPage requirementsPage) {
        this.requirementsPage = requirementsPage;
    }

    public ShopImagePageModel getShopImagePage() {
        return shopImagePage;
    }

    public void setShopImagePage(ShopImagePageModel shopImagePage) {
        this.shopImagePage = shopImagePage;
    }
}
