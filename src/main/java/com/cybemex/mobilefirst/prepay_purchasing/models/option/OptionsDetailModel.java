package com.cybemex.mobilefirst.prepay_purchasing.models.option;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig.ExpressConfigDeviceColorModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.PriceMapModel;

import java.util.List;
import java.util.Map;

/**
 * One option of a device configuration picker (a size, a payment option, a promotion or a trade-in):
 * its texts, prices, links, promotion details, the device it picks and the colours it offers.
 */
public class OptionsDetailModel {

    /** Title of the option. */
    private String title;

    /** Description under the title. */
    private String desc;

    /** Message of the option. */
    private String msg;

    /** Title of the line the option refers to. */
    private String referenceLineTitle;

    /** Header of the picker the option belongs to (its option key). */
    private String headerText;

    /** Kind of option, e.g. "tradein". */
    private String optionType;

    /** Value sent in the request when the option is picked. */
    private String value;

    /** Text under the price. */
    private String bottomText;

    /** Struck-through price text. */
    private String strikeText;

    /** The option selected by default. */
    private String selectedOption;

    /** Type of the promotion. */
    private String promoType;

    /** Tag of the promotion shown on the option and sent with the analytics. */
    private String promoTag;

    /** Id of the promotion. */
    private String promoId;

    /** Second id of the promotion. */
    private String promoSedId;

    /** Contract term of the option. */
    private String contractTerm;

    /** Model id of the device the option picks. */
    private String modelId;

    /** Device id of the device the option picks. */
    private String deviceId;

    /** Whether the option is a trade-in. */
    private boolean tradeIn;

    /** Whether the option is a promotion. */
    private boolean promotion;

    /** Whether the promotion shows only a basic message. */
    private boolean basicMessage;

    /** Whether picking the option resets the shown price. */
    private boolean priceReset;

    /** Whether the option can be picked. */
    private boolean selectable;

    /** Whether the option has payment options. */
    private boolean paymentOptions;

    /** Whether trade-in is enabled. */
    private boolean tradeInEnable;

    /** Whether the trade-in shows as a line item. */
    private boolean tradeInLineItem;

    /** Whether the option is an upgrade. */
    private boolean abcUpgrade;

    /** Whether the option is picked when the screen opens. */
    private boolean preSelected;

    /** Whether the rewards program is enabled for the option. */
    private boolean upEnable;

    /** Prices of the option by price type. */
    private Map<String, PriceMapModel> priceMap;

    /** Links of the option. */
    private Map<String, ActionMapModel> buttonMap;

    /** Colours offered with the option. */
    private List<ExpressConfigDeviceColorModel> deviceColors;

    public OptionsDetailModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReferenceLineTitle() {
        return referenceLineTitle;
    }

    public void setReferenceLineTitle(String referenceLineTitle) {
        this.referenceLineTitle = referenceLineTitle;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public String getStrikeText() {
        return strikeText;
    }

    public void setStrikeText(String strikeText) {
        this.strikeText = strikeText;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getPromoTag() {
        return promoTag;
    }

    public void setPromoTag(String promoTag) {
        this.promoTag = promoTag;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getPromoSedId() {
        return promoSedId;
    }

    public void setPromoSedId(String promoSedId) {
        this.promoSedId = promoSedId;
    }

    public String getContractTerm() {
        return contractTerm;
    }

    public void setContractTerm(String contractTerm) {
        this.contractTerm = contractTerm;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isTradeIn() {
        return tradeIn;
    }

    /**
     * The server sends the flag as text: only "true", in any letter case, sets it.
     */
    public void setTradeIn(String tradeIn) {
        this.tradeIn = "true".equalsIgnoreCase(tradeIn);
    }

    public boolean isPromotion() {
        return promotion;
    }

    /**
     * The server sends the flag as text: only "true", in any letter case, sets it.
     */
    public void setPromotion(String promotion) {
        this.promotion = "true".equalsIgnoreCase(promotion);
    }

    public boolean isBasicMessage() {
        return basicMessage;
    }

    public void setBasicMessage(boolean basicMessage) {
        this.basicMessage = basicMessage;
    }

    public boolean isPriceReset() {
        return priceReset;
    }

    public void setPriceReset(boolean priceReset) {
        this.priceReset = priceReset;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentOptions(boolean paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public boolean isTradeInEnable() {
        return tradeInEnable;
    }

    public void setTradeInEnable(boolean tradeInEnable) {
        this.tradeInEnable = tradeInEnable;
    }

    public boolean isTradeInLineItem() {
        return tradeInLineItem;
    }

    public void setTradeInLineItem(boolean tradeInLineItem) {
        this.tradeInLineItem = tradeInLineItem;
    }

    public boolean isAbcUpgrade() {
        return abcUpgrade;
    }

    public void setAbcUpgrade(boolean abcUpgrade) {
        this.abcUpgrade = abcUpgrade;
    }

    public boolean isPreSelected() {
        return preSelected;
    }

    public void setPreSelected(boolean preSelected) {
        this.preSelected = preSelected;
    }

    public boolean isUpEnable() {
        return upEnable;
    }

    public void setUpEnable(boolean upEnable) {
        this.upEnable = upEnable;
    }

    /**
     * A promotion option: the flag the server sends as "promotion".
     */
    public boolean isPromo() {
        return promotion;
    }

    public Map<String, PriceMapModel> getPriceMap() {
        return priceMap;
    }

    public void setPriceMap(Map<String, PriceMapModel> priceMap) {
        this.priceMap = priceMap;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public List<ExpressConfigDeviceColorModel> getDeviceColors() {
        return deviceColors;
    }

    public void setDeviceColors(List<ExpressConfigDeviceColorModel> deviceColors) {
        this.deviceColors = deviceColors;
    }
}
