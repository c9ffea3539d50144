/*
 * Holds the saved payment methods for the manage-payment-method screen, along with page actions,
 * texts and the related settings and landing-page models. BillManagePaymentMethodResponseModel
 * calls hasSavedPaymentMethods to pick its fragment. getPaymentMethodDescription gives one display
 * line per method, by index. Parceling writes and reads all ten fields in one fixed order, and the
 * saved-method list goes through ParcelableExtensor.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccountViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLandingPage;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

public class BillManagePaymentMethodModuleMap implements Parcelable {

    /**
     * This is set only by the one-argument constructor or from a parcel; the list constructors
     * leave it null.
     */
    private List<OpenPageAction> openPageActions;

    private List<SavedPaymentMethod> savedPaymentMethods;

    /**
     * No constructor or setter assigns it, so it is false unless a parcel restores it. It is
     * stored as an int, 1 for true.
     */
    private boolean enabled;

    private SavedPaymentMethod defaultPaymentMethod;

    private String message,heading,footnote,disclaimer;

    private ManageBillSettingsModuleMap manageSettingsModule;
    private BillLandingPage landingPage;

    protected BillManagePaymentMethodModuleMap(Parcel in) {
        // readArrayList uses the OpenPageAction loader to rebuild each element. A null list
        // written by writeList comes back as null.
        this.openPageActions = in.readArrayList(OpenPageAction.class.getClassLoader());
        // This must stay second, to match ParcelableExtensor.write in writeToParcel. It is given
        // this class's own loader.
        this.savedPaymentMethods = ParcelableExtensor.read(in, getClass().getClassLoader());
        // Only exactly 1 reads as true, and writeToParcel writes only 1 or 0.
        this.enabled = in.readInt() == 1;
        this.defaultPaymentMethod = in.readParcelable(SavedPaymentMethod.class.getClassLoader());
        this.manageSettingsModule = in.readParcelable(ManageBillSettingsModuleMap.class.getClassLoader());
        this.landingPage = in.readParcelable(BillLandingPage.class.getClassLoader());
        this.message = in.readString();
        this.heading = in.readString();
        this.footnote = in.readString();
        this.disclaimer = in.readString();
    }

    public List<OpenPageAction> getOpenPageActions() {
        return openPageActions;
    }

    public List<SavedPaymentMethod> getSavedPaymentMethods() {
        return savedPaymentMethods;
    }
    /**
     * A null list and an empty list both give false. For example, a list of two methods gives
     * true.
     */
    public boolean hasSavedPaymentMethods() {
        if(savedPaymentMethods!= null){
            return savedPaymentMethods.size() > 0;
        }
        return false;
    }
    /**
     * There is no bounds or null check. index must fall inside a non-null list, otherwise the call
     * throws.
     */
    public SavedPaymentMethod getSavedPaymentMethod(int index) {
        return savedPaymentMethods.get(index);
    }

    public String getMessage() {
        return message;
    }

    public String getHeading() {
        return heading;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public ManageBillSettingsModuleMap getManageSettingsModule() {
        return manageSettingsModule;
    }

    public void setManageSettingsModule(ManageBillSettingsModuleMap manageSettingsModule) {
        this.manageSettingsModule = manageSettingsModule;
    }

    public BillLandingPage getLandingPage() {
        return landingPage;
    }

    public void setLandingPage(BillLandingPage landingPage) {
        this.landingPage = landingPage;
    }

    /**
     * A disabled method shows its disable reason in place of the normal description. The same
     * index precondition as getSavedPaymentMethod applies.
     */
    public String getPaymentMethodDescription(int index) {
        SavedPaymentMethod savedPaymentMethod = savedPaymentMethods.get(index);
        if(savedPaymentMethod.disablePaymentCard()){
           return  savedPaymentMethod.getDisablePaymentMethodReason();
        }else{
           return  describePaymentMethod(savedPaymentMethod);
        }
    }

     /**
      * A checking account yields its secondary text as is. A credit card yields its disable
      * message and secondary text joined by '%', with null parts replaced by empty strings:
      * disable message "Expired" and null secondary text give "Expired%". Any other type yields an
      * empty string.
      */
     private String describePaymentMethod(SavedPaymentMethod method) {
        if (method instanceof CheckingAccountViewModel) {
            return ((CheckingAccountViewModel) method).getSecondaryText();
        } else if(method instanceof CreditCardViewModel) {
            CreditCardViewModel creditCard =  (CreditCardViewModel) method;
            String secondaryText = "" ;
            if( creditCard.getSecondaryText() != null){
                secondaryText = creditCard.getSecondaryText();
            }
            String disableMessage = "";
            if( creditCard.getRawDisableMessage() != null ){
                disableMessage = creditCard.getRawDisableMessage();
            }
            // Both parts are joined with '%' as separator
            return disableMessage+'%'+secondaryText;
        }
        return "";
    }

    /**
     * The payment-method list stays null, so hasSavedPaymentMethods returns false for objects
     * built this way.
     */
    public BillManagePaymentMethodModuleMap(List<OpenPageAction> openPageActions) {
        this.openPageActions = openPageActions;
    }
    public BillManagePaymentMethodModuleMap(List<SavedPaymentMethod> savedPaymentMethods, String message,
                                            String heading, String footnote) {
        this.savedPaymentMethods = savedPaymentMethods;
        this.message = message;
        this.heading = heading;
        this.footnote = footnote;
    }
    /**
     * Same as the four-argument constructor, plus the disclaimer.
     */
    public BillManagePaymentMethodModuleMap(List<SavedPaymentMethod> savedPaymentMethods, String message,
                                            String heading, String footnote,String disclaimer) {
        this.savedPaymentMethods = savedPaymentMethods;
        this.message = message;
        this.heading = heading;
        this.footnote = footnote;
        this.disclaimer = disclaimer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These ten writes must stay in step with the reads in the parcel constructor; the saved
        // methods are written second and read second.
        dest.writeList(this.openPageActions);
        ParcelableExtensor.write(dest, flags, savedPaymentMethods);
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeParcelable(this.defaultPaymentMethod, flags);
        dest.writeParcelable(this.manageSettingsModule, flags);
        dest.writeParcelable(this.landingPage, flags);
        dest.writeString(this.message);
        dest.writeString(this.heading);
        dest.writeString(this.footnote);
        dest.writeString(this.disclaimer);
    }

    public static final Parcelable.Creator<BillManagePaymentMethodModuleMap> CREATOR = new Parcelable.Creator<BillManagePaymentMethodModuleMap>() {
        @Override
        public BillManagePaymentMethodModuleMap createFromParcel(Parcel source) {
            return new BillManagePaymentMethodModuleMap(source);
        }

        @Override
        public BillManagePaymentMethodModuleMap[] newArray(int size) {
            return new BillManagePaymentMethodModuleMap[size];
        }
    };
}
