/*
 * Maps cart price-breakdown transfer objects into breakdown view models through static helpers.
 * The devices and mail-in-rebate breakdowns walk their device lists and send each device to a
 * to... method. That method creates the specific model, calls fillBaseBreakdownDetails for the
 * shared device fields, then adds its own fields. Line items at every level go through convert and
 * toBreakdownLineItem. Module-level fields are copied with RetailModelConverter.copyModule before
 * the specific setters run. Every to... method returns null for null input.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.BreakdownLineItemModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.ChargesDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.DevicesBreakdownModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.EstTradeInBrkdnDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.GiftCardDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.MailInRebateBrkdnDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.MailInRebateDevicesBreakdownModel;

import java.util.ArrayList;
import java.util.List;

public final class BreakdownMapper {

    /**
     * A null device list leaves the model without devices. A null entry in the list comes back
     * null from toBaseBreakdownDetails and is still handed to addDevice.
     */
    public static DevicesBreakdownModel toDevicesBreakdown(BillBreakdownDetails details) {
        DevicesBreakdownModel model = null;
        if (details != null) {
            model = new DevicesBreakdownModel();
            model.setSubTotalDue(details.getSubTotalDue());
            model.setMessage(details.getMessage());
            // Flow is copied only here; the mail-in-rebate breakdown sets subtotal and message but
            // no flow.
            model.setFlow(details.getFlow());
            if (details.getDevices() != null) {
                for (DeviceSummary3 device : details.getDevices())
                    model.addDevice(toBaseBreakdownDetails(device));
            }
        }
        return model;
    }

    public static MailInRebateDevicesBreakdownModel toMailInRebateDevicesBreakdown(MailInRebateDetails details) {
        MailInRebateDevicesBreakdownModel model = null;
        if (details != null) {
            model = new MailInRebateDevicesBreakdownModel();
            model.setSubTotalDue(details.getSubTotalDue());
            model.setMessage(details.getMessage());
            if (details.getDevices() != null) {
                for (MailInRebateDevice device : details.getDevices())
                    model.addDevice(toMailInRebateBrkdnDetails(device));
            }
        }
        return model;
    }

    public static BaseBreakdownDetailsModel toBaseBreakdownDetails(DeviceSummary3 details) {
        BaseBreakdownDetailsModel model = null;
        if (details != null) {
            model = new BaseBreakdownDetailsModel();
            fillBaseBreakdownDetails(details, model);
        }
        return model;
    }

    /**
     * Both arguments are dereferenced without checks, so neither may be null.
     * toBaseBreakdownDetails, toMailInRebateBrkdnDetails and toEstTradeInBrkdnDetails all share
     * this filler. Because it accepts MailInRebateDevice and TradeInDevice, those types must be
     * DeviceSummary3 subtypes, and their models must extend BaseBreakdownDetailsModel.
     */
    public static void fillBaseBreakdownDetails(DeviceSummary3 details, BaseBreakdownDetailsModel model) {
        // Shared module fields are copied first, so the explicit setters that follow take
        // precedence for any field both paths touch.
        RetailModelConverter.copyModule(details, model);
        model.setDeviceColor(details.getDeviceColor());
        model.setDeviceSize(details.getDeviceSize());
        model.setDeviceTitle(details.getDeviceTitle());
        model.setSubTotalDue(details.getSubTotalDue());
        model.setTitle(details.getTitle());
        // Line items become null, not an empty list, when the source list is null or empty (see
        // convert).
        model.setLineItems(convert(details.getLineItems()));
        model.setMessage(details.getMessage());
        model.setQuantity(details.getQuantity());
    }

    /**
     * Charges and gift-card sections share one shape: module fields, a title and converted line
     * items.
     */
    public static ChargesDetailsModel toChargesDetails(ChargesSection details) {
        ChargesDetailsModel model = null;
        if (details != null) {
            model = new ChargesDetailsModel(); 
			RetailModelConverter.copyModule(details, model);     
            model.setTitle(details.getTitle());
            model.setLineItems(convert(details.getLineItems()));
        }
        return model;
    }

    public static GiftCardDetailsModel toGiftCardDetails(LineItemsSection details) {
        GiftCardDetailsModel model = null;
        if (details != null) {
            model = new GiftCardDetailsModel(); 
			RetailModelConverter.copyModule(details, model);     
            model.setTitle(details.getTitle());
            model.setLineItems(convert(details.getLineItems()));
        }
        return model;
    }

    /**
     * The shared filler runs before the rebate fields are set, so the result carries both device
     * and rebate data.
     */
    public static MailInRebateBrkdnDetailsModel toMailInRebateBrkdnDetails(MailInRebateDevice details) {
        MailInRebateBrkdnDetailsModel model = null;
        if (details != null) {
            model = new MailInRebateBrkdnDetailsModel();
            fillBaseBreakdownDetails(details, model);
            model.setMailInRebate(details.getMailInRebate());
            model.setMailInRebateText(details.getMailInRebateText());
        }
        return model;
    }

    /**
     * Adds trade-in credit text, image, device id and its label, mtn and strike price on top of
     * the shared device fields.
     */
    public static EstTradeInBrkdnDetailsModel toEstTradeInBrkdnDetails(TradeInDevice details) {
        EstTradeInBrkdnDetailsModel model = null;
        if (details != null) {
            model = new EstTradeInBrkdnDetailsModel();
            fillBaseBreakdownDetails(details, model);
            model.setFinalTradeInCreditText(details.getFinalTradeInCreditText());
            model.setImageUrl(details.getImageUrl());
            model.setDeviceId(details.getDeviceId());
            model.setIdText(details.getIdText());
            model.setMtn(details.getMtn());
            model.setStrikePrice(details.getStrikePrice());
        }
        return model;
    }

    /**
     * Returns null for null or empty input, so an empty list gives null. Two items give a
     * two-element list in source order, and a null element maps to a null entry.
     */
    public static List<BreakdownLineItemModel> convert(List<LineItemDetail2> details) {
        List<BreakdownLineItemModel> models = null;
        if (details != null && details.size() > 0) {
            models = new ArrayList<BreakdownLineItemModel>();
            for (LineItemDetail2 rec : details) {
                models.add(toBreakdownLineItem(rec));
            }
        }
        return models;
    }

    /**
     * Module fields are copied first, then title, amount, description and both strike prices.
     */
    public static BreakdownLineItemModel toBreakdownLineItem(LineItemDetail2 details) {
        BreakdownLineItemModel model = null;
        if (details != null) {
            model = new BreakdownLineItemModel();
            RetailModelConverter.copyModule(details, model);
            model.setTitle(details.getTitle());
            model.setAmount(details.getAmount());
            model.setDescription(details.getDescription());
            model.setStrikePrice(details.getStrikePrice());
            model.setDescStrikePrice(details.getDescStrikePrice());
        }
        return model;
    }
}
