/*
 * Groups the cart page's modules into one parcelable record that is filled through setters and
 * copied across a Parcel. The constructor and writeToParcel handle sixteen fields in one fixed
 * order: twelve as parcelables and four as typed lists. That order is the only thing telling
 * same-typed fields apart. Several getters are aliases over a single field, so a value set through
 * one setter is seen through every alias. A null field stays null through every alias and through
 * a parcel round trip.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.ChargesDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.DevicesBreakdownModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.MailInRebateDevicesBreakdownModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.shopdeviceprotection.CartModelPRS;

import java.util.List;

/**
 * Module map of the cart page: the cart devices, cart summary, checkout, feature, empty-cart and
 * price breakdown modules, and the breakdowns and charges lists read from the four bill breakdown
 * readers. The screens read some modules under other names than the parser sets them (the cart
 * devices also as cart details or device module, the cart summary as the cart icon model, the
 * price breakdown as the cart items; the monthly bill, activation fee and monthly plan breakdowns
 * and the activation fee and general charges by the breakdown they come from), so those getters
 * return the same field.
 */
public class CartModuleMapModelPRS implements Parcelable {

    /**
     * Read through five getters (getCartDeviceDetails, getCartDetails, getCartDevices,
     * getDeviceModule and getDevicesModule), and its only setter is setCartDeviceDetails.
     */
    private CartDeviceDetailsModelPRS cartDeviceDetails;
    private CartModelPRS cart;
    private CheckOutDetailsModelPRS checkOut;
    private FeatureDetailsModelPRS featureDetails;
    private EmptyCartDetailsModelPRS emptyCart;
    /**
     * Same type as emptyCart; only its position right after emptyCart in the parcel keeps the two
     * apart.
     */
    private EmptyCartDetailsModelPRS secondaryEmptyCart;
    private PriceBreakDownDetailsModelPRS priceBreakDown;
    private MailInRebateDevicesBreakdownModelPRS mailInRebate;
    /**
     * The four breakdown fields share one type. If the read and write orders ever differ, a parcel
     * round trip swaps breakdowns without any error.
     */
    private DevicesBreakdownModelPRS devicesBreakdown;
    /**
     * Also read as getMonthlyBillBreakdown.
     */
    private DevicesBreakdownModelPRS devicesBreakdownSecond;
    /**
     * Also read as getActivationFeeBreakdown.
     */
    private DevicesBreakdownModelPRS devicesBreakdownThird;
    /**
     * Also read as getMonthlyPlanBillBreakdown.
     */
    private DevicesBreakdownModelPRS devicesBreakdownFourth;
    /**
     * Also read as getCharges. chargesListA and chargesListB have no alias getter, and
     * chargesListC is also read as getActivationFeeCharges.
     */
    private List<ChargesDetailsModelPRS> chargesList;
    private List<ChargesDetailsModelPRS> chargesListA;
    private List<ChargesDetailsModelPRS> chargesListB;
    private List<ChargesDetailsModelPRS> chargesListC;

