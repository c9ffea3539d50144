/*
 * Response model for the receiver-mount setup page. It holds page metadata, mount steps,
 * instructions and actions, and it picks how the page is shown. Handling it checks pageType: for
 * the receiver-mount page type, a ReceiverMountSetupFragment entry is added to the tabs fragment
 * and that tabs fragment is shown. Any other page type gets a standalone
 * ReceiverMountSetupFragment. Parcelling writes pageMapInfo, pageInfo and pageModuleMapInfo after
 * the base fields, and the Parcel constructor reads them in that order.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.Instruction;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;

import java.util.List;

import unnamed.FivegHomeSetupTabsFragment;
import unnamed.ReceiverMountSetupFragment;

public class ReceiverMountSetupPageResponseModel  extends BaseResponse implements Parcelable {

    private PageInfo pageInfo;
    private List<ReceiverMountSteps> receiverMountSteps;
    private List<Instruction> instructions;
    /**
     * Returned by getCurrentStep; this class has no setter for it.
     */
    private ReceiverMountSteps currentStep;
    private String stepTitle;
    private OpenPageAction primaryAction;
    private OpenPageAction secondaryAction;
    private String imageUrl;
    private OpenPageAction openPageAction;
    /**
     * This private field is what buildResponseHandlingEven reads, and it is separate from any page
     * type kept by BaseResponse.
     */
    private String pageType;
    private PageMapInfo pageMapInfo;
    private PageModuleMapInfo pageModuleMapInfo;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public String getStepTitle() {
        return stepTitle;
    }

    /**
     * Only constructor; after super(in) it reads the three map and page objects in the exact order
     * writeToParcel writes them.
     */
    protected ReceiverMountSetupPageResponseModel(Parcel in) {
        super(in);
        // pageMapInfo comes first, ahead of pageInfo, because writeToParcel writes it first.
        pageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
        pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        pageModuleMapInfo = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageMapInfo, flags);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(pageModuleMapInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReceiverMountSetupPageResponseModel> CREATOR = new Creator<ReceiverMountSetupPageResponseModel>() {
        @Override
        public ReceiverMountSetupPageResponseModel createFromParcel(Parcel in) {
            return new ReceiverMountSetupPageResponseModel(in);
        }

        @Override
        public ReceiverMountSetupPageResponseModel[] newArray(int size) {
            return new ReceiverMountSetupPageResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // The match ignores case, so "FIVEGHOMESETUPRECEIVERMOUNT" takes this branch too; a value
        // such as "receiverMountDetails" falls through to the standalone fragment.
        if(pageType.equalsIgnoreCase("fivegHomeSetupReceiverMount")) {
            FivegHomeSetupTabsFragment fivegHomeSetupTabsFragment = FivegHomeSetupTabsFragment.getInstance();
            // The receiver-mount content is added to the tabs fragment from getInstance, with this
            // model and the page type, before the replace event is built around that tabs
            // fragment.
            fivegHomeSetupTabsFragment.addFragmentToView(ReceiverMountSetupFragment.class.getName(), this, pageType);
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(fivegHomeSetupTabsFragment, this);
        }
        else
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ReceiverMountSetupFragment.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    public List<Instruction> getInstructions() {
        return instructions;
    }

    public OpenPageAction getOpenPageAction() {
        return openPageAction;
    }

    public List<ReceiverMountSteps> getReceiverMountSteps() {
        return receiverMountSteps;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ReceiverMountSteps getCurrentStep() {
        return currentStep;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }
}
