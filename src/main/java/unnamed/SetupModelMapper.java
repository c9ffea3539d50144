/*
 * Static helpers that turn deserialized page parts into setup UI models: headers, footers, page
 * models, button-action maps, nested page maps and confirmation dialogs. The footer wraps the map
 * that toActionMap produces, so every button in a page's button map becomes a footer action under
 * its button name. generatePageMapModel rebuilds each nested page through PageConverterLoader by
 * wrapping it under a "Page" key, then re-keys the results by page type. The confirmation builders
 * choose primary and secondary actions by link position.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.commons.exceptions.ResourceConsumingException;
import com.cybemex.mobilefirst.commons.exceptions.SessionTimeOut;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.HashMap;
import java.util.Map;

public final class SetupModelMapper {

	/**
	 * Requires a non-null page; the page's screen heading is stored as the header's second screen
	 * heading.
	 */
	public static SetupHeaderModel toHeaderModel(BasePage4 page) {
		return SetupHeaderModel.builder().setTitle(page.getTitle()).setMessage(page.getMessage()).setMessage2(page.getMessage2()).setScreenHeading2(page.getScreenHeading()).build();
	}

	public static SetupFooterModel toFooterModel(BasePage4 page) {
		return new SetupFooterModel(toActionMap(page));
	}

	/**
	 * Unlike the page models that converters build inline, this one also carries the page's
	 * analytics data.
	 */
	public static SetupPageModel toSetupPageModel(BasePage4 page) {
		SetupPageModel model = new SetupPageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
		model.setAnalyticsData(page.getAnalyticsData());
		return model;
	}

	/**
	 * Converts each button with the shared converter, then copies the analytics data, the disable
	 * flag and the extra parameters from the source button. A null button map yields an empty map,
	 * never null.
	 */
	public static HashMap<String, Action> toActionMap(BasePage4 page) {
		HashMap<String, ButtonActionWithExtraParams> buttonActions = page.getButtonMap();
		HashMap<String, Action> buttonActionsModel = new HashMap<>();

		if (buttonActions != null) {
			for (Map.Entry<String, ButtonActionWithExtraParams> entry : buttonActions.entrySet()) {
				ButtonActionWithExtraParams to = entry.getValue();
				Action buttonAction = SetupActionConverter.toModel(to);
				buttonAction.setAnalyticsData(to.getAnalyticsData());
				buttonAction.setDisableAction(to.isDisableAction());
				buttonAction.setExtraParams(to.getExtraParameters());
				buttonActionsModel.put(entry.getKey(), buttonAction);
			}
		}

		return buttonActionsModel;
	}

	/**
	 * Runs the same loop as toActionMap but copies only analytics data, so the disable flag and
	 * extra parameters stay as the converter set them.
	 */
	public static HashMap<String, Action> generateButtonActionsModel(HashMap<String, ButtonActionWithExtraParams> buttonActions) {
		HashMap<String, Action> buttonActionsModel = new HashMap<>();

		if (buttonActions != null) {
			for (Map.Entry<String, ButtonActionWithExtraParams> entry : buttonActions.entrySet()) {
				ButtonActionWithExtraParams to = entry.getValue();
				Action buttonAction = SetupActionConverter.toModel(to);
				buttonAction.setAnalyticsData(to.getAnalyticsData());
				buttonActionsModel.put(entry.getKey(), buttonAction);
			}
		}

		return buttonActionsModel;
	}

	/**
	 * Results are keyed by each built page's own page type, not by the incoming map key. Two
	 * entries whose pages share a page type leave only one of them, and pages that fail to build
	 * are dropped.
	 */
	public static HashMap<String, BaseResponse> generatePageMapModel(HashMap<String, JsonObject> pageMap) {
		HashMap<String, BaseResponse> pageMapModel = new HashMap<>();
		BaseResponse returnPage;

		if (pageMap != null) {
			for (Map.Entry<String, JsonObject> pageObject : pageMap.entrySet()) {
				returnPage = toPageModel(pageObject.getValue());

				if (returnPage != null) {
					pageMapModel.put(returnPage.getPageType(), returnPage);
				}
			}
		}

		return pageMapModel;
	}

	private static BaseResponse toPageModel(JsonObject toPage) {
		BaseResponse returnPage = null;

		if (toPage != null) {
			try {
				JsonObject entirePage = new JsonObject();
				// Wrapping under "Page" gives the nested object the top-level shape of a full
				// response string, so it can be parsed the same way.
				entirePage.add("Page", toPage);
				// build the corresponding PageObject from JsonElement
				returnPage = PageConverterLoader.buildPageResponse(entirePage.toString(), null);
			} catch (SessionTimeOut se) {
				// Both caught failures print the stack trace and turn into a null page, which
				// generatePageMapModel then skips.
				se.printStackTrace();
				returnPage = null;
			} catch (ResourceConsumingException re) {
				re.printStackTrace();
				returnPage = null;
			}
		}

		return returnPage;
	}

	/**
	 * Link 0 becomes the primary action and link 1 the secondary one, so the popup needs at least
	 * two links; with fewer, get(1) throws IndexOutOfBoundsException.
	 */
	public static ConfirmOperation toConfirmOperation(PopUpDetails popup) {
		ConfirmOperation confirmOperation = null;

		if (popup != null) {
			Action primaryAction = SetupActionConverter.toModel(popup.getLinks().get(0));
			Action secondaryAction = SetupActionConverter.toModel(popup.getLinks().get(1));
			// The ConfirmOperation constructor takes the secondary action before the primary one.
			confirmOperation = new ConfirmOperation(popup.getPageType(), popup.getTitle(), secondaryAction, primaryAction);
			confirmOperation.setMessage(popup.getMessage());
		}

		return confirmOperation;
	}

	/**
	 * With two or more links, link 0 is primary and link 1 is secondary. With exactly one link,
	 * that link becomes the secondary action and primary stays null. An empty link list throws at
	 * get(0).
	 */
	public static ConfirmOperation toConfirmOperationFromButtons(ClearSpotConfirmation confirmation) {
		ConfirmOperation confirmOperation = null;
		Action primaryAction = null;
		Action secondaryAction = null;

		if (confirmation != null) {
			if (confirmation.getLinks().size() > 1) {
				primaryAction = SetupActionConverter.toModel(confirmation.getLinks().get(0));
				secondaryAction = SetupActionConverter.toModel(confirmation.getLinks().get(1));
			} else {
				secondaryAction = SetupActionConverter.toModel(confirmation.getLinks().get(0));
			}

			confirmOperation = new ConfirmOperation(confirmation.getPageType(), confirmation.getTitle(), secondaryAction, primaryAction);
			confirmOperation.setMessage(confirmation.getMessage());
		}

		return confirmOperation;
	}
}
