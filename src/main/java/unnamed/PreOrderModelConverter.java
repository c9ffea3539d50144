/*
 * Builds the PreOrderModel for the pre-order page from a JSON response. As a side effect, it
 * stores the raw "reviewAlertPopUpPage" JSON found under "PageMap" in the app's cache repository.
 * convertPreOrderModel deserializes the JSON into PageWithMapResponse2 and always creates a model,
 * then copies page fields, the confirmation popup from the page map and the button map when those
 * are present. fillButtonMap converts buttons inline rather than through PreOrderActions. The
 * cache step parses the same JSON string a second time with Gson's JsonParser.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.RestartAction;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.preorder.models.ConfirmationModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreOrderModelConverter implements Converter {


    @Override
    public BaseResponse convert(String jsonString) {
        return convertPreOrderModel(jsonString);
    }

    public PreOrderModel convertPreOrderModel(String jsonString) {
        PageWithMapResponse2 responseData = JsonHelper.deserializeObject(PageWithMapResponse2.class, jsonString);
        // The model is created even when deserialization gives null; it then has a null header and
        // a business error built from null info. Callers therefore always get a non-null
        // PreOrderModel.
        PreOrderModel preOrder = new PreOrderModel(toPageModel(responseData), BusinessErrorConverter.toModel(responseData != null ? responseData.getResponseInfo() : null));
        // Get Page
        if (responseData != null) {
            StyledPage page = responseData.getPage();
            if (page != null) {

                preOrder.setMessage(page.getMessage());
                preOrder.setTitle(page.getTitle());
                preOrder.setImageURL(page.getImageURL());
                preOrder.setImageFormat(page.getImageFormat());

                // Sub Title
                preOrder.setSubtitle(page.getScreenHeading());
                preOrder.setAnalyticsData(page.getAnalyticsData());
                preOrder.setDeviceId(page.getDeviceId());
                preOrder.setRemainingTime(page.getRemainingTime());
                // Several timer and color fields go into differently named setters. useOldTimer
                // becomes expanded and useFeedTimer becomes showBackButton. The timer format goes
                // to the primary label, the button color to the secondary label and the count
                // color to the footer label. The disabled button and text colors go to the CTA
                // label and sub-label.
                preOrder.setExpanded(page.isUseOldTimer());
                preOrder.setShowBackButton(page.isUseFeedTimer());
                preOrder.setPrimaryLabel(page.getTimerFormat());
                preOrder.setBgColor(page.getBgColor());
                preOrder.setSecondaryLabel(page.getButtonColor());
                preOrder.setTitleColor(page.getTitleColor());
                preOrder.setMessageColor(page.getMessageColor());
                preOrder.setFooterLabel(page.getCountColor());
                preOrder.setButtonColorPrimary(page.getButtonColorPrimary());
                preOrder.setButtonColorSecondary(page.getButtonColorSecondary());
                preOrder.setCtaLabel(page.getButtonColorDisabled());
                preOrder.setCtaSubLabel(page.getButtonTextColorDisable());

                // The whole response is passed in because the confirmation popup lives in the page
                // map, not in the page.
                preOrder.setConfirmation(toConfirmationModel(responseData));

                // The "after" bottom message and title fill the bottom link and label, and the
                // "after" message and title fill the help link and text. The bottom message and
                // title colors go to the bottom footnote and note.
                preOrder.setBottomLink(page.getAfterBottomMessage());
                preOrder.setBottomLabel(page.getAfterBottomTitle());

                preOrder.setHelpLink(page.getAfterMessage());
                preOrder.setHelpText(page.getAfterTitle());

                preOrder.setBottomFootnote(page.getBottomMessageColor());
                preOrder.setBottomNote(page.getBottomTitleColor());

                preOrder.setBottomMessage(page.getBottomMessage());
                preOrder.setBottomSubtitle(page.getBottomMessage1());
                preOrder.setBottomTitle(page.getBottomTitle());

                // Without a button map, the model's button map is left untouched rather than set
                // to empty.
                if (page.getButtonMap() != null) {
                    fillButtonMap(preOrder, page);
                }
            }
            // Caching runs whenever the response parsed, even when it has no page.
            cacheReviewAlertPage(jsonString);
        }

        return preOrder;


    }

    /**
     * Expects a top-level JSON object and looks inside "PageMap" for "reviewAlertPopUpPage". It
     * saves that object's JSON text under a Key with the same name, so readers must use the string
     * "reviewAlertPopUpPage". If either key is missing, nothing is saved and any earlier cached
     * value stays.
     */
    private void cacheReviewAlertPage(String jsonString) {
        JsonParser parsor = new JsonParser();
        Object obj = parsor.parse(jsonString);
        JsonObject jsonObject = null;
        JsonObject reviewAlertPage = null;
        if (obj != null) {
            jsonObject = (JsonObject) obj;
            if (jsonObject != null && jsonObject.has("PageMap")) {
                jsonObject = jsonObject.getAsJsonObject("PageMap");
                if (jsonObject.has("reviewAlertPopUpPage")) {
                    reviewAlertPage = jsonObject.getAsJsonObject("reviewAlertPopUpPage");
                    String key = "reviewAlertPopUpPage";
                    // The cache repository is obtained from the application's dependency graph for
                    // the app context.
                    MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository()
                            .save(new Key(key), reviewAlertPage.toString());
                }

            }
        }
    }

    /**
     * Returns null when the response or its page is missing; otherwise the header holds page type,
     * screen heading and presentation style.
     */
    private PageModel toPageModel(PageWithMapResponse2 responseData) {
        if (responseData == null || responseData.getPage() == null) {
            return null;
        }
        Page page = responseData.getPage();
        return new PageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
    }

    /**
     * Converts every entry and keeps its key. An exact "openURL" gives an OpenURLAction with title
     * prefix and postfix only, without the app URL or webview flag that PreOrderActions.toAction
     * sets. "restart" in any case gives a RestartAction, and any other type gives a plain Action
     * built from the button. Only the last two branches copy extra parameters. The disable flag is
     * copied for every entry.
     */
    private void fillButtonMap(PreOrderModel preOrder, StyledPage page) {
        Action actionWithParams;
        Map<String, Action> mapDic = new HashMap<String, Action>();
        for (Map.Entry<String, ButtonActionWithExtraParams> entry : page.getButtonMap().entrySet()) {
            ButtonActionWithExtraParams button = entry.getValue();
            if ("openURL".equals(button.getActionType())) {
                actionWithParams = new OpenURLAction(button);
                OpenURLAction action = (OpenURLAction) actionWithParams;
                action.setTitlePostfix(button.getTitlePostfix());
                action.setTitlePrefix(button.getTitlePrefix());
            } else {
                if (!TextUtils.isEmpty(button.getActionType()) && button.getActionType().equalsIgnoreCase("restart")) {
                    actionWithParams = new RestartAction(button.getPageType(), button.getTitle(), button.getApplicationContext(), button.getPresentationStyle());
                    actionWithParams.setExtraParams(button.getExtraParameters());
                } else {
                    actionWithParams = new Action(button);
                    actionWithParams.setExtraParams(button.getExtraParameters());

                }
            }
            actionWithParams.setDisableAction(button.isDisableAction());
            mapDic.put(entry.getKey().toString(), actionWithParams);
        }
        preOrder.setButtonMap(mapDic);
    }

    /**
     * Returns null when there is no page map or no confirm popup. Otherwise each link becomes an
     * OpenPageAction in list order, built from title, page type, app context and style. The
     * ConfirmationModel takes the popup's page type, message and title in that order.
     */
    private ConfirmationModel toConfirmationModel(PageWithMapResponse2 response) {
        LinksResponse responseModel = null;
        ConfirmationModel model = null;
        if (response.getPageMap() == null) {
            return null;
        } else {
            responseModel = response.getPageMap().getPreOrderConfirmPopup();
        }

        if (responseModel != null) {
            ArrayList<OpenPageAction> actionList = new ArrayList<OpenPageAction>();
            List<ButtonAction> actions = responseModel.getLinks();

            for (int i = 0; i < actions.size(); i++) {
                ButtonAction action = actions.get(i);
                actionList.add(new OpenPageAction(action.getTitle(), action.getPageType(), action.getApplicationContext(),
                        action.getPresentationStyle()));
            }

            model = new ConfirmationModel(responseModel.getPageType(), responseModel.getMessage(), responseModel.getTitle());
            model.setLinks(actionList);
        }
        return model;
    }

}
