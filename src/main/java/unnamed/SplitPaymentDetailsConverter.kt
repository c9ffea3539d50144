/*
 * Turns a split-payment details JSON response into a SplitPaymentDetailsModel. convert
 * deserializes a PastDueResponse and copies the page fields onto the model. It then hands each
 * part to a helper: toDetailsMethod builds both payment methods, addResponseInfos gathers the
 * three past-due business errors, toConfirmOperation builds the confirmation from
 * pageMap.lesserThanPastDue, and toReviewModel builds the nested review page from
 * pageMap.pastDuePage. Each helper either returns a new object or writes a separate model field,
 * and none reads what another wrote.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitErrorLableModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentDetailsMethod
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentDetailsModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentReviewModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class SplitPaymentDetailsConverter : Converter {
    /**
     * Index constants for toConfirmOperation: actionIndex is the position of the first action and
     * first the position of the second. first also serves as the size threshold for having two
     * actions.
     */
    private val actionIndex = 0
    private val first = 1

    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse?> convert(json: String?): R? {
        // deserializeObject must return a non-null response, because page and pageMap are read
        // below without safe calls.
        val response = JsonHelper.deserializeObject(PastDueResponse::class.java, json)

        val pageInfo = response.page
        // When page is absent, pageInfo is null and every page-derived field below becomes null.
        val model = SplitPaymentDetailsModel(pageInfo?.pageType, pageInfo?.screenHeading, pageInfo?.presentationStyle)
        model.title = pageInfo?.title
        model.defaultFlag = pageInfo?.isSplitPayment
        model.description = pageInfo?.defaultAmount
        model.comment = pageInfo?.outStandingBalance
        model.reference = pageInfo?.billDueDate
        model.visible = pageInfo?.shouldEncrypt
        model.extras = pageInfo?.analyticsData
        model.actionMap = CardType.toActionMap(pageInfo)
        model.footer = pageInfo?.apoDiscountMsg
        model.pastDue = pageInfo?.isShowFullPage
        model.canPay = pageInfo?.secondPmtEditable
        // primaryErrorLabel is always created, even when page or errorLabel is missing, in which
        // case its labels are null; secondLabel is never set here.
        model.primaryErrorLabel = SplitErrorLableModel().apply {
            thirdLabel = pageInfo?.errorLabel?.bottomErrorMsg
            firstLabel = pageInfo?.errorLabel?.equalAmtErrorMsg
        }
        // secondaryErrorLabel is assigned only when ptpAlertMap exists, otherwise it keeps the
        // model's default.
        pageInfo?.ptpAlertMap?.let { ptpAlert ->
            model.secondaryErrorLabel = SplitErrorLableModel().apply {
                title = ptpAlert.title
                secondLabel = ptpAlert.alterTitle
                message = ptpAlert.message
                action = ButtonActionConverter.convertAction(ptpAlert.link)
            }
        }
        // amount, method and secondMethod are each assigned only when their module entry exists.
        response?.moduleMap?.amountInfo?.let {
            model.amount = CardType.toAmountModel(it)
        }
        response?.moduleMap?.paymentMethod1?.let {
            model.method = toDetailsMethod(it)
        }
        response?.moduleMap?.paymentMethod2?.let {
            model.secondMethod = toDetailsMethod(it)
        }
        addResponseInfos(response?.moduleMap, model)
        // Called unconditionally, so confirmOperation becomes null when lesserThanPastDue is
        // absent.
        model.confirmOperation = toConfirmOperation(response.pageMap?.lesserThanPastDue)
        response.pageMap?.pastDuePage?.let {
            model.review = toReviewModel(it)
        }
        return model as R?
    }

    /**
     * Builds the nested review page model; a null info yields a model whose fields are all null.
     */
    private fun toReviewModel(info: PtpMessageInfo?): SplitPaymentReviewModel {
        val model = SplitPaymentReviewModel(info?.pageType, info?.screenHeading, info?.presentationStyle)
        model.title = info?.title
        model.message = info?.message
        model.methodId = info?.ptpMessage
        model.extras = info?.analyticsData
        model.actionMap = ButtonActionConverter.convertActions(info?.buttonMap)
        return model
    }

    /**
     * Sets model.pageInfo only when pastDue is present. Inside it, each of the three errors is
     * converted only if its source exists and the rest are left unset.
     */
    private fun addResponseInfos(paymentPageInfo: PaymentPageInfo?, model: SplitPaymentDetailsModel) {
        paymentPageInfo?.pastDue?.let { pastDueErrors ->
            val errors = PaymentErrors()
            pastDueErrors.ptpPastDueError?.let {
                errors.firstError = BusinessErrorConverter.toModel(it)
            }
            pastDueErrors.ptpAbovePastDueError?.let {
                errors.secondError = BusinessErrorConverter.toModel(it)
            }
            pastDueErrors.ptpBeyondPastDueError?.let {
                errors.thirdError = BusinessErrorConverter.toModel(it)
            }
            model.pageInfo = errors
        }
    }

    /**
     * Accepts null and then returns a method with null fields and enabled false. Date and amount
     * still go through PaymentModelConverter with null input.
     */
    private fun toDetailsMethod(info: PaymentMethodInfo?): SplitPaymentDetailsMethod {
        val method = SplitPaymentDetailsMethod()
        method.title = info?.title
        method.subtitle = info?.paymentMethodLabel
        method.type = info?.type
        method.methodId = info?.ptpMessage
        method.date = PaymentModelConverter.toDateModel(info?.pmtDate)
        method.amount = PaymentModelConverter.toAmountModel(info?.amtInfo)
        method.footnote = info?.gcBalMsg
        // Example: info present with ptpMessage null gives enabled false; any non-null ptpMessage
        // gives true.
        method.enabled = info != null && info.ptpMessage != null

        info?.cvvMap?.let {
            method.contactInfo = PaymentModelConverter.toCInfoModel(it)
        }
        info?.buttonMap?.let {
            method.actionMap = ButtonActionConverter.convertActions(it)
        }
        return method
    }

    /**
     * Returns null only when pageInfo is null; otherwise a ConfirmOperation is built whatever the
     * action count.
     */
    private fun toConfirmOperation(pageInfo: PageInfo2?): ConfirmOperation? {
        var operation: ConfirmOperation? = null

        pageInfo?.let {
            var primaryAction: Action? = null
            var secondaryAction: Action? = null
            // With two or more actions the first one is secondary and the second one primary
            it.actions?.let { actions ->
                if (actions.size > first) {
                    // as? turns a non-ButtonAction element into null, and that null is what
                    // SetupActionConverter.toModel receives.
                    secondaryAction = SetupActionConverter.toModel(actions[actionIndex] as? ButtonAction?)
                    primaryAction = SetupActionConverter.toModel(actions[first] as? ButtonAction?)
                } else if (actions.size > actionIndex) {
                    // Example: [A] makes A primary and leaves secondary null; an empty list leaves
                    // both null, yet the operation below is still created.
                    primaryAction = SetupActionConverter.toModel(actions[actionIndex] as? ButtonAction?)
                }
            }
            operation = ConfirmOperation(it.pageType, it.title, primaryAction, secondaryAction)
            operation?.message = it.message
        }
        return operation
    }
}
