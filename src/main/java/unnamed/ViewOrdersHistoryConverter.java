/*
 * Converts a JSON view orders history response into a ViewOrdersRdHistoryModel. The page's type,
 * heading, presentation style and tab actions form the base model. The optional module map then
 * adds a SetupConfirmationModel from its order confirmation block and a ViewRdOrderHistoryModel
 * from its order page, each only when present. Order history is a three-level tree of order links,
 * their shipments and each shipment's items, copied in input order.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewHistoryOrderRdDetails;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdHistoryModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdItemDetails;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdShipmentDetails;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewRdOrderHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the view orders history response, with its order confirmation and order history
 * modules.
 */

public class ViewOrdersHistoryConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertViewOrdersHistory(jsonString);
    }

    public ViewOrdersRdHistoryModel convertViewOrdersHistory(final String jsonString) {
        // The page must be present, since its getters are called without a check.
        final PageModuleResponse6 pageModuleResponse = JsonHelper.deserializeObject(
                PageModuleResponse6.class, jsonString);

        // Tabs are converted first because the model's constructor needs the action list.
        List<Action> actions = toActions(pageModuleResponse.getPage().getTabs());
        ViewOrdersRdHistoryModel viewOrdersRdHistoryModel = new ViewOrdersRdHistoryModel(
                pageModuleResponse.getPage().getPageType(), pageModuleResponse.getPage()
                .getScreenHeading(), pageModuleResponse.getPage().getPresentationStyle(), actions);

        final ModuleMapEntry moduleMap = pageModuleResponse.getModuleMap();
        // Without a module map, the result holds only page data and tab actions. Confirmation and
        // history are independent, so either one may be missing.
        if (moduleMap != null) {

            final OrderConfirmationBlock orderConfirmationEntry = moduleMap.getOrderConfirmation();
            if (orderConfirmationEntry != null) {
                addOrderConfirmation(pageModuleResponse, viewOrdersRdHistoryModel,
                        orderConfirmationEntry);
            }

            final OrderPage2 orderHistoryPage = moduleMap.getOrderPage();

            if (orderHistoryPage != null) {
                addOrderHistory(viewOrdersRdHistoryModel, orderHistoryPage);
            }
        }
        return viewOrdersRdHistoryModel;
    }

    private void addOrderHistory(ViewOrdersRdHistoryModel viewOrdersRdHistoryModel,
            OrderPage2 orderPage) {

        // The history model is attached even when the page has no links, so its title, message and
        // button actions are kept.
        ViewRdOrderHistoryModel mViewRdOrderHistoryModel = new ViewRdOrderHistoryModel();
        mViewRdOrderHistoryModel.setTitle(orderPage.getTitle());
        mViewRdOrderHistoryModel.setMessage(orderPage.getMessage());
        mViewRdOrderHistoryModel.setButtonActionMap(
                SetupModelMapper.generateButtonActionsModel(orderPage.getButtonMap()));

        //ViewHistoryOrders details
        if (orderPage.getLinks() != null) {

            // A null links list leaves the model's links unset rather than empty; otherwise each
            // link becomes one details entry, in input order.
            List<ViewHistoryOrderRdDetails> viewOrderHistoryDetails = new ArrayList<>();

            for (OrderLink links : orderPage.getLinks()) {
                ViewHistoryOrderRdDetails orderHistoryDetails = new ViewHistoryOrderRdDetails(links
                        .getActionType(), links.getPageType(), links.getTitle(),
                        links.getApplicationContext(), links.getPresentationStyle());
                // The order number is stored as the tracking number, and the extra parameters pass
                // through unchanged.
                orderHistoryDetails.setTrackingNumber(links.getOrderNumber());
                orderHistoryDetails.setExtraParams(links.getExtraParameters());
                if (links.getShipments() != null) {
                    // Delivered means the link has at least one shipment. An empty shipments list
                    // gives false and an empty details list, while a null list leaves both unset.
                    orderHistoryDetails.setDelivered(links.getShipments().size() >= 1);
                    List<ViewOrdersRdShipmentDetails> shipmentDetails = new ArrayList<>();
                    for (Shipment shipments : links.getShipments()) {
                        ViewOrdersRdShipmentDetails shipmentDetail = new ViewOrdersRdShipmentDetails();
                        shipmentDetail.setTitle(shipments.getTitle());
                        shipmentDetail.setStatus(shipments.getStatus());
                        // Items nest the same way: a null item list leaves the shipment without
                        // item details.
                        if (shipments.getItemDetailsList() != null) {
                            List<ViewOrdersRdItemDetails> itemDetailses = new ArrayList<>();
                            for (ShipmentItem2 currentItem : shipments.getItemDetailsList()) {
                                ViewOrdersRdItemDetails itemDetails = new ViewOrdersRdItemDetails();
                                itemDetails.setItemName(currentItem.getItemName());
                                itemDetails.setItemStatus(currentItem.getItemDescription());
                                itemDetails.setItemSku(currentItem.getItemStatus());
                                itemDetails.setItemPrice(currentItem.getItemStatusColor());
                                itemDetailses.add(itemDetails);
                            }
                            shipmentDetail.setItemDetails(itemDetailses);
                        }
                        shipmentDetails.add(shipmentDetail);
                    }
                    orderHistoryDetails.setShipmentDetails(shipmentDetails);
                }
                viewOrderHistoryDetails.add(orderHistoryDetails);
            }
            mViewRdOrderHistoryModel.setLinks(viewOrderHistoryDetails);
        }
        viewOrdersRdHistoryModel.setRdOrderHistory(mViewRdOrderHistoryModel);
    }

    /**
     * Builds a full confirmation response from the order confirmation block. Its title becomes the
     * header, its message the page text and its button map the footer, while the page type,
     * heading and style come from the outer page.
     */
    private void addOrderConfirmation(PageModuleResponse6 pageModuleResponse,
            final ViewOrdersRdHistoryModel viewOrdersRdHistoryModel,
            final OrderConfirmationBlock orderConfirmationEntry) {

        final SetupHeaderModel setupHeaderModel = SetupHeaderModel.builder()
                .setTitle(orderConfirmationEntry.getTitle()).build();
        //convert the page content to the Setup model
        final SetupPageModel setupPageModel = new SetupPageModel(
                pageModuleResponse.getPage().getPageType(),
                pageModuleResponse.getPage().getScreenHeading(),
                pageModuleResponse.getPage().getPresentationStyle(), null);
        final SetupConfirmationPageModel setupConfirmationPageModel = new SetupConfirmationPageModel(
                setupPageModel);
        setupConfirmationPageModel.setMessage1(orderConfirmationEntry.getMessage());

        final SetupFooterModel setupFooterModel = new SetupFooterModel(
                SetupModelMapper.generateButtonActionsModel(orderConfirmationEntry.getButtonMap()));

        // The business error from the response info is attached only here, so a response without a
        // confirmation block yields a result that carries none.
        final SetupConfirmationModel mSetupConfirmationModel = new SetupConfirmationModel(
                setupHeaderModel, setupConfirmationPageModel, setupFooterModel,
                BusinessErrorConverter.toModel(pageModuleResponse.getResponseInfo()), null);

        viewOrdersRdHistoryModel.setConfirmation(mSetupConfirmationModel);
    }

    /**
     * The tabs list must not be null, since the for-each loop dereferences it; an empty list gives
     * no actions, and the order is kept.
     */
    private List<Action> toActions(List<ButtonActionWithExtraParams> folderObject) {
        List<Action> actionsList = new ArrayList<>();
        for (ButtonActionWithExtraParams listItem : folderObject) {
            actionsList.add(SetupActionConverter.toModel(listItem));
        }
        return actionsList;
    }
}
