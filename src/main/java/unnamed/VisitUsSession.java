/*
 * Keeps shopping and account state for the visit flow in one lazily created object that any screen
 * reaches through getInstance, so a value one screen stores is what the next screen reads. It
 * holds contact and address strings, financing, price and trade-in choices, offer and promo codes,
 * shipping and payment choices, and device and account details. Hash sets track completed steps,
 * dismissed banners, expanded sections, viewed products and saved offers. Nothing validates or
 * converts input, and no method clears the object, so values last until a setter overwrites them.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel;
import com.cybemex.mobilefirst.visitus.models.tradein.TradeInResponseModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class VisitUsSession {
    /**
     * Shared instance; it is null until the first getInstance call and then stays the same object
     * for as long as the class is loaded.
     */
    private static VisitUsSession instance;
    private boolean trialEligible;
    /**
     * Item count as callers report it; it is stored on its own and not derived from the CartStore
     * list, so the two agree only if callers update both.
     */
    private int cartCount;
    private String financingOption;
    /**
     * Starts false and changes only through setReady; isReady reads it.
     */
    private boolean ready = false;

    private VisitUsSession() {}

    /**
     * Builds the instance on the first call and returns that same object on every later call, so
     * state stored by earlier screens is still present.
     */
    public static VisitUsSession getInstance() {
        if (instance == null) {
            instance = new VisitUsSession();
        }
        return instance;
    }

    public boolean isDisableApn() {
        return disableApn;
    }

    public void setDisableApn(boolean disableApn) {
        this.disableApn = disableApn;
    }

    /**
     * Defaults to false, so isDisableApn returns false until setDisableApn(true) is called.
     */
    private boolean disableApn;

    private String billingAddress;
    private String shippingAddress;
    private String contactPhone;
    private String contactEmail;
    private String preferredStore;
    private com.cybemex.mobilefirst.visitus.models.Scan.AccessoryProductDetailsResponseModel accessoryProductDetails;

    /**
     * Each of these setters stores its argument as given, including null or an empty string; phone
     * numbers and email addresses get no format check.
     */
    public void setBillingAddress(String addr) { this.billingAddress = addr; }
    public void setShippingAddress(String addr) { this.shippingAddress = addr; }
    public void setContactPhone(String phone) { this.contactPhone = phone; }
    public void setContactEmail(String email) { this.contactEmail = email; }
    public void setPreferredStore(String store) { this.preferredStore = store; }
    public void setAccessoryProductDetails(com.cybemex.mobilefirst.visitus.models.Scan.AccessoryProductDetailsResponseModel details) {
        this.accessoryProductDetails = details;
    }

    /**
     * Returns null until setFinancingOption is called.
     */
    public String getFinancingOption() {
        return financingOption;
    }

    public void setFinancingOption(String financingOption) {
        this.financingOption = financingOption;
    }

    public String getInstallmentPlan() {
        return installmentPlan;
    }

    public void setInstallmentPlan(String installmentPlan) {
        this.installmentPlan = installmentPlan;
    }

    /**
     * Monthly price and down payment are ints with no unit or rounding applied here; both read 0
     * until set, and any value, negatives included, is stored as is.
     */
    public int getMonthlyPrice() {
        return monthlyPrice;
    }

    public void setMonthlyPrice(int monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public int getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(int downPayment) {
        this.downPayment = downPayment;
    }

    /**
     * The trade-in value is kept as text and never parsed, so it can hold any string the caller
     * supplies.
     */
    public String getTradeInValue() {
        return tradeInValue;
    }

    public void setTradeInValue(String tradeInValue) {
        this.tradeInValue = tradeInValue;
    }

    private String installmentPlan;
    private int monthlyPrice;
    private int downPayment;
    private String tradeInValue;

    /**
     * There is no range check, so zero or a negative quantity is stored unchanged and returned by
     * getSelectedQuantity.
     */
    public void setSelectedQuantity(int quantity) {
        this.selectedQuantity = quantity;
    }

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    private int selectedQuantity;

    /**
     * The offer code is a field separate from offerId and promoCode; setting one leaves the others
     * unchanged.
     */
    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    private String offerCode;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    private String promoCode;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    private String region;

    /**
     * Returns the stored model object itself, or null if none was set.
     */
    public TradeInResponseModel getTradeInResponse() {
        return tradeInResponse;
    }

    public void setTradeInResponse(TradeInResponseModel tradeInResponse) {
        this.tradeInResponse = tradeInResponse;
    }

    private TradeInResponseModel tradeInResponse;

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    /**
     * The delivery date is stored as an unparsed string, so its format is whatever the caller
     * passed.
     */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    private String shippingMethod;
    private String deliveryDate;
    private String paymentType;

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }



    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /**
     * Defaults to false until setTrialEligible changes it.
     */
    public boolean isTrialEligible() {
        return trialEligible;
    }

    public void setTrialEligible(boolean trialEligible) {
        this.trialEligible = trialEligible;
    }



    private String carrierName;

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes the session's list; the value is null until set.
     */
    public List<String> getAvailableDevices() {
        return availableDevices;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show through
     * getAvailableDevices.
     */
    public void setAvailableDevices(List<String> availableDevices) {
        this.availableDevices = availableDevices;
    }

    private List<String> availableDevices;

    private String networkType;
    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    /**
     * The checkout token is held as a plain string, and it is null until setCheckoutToken stores
     * one.
     */
    public String getCheckoutToken() {
        return checkoutToken;
    }

    public void setCheckoutToken(String checkoutToken) {
        this.checkoutToken = checkoutToken;
    }

    private String checkoutToken;



    private boolean promoApplied;

    public void setPromoApplied(boolean promoApplied) {
        this.promoApplied = promoApplied;
    }

    private String alternateCode;

    public void setAlternateCode(String alternateCode) {
        this.alternateCode = alternateCode;
    }

    /**
     * Reports false on a fresh instance and true only after setReady(true).
     */
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    private String zipCode;

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setAccessoryCode(String accessoryCode) {
        this.accessoryCode = accessoryCode;
    }

    private String accessoryCode;

    /**
     * Option ids chosen by the user; as a HashSet it keeps no order and holds each id at most
     * once.
     */
    private HashSet<String> selectedOptions = new HashSet<>();
    private HashMap<String, Boolean> featureFlags = new HashMap<>();

    public void setGridwallActions(List<GridwallActionMapModel> gridwallActions) {
        this.gridwallActions = gridwallActions;
    }

    /**
     * This field is public, so callers may read or replace the gridwall action list directly as
     * well as through setGridwallActions; it is null until one of those happens.
     */
    public List<GridwallActionMapModel> gridwallActions;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    private String productId;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    private String deviceName;


    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    private String lineOfBusiness;

    /**
     * Offer id, kept apart from offerCode; returns null until setOfferId is called.
     */
    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    private String offerId;

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    private String bundleId;

    public void setServiceLabel(String serviceLabel) {
        this.serviceLabel = serviceLabel;
    }

    private String serviceLabel;

    private String accountNumber;
    private boolean upgradeFlag;
    private boolean autoRenew;
    private boolean cancelable;
    private String primaryPhone, secondaryPhone, customerName;
    private String category;
    private String deviceBrand;
    private boolean pricingChanged;

    private com.cybemex.mobilefirst.core.models.Action nextAction;
    private com.cybemex.mobilefirst.preorder.models.PreOrderModel preOrderModel;
    /**
     * This field is public, so it can be read or written directly as well as through
     * setPricingVisible; it defaults to false.
     */
    public boolean pricingVisible;


    // Sets for tracking
    private Set<String> completedSteps = new HashSet<>();
    /**
     * These tracking sets start empty. Each add method ignores a value that is already present,
     * and each query needs an exact, case-sensitive string match.
     */
    private Set<String> dismissedBanners = new HashSet<>();
    private Set<String> expandedSections = new HashSet<>();
    private Set<String> viewedProducts = new HashSet<>();
    private Set<String> savedOffers = new HashSet<>();
    /**
     * Static, so it belongs to the class rather than the instance and keeps its value, 0 by
     * default, for all code that reads VisitUsSession.progressPercentage.
     */
    public static int progressPercentage;

    // Account Info Getter/Setter
    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }

    /**
     * Adds the id to selectedOptions; adding an id already present leaves the set unchanged, and a
     * null id is stored because HashSet accepts null.
     */
    public void addSelectedOption(String id) {
        if(this.selectedOptions != null){
            this.selectedOptions.add(id);
        }
    }

    /**
     * Removing an id that was never added does nothing.
     */
    public void removeSelectedOption(String id) {
        if(this.selectedOptions != null){
            this.selectedOptions.remove(id);
        }
    }

    /**
     * Index of the option chosen on the current options screen.
     */
    private int selectedIndex;

    /**
     * Stores the index with no bounds check, so -1 or a value beyond the available options is kept
     * as given.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setUpgradeFlag(boolean upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public boolean isAutoRenew() { return autoRenew; }
    public void setAutoRenew(boolean autoRenew) { this.autoRenew = autoRenew; }

    public boolean isCancelable() { return cancelable; }
    public void setCancelable(boolean cancelable) { this.cancelable = cancelable; }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public void setSecondaryPhone(String secondaryPhone) {
        this.secondaryPhone = secondaryPhone;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * setCategory writes the category field that getDeviceCategory returns; the two names differ
     * but share one field.
     */
    public void setCategory(String cat) { this.category = cat; }
    public String getDeviceCategory() { return category; }
    public String getDeviceBrand() { return deviceBrand; }
    /**
     * Set when the pricing choice changes on the way back to the gridwall.
     */
    public void setPricingChanged(boolean pricingChanged) { this.pricingChanged = pricingChanged; }
    public void setNextAction(com.cybemex.mobilefirst.core.models.Action action) { this.nextAction = action; }
    public void setPreOrderModel(com.cybemex.mobilefirst.preorder.models.PreOrderModel model) { this.preOrderModel = model; }
    /**
     * Returns the model set by setPreOrderModel, or null if none was set.
     */
    public com.cybemex.mobilefirst.preorder.models.PreOrderModel getPreOrderModel() { return this.preOrderModel; }
    public void setPricingVisible(boolean visible) { this.pricingVisible = visible; }

    /**
     * Adds the step id to completedSteps; a null id can be added, yet hasCompletedStep(null) still
     * returns false because of its null check.
     */
    public void addCompletedStep(String stepId) { if(this.completedSteps != null) completedSteps.add(stepId); }
    /**
     * True only for a non-null id that was already added: after addCompletedStep("pay"),
     * hasCompletedStep("pay") is true and hasCompletedStep("PAY") is false.
     */
    public boolean hasCompletedStep(String stepId) { return this.completedSteps != null && stepId != null && completedSteps.contains(stepId); }

    /**
     * Banners follow the same rule, and a dismissed id stays dismissed for the life of the
     * instance because no method removes it.
     */
    public void addDismissedBanner(String id) { if(this.dismissedBanners != null) dismissedBanners.add(id); }
    public boolean isDismissedBanner(String id) { return this.dismissedBanners != null && id != null && dismissedBanners.contains(id); }

    public void addExpandedSection(String id) { if(this.expandedSections != null) expandedSections.add(id); }
    public boolean isExpandedSection(String id) { return this.expandedSections != null && id != null && expandedSections.contains(id); }

    /**
     * Viewed products are recorded by id; isViewedProduct returns false for null or for an id
     * never added.
     */
    public void addViewedProduct(String productId) { if(this.viewedProducts != null) viewedProducts.add(productId); }
    public boolean isViewedProduct(String productId) { return this.viewedProducts != null && productId != null && viewedProducts.contains(productId); }

    /**
     * Saved offers follow the same add and exact-match lookup as the other tracking sets.
     */
    public void addSavedOffer(String offerId) { if(this.savedOffers != null) savedOffers.add(offerId); }
    public boolean isSavedOffer(String offerId) { return this.savedOffers != null && offerId != null && savedOffers.contains(offerId); }


}
