/*
 * Static helpers that turn network transfer objects into core model objects. toAction is the
 * central step: it picks an Action subtype from a ButtonAction's action type, and the map lookups,
 * toActionWithParams and buildConfirmOperation all route through it. The lookups read fixed keys
 * ("PrimaryButton", "SecondaryButton", "Link") or a key the caller supplies. They come in two
 * forms, one for ButtonAction maps and one for ButtonActionWithExtraParams maps that also carries
 * the extra parameters. Most helpers return null for null input.
 */
package unnamed;

import android.content.Intent;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReqData;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DatameterBroadcastData;

import java.util.Map;

public final class ConverterUtils2 {
   /**
    * confirmation must be non-null. Each of the two buttons is the link found by its page type,
    * and toAction turns a null lookup result into a null action.
    */
   public static ConfirmOperation buildConfirmOperation(ClearSpotConfirmation confirmation, String primaryPageType, String secondaryPageType, int confirmationId) {
      ButtonAction primaryAction = ButtonActionUtils.getActionByPageType(confirmation.getLinks(), primaryPageType);
      ButtonAction secondaryAction = ButtonActionUtils.getActionByPageType(confirmation.getLinks(), secondaryPageType);
      ConfirmOperation operation = new ConfirmOperation(confirmation.getPageType(), confirmation.getTitle(), toAction(primaryAction), toAction(secondaryAction));
      operation.setMessage(confirmation.getMessage());
      operation.setConfirmationId(confirmationId);
      return operation;
   }

   /**
    * Builds an Intent that carries only extras, copying each datameter field under a fixed key.
    * "category" and "experience" are constants, and "sourceID" comes from the SessionStore2
    * singleton instead of from data, which must be non-null.
    */
   public static Intent buildDatameterIntent(DatameterBroadcastData data) {
      Intent intent = new Intent();
      intent.putExtra("category", "domestic");
      intent.putExtra("realEstDt", data.getRealEstDate());
      intent.putExtra("usageinkb", data.getUsageData());
      intent.putExtra("timestamp", data.getTimestamp());
      intent.putExtra("TotalAvailableData", data.getTotalAvailableData());
      intent.putExtra("allowance", data.getMaximumAllowance());
      intent.putExtra("dataUnits", data.getDataUnits());
      intent.putExtra("custType", data.getCustType());
      intent.putExtra("message", data.getText());
      intent.putExtra("experience", "MobileFirst");
      intent.putExtra("planRemaining", data.getPlanRemaining());
      intent.putExtra("daysLeft", data.getDaysLeft());
      intent.putExtra("percentageRemaining", data.getPercentageRemaining());
      intent.putExtra("overageAmount", data.getOverageAmount());
      intent.putExtra("overageGB", data.getOverageGb());
      intent.putExtra("planState", data.getPlanState());
      intent.putExtra("usageMdn", data.getUsageMdn());
      intent.putExtra("sourceID", SessionStore2.getInstance().getString("sourceID"));
      intent.putExtra("popDataTimeRemaining", data.getPopDataTimeRemaining());
      intent.putExtra("experienceId", data.getExperienceId());
      return intent;
   }

   /**
    * Returns null when the map is null or lacks the key. A key mapped to null also yields null,
    * because toActionWithParams accepts null.
    */
   public static Action getActionByKey(Map<String, ButtonActionWithExtraParams> map, String key) {
      Action action = null;
      if(map != null) {
         if(map.containsKey(key)) {
            action = toActionWithParams(map.get(key));
         }
      }

      return action;
   }

   /**
    * Same lookup as getActionByKey, but for plain ButtonAction maps, so no extra parameters are
    * attached.
    */
   public static Action getActionByKeyFromMap(Map<String, ButtonAction> map, String key) {
      Action action = null;
      if(map != null) {
         if(map.containsKey(key)) {
            action = toAction(map.get(key));
         }
      }

      return action;
   }

   /**
    * Builds a new AnalyticsReqData from the action's request-data fields. Returns null when the
    * action or its request data is null, and toAction stores that null as is.
    */
   private static AnalyticsReqData getAnalyticsReqData(ButtonAction action) {
      AnalyticsReqData reqData;
      if(action != null && action.getAnalyticsReqData() != null) {
         reqData = new AnalyticsReqData(action.getAnalyticsReqData().getName(), action.getAnalyticsReqData().getDefaultContent(), action.getAnalyticsReqData().getAnalyticsReq(), action.getAnalyticsReqData().getTimeout(), action.getAnalyticsReqData().getAt_property(), action.getAnalyticsReqData().getProfileParameters(), action.getAnalyticsReqData().getOrderParameters(), action.getAnalyticsReqData().getMboxParameters(), action.getAnalyticsReqData().getRequestLocationPrameters());
      } else {
         reqData = null;
      }

      return reqData;
   }

   /**
    * Looks up the "Link" entry and builds an OpenPageLinkAction without going through toAction.
    * The result carries the image name and the title prefix and postfix, but no analytics data.
    */
   public static OpenPageLinkAction getLinkAction(Map<String, ButtonAction> map) {
      OpenPageLinkAction action = null;
      if(map != null) {
         if(map.containsKey("Link")) {
            action = toPageLinkAction(map.get("Link"));
         }
      }

      return action;
   }

