/*
 * Converts billing breakdown transfer objects into display models, one level at a time:
 * toDevicesBreakdownModel copies the summary fields and builds one device model per entry through
 * toBaseBreakdownDetailsModel, which hands the copying to populateBreakdownDetails. That method
 * and toChargesDetailsModel both pass their line items through convert, which maps each one with
 * toBreakdownLineItemModel. All methods are static and share no state, and each top-level mapper
 * returns null for a null input instead of an empty model.
 */
package unnamed;

import com.cybemex.mobilefirst.routermanagement.models.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.routermanagement.models.BreakdownLineItemModel;
import com.cybemex.mobilefirst.routermanagement.models.ChargesDetailsModel;
import com.cybemex.mobilefirst.routermanagement.models.DevicesBreakdownModel;

import java.util.ArrayList;
import java.util.List;

public final class BreakdownModelConverter {


    /**
     * Several source fields land under different names: the subtotal subtitle becomes the heading,
     * the detail link becomes the total label, and the bottom text becomes the price note.
     */
    public static DevicesBreakdownModel toDevicesBreakdownModel(BillSummary3 billSummary3) {
        if (billSummary3 != null) {
            DevicesBreakdownModel billSummary = new
                    DevicesBreakdownModel();
            billSummary.setSubTotalDue(billSummary3.getSubTotalDue());
            billSummary.setMessage(billSummary3.getMessage());
            billSummary.setFlow(billSummary3.getFlow());
            billSummary.setHeading(billSummary3.getSubtotalDueSubtitle());
            billSummary.setButtonMap(ActionConverterUtils.convert(billSummary3.getButtonMap()));
            billSummary.setTotalLabel(billSummary3.getDetailLink());
            billSummary.setPriceNote(billSummary3.getBottomText());

            // A null device list leaves the model with no devices added, while a null entry inside
            // the list reaches addDevice as null, because toBaseBreakdownDetailsModel returns null
            // for it.
            if (billSummary3.getDevices() != null) {
                for (DeviceBreakdownDetails details : billSummary3.getDevices()) {
                    billSummary.addDevice(toBaseBreakdownDetailsModel(details));
                }
            }

            return billSummary;
        }

        return null;
    }

    public static BaseBreakdownDetailsModel toBaseBreakdownDetailsModel(DeviceBreakdownDetails details) {

        if (details != null) {
            BaseBreakdownDetailsModel billBaseBreakdownModel =
                    new BaseBreakdownDetailsModel();

            populateBreakdownDetails(details, billBaseBreakdownModel);

            return billBaseBreakdownModel;
        }
        return null;
    }

    /**
     * Public so a caller can fill a model it already created; details must be non-null, since its
     * getters are called without a check, and the button map is applied before the plain fields
     * are copied.
     */
    public static void populateBreakdownDetails(DeviceBreakdownDetails details,
            BaseBreakdownDetailsModel billBaseBreakdownModel) {


        ActionConverterUtils.applyButtonMap(details, billBaseBreakdownModel);
        billBaseBreakdownModel.setDeviceColor(details.getDeviceColor());
        billBaseBreakdownModel.setDeviceSize(details.getDeviceSize());
        billBaseBreakdownModel.setDeviceTitle(details.getDeviceTitle());

        billBaseBreakdownModel.setSubTotalDue(details.getSubTotalDue());
        billBaseBreakdownModel.setTitle(details.getTitle());
        billBaseBreakdownModel.setDescription(details.getDescription());
        // Receives null, not an empty list, when the source line items are null or empty, because
        // of how convert treats both cases.
        billBaseBreakdownModel
                .setLineItems(convert(details.getLineItems()));

        billBaseBreakdownModel.setMessage(details.getMessage());
        billBaseBreakdownModel.setQuantity(details.getQuantity());
        billBaseBreakdownModel.setSubDescrption(details.getSubDescrption());


    }

    public static ChargesDetailsModel toChargesDetailsModel(LineItemsSummary lineItemsSummary) {

        if (lineItemsSummary != null) {
            ChargesDetailsModel chargeDetailModel = new ChargesDetailsModel();
            ActionConverterUtils.applyButtonMap(lineItemsSummary, chargeDetailModel);
            chargeDetailModel.setTitle(lineItemsSummary.getTitle());
            chargeDetailModel
                    .setLineItems(convert(lineItemsSummary.getLineItems()));
            return chargeDetailModel;
        }

        return null;
    }

    /**
     * Keeps the input order and size, so three items give three models, and a null entry gives a
     * null element; both a null list and an empty list return null.
     */
    public static List<BreakdownLineItemModel> convert(
            List<BreakdownLineItem> list) {

        if (list != null && list.size() > 0) {
            List<BreakdownLineItemModel> lineItemList = new ArrayList<BreakdownLineItemModel>();
            for (BreakdownLineItem lineItem : list) {
                lineItemList.add(toBreakdownLineItemModel(lineItem));
            }
            return lineItemList;
        }
        return null;
    }

    public static BreakdownLineItemModel toBreakdownLineItemModel(
            BreakdownLineItem lineItem) {

        // A null item maps to null, which convert stores as a null element instead of skipping it.
        if (lineItem != null) {
            BreakdownLineItemModel bliModel = new BreakdownLineItemModel();
            ActionConverterUtils.applyButtonMap(lineItem, bliModel);
            bliModel.setTitle(lineItem.getTitle());
            bliModel.setAmount(lineItem.getAmount());
            bliModel.setDescription(lineItem.getDescription());
            bliModel.setStrikePrice(lineItem.getStrikePrice());
            bliModel.setDescStrikePrice(lineItem.getDescStrikePrice());
            return bliModel;
        }
        return null;
    }

}
