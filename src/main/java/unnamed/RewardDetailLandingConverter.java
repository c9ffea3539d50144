/*
 * Turns a JSON reward-detail page into a RewardDetailLandingResponse that wraps a view model of
 * reward cards. parseLanding deserializes the page and a map of message sections, keeps the raw
 * text, and hands both to buildResponse. buildResponse stores the page type and popup map in
 * fields before it builds any card, because the section builders and popup lookups read those
 * fields. Each page element becomes a RewardDetail whose sections are first collected in a map
 * keyed by template name, then placed into fixed slots using the element's reward order list. The
 * fields hold the last page converted, so one instance carries that state from call to call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.util.Pair;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.ConverterUtils;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.BodyDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.BodyDetailResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.CalenderSectionResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.CalenderSectionViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.DUDTransactionDescription;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.DetailsItemModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.FaqLinkResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HeaderDetailResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HowToUseResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.ImageDetails;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.ImageViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.LegalDisclaimerResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardAdvertisingResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailSection;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailSingleActionResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardID;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardInformationResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardLocationModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardLocationResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.TermsAndConditionsResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.ToggleButtonSectionResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.ToggleButtonSectionViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.TravelPassDataViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.TravelPassMdnDetailsModel;
import com.cybemex.mobilefirst.loyalty.models.rewardDetail.RewardDetailItemViewModel;
import com.cybemex.mobilefirst.loyalty.models.rewardDetail.StickyButtonsResponse;
import com.cybemex.mobilefirst.loyalty.models.track.MonthlyActivity;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.FaqLinkModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.HowToUseCodeModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardBarCodeModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardCodeModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardCodePINModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardPINModel;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardBarCodeResponse;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardCodePINResponse;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardCodeResponse;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardPINResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardDetailLandingConverter implements Converter {

    /**
     * Popup definitions of the page being built. Confirm lookups for card actions, sticky buttons
     * and single-action rows read it, so buildResponse must set it before buildViewModel runs.
     */
    private PopupMap pageMap;
    /**
     * Page type of the page being built; bodySection compares it with "useRewardDetailsPage" to
     * decide whether bodies are expandable.
     */
    private String pageType;
    /**
     * Raw JSON of the last string passed to parseLanding; termsSection reads the offer details
     * page from it. Calling buildResponse directly does not update it, so it keeps whatever text
     * parseLanding last stored, or null if parseLanding never ran.
     */
    private String rawJson;

    /**
     * Every conversion goes through parseLanding, so the result is always a
     * RewardDetailLandingResponse returned as its BaseResponse supertype.
     */
    @Override
    public BaseResponse convert(String jsonString) {
        return parseLanding(jsonString);
    }

    public RewardDetailLandingResponse parseLanding(String jsonString) {
        // The same JSON string is read twice: once as the typed page map and once by
        // OfferDetailsParser into message sections keyed by module name, which termsSection looks
        // up later.
        PageMapResponse pageMapResponse = JsonHelper.deserializeObject(
                PageMapResponse.class, jsonString);

        Map<String, MessageSection> msgMap = OfferDetailsParser.parseOfferDetails(jsonString);
        // Stored before buildResponse because termsSection, reached during card building, reads
        // rawJson.
        rawJson = jsonString;
        return buildResponse(pageMapResponse, msgMap);
    }

    public RewardDetailLandingResponse buildResponse(
            PageMapResponse pageMapResponse, final Map<String, MessageSection> msgMap) {
        // The page must be non-null, since it is dereferenced at once.
        RewardPage page = pageMapResponse.getPage();
        // Both fields are set before buildViewModel, because the body and confirm builders it
        // triggers read getPageType and getPageMap.
        setPageType(page.getPageType());
        setPageMap(pageMapResponse.getPageMap());
        RewardDetailLandingViewModel model = buildViewModel(page, msgMap);
        PopupMap popupMap = getPageMap();
        // With no popup map, the landing model gets no claim confirm operation; cards can still be
        // built, but any card action of a popup type would then need the map.
        if (popupMap != null) {
            model.setConfirmOperation(
                    toConfirmOperationOnly(
                            popupMap.getConfirmClaimRewardPopUp()));
        }
        // The selected reward's position is looked up in the model's details, so it only works
        // after buildViewModel has added every detail; a null or empty id leaves the default
        // selection and position.
        if (page.getUserSelectedRewardId() != null && !page.getUserSelectedRewardId().isEmpty()) {
            model.setSelectedRewardId(page.getUserSelectedRewardId());
            model.setPosition(model.indexOfSelectedReward());
        }
        // The enabled flag carries the page's hide-top-notification value straight through.
        model.setEnabled(page.isHideTopNotification());
        RewardDetailLandingResponse rewardDetailLandingResponse = new RewardDetailLandingResponse(
                page.getPageType(),
                page.getScreenHeading(),
                page.getPresentationStyle(),
                model);

        // Called after the response wraps the model, so the refresh flag and title are set on the
        // same model object the response was given.
        applyBanner(page, model);

        if (page.getAnalyticsData() != null) {
            rewardDetailLandingResponse.setAnalyticsData(page.getAnalyticsData());
        }

        // Set on every response, whatever the analytics state, from the response info block of the
        // page map.
        rewardDetailLandingResponse.setBusinessError(BusinessErrorConverter.toModel
                (pageMapResponse.getResponseInfo()));


        return rewardDetailLandingResponse;
    }

    /**
     * Only a non-blank tab name triggers this; the tab name then doubles as the page title and the
     * model is flagged as pending an update.
     */
    private void applyBanner(RewardPage page, RewardDetailLandingViewModel model) {
        if (StringUtils2.hasText(page.getTabToRefresh())) {
            model.setPendingUpdate(true);
            model.setPageTitle(page.getTabToRefresh());
        }
    }

    private void setPageType(String pageType) {
        this.pageType = pageType;
    }

    private String getPageType() {
        return pageType;
    }

    public PopupMap getPageMap() {
        return pageMap;
    }

    public void setPageMap(PopupMap pageMap) {
        this.pageMap = pageMap;
    }

    /**
     * Cards are added first, then the page-level primary and secondary actions; either button may
     * be absent and then leaves its action unset.
     */
    private RewardDetailLandingViewModel buildViewModel(RewardPage page,
            final Map<String, MessageSection> msgMap) {
        RewardDetailLandingViewModel model = new RewardDetailLandingViewModel();

        fillDetails(model, page, msgMap);

        // The release-ticket-hold button becomes the model's primary action here, and fillDetails
        // also gives each card its own converted copy of it as a secondary action.
        if (page.getButtonMap() != null && page.getButtonMap().getReleaseTicketHold() != null) {
            model.setAction(
                    SetupActionConverter.toModel(page.getButtonMap().getReleaseTicketHold()));
        }

        if (page.getButtonMap() != null && page.getButtonMap().getBackButton() != null) {
            model.setSecondaryAction(
                    SetupActionConverter.toModel(page.getButtonMap().getBackButton()));
        }

        return model;
    }

    /**
     * Walks the page elements in order and appends one RewardDetail per element; a null element
     * list adds nothing and leaves the model empty.
     */
    private void fillDetails(RewardDetailLandingViewModel model, RewardPage page,
            final Map<String, MessageSection> msgMap) {
        boolean hasMultipleElements;

        // Computed once for the page and passed to every card, because header height handling
        // depends on whether more than one card is shown.
        hasMultipleElements = hasMultipleElements(page);
        List<RewardElement> elements = page.getElements();

        if (elements != null) {
            for (int i = 0, size = elements.size(); i < size; i++) {
                // The fourth argument marks the last card. Example: with 3 elements only i = 2
                // gives true; with 1 element the single card is last.
                RewardDetail detail = buildRewardDetail(elements.get(i),
                        msgMap,
                        hasMultipleElements,
                        i + 1 == size || size == 1,
                        page.isCountdownEndsOffersRefresh());

                // Each card receives its own action converted from the same button, so changing
                // one card's action does not touch another's.
                if (page.getButtonMap() != null && page.getButtonMap().getReleaseTicketHold() != null) {
                    detail.setSecondaryAction(
                            SetupActionConverter.toModel(page.getButtonMap().getReleaseTicketHold()));
                }

                // Every card records the page type so later handling can tell which page it came
                // from.
                detail.setPageType(page.getPageType());

                model.addDetail(detail);
            }
        }
    }

    /**
     * True only for two or more elements; a null or single-element list gives false.
     */
    private boolean hasMultipleElements(RewardPage page) {
        return page.getElements() != null && page.getElements().size() > 1;
    }

    /**
     * Builds one card: converts the header action, attaches a confirm popup if the action type
     * needs one, builds every optional section into a map keyed by template, then fills thirteen
     * ordered slots from that map using the element's reward order.
     */
    private RewardDetail buildRewardDetail(RewardElement element,
            Map<String, MessageSection> msgMap,
            boolean heightChangesNeeded, boolean isLast, boolean showCountdownPillBtnAtBottom) {
        Map<String, RewardDetailSection> sectionMap;
        // The element must have a header, as it is dereferenced here without a check; only the
        // header's action map is optional.
        ButtonActionWithExtraParams tempAction = element.getHeader().getActionMap();
        Action cardAction = null;

        if (tempAction != null) {
            cardAction = SetupActionConverter.toModel(tempAction);
        }

        sectionMap = new HashMap<>();
        // Null when either the header or the details block is missing; the card is still created
        // with a null id.
        RewardID rewardId = buildRewardId(element.getHeader(), element.getDetails());

        RewardDetail detail = new RewardDetail(rewardId, cardAction);
        // Runs after the card exists so a matching popup can be stored on it.
        applyActionConfirm(cardAction, detail);

        // Each builder returns a (template, section) pair or null. A later pair with the same key
        // replaces an earlier one in the map, so if two sections share a template name only the
        // one built later in this sequence can be placed.
        putSection(headerSection(rewardId, element, heightChangesNeeded, isLast,
                showCountdownPillBtnAtBottom), sectionMap);
        putSection(bodySection(element, msgMap), sectionMap);
        putSection(advertisingSection(element.getSecondaryImage()), sectionMap);
        putSection(locationSection(element.getLocation()), sectionMap);
        putSection(howToUseSection(element.getHowToUse()), sectionMap);
        putSection(howToUseSectionWithButtons(element.getHowToUseLinks()), sectionMap);
        putSection(singleActionSection(element.getSingleButtonRow(), element.getDetails()), sectionMap);
        putSection(legalDisclaimerSection(element.getLegalDisclaimer()), sectionMap);
        putSection(codeSection(element.getCode()), sectionMap);
        putSection(pinSection(element.getPin()), sectionMap);
        putSection(barCodeSection(element.getBarCode()), sectionMap);
        putSection(barCodeHowToUseSection(element.getBarCodeHowToUse()), sectionMap);
        putSection(codePinSection(element.getCodePin()), sectionMap);
        putSection(informationSection(element.getInformational()), sectionMap);
        putSection(faqLinkSection(element.getFaqLink()), sectionMap);
        putSection(toggleButtonSection(element.getToggleButtonSection()), sectionMap);
        putSection(calendarSection(element.getCalenderSection()), sectionMap);
        // Sticky buttons are not keyed by template and take no slot; they go straight onto the
        // card.
        detail.setStickyButtons(stickyButtons(element.getStickyButtons(), element.getDetails()));

        // The order list names which template fills each slot. Example: order ["hdr", "body"] puts
        // the section keyed "hdr" in the header slot and "body" in the body slot, and slots 2 to
        // 12 stay null.
        List<String> rewardOrder = element.getRewardOrder();
        detail.setHeaderSection(sectionAt(0, rewardOrder, sectionMap));
        detail.setBodySection(sectionAt(1, rewardOrder, sectionMap));
        detail.setPriceSection(sectionAt(2, rewardOrder, sectionMap));
        detail.setInfoSection(sectionAt(3, rewardOrder, sectionMap));
        detail.setTermsSection(sectionAt(4, rewardOrder, sectionMap));
        detail.setOfferSection(sectionAt(5, rewardOrder, sectionMap));
        detail.setLegalDisclaimerSection(sectionAt(6, rewardOrder, sectionMap));
        detail.setGallerySection(sectionAt(7, rewardOrder, sectionMap));
        detail.setReviewSection(sectionAt(8, rewardOrder, sectionMap));
        detail.setFooterSection(sectionAt(9, rewardOrder, sectionMap));
        detail.setNoticeSection(sectionAt(10, rewardOrder, sectionMap));
        detail.setSupportSection(sectionAt(11, rewardOrder, sectionMap));
        detail.setExtraSection(sectionAt(12, rewardOrder, sectionMap));

        // Slot sections are copied into a list in slot order; null slots are kept as null entries,
        // so list positions match slot positions.
        List<RewardDetailSection> sections = new ArrayList<>();
        sections.add(detail.getHeaderSection());
        sections.add(detail.getBodySection());
        sections.add(detail.getPriceSection());
        sections.add(detail.getInfoSection());
        sections.add(detail.getTermsSection());
        sections.add(detail.getOfferSection());
        sections.add(detail.getLegalDisclaimerSection());
        sections.add(detail.getGallerySection());
        sections.add(detail.getReviewSection());
        sections.add(detail.getFooterSection());
        sections.add(detail.getNoticeSection());
        sections.add(detail.getSupportSection());
        sections.add(detail.getExtraSection());

        sections.add(detail.getTopSection());
        sections.add(detail.getTopSection());
        sections.add(detail.getBottomSection());
        detail.setSections(sections);
        return detail;
    }

    /**
     * Only the three popup page types "getCode", "confirmUseReward" and "tpReassignmentPopup" get
     * a confirm; any other type, or no action, leaves the card without one. When a type matches,
     * the popup map must be non-null because it is dereferenced.
     */
    private void applyActionConfirm(Action cardAction, RewardDetail detail) {
        if (cardAction == null) {
            return;
        }
        if ("getCode".equals(cardAction.getPageType())) {
            detail.setConfirmOperation(
                    toConfirmOperation(getPageMap().getCodePopup()));
        } else if ("confirmUseReward".equals(cardAction.getPageType())) {
            detail.setConfirmOperation(
                    toConfirmOperation(getPageMap().getConfirmUseReward()));
        } else if ("tpReassignmentPopup".equals(cardAction.getPageType())) {
            detail.setConfirmOperation(
                    toConfirmOperation(getPageMap().getTpReassignmentPopup()));
        }
    }

    /**
     * Returns null when the popup is missing or its title or message is the literal "0". Otherwise
     * title and message must be non-null, since equals is called on them.
     */
    private ConfirmOperation toConfirmOperation(LinkListPage page) {
        if (page == null || page.getTitle().equals("0") || page.getMessage().equals("0")) {
            return null;
        }
        // Pair order follows toActionPair: first holds the second link, second holds the first
        // link.
        Pair<Action, Action> actions = toActionPair(page);
        ConfirmOperation operation = new ConfirmOperation(page.getPageType(),
                page.getTitle(),
                actions.first, actions.second);
        operation.setMessage(page.getMessage());
        return operation;
    }

    /**
     * The template name is both the map key and the section's own template value, so the reward
     * order must name that template to place the code section.
     */
    private Pair<String, RewardDetailSection> codeSection(CodeSection section) {
        if (section == null) {
            return null;
        }
        return new Pair<String, RewardDetailSection>(section.getTemplate(),
                new RewardCodeResponse(section.getTemplate(), codeModel(section)));
    }

    /**
     * Label, code, message and link map one to one onto the code model.
     */
    private RewardCodeModel codeModel(CodeSection page) {
        return new RewardCodeModel(page.getCodeLabel(),
                page.getCode(),
                page.getCodeMessage(),
                SetupActionConverter.toModel(page.getCodeLink()));
    }

    /**
     * Same shape as codeSection: the template doubles as the key and as the section template.
     */
    private Pair<String, RewardDetailSection> pinSection(PinSection section) {
        if (section == null) {
            return null;
        }
        return new Pair<String, RewardDetailSection>(section.getTemplate(),
                new RewardPINResponse(section.getTemplate(), pinModel(section)));
    }

    /**
     * Label, PIN, message and link map one to one onto the PIN model.
     */
    private RewardPINModel pinModel(PinSection page) {
        return new RewardPINModel(page.getPinLabel(),
                page.getPin(),
                page.getPinMessage(),
                SetupActionConverter.toModel(page.getPinLink()));
    }

    /**
     * Returns null when the bar code block is absent, so no key is added to the section map.
     */
    private Pair<String, RewardDetailSection> barCodeSection(BarCodePage section) {
        if (section == null) {
            return null;
        }
        return new Pair<String, RewardDetailSection>(section.getTemplate(),
                new RewardBarCodeResponse(section.getTemplate(), barCodeModel(section)));
    }

    /**
     * Only title, message and bar code value are carried; the block's other fields are not read.
     */
    private RewardBarCodeModel barCodeModel(BarCodePage page) {
        return new RewardBarCodeModel(page.getTitle(),
                page.getMessage(),
                page.getBarCode());
    }

    /**
     * Same shape as the other code sections, keyed and templated by the block's template name.
     */
    private Pair<String, RewardDetailSection> codePinSection(CodePinSection section) {
        if (section == null) {
            return null;
        }
        return new Pair<String, RewardDetailSection>(section.getTemplate(),
                new RewardCodePINResponse(section.getTemplate(), codePinModel(section)));
    }

    /**
     * The model is built from both labels and values; the code link is stored as the PIN action,
     * the PIN link as the main action, the code message as the PIN value and the PIN message as
     * the PIN hint.
     */
    private RewardCodePINModel codePinModel(CodePinSection page) {

        RewardCodePINModel model = new RewardCodePINModel(page.getCodeLabel(),
                page.getPinLabel(),
                page.getCode(),
                page.getPin());

        // map the first action
        model.setPinAction(SetupActionConverter.toModel(page.getCodeLink()));
        model.setAction(SetupActionConverter.toModel(page.getPinLink()));

        model.setPin(page.getCodeMessage());
        model.setPinHint(page.getPinMessage());
        return model;
    }

    /**
     * Only the title is carried into the information section, under the block's template name.
     */
    private Pair<String, RewardDetailSection> informationSection(TemplatePage section) {
        if (section == null) {
            return null;
        }
        return new Pair<String, RewardDetailSection>(section.getTemplate(),
                new RewardInformationResponse(section.getTemplate(), section.getTitle()));
    }

    /**
     * Null pairs are skipped, so a missing block never adds a key; a repeated key overwrites the
     * earlier section.
     */
    private void putSection(Pair<String, RewardDetailSection> section, Map<String, RewardDetailSection> sectionMap) {
        if (section == null) {
            return;
        }
        sectionMap.put(section.first, section.second);

    }

    /**
     * The unchecked cast lets putSection accept the pair; R is only ever used as
     * RewardDetailSection there.
     */
    private <R extends RewardDetailSection> Pair<String, R> legalDisclaimerSection(
            LegalMessage legalMessage) {
        if (legalMessage == null) {
            return null;
        }
        LegalDisclaimerResponse response = new LegalDisclaimerResponse(legalMessage.getTemplate(), legalMessage.getMsg());
        response.setDisclaimerAction(SetupActionConverter.toModel(legalMessage.getLegalMsgLink()));
        return new Pair<String, R>(legalMessage.getTemplate(), (R) response);
    }

    /**
     * The redemption code is set only when the details carry a non-empty redemption id; otherwise
     * the id holds just reward id and title.
     */
    private RewardID buildRewardId(RewardDetailCard headerrewardDetailCard, RewardDetails details) {
        if (headerrewardDetailCard == null || details == null) {
            return null;
        }

        RewardID id = new RewardID(headerrewardDetailCard.getRewardId(), headerrewardDetailCard.getTitle());
        if(details.getRedemptionId() != null && !StringUtils2.isEmpty(details.getRedemptionId())){
            id.setRedemptionCode(details.getRedemptionId());
        }
        return id;
    }

    /**
     * Same checks and steps as toConfirmOperation; used for the landing-level claim popup.
     */
    private ConfirmOperation toConfirmOperationOnly(LinkListPage page) {
        if (page == null || page.getTitle().equals("0") || page.getMessage().equals("0")) {
            return null;
        }
        Pair<Action, Action> actions = toActionPair(page);
        ConfirmOperation operation = new ConfirmOperation(page.getPageType(),
                page.getTitle(),
                actions.first, actions.second);
        operation.setMessage(page.getMessage());
        return operation;
    }

    /**
     * Builds a confirm whose first action carries extra params. Params from the passed action win
     * when it has at least one; otherwise, with details present, the first action gets a new map
     * of redemptionId and rewardId, values possibly null. Example: a passed action with {"a": "1"}
     * gives the first action {"a": "1"}. The second action is never changed.
     */
    private ConfirmOperation toConfirmOperationWithParams(LinkListPage page, Action passedAction, RewardDetails details) {
        if (page == null || page.getTitle().equals("0") || page.getMessage().equals("0")) {
            return null;
        }
        Pair<Action, Action> actions = toActionPair(page);
        Action firstOne = actions.first;

        // A null first action means the popup had fewer than two links, so no params are attached.
        if (firstOne != null) {
            if (passedAction != null && passedAction.getExtraParams() != null && passedAction.getExtraParams().size() > 0) {
                firstOne.setExtraParams(passedAction.getExtraParams());
            } else {
                if (details != null) {
                    Map<String, String> extraParams = new HashMap<>();
                    extraParams.put("redemptionId", details.getRedemptionId());
                    extraParams.put("rewardId", details.getRewardId());
                    firstOne.setExtraParams(extraParams);
                }
            }
        }
        Action secondAction = actions.second;
        ConfirmOperation operation = new ConfirmOperation(page.getPageType(),
                page.getTitle(),
                firstOne, secondAction);
        operation.setMessage(page.getMessage());
        return operation;
    }

    /**
     * Header content is built by RewardsCardConverter from the id, the header card and the three
     * layout flags; the header template name is the map key.
     */
    private <R extends RewardDetailSection> Pair<String, R> headerSection(final RewardID id, RewardElement element,
            boolean heightChangesNeeded, boolean isLast, boolean showCountdownPillBtnAtBottom) {
        RewardDetailCard headerrewardDetailCard = element.getHeader();
        HeaderDetailResponse response = new HeaderDetailResponse(headerrewardDetailCard.getTemplate(),
                RewardsCardConverter.convertHeaderDetail(id,
                        headerrewardDetailCard,
                        heightChangesNeeded,
                        isLast,
                        showCountdownPillBtnAtBottom));

        return new Pair<String, R>(headerrewardDetailCard.getTemplate(), (R) response);
    }

    /**
     * Builds the main body. The element's details block must be non-null, as it is read without a
     * check; the ticket button map, offer link, transactions and other parts are optional.
     */
    private <R extends RewardDetailSection> Pair<String, R> bodySection(RewardElement element,
            final Map<String, MessageSection> msgMap) {
        RewardDetails details = element.getDetails();

        OfferDetailsLinks offerLinks = null;
        TermsAndConditionsResponse termsAndConditionsResponse = null;
        BodyDetail body = null;
        Action confirm = null;
        // Stays empty unless an offer details link supplies a title prefix.
        String descHint = "";

        TicketButtonMap ticketButtonMap = details.getTicketButtonMap();
        if (ticketButtonMap != null) {

            if (ticketButtonMap.getOfferDetailsLink() != null) {
                // Build OffersDetailsLinks
                offerLinks = ticketButtonMap.getOfferDetailsLink();

                // The action type must be non-null; the check ignores case, so "OPENURL" also
                // takes the URL branch.
                if (offerLinks.getActionType().equalsIgnoreCase("openURL")) {
                    confirm = SetupActionConverter.toModel(ticketButtonMap.getOfferDetailsLink());
                } else {
                    // Any other action type becomes a page action built from the link's title,
                    // page type, context and presentation style.
                    confirm = new OpenPageAction(offerLinks.getTitle(),
                            offerLinks.getPageType(),
                            offerLinks.getApplicationContext(),
                            offerLinks.getPresentationStyle());
                }

                descHint = offerLinks.getTitlePrefix();

                // Build TermsAndConditionsResponse
                List<String> modules = offerLinks.getModules();
                // Terms come from the first module named by the link; null when there are no
                // modules or no message section for it.
                termsAndConditionsResponse = termsSection(modules, msgMap, getPageMap());
            }
        }

        // Build Main Response, pass OfferDetailsLink and TermsAndConditionsResponse into it
        body = new BodyDetail(details.getTitle(),
                details.getClaimString(),
                details.getDescription(),
                descHint, confirm, termsAndConditionsResponse);

        // The converted action is cast to OpenPageAction, so this link must convert to a page
        // action or a ClassCastException is thrown.
        if (element.getActionLink() != null && element.getActionLink().getActionMap() != null) {
            body.setOpenPageAction((OpenPageAction) SetupActionConverter
                    .toModel(element.getActionLink().getActionMap()));
        }
        // The transaction header feeds the secondary description; the title-and-description block
        // below feeds the primary one, both through the same mapping.
        if (element.getTransactionHeader() != null) {
            body.setSecondaryTransactionDescription(transactionDescriptionOf(element.getTransactionHeader()));
        }

        if(element.getTitleAndDescription() != null){
            body.setTransactionDescription(transactionDescriptionOf(element.getTitleAndDescription()));
        }

        // The header row of the activity list is read from the transaction header, so a non-empty
        // transaction list needs that header present.
        if (element.getTransactions() != null && element.getTransactions().size() > 0) {
            ArrayList<MonthlyActivity> activities = toMonthlyActivities(element.getTransactions(), element.getTransactionHeader());
            body.setMonthlyActivities(activities);
        }

        body.setSecondaryAction(SetupActionConverter.toModel(details.getDescriptionLink()));
        body.setBottomMessage(details.getBottomMessage());
        body.setBottomFlag(details.getHideOfferDetailsDivider());

        // Status text, visibility and warning text come from the header card, not from the details
        // block.
        RewardDetailCard header = element.getHeader();
        body.setStatusText(header.getClaimMessage());

        body.setPrimaryText(details.getTicketCount());
        body.setTertiaryText(details.getEventDate());
        body.setSecondaryText(details.getTicketLocation());
        body.setHintText(details.getTicketAdditionalInfo());
        body.setVisible(header.getTimerZeroButtonActive());
        body.setWarningText(header.getTimerZeroMessage());
        body.setDetailsItems(toDetailsItems(details.getDynamicDetails()));

        // Matching ignores case; on any other page type the expandable flag keeps its default.
        if (isUseRewardDetailsPage(getPageType())) {
            body.setExpandable(true);
        }

        // travelPassData never returns null, so the body always receives a model, empty when
        // travel pass is off.
        body.setTravelPassData(travelPassData(element.getTravelPassData(), body));

        // Each of these only sets a field when its source text is non-empty, so they never clear a
        // value already on the body.
        applyFootnote(details, body);
        applyDisplayStyle(details, body);
        applySubtitle(details, body);

        BodyDetailResponse response = new BodyDetailResponse(details.getTemplate(), body);

        return new Pair<String, R>(details.getTemplate(), (R) response);
    }

    /**
     * Claimed label maps to the merchant field and expiration label to the date field; template,
     * amount, description and title carry over directly.
     */
    private DUDTransactionDescription transactionDescriptionOf(TransactionHeader top) {
        DUDTransactionDescription transactionDescription = new DUDTransactionDescription();

        transactionDescription.setTemplate(top.getTemplate());
        transactionDescription.setAmount(top.getAmountLabel());
        transactionDescription.setMerchant(top.getClaimedLabel());
        transactionDescription.setDescription(top.getDescription());
        transactionDescription.setDate(top.getExpirationLabel());
        transactionDescription.setTitle(top.getTitle());

        return transactionDescription;
    }

    /**
     * Null input gives null; an empty list gives an empty list. An item's action is set only when
     * the source detail has one.
     */
    private ArrayList<DetailsItemModel> toDetailsItems(List<DynamicDetail> dynamicDetails) {
        if(dynamicDetails != null) {
            ArrayList<DetailsItemModel> items = new ArrayList<>();
            DetailsItemModel item;
            for(DynamicDetail details : dynamicDetails) {
                item = new DetailsItemModel();
                item.setLabel(details.getFrontText());
                if (details.getAction() != null) {
                    item.setAction(ConverterUtils2.toAction(details.getAction()));
                }
                item.setValue(details.getBackText());
                items.add(item);
            }
            return items;
        }
        return null;
    }

    /**
     * The first entry is a header row built from the labels with empty color and disabled values.
     * Example: two transactions give three activities.
     */
    private ArrayList<MonthlyActivity> toMonthlyActivities(List<Transaction> transactions, TransactionHeader header) {
        if(transactions != null) {
            ArrayList<MonthlyActivity> activities = new ArrayList<>();
            activities.add(new MonthlyActivity(header.getAmountLabel(), header.getClaimedLabel(), header.getExpirationLabel(), "", ""));
            for(Transaction transaction : transactions) {
                activities.add(new MonthlyActivity(transaction.getAmount(), transaction.getClaimed(), transaction.getExpiration(), transaction.getExpirationColor(), transaction.getDisabled()));
            }
            return activities;
        }
        return null;
    }

    /**
     * The tracking message fills the sub-status only when non-empty. The delivery type must parse
     * as an integer, otherwise NumberFormatException escapes the converter. Values 1, 2 and 4 give
     * the same count; anything else gives 0, so "3" gives 0.
     */
    private void applyDisplayStyle(RewardDetails details, BodyDetail body) {
        if (details.getTrackingMsg() != null
                && !TextUtils.isEmpty(details.getTrackingMsg())) {
            body.setSubStatusText(details.getTrackingMsg());
        }
        if (details.getDeliveryType() != null
                && !TextUtils.isEmpty(details.getDeliveryType())) {
            switch (Integer.parseInt(details.getDeliveryType())) {
                case 1:
                    body.setCount(1);
                    break;
                case 2:
                    body.setCount(2);
                    break;
                case 4:
                    body.setCount(4);
                    break;
                default:
                    body.setCount(0);
                    break;
            }

        }
    }

    /**
     * Carries only the title and steps; any link steps on the block are ignored here.
     */
    private <R extends RewardDetailSection> Pair<String, R> howToUseSection(HowToUsePage howToUsePage) {

        if (howToUsePage == null) {
            return null;
        }

        HowToUseCodeModel model = new HowToUseCodeModel(howToUsePage.getTitle(),
                howToUsePage.getHowToUseSteps());
        return new Pair<String, R>(howToUsePage.getTemplate(),
                (R) new HowToUseResponse(howToUsePage.getTemplate(), model));
    }

    /**
     * Link steps are converted in order into the model's actions; the action list is always set,
     * empty when there are no links.
     */
    private <R extends RewardDetailSection> Pair<String, R> howToUseSectionWithButtons(HowToUsePage howToUsePage) {

        if (howToUsePage == null) {
            return null;
        }

        HowToUseCodeModel model = new HowToUseCodeModel(howToUsePage.getTitle(),
                howToUsePage.getHowToUseSteps());
        List<ButtonActionWithExtraParams> buttonActions = howToUsePage.getHowToUseLinksSteps();
        List<Action> actions = new ArrayList<>();
        if (buttonActions != null && buttonActions.size() > 0) {
            for (ButtonActionWithExtraParams actionWithExtraParams : buttonActions) {
                actions.add(SetupActionConverter.toModel(actionWithExtraParams));
            }
        }
        model.setActions(actions);
        return new Pair<String, R>(howToUsePage.getTemplate(),
                (R) new HowToUseResponse(howToUsePage.getTemplate(), model));
    }

    /**
     * The key is the fixed string "barCodeHowToUse", not the block's template, so the reward order
     * must name that string to place this section.
     */
    private <R extends RewardDetailSection> Pair<String, R> barCodeHowToUseSection(HowToUsePage howToUsePage) {

        if (howToUsePage == null) {
            return null;
        }

        HowToUseCodeModel model = new HowToUseCodeModel(howToUsePage.getTitle(),
                howToUsePage.getHowToUseSteps());
        return new Pair<String, R>("barCodeHowToUse",
                (R) new HowToUseResponse(howToUsePage.getTemplate(), model));
    }

    /**
     * The FAQ model carries the converted action and the template, which is also the map key.
     */
    private <R extends RewardDetailSection> Pair<String, R> faqLinkSection(ActionTemplate actionTemplate) {
        if (actionTemplate == null) {
            return null;
        }

        FaqLinkModel faqLinkModel = new FaqLinkModel();
        faqLinkModel.setAction(SetupActionConverter.toModel(actionTemplate.getActionMap()));
        faqLinkModel.setTemplate(actionTemplate.getTemplate());

        return new Pair<String, R>(actionTemplate.getTemplate(), (R) new FaqLinkResponse(faqLinkModel));
    }

    /**
     * Only the button under "ToggleButton" is converted; other keys are dropped, and the action
     * map is empty but non-null when that key is missing.
     */
    private <R extends RewardDetailSection> Pair<String, R> toggleButtonSection(ToggleButtonSection toggleButtonSection) {
        if (toggleButtonSection == null) {
            return null;
        }

        ToggleButtonSectionViewModel viewModel = new ToggleButtonSectionViewModel();
        viewModel.setTitle(toggleButtonSection.getTitle());
        viewModel.setMessage(toggleButtonSection.getMessage());

        HashMap<String, Action> actionMap = new HashMap<>();
        HashMap<String, ButtonActionWithExtraParams> inputMap = toggleButtonSection.getButtonMap();

        if (inputMap != null && inputMap.containsKey("ToggleButton")) {
            actionMap.put("ToggleButton", SetupActionConverter.toModel(inputMap.get("ToggleButton")));
        }
        viewModel.setActionMap(actionMap);

        viewModel.setToggleOn(toggleButtonSection.getToggleEnabled());
        viewModel.setTemplate(toggleButtonSection.getTemplate());

        return new Pair<String, R>(toggleButtonSection.getTemplate(), (R) new ToggleButtonSectionResponse(viewModel));
    }

    /**
     * Only the button under "SecondaryButton" is carried; calendar options pass through unchanged.
     */
    private <R extends RewardDetailSection> Pair<String, R> calendarSection(CalenderSection calenderSection) {
        if (calenderSection == null) {
            return null;
        }

        CalenderSectionViewModel viewModel = new CalenderSectionViewModel();
        viewModel.setTitle(calenderSection.getTitle());

        HashMap<String, Action> actionMap = new HashMap<>();
        HashMap<String, ButtonActionWithExtraParams> inputMap = calenderSection.getButtonMap();

        if (inputMap != null && inputMap.containsKey("SecondaryButton")) {
            actionMap.put("SecondaryButton", SetupActionConverter.toModel(inputMap.get("SecondaryButton")));
        }
        viewModel.setActionMap(actionMap);

        viewModel.setTemplate(calenderSection.getTemplate());
        viewModel.setAddToCalendarMap(calenderSection.getCalendarOptions());

        return new Pair<String, R>(calenderSection.getTemplate(), (R) new CalenderSectionResponse(viewModel));
    }

    /**
     * Every button is converted by ButtonActionMapper3. Primary and secondary buttons whose input
     * action type is "popup", in any case, also get a confirm built from the popup matching the
     * converted action's page type, with the card details as fallback params.
     */
    private StickyButtonsResponse stickyButtons(TemplateModel template, RewardDetails details) {
        if (template == null) {
            return null;
        }

        RewardDetailItemViewModel viewModel = new RewardDetailItemViewModel();
        viewModel.setTemplate(template.getTemplate());
        HashMap<String, ButtonActionWithExtraParams> inputMap = template.getButtonMap();

        HashMap<String, Action> buttonActionMap = ButtonActionMapper3.convertActions(inputMap);

        viewModel.setActionMap(buttonActionMap);

        if (buttonActionMap.containsKey("PrimaryButton")) {
            Action action = buttonActionMap.get("PrimaryButton");

            if (action != null) {
                if ("popup".equalsIgnoreCase(inputMap.get("PrimaryButton").getActionType())) {
                    viewModel.setPrimaryOperation(toConfirmOperationWithParams(getConfirmForAction(action), action, details));
                }
            }
        }

        if (buttonActionMap.containsKey("SecondaryButton")) {
            Action action = buttonActionMap.get("SecondaryButton");

            if (action != null) {
                if ("popup".equalsIgnoreCase(inputMap.get("SecondaryButton").getActionType())) {
                    viewModel.setSecondaryOperation(toConfirmOperationWithParams(getConfirmForAction(action), action, details));
                }
            }
        }

        return new StickyButtonsResponse(template.getTemplate(), viewModel);
    }

    /**
     * Picks the popup matching the action's page type, or null for other types, which makes
     * toConfirmOperationWithParams return null. The popup map must be non-null here.
     */
    private LinkListPage getConfirmForAction(Action action) {
        PopupMap map = getPageMap();
        if ("getCode".equals(action.getPageType())) {
            return map.getCodePopup();
        } else if ("confirmUseReward".equals(action.getPageType())) {
            return map.getConfirmUseReward();
        } else if ("tpReassignmentPopup".equals(action.getPageType())) {
            return map.getTpReassignmentPopup();
        }
        return null;
    }

    /**
     * Returns an empty model when the data is absent or travel pass is disabled; only an enabled
     * pass fills it.
     */
    private TravelPassDataViewModel travelPassData(TravelPassData travelPassData, BodyDetail body) {
        int i;

        TravelPassDataViewModel viewModel = new TravelPassDataViewModel();

        if (travelPassData != null && travelPassData.getTravelPassEnabled()) {
            viewModel.setPassName(travelPassData.getTpEligibleSelectedMdn());
            viewModel.setActive(travelPassData.getTravelPassEnabled());
            viewModel.setPassDescription(travelPassData.getSubMessage());
            viewModel.setNotice(travelPassData.getCheckboxMessage());

            if (travelPassData.getLink() != null) {
                viewModel.setAction(SetupActionConverter.toModel(travelPassData.getLink()));
            }

            viewModel.setButtonLabel(travelPassData.getMemberMessage());

            // A non-numeric count falls back to 0 after its stack trace is printed. Example: "abc"
            // gives 0, "5" gives 5; an empty or null string skips parsing and also gives 0.
            int num = 0;
            String dataLimitString = travelPassData.getMemberMessageBoldTextStart();
            if (!TextUtils.isEmpty(dataLimitString)) {
                try {
                    num = Integer.parseInt(dataLimitString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            viewModel.setDataLimit(num);

            num = 0;
            String devicesAccessibleString = travelPassData.getMemberMessageBoldTextLength();
            if (!TextUtils.isEmpty(devicesAccessibleString)) {
                try {
                    num = Integer.parseInt(devicesAccessibleString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            viewModel.setMdnCount(num);

            // Each entry is copied in order; the checkbox-required flag becomes the primary flag
            // and the disable-button flag the secondary flag.
            if (travelPassData.getMdnDetails() != null) {
                List<TravelPassMdnDetailsModel> mdnDetail = new ArrayList<>();
                TravelPassMdnDetailsModel item;
                for (i = 0; i < travelPassData.getMdnDetails().size(); i++) {
                    item = new TravelPassMdnDetailsModel();
                    item.setTitle(travelPassData.getMdnDetails().get(i).getTitle());
                    item.setMessage(travelPassData.getMdnDetails().get(i).getMessage());
                    item.setPrimaryFlag(travelPassData.getMdnDetails().get(i).getCheckboxRequired());
                    item.setSecondaryFlag(travelPassData.getMdnDetails().get(i).getDisableButton());
                    mdnDetail.add(item);
                }
                viewModel.setMdnDetails(mdnDetail);
            }
        }

        return viewModel;
    }

    /**
     * Always tries the confirm-use-reward popup whatever the action type, so the popup map must be
     * non-null; the confirm is null when that popup is missing or its title or message is "0".
     */
    private <R extends RewardDetailSection> Pair<String, R> singleActionSection(
            ActionTemplate actionTemplate, RewardDetails details) {
        if (actionTemplate == null) {
            return null;
        }

        Action action = SetupActionConverter.toModel(actionTemplate.getActionMap());
        return new Pair<>(actionTemplate.getTemplate(),
                (R) new RewardDetailSingleActionResponse(actionTemplate.getTemplate(), action,
                        toConfirmOperationWithParams(getPageMap().getConfirmUseReward(), action, details)));
    }

    /**
     * Comparison ignores case, and a null page type gives false.
     */
    private boolean isUseRewardDetailsPage(String pageType) {
        return "useRewardDetailsPage".equalsIgnoreCase(pageType);
    }

    /**
     * Sent disclaimer text becomes the footer only when non-empty.
     */
    private void applyFootnote(RewardDetails details, BodyDetail body) {
        if (details.getSentDisclaimerMsg() != null && !StringUtils2.isEmpty(details.getSentDisclaimerMsg())) {
            body.setFooterText(details.getSentDisclaimerMsg());
        }
    }

    /**
     * Eligibility disclaimer text becomes the sub-hint only when non-empty.
     */
    private void applySubtitle(RewardDetails details, BodyDetail body) {
        if (details.getEligibilityDesclaimer() != null && !StringUtils2.isEmpty(details.getEligibilityDesclaimer())) {
            body.setSubHintText(details.getEligibilityDesclaimer());
        }
    }

    /**
     * Copies the location fields into the model. The map action is set only when present, and an
     * embedded map image is decoded and cached, marking the model visible.
     */
    private <R extends RewardDetailSection> Pair<String, R> locationSection(
            LocationSection locationSection) {
        if (locationSection == null) {
            return null;
        }

        RewardLocationModel model = new RewardLocationModel(locationSection.getRewardId(),
                locationSection.getLocationName(),
                locationSection.getLocationFullAddress());
        model.setAddress1(locationSection.getLocationAddress1());
        model.setCity(locationSection.getLocationCity());
        model.setState(locationSection.getLocationState());
        model.setZip(locationSection.getLocationZip());
        model.setCode(locationSection.getLocationShort());
        model.setTitle(locationSection.getTitle());
        model.setMsg(locationSection.getMsg());

        if (locationSection.getLocationMapAction() != null) {
            model.setPrimaryAction(
                    SetupActionConverter.toModel(locationSection.getLocationMapAction()));
        }

        if (locationSection.getLocationMap() != null && !TextUtils.isEmpty(locationSection.getLocationMap())) {
            cacheLocationImage(locationSection);
            model.setVisible(true);
        }

        // The static-map flag is applied whether or not an image string was present.
        model.setEnabled(locationSection.isShowStaticMap());

        return new Pair<String, R>(locationSection.getTemplate(),
                (R) new RewardLocationResponse(locationSection.getTemplate(), model));
    }

    /**
     * Builds terms from the first module only. Example: modules ["m1", "m2"] uses only "m1", and
     * null is returned if "m1" is not in msgMap. The page type defaults to "offerDetailsPage"
     * unless the popup map supplies an offer details page. msgMap must be non-null.
     */
    private TermsAndConditionsResponse termsSection(List<String> modules,
            final Map<String, MessageSection> msgMap,
            PopupMap pageMap) {
        if (modules == null || modules.isEmpty()) {
            return null;
        }

        String moduleKey = modules.get(0);
        String pageType = "offerDetailsPage";
        if(pageMap != null && pageMap.getOfferDetailsPage()!=null){
            pageType = pageMap.getOfferDetailsPage().getPageType();
        }
        if (!msgMap.containsKey(moduleKey)) {
            return null;
        }

        MessageSection section = msgMap.get(moduleKey);

        // The third argument is always an empty string; screen heading, title and message come
        // from the message section.
        TermsAndConditionsResponse response = new TermsAndConditionsResponse(pageType,
                section.getScreenHeading(),
                "",
                section.getTitle(),
                section.getMessage());

        response.setAccepted(section.isShowTopSeparator());
        response.setDescription(section.getDescription());
        response.setConfirmAction(SetupActionConverter.toModel(section.getDescriptionLink()));
        response.setActionMap(ButtonActionConverter.convertActions(section.getButtonMap()));

        // Tab and navigation data come from the "offerDetailsPage" entry in the stored raw JSON,
        // not from the message section.
        ConverterUtils.parseTabAndNavResponseForPageMap(response,
                ConverterUtils.getPageFromPageMap(rawJson, "offerDetailsPage"));

        return response;
    }

    /**
     * Needs a non-null URL list; URLs are added in list order and the loaded flag mirrors the
     * grey-out setting.
     */
    private <R extends RewardDetailSection> Pair<String, R> advertisingSection(SecondaryImageSection secondaryImage) {
        if (secondaryImage == null || secondaryImage.getImageURL() == null) {
            return null;
        }

        ImageViewModel model = new ImageViewModel(toImageDetails(secondaryImage));

        for (String url : secondaryImage.getImageURL()) {
            model.addImageUrl(url);
        }
        model.setLoaded(secondaryImage.isGreyOutImage());


        return new Pair<String, R>(secondaryImage.getTemplate(),
                (R) new RewardAdvertisingResponse(secondaryImage.getTemplate(), model));
    }

    /**
     * Only reward id and text are carried into the image details.
     */
    private ImageDetails toImageDetails(SecondaryImageSection secondaryImage) {
        return new ImageDetails(secondaryImage.getRewardId(), secondaryImage.getText());
    }

    /**
     * Returns the section named at this slot, or null if the order is null, too short or names an
     * absent key. Example: order ["a", "b"] at position 2 has size 2, less than 3, so null.
     */
    private RewardDetailSection sectionAt(int position,
            List<String> order,
            Map<String, RewardDetailSection> sectionMap) {
        if (order == null || order.size() < position + 1) {
            return null;
        }
        String key = order.get(position);
        if (!sectionMap.containsKey(key)) {
            return null;
        }
        return sectionMap.get(key);
    }

    /**
     * Decodes the Base64 map image and stores the bitmap in the shared cache under the reward id.
     * Malformed Base64 throws IllegalArgumentException; bytes that are not an image give a null
     * bitmap, and that case, like a missing component, skips caching.
     */
    private void cacheLocationImage(LocationSection locationSection) {
        String encoded = locationSection.getLocationMap();

        if (isKitKatOrLater()) {
            byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);

            MobileFirstComponent component = MobileFirstApplication.dependencyGraphOf(
                    MobileFirstApplication.getAppContext());

            if (decodedByte != null && component != null) {
                component.getImageCacheProvider().
                        getBitmapCache().putBitmap(locationSection.getRewardId(), decodedByte);
            }
        }
    }

    /**
     * KITKAT is API level 19; earlier levels skip image caching.
     */
    public boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Returns (second link, first link). Example: links [A, B] give (B, A); [A] gives (null, A);
     * null or empty links give (null, null).
     */
    private Pair<Action, Action> toActionPair(LinkListPage page) {
        List<? extends ButtonAction> links = page.getLinks();
        Action primary = null, secondary = null;
        int count = 0;
        if (links != null) {
            count = links.size();
            secondary = count > 0 ? SetupActionConverter.toModel(links.get(0)) : null;
        }
        return new Pair<Action, Action>(count > 1 ?
                SetupActionConverter.toModel(links.get(1)) : null,
                secondary);
    }
}
