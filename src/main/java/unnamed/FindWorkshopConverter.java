/*
 * Turns a workshop search page JSON payload into a FindWorkshopModel. convertWorkshop deserializes
 * it as RetailPageEnvelope, and buildWorkshop copies the page fields and business error.
 * buildActionList maps each RetailLink in the page's item list through buildLinkAction, and the
 * progress percent string is parsed last.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.FindWorkshopModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailLink;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

import java.util.ArrayList;
import java.util.List;

public class FindWorkshopConverter implements Converter {
	@Override
	public BaseResponse convert(String jsonString) {
		return convertWorkshop(jsonString);
	}

	public FindWorkshopModel convertWorkshop(String jsonString) {
		RetailPageEnvelope envelope = JsonHelper
				.deserializeObject(RetailPageEnvelope.class, jsonString);
		FindWorkshopModel model = buildWorkshop(envelope);

		return model;
	}

	private FindWorkshopModel buildWorkshop(RetailPageEnvelope envelope) {
		RetailPage page = envelope.getPage();

		FindWorkshopModel model = new FindWorkshopModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
		model.setMdn(page.getMdn());

		model.setWelcomeMsg(page.getWelcomeMsg());
		model.setUsrGreeting(page.getUsrGreeting());
		model.setItemList(buildActionList(envelope));

		model.setBusinessError(BusinessErrorConverter.toModel(envelope
				.getResponseInfo()));

		// A progress percent such as "75" becomes 75.0f. A non-numeric string is caught and leaves
		// the percentage unset.
		if (page.getProgressPercent() != null) {
			try {
				model.setProgressPercentage(Float.parseFloat(page
						.getProgressPercent()));
			} catch (NumberFormatException ignore) {
			}
		}

		return model;
	}

	/**
	 * Keeps item order with one action per link, so three links give three actions.
	 */
	private List<OpenRetailPageAction> buildActionList(RetailPageEnvelope envelope) {
        List<RetailLink> rawList = new ArrayList<RetailLink>();
        rawList.addAll(envelope.getPage().getItemList());
        List<OpenRetailPageAction> actionList = new ArrayList<OpenRetailPageAction>();
        for (RetailLink link : rawList) {
            actionList.add(buildLinkAction(link));
        }
        return actionList;
    }

    /**
     * A link without an action type is given "url" before mapping, which changes the link object
     * itself. The result of RetailLinkMapper.toAction is cast to OpenRetailPageAction, then image
     * name, flow, id and url are copied from the link.
     */
    private OpenRetailPageAction buildLinkAction(RetailLink link) {
        if(link.getActionType()==null){
            link.setActionType("url");
        }
        OpenRetailPageAction action = (OpenRetailPageAction) RetailLinkMapper.toAction(link);
        action.setImageName(link.getImgName());
        action.setFlow(link.getFlow());
        action.setId(link.getId());
        action.setUrl(link.getUrl());
        return action;
    }
}