    /**
     * Parcel looks this creator up by name when restoring the map, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<CartModuleMapModelPRS> CREATOR = new Parcelable.Creator<CartModuleMapModelPRS>() {
        public CartModuleMapModelPRS createFromParcel(Parcel source) { return new CartModuleMapModelPRS(source); }

        public CartModuleMapModelPRS[] newArray(int size) { return new CartModuleMapModelPRS[size]; }
    };

    /**
     * All fields start null here; none of the lists is preinitialised, unlike the device list in
     * CartDeviceDetailsModelPRS.
     */
    public CartModuleMapModelPRS() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     * @param in Parcel
     */
    protected CartModuleMapModelPRS(Parcel in) {
        // Each readParcelable reads the class name the writer stored and loads that class through
        // the given loader, so a subclass written into a slot comes back as that subclass.
        this.cartDeviceDetails = in.readParcelable(CartDeviceDetailsModelPRS.class.getClassLoader());
        this.cart = in.readParcelable(CartModelPRS.class.getClassLoader());
        this.checkOut = in.readParcelable(CheckOutDetailsModelPRS.class.getClassLoader());
        this.featureDetails = in.readParcelable(FeatureDetailsModelPRS.class.getClassLoader());
        this.emptyCart = in.readParcelable(EmptyCartDetailsModelPRS.class.getClassLoader());
        this.secondaryEmptyCart = in.readParcelable(EmptyCartDetailsModelPRS.class.getClassLoader());
        this.priceBreakDown = in.readParcelable(PriceBreakDownDetailsModelPRS.class.getClassLoader());
        this.mailInRebate = in.readParcelable(MailInRebateDevicesBreakdownModelPRS.class.getClassLoader());
        // The fixed sequence devicesBreakdown, Second, Third, Fourth decides which breakdown each
        // alias getter returns after a round trip.
        this.devicesBreakdown = in.readParcelable(DevicesBreakdownModelPRS.class.getClassLoader());
        this.devicesBreakdownSecond = in.readParcelable(DevicesBreakdownModelPRS.class.getClassLoader());
        this.devicesBreakdownThird = in.readParcelable(DevicesBreakdownModelPRS.class.getClassLoader());
        this.devicesBreakdownFourth = in.readParcelable(DevicesBreakdownModelPRS.class.getClassLoader());
        // createTypedArrayList returns null when the writer stored a null list (length -1) and an
        // empty ArrayList for an empty one, so null and empty stay distinct.
        this.chargesList = in.createTypedArrayList(ChargesDetailsModelPRS.CREATOR);
        this.chargesListA = in.createTypedArrayList(ChargesDetailsModelPRS.CREATOR);
        this.chargesListB = in.createTypedArrayList(ChargesDetailsModelPRS.CREATOR);
        this.chargesListC = in.createTypedArrayList(ChargesDetailsModelPRS.CREATOR);
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor exactly. To add a field, insert its
        // write and its read at the same position in both.
        dest.writeParcelable(this.cartDeviceDetails, flags);
        dest.writeParcelable(this.cart, flags);
        dest.writeParcelable(this.checkOut, flags);
        dest.writeParcelable(this.featureDetails, flags);
        dest.writeParcelable(this.emptyCart, flags);
        dest.writeParcelable(this.secondaryEmptyCart, flags);
        dest.writeParcelable(this.priceBreakDown, flags);
        dest.writeParcelable(this.mailInRebate, flags);
        dest.writeParcelable(this.devicesBreakdown, flags);
        dest.writeParcelable(this.devicesBreakdownSecond, flags);
        dest.writeParcelable(this.devicesBreakdownThird, flags);
        dest.writeParcelable(this.devicesBreakdownFourth, flags);
        // writeTypedList writes -1 for a null list; otherwise it writes the size followed by each
        // element through that element's own writeToParcel.
        dest.writeTypedList(this.chargesList);
        dest.writeTypedList(this.chargesListA);
        dest.writeTypedList(this.chargesListB);
        dest.writeTypedList(this.chargesListC);
    }

    public CartDeviceDetailsModelPRS getCartDeviceDetails() {
        return cartDeviceDetails;
    }

    /**
     * Alias of getCartDeviceDetails that returns the same object, not a copy.
     */
    public CartDeviceDetailsModelPRS getCartDetails() {
        return cartDeviceDetails;
    }

    public CartDeviceDetailsModelPRS getCartDevices() {
        return cartDeviceDetails;
    }

    public CartDeviceDetailsModelPRS getDeviceModule() {
        return cartDeviceDetails;
    }

    public CartDeviceDetailsModelPRS getDevicesModule() {
        return cartDeviceDetails;
    }

    /**
     * Replaces the object behind all five device getters at once; passing null makes each of them
     * return null.
     */
    public void setCartDeviceDetails(CartDeviceDetailsModelPRS cartDeviceDetails) {
        this.cartDeviceDetails = cartDeviceDetails;
    }

    public CartModelPRS getCart() {
        return cart;
    }

    /**
     * Alias of getCart; both return the same CartModelPRS instance.
     */
    public CartModelPRS getCartIconModel() {
        return cart;
    }

    public void setCart(CartModelPRS cart) {
        this.cart = cart;
    }

    public CheckOutDetailsModelPRS getCheckOut() {
        return checkOut;
    }

    /**
     * Alias of getCheckOut.
     */
    public CheckOutDetailsModelPRS getCheckOutDetails() {
        return checkOut;
    }

    public void setCheckOut(CheckOutDetailsModelPRS checkOut) {
        this.checkOut = checkOut;
    }

    public FeatureDetailsModelPRS getFeatureDetails() {
        return featureDetails;
    }

    public void setFeatureDetails(FeatureDetailsModelPRS featureDetails) {
        this.featureDetails = featureDetails;
    }

