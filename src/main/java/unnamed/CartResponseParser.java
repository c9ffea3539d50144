/*
 * Turns a cart JSON string into a CartResponseModelPRS. The string is read twice: once
 * deserialized whole into an InventoryStatusResponse, and once through BreakdownExtractor, which
 * yields four lists of maps, one per breakdown key. parseCartResponse creates the model.
 * populateCartResponse then fills the business error, page model, module map, page map and order
 * state. Each build helper maps one JSON part to its model and returns null when that part is
 * absent. buildCartModuleMap merges the four extracted lists only after its fixed fields are set,
 * so some of its setters replace earlier values.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.BicOfferDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartDeviceDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartDevicesModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartPageMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.ChangeZipPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CheckOutDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EstimatedTradeInCreditPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.FeatureDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.LineEditModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PriceBreakDownDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PriceDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PromoCodePageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.SubLineItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.ChargesDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shopdeviceprotection.CartModelPRS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements Converter so the cart JSON can be handed to callers that work through the core
 * Converter interface; it holds no fields, so one instance can parse many responses.
 */
public class CartResponseParser implements Converter {

    @Override
    public BaseResponse convert(String json) {
        // Delegates to parseCartResponse; the cart model is returned as the BaseResponse the
        // interface declares.
        return this.parseCartResponse(json);
    }

    public CartResponseModelPRS parseCartResponse(String json) {
        // Maps the whole JSON to the typed response; the breakdown sections are also read
        // separately below as raw maps.
        InventoryStatusResponse response = JsonSerializationHelper.deserializeObject(InventoryStatusResponse.class, json);
        BreakdownExtractor breakdownExtractor = new BreakdownExtractor();
        // Each extractModules call reads the same raw JSON with a different key and returns a list
        // of maps; buildCartModuleMap later parses each map value as its own module.
        List<HashMap> monthBillBreakDownReader = breakdownExtractor.extractModules(json, "monthlyBillBreakdownPRS");
        List<HashMap> monthPlanBillBreakDownReader = breakdownExtractor.extractModules(json, "monthlyPlanBillBreakdownPRS");
        List<HashMap> dueTodayBreakdownReader = breakdownExtractor.extractModules(json, "dueTodayBreakdownPRS");
        List<HashMap> activationFeeBillBreakdown = breakdownExtractor.extractModules(json, "activationFeeBreakdownPRS");
        // The lists are passed by position: monthly, then due today, activation fee and monthly
        // plan. This differs from the extraction order above, so any change here must still line
        // up with buildCartResponse's parameters.
        CartResponseModelPRS cartResponseModel = this.buildCartResponse(response, monthBillBreakDownReader, dueTodayBreakdownReader, activationFeeBillBreakdown, monthPlanBillBreakDownReader);
        // Stores the raw JSON string on the model as its cart key.
        cartResponseModel.setCartKey(json);
        return cartResponseModel;
    }

    private CartResponseModelPRS buildCartResponse(InventoryStatusResponse response, List<HashMap> monthBillBreakDownReader, List<HashMap> dueTodayBreakdownReader, List<HashMap> activationFeeBillBreakDownReader, List<HashMap> monthPlanBillBreakDownReader) {
        CartResponseModelPRS cartResponse = null;
        // A null response yields a null model; otherwise the model is created from the page and
        // its presentation style and then filled in place by populateCartResponse.
        if (response != null) {
            cartResponse = new CartResponseModelPRS(response.getPage(), response.getPage().getPresentationStyle());
            this.populateCartResponse(cartResponse, response, monthBillBreakDownReader, dueTodayBreakdownReader, activationFeeBillBreakDownReader, monthPlanBillBreakDownReader);
        }
        return cartResponse;
    }

