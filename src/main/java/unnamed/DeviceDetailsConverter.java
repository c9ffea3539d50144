/*
 * Turns a JSON string into a DeviceDetailsModel that wraps a DeviceDetailsManageModel.
 * buildDeviceDetailsModel copies the UpgradeDetails fields into the manage model and then layers
 * on optional sections from the module map and page map: the device details page, a tell-me-more
 * popup, upgrade option cards that replace the upgrade cards, and a web view page that yields both
 * an insurance claim model and an OAuth sign-in model. Link analytics data becomes a map keyed by
 * link position. The outer model takes its presentation style from the device details page
 * heading.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.OAuthSignInModel;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsManageModel;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceDetailsModel;
import com.cybemex.mobilefirst.setup.models.account.device.TellMeMoreModel;
import com.cybemex.mobilefirst.setup.models.account.device.TmpInsuranceClaimModel;
import com.cybemex.mobilefirst.setup.models.oauthsignin.OauthPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This converter class for Device Details.
 * 
 */
public class DeviceDetailsConverter implements Converter {

	@Override
	public BaseResponse convert(String result) {
		return convertDeviceDetails(result);
	}

	public DeviceDetailsModel convertDeviceDetails(String result) {
		DeviceDetailsResponse2 response2 = (DeviceDetailsResponse2) JsonHelper
				.deserializeObject(DeviceDetailsResponse2.class, result);
		return buildDeviceDetailsModel(response2);
	}

	public DeviceDetailsModel buildDeviceDetailsModel(
			final DeviceDetailsResponse2 response2) {
		// Stays empty when the response has no module map, and is then passed to the outer model
		// as is.
		String presentationStyle = "";
		UpgradeDetails details = response2.getUpgradeDetails();
		DeviceDetailsManageModel deviceDetailsManageModel = new DeviceDetailsManageModel(
				details.getPageType(), details.getScreenHeading(),
				details.getPresentationStyle());
		deviceDetailsManageModel.setButtonMap(details.getButtonMap());
		deviceDetailsManageModel.setPageType(details.getPageType());
		deviceDetailsManageModel.setMessage(details.getMessage());
		deviceDetailsManageModel.setTitle(details.getTitle());
		deviceDetailsManageModel.setDeviceImage(details.getDeviceImage());
		deviceDetailsManageModel.setScreenHeading(details.getScreenHeading());
		// The MDN field receives the same message value as setMessage above.
		deviceDetailsManageModel.setMdn(details.getMessage());
		deviceDetailsManageModel.setMessage2(details.getMessage2());
		deviceDetailsManageModel.setMessage2Color(details.getMessage2Color());
		deviceDetailsManageModel.setLinks(details.getLinks());
		deviceDetailsManageModel.setDvcStateBarGraphPercentage(details
				.getDvcStateBarGraphPercentage());
		deviceDetailsManageModel.setDvcStatePaymentProgress(details
				.getDvcStatePaymentProgress());
		deviceDetailsManageModel.setDvcStateTitle(details.getDvcStateTitle());
		deviceDetailsManageModel.setUpgradeIndicatorPercentage(details
				.getUpgradeIndicatorPercentage());
		deviceDetailsManageModel.setDvcStateUpgradePayment(details
				.getDvcStateUpgradePayment());
		deviceDetailsManageModel
				.setUpgradeEligibilityStatusTracker(details.getUpgradeEligibilityStatusTracker());
		deviceDetailsManageModel.setFmiMessage(details.getFmiMessage());
		// Map keys are positions in the links list; see buildAnalyticsReqMap.
		deviceDetailsManageModel.setAnalyticsReqDataMap(buildAnalyticsReqMap(details));
		if (response2.getModuleMap() != null) {
			deviceDetailsManageModel.setDeviceDetailsPage(response2.getModuleMap().getDeviceDetailsPage());
			// When a module map is present, its device details page must be non-null, since its
			// heading is read here as the outer presentation style.
			presentationStyle = response2.getModuleMap().getDeviceDetailsPage()
					.getScreenHeading();
		}
		// These cards are only a default: they are replaced further down when the module map has
		// an upgrade option with cards, so this call must stay before that block.
		deviceDetailsManageModel.setCards(details.getCards());

		if (response2.getPageMap() != null) {
			final PopUpDetails details2 = response2.getPageMap()
					.getPopUpDetails();
			if (details2 != null) {
				deviceDetailsManageModel
						.setTellMeMore(buildTellMeMoreModel(details2));
			}
		}
		if (response2.getModuleMap() != null) {
			final UpgradeOption details2 = response2.getModuleMap()
					.getUpgradeOption();
			if (details2 != null && details2.getCards() != null) {
				deviceDetailsManageModel.setCards(details2.getCards());
			}
		}

		if (response2.getPageMap() != null) {
			final WebViewPage details2 = response2.getPageMap()
					.getWebViewPage();
			if (details2 != null) {

				// The page type comes from the web view page, and the second constructor argument
				// is always an empty string.
				final TmpInsuranceClaimModel tmpInsuranceClaimModel = new TmpInsuranceClaimModel(
						details2.getPageType(), "");
				// The browser URL is what gets stored as the claim number.
				tmpInsuranceClaimModel.setClaimNumber(details2.getBrowserUrl());
				tmpInsuranceClaimModel.setTemplate(details2.getTemplate());
				tmpInsuranceClaimModel.setExtras(details2.getHeaderParameters());
				deviceDetailsManageModel
						.setInsuranceClaim(tmpInsuranceClaimModel);

				WebViewPage webViewPage = response2.getPageMap()
						.getWebViewPage();
				// The same web view page also feeds an OAuth page model, with its cookies
				// converted through CommonUtils and the final flag set to false.
				OauthPageModel oauthPageModel = new OauthPageModel(
						SetupModelMapper.toSetupPageModel(webViewPage),
						webViewPage.getBrowserUrl(),
						webViewPage.getExtraParameters(),
						webViewPage.getHeaderParameters(),
						CommonUtils.convertCookies(webViewPage.getCookies()),
						false);

				// The confirm operation, page model and footer all derive from the web view page;
				// the last two arguments are null.
				final OAuthSignInModel oAuthSignInModel = new OAuthSignInModel(
						SetupModelMapper.toConfirmOperation(response2.getPageMap()
								.getWebViewPage()),
						oauthPageModel,
						SetupModelMapper.toFooterModel(webViewPage),
						null, null);
				deviceDetailsManageModel.setOAuthSignIn(oAuthSignInModel);
			}
		}
		// The tab value is passed to the constructor and set again through setTabs.
		DeviceDetailsModel deviceDetailsModel = new DeviceDetailsModel(
				details.getPageType(), presentationStyle, details.getTab());
		deviceDetailsModel.setManageModel(deviceDetailsManageModel);
		deviceDetailsModel.setTabs(details.getTab());
		// Registers the manage model as a response held by the outer model.
		deviceDetailsModel.putResponse(deviceDetailsManageModel);
		return deviceDetailsModel;
	}

