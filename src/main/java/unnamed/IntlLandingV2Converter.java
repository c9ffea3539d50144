/*
 * Converts a JSON landing response into a landing model with a device list, a link action and tab
 * actions. toLandingV2Model deserializes a GlenEnvelope, builds the page model and fills its items
 * through toDeviceList, which uses toLinkModelList for each device's plans; when tabs exist it
 * also fills the page's actions. buildLandingV2Model then wraps the page model with header,
 * footer, business error and page map models. A null envelope gives null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLandingV2DevicesListItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLandingV2LinkModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLandingV2Model;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLandingV2PageModel;

import java.util.ArrayList;
import java.util.List;

public class IntlLandingV2Converter implements Converter {
	/**
	 * Holds the device item most recently built by toDeviceList; it is overwritten on each
	 * iteration and kept between calls on the same converter instance.
	 */
	IntlLandingV2DevicesListItemModel lastDeviceItem;

	@Override
	public BaseResponse convert(String source) {
		return toLandingV2Model(source);
	}

	public IntlLandingV2Model toLandingV2Model(String source) {
		GlenEnvelope landingResponse = JsonHelper.deserializeObject(GlenEnvelope.class, source);
		IntlLandingV2PageModel itemsListModel = null;
		if (landingResponse != null) {
			itemsListModel = new IntlLandingV2PageModel(SetupModelMapper.toSetupPageModel(landingResponse.getPage()));
			itemsListModel.setItemList(toDeviceList(landingResponse.getPage().getDevicesList()));
			itemsListModel.setAction(SetupActionConverter.toModel(landingResponse.getPage().getIrcLink()));
		}
		// Tab actions are converted here for the page model and again in buildLandingV2Model for
		// the outer model, so each model gets its own list.
		if (landingResponse != null && landingResponse.getPage().getTab() != null) {
			itemsListModel.setActions(toActionList(landingResponse.getPage().getTab()));
		}
		// itemsListModel is non-null whenever landingResponse is, so the builder never receives a
		// null page model.
		return landingResponse != null ? buildLandingV2Model(landingResponse, itemsListModel) : null;
	}

	private List<SerializableMarker> toDeviceList(ArrayList<DeviceInfo12> devices) {
		List<SerializableMarker> deviceList = new ArrayList<SerializableMarker>();
		// A null device list makes this loop throw; a device without international plans gets a
		// null link list rather than an empty one.
		for (DeviceInfo12 deviceInfo : devices) {
			lastDeviceItem = new IntlLandingV2DevicesListItemModel(deviceInfo.getDeviceName(), deviceInfo.getMdn(), deviceInfo.getModel(),
					deviceInfo.getImageURL(), deviceInfo.getPlansIncludedText(), deviceInfo.getInfoMsg(),
					deviceInfo.getIntlPlans() != null ? toLinkModelList(deviceInfo.getIntlPlans()) : null);
			deviceList.add(lastDeviceItem);
		}
		return deviceList;
	}

	private List<IntlLandingV2LinkModel> toLinkModelList(List<IntlLandingV2Link> links) {
		List<IntlLandingV2LinkModel> linkList = new ArrayList<IntlLandingV2LinkModel>();
		for (IntlLandingV2Link link : links) {
			IntlLandingV2LinkModel linkModel = new IntlLandingV2LinkModel(link.getId(), link.getTitle(), link.getMessage(), link.getSubtitle(),
					link.getIcon(), SetupActionConverter.toModel(link.getButtonAction()));
			// Each link must have a button action that converts to a non-null model, because its
			// disable flag is copied onto the primary action.
			linkModel.getPrimaryAction().setDisableAction(link.getButtonAction().isDisableAction());
			linkModel.setSecondaryAction(SetupActionConverter.toModel(link.getLink()));
			linkList.add(linkModel);
		}
		return linkList;
	}

	private IntlLandingV2Model buildLandingV2Model(GlenEnvelope landingResponse, IntlLandingV2PageModel itemsListModel) {
		IntlLandingV2Model landingV2Model = new IntlLandingV2Model(SetupModelMapper.toHeaderModel(landingResponse.getPage()), itemsListModel,
				SetupModelMapper.toFooterModel(landingResponse.getPage()), BusinessErrorConverter.toModel(landingResponse.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(landingResponse.getPageMap()));
		if (landingResponse.getPage().getTab() != null) {
			landingV2Model.setActions(toActionList(landingResponse.getPage().getTab()));
		}
		return landingV2Model;
	}

	/**
	 * Converts each button action in order; an empty list gives an empty list.
	 */
	private static ArrayList<Action> toActionList(List<ButtonAction> actions) {
		ArrayList<Action> actionMap = new ArrayList<Action>();
		for (ButtonAction buttonAction : actions) {
			actionMap.add(SetupActionConverter.toModel(buttonAction));
		}
		return actionMap;
	}

}