    /**
     * Maps each named JSON page to a slot on the page model; a null page map gives null, and the
     * local builders return null for any absent page.
     */
    private CartPageMapModelPRS buildCartPageMap(CartPageMap pageMap) {
        CartPageMapModelPRS cartPageMapModel = null;
        if (pageMap != null) {
            cartPageMapModel = new CartPageMapModelPRS();
            // Slot numbers do not follow the order of the calls: one is due today, two is monthly
            // bill, three is mail-in rebate, four is activation fee, five is monthly plan bill and
            // six is offer details.
            cartPageMapModel.setPageOne(ResponseModelMapper.toPageModel(pageMap.getDueTodayBreakdown()));
            cartPageMapModel.setPageTwo(ResponseModelMapper.toPageModel(pageMap.getMonthlyBillBreakdown()));
            cartPageMapModel.setPageFive(ResponseModelMapper.toPageModel(pageMap.getMonthlyPlanBillBreakdown()));
            cartPageMapModel.setPageThree(ResponseModelMapper.toPageModel(pageMap.getMailInRebateBreakdown()));
            cartPageMapModel.setPageFour(ResponseModelMapper.toPageModel(pageMap.getActivationFeeBreakdown()));
            // Receives the whole page map because buildTradeInCreditPage reads the estimated
            // trade-in breakdown from it itself.
            cartPageMapModel.setEstimatedTradeInCredit(this.buildTradeInCreditPage(pageMap));
            cartPageMapModel.setChangeZip(this.buildChangeZipPage(pageMap.getChangeZipCode()));
            cartPageMapModel.setPromoCode(this.buildPromoCodePage(pageMap.getPromoCode()));
            // The four alert slots come from different JSON pages. The first comes from
            // emptyCartAlert, the second from removeCartItemAlert, the fourth from
            // forcedCpcRemoveCartItemAlert and the third from optionalCpcRemoveCartItemAlert.
            cartPageMapModel.setEmptyCartAlert(this.buildEmptyCartAlertPage(pageMap.getEmptyCartAlert()));
            cartPageMapModel.setEmptyCartAlertSecond(this.buildEmptyCartAlertPage(pageMap.getRemoveCartItemAlert()));
            cartPageMapModel.setEmptyCartAlertFourth(this.buildEmptyCartAlertPage(pageMap.getForcedCpcRemoveCartItemAlert()));
            cartPageMapModel.setEmptyCartAlertThird(this.buildEmptyCartAlertPage(pageMap.getOptionalCpcRemoveCartItemAlert()));
            cartPageMapModel.setPageSix(ResponseModelMapper.toPageModel(pageMap.getOfferDetails()));
            cartPageMapModel.setBicOfferDetails(this.buildBicOfferDetails(pageMap.getBicOfferDetails()));
        }
        return cartPageMapModel;
    }

    /**
     * Returns null when the data is absent or when applyPageResponse hands back a page model that
     * is not a BicOfferDetailsModelPRS; the instanceof check guards the cast before the offer code
     * is copied.
     */
    private BicOfferDetailsModelPRS buildBicOfferDetails(BicOfferDetailsData bicOfferDetailsData) {
        if (bicOfferDetailsData != null) {
            PageModel pageModel = ResponseModelMapper.applyPageResponse(bicOfferDetailsData, new BicOfferDetailsModelPRS(bicOfferDetailsData.getPageType(), bicOfferDetailsData.getScreenHeading()));
            if (pageModel instanceof BicOfferDetailsModelPRS) {
                BicOfferDetailsModelPRS bicOfferDetailsModelPRS = (BicOfferDetailsModelPRS) pageModel;
                bicOfferDetailsModelPRS.setOfferCode(bicOfferDetailsData.getOfferCode());
                return bicOfferDetailsModelPRS;
            }
        }
        return null;
    }

    /**
     * Creates the model from page type, heading and presentation style, lets fillPageModel copy
     * the shared page fields, then stores the zip code text and the ZipCodeValText value as the
     * message; null input gives null.
     */
    private ChangeZipPageModelPRS buildChangeZipPage(ChangeZipCodePage changeZipCodePage) {
        ChangeZipPageModelPRS zipPageModel = null;
        if (changeZipCodePage != null) {
            zipPageModel = new ChangeZipPageModelPRS(changeZipCodePage.getPageType(), changeZipCodePage.getScreenHeading(), changeZipCodePage.getPresentationStyle());
            ResponseModelMapper.fillPageModel(changeZipCodePage, zipPageModel);
            zipPageModel.setZipCode(changeZipCodePage.getZipCodeText());
            zipPageModel.setZipMessage(changeZipCodePage.getZipCodeValText());
        }
        return zipPageModel;
    }

