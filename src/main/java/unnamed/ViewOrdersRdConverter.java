/*
 * Turns a JSON orders response into a ViewOrdersRdModel. toRdModel deserializes the text into a
 * PageModuleInfo, converts the page's tabs into actions and builds the model from the page's type,
 * heading and presentation style. When a module index is present, it adds a confirmation model
 * from its confirmation page and an order landing model from its order landing page, each only if
 * that page exists, with confirmation first. Each add method ends by calling updateFromResponse on
 * the model with the model itself as the argument.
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
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdItemDetails;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdOrderDetails;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdOrderLandingModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdShipmentDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is converter class for order landing page
 */
public class ViewOrdersRdConverter implements Converter {
    

    @Override
    public BaseResponse convert(String jsonResponseString) {
        return toRdModel(jsonResponseString);
    }


    /**
     * this method converts the json string into ViewOrdersRdModel
     */
    public ViewOrdersRdModel toRdModel(String jsonResponseString) {
        PageModuleInfo pageModuleInfo = JsonHelper.deserializeObject(PageModuleInfo.class, jsonResponseString);
        // Tabs are required, because toActions iterates the list without a null check.
        List<Action> actions = toActions(pageModuleInfo.getPage().getTabs());
        ViewOrdersRdModel model = new ViewOrdersRdModel(
                                                        pageModuleInfo.getPage().getPageType(),
                                                        pageModuleInfo.getPage().getScreenHeading(),
                                                        pageModuleInfo.getPage()
                                                                        .getPresentationStyle(), actions);
        // The module index and both of its pages are optional; when they are missing the model
        // keeps only the page-level data.
        ModuleIndex index = pageModuleInfo.getModuleIndex();
        if (index != null) {
            ConfirmationPage confirmationPage = index.getConfirmationPage();
            if (confirmationPage != null) {
                addConfirmation(pageModuleInfo, model, confirmationPage);
            }
            OrderLandingPage orderLandingPage = index.getOrderLandingPage();
            if (orderLandingPage != null) {
                addOrderLanding(model, orderLandingPage);
            }
        }
        return model;
    }


    /**
     * Builds the order landing model with its orders, shipments and items and sets it on the model
     */
    private void addOrderLanding(final ViewOrdersRdModel model, final OrderLandingPage orderLandingPage) {
        ViewOrdersRdOrderLandingModel orderLanding = new ViewOrdersRdOrderLandingModel();
        orderLanding.setTitle(orderLandingPage.getTitle());
        orderLanding.setMessage(orderLandingPage.getMessage());
        orderLanding.setButtonActionMap(SetupModelMapper.generateButtonActionsModel(orderLandingPage.getButtonMap()));

        // With no links the order details stay unset; otherwise each link becomes one order, kept
        // in input order.
        if (orderLandingPage.getLinks() != null) {
            ArrayList<ViewOrdersRdOrderDetails> orders = new ArrayList<>();
            for (ShipmentOrder link : orderLandingPage.getLinks()) {
                ViewOrdersRdOrderDetails order = new ViewOrdersRdOrderDetails(
                                                                                     link.getActionType(),
                                                                                     link.getPageType(),
                                                                                     link.getTitle(),
                                                                                     link.getApplicationContext(),
                                                                                     link.getPresentationStyle());

                // The link's extra parameters are passed to the order as given.
                order.setExtraParams(link.getExtraParameters());
                order.setOrderNumber(link.getOrderNumber());
                if (link.getShipments() != null) {
                    // An order counts as completed when it has more than one shipment. Two
                    // shipments give completed true and no order status; one gives completed false
                    // plus that shipment's status; an empty list gives completed false and no
                    // status.
                    boolean multipleShipments = link.getShipments().size() > 1;
                    order.setCompleted(multipleShipments);
                    // a single shipment gives the order its status
                    if (!multipleShipments && !link.getShipments().isEmpty())
                        order.setStatus(link.getShipments().get(0).getStatus());

                    // Each shipment keeps its own title and status and, when it has an item list,
                    // its items in order.
                    List<ViewOrdersRdShipmentDetails> shipmentDetails = new ArrayList<>();
                    for (Shipment shipment : link.getShipments()) {
                        ViewOrdersRdShipmentDetails shipmentDetail = new ViewOrdersRdShipmentDetails();
                        shipmentDetail.setTitle(shipment.getTitle());
                        shipmentDetail.setStatus(shipment.getStatus());

                        if (shipment.getItemDetailsList() != null) {
                            List<ViewOrdersRdItemDetails> items = new ArrayList<>();
                            for (ShipmentItem2 shipmentItem : shipment.getItemDetailsList()) {
                                ViewOrdersRdItemDetails item = new ViewOrdersRdItemDetails();
                                item.setImageURL(shipmentItem.getImageURL());
                                item.setItemName(shipmentItem.getItemName());
                                // The item's status fills the SKU field and its status colour
                                // fills the price field.
                                item.setItemSku(shipmentItem.getItemStatus());
                                item.setItemPrice(shipmentItem.getItemStatusColor());
                                items.add(item);
                            }

                            shipmentDetail.setItemDetails(items);
                        }

                        shipmentDetails.add(shipmentDetail);
                    }

                    order.setShipmentDetails(shipmentDetails);
                }

                orders.add(order);
            }

            orderLanding.setOrderDetails(orders);
        }

        // The order landing model is set first, then updateFromResponse is called with the model
        // as its own argument, as addConfirmation also does.
        model.setOrderLandingModel(orderLanding);
        model.updateFromResponse(model);
    }


    /**
     * Builds the confirmation model from the confirmation page and sets it on the model
     */
    private void addConfirmation(final PageModuleInfo pageModuleInfo, final ViewOrdersRdModel model,
                                 final ConfirmationPage confirmationPage) {
        // The header carries only the confirmation page's title.
        SetupHeaderModel header = SetupHeaderModel.builder().setTitle(confirmationPage.getTitle()).build();
        // The page model reuses the outer page's type, heading and presentation style, with null
        // as its last argument.
        SetupPageModel setupPageModel = new SetupPageModel(
                                                                  pageModuleInfo.getPage().getPageType(),
                                                                  pageModuleInfo.getPage().getScreenHeading(),
                                                                  pageModuleInfo.getPage().getPresentationStyle(), null);
        SetupConfirmationPageModel page = new SetupConfirmationPageModel(setupPageModel);
        page.setMessage1(confirmationPage.getMessage());
        // The mapper receives a new HashMap holding the button map's entries, or null when the
        // page has no button map.
        SetupFooterModel footer = new SetupFooterModel(SetupModelMapper.generateButtonActionsModel(confirmationPage.getButtonMap() != null ? new java.util.HashMap<>(confirmationPage.getButtonMap()) : null));
        // The confirmation gets the business error built from the response info and null as its
        // last argument.
        model.setSetupConfirmation(new SetupConfirmationModel(header, page, footer,
                BusinessErrorConverter.toModel(pageModuleInfo.getResponseInfo()),
                null));
        model.updateFromResponse(model);
    }


    /**
     * it converts the list of actions
     */
    private List<Action> toActions(List<ButtonActionWithExtraParams> tabs) {
        // Keeps tab order; each tab becomes one action through SetupActionConverter.toModel.
        List<Action> actions = new ArrayList<Action>();
        for (ButtonActionWithExtraParams buttonAction : tabs) {
            actions.add(SetupActionConverter.toModel(buttonAction));
        }
        return actions;
    }
}
