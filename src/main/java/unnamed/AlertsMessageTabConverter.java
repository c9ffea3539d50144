/*
 * Turns an alerts-and-messages page JSON string into an AlertsMessageTabModel. convert delegates
 * to parseAlertMessages, which builds the outer model from the page fields and passes it to
 * populateTabs. Only a page whose type is "alertMessages" gets an AlertTabModel; populateAlertTab
 * fills it, and populateTabs stores it in the tab contents under that page type. populateAlertTab
 * walks the links of the "alertsMessages" module, and addListItem looks each link up again in the
 * same module map and converts it with toListItem.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.ubiquitous.models.AlertTabModel;
import com.cybemex.mobilefirst.ubiquitous.models.AlertsMessageTabModel;
import com.cybemex.mobilefirst.ubiquitous.models.notificationcenter.AlertMessagesListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AlertsMessageTabConverter implements Converter {
   @Override
   public BaseResponse convert(String s) {
      return this.parseAlertMessages(s);
   }

   /**
    * Maps each ButtonAction through ConverterUtils2.toAction in list order. A null list yields an
    * empty list, and a null element yields a null entry because toAction returns null for null
    * input.
    */
   public List<Action> convertActions(List<ButtonAction> buttonActions) {
      ArrayList actions = new ArrayList();
      if(buttonActions != null) {
         Iterator iterator = buttonActions.iterator();

         while(iterator.hasNext()) {
            ButtonAction buttonAction = (ButtonAction)iterator.next();
            actions.add(ConverterUtils2.toAction(buttonAction));
         }
      }

      return actions;
   }

   public AlertsMessageTabModel parseAlertMessages(String json) {
      ModuleMapPageResponse4 response = JsonHelper.deserializeObject(ModuleMapPageResponse4.class, json);
      AlertsMessageTabModel model = new AlertsMessageTabModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
      this.populateTabs(model, response);
      return model;
   }

   private void populateAlertTab(ModuleMapPageResponse4 response, AlertTabModel alertTabModel) {
      HashMap messagesMap = new HashMap();
      new ArrayList();
      // The module map must hold an "alertsMessages" entry. Its links name the other modules to
      // show and also become the tab names.
      List links = response.getModuleMap().get("alertsMessages").getLinks();
      alertTabModel.setTitle(response.getModuleMap().get("alertsMessages").getTitle());
      Iterator iterator = links.iterator();

      while(iterator.hasNext()) {
         String link = (String)iterator.next();
         // Links with no matching module are left out of messagesMap but still appear in the tab
         // names set below.
         this.addListItem(response, messagesMap, link);
      }

      // The alert tab gets its own list converted from the same page tabs that populateTabs gives
      // the outer model.
      alertTabModel.setTabs(this.convertActions(response.getPage().getTabs()));
      if(response.getPage().getAnalyticsData() != null) {
         alertTabModel.setAnalyticsData(response.getPage().getAnalyticsData());
      }

      alertTabModel.setMessagesMap(messagesMap);
      alertTabModel.setTabNames(links);
   }

   private void populateTabs(AlertsMessageTabModel model, ModuleMapPageResponse4 response) {
      String pageType = response.getPage().getPageType();
      String screenHeading = response.getPage().getScreenHeading();
      model.setSelectedTabId(pageType);
      // Any other page type leaves the model with only its selected tab id and no tab contents.
      if(pageType != null && "alertMessages".equals(pageType)) {
         AlertTabModel alertTabModel = new AlertTabModel(pageType, screenHeading, response.getPage().getPresentationStyle());
         model.setTabs(this.convertActions(response.getPage().getTabs()));
         this.populateAlertTab(response, alertTabModel);
         model.getTabContents().put(pageType, alertTabModel);
      }

   }

   /**
    * Returns null for a null message. Otherwise it copies the text fields and derives the actions
    * from the message's button map: the main one under "actionLink" and the secondary one under
    * "UpdateNotificationStatusLink".
    */
   private AlertMessagesListItem toListItem(AlertMessage message) {
      AlertMessagesListItem item;
      if(message != null) {
         item = new AlertMessagesListItem();
         item.setId(message.getId());
         item.setTitle(message.getTitle());
         item.setType(message.getType());
         item.setMessage(message.getMessage());
         item.setStatus(message.getStatus());
         item.setCaption(message.getCaption());
         item.setGroup(message.getGroup());
         item.setButtonMap(CommunityPageMapper.toActionMap(message.getButtonMap()));
         item.setAction(CommunityPageMapper.getButtonAction(message.getButtonMap(), "actionLink"));
         item.setSecondaryAction(CommunityPageMapper.getButtonAction(message.getButtonMap(), "UpdateNotificationStatusLink"));
         return item;
      } else {
         item = null;
         return item;
      }
   }

   private void addListItem(ModuleMapPageResponse4 response, HashMap<String, AlertMessagesListItem> messagesMap, String link) {
      if(response.getModuleMap().get(link) != null) {
         AlertMessagesListItem item = this.toListItem(response.getModuleMap().get(link));
         messagesMap.put(link, item);
      }

   }
}
