/*
 * Deserializes a truck roll confirmation response and builds the page model behind
 * TruckRollConfirmationModel. The page gets its header, title and title color, image URL, and a
 * bottom message joined from three optional parts. The same bottom message list is converted
 * twice: once grouped into bottom message models, once flattened into confirmation items with
 * separator styling. The result wraps the page with a response header, presentation style,
 * business error and page map, all built from the same response.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.ConfirmationListItemModel;
import com.cybemex.mobilefirst.routermanagement.models.MyPlanMixAndMatchBottomMessageModel;
import com.cybemex.mobilefirst.routermanagement.models.MyPlanMixAndMatchConfirmationPageModel;
import com.cybemex.mobilefirst.routermanagement.models.TruckRollConfirmationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is to interpret the model of truck roll confirmation page
 */
public class TruckRollConfirmationConverter  implements Converter {
	@Override
	public BaseResponse convert(String data) {
		return toTruckRollConfirmationModel(data);
	}

	public TruckRollConfirmationModel toTruckRollConfirmationModel(String jsonObject) {
		PageWrapper5 truckRollConfirmationResponse = JsonSerializationHelper.deserializeObject(PageWrapper5.class, jsonObject);
		MyPlanMixAndMatchConfirmationPageModel page = new MyPlanMixAndMatchConfirmationPageModel(ImageConverter.toPageHeader(truckRollConfirmationResponse.getPage()));
		page.setTitleColor(truckRollConfirmationResponse.getPage().getTitleColor());
		page.setTitle(truckRollConfirmationResponse.getPage().getTitle());

		// Parts are joined with no separator and empty or null parts are skipped, so prefix "Call
		// " with a null message and postfix "today" gives "Call today"; if all three are empty the
		// result is "".
		String bottomMessage = "";
		if(!TextUtils.isEmpty(truckRollConfirmationResponse.getPage().getBottomMessagePrefix())){
			bottomMessage += truckRollConfirmationResponse.getPage().getBottomMessagePrefix();
		}
		if(!TextUtils.isEmpty(truckRollConfirmationResponse.getPage().getBottomMessage())){
			bottomMessage+= truckRollConfirmationResponse.getPage().getBottomMessage();
		}
		if(!TextUtils.isEmpty(truckRollConfirmationResponse.getPage().getBottomMessagePostfix())){
			bottomMessage+=truckRollConfirmationResponse.getPage().getBottomMessagePostfix();
		}

		page.setBottomMessage(bottomMessage);
		page.setImageUrl(truckRollConfirmationResponse.getPage().getImageURL());
		// Both builders read the same list: this one keeps one model per group, and the next line
		// flattens every group's items into one list.
		page.setBottomMessages(buildBottomMessageModels(truckRollConfirmationResponse.getPage().getBottomMessageList()));
		page.setConfirmationItems(buildConfirmationListItems(truckRollConfirmationResponse.getPage().getBottomMessageList()));

		// The page is cast to BasePage for the response header, while the presentation style is
		// read from the page as it is.
		return new TruckRollConfirmationModel(ImageConverter.toResponseHeader((BasePage) truckRollConfirmationResponse.getPage()), page, ImageConverter.toPresentationStyle(truckRollConfirmationResponse.getPage()),BusinessErrorConverter.toModel(truckRollConfirmationResponse.getResponseInfo()), ImageConverter.generatePageMapModel(truckRollConfirmationResponse.getPageMap()));
	}


	/**
	 * Walks the groups in order and adds each group's items in order to one flat list; each
	 * group's item list must be non-null. For groups of sizes 2 and 3 the result has five items:
	 * the first and third carry their group's action map, the second gets a #CCCCCC line, and the
	 * fifth gets #000000 because it ends the last group. A one-item group gets both the action map
	 * and the line on that item.
	 */
	private List<ConfirmationListItemModel> buildConfirmationListItems(List<ActionListItems> listItems){
		List<ConfirmationListItemModel> confirmationItems = new ArrayList<ConfirmationListItemModel>();
		if (listItems != null) {
			for(int i=0;i<listItems.size();i++){
				ActionListItems items = listItems.get(i);
				for(int j=0;j<items.getListItems().size();j++){
					LinkMessage linkMessage = items.getListItems().get(j);
					ConfirmationListItemModel itemModel = new ConfirmationListItemModel();
					itemModel.setTitle(linkMessage.getTitle());
					itemModel.setMessage(linkMessage.getMessage());
					// Without a link the item keeps no primary action, subtitle or footnote; with
					// one, the subtitle comes from the link title and the footnote from its title
					// prefix.
					if(linkMessage.getLink()!=null){
						itemModel.setPrimaryAction(SetupActionConverter.toModel(linkMessage.getLink()));
						itemModel.setSubtitle(linkMessage.getLink().getTitle());
						itemModel.setFootnote(linkMessage.getLink().getTitlePrefix());
					}
					// Only the first item of a group carries the group's action map, so a group's
					// action appears once in the flat list.
					if(j == 0 && listItems.get(i).getActionMap() !=null){
						itemModel.setActionMap(SetupActionConverter.toModel(listItems.get(i).getActionMap()));
					}
					// the last item of each group gets a separator line, darker for the last group
					if(j == items.getListItems().size() - 1){
						itemModel.setSelected(true);
						itemModel.setLineColor("#CCCCCC");
						if(i==listItems.size()-1){
							itemModel.setLineColor("#000000");
						}
					}
					confirmationItems.add(itemModel);
				}
			}
		}
		return confirmationItems;
	}

	/**
	 * Produces one bottom message model per group, in group order, each holding that group's
	 * items; unlike the flat list, the link is converted without a null check and the group action
	 * is set on the group model itself.
	 */
	private List<MyPlanMixAndMatchBottomMessageModel> buildBottomMessageModels(List<ActionListItems> listItems){
		List<MyPlanMixAndMatchBottomMessageModel> messageModels = new ArrayList<MyPlanMixAndMatchBottomMessageModel>();
		if(listItems!=null){
			for(int i=0;i<listItems.size();i++){
				MyPlanMixAndMatchBottomMessageModel bottomMessageModel = new MyPlanMixAndMatchBottomMessageModel();
				ActionListItems actionListItems =listItems.get(i);
				List<ConfirmationListItemModel> confirmationModels = new ArrayList<ConfirmationListItemModel>();
				for(int j=0;j<actionListItems.getListItems().size();j++){
					LinkMessage linkMessage =actionListItems.getListItems().get(j);
					ConfirmationListItemModel itemModel = new ConfirmationListItemModel();
					itemModel.setTitle(linkMessage.getTitle());
					itemModel.setMessage(linkMessage.getMessage());
					itemModel.setPrimaryAction(SetupActionConverter.toModel(linkMessage.getLink()));
					confirmationModels.add(itemModel);
				}
				bottomMessageModel.setConfirmationItems(confirmationModels);
				// Every group gets an action set here, converted from its action map whether or
				// not that map is present.
				bottomMessageModel.setAction(SetupActionConverter.toModel(listItems.get(i).getActionMap()));
				messageModels.add(bottomMessageModel);
			}
		}
		return messageModels;
	}

}