    /**
     * Same pattern as the zip page: shared page fields via fillPageModel, then the promo code text
     * and the PromoCodeValText value as the message; null input gives null.
     */
    private PromoCodePageModelPRS buildPromoCodePage(PromoCodePage promoCodePage) {
        PromoCodePageModelPRS promoCodeModel = null;
        if (promoCodePage != null) {
            promoCodeModel = new PromoCodePageModelPRS(promoCodePage.getPageType(), promoCodePage.getScreenHeading(), promoCodePage.getPresentationStyle());
            ResponseModelMapper.fillPageModel(promoCodePage, promoCodeModel);
            promoCodeModel.setPromoCode(promoCodePage.getPromoCodeText());
            promoCodeModel.setPromoMessage(promoCodePage.getPromoCodeValText());
        }
        return promoCodeModel;
    }

    /**
     * Used for all four alert slots; copies the shared page fields, the message and the links
     * converted by ResponseModelMapper, and returns null for an absent alert.
     */
    private EmptyCartAlertPageModelPRS buildEmptyCartAlertPage(CartAlertPage cartAlertPage) {
        EmptyCartAlertPageModelPRS emptyCartAlertPageModel = null;
        if (cartAlertPage != null) {
            emptyCartAlertPageModel = new EmptyCartAlertPageModelPRS(cartAlertPage.getPageType(), cartAlertPage.getScreenHeading(), cartAlertPage.getPresentationStyle());
            ResponseModelMapper.fillPageModel(cartAlertPage, emptyCartAlertPageModel);
            emptyCartAlertPageModel.setMessage(cartAlertPage.getMessage());
            emptyCartAlertPageModel.setLinks(ResponseModelMapper.convert(cartAlertPage.getLinks()));
        }
        return emptyCartAlertPageModel;
    }