    public EmptyCartDetailsModelPRS getEmptyCart() {
        return emptyCart;
    }

    /**
     * Alias of getEmptyCart; the secondary empty cart has no alias.
     */
    public EmptyCartDetailsModelPRS getEmptyCartDetails() {
        return emptyCart;
    }

    public void setEmptyCart(EmptyCartDetailsModelPRS emptyCart) {
        this.emptyCart = emptyCart;
    }

    public EmptyCartDetailsModelPRS getSecondaryEmptyCart() {
        return secondaryEmptyCart;
    }

    public void setSecondaryEmptyCart(EmptyCartDetailsModelPRS secondaryEmptyCart) {
        this.secondaryEmptyCart = secondaryEmptyCart;
    }

    public PriceBreakDownDetailsModelPRS getPriceBreakDown() {
        return priceBreakDown;
    }

    /**
     * Returns priceBreakDown, the same field getPriceBreakDown returns.
     */
    public PriceBreakDownDetailsModelPRS getCartItems() {
        return priceBreakDown;
    }

    public void setPriceBreakDown(PriceBreakDownDetailsModelPRS priceBreakDown) {
        this.priceBreakDown = priceBreakDown;
    }

    /**
     * The mail-in rebate breakdown has its own type and no alias getter.
     */
    public MailInRebateDevicesBreakdownModelPRS getMailInRebate() {
        return mailInRebate;
    }

    public void setMailInRebate(MailInRebateDevicesBreakdownModelPRS mailInRebate) {
        this.mailInRebate = mailInRebate;
    }

    public DevicesBreakdownModelPRS getDevicesBreakdown() {
        return devicesBreakdown;
    }

    public void setDevicesBreakdown(DevicesBreakdownModelPRS devicesBreakdown) {
        this.devicesBreakdown = devicesBreakdown;
    }

    public DevicesBreakdownModelPRS getDevicesBreakdownSecond() {
        return devicesBreakdownSecond;
    }

    public DevicesBreakdownModelPRS getMonthlyBillBreakdown() {
        return devicesBreakdownSecond;
    }

    public void setDevicesBreakdownSecond(DevicesBreakdownModelPRS devicesBreakdownSecond) {
        this.devicesBreakdownSecond = devicesBreakdownSecond;
    }

    public DevicesBreakdownModelPRS getDevicesBreakdownThird() {
        return devicesBreakdownThird;
    }

    public DevicesBreakdownModelPRS getActivationFeeBreakdown() {
        return devicesBreakdownThird;
    }

    public void setDevicesBreakdownThird(DevicesBreakdownModelPRS devicesBreakdownThird) {
        this.devicesBreakdownThird = devicesBreakdownThird;
    }

    public DevicesBreakdownModelPRS getDevicesBreakdownFourth() {
        return devicesBreakdownFourth;
    }

    public DevicesBreakdownModelPRS getMonthlyPlanBillBreakdown() {
        return devicesBreakdownFourth;
    }

    public void setDevicesBreakdownFourth(DevicesBreakdownModelPRS devicesBreakdownFourth) {
        this.devicesBreakdownFourth = devicesBreakdownFourth;
    }

    public List<ChargesDetailsModelPRS> getChargesList() {
        return chargesList;
    }

    /**
     * Returns the same list object as getChargesList, so changes made through either are shared.
     */
    public List<ChargesDetailsModelPRS> getCharges() {
        return chargesList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here and in what
     * writeToParcel writes.
     */
    public void setChargesList(List<ChargesDetailsModelPRS> chargesList) {
        this.chargesList = chargesList;
    }

    public List<ChargesDetailsModelPRS> getChargesListA() {
        return chargesListA;
    }

    public void setChargesListA(List<ChargesDetailsModelPRS> chargesListA) {
        this.chargesListA = chargesListA;
    }

    public List<ChargesDetailsModelPRS> getChargesListB() {
        return chargesListB;
    }

    public void setChargesListB(List<ChargesDetailsModelPRS> chargesListB) {
        this.chargesListB = chargesListB;
    }

    public List<ChargesDetailsModelPRS> getChargesListC() {
        return chargesListC;
    }

    /**
     * Returns chargesListC, the same list getChargesListC returns.
     */
    public List<ChargesDetailsModelPRS> getActivationFeeCharges() {
        return chargesListC;
    }

    public void setChargesListC(List<ChargesDetailsModelPRS> chargesListC) {
        this.chargesListC = chargesListC;
    }
}
