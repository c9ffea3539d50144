package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts the view orders response into a ViewOrdersModel holding the order list and its links.
 */
public class ViewOrdersConverter implements Converter {

    /**
     * Delegates to toViewOrdersModel, so callers that only hold the Converter type get the same
     * model.
     */
    @Override
    public BaseResponse convert(String jsonResponseString) {
        return toViewOrdersModel(jsonResponseString);
    }

    /**
     * Takes a json response with information about one or more orders and constructs a ViewOrdersModel.
     * @param jsonResponseString
     *            - json string
     * @return ViewOrdersModel - View order model object
     */
    public ViewOrdersModel toViewOrdersModel(String jsonResponseString) {
        // The response must contain a page. Both the model header and the order list are read from
        // it.
        StatusPage statusPage = JsonHelper.deserializeObject(PageInfoData.class, jsonResponseString).getPage();
        ViewOrdersModel model = new ViewOrdersModel(statusPage.getPageType(), statusPage.getScreenHeading());
        model.setOrderList(toOrderLandingModel(statusPage));
        return model;
    }

    /**
     * Copies the page-level texts onto the order list and converts its links. A missing link list
     * gives an empty list, not null.
     */
    private OrderListModel toOrderLandingModel(StatusPage statusPage) {
        OrderListModel orderListModel = new OrderListModel();
        orderListModel.setPageType(statusPage.getPageType());
        orderListModel.setMessage(statusPage.getMessage());
        orderListModel.setTitle(statusPage.getTitle());
        orderListModel.setScreenHeading(statusPage.getScreenHeading());
        orderListModel.setLinks(toLinkModels(statusPage.getLinks()));
        return orderListModel;
    }

    /**
     * Always returns a new list, which is empty when links is null. A null element becomes a null
     * entry, so the result has the same size and order as the input.
     */
    public List<ActionModel2> toLinkModels(List<OrderSummary> links) {
        List<ActionModel2> models = new ArrayList<>();
        if (links != null) {
            for (OrderSummary link : links) {
                models.add(toLinkModel(link));
            }
        }

        return models;
    }

    /**
     * Returns null for a null link. Optional fields are copied only when present, so fields absent
     * from the response keep the model's own defaults.
     */
    public ActionModel2 toLinkModel(OrderSummary link) {
        ActionModel2 model = null;
        if (link != null) {
            model = new ActionModel2();
            model.setPresentationStyle(link.getPresentationStyle());
            model.setPageType(link.getPageType());
            model.setApplicationContext(link.getApplicationContext());
            model.setActionType(link.getActionType());
            if (link.getOrderNumber() != null) {
                model.setIcon(link.getOrderNumber());
            }
            if (link.getProductName() != null) {
                model.setProductName(link.getProductName());
            }
            if (link.getStatus() != null) {
                model.setStatus(link.getStatus());
            }
            // Only a true split flag is copied. False leaves the required flag at its default.
            if (link.isSplitOrder()) {
                model.setRequired(link.isSplitOrder());
            }
            if (link.getStatusColor() != null) {
                model.setDeepLink(link.getStatusColor());
            }
            if (link.getMsg() != null) {
                model.setMessage(link.getMsg());
            }
            if (link.getImgName() != null) {
                model.setImageName(link.getImgName());
            }
            if (link.getExtraParameters() != null) {
                model.setExtraParameters(copyExtraParameters(link.getExtraParameters()));
            }
            if (link.getShipments() != null) {
                model.setActionParameters(toItemModels(link.getShipments()));
            }
        }

        return model;
    }

    /**
     * this method is used to copy extra parameters; Double values become ints, all others become strings
     */
    private Map<String, Object> copyExtraParameters(final Map<String, Object> exp) {
        // Builds a new map, so later changes to the result do not touch the input. A null map
        // gives an empty map. Double values are truncated toward zero: 4.0 becomes 4 and -2.7
        // becomes -2. Values outside the int range clamp to Integer.MIN_VALUE or
        // Integer.MAX_VALUE. Every other non-null value is stored as its toString text; a null
        // value stays null.
        Map<String, Object> newExp = new HashMap<>();

        if (exp != null) {
            for (Map.Entry<String, Object> entry : exp.entrySet()) {
                if (entry.getValue() instanceof Double) {
                    newExp.put(entry.getKey(), ((Double) entry.getValue()).intValue());
                } else {
                    newExp.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
                }
            }
        }

        return newExp;
    }

    /**
     * transfers the object of shipmentdetail to model
     */
    private List<ActionParameter> toItemModels(List<ShipmentDetail> details) {
        // Same contract as toLinkModels: null input gives an empty list, and a null detail becomes
        // a null entry.
        List<ActionParameter> models = new ArrayList<>();
        if (details != null) {
            for (ShipmentDetail detail : details) {
                models.add(toItemModel(detail));
            }
        }
        return models;
    }

    /**
     * Sets all the ActionParameter attributes of the ShipmentDetail and returns the ActionParameter model
     *
     * @param detail
     * @return ActionParameter model
     */
    private ActionParameter toItemModel(ShipmentDetail detail) {
        // Returns null for a null detail. Unlike in toLinkModel, page type and application context
        // are also copied only when they are non-null.
        ActionParameter model = null;
        if (detail != null) {
            model = new ActionParameter();
            model.setActionType(detail.getActionType());
            model.setPresentationStyle(detail.getPresentationStyle());

            if (detail.getProductName() != null) {
                model.setProductName(detail.getProductName());
            }
            if (detail.getStatus() != null) {
                model.setStatus(detail.getStatus());
            }
            if (detail.getStatusColor() != null) {
                model.setDeepLink(detail.getStatusColor());
            }
            if (detail.getMessage() != null) {
                model.setMessage(detail.getMessage());
            }
            if (detail.getLabel() != null) {
                model.setLabel(detail.getLabel());
            }
            if (detail.getImageName() != null) {
                model.setImageName(detail.getImageName());
            }
            if (detail.getPageType() != null) {
                model.setPageType(detail.getPageType());
            }
            if (detail.getApplicationContext() != null) {
                model.setApplicationContext(detail.getApplicationContext());
            }
            if (detail.getExtraParameters() != null) {
                model.setExtraParameters(copyExtraParameters(detail.getExtraParameters()));
            }
        }

        return model;
    }
}