	/**
	 * Returns null for null details. Otherwise the button map must hold a "PrimaryButton" entry,
	 * because the converted action's presentation style becomes the popup's style.
	 */
	private TellMeMoreModel buildTellMeMoreModel(final PopUpDetails details) {
		TellMeMoreModel tellMeMore = null;
		if (details != null) {
			tellMeMore = new TellMeMoreModel(details.getPageType(),
					details.getScreenHeading());
			tellMeMore.setActionList(toActionList(details.getInfoList()));
			// The map entry is cast to ButtonAction before conversion, so the "PrimaryButton"
			// value must be of that type.
			Action action = SetupActionConverter.toModel((ButtonAction) details.getButtonMap()
					.get("PrimaryButton"));
			tellMeMore.setPrimaryAction(action);
			tellMeMore.setPageType(details.getPageType());
			tellMeMore.setScreenHeading(details.getScreenHeading());
			tellMeMore.setTitle(details.getTitle());
			tellMeMore.setPresentationStyle(action.getPresentationStyle());
			return tellMeMore;
		}
		return tellMeMore;
	}

	/**
	 * Produces one Action per button, in list order, and copies each button's msg into the
	 * action's message. infoList must not be null.
	 */
	private List<Action> toActionList(final List<ButtonAction> infoList) {
		Action action = null;
		List<Action> actions = new ArrayList<Action>();
		for (ButtonAction buttonAction : infoList) {
			action = SetupActionConverter.toModel(buttonAction);
			action.setMessage(buttonAction.getMsg());
			actions.add(action);
		}
		return actions;
	}

	/**
	 * Only links that carry analytics data get an entry, so keys can have gaps: for links [a, b
	 * without data, c] the keys are 0 and 2. A null links list gives an empty map.
	 */
	private Map<Integer, AnalyticsReqData> buildAnalyticsReqMap(
			final UpgradeDetails details) {
		Map<Integer, AnalyticsReqData> anaReqDataMap = new HashMap<Integer, AnalyticsReqData>();
		List<NavigationLink2> linkList = details.getLinks();
		if (linkList != null) {
			for (int j = 0; j < linkList.size(); j++) {
				com.cybemex.mobilefirst.core.net.tos.AnalyticsReqData anaReqData = linkList.get(j)
						.getAnalyticsReqData();
				if (anaReqData != null) {
					// Copies the nine transport fields into the core AnalyticsReqData model.
					AnalyticsReqData analyticsReqData = new AnalyticsReqData(
							anaReqData.getName(),
							anaReqData.getDefaultContent(),
							anaReqData.getAnalyticsReq(),
							anaReqData.getTimeout(),
							anaReqData.getAt_property(),
							anaReqData.getProfileParameters(),
							anaReqData.getOrderParameters(),
							anaReqData.getMboxParameters(),
							anaReqData.getRequestLocationPrameters());
					anaReqDataMap.put(j, analyticsReqData);
				}
			}
		}
		return anaReqDataMap;
	}

}