    /**
     * Sets the fixed module fields first, then walks the four extracted lists in the order
     * monthly, due today, activation fee and monthly plan. A map carrying the list's details key
     * becomes a device list; every other map becomes a LineItemListModule. Example: for the
     * monthly list [{a: X}, {MonthlyBillBrkdnDetailsPRS: D}, {b: Y}], X and Y become two charges
     * in chargesListA and D becomes devicesBreakdownSecond. A null module map returns null and no
     * list is read.
     */
    private CartModuleMapModelPRS buildCartModuleMap(CartModuleMapJson cartModuleMap, List<HashMap> monthBillBreakDownReader, List<HashMap> dueTodayBreakdownReader, List<HashMap> activationFeeBillBreakDownReader, List<HashMap> monthPlanBillBreakDownReader) {
        CartModuleMapModelPRS cartModuleMapModel = null;
        if (cartModuleMap != null) {
            cartModuleMapModel = new CartModuleMapModelPRS();
            cartModuleMapModel.setCartDeviceDetails(this.buildCartDeviceDetails(cartModuleMap.getCartDeviceDetails()));
            cartModuleMapModel.setCart(CartResponseParser.buildCartModel(cartModuleMap.getCart()));
            cartModuleMapModel.setCheckOut(this.buildCheckOutDetails(cartModuleMap.getCheckOut()));
            cartModuleMapModel.setFeatureDetails(this.buildFeatureDetails(cartModuleMap.getFeatureDetails()));
            cartModuleMapModel.setEmptyCart(this.buildEmptyCartDetails(cartModuleMap.getEmptyCart()));
            // This value is replaced below when the due-today list holds a details entry, because
            // that branch calls setDevicesBreakdown again.
            cartModuleMapModel.setDevicesBreakdown(CartBreakdownMapper.toDevicesBreakdownModel(cartModuleMap.getDevicesBreakdown()));
            cartModuleMapModel.setMailInRebate(CartBreakdownMapper.toMailInRebateDevicesBreakdownModel(cartModuleMap.getMailInRebate()));
            cartModuleMapModel.setSecondaryEmptyCart(this.buildEmptyCartDetails(cartModuleMap.getSecondaryEmptyCart()));
            cartModuleMapModel.setPriceBreakDown(this.buildPriceBreakDownDetails(cartModuleMap.getPriceBreakDown()));
            List<LineItemListModule> monthlyBillBreakdown = new ArrayList<LineItemListModule>();
            List<LineItemListModule> dueTodayBillBreakdown = new ArrayList<LineItemListModule>();
            List<LineItemListModule> activationFeeBillBreakdown = new ArrayList<LineItemListModule>();
            List<LineItemListModule> monthlyPlanBillBreakdown = new ArrayList<LineItemListModule>();
            DeviceListModule deviceList = null;
            // One index serves all four loops; each for statement resets it to zero.
            int i = 0;
            if (monthBillBreakDownReader != null) {
                for (i = 0; i < monthBillBreakDownReader.size(); ++i) {
                    // Details entries are skipped by continue so they never enter the line-item
                    // list; if several appear, the last one parsed wins.
                    if (monthBillBreakDownReader.get(i).containsKey("MonthlyBillBrkdnDetailsPRS")) {
                        // The value is turned back into text with toString and deserialized again,
                        // so its toString must yield JSON that maps to DeviceListModule.
                        String secondData = monthBillBreakDownReader.get(i).get("MonthlyBillBrkdnDetailsPRS").toString();
                        deviceList = JsonSerializationHelper.deserializeObject(DeviceListModule.class, secondData);
                        continue;
                    }
                    // Only the value under the first key the map yields is read, so each
                    // non-details entry is expected to hold a single module.
                    String firstData = monthBillBreakDownReader.get(i).get(monthBillBreakDownReader.get(i).keySet().toArray()[0]).toString();
                    monthlyBillBreakdown.add(JsonSerializationHelper.deserializeObject(LineItemListModule.class, firstData));
                }
                // Setters run only when something was found; an empty list, or one without a
                // details entry, leaves the matching fields untouched.
                if (deviceList != null) {
                    cartModuleMapModel.setDevicesBreakdownSecond(CartBreakdownMapper.toDevicesBreakdownModel(deviceList));
                }
                if (monthlyBillBreakdown.size() > 0) {
                    List<ChargesDetailsModelPRS> chargesDetailsModels = this.toChargesDetails(monthlyBillBreakdown);
                    // Monthly bill charges go to list A; due today uses B, activation fee C, and
                    // monthly plan the unsuffixed setChargesList.
                    cartModuleMapModel.setChargesListA(chargesDetailsModels);
                }
            }
            // Cleared so a device list found in the monthly list cannot be written by the
            // due-today branch; the same reset precedes each later branch.
            deviceList = null;
            if (dueTodayBreakdownReader != null) {
                for (i = 0; i < dueTodayBreakdownReader.size(); ++i) {
                    if (dueTodayBreakdownReader.get(i).containsKey("DueTodayBrkdnDetailsPRS")) {
                        String secondData = dueTodayBreakdownReader.get(i).get("DueTodayBrkdnDetailsPRS").toString();
                        deviceList = JsonSerializationHelper.deserializeObject(DeviceListModule.class, secondData);
                        continue;
                    }
                    String firstData = dueTodayBreakdownReader.get(i).get(dueTodayBreakdownReader.get(i).keySet().toArray()[0]).toString();
                    dueTodayBillBreakdown.add(JsonSerializationHelper.deserializeObject(LineItemListModule.class, firstData));
                }
                if (deviceList != null) {
                    // Replaces the devices breakdown that was set from the module map above.
                    cartModuleMapModel.setDevicesBreakdown(CartBreakdownMapper.toDevicesBreakdownModel(deviceList));
                }
                if (dueTodayBillBreakdown.size() > 0) {
                    List<ChargesDetailsModelPRS> chargesDetailsModels = this.toChargesDetails(dueTodayBillBreakdown);
                    cartModuleMapModel.setChargesListB(chargesDetailsModels);
                }
            }
            deviceList = null;
            if (activationFeeBillBreakDownReader != null) {
                for (i = 0; i < activationFeeBillBreakDownReader.size(); ++i) {
                    if (activationFeeBillBreakDownReader.get(i).containsKey("ActivationFeeBrkdnDetailsPRS")) {
                        String secondData = activationFeeBillBreakDownReader.get(i).get("ActivationFeeBrkdnDetailsPRS").toString();
                        deviceList = JsonSerializationHelper.deserializeObject(DeviceListModule.class, secondData);
                        continue;
                    }
                    String firstData = activationFeeBillBreakDownReader.get(i).get(activationFeeBillBreakDownReader.get(i).keySet().toArray()[0]).toString();
                    activationFeeBillBreakdown.add(JsonSerializationHelper.deserializeObject(LineItemListModule.class, firstData));
                }
                if (deviceList != null) {
                    // Activation fee devices go to the third devices breakdown and monthly plan
                    // devices to the fourth.
                    cartModuleMapModel.setDevicesBreakdownThird(CartBreakdownMapper.toDevicesBreakdownModel(deviceList));
                }
                if (activationFeeBillBreakdown.size() > 0) {
                    List<ChargesDetailsModelPRS> chargesDetailsModels = this.toChargesDetails(activationFeeBillBreakdown);
                    cartModuleMapModel.setChargesListC(chargesDetailsModels);
                }
            }
            deviceList = null;
            if (monthPlanBillBreakDownReader != null) {
                for (i = 0; i < monthPlanBillBreakDownReader.size(); ++i) {
                    if (monthPlanBillBreakDownReader.get(i).containsKey("MonthlyPlanBillBrkdnDetailsPRS")) {
                        String secondData = monthPlanBillBreakDownReader.get(i).get("MonthlyPlanBillBrkdnDetailsPRS").toString();
                        deviceList = JsonSerializationHelper.deserializeObject(DeviceListModule.class, secondData);
                        continue;
                    }
                    String firstData = monthPlanBillBreakDownReader.get(i).get(monthPlanBillBreakDownReader.get(i).keySet().toArray()[0]).toString();
                    monthlyPlanBillBreakdown.add(JsonSerializationHelper.deserializeObject(LineItemListModule.class, firstData));
                }
                if (deviceList != null) {
                    cartModuleMapModel.setDevicesBreakdownFourth(CartBreakdownMapper.toDevicesBreakdownModel(deviceList));
                }
                if (monthlyPlanBillBreakdown.size() > 0) {
                    List<ChargesDetailsModelPRS> chargesDetailsModels = this.toChargesDetails(monthlyPlanBillBreakdown);
                    cartModuleMapModel.setChargesList(chargesDetailsModels);
                }
            }
        }
        return cartModuleMapModel;
    }

