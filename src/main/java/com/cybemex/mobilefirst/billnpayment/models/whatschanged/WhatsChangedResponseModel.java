package com.cybemex.mobilefirst.billnpayment.models.whatschanged;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;
import java.util.Map;

import unnamed.BillLandingFragment;
import unnamed.StringHolder;

/**
 * The response model of the what's changed page.
 */
public class WhatsChangedResponseModel extends BaseResponse {
    private String title;
    private String message;
    /**
     * Tab index handed to BillLandingFragment when this response is shown.
     */
    private int tab;

    private WhatsChangedHeaderDetailsModel headerDetails;
    private List<WhatsChangedSectionModel> sections;
    private List<BillTab> billTabs;
    private Map<String, Action> actionMap;
    private String parentPageType;
    private String summaryTitle;
    private String summaryMessage;
    private List<NextBillRowValuesModel> nextBillRows;
    /**
     * Created only by the public constructor. The Parcel constructor does not restore it, so an
     * instance rebuilt from a parcel holds null here.
     */
    private CurrentBillMacroResponse currentBillMacro;
    /**
     * Not written to the parcel, so this is null after a restore.
     */
    private Map <String,String> analyticsData;


    /**
     * Instantiates a new what's changed response model.
     *
     * @param pageType         the page type
     * @param screenHeading    the screen heading
     * @param presentationStyle the presentationStyle
     */
    public WhatsChangedResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
        // The macro reuses this response's page type and screen heading.
        currentBillMacro = new CurrentBillMacroResponse(pageType, screenHeading);
    }

    /**
     * This constructor is used to restore the object from the incoming parcel
     *
     * @param in parcel
     */
    protected WhatsChangedResponseModel(Parcel in) {
        // Must mirror writeToParcel field by field. currentBillMacro and analyticsData are not
        // part of the parcel.
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.tab = in.readInt();
        this.headerDetails = in.readParcelable(WhatsChangedHeaderDetailsModel.class.getClassLoader());
        this.sections = in.createTypedArrayList(WhatsChangedSectionModel.CREATOR);
        this.billTabs = in.createTypedArrayList(BillTab.CREATOR);
        // The action map is read with ParcelableExtensor, matching the write in writeToParcel.
        // Both sides must keep it at this position.
        this.actionMap = ParcelableExtensor.read(in, String.class, Action.class);
        this.parentPageType = in.readString();
        this.summaryTitle = in.readString();
        this.summaryMessage = in.readString();
        this.nextBillRows = in.createTypedArrayList(NextBillRowValuesModel.CREATOR);
    }


    public void setTab( int tab) {
        this.tab = tab;
    }

    public WhatsChangedHeaderDetailsModel getHeaderDetails() {
        return headerDetails;
    }

    public void setHeaderDetails( WhatsChangedHeaderDetailsModel headerDetails) {
        this.headerDetails = headerDetails;
    }

    public List<WhatsChangedSectionModel> getSections() {
        return sections;
    }

    public void setSections( List<WhatsChangedSectionModel> sections) {
        this.sections = sections;
    }

    public List<BillTab> getBillTabs() {
        return billTabs;
    }

    public void setBillTabs( List<BillTab> billTabs) {
        this.billTabs = billTabs;
    }

    public Map<String, Action> getActionMap() {
        return actionMap;
    }

    public void setActionMap( Map<String, Action> actionMap) {
        this.actionMap = actionMap;
    }

    public void setTitle( String title) {
        this.title = title;
    }

    public void setMessage( String message) {
        this.message = message;
    }

    public void setParentPageType( String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public List<NextBillRowValuesModel> getNextBillRows() {
        return nextBillRows;
    }

    public void setNextBillRows( List<NextBillRowValuesModel> nextBillRows) {
        this.nextBillRows = nextBillRows;
    }

    public String getSummaryTitle() {
        return summaryTitle;
    }

    public void setSummaryTitle( String summaryTitle) {
        this.summaryTitle = summaryTitle;
    }

    public String getSummaryMessage() {
        return summaryMessage;
    }

    public void setSummaryMessage( String summaryMessage) {
        this.summaryMessage = summaryMessage;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }


    public int getTab() {
        return tab;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeInt(this.tab);
        dest.writeParcelable(this.headerDetails, flags);
        dest.writeTypedList(this.sections);
        dest.writeTypedList(this.billTabs);
        // This position in the sequence must match the read in the Parcel constructor.
        ParcelableExtensor.write(dest, flags, this.actionMap);
        dest.writeString(this.parentPageType);
        dest.writeString(this.summaryTitle);
        dest.writeString(this.summaryMessage);
        dest.writeTypedList(this.nextBillRows);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This creator is used to restore object from the either
     * <br/>createFromParcel(Parcel in)
     * <br/>newArray(int size)array methods.
     */
    public static final Parcelable.Creator<WhatsChangedResponseModel> CREATOR = new Parcelable.Creator<WhatsChangedResponseModel>() {
        /**
         * Create obj from parcel.
         *
         * @param in the in
         * @return the what's changed response model
         */
        @Override
        public WhatsChangedResponseModel createFromParcel( Parcel in) {
            return parseParcel(in);
        }

        /**
         * Create a new array of a particular size.
         *
         * @param size the size
         * @return the what's changed response model [ ]
         */
        @Override
        public WhatsChangedResponseModel[] newArray(int size) {
            return createArray(size);
        }

        /**
         * Parse parcel to create actual object.
         *
         * @param in parcel
         * @return the what's changed response model
         */
        public WhatsChangedResponseModel parseParcel( Parcel in) {
            return new WhatsChangedResponseModel(in);
        }

        /**
         * Create an array of a particular size.
         *
         * @param size the size
         * @return the what's changed response model [ ]
         */
        public WhatsChangedResponseModel[] createArray(int size) {
            return new WhatsChangedResponseModel[size];
        }
    };

    /*
     * Registers this response in the current bill macro and shows it on the bill overview page.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
      // Skipped when currentBillMacro is null, as after a parcel restore. The page type change and
      // the fragment replacement below still run.
      if (currentBillMacro != null) {
          BillResponse currentBillResponseForMacro = getCurrentBillResponse();
          // The macro receives this response's bill tabs, and the response itself under the
          // "whatsChanged" key.
          currentBillMacro.setBillTabs(billTabs);
          currentBillMacro.getDataResults().put("whatsChanged", DataResult.createDataResult(this));
          // Overwrites the presentation style given at construction each time this method runs.
          setPresentationStyle("root");
          // Posts "whatsChanged" on the sticky event bus taken from the application's dependency
          // graph.
          MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesStickyEventBus()
                .post(new StringHolder("whatsChanged"));
      }
      // Runs whether or not the macro exists, so this response always reports itself as the bill
      // overview page.
      setPageType("billOverview");
        // Shows BillLandingFragment with the macro and the stored tab. The macro may be null at
        // this point.
        return ResponseHandlingEvent.createEventToReplaceFragment(BillLandingFragment.newInstance(currentBillMacro, tab), this);
    }

    /*
    * Returns the current bill response from the bill tabs.
    * It can be null if tabs don't have current bill model
     */
    private BillResponse getCurrentBillResponse() {
        // billTabs must be non-null here. The first CurrentBillTab wins and later ones are
        // ignored. The result is a new BillResponse built from that tab's page type, title and
        // presentation style, or null when no tab matches.
        for(BillTab billTab : billTabs) {
            if (billTab instanceof CurrentBillTab)
                return new BillResponse(billTab.getPageType(), billTab.getTitle(), billTab.getPresentationStyle());
        }
        return null;
    }


}
