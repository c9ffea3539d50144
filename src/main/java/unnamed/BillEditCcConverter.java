/*
 * Turns the JSON of the edit-card screen into a BillEditCCResponse. parseBillEditCc deserializes
 * the payload and passes the card page to toBillEditCcPage. That method builds the buttons and,
 * through toCreditCard, the zip, number, nickname, expiry, status and CVC fields. The optional
 * remove-card confirmation goes to toConfirmOperation. Buttons carrying extra parameters pass
 * through the public static toOpenPageAction, which also tags each action with a log map via
 * setHashLog.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillEditCCPage;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillEditCCResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardCvcCode;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardDate;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardMonth;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardNickName;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardNumber;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardYear;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardZipCode;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.PmtStatus;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class BillEditCcConverter implements Converter {
    @Override
    public BaseResponse convert(String data) {
        // Returns the card-specific response through the generic Converter interface.
        return parseBillEditCc(data);
    }

    public BillEditCCResponse parseBillEditCc(String data) {
        BillEditCcResponseModel billEditCcResponseModel = JsonHelper.deserializeObject(BillEditCcResponseModel.class, data);
        // The card page wrapper must be present; the confirmation under it may be null, in which
        // case message, action and the confirm operation all become null.
        RemoveCardConfirm removeCardConfirm = billEditCcResponseModel.getCcPageWrapper().getConfirmRemoveCard();
        String message = removeCardConfirm == null ? null : removeCardConfirm.getMessage();
        String action = removeCardConfirm == null ? null : removeCardConfirm.getAction();
        // Here action precedes message in the argument list, the reverse of the ACH converter's
        // call, so keep the order when editing either.
        BillEditCCResponse billEditCCResponse = new BillEditCCResponse(toBillEditCcPage(billEditCcResponseModel.getCardPage()), toConfirmOperation(removeCardConfirm), action, message, BusinessErrorConverter.toModel(billEditCcResponseModel.getResponseInfo()));
        // The card page and its nickname field are read here without null checks, so both must be
        // present even though toBillEditCcPage accepts a null page.
        billEditCCResponse.setNickNameMap(toNickNameMap(billEditCcResponseModel.getCardPage().getNickNameMap()));
        return billEditCCResponse;
    }

    /**
     * Copies six values of the card nickname field into a new NickNameMapModel, each getter
     * feeding the setter it is paired with here.
     */
    private NickNameMapModel toNickNameMap(CardNickNameField nickNameField) {
        NickNameMapModel nickNameMapModel = new NickNameMapModel();
        nickNameMapModel.setLabel(nickNameField.getLabel());
        nickNameMapModel.setNickName(nickNameField.getErrorMessage());
        nickNameMapModel.setAccountType(nickNameField.getNoSpecialCharRegex());
        nickNameMapModel.setPaymentId(nickNameField.getSpecialCharErrorMessage());
        nickNameMapModel.setStatus(nickNameField.getMaxCharacter());
        nickNameMapModel.setMaskedNumber(nickNameField.getMaxCharErrorMessage());
        return nickNameMapModel;
    }

    private ConfirmOperation toConfirmOperation(RemoveCardConfirm removeCardConfirm) {
        if (removeCardConfirm == null) {
            return null;
        }
        // At least two links are needed for a cancel and a confirm button; with fewer the response
        // carries no confirm operation.
        if (removeCardConfirm.getLinks() == null || removeCardConfirm.getLinks().size() < 2) {
            return null;
        }
        // Links are matched by page type, so their order in the list does not matter; the confirm
        // link is the one whose page type is updateCardPmt.
        ButtonActionWithExtraParams actionCancel = ButtonActionUtils.getExtraParamsActionByPageType(removeCardConfirm.getLinks(), "cancel");
        ButtonActionWithExtraParams actionConfirm = ButtonActionUtils.getExtraParamsActionByPageType(removeCardConfirm.getLinks(), "updateCardPmt");
        // The casts hold because toOpenPageAction only ever returns an OpenPageAction or null.
        OpenPageAction cancel = (OpenPageAction) toOpenPageAction(actionCancel);
        OpenPageAction confirm = (OpenPageAction) toOpenPageAction(actionConfirm);
        return new ConfirmOperation(removeCardConfirm.getPageType(), removeCardConfirm.getTitle(), confirm, cancel);
    }

    /**
     * Maps the card page into a BillEditCCPage. The primary button keeps its extra parameters by
     * going through toOpenPageAction, while the secondary button goes through
     * ActionConverter.toModel.
     */
    private BillEditCCPage toBillEditCcPage(AddCardPage2 cardPage) {
        if (cardPage == null) {
            return null;
        }
        PageButtons pageButtons = cardPage.getButtonMap();
        ButtonActionWithExtraParams actionPrim = pageButtons.getPrimaryButton();
        // The primary button must be present: toOpenPageAction returns null for a null button, and
        // setSubAction is then called on the result without a check.
        OpenPageAction primaryButton = (OpenPageAction) toOpenPageAction(actionPrim);
        // The sub-action holds the button's own action string, the same value that is also passed
        // to the page separately as action.
        primaryButton.setSubAction(actionPrim.getAction());
        OpenPageAction secondaryButton = ActionConverter.toModel(pageButtons.getSecondaryButton());
        String action = pageButtons.getPrimaryButton().getAction();
        CreditCard creditCard = toCreditCard(cardPage);
        BillEditCCPage billEditCCPage = new BillEditCCPage(cardPage.getPageType(), cardPage.getScreenHeading(), primaryButton, secondaryButton, creditCard, action);
        if (cardPage.getParentPageType() != null) {
            billEditCCPage.setParentPageType(cardPage.getParentPageType());
        }
        // An optional cancel button becomes the dismiss action; without one the dismiss action
        // stays unset.
        if (pageButtons.getCancelButton() != null) {
            billEditCCPage.setDismissAction((OpenPageAction) toOpenPageAction(pageButtons.getCancelButton()));
        }
        billEditCCPage.setShouldEncrypt(cardPage.isShouldEncrypt());
        billEditCCPage.setMessages(cardPage.getCardLogos());
        return billEditCCPage;
    }

    /**
     * Builds the credit card model from the page's field maps. Zip code, card number, nickname and
     * expiry, with its year and month maps, must all be present; payment status and CVC are
     * optional.
     */
    private CreditCard toCreditCard(AddCardPage2 cardPage) {
        CreditCardZipCode creditCardZipCode = new CreditCardZipCode(cardPage.getZipCodeMap().getValue(), cardPage.getZipCodeMap().getLabel(), cardPage.getZipCodeMap().getErrorMsg());
        CreditCardNumber creditCardNumber = new CreditCardNumber(cardPage.getCardNumberMap().getValue(), cardPage.getCardNumberMap().getLabel(), cardPage.getCardNumberMap().getErrorMessage(), cardPage.getCardNumberMap().getDisable());
        CreditCardNickName creditCardNickName = new CreditCardNickName(cardPage.getNickNameMap().getValue(), cardPage.getNickNameMap().getLabel(), cardPage.getNickNameMap().getErrorMessage(), cardPage.getNickNameMap().getImageName());
        // The year field carries its allowed range, minimum and maximum, along with its value and
        // label.
        CreditCardYear creditCardYear = new CreditCardYear(cardPage.getExpDateMap().getYearMap().getExpMinYear(), cardPage.getExpDateMap().getYearMap().getExpMaxYear(), cardPage.getExpDateMap().getYearMap().getValue(), cardPage.getExpDateMap().getYearMap().getLabel());
        CreditCardDate creditCardDate = new CreditCardDate(cardPage.getExpDateMap().getErrorMessage(), creditCardYear, new CreditCardMonth(cardPage.getExpDateMap().getMonthMap().getValue(), cardPage.getExpDateMap().getMonthMap().getLabel()));
        CreditCard creditCard;
        // A status map without a message is treated as no status and gives the four-argument
        // constructor.
        if (cardPage.getPmtStatusMap() == null || cardPage.getPmtStatusMap().getMessage() == null) {
            creditCard = new CreditCard(creditCardZipCode, creditCardNumber, creditCardNickName, creditCardDate);
        } else {
            creditCard = new CreditCard(creditCardZipCode, creditCardNumber, creditCardNickName, creditCardDate, new PmtStatus(cardPage.getPmtStatusMap().getMessage(), cardPage.getPmtStatusMap().getIndicator(), cardPage.getPmtStatusMap().getMessageColor()));
        }
        // The CVC is set only when the page sends a CVC map; otherwise the card has no CVC field.
        if (cardPage.getCvcMap() != null) {
            creditCard.setCvcCode(new CreditCardCvcCode(cardPage.getCvcMap().getValue(), cardPage.getCvcMap().getLabel(), cardPage.getCvcMap().getErrorMessage()));
        }
        return creditCard;
    }

    /**
     * Converts a button with extra parameters into an OpenPageAction and returns null for a null
     * button. A non-null image name selects the five-argument constructor.
     */
    public static Action toOpenPageAction(ButtonActionWithExtraParams button) {
        if (button == null) {
            return null;
        }
        OpenPageAction openPageAction;
        if (button.getImgName() != null) {
            openPageAction = new OpenPageAction(button.getTitle(), button.getPageType(), button.getApplicationContext(), button.getPresentationStyle(), button.getImgName());
        } else {
            openPageAction = new OpenPageAction(button.getTitle(), button.getPageType(), button.getApplicationContext(), button.getPresentationStyle());
        }
        // Only a disable flag equal to Y, in any case, marks the action inactive: "y" gives active
        // false, while null or "N" gives active true.
        openPageAction.setActive(!"Y".equalsIgnoreCase(button.getDisable()));
        // The log map holds only the page type and is built before the extra parameters are
        // attached.
        setHashLog(openPageAction);
        openPageAction.setDisableAction(button.isDisableAction());
        // Extra parameters are copied only when present, so a button without them leaves the
        // action's extra params unset.
        if (button.getExtraParameters() != null) {
            openPageAction.setExtraParams(button.getExtraParameters());
        }
        return openPageAction;
    }

    /**
     * Gives the action a new log map with one entry, key pageType, read from the action itself,
     * and returns the same action for chaining.
     */
    public static Action setHashLog(Action action) {
        HashMap<String, String> logParam = new HashMap<>();
        logParam.put("pageType", action.getPageType());
        action.setLogMap(logParam);
        return action;
    }
}
