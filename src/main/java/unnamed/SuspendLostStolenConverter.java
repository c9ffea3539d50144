/*
 * Deserializes a lost-or-stolen suspension response and builds a SuspendLostStolenModel with its
 * option list, primary and secondary buttons, confirmation popups and an optional tell-me-more
 * page. The page supplies the options and buttons, while the response's page map supplies the
 * popups and the tell-me-more content, so both must be present. Popups are keyed by their label
 * id. A secondary button whose action type is back or cancel is kept as a plain Action instead of
 * going through the shared converter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendLostStolenModel;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendLostStolenOptionListModel;
import com.cybemex.mobilefirst.setup.models.account.device.TellMeMoreModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SuspendLostStolenConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseSuspendLostStolen(jsonString);
	}

	public SuspendLostStolenModel parseSuspendLostStolen(String jsonString) {
		SuspendLostStolenResponse resonse = JsonHelper.deserializeObject(SuspendLostStolenResponse.class, jsonString);
		return toSuspendLostStolenModel(resonse);
	}

	private SuspendLostStolenModel toSuspendLostStolenModel(SuspendLostStolenResponse response) {
		OptionPage page = response.getPage();
		SuspendLostStolenModel model = new SuspendLostStolenModel(page.getPageType(), page.getScreenHeading());
		model.setPageType(page.getPageType());
		model.setMessage(response.getModuleMap().getMessageModule().getMessage());
		model.setTitle(page.getTitle());
		model.setScreenHeading(page.getScreenHeading());
		// The page's continue label is used as the sub-heading.
		model.setSubHeading(page.getContinueLabel());
		model.setOptionList(toOptionModels(page.getOptionList()));
		model.setPrimaryAction(SetupActionConverter.toModel(page.getButtonMap().getPrimaryButton()));
		model.setSecondaryAction(toSecondaryAction(page.getButtonMap().getSecondaryButton()));
		model.setScreenHeading(page.getScreenHeading());
		// Both calls dereference the page map, so it must be non-null even when it holds no
		// popups.
		model.setConfirmOperations(toConfirmOperationMap(response.getPageMap()));
		model.setTellMeMore(toTellMeMoreModel(response.getPageMap().getTellMeMore()));
		return model;
	}

	/**
	 * Each of the three popups is added only if it is present and has a label id. For example, if
	 * only the courtesy popup has one, the map holds a single entry under that id. Popups that
	 * share a label id leave the one added last, in the order kb, courtesy, reduced-rate.
	 */
	private HashMap<String, ConfirmOperation> toConfirmOperationMap(PopUps pageMap) {
		HashMap<String, ConfirmOperation> confirmOperations = new HashMap<>();
		addConfirmOperation(confirmOperations, pageMap.getKbPopUp());
		addConfirmOperation(confirmOperations, pageMap.getCourtesyPopUp());
		addConfirmOperation(confirmOperations, pageMap.getReducedRatePopUp());
		return confirmOperations;
	}

	private void addConfirmOperation(HashMap<String, ConfirmOperation> confirmOperations, PopUpDetails popUpDetails) {
		if (popUpDetails != null && popUpDetails.getLabelId() != null) {
			confirmOperations.put(popUpDetails.getLabelId(), SetupModelMapper.toConfirmOperation(popUpDetails));
		}
	}

	/**
	 * Returns null when there is no tell-me-more popup. Otherwise the button map must hold a
	 * "PrimaryButton" entry, because its converted action also supplies the model's presentation
	 * style.
	 */
	private TellMeMoreModel toTellMeMoreModel(PopUpDetails tellMeMore) {
		TellMeMoreModel model = null;
		if (tellMeMore != null) {
			model = new TellMeMoreModel(tellMeMore.getPageType(), tellMeMore.getScreenHeading());
			model.setActionList(toActionList(tellMeMore.getInfoList()));
			Action primaryAction = SetupActionConverter.toModel(tellMeMore.getButtonMap().get("PrimaryButton"));
			model.setPrimaryAction(primaryAction);
			model.setPageType(tellMeMore.getPageType());
			model.setScreenHeading(tellMeMore.getScreenHeading());
			model.setTitle(tellMeMore.getTitle());
			model.setPresentationStyle(primaryAction.getPresentationStyle());
		}
		return model;
	}

	/**
	 * Each converted action also receives the source button's message text. A null list throws
	 * rather than yielding an empty list.
	 */
	private List<Action> toActionList(List<ButtonAction> actionList) {
		List<Action> list = new ArrayList<Action>();
		for (ButtonAction buttonAction : actionList) {
			Action action = SetupActionConverter.toModel(buttonAction);
			action.setMessage(buttonAction.getMsg());
			list.add(action);
		}
		return list;
	}

	/**
	 * Keeps the option order. Each option's label id becomes the action URL, its label number
	 * becomes the page id, and its tell-more button becomes the option's action. A null option
	 * list throws.
	 */
	private List<SuspendLostStolenOptionListModel> toOptionModels(List<OptionItem> optionList) {
		List<SuspendLostStolenOptionListModel> list = new ArrayList<>();
		SuspendLostStolenOptionListModel listModel;
		for (OptionItem item : optionList) {
			listModel = new SuspendLostStolenOptionListModel();
			listModel.setLabel(item.getLabel());
			listModel.setActionUrl(item.getLabelId());
			listModel.setActionText(item.getLabelMessage());
			listModel.setPageId(item.getLabelNumber());
			listModel.setAction(SetupActionConverter.toModel(item.getTellMore()));
			list.add(listModel);
		}
		return list;
	}

	// back and cancel buttons stay plain actions
	private Action toSecondaryAction(ButtonAction secondaryButton) {
		Action model;
		String actionType = secondaryButton.getActionType();
		// The match ignores case, so "Back" or "CANCEL" also take the plain path; a null action
		// type throws here.
		if (actionType.equalsIgnoreCase("back") || actionType.equalsIgnoreCase("cancel")) {
			model = new Action(secondaryButton);
		} else {
			model = SetupActionConverter.toModel(secondaryButton);
		}
		return model;
	}

}
