/*
 * Builds a device selection screen model for international plans from JSON. The page model's radio
 * items come from the module map's eligible devices or, for the two group page types, from the
 * page's device list, which replaces the former. Buttons in the page's button map become primary,
 * secondary, tertiary and back actions. The primary button's extra parameters are kept in a field
 * from buildDeviceSelectionPage until setGroupExtraParams reads them, so those steps must run in
 * that order, and one instance shared across concurrent conversions would mix their parameters.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlDeviceSelectionModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlDeviceSelectionPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntlDeviceSelectionConverter implements Converter
{
	/**
	 * Only assigned, never reset, so it keeps the map from the last response whose primary button
	 * carried extra parameters.
	 */
	private Map<String,Object> extraParameters;


	public IntlDeviceSelectionConverter()
	{
		super();
	}

	@Override
	public BaseResponse convert(String response)
	{
		return convertDeviceSelection(response);
	}

	/**
	 * Returns null when deserialization yields null; both the model and its page model take the
	 * page type and screen heading.
	 */
	public IntlDeviceSelectionModel convertDeviceSelection(String jsonResponse)
	{
		CedarEnvelope response = JsonHelper.deserializeObject(CedarEnvelope.class, jsonResponse);
		IntlDeviceSelectionModel model = null;
		if (response != null)
		{
			model = new IntlDeviceSelectionModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
			model.setDevicePage(buildDeviceSelectionPage(response));
		}

		return model;
	}

	private IntlDeviceSelectionPageModel buildDeviceSelectionPage(CedarEnvelope response)
	{
		IntlDeviceSelectionPageModel model = new IntlDeviceSelectionPageModel(response.getPage().getPageType(), response.getPage().getScreenHeading());

		if ((response.getModuleMap() != null) && (response.getModuleMap().getEligibleDeviceList() != null))
		{
			model.setItemList(toDeviceRadioItems(response.getModuleMap().getEligibleDeviceList().getEligibleDevices()));
		}

		// For these two page types, matched ignoring case, the group list overwrites any
		// eligible-device list set just above.
		if ((response.getPage().getPageType().equalsIgnoreCase("addOrRemoveDeviceToGroup")) || (response.getPage().getPageType().equalsIgnoreCase("assignDeviceToGroup")))
		{
			model.setItemList(toGroupRadioItems(response.getPage().getDeviceList()));
		}

		// From here the button map is read without a null check, so the page needs one.
		if (response.getPage().getButtonMap().get("CustomerSupportLink") != null)
		{
			model.setPrimaryAction(SetupActionConverter.toModel((ButtonAction)response.getPage().getButtonMap().get("CustomerSupportLink")));
		}

		if (response.getPage().getButtonMap().get("Link") != null)
		{
			model.setSecondaryAction(SetupActionConverter.toModel((ButtonAction)response.getPage().getButtonMap().get("Link")));
		}
		// the primary button's extra parameters are moved off the button before it is converted
		if ((response.getPage().getButtonMap().get("PrimaryButton") != null) && (response.getPage().getButtonMap().get("PrimaryButton").getExtraParameters() != null))
		{
			new ArrayList();
			// The "Destinations" entry is cast to a raw List and becomes the model's options; the
			// whole map is kept in the field for setGroupExtraParams.
			model.setOptions((List)(response.getPage().getButtonMap().get("PrimaryButton")).getExtraParameters().get("Destinations"));
			extraParameters = response.getPage().getButtonMap().get("PrimaryButton").getExtraParameters();
			// Clearing the parameters changes the deserialized response, so the tertiary action
			// converted below carries none of its own; for group page types setGroupExtraParams
			// adds them back, filtered to strings.
			response.getPage().getButtonMap().get("PrimaryButton").setExtraParameters(null);
		}

		if (response.getPage().getButtonMap().get("PrimaryButton") != null)
		{
			model.setTertiaryAction(SetupActionConverter.toModel((ButtonAction)response.getPage().getButtonMap().get("PrimaryButton")));
		}

		// Must follow the tertiary action assignment, since setGroupExtraParams reads
		// model.getTertiaryAction().
		setGroupExtraParams(model, response);
		setSecondaryButton(model, response);

		model.setTitle(response.getPage().getTitle());
		if (response.getPage().getMessage() != null)
		{
			model.setMessage(response.getPage().getMessage());
		}
		if (response.getPage().getAnalyticsData() != null)
		{
			model.setAnalyticsData(response.getPage().getAnalyticsData());
		}

		return model;
	}

	/**
	 * Maps "SecondaryButton" to the back action when present.
	 */
	private void setSecondaryButton(IntlDeviceSelectionPageModel model, CedarEnvelope envelope)
	{
		if (envelope.getPage().getButtonMap().get("SecondaryButton") != null)
		{
			model.setBackAction(SetupActionConverter.toModel((ButtonAction)envelope.getPage().getButtonMap().get("SecondaryButton")));
		}
	}

	/**
	 * For the group page types, copies the stored parameters onto the tertiary action; that action
	 * exists only when the button map has a "PrimaryButton".
	 */
	private void setGroupExtraParams(IntlDeviceSelectionPageModel model, CedarEnvelope response)
	{
		if ((response.getPage().getPageType().equalsIgnoreCase("addOrRemoveDeviceToGroup")) || (response.getPage().getPageType().equalsIgnoreCase("assignDeviceToGroup")))
		{
			model.getTertiaryAction().setExtraParams(toStringParams(extraParameters));
		}
	}

	/**
	 * One unselected item per device, with the MDN as id, nickname as title and the message.
	 * String flags go through Boolean.parseBoolean, so "TRUE" or "true" give true and any other
	 * text false; the image icon is stored as footer text.
	 */
	private List<RadioSelectionArrayItemModel> toDeviceRadioItems(List<EligibleDevice> eligibleDevices)
	{
		List<RadioSelectionArrayItemModel> items = new ArrayList();

		if (eligibleDevices != null)
		{
			for (EligibleDevice device : eligibleDevices)
			{
				RadioSelectionArrayItemModel item = new RadioSelectionArrayItemModel(device.getMdn(), device.getDeviceNickName(), device.getMessage(),
						false);
				if (device.getEditable() != null)
				{
					item.setEditable(Boolean.parseBoolean(device.getEditable()));
				}
				if (device.getImageIcon() != null)
				{
					item.setFooterText(device.getImageIcon());
				}
				if (device.getMessageColor() != null)
				{
					item.setMessageColor(device.getMessageColor());
				}
				if (device.getDisableAction() != null)
				{
					item.setDisableAction(Boolean.parseBoolean(device.getDisableAction()));
				}
				if (device.getImageIcon() != null)
				{
					item.setFooterText(device.getImageIcon());
				}
				if (device.getSelected() != null)
				{
					item.setSelected(Boolean.parseBoolean(device.getSelected()));
				}

				items.add(item);
			}
		}

		return items;
	}

	/**
	 * Group items get an empty id and are always editable with the action disabled. The change
	 * text map's colour becomes the message colour and its message the link URL; selected is
	 * unboxed from a Boolean.
	 */
	private List<RadioSelectionArrayItemModel> toGroupRadioItems(List<DeviceSummary> deviceSummary)
	{
		List<RadioSelectionArrayItemModel> items = new ArrayList();

		if (deviceSummary != null)
		{
			for (DeviceSummary device : deviceSummary)
			{
				RadioSelectionArrayItemModel item = new RadioSelectionArrayItemModel("", device.getName(), device.getMessage(), false);
				item.setEditable(true);
				item.setDisableAction(true);
				if (device.getStatus() != null)
				{
					item.setStatus(device.getStatus());
				}
				if (device.getMac() != null)
				{
					item.setMac(device.getMac());
				}
				if ((device.getChangeTextMap() != null) && (device.getChangeTextMap().getColor() != null))
				{
					item.setMessageColor(device.getChangeTextMap().getColor());
				}
				if ((device.getChangeTextMap() != null) && (device.getChangeTextMap().getMessage() != null))
				{
					item.setLinkUrl(device.getChangeTextMap().getMessage());
				}
				if (device.getSelected() != null)
				{
					item.setSelected(device.getSelected().booleanValue());
				}

				items.add(item);
			}
		}

		return items;
	}

	/**
	 * Keeps only entries whose value is a String, so {"a":"x","b":5} gives {"a":"x"}; null input
	 * gives an empty map.
	 */
	private Map<String, String> toStringParams(Map<String, Object> extraparams)
	{
		Map<String, String> params = new HashMap();

		if (extraparams != null)
		{
			for (Map.Entry<String, Object> param : extraparams.entrySet())
			{
				if ((param.getValue() instanceof String))
				{
					params.put(param.getKey(), param.getValue().toString());
				}
			}
		}

		return params;
	}
}