    /**
     * Maps each module through CartBreakdownMapper in list order, one output per input; the
     * callers above only pass non-empty lists.
     */
    private List<ChargesDetailsModelPRS> toChargesDetails(List<LineItemListModule> dueTodayBillBreakdown) {
        ArrayList<ChargesDetailsModelPRS> LandA = new ArrayList<ChargesDetailsModelPRS>();
        for (LineItemListModule listModule : dueTodayBillBreakdown) {
            ChargesDetailsModelPRS dueTodayChargesDetails = CartBreakdownMapper
                    .toChargesDetailsModel(listModule);
            LandA.add(dueTodayChargesDetails);
        }
        return LandA;
    }

    /**
     * Public and static, and called through the class name above. It copies the shared page fields
     * and the cart text, storing the item count as feature name and the order id as feature value.
     * Null input gives null.
     */
    public static CartModelPRS buildCartModel(Cart cart) {
        CartModelPRS cartModel = null;
        if (cart != null) {
            cartModel = new CartModelPRS();
            ResponseModelMapper.fillPageModel(cart, cartModel);
            cartModel.setCartText(cart.getCartText());
            cartModel.setFeatureName(cart.getItemCount());
            cartModel.setFeatureValue(cart.getOrderId());
        }
        return cartModel;
    }