   /**
    * Uses the ButtonActionWithExtraParams path, so the returned action keeps the button's extra
    * parameters. getPrimaryActionFromMap is the counterpart for plain ButtonAction maps.
    */
   public static Action getPrimaryAction(Map<String, ButtonActionWithExtraParams> map) {
      Action action;
      if(map != null && map.containsKey("PrimaryButton")) {
         action = toActionWithParams(map.get("PrimaryButton"));
      } else {
         action = null;
      }

      return action;
   }

   public static Action getPrimaryActionFromMap(Map<String, ButtonAction> map) {
      Action action = null;
      if(map != null) {
         if(map.containsKey("PrimaryButton")) {
            action = toAction(map.get("PrimaryButton"));
         }
      }

      return action;
   }

   /**
    * Mirrors getPrimaryAction for the "SecondaryButton" key.
    */
   public static Action getSecondaryAction(Map<String, ButtonActionWithExtraParams> map) {
      Action action;
      if(map != null && map.containsKey("SecondaryButton")) {
         action = toActionWithParams(map.get("SecondaryButton"));
      } else {
         action = null;
      }

      return action;
   }

   public static Action getSecondaryActionFromMap(Map<String, ButtonAction> map) {
      Action action = null;
      if(map != null) {
         if(map.containsKey("SecondaryButton")) {
            action = toAction(map.get("SecondaryButton"));
         }
      }

      return action;
   }

   /**
    * A null info gives a null error, so a response without response info converts to a model with
    * no business error.
    */
   public static BusinessError toBusinessError(ResponseInfo info) {
      BusinessError error = null;
      if(info != null) {
         error = BusinessErrorConverter.toModel(info);
      }

      return error;
   }

   /**
    * Chooses the subtype by action type. "openURL" gives an OpenURLAction with the browser URL and
    * webview flag, "call" an OpenDialerAction with the call number, and "openPage" an
    * OpenPageAction. Anything else, including a null type, gives a generic Action that keeps the
    * raw type. The constants sit on the left of equals, so a null type does not throw.
    */
   public static Action toAction(ButtonAction buttonAction) {
      Action action = null;
      if(buttonAction != null) {
         if("openURL".equals(buttonAction.getActionType())) {
            OpenURLAction urlAction = new OpenURLAction(buttonAction);
            urlAction.setTitlePostfix(buttonAction.getTitlePostfix());
            urlAction.setTitlePrefix(buttonAction.getTitlePrefix());
            urlAction.setUrl(buttonAction.getBrowserUrl());
            urlAction.setOpenInWebview(buttonAction.isOpenInWebview());
            action = urlAction;
         } else if("call".equals(buttonAction.getActionType())) {
            action = new OpenDialerAction(buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getCallNumber(), buttonAction.getPresentationStyle());
         } else if("openPage".equals(buttonAction.getActionType())) {
            OpenPageAction pageAction;
            // The image name picks the constructor overload that takes it.
            if(buttonAction.getImgName() != null) {
               pageAction = new OpenPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle(), buttonAction.getImgName());
               action = pageAction;
            } else {
               pageAction = new OpenPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
               action = pageAction;
            }

            // A null text color is skipped, leaving whatever the constructor set.
            if(buttonAction.getTextColor() != null) {
               pageAction.setTextColor(buttonAction.getTextColor());
            }

            action.setDisableAction(buttonAction.isDisableAction());
         } else {
            action = new Action(buttonAction.getActionType(), buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
            action.setSelectedMTN(buttonAction.getSelectedMTN());
            action.setDeviceProdId(buttonAction.getDeviceProdId());
            action.setDisableAction(buttonAction.isDisableAction());
         }

         // Runs for every subtype after the branch. Analytics data is copied only when present,
         // while the request data is set even when getAnalyticsReqData returns null.
         if(buttonAction.getAnalyticsData() != null) {
            action.setAnalyticsData(buttonAction.getAnalyticsData());
         }

         action.setAnalyticsReqData(getAnalyticsReqData(buttonAction));
      }

      return action;
   }

   /**
    * ButtonActionWithExtraParams is passed straight to toAction, so the base conversion is
    * identical. Only the extra parameters, when non-null, are added on top.
    */
   public static Action toActionWithParams(ButtonActionWithExtraParams params) {
      Action action = null;
      if(params != null) {
         action = toAction(params);
         if(params.getExtraParameters() != null) {
            action.setExtraParams(params.getExtraParameters());
         }
      }

      return action;
   }

   /**
    * A null page gives null, which the converters here pass on as the model's page model.
    */
   public static PageModel toPageModel(Page page) {
      PageModel model = null;
      if(page != null) {
         model = new PageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), page.getPresentationStyle(), page.getParentPageType());
      }

      return model;
   }

   /**
    * Uses OpenPageLinkAction's builder, setting the prefix and postfix after the fields given to
    * newBuilder.
    */
   private static OpenPageLinkAction toPageLinkAction(ButtonAction buttonAction) {
      OpenPageLinkAction action = null;
      if(buttonAction != null) {
         OpenPageLinkAction.Builder builder = OpenPageLinkAction.newBuilder(buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle(), buttonAction.getImgName());
         builder.titlePrefix(buttonAction.getTitlePrefix()).titlePostfix(buttonAction.getTitlePostfix());
         action = builder.build();
      }

      return action;
   }
}
