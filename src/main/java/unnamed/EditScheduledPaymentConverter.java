/*
 * Deserializes the edit scheduled payment page JSON into the private Gson holder classes below,
 * then copies them into the billing models. The page's title, message and primary button become
 * the view model's text and action, each ModuleMap module is converted by its own helper, and
 * ResponseInfo becomes the business error. convert is the Converter entry point and only
 * delegates, so toEditScheduledPayment holds the whole path.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.EditSchedulePmtAccountInfo;
import com.cybemex.mobilefirst.billnpayment.models.paybill.EditSchedulePmtConfirmationInfo;
import com.cybemex.mobilefirst.billnpayment.models.paybill.EditScheduledPmtResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.EditScheduledPmtViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.EditScheulePmtAmtDateInfo;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the "editScheduledPmt" page JSON: a scheduled payment's account, amount and date, the
 * button that changes it, and the confirmation asked before it is cancelled.
 */
public class EditScheduledPaymentConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return toEditScheduledPayment(json);
    }

    /**
     * The page must be present. The account, amount-and-date and confirmation parts are each null
     * when absent, and a missing primary button leaves no action.
     */
    public EditScheduledPmtResponseModel toEditScheduledPayment(String json) {
        EditScheduledPaymentResponse response = JsonHelper.deserializeObject(EditScheduledPaymentResponse.class, json);
        EditScheduledPage page = response.page;
        OpenPageAction primaryAction = null;
        // Checking ButtonMap before PrimaryButton means a page without a ButtonMap does not fail
        // here.
        if (page.buttonMap != null && page.buttonMap.primaryButton != null) {
            primaryAction = ActionConverter.toModel(page.buttonMap.primaryButton);
        }
        EditSchedulePmtAccountInfo accountInfo = null;
        EditScheulePmtAmtDateInfo amountDateInfo = null;
        EditSchedulePmtConfirmationInfo confirmationInfo = null;
        // A missing ModuleMap leaves all three parts null. When it is present, each helper returns
        // null for its own missing module, so the parts can be absent independently.
        if (response.moduleMap != null) {
            accountInfo = toAccountInfo(response.moduleMap.account);
            amountDateInfo = toAmountDateInfo(response.moduleMap.amountDate);
            confirmationInfo = toConfirmationInfo(response.moduleMap.cancelConfirmation);
        }
        // The view model takes the page text, the three parts (any of which may be null) and the
        // primary action, in this order.
        EditScheduledPmtViewModel viewModel = new EditScheduledPmtViewModel(page.title, page.message, accountInfo,
                amountDateInfo, confirmationInfo, primaryAction);
        // pageType and screenHeading come from the page, and BusinessErrorConverter turns
        // ResponseInfo into the error attached to the response.
        return new EditScheduledPmtResponseModel(page.pageType, page.screenHeading, viewModel,
                BusinessErrorConverter.toModel(response.responseInfo));
    }

    private EditSchedulePmtAccountInfo toAccountInfo(ScheduledAccount account) {
        // Null in gives null out, so a module absent from ModuleMap gives a null part.
        if (account == null) {
            return null;
        }
        // The constructor takes the five core fields. The four optional texts are set afterwards
        // and stay null when the JSON omits them.
        EditSchedulePmtAccountInfo accountInfo = new EditSchedulePmtAccountInfo(account.nickName, account.imageName,
                account.accountNumber, account.disable, account.label);
        accountInfo.setAccountType(account.accountType);
        accountInfo.setSecondaryLabel(account.secondaryLabel);
        accountInfo.setStatusText(account.statusText);
        accountInfo.setFooterText(account.footerText);
        return accountInfo;
    }

    private EditScheulePmtAmtDateInfo toAmountDateInfo(ScheduledAmountDate amountDate) {
        if (amountDate == null) {
            return null;
        }
        // All five values are passed through as the strings the server sent; neither the amount
        // nor the date is parsed or formatted here.
        return new EditScheulePmtAmtDateInfo(amountDate.amount, amountDate.amountLabel, amountDate.paymentDate,
                amountDate.dateLabel, amountDate.note);
    }

    /**
     * The links keep the server order; a link that converts to no action is dropped.
     */
    private EditSchedulePmtConfirmationInfo toConfirmationInfo(CancelConfirmation confirmation) {
        if (confirmation == null) {
            return null;
        }
        EditSchedulePmtConfirmationInfo confirmationInfo = new EditSchedulePmtConfirmationInfo(confirmation.pageType,
                confirmation.message, confirmation.title);
        // The list is created even when Links is absent, so a present confirmation always gets a
        // non-null, possibly empty, list.
        List<OpenPageAction> links = new ArrayList<>();
        if (confirmation.links != null) {
            // For example, three links where the second converts to null give a two-item list
            // holding the first and third, in that order.
            for (ButtonAction link : confirmation.links) {
                OpenPageAction action = ActionConverter.toModel(link);
                if (action != null) {
                    links.add(action);
                }
            }
        }
        confirmationInfo.setLinks(links);
        return confirmationInfo;
    }

    /**
     * The top-level JSON shape: the ResponseInfo, Page and ModuleMap keys map to these fields by
     * their annotated names.
     */
    static class EditScheduledPaymentResponse {
        @SerializedName("ResponseInfo")
        ResponseInfo responseInfo;

        @SerializedName("Page")
        EditScheduledPage page;

        @SerializedName("ModuleMap")
        EditScheduledModules moduleMap;
    }

    /**
     * The Page object, with ButtonMap nested inside it rather than at the top level.
     */
    static class EditScheduledPage {
        @SerializedName("pageType")
        String pageType;

        @SerializedName("screenHeading")
        String screenHeading;

        @SerializedName("title")
        String title;

        @SerializedName("message")
        String message;

        @SerializedName("ButtonMap")
        EditScheduledButtons buttonMap;
    }

    static class EditScheduledButtons {
        @SerializedName("PrimaryButton")
        ButtonAction primaryButton;
    }

    /**
     * Each ModuleMap key maps to one holder; Gson ignores any other keys in the module map.
     */
    static class EditScheduledModules {
        @SerializedName("ScheduledPmtAccount")
        ScheduledAccount account;

        @SerializedName("ScheduledPmtAmountDate")
        ScheduledAmountDate amountDate;

        @SerializedName("CancelScheduledPmt")
        CancelConfirmation cancelConfirmation;
    }

    /**
     * disable is kept as the String the server sends and is handed on unchanged.
     */
    static class ScheduledAccount {
        @SerializedName("nickName")
        String nickName;

        @SerializedName("imageName")
        String imageName;

        @SerializedName("accountNumber")
        String accountNumber;

        @SerializedName("disable")
        String disable;

        @SerializedName("label")
        String label;

        @SerializedName("accountType")
        String accountType;

        @SerializedName("secondaryLabel")
        String secondaryLabel;

        @SerializedName("statusText")
        String statusText;

        @SerializedName("footerText")
        String footerText;
    }

    static class ScheduledAmountDate {
        @SerializedName("amount")
        String amount;

        @SerializedName("amountLabel")
        String amountLabel;

        @SerializedName("paymentDate")
        String paymentDate;

        @SerializedName("dateLabel")
        String dateLabel;

        @SerializedName("note")
        String note;
    }

    /**
     * Links is a list of button actions, and the conversion keeps its order.
     */
    static class CancelConfirmation {
        @SerializedName("pageType")
        String pageType;

        @SerializedName("message")
        String message;

        @SerializedName("title")
        String title;

        @SerializedName("Links")
        List<ButtonAction> links;
    }
}