    /**
     * Uses the same feature mapping as buildCartModel for the order summary module: item count
     * becomes feature name, order id feature value.
     */
    private FeatureDetailsModelPRS buildFeatureDetails(OrderSummaryModule orderSummaryModule) {
        FeatureDetailsModelPRS featureModel = null;
        if (orderSummaryModule != null) {
            featureModel = new FeatureDetailsModelPRS();
            ResponseModelMapper.applyModuleResponse(orderSummaryModule, featureModel);
            featureModel.setFeatureName(orderSummaryModule.getItemCount());
            featureModel.setFeatureValue(orderSummaryModule.getOrderId());
        }
        return featureModel;
    }

    /**
     * A null devices list leaves the model with no devices added; each element goes through
     * buildCartDevice in order, so a null element reaches addDevice as null.
     */
    private CartDeviceDetailsModelPRS buildCartDeviceDetails(CartDeviceDetailsJson deviceDetails) {
        CartDeviceDetailsModelPRS deviceDetailsModel = null;
        if (deviceDetails != null) {
            deviceDetailsModel = new CartDeviceDetailsModelPRS();
            ResponseModelMapper.applyModuleResponse(deviceDetails, deviceDetailsModel);
            if (deviceDetails.getDevices() != null) {
                for (CartDeviceJson device : deviceDetails.getDevices()) {
                    deviceDetailsModel.addDevice(this.buildCartDevice(device));
                }
            }
        }
        return deviceDetailsModel;
    }

    /**
     * Copies the device fields one by one after applyDeviceResponse; the line edit section is
     * built by buildLineEditDetails and the button map is converted by ResponseModelMapper.
     */
    private CartDevicesModelPRS buildCartDevice(CartDeviceJson device) {
        CartDevicesModelPRS deviceModel = null;
        if (device != null) {
            deviceModel = new CartDevicesModelPRS();
            ResponseModelMapper.applyDeviceResponse(device, deviceModel);
            deviceModel.setMtnToUpgrade(device.getMtnToUpgrade());
            deviceModel.setDeviceName(device.getDeviceName());
            deviceModel.setDeviceColor(device.getDeviceColor());
            deviceModel.setDeviceSize(device.getDeviceSize());
            deviceModel.setProductId(device.getProductId());
            deviceModel.setDeviceProdId(device.getDeviceProdId());
            deviceModel.setQuantity(device.getQuantity());
            deviceModel.setPriceSuffix(device.getPriceSuffix());
            deviceModel.setInstallmentNote(device.getInstallmentNote());
            deviceModel.setLineEdit(this.buildLineEditDetails(device.getLineEdit()));
            deviceModel.setButtonMap(ResponseModelMapper.convert(device.getButtonMap()));
            deviceModel.setFootnote(device.getFootnote());
            deviceModel.setDisclaimer(device.getDisclaimer());
        }
        return deviceModel;
    }

    /**
     * Each line item becomes a PriceDetailsModelPRS. Its sub-line items are appended, in source
     * order, to the list that getSubLineItemModels returns, and then the detail is added to the
     * breakdown.
     */
    private PriceBreakDownDetailsModelPRS buildPriceBreakDownDetails(LineItemGroupModule lineItemGroup) {
        PriceBreakDownDetailsModelPRS priceBreakDownModel = null;
        if (lineItemGroup != null) {
            priceBreakDownModel = new PriceBreakDownDetailsModelPRS();
            ResponseModelMapper.applyModuleResponse(lineItemGroup, priceBreakDownModel);
            // A null title leaves whatever applyModuleResponse put in the model.
            if (lineItemGroup.getTitle() != null) {
                priceBreakDownModel.setTitle(lineItemGroup.getTitle());
            }
            if (lineItemGroup.getLineItems() != null) {
                for (PromoLineItem lineItem : lineItemGroup.getLineItems()) {
                    PriceDetailsModelPRS priceDetailsModel = this.buildPriceDetails(lineItem);
                    if (lineItem.getSubLineItems() != null && lineItem.getSubLineItems().size() > 0) {
                        for (SubLineItem subLineItem : lineItem.getSubLineItems()) {
                            SubLineItemModel subLineItemModel = new SubLineItemModel(subLineItem.getTitle(), subLineItem.getValue());
                            priceDetailsModel.getSubLineItemModels().add(subLineItemModel);
                        }
                    }
                    priceBreakDownModel.addPriceDetail(priceDetailsModel);
                }
            }
        }
        return priceBreakDownModel;
    }

