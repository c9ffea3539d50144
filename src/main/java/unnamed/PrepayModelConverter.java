/*
 * Turns transfer objects from responses (buttons, pages, module entries, feed items, card payloads
 * and guide slides) into the app's model and action objects. Button conversion is the hub: toModel
 * sends call, openURL and openModule buttons to toTypedAction and every other button to
 * buildAutoHandleAction. The slide and list converters reuse toModel, and the page converters use
 * the map converters. Page conversion is split into toPageModel, which constructs the model, and
 * fillPageModel, which copies fields; toConfirmOperation and the scan-card page reuse both. The
 * class has no fields of its own; cacheResponseJson writes to the app's cache repository and to
 * the static DisableTypeHolder.disableType.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction;
import com.cybemex.mobilefirst.core.models.RestartAction;
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditOrDebitPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayScanCCModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayCardRegexModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayGuide;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySlideModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingAmountModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PrepayModelConverter {

    /**
     * Builds a link-style page action whose title can carry a prefix and postfix;
     * buildAutoHandleAction uses it for openPage buttons with a non-empty title prefix. Unlike the
     * fallback OpenPageAction there, it is also given the image name.
     */
    public static OpenPageLinkAction toOpenLinkModel(ButtonAction button) {
        OpenPageLinkAction.Builder builder = OpenPageLinkAction.newBuilder(
                button.getPageType(), button.getTitle(), button.getApplicationContext(),
                button.getPresentationStyle(), button.getImgName());
        builder.titlePrefix(button.getTitlePrefix()).titlePostfix(button.getTitlePostfix());
        OpenPageLinkAction model = builder.build();
        // Only the extra-params subtype carries parameters, so a plain ButtonAction leaves the
        // model's extra params as the builder set them.
        if (button instanceof ButtonActionWithExtraParams) {
            model.setExtraParams(
                    ((ButtonActionWithExtraParams) button).getExtraParameters());
        }
        return model;
    }

    /**
     * Maps each button through toModel and copies its msg onto the result, keeping list order. The
     * list and its elements must be non-null, because toModel returns null for a null button and
     * setMessage would then be called on null.
     */
    public static List<Action> toActionList(List<ButtonActionWithExtraParams> tos) {
        List<Action> models = new ArrayList<>();

        for (ButtonActionWithExtraParams button : tos) {
            Action model = toModel(button);
            model.setMessage(button.getMsg());
            models.add(model);
        }
        return models;
    }

    /**
     * Returns null for a null button. Call, openURL and openModule types, matched
     * case-insensitively, get a typed action; everything else, including a null or empty type,
     * goes to buildAutoHandleAction. The caller chooses A and the cast is unchecked, so a mismatch
     * shows up as a ClassCastException where the result is assigned. Example: type "OPENURL"
     * passes isCallUrlOrModule and becomes an OpenURLAction.
     */
    public static <A extends Action> A toModel(ButtonAction button) {
        if (button == null) return null;

        if (!TextUtils.isEmpty(button.getActionType()) && isCallUrlOrModule(button)) {
            return toTypedAction(button);
        }

        return buildAutoHandleAction(button);
    }

    /**
     * Checks the action type case-insensitively against fixed names. The names all differ, so at
     * most one branch sets action even though these are separate ifs rather than else-ifs. With no
     * match, the button becomes a plain OpenPageAction.
     */
    private static <A extends  Action> A buildAutoHandleAction(ButtonAction button) {
        Action action = null;

        if (!TextUtils.isEmpty(button.getActionType())
                && button.getActionType().equalsIgnoreCase("previousSubmit")) {
            action = new PreviousSubmitAction(button.getPageType(),
                    button.getTitle(), button.getApplicationContext(),
                    button.getPresentationStyle());
        }

        if (!TextUtils.isEmpty(button.getActionType())
                && button.getActionType().equalsIgnoreCase("restart")) {
            action = new RestartAction(button.getPageType(), button.getTitle(),
                    button.getApplicationContext(),
                    button.getPresentationStyle());
        }

        // An openPage button with an empty title prefix skips this branch and falls through to the
        // plain OpenPageAction, which is not given the prefix or postfix. Example: type "openPage"
        // with prefix "" gives an OpenPageAction.
        if (!TextUtils.isEmpty(button.getActionType())
                && button.getActionType().equalsIgnoreCase("openPage")
                && !TextUtils.isEmpty(button.getTitlePrefix())) {
            action = toOpenLinkModel(button);
        }

        if (!TextUtils.isEmpty(button.getActionType())
                && button.getActionType().equalsIgnoreCase("back")) {
            // The title is passed before the page type here and for OpenPageAction below, the
            // reverse of the two calls above.
            action = new ReturnPreviousPageAction(button.getTitle(),
                    button.getPageType(), button.getApplicationContext(),
                    button.getPresentationStyle());
        }

        if (!TextUtils.isEmpty(button.getActionType()) &&
                (button.getActionType().equalsIgnoreCase("openDevice") ||
                button.getActionType().equalsIgnoreCase("cancel")
                || button.getActionType().equalsIgnoreCase("dontAllow"))) {
            // These three types share the generic Action, which receives the raw action type
            // string, in its original casing, as its first argument.
            action = new Action(button.getActionType(), button.getPageType(), button.getTitle(),
                    button.getApplicationContext(), button.getPresentationStyle());
        }

        // Unchecked cast to the caller's chosen type; erasure defers any type error to the caller.
        if (action != null)
            return (A) action;

        // Anything not handled above opens a page
        Action openPageAction = new OpenPageAction(button.getTitle(),
                button.getPageType(), button.getApplicationContext(),
                button.getPresentationStyle());

        // Same extra-params rule as toOpenLinkModel; this fallback is not given the image name,
        // prefix or postfix.
        if (button instanceof ButtonActionWithExtraParams) {
            openPageAction.setExtraParams(
                    ((ButtonActionWithExtraParams) button).getExtraParameters());

        }

        return (A) openPageAction;
    }

    /**
     * Reached only after isCallUrlOrModule succeeded, so the final else handles openModule. The
     * URL action is built from the whole button, and then its prefix and postfix are set
     * explicitly.
     */
    private static <A extends Action> A toTypedAction(ButtonAction button) {
        if ("call".equalsIgnoreCase(button.getActionType())) {
            return(A)new OpenDialerAction(button.getPageType(),
                    button.getTitle(), button.getApplicationContext(),
                    button.getCallNumber(), button.getPresentationStyle());
        } else if ("openURL".equalsIgnoreCase(button.getActionType())) {
            final OpenURLAction model = new OpenURLAction(button);
            model.setTitlePrefix(button.getTitlePrefix());
            model.setTitlePostfix(button.getTitlePostfix());
            return (A) model;
        } else {
            return(A)new OpenModuleAction(button.getPageType(),
                    button.getTitle(), button.getApplicationContext(),
                    button.getPresentationStyle(), button.getIntent(),
                    button.getModule());
        }
    }

    /**
     * Null-safe: each test calls equalsIgnoreCase on the literal, which returns false for a null
     * type.
     */
    private static boolean isCallUrlOrModule(ButtonAction button) {
        return "call".equalsIgnoreCase(button.getActionType()) ||
                "openURL".equalsIgnoreCase(button.getActionType()) ||
                "openModule".equalsIgnoreCase(button.getActionType());
    }

    /**
     * Builds a guide of one to three slides with fixed indices 0, 1 and 2; the first slide data
     * must be non-null, and the others are skipped when null. moduleType acts as the slide count
     * for picking the last slide: with moduleType 2, slide 1 is enabled. If slide 1 is null but
     * slide 2 is present, slide 2 keeps index 2, so with moduleType 2 no slide is enabled.
     */
    public static PrepayGuide toPrepayGuide(PrepaySlideData slideData0, PrepaySlideData slideData1,
                                             PrepaySlideData slideData2, int moduleType) {
        PrepayGuide guide = new PrepayGuide();
        guide.addSlide(toSlideModel(0, slideData0, moduleType));

        if (slideData1 != null) {
            guide.addSlide(toSlideModel(1, slideData1, moduleType));
        }
        if (slideData2 != null) {
            guide.addSlide(toSlideModel(2, slideData2, moduleType));
        }
        guide.setEnabled(true);
        return guide;
    }

    /**
     * Copies display fields from the slide data, then applies position rules: the last slide is
     * enabled and the first is made visible. The visible flag is set twice, first from the
     * hand-swipe view and then to true for index 0, so the order of these calls decides the first
     * slide's value.
     */
    private static PrepaySlideModel toSlideModel(int index, PrepaySlideData slideData, int moduleType) {
        PrepaySlideModel.Builder builder = new PrepaySlideModel.Builder(index, slideData.getImageURL(),
                slideData.getTitle(), slideData.getMessage());
        builder.withVisible(slideData.hasHandSwipeView());
        builder.withSelectable(slideData.hasCheckMark());
        builder.withCheckColor(slideData.getCheckColor());
        builder.withCaption(slideData.getFullScreenTemplate());

        // Only the button under key PrimaryButton becomes the slide action, converted by toModel;
        // other keys are ignored.
        if (hasPrimaryButton(slideData)) {
            builder.withAction(toModel(slideData.getButtonMap().get("PrimaryButton")));
        }
        if (isLastSlide(index, moduleType)) {
            builder.withEnabled(true);
        }
        if (isFirstSlide(index, moduleType)) {
            builder.withVisible(true);
        }
        return builder.build();
    }

    private static boolean hasPrimaryButton(PrepaySlideData slideData) {
        return slideData.getButtonMap() != null &&
                slideData.getButtonMap().get("PrimaryButton") != null;
    }

    private static boolean isFirstSlide(int index, int moduleType) {
        return index == 0;
    }

    /**
     * Example: moduleType 3 marks index 2 as the last slide; moduleType 0 gives -1, which matches
     * no index.
     */
    private static boolean isLastSlide(int index, int moduleType) {
        return  moduleType - 1 == index;
    }


    /**
     * For a null page the model stays null and fillPageModel returns it unchanged, so callers can
     * receive null. Otherwise the constructor sets type, heading and style, and fillPageModel
     * copies the rest.
     */
    public static PrepayPageModel toPageModel(PrepayPage page) {
        PrepayPageModel model = null;
        if (page != null) model = new PrepayPageModel(page.getPageType(),
                page.getScreenHeading(), page.getPresentationStyle());

        return fillPageModel(page, model);
    }

    /**
     * A null list gives an empty list; a null entry adds a null element, since toModuleListModel
     * returns null for it.
     */
    public static List<ModuleListModel> convert(List<PrepayModuleEntry> entries) {
        List<ModuleListModel> models = new ArrayList<>();
        if (entries != null) {
            for (PrepayModuleEntry entry : entries) {
                models.add(toModuleListModel(entry));
            }
        }
        return models;
    }

    /**
     * Returns null for a null entry. The later fields are copied only when non-null, leaving the
     * model's own defaults otherwise.
     */
    public static ModuleListModel toModuleListModel(PrepayModuleEntry entry) {
        ModuleListModel model = null;
        if (entry != null) {
            model = new ModuleListModel(entry.getTitle(), entry.getDescription(),
                    entry.getMessage());
            // An amount replaces the first model with the title-and-amount constructor, which is
            // not passed the message; the description is copied again just below. Example: an
            // entry with title, amount and message gives a model built without that message.
            if (entry.getAmount() != null) {
                model = new ModuleListModel(entry.getTitle(), entry.getAmount());
            }
            if (entry.getButtonMap() != null) {
                // Uses the map overload of convert, which goes through SetupActionConverter and
                // copies the disable flag, rather than toActionMap.
                model.setButtonMap(convert(entry.getButtonMap()));
            }

            if (entry.getDescription() != null) {
                model.setDescription(entry.getDescription());
            }

            if (entry.getFootnote() != null) {
                model.setFootnote(entry.getFootnote());
            }

            if (entry.getIsEnabled() != null) {
                model.setIsEnabled(entry.getIsEnabled());
            }
            if(entry.getDate()!=null){
                model.setDate(entry.getDate());
            }
            if(entry.getExtraText()!=null){
                model.setExtraText(entry.getExtraText());
            }
            if(entry.getImageUrl()!=null){
                model.setImageUrl(entry.getImageUrl());
            }

            if(entry.getVisible()!=null){
                model.setVisible(entry.getVisible());
            }

        }
        return model;
    }

    /**
     * Merges an entry's non-null fields into an existing model and returns the result, which
     * callers must use. When the entry has an amount, a new model replaces the one passed in and
     * its earlier fields are lost. A null entry returns type as given. type may be null only if
     * the entry has an amount or none of the fields below. Unlike toModuleListModel, extra text,
     * image URL and visibility are not copied.
     */
    public static ModuleListModel updateModuleListModel(ModuleListModel type, PrepayModuleEntry entry) {

        if (entry != null) {
            if (entry.getAmount() != null) {
                type = new ModuleListModel(entry.getTitle(), entry.getAmount());
            }

            if (entry.getTitle() != null) {
                type.setTitle(entry.getTitle());
            }

            if (entry.getButtonMap() != null) {
                type.setButtonMap(convert(entry.getButtonMap()));
            }

            if (entry.getDescription() != null) {
                type.setDescription(entry.getDescription());
            }
            if (entry.getFootnote() != null) {
                type.setFootnote(entry.getFootnote());
            }
            if (entry.getIsEnabled() != null) {
                type.setIsEnabled(entry.getIsEnabled());
            }
            if(entry.getDate()!=null){
                type.setDate(entry.getDate());
            }
        }

        return type;
    }

    /**
     * Copies page fields into an existing model; with a non-null page, model must be non-null.
     * Button map, tab, title, message, description, auto-renew and production are assigned
     * unconditionally, so null values in the page overwrite the model; the other fields are copied
     * only when non-null.
     */
    public static PrepayPageModel fillPageModel(PrepayPage page, PrepayPageModel model) {

        if (page != null) {

            if (page.getResponseInfo() != null) {
                model.setBusinessError(BusinessErrorConverter.toModel(page.getResponseInfo()));
            }

            // toActionMap gives null for a missing button map, while toAnalyticsPageActionList
            // gives an empty list for missing tabs.
            model.setButtonMap(toActionMap(page.getButtonMap()));
            model.setTab(toAnalyticsPageActionList(page.getTab()));
            model.setTitle(page.getTitle());

            if (page.getProgressPercent() != null) {
                model.setProgressPercent(page.getProgressPercent());
            }

            model.setMessage(page.getMessage());
            model.setDescription(page.getDescription());

            if (page.getButtonLinks() != null) {
                // Link order is kept, and toConfirmOperation relies on it when it reads positions
                // 0 and 1.
                model.setButtonLinks(toOpenPageActionList(page.getButtonLinks(), null));
            }

            if (page.getCardLogos() != null) {
                model.setCardRegex(toCardRegexModel(page.getCardLogos()));
            }

            if (page.getMessage2() != null) {
                model.setMessage2(page.getMessage2());
            }

            if (page.getAnalyticsData() != null) {
                model.setAnalyticsData(page.getAnalyticsData());
            }

            if (page.getAccessibilityText() != null) {
                model.setAccessibilityText(page.getAccessibilityText());
            }

            if (page.getHelpText() != null) {
                model.setHelpText(page.getHelpText());
            }

            if (page.getPageName() != null) {
                model.setPageName(page.getPageName());
            }

            if (page.getTermsUrl() != null) {
                model.setTermsUrl(page.getTermsUrl());
            }

            if (page.getDisclaimer() != null) {
                model.setDisclaimer(page.getDisclaimer());
            }

            if (page.getCtaText() != null) {
                model.setCtaText(page.getCtaText());
            }

            model.setAutoRenew(page.isAutoRenew());

            if (page.getCheckoutUrl() != null) {
                model.setCheckoutUrl(page.getCheckoutUrl());
            }

            model.setProduction(page.isProduction());

            if (page.getOptions() != null) {
                model.setOptions(page.getOptions());
            }

            if (page.getCreditCardBIN() != null) {
                model.setCreditCardBIN(page.getCreditCardBIN());
            }

            if (page.getLegalNote() != null) {
                model.setLegalNote(page.getLegalNote());
            }

            if (page.getFooterText() != null) {
                model.setFooterText(page.getFooterText());
            }

            if (page.getPlanFeatures() != null) {
                ArrayList<PrepayExplorePlanModel.PlanFeatureModel> models = new ArrayList<>();
                // Each plan feature becomes a new feature model with its buttons converted by
                // toActionMap; the resulting list replaces the model's list.
                for (PlanDetails4.PlanFeature planFeature : page.getPlanFeatures()) {
                    PrepayExplorePlanModel.PlanFeatureModel model1 = new PrepayExplorePlanModel.PlanFeatureModel();
                    model1.setTitle(planFeature.getTitle());
                    model1.setDescription(planFeature.getDescription());
                    model1.setButtonMap(toActionMap(planFeature.getButtonMap()));
                    models.add(model1);
                }
                model.setPlanFeatures(models);
            }
        }
        return model;
    }

    /**
     * Positional mapping: the constructor receives the Amex, Mastercard, Discover and Visa values
     * in that order.
     */
    private static PrepayCardRegexModel toCardRegexModel(CardLogos cardLogos) {
        return new PrepayCardRegexModel(cardLogos.getAmex(), cardLogos.getMastercard(),
                cardLogos.getDiscover(), cardLogos.getVisa());
    }

    // The key argument is not used
    private static List<OpenPageAction> toOpenPageActionList(List<ButtonActionWithExtraParams> list, String filterBtnKey) {
        // Returns null for a null list, unlike toPageActionList, which returns an empty one; null
        // elements become null entries through toOpenPageAction.
        List<OpenPageAction> models = null;
        if (list != null) {
            models = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                OpenPageAction pageAction = toOpenPageAction(list.get(i));
                models.add(pageAction);
            }
        }
        return models;
    }

    /**
     * A null list gives an empty list; null elements become null entries.
     */
    public static List<OpenPageAction> toPageActionList(List<ButtonActionWithExtraParams> list) {
        List<OpenPageAction> models = new ArrayList<>();
        if (list != null) {

            for (ButtonActionWithExtraParams button : list) {
                models.add(toOpenPageAction(button));
            }
        }
        return models;
    }

    /**
     * Same shape as toPageActionList, but each button also keeps the analytics data from its
     * screen map.
     */
    public static List<OpenPageActionWithAnalyticsData> toAnalyticsPageActionList(List<ScreenButtonAction> list) {
        List<OpenPageActionWithAnalyticsData> models = new ArrayList<>();
        if (list != null) {

            for (ScreenButtonAction button : list) {
                models.add(toAnalyticsPageAction(button));
            }
        }
        return models;
    }

    /**
     * Converts each button with SetupActionConverter and copies its disable flag when both the
     * button and the action are non-null. A null map gives null. A key with a null button is still
     * put, mapped to whatever the converter returns. Entry order is not kept, since results go
     * into a HashMap.
     */
    public static Map<String, Action> convert(Map<String, ButtonActionWithExtraParams> buttonMap) {
        Map<String, Action> actionMap = null;
        if (buttonMap != null) {
            actionMap = new HashMap<>();
            for (String key : buttonMap.keySet()) {
                Action action = SetupActionConverter.toModel(buttonMap.get(key));
                if(action != null && buttonMap.get(key)!=null)
                    action.setDisableAction(buttonMap.get(key).isDisableAction());

                actionMap.put(key,action);
            }
        }
        return actionMap;
    }

    /**
     * Converts each button with ConverterUtils2 and copies extra params when present; unlike
     * convert, it does not copy the disable flag. A null map gives null. Values must be non-null,
     * and the converted action must be non-null whenever extra params exist, since both are
     * dereferenced.
     */
    public static Map<String, Action> toActionMap(Map<String, ButtonActionWithExtraParams> buttonMap) {
        Map<String, Action> actionMap = null;
        if (buttonMap != null) {
            actionMap = new HashMap<>();
            for (String key : buttonMap.keySet()) {
                Action action = ConverterUtils2.toAction(buttonMap.get(key));
                if (buttonMap.get(key).getExtraParameters() != null) {
                    action.setExtraParams(buttonMap.get(key).getExtraParameters());
                }
                actionMap.put(key, action);
            }
        }
        return actionMap;
    }

    /**
     * Returns null for a null button; otherwise copies title, page type, context, style, image
     * name, extra params and the disable flag.
     */
    public static OpenPageAction toOpenPageAction(ButtonActionWithExtraParams button) {
        OpenPageAction action = null;
        if (button != null) {
            action = new OpenPageAction(button.getTitle(), button.
                    getPageType(), button.getApplicationContext(), button.
                    getPresentationStyle(), button.getImgName());
            action.setExtraParams(button.getExtraParameters());
            action.setDisableAction(button.isDisableAction());
        }
        return action;
    }

    public static OpenPageActionWithAnalyticsData toAnalyticsPageAction(ScreenButtonAction button) {
        OpenPageActionWithAnalyticsData action = null;
        if (button != null) {
            action = new OpenPageActionWithAnalyticsData(button.getTitle(), button.
                    getPageType(), button.getApplicationContext(), button.
                    getPresentationStyle(), button.getImgName());
            action.setExtraParams(button.getExtraParameters());
            // A button without a screen map leaves the analytics data unset.
            if(button.getScreenMap()!=null) {
                action.setAnalyticsData(button.getScreenMap().getAnalyticsData());
            }
        }
        return action;
    }

    /**
     * The business error is set only when model is non-null, but the button map is set without
     * that check, so model may be null only when the module has no button map. A null module
     * returns model untouched.
     */
    public static PrepayModuleModel fillModuleModel(BaseModule module, PrepayModuleModel model) {

        if (module != null) {

            BusinessError error = BusinessErrorConverter.toModel(module.getResponseInfo());
            if (model != null) {
                model.setBusinessError(error);
            }

            if (module.getButtonMap() != null) {
                model.setButtonMap(toActionMap(module.getButtonMap()));
            }
        }

        return model;
    }

    /**
     * Always returns a model; a null feed gives a default one with nothing copied. Most getters
     * and setters below differ in name, and the pairing shown is the mapping itself, e.g.
     * getHeadingMessage feeds setAnalyticsCategory, so change pairs one by one rather than by
     * name.
     */
    public static PrepayBaseFeedModel toFeedModel(FeedItemBase feed) {
        PrepayBaseFeedModel model = new PrepayBaseFeedModel();
        if (feed != null) {

            BusinessError error = BusinessErrorConverter.toModel(feed.getResponseInfo());
            model.setBusinessError(error);

            if (feed.getButtonMap() != null) {
                model.setButtonMap(toActionMap(feed.getButtonMap()));
            }
            model.setCategoryName(feed.getCategoryName());
            model.setSource(feed.getSource());
            model.setAnalyticsCategory(feed.getHeadingMessage());
            model.setAnalyticsLabel(feed.getFeedTemplate());
            model.setAnalyticsAction(feed.getSubHeadingMessage());
            model.setModuleName(feed.getModuleName());
            model.setAnalyticsKey(feed.getHeadlineMessage());
            model.setValueText(feed.getTagIconUrl());
            model.setContentType(feed.getTagLine());
            model.setBgColor(feed.getBgColor());
            model.setExtras(feed.getAdobeTag());
            model.setImageUrl(feed.getImageURL());
            model.setCtaUrl(feed.getCopyrightMessage());
            model.setIconUrl(feed.getCaretColor());
            model.setSecondaryText(feed.getEyebrowText());
            model.setFooterText(feed.getEyebrowTextColor());
            model.setIconAltText(feed.getStartImageUrl());
            model.setBadgeText(feed.getEndImageUrl());
            model.setBadgeColor(feed.getVideoUrl());
            model.setAccessibilityText(feed.getAccessibilityText());
            model.setBadgeIcon(feed.getVideoName());

            model.setHighlighted(feed.isReplay());
            model.setCtaText(feed.getHeadlineColor());
            model.setDetailText(feed.getBottomButtonColor());
            model.setDetailUrl(feed.getSubHeadingColor());
            model.setCtaLabel(feed.getCopyrightColor());
            model.setDetailLabel(feed.getSeparatorColor());
            model.setDetailIcon(feed.getVideoBgColor());
            model.setSubValueMsg(feed.getSubValueMsg());
        }
        return model;
    }

    /**
     * Fills a new model from a non-null payload. As in toFeedModel, each setter receives the
     * getter on its line whatever the names suggest, e.g. getCardNumErrLbl feeds
     * setCardHolderName. Only the second billing address and the scan page are checked for null.
     */
    public static PrepayAddCreditOrDebitPRModel toAddCreditOrDebitModel(CardDetailsPayload cardDetailsPayload) {

        PrepayAddCreditOrDebitPRModel creditCardDebitCardModel = new PrepayAddCreditOrDebitPRModel();
        creditCardDebitCardModel.setCardHolderName(cardDetailsPayload.getCardNumErrLbl());
        creditCardDebitCardModel.setCardExpiry(cardDetailsPayload.getBillingAddress2Lbl());
        creditCardDebitCardModel.setCardType(cardDetailsPayload.getCvcErrLbl());
        creditCardDebitCardModel.setCardBrand(cardDetailsPayload.getBillingCityErrLbl());
        creditCardDebitCardModel.setMaskedNumber(cardDetailsPayload.getCardNumLbl());
        creditCardDebitCardModel.setLastFourDigits(cardDetailsPayload.getBillingStateErrLbl());
        creditCardDebitCardModel.setBillingZip(cardDetailsPayload.getBillingAddressErrLbl());
        creditCardDebitCardModel.setBillingState(cardDetailsPayload.getCardHolderNameLbl());
        creditCardDebitCardModel.setBillingCity(cardDetailsPayload.getBillingZipCodeLbl());
        creditCardDebitCardModel.setBillingStreet(cardDetailsPayload.getCardInfoLbl());
        creditCardDebitCardModel.setBillingAddress2(cardDetailsPayload.getCvcLbl());
        creditCardDebitCardModel.setBillingPhone(cardDetailsPayload.getBillingZipCodeErrLbl());
        creditCardDebitCardModel.setBillingEmail(cardDetailsPayload.getBillingCityLbl());
        creditCardDebitCardModel.setPaymentMethodId(cardDetailsPayload.getBillingAddressLbl());
        creditCardDebitCardModel.setPaymentLabel(cardDetailsPayload.getBillingInfoLbl());
        creditCardDebitCardModel.setPaymentDescription(cardDetailsPayload.getExpirationErrLbl());
        creditCardDebitCardModel.setPaymentAmount(cardDetailsPayload.getCardHolderNameErrLbl());
        creditCardDebitCardModel.setPaymentDate(cardDetailsPayload.getExpirationLbl());
        creditCardDebitCardModel.setPaymentStatus(cardDetailsPayload.getPaymentNickNameLbl());
        creditCardDebitCardModel.setPaymentReference(cardDetailsPayload.getBillingStateLbl());
        creditCardDebitCardModel.setPromoCode(cardDetailsPayload.getWalletKey());

        creditCardDebitCardModel.setAvailableCards(cardDetailsPayload.getStates());

        creditCardDebitCardModel.setAccountNumber(cardDetailsPayload.getExpiration());
        creditCardDebitCardModel.setAddressLine1(cardDetailsPayload.getBillingAddress1());
        creditCardDebitCardModel.setFirstName(cardDetailsPayload.getCardHolderName());
        creditCardDebitCardModel.setState(cardDetailsPayload.getBillingState());
        creditCardDebitCardModel.setCity(cardDetailsPayload.getBillingCity());
        creditCardDebitCardModel.setCardNumber(cardDetailsPayload.getCardNumber());
        creditCardDebitCardModel.setErrorMessages(cardDetailsPayload.getMonths());
        creditCardDebitCardModel.setWarningMessages(cardDetailsPayload.getYears());

        if (cardDetailsPayload.getBillingAddress2() != null) {
            creditCardDebitCardModel.setEmailAddress(cardDetailsPayload.getBillingAddress2());
        }

        if (cardDetailsPayload.getScanCCPR() != null) {

            // The scan model gets a fixed page type and title, and it must be set first because
            // the next two lines reach it through getScanModel.
            creditCardDebitCardModel.setScanModel(new PrepayScanCCModel("scanCCPagePR", "Scan Card"));

            creditCardDebitCardModel.getScanModel().setBusinessError(
                    BusinessErrorConverter.toModel(cardDetailsPayload.getScanCCPR().getResponseInfo()));

            // The scan page also goes through fillPageModel, which fills in the page's own
            // business error when its response info is present.
            creditCardDebitCardModel.getScanModel().setPage(toPageModel(cardDetailsPayload.getScanCCPR()));
        }

        return creditCardDebitCardModel;
    }

    // Caches the feed page when present and remembers the response's disable type
    public static void cacheResponseJson(String json) {
        // Invalid JSON, or a PageMap or ResponseInfo value that is not an object, throws
        // JSONException, which is printed and ends the method; a feed cached before the failure
        // stays cached.
        try {

            JSONObject object = new JSONObject(json);

            // When the page map holds myFeedPR, the whole response string, not just the feed part,
            // is cached under that key.
            if (object.has("PageMap")) {
                if (object.getJSONObject("PageMap").has("myFeedPR")) {
                    MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
                            .providesCacheRepository().updateResponsesInCache(
                            new Key("myFeedPR"), json);
                }
            }

            // Writes the shared static in DisableTypeHolder; a response without disableType leaves
            // the previous value. The cast expects a JSON string, and the JSONException handler
            // does not catch a ClassCastException from another value type.
            if (object.has("ResponseInfo")) {
                JSONObject jsonObject = object.getJSONObject("ResponseInfo");
                if (jsonObject.has("disableType")) {
                    DisableTypeHolder.disableType = (String) jsonObject
                            .get("disableType");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-null page with at least two button links: the link at position 1 becomes the
     * constructor's first action argument and position 0 the second. Analytics data and message
     * come from the filled page model.
     */
    public static ConfirmOperation toConfirmOperation(PrepayPage page) {
        PrepayPageModel pageModel = toPageModel(page);
        PrepayConfirmOperationModel model = new PrepayConfirmOperationModel(pageModel.getPageType(), pageModel.getTitle(),
                (Action) pageModel.getButtonLinks().get(1), (Action) pageModel.getButtonLinks().get(0));
        model.setAnalyticsData(pageModel.getAnalyticsData());
        model.setMessage(pageModel.getMessage());
        return model;
    }

    /**
     * Builds the promo model directly from the item's promo text, colors, title and checked state;
     * item must be non-null.
     */
    public static SavePromoModel toCheckableItem(PlanItemData item) {
        SavePromoModel savePromoModel = new SavePromoModel(item.getPromo(),
                item.getPromoBorderColor(), item.getPromoTextColor(),
                item.getTitle(), item.getPromoBgColor(), item.isChecked());
        return savePromoModel;
    }

    /**
     * Passes the monthly, current and original amounts positionally; planAmountDetails must be
     * non-null.
     */
    public static PrepayPricingAmountModel toPricingAmountModel(PlanAmountDetails planAmountDetails) {
        PrepayPricingAmountModel pricingAmountModel = new PrepayPricingAmountModel(planAmountDetails.getPerMonth(),
                planAmountDetails.getAmount(), planAmountDetails.getOriginalAmount());
        return pricingAmountModel;
    }

}
