package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodModuleMap;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodPage;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillManagePaymentMethodResponseModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the "managePmts" page JSON: the manage payment methods page with its buttons, and the
 * saved payment list with its texts. The response model opens the saved-methods screen when a
 * method is saved, else the add-method screen, which lists the page's open-page actions.
 */
public class ManagePaymentsConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return toManagePayments(json);
    }

    /**
     * The page and its button map must be present. A missing saved list gives an empty method
     * list.
     */
    public BillManagePaymentMethodResponseModel toManagePayments(String json) {
        ManagePaymentsResponse response = JsonHelper.deserializeObject(ManagePaymentsResponse.class, json);
        ActionPage page = response.page;
        BillManagePaymentMethodPage pageModel = new BillManagePaymentMethodPage(page);
        BillManagePaymentMethodModuleMap moduleMap = toModuleMap(response.moduleMap);
        // With no saved method the screen lists the page's open-page actions (add a method).
        if (!moduleMap.hasSavedPaymentMethods()) {
            moduleMap = new BillManagePaymentMethodModuleMap(toOpenPageActions(pageModel));
        }
        return new BillManagePaymentMethodResponseModel(page.getPageType(), page.getScreenHeading(), moduleMap,
                pageModel, BusinessErrorConverter.toModel(response.responseInfo));
    }

    /**
     * The page's buttons that open a page: the primary (add a method) and the edit button.
     */
    private List<OpenPageAction> toOpenPageActions(BillManagePaymentMethodPage pageModel) {
        List<OpenPageAction> actions = new ArrayList<>();
        if (pageModel.getPrimaryAction() != null) {
            actions.add(pageModel.getPrimaryAction());
        }
        if (pageModel.getFooterAction() != null) {
            actions.add(pageModel.getFooterAction());
        }
        return actions;
    }

    /**
     * Each saved method is built the same way as on the pay screen, keeping the server order.
     */
    private BillManagePaymentMethodModuleMap toModuleMap(ManagePaymentsModuleMap module) {
        List<SavedPaymentMethod> savedMethods = new ArrayList<>();
        if (module == null || module.savedPaymentList == null) {
            return new BillManagePaymentMethodModuleMap(savedMethods, null, null, null);
        }
        SavedPaymentModule savedList = module.savedPaymentList;
        if (savedList.savedPaymentList != null) {
            for (PaymentMethod2 paymentMethod : savedList.savedPaymentList) {
                savedMethods.add(SavedPaymentMethods.buildSavedMethod(paymentMethod));
            }
        }
        return new BillManagePaymentMethodModuleMap(savedMethods, savedList.message, savedList.heading,
                savedList.footnote, savedList.disclaimer);
    }

    static class ManagePaymentsResponse {
        @SerializedName("ResponseInfo")
        ResponseInfo responseInfo;

        @SerializedName("Page")
        ActionPage page;

        @SerializedName("ModuleMap")
        ManagePaymentsModuleMap moduleMap;
    }

    static class ManagePaymentsModuleMap {
        @SerializedName("SavedPaymentList")
        SavedPaymentModule savedPaymentList;
    }

    static class SavedPaymentModule {
        @SerializedName("heading")
        String heading;

        @SerializedName("message")
        String message;

        @SerializedName("footnote")
        String footnote;

        @SerializedName("disclaimer")
        String disclaimer;

        @SerializedName("savedPaymentList")
        List<PaymentMethod2> savedPaymentList;
    }
}