    /**
     * Same walk as buildPriceBreakDownDetails, but the results go into a LineEditModelPRS, which
     * buildCartDevice sets as the device's line edit.
     */
    private LineEditModelPRS buildLineEditDetails(DeviceLineItems lineItemGroup) {
        LineEditModelPRS priceBreakDownModel = null;
        if (lineItemGroup != null) {
            priceBreakDownModel = new LineEditModelPRS();
            ResponseModelMapper.applyModuleResponse(lineItemGroup, priceBreakDownModel);
            if (lineItemGroup.getTitle() != null) {
                priceBreakDownModel.setTitle(lineItemGroup.getTitle());
            }
            if (lineItemGroup.getLineItems() != null) {
                for (PromoLineItem lineItem : lineItemGroup.getLineItems()) {
                    PriceDetailsModelPRS priceDetailsModel = this.buildPriceDetails(lineItem);
                    if (lineItem.getSubLineItems() != null && lineItem.getSubLineItems().size() > 0) {
                        for (SubLineItem subLineItem : lineItem.getSubLineItems()) {
                            SubLineItemModel subLineItemModel = new SubLineItemModel(subLineItem.getTitle(), subLineItem.getValue());
                            priceDetailsModel.getSubLineItemModels().add(subLineItemModel);
                        }
                    }
                    priceBreakDownModel.addPriceDetail(priceDetailsModel);
                }
            }
        }
        return priceBreakDownModel;
    }

    /**
     * Stores the promo code value as the subtitle; null input gives null.
     */
    private PriceDetailsModelPRS buildPriceDetails(PromoLineItem lineItem) {
        PriceDetailsModelPRS priceDetailsModel = null;
        if (lineItem != null) {
            priceDetailsModel = new PriceDetailsModelPRS();
            ResponseModelMapper.applyModuleResponse(lineItem, priceDetailsModel);
            priceDetailsModel.setPrice(lineItem.getPrice());
            priceDetailsModel.setTitle(lineItem.getTitle());
            priceDetailsModel.setStrikePrice(lineItem.getStrikePrice());
            priceDetailsModel.setSubtitle(lineItem.getPromoCodeValue());
        }
        return priceDetailsModel;
    }

    private EmptyCartDetailsModelPRS buildEmptyCartDetails(TitleModule emptyCartDetails) {
        EmptyCartDetailsModelPRS emptyCartDetailsModel = null;
        if (emptyCartDetails != null) {
            emptyCartDetailsModel = new EmptyCartDetailsModelPRS();
            ResponseModelMapper.applyModuleResponse(emptyCartDetails, emptyCartDetailsModel);
            emptyCartDetailsModel.setTitle(emptyCartDetails.getTitle());
        }
        return emptyCartDetailsModel;
    }

    /**
     * Fills the checkout labels from price summary fields that do not share their names. Subtitle
     * comes from the add symbol, title from the due-monthly text, note from the due-today text,
     * button label from the total due today and footer from the total monthly due.
     */
    private CheckOutDetailsModelPRS buildCheckOutDetails(PriceSummaryModule priceSummary) {
        CheckOutDetailsModelPRS checkOutDetailsModel = null;
        if (priceSummary != null) {
            checkOutDetailsModel = new CheckOutDetailsModelPRS();
            ResponseModelMapper.applyModuleResponse(priceSummary, checkOutDetailsModel);
            checkOutDetailsModel.setCheckOutSubtitle(priceSummary.getAddSymbol());
            checkOutDetailsModel.setCheckOutTitle(priceSummary.getDueMonthlyText());
            checkOutDetailsModel.setCheckOutNote(priceSummary.getDueTodayText());
            checkOutDetailsModel.setCheckOutButtonLabel(priceSummary.getTotDueToday());
            checkOutDetailsModel.setCheckOutFooter(priceSummary.getTotMonthlyDue());
        }
        return checkOutDetailsModel;
    }

