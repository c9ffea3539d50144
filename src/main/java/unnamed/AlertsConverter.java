/*
 * Turns a JSON alerts response into an AlertsMessageTabModel by deserializing it into a
 * ModuleMapPageResponse4 and building the model from the page's type, heading and presentation
 * style. Content is filled in only when the page type is "messagesTab". In that case, the
 * "Messages" module supplies an ordered list of link keys. Each link that has its own module-map
 * entry becomes an AlertMessagesListItem stored under that key, while every link is kept as a tab
 * id. Button lists are mapped to Actions through toActions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.ubiquitous.models.AlertsMessageTabModel;
import com.cybemex.mobilefirst.ubiquitous.models.MessagesTabModel;
import com.cybemex.mobilefirst.ubiquitous.models.notificationcenter.AlertMessagesListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlertsConverter implements Converter {

	@Override
	public BaseResponse convert(String responseStr) {
		// Delegates to toAlertsTabModel, so the returned object is always an
		// AlertsMessageTabModel.
		return toAlertsTabModel(responseStr); 
	}

	/**
	 * Provides alert message Response.
	 * 
	 * @param jsonStr
	 *            -json string.
	 * @return alerts tab model
	 */
	public AlertsMessageTabModel toAlertsTabModel(String jsonStr) {
		// The page section is dereferenced on every following line, so a response whose page is
		// absent fails here with a NullPointerException.
		ModuleMapPageResponse4 pageModuleMapResponse = JsonHelper.deserializeObject(
				ModuleMapPageResponse4.class, jsonStr);
		AlertsMessageTabModel tabModel = new AlertsMessageTabModel(pageModuleMapResponse.getPage().getPageType(),
				pageModuleMapResponse.getPage().getScreenHeading(),
				pageModuleMapResponse.getPage().getPresentationStyle());
		populateTabs(tabModel, pageModuleMapResponse);
		return tabModel;
	}

	private void populateTabs(AlertsMessageTabModel tabModel, ModuleMapPageResponse4 pageModuleMapResponse) {
		String pageType = pageModuleMapResponse.getPage().getPageType();
		String screenHeading = pageModuleMapResponse.getPage().getScreenHeading();
		// The selected tab id is set for every page type, even when no tab content is added below.
		tabModel.setSelectedTabId(pageType);
		// Any other page type leaves the model with a selected tab id but no tabs and no content
		// entry.
		if (pageType != null && "messagesTab".equals(pageType)) {
			MessagesTabModel messages = new MessagesTabModel(pageType, screenHeading, pageModuleMapResponse.getPage()
					.getPresentationStyle());
			// The tab buttons are converted separately for the outer model here and for the inner
			// messages model in populateMessages, so each model gets its own list.
			tabModel.setTabs(toActions(pageModuleMapResponse.getPage().getTabs()));
			populateMessages(pageModuleMapResponse, messages);
			// The content is stored under the page type, which is the same key used as the
			// selected tab id.
			tabModel.getTabContents().put(pageType, messages);

		}
	}

	private void populateMessages(ModuleMapPageResponse4 pageModuleMapResponse, MessagesTabModel messages) {
		HashMap<String, AlertMessagesListItem> notifications = new HashMap<String, AlertMessagesListItem>();
		List<String> ids = new ArrayList<String>();
		// The "Messages" module and its links list must both be present, otherwise the lookup or
		// the loop throws.
		List<String> links = pageModuleMapResponse.getModuleMap().get("Messages").getLinks();
		messages.setTitle(pageModuleMapResponse.getModuleMap().get("Messages").getTitle());
		for (String link : links) {
			// Links with no matching module entry are skipped, and a repeated link overwrites its
			// earlier entry in the map.
			addMessageItem(pageModuleMapResponse, notifications, link);
		} 
		messages.setTabs(toActions(pageModuleMapResponse.getPage().getTabs()));

		if (pageModuleMapResponse.getPage().getAnalyticsData() != null) {
			messages.setAnalyticsData(pageModuleMapResponse.getPage().getAnalyticsData());
		}
		messages.setAlertsById(notifications);
		// The tab ids keep every link in response order, including skipped ones. For example, if
		// the links are [a, b] and only a has a module entry, then alertsById holds a and the tab
		// ids are [a, b].
		messages.setTabIds(links);
	}

	/**
	 * Method to add the message object when available
	 */
	private void addMessageItem(ModuleMapPageResponse4 pageModuleMapResponse,
			HashMap<String, AlertMessagesListItem> notifications, String link) {
		// A link whose module-map entry is absent adds nothing, so toAlertMessagesListItem is only
		// reached with a non-null message.
		if (pageModuleMapResponse.getModuleMap().get(link) != null) {
			notifications.put(link, toAlertMessagesListItem(pageModuleMapResponse.getModuleMap().get(link)));
		}
	}

	/**
	 * A null input yields an empty list rather than null, and each ButtonAction is converted in
	 * order.
	 */
	public List<Action> toActions(List<ButtonAction> actions) {
		List<Action> models = new ArrayList<Action>();
		if (actions != null) {
			for (ButtonAction action : actions) {
				models.add(ConverterUtils2.toAction(action));
			}
		}
		return models;

	}

	/**
	 * Returns null for a null message, otherwise a new item with the fields copied one to one.
	 */
	private AlertMessagesListItem toAlertMessagesListItem(AlertMessage alertMessage) {
		AlertMessagesListItem alertMessagesListItem = null;
		if (alertMessage != null) {
			alertMessagesListItem = new AlertMessagesListItem();
			alertMessagesListItem.setId(alertMessage.getId());
			alertMessagesListItem.setTitle(alertMessage.getTitle());
			alertMessagesListItem.setType(alertMessage.getType());
			alertMessagesListItem.setMessage(alertMessage.getMessage());
			alertMessagesListItem.setStatus(alertMessage.getStatus());
			alertMessagesListItem.setCaption(alertMessage.getCaption());
			alertMessagesListItem.setGroup(alertMessage.getGroup());
			alertMessagesListItem.setButtonMap(CommunityPageMapper.toActionMap(alertMessage.getButtonMap()));
			// The primary action comes from the "actionLink" button and the secondary action from
			// the "UpdateNotificationStatusLink" button, both looked up in the same button map.
			alertMessagesListItem.setAction(CommunityPageMapper.getButtonAction(alertMessage.getButtonMap(),
                    "actionLink"));
			alertMessagesListItem.setSecondaryAction(CommunityPageMapper.getButtonAction(alertMessage.getButtonMap(),
                    "UpdateNotificationStatusLink"));
		}
		return alertMessagesListItem;

	}

}
