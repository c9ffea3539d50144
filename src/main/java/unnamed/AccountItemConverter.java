/*
 * Turns a JSON account landing response into an AccountItemModel for the account screen. convert
 * hands the string to parseAccountItem, which first injects the preferences field through the
 * application's dependency graph, then deserializes with JsonHelper and builds the model.
 * buildAccountItemModel copies page fields, builds the item list from the landing links, and sets
 * the account type and number and the business error. It may also attach a mini guide. The
 * mini-guide step reads and writes stored preferences (a user flow value, a stored help intercept
 * version and a navigation flag), so injection has to come before building.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.AccountItemModel;

import java.util.ArrayList;
import java.util.List;

public class AccountItemConverter implements Converter{
	/**
	 * Set by AccountItemConverterMembersInjector during the inject call in parseAccountItem and
	 * null before it; only applyMiniGuide reads it.
	 */
	AppPreferences sharedPreferencesUtil;

	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseAccountItem(jsonResponse);
	}

	public AccountItemModel parseAccountItem(String response) {
        // Injection runs on every parse so the preferences field is filled before applyMiniGuide
        // reads it.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);	    
	    AccountItemResponse accountItemResponse = JsonHelper.deserializeObject(AccountItemResponse.class, response);
        return buildAccountItemModel(accountItemResponse);	  
	}

	private AccountItemModel buildAccountItemModel(AccountItemResponse response) {
	    ScreenContent2 page = response.getPage();
		AccountItemModel model = new AccountItemModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
		model.setMdn(page.getMdn());
		model.setUsrGreeting(response.getAccountLandingData().getGreeting().getMessage());
		model.setWelcomeMsg(page.getWelcomeMsg());
		// The item list starts with a blank placeholder action, so links start at index 1 (see
		// buildActionList).
		model.setItemList(buildActionList(response));

		/** Set Account Type & Account Number */
		AccountInfo3 accountInfo =  response.getAccountLandingData().getAccountInfo();
		// Account type and number are copied only when landing data and account info are present;
		// otherwise the model keeps whatever its constructor set.
		if(response != null && response.getAccountLandingData()!=null && accountInfo!=null) {
			model.setAccountType(accountInfo.getAccountRole());
			String accountNumber = accountInfo.getAccountNumber();
			model.setAccountNumber(accountNumber);
		}

		
		/* Business error   */
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
		
		//interceptAccount
		InterceptAccountHolder intercpetAccountHolder = response.getInterceptAccountHolder();
	    // A mini guide is considered only when the holder carries an intercept account.
	    if(intercpetAccountHolder.getInterceptAccount()!=null) {
	    	applyMiniGuide(intercpetAccountHolder,response.getAccountLandingData(),model);
	    }
		
		return model;
	}

	/**
	 * Copies the landing links into a new list and places an empty OpenPageAction at index 0
	 * before them. For example, three links give four entries, and link i ends up at index i + 1.
	 */
	private List<Action>  buildActionList(AccountItemResponse response) {
			List<ButtonAction> linkActions = new ArrayList<ButtonAction>();
			linkActions.addAll(response.getAccountLandingData().getAccountLandingLink().getLinks());
			List<Action> actionList = new ArrayList<Action>();
			actionList.add(new OpenPageAction(null,null,null,null)); //Blank Action object as first item in the list.
			for(ButtonAction linkAction : linkActions){
				actionList.add(toAction(linkAction));
			}
			return actionList;
		}

	/**
	 * Builds the action through SetupActionConverter, then adds the image name and an ExtraInfo
	 * made from the link message, an empty string and the plan color. Each link has to be an
	 * ImageLinkAction, otherwise the cast throws ClassCastException.
	 */
	private Action toAction(ButtonAction buttonAction) {
			Action action = SetupActionConverter.toModel(buttonAction);
			ImageLinkAction imageLinkAction = (ImageLinkAction) buttonAction;
			action.setImageName(imageLinkAction.getImageName());
			ExtraInfo extraInfo = new ExtraInfo(buttonAction.getMsg(), "", imageLinkAction.getPlanColor());
			action.setExtraInfo(extraInfo);
			return action;
		}
	
	/**
	 * Runs only when SessionStore2 accepts the feature flag and the intercept version. The first
	 * time, when the user flow value lacks "A", it records "A" and lowers a positive stored
	 * version by one (stored 3 becomes 2). If the server version then differs from the stored one
	 * (server "3" against stored 2), it sets the navigation flag, attaches a guide built from the
	 * two landing slides and the slide count, and stores 3.
	 */
	private void applyMiniGuide(InterceptAccountHolder response,AccountLandingData accountLandingData,AccountItemModel model) {
		
		HelpInterceptInfo intercept= response.getInterceptAccount();
		
		if (SessionStore2.getInstance().isEnabledAndNotEmpty(
				sharedPreferencesUtil.isFeatureEnabled(),
				intercept.getHelpInterceptVersion())
				) {
			
			// Record the account flow once and step the stored version back
			String userFlowValue=sharedPreferencesUtil.getUserValue();
			// The "A" marker makes this step happen once: later calls find it in the stored value
			// and skip the decrement.
			if (userFlowValue == null || !userFlowValue.contains("A")) {
				sharedPreferencesUtil
						.appendUserValue("A");
				
				int version = sharedPreferencesUtil
						.getAccountHelpInterceptVersion();
				// The guard keeps the stored version from going below zero.
				if (version > 0) {
					sharedPreferencesUtil
							.setAccountHelpInterceptVersion(--version);
				}
			} 
			
			// apply
			if (intercept.getHelpInterceptVersion() != null
					&& sharedPreferencesUtil
							.getAccountHelpInterceptVersion() != Integer
							.parseInt(intercept.getHelpInterceptVersion())) {
				// Integer.parseInt in the condition above throws NumberFormatException if the
				// server version is not a whole number.
				sharedPreferencesUtil
						.setAccountNavigationMiniGuide(true);
				model.setMiniGuide(new HelperMiniGuide(intercept
						.getPageType(), MiniGuideBuilder.buildGuide(
						accountLandingData.getMiniGuideSlide1(),
						accountLandingData.getMiniGuideSlide2(),
						intercept.getSlideList().size())));
				
				// Storing the server version makes the comparison equal on the next call, so the
				// guide is not built again until the server sends a different version.
				sharedPreferencesUtil
						.setAccountHelpInterceptVersion(Integer
								.parseInt(intercept
										.getHelpInterceptVersion()));
			}
		
		}

	}
}