    /**
     * Protected so a subclass can change how a created model is filled. Sets the business error
     * and page model, adjusts the page texts, builds the module map before the page map, and
     * finally sets the order state.
     */
    protected void populateCartResponse(CartResponseModelPRS cartResponse, InventoryStatusResponse response, List<HashMap> monthBillBreakDownReader, List<HashMap> dueTodayBreakdownReader, List<HashMap> activationFeeBillBreakDownReader, List<HashMap> monthPlanBillBreakDownReader) {
        cartResponse.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        // Replaces the page model with the mapped page. The three lines below then overwrite its
        // subtitle with the page message, and its primary and secondary texts with
        // CommonUtils.notNull of the page values.
        cartResponse.setPageModel(ResponseModelMapper.toPageModel(response.getPage()));
        cartResponse.getPageModel().setSubTitle(response.getPage().getMsg());
        cartResponse.getPageModel().setPrimaryText(CommonUtils.notNull(response.getPage().getPrimaryText()));
        cartResponse.getPageModel().setSecondaryText(CommonUtils.notNull(response.getPage().getSecondaryText()));
        cartResponse.setModuleMap(this.buildCartModuleMap(response.getModuleMap(), monthBillBreakDownReader, dueTodayBreakdownReader, activationFeeBillBreakDownReader, monthPlanBillBreakDownReader));
        cartResponse.setPageMap(this.buildCartPageMap(response.getPageMap()));
        // Back-order state needs both the back-order details page and the module's product order
        // state; its page info takes type, title and heading from that page.
        if (response.getPageMap() != null && response.getPageMap().getProductBackOrderDetails() != null && response.getModuleMap().getProductOrderState() != null) {
            PurchasingPageInfo pageInfo = new PurchasingPageInfo(response.getPageMap().getProductBackOrderDetails().getPageType(), response.getPageMap().getProductBackOrderDetails().getTitle(), response.getPageMap().getProductBackOrderDetails().getScreenHeading());
            cartResponse.setOrderState(new ProductOrderStateModel(response.getModuleMap().getProductOrderState().getOrderState(), response.getModuleMap().getProductOrderState().getOrders(), pageInfo));
        }
        // Pre-order state also goes through setOrderState and runs second, so when both back-order
        // and pre-order data are present the pre-order state is the one kept.
        if (response.getPageMap() != null && response.getPageMap().getProductPreOrderDetails() != null && response.getModuleMap().getProductPreOrderState() != null) {
            PurchasingPageInfo pageInfo = new PurchasingPageInfo(response.getPageMap().getProductPreOrderDetails().getPageType(), response.getPageMap().getProductPreOrderDetails().getTitle(), response.getPageMap().getProductPreOrderDetails().getScreenHeading());
            cartResponse.setOrderState(new ProductOrderStateModel(response.getModuleMap().getProductPreOrderState().getOrderState(), response.getModuleMap().getProductPreOrderState().getOrders(), pageInfo));
        }
    }

    /**
     * Expects a non-null page map, which buildCartPageMap checks before calling. Returns null when
     * no trade-in breakdown exists or when the mapper returns another page type.
     */
    private EstimatedTradeInCreditPageModelPRS buildTradeInCreditPage(CartPageMap cartPageMap) {
        if (cartPageMap.getEstTradeInBreakdown() != null) {
            PageModel promoCodeModel = ResponseModelMapper.applyPageResponse(cartPageMap.getEstTradeInBreakdown(), new EstimatedTradeInCreditPageModelPRS(cartPageMap.getEstTradeInBreakdown().getPageType(), cartPageMap.getEstTradeInBreakdown().getScreenHeading(), cartPageMap.getEstTradeInBreakdown().getPresentationStyle()));
            if (promoCodeModel instanceof EstimatedTradeInCreditPageModelPRS) {
                return (EstimatedTradeInCreditPageModelPRS) promoCodeModel;
            }
        }
        return null;
    }


}
