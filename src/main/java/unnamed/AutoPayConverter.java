/*
 * Turns an autopay page JSON string into a BillAutoPayResponseModel. convert hands off to
 * convertToAutoPayResponse, which deserializes into BillPageResponse and reads the page type and
 * heading. It maps the screen values through AutoPayMapper and turns the primary and secondary
 * buttons into actions held in instance fields. It then builds the view model from those actions,
 * the text button and the add-payment links, and appends the saved payment methods and an optional
 * selected action. The two action fields are cleared at the start of every conversion, so after a
 * call they reflect only that call's response.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.BillOpenPageAction;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayAccntLabels;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPaySavedPaymentMethod;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayScreenValues;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayViewModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillAutoPayResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.TextButtonOpenPageAction;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.ArrayList;
import java.util.List;

    public class AutoPayConverter implements Converter {

    	/**
    	 * Null when the matching button is absent from the latest response.
    	 */
    	private OpenPageAction primaryAction;
    	/**
    	 * Holds the secondary button's action from the most recent conversion, set the same way as
    	 * primaryAction.
    	 */
    	private OpenPageAction secondaryAction;
        @Override
        public BaseResponse convert(String jsonString) {
            return convertToAutoPayResponse(jsonString);
        }

        /**
         * Expects the autopay page, its button map and text button, and the page details with
         * add-payment links to be present, since each is dereferenced without a check.
         */
        public BillAutoPayResponseModel convertToAutoPayResponse(String jsonString) {
            BillPageResponse response = JsonHelper.deserializeObject(BillPageResponse.class, jsonString);
            String pageType = response.getAutopayPage().getPageType();
            String screenHeading = response.getAutopayPage().getScreenHeading();
            AutoPayScreenValues autoPayValues = AutoPayMapper.toScreenValues(response);
            ButtonGroup buttonGroup =  response.getAutopayPage().getButtonMap();
            // Clearing both fields first keeps a button that is missing from this response from
            // inheriting the action built by an earlier call.
            secondaryAction = null;
            primaryAction = null;
            if( buttonGroup.getSecondaryButton() != null)
            {
               secondaryAction = ActionConverter.toModel(buttonGroup.getSecondaryButton());
               // The raw button's analytics data is set on the converted action as a separate step
               // after ActionConverter.toModel.
               secondaryAction.setAnalyticsData(buttonGroup.getSecondaryButton().getAnalyticsData());
            }    
            if( buttonGroup.getPrimaryButton() != null)
            {
               primaryAction = ActionConverter.toModel(buttonGroup.getPrimaryButton());
               primaryAction.setAnalyticsData(buttonGroup.getPrimaryButton().getAnalyticsData());
            }  

			// Either action may be null here when its button was absent. The links list keeps the
			// order of the response.
			AutoPayViewModel autoPayModel = new AutoPayViewModel(primaryAction, secondaryAction,
                    buildTextButtonAction(response.getAutopayPage().getButtonMap().getTextButton()), autoPayValues,
                    toModel(response.getPageDetails().getAddPmts().getLinks()));
            autoPayModel.setFooterText(response.getAutopayPage().getApoDiscountMsg());

            // Saved methods are appended only when a saved-payment list exists. Otherwise the view
            // model gets no entries from this response.
            if( response.getPageDetails() != null && response.getPageDetails().getSavedPaymentList() != null)
            addAutoPayAccounts(autoPayModel, response.getPageDetails().getSavedPaymentList());

            // The selected action is set only when the add-new-payment section, its button map and
            // that map's primary button are all present. Otherwise it stays unset.
            if(response.getPageDetails().getAddNewPaymentMethods()!=null && response.getPageDetails().getAddNewPaymentMethods().getButtonMap() !=null && response.getPageDetails().getAddNewPaymentMethods().getButtonMap().getPrimaryButton() !=null){
            	autoPayModel.setSelectedAction(PayBillActionMapper.toOpenPageAction(response.getPageDetails().getAddNewPaymentMethods().getButtonMap().getPrimaryButton()));
            }

            // Business errors come from the response info via BusinessErrorConverter, alongside
            // the page type and heading read at the start.
            return new BillAutoPayResponseModel(pageType, screenHeading, autoPayModel, BusinessErrorConverter.toModel(response.getResponseInfo()));
        }

        /**
         * Appends one AutoPaySavedPaymentMethod per entry, in list order, to the view model's own
         * saved-method list, mutating it in place. A null inner list adds nothing.
         */
        private void addAutoPayAccounts(AutoPayViewModel autoPay, SavedPaymentsList savedPayments) {
            if (savedPayments.getSavedPaymentList() == null) {
                return;
            }
			List<SavedPaymentMethod2> savedList = savedPayments.getSavedPaymentList();
            for (SavedPaymentMethod2 savedLines : savedList) {
                autoPay.getSavedMethods().add(buildAutoPaySavedPaymentMethod(savedLines));
            }
        }

		/**
		 * Several fields cross names. The card expiry message becomes the description, the disable
		 * flag becomes the auto-pay-enabled flag, the disable reason becomes account info, and the
		 * show-APO flag becomes the default-account flag.
		 */
		private AutoPaySavedPaymentMethod buildAutoPaySavedPaymentMethod(SavedPaymentMethod2 autoPayMethod) {

			AutoPayAccntLabels labels = new AutoPayAccntLabels(autoPayMethod.getAccountNumber(),
                    autoPayMethod.getNickName(), autoPayMethod.getType(), autoPayMethod.getPrimaryFundInd(),
                    autoPayMethod.getExpiryMonth(), autoPayMethod.getExpiryYear(), autoPayMethod.getCardType());
			labels.setDescription(autoPayMethod.getCardExpMsg());
			labels.setAutoPayEnabled(autoPayMethod.isDisablePaymentMethod());
			labels.setAccountInfo(autoPayMethod.getDisableReason());
			labels.setDefaultAccount(autoPayMethod.isShowApoMessage());
			return new AutoPaySavedPaymentMethod(labels, autoPayMethod.getSuspendIndicator(),
					autoPayMethod.getAutoPayMsg(),autoPayMethod.getImageName());
		}
		
        /**
         * Converts each link by index through PayBillActionMapper, so the result has the same
         * length and order. An empty list gives an empty list, and the list must be non-null
         * because its size is read directly.
         */
        private List<BillOpenPageAction> toModel(List<DisableableButtonAction> list) {
    		
    		List<BillOpenPageAction> billOpenPageActionList = new ArrayList<BillOpenPageAction>();
    		for(int i=0; i< list.size(); i++){
    			DisableableButtonAction disableableButtonAction = list.get(i);
    			billOpenPageActionList.add(PayBillActionMapper.toBillOpenPageAction(disableableButtonAction));
    		}
    		
    		return billOpenPageActionList;
    	}



        /**
         * Copies title, page type, application context, checked and unchecked image names, and
         * title prefix from the text button, which must be non-null.
         */
        private TextButtonOpenPageAction buildTextButtonAction(CheckboxSettings textButtonFromPageResponse) {

            return new TextButtonOpenPageAction(textButtonFromPageResponse.getTitle(),
                    textButtonFromPageResponse.getPageType(), textButtonFromPageResponse.getApplicationContext(),
                    textButtonFromPageResponse.getImageNameCBChecked(), textButtonFromPageResponse
                    .getImageNameCBUnChecked(), textButtonFromPageResponse.getTitlePrefix());
        }

    }
