/*
 * Builds a SplitNewPaymentMethodModel from a JSON payment-sources response for adding a new
 * payment method in a split payment. convert deserializes the text once and copies the page-level
 * fields. For each module present in moduleMap (amount, checking account, gift card, credit or
 * debit card, ATM card) it calls a private builder and attaches the result; a missing module
 * leaves its property untouched. The builders keep no shared state, and the card builder serves
 * both the credit/debit and ATM modules, each paired with its own scan page from pageMap.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardMsgTitle
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ScanCreditCardResponse
import com.cybemex.mobilefirst.billnpayment.models.creditcard.SplitAddCreditCardViewModel
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardErrorMessages
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardLabels
import com.cybemex.mobilefirst.billnpayment.models.giftcard.ScanGiftCardResponse
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.PaymentOptionsModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitAddCheckingAccountModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitCreditCardControl
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitExpirationDateControl
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitExpirationDateYearControl
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitGiftCardViewModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitNewPaymentMethodModel
import com.cybemex.mobilefirst.commons.models.DataControl
import com.cybemex.mobilefirst.commons.models.Validation
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

/**
 * The class has no fields, so one instance can convert any number of responses.
 */
class SplitNewPaymentMethodConverter : Converter {
    /**
     * Payment options are always assigned, as an empty list when no sources arrive, while each
     * module-based property is assigned only when its module is non-null.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val paymentSourcesResponse = JsonSerializationHelper.deserializeObject(PaymentSourcesResponse::class.java, jsonResponse)
        val paymentSourcesPage: PaymentSourcesPage? = paymentSourcesResponse.page
        // The model is always constructed, so the optional-chained assignments below always run; a
        // missing page only leaves these fields null.
        val splitAddPaymentModel: SplitNewPaymentMethodModel? = SplitNewPaymentMethodModel(paymentSourcesPage?.pageType, paymentSourcesPage?.screenHeading,
                paymentSourcesPage?.presentationStyle)
        splitAddPaymentModel?.title = paymentSourcesPage?.title
        splitAddPaymentModel?.selectedOption = paymentSourcesPage?.paymentSourceLabel
        splitAddPaymentModel?.paymentOptions = convertPaymentOptions(paymentSourcesPage?.paymentSources)
        splitAddPaymentModel?.infoMap = paymentSourcesPage?.analyticsData
        if (paymentSourcesResponse?.moduleMap?.amountInfo!= null) {
            splitAddPaymentModel?.amount = CardType.toAmountModel(paymentSourcesResponse?.moduleMap?.amountInfo)
        }
        if (paymentSourcesResponse?.moduleMap?.addCheckingAccount!= null) {
            splitAddPaymentModel?.checkingAccount = createCheckingAccountModel(paymentSourcesResponse?.moduleMap?.addCheckingAccount)
        }
        if (paymentSourcesResponse?.moduleMap?.addGiftCard!= null) {
            splitAddPaymentModel?.giftCard = createGiftCardModel(paymentSourcesResponse?.moduleMap?.addGiftCard, paymentSourcesResponse.pageMap?.scanGiftCardPage)
        }
        if (paymentSourcesResponse?.moduleMap?.addCreditOrDebit!= null) {
            // The credit/debit module and the ATM module go through the same builder; only their
            // scan pages and target properties differ.
            splitAddPaymentModel?.creditCard = createCreditCardModel(paymentSourcesResponse?.moduleMap?.addCreditOrDebit, paymentSourcesResponse.pageMap?.scanCreditCardPage)
        }
        if (paymentSourcesResponse?.moduleMap?.addAtmCard!= null) {
            splitAddPaymentModel?.secondCreditCard = createCreditCardModel(paymentSourcesResponse?.moduleMap?.addAtmCard, paymentSourcesResponse.pageMap?.scanAtmCardPage)
        }
        return splitAddPaymentModel as R

    }

    /**
     * The presence of nickNameMap picks one of two shapes. With it, the bank account carries the
     * nickname, the errors gain a fifth nickname message and isVerified is false. Without it, the
     * errors keep four messages, isVerified is true and scanResult takes memberDisclaimer. A null
     * info takes the second path with every value null.
     */
    private fun createCheckingAccountModel(info: AddCheckingAccountInfo?): SplitAddCheckingAccountModel? {
        val bankAccount: BankAccount?
        val errors: BankAccountErrors?
        if (info?.nickNameMap != null) {
            bankAccount = BankAccount(info?.accountNumberLabel, info?.routingNumLabel, info?.nickName)
            errors = BankAccountErrors(info?.accountNumberMap?.errorMessage?.accountNumErrorMsg,
                    info?.accountNumberMap?.errorMessage?.accountNumScanErrorMsg,
                    info?.routingNumberMap?.errorMessage?.routingNumberErrorMessage,
                    info?.routingNumberMap?.errorMessage?.routingNumberScanErrorMessage, info?.nickNameMap?.errorMsg)
            bankAccount.isVerified = false
        } else {
            bankAccount = BankAccount(info?.accountNumberLabel, info?.routingNumLabel)
            errors = BankAccountErrors(info?.accountNumberMap?.errorMessage?.accountNumErrorMsg,
                    info?.accountNumberMap?.errorMessage?.accountNumScanErrorMsg,
                    info?.routingNumberMap?.errorMessage?.routingNumberErrorMessage,
                    info?.routingNumberMap?.errorMessage?.routingNumberScanErrorMessage)
            bankAccount.isVerified = true
            bankAccount.scanResult = info?.memberDisclaimer
        }
        val scanInfo = BankAccountScanInfo(info?.imgName, info?.title, info?.saveToAccountMsg,
                info?.enterScanMsg, info?.maxAchMsg)
        // Buttons here go through ButtonActionConverter, whereas the card builder uses
        // ActionConverter and PayBillActionMapper.
        val actionMap = ButtonActionConverter.convertActions(info?.buttonMap)
        val checkingAccountModel = SplitAddCheckingAccountModel(scanInfo, errors, bankAccount, actionMap)
        val nickNameMap = createNickNameMapFromCheckingAccount(info?.nickNameMap)
        // The model's own default nickNameMap is kept when the response has none.
        if (nickNameMap != null) {
            checkingAccountModel.nickNameMap = nickNameMap
        }
        checkingAccountModel.checkingFlagTwo = info?.isShouldEncrypt
        checkingAccountModel.checkingFlagOne = info?.isMaxAchSaved
        checkingAccountModel.title = info?.title
        return checkingAccountModel
    }

    /**
     * A null info still yields a model built from null labels and messages; isShouldEncrypt keeps
     * the model's default because it is assigned only for a non-null info.
     */
    private fun createGiftCardModel(info: AddGiftCardInfo?, scanInfo: ScanGiftCardPage?): SplitGiftCardViewModel? {
        val pin = info?.cardNumberMap
        val card = info?.pinMap
        val labels = AddGiftCardLabels(info?.screenHeading, info?.title, card?.label, pin?.label, info?.imageName)
        val errorMessages = AddGiftCardErrorMessages(card?.errorMsg, pin?.errorMsg)
        val actionMap = ButtonActionConverter.convertActions(info?.buttonMap)
        // The scan response is always created, even when scanInfo is null.
        val scanGiftCardResponse = createScanGiftCardResponse(scanInfo)
        val splitGiftCardViewModel = SplitGiftCardViewModel(actionMap, labels, errorMessages, scanGiftCardResponse)
        splitGiftCardViewModel.title = info?.title
        if (info != null) {
            splitGiftCardViewModel.isShouldEncrypt = info.isShouldEncrypt
        }
        return splitGiftCardViewModel
    }


    /**
     * Builds every card control first, then picks the SplitCreditCardControl constructor by
     * whether a nickname field exists. It then attaches the message, the nickname map, actions and
     * flags. A null addCardInfo still produces a view model, with null controls, no message and a
     * null year.
     */
    private fun createCreditCardModel(addCardInfo: AddCardInfo?, scanCardInfo: ScanCardContent?): SplitAddCreditCardViewModel? {
        val secondaryAction: Action? = ActionConverter.buildModel(addCardInfo?.buttonMap?.secondaryButton)
        val primaryAction = PayBillActionMapper.toOpenPageAction(addCardInfo?.buttonMap?.primaryButton)
        val expiration: DataControl? = createDataControl(addCardInfo?.zipCodeMap)
        val securityCode: DataControl? = createDataControl(addCardInfo?.cvcMap)
        val nickName: DataControl? = createDataControl(addCardInfo?.nickNameMap)
        val nickNameMap: NickNameMapModel? = createNickNameMap(addCardInfo?.nickNameMap)
        val cardNumber: DataControl? = createDataControl(addCardInfo?.cardNumberMap)
        val yearMapping = addCardInfo?.expDateMap?.yearMap
        // Without a yearMap the expiration control gets a null year, while its last argument is
        // always true.
        val year: SplitExpirationDateYearControl? = if (yearMapping != null) {
            SplitExpirationDateYearControl(
                yearMapping.expMinYear,
                yearMapping.expMaxYear,
                yearMapping.label)
        } else {
            null
        }
        val expirationDate = SplitExpirationDateControl(
            addCardInfo?.expDateMap?.monthMap?.label, addCardInfo?.expDateMap?.errorMessage, year,true)
        // The message block exists only when addCardInfo is present.
        val message: CreditCardMsgTitle? = if (addCardInfo != null) {
            CreditCardMsgTitle(addCardInfo.message, addCardInfo.title,
                    addCardInfo.isMaxCardsSaved, addCardInfo.maxCardMsg)
        } else {
            null
        }
        // collectEmail is computed in both cases but used only by the nickname branch below.
        val collectEmail: DataControl? = createCreditCardDataControl(addCardInfo)
        // No nickname gives the four-control form with input enabled and cardLabel set to
        // memberDisclaimer. A nickname gives the six-control form, which adds the nickname and
        // collectEmail controls and disables the control.
        val creditCard = if (nickName == null) {
            SplitCreditCardControl(expiration, securityCode, expirationDate, cardNumber)
            .apply {
                controlEnabled = true
                cardLabel = addCardInfo?.memberDisclaimer
            }
        } else {
            SplitCreditCardControl(expiration, securityCode, expirationDate, nickName, cardNumber, collectEmail)
                    .apply {
                        controlEnabled = false
                    }
        }
        val scanCreditCardResponse = createScanCreditCardResponse(scanCardInfo)
        val splitCardViewModel = SplitAddCreditCardViewModel(message, creditCard, primaryAction, scanCreditCardResponse)
        if (nickNameMap != null) {
            splitCardViewModel.nickNameMap = nickNameMap
        }
        // A plain action is copied into an OpenPageAction
        if (secondaryAction is OpenPageAction) {
            splitCardViewModel.openPageAction = secondaryAction
        } else if (secondaryAction is Action) {
            splitCardViewModel.openPageAction =
                    OpenPageAction(secondaryAction.title, secondaryAction.pageType, secondaryAction.appContext, secondaryAction.presentationStyle).apply {
                        // extraParams is copied separately because the constructor takes only the
                        // four fields above.
                        extraParams = secondaryAction.extraParams
                    }
        }
        // The scan action is assigned only when the response has a scan button.
        addCardInfo?.buttonMap?.scanButton
            ?.let {
                splitCardViewModel.action = ActionConverter.buildModel(it)
            }

        // Both flags keep the model defaults when addCardInfo is null.
        if (addCardInfo != null) {
            splitCardViewModel.isShouldEncrypt = addCardInfo.isShouldEncrypt
            splitCardViewModel.isConfirmationRequired = addCardInfo.isEncryptForOneTimePayment
        }
        // These three assignments run unconditionally, so a null addCardInfo writes null into
        // each.
        splitCardViewModel.cardLabel = addCardInfo?.atmDummyCvc
        splitCardViewModel.title=addCardInfo?.title
        splitCardViewModel.nickNames=addCardInfo?.cardLogos

        return splitCardViewModel
    }

    /**
     * Yields one model per source in the same order, and an empty list for a null input, never
     * null. For example, three sources give three models.
     */
    private fun convertPaymentOptions(paymentSources: List<ModuleInfo>?): List<PaymentOptionsModel> {
        val options: MutableList<PaymentOptionsModel> = ArrayList()
        if (paymentSources != null) {
            for (item in paymentSources) {
                val model = PaymentOptionsModel()
                model.title = item.title
                model.description = item.allowedOnlyOnceError
                model.icon = item.onSelectError
                model.extraParams = item.extraParameters
                model.moduleName = item.moduleName
                options.add(model)
            }
        }
        return options
    }

    /**
     * Always returns a response object. Each optional field is set only when its source value is
     * non-null, so the defaults set by the constructor survive otherwise.
     */
    private fun createScanGiftCardResponse(scanInfo: ScanGiftCardPage?): ScanGiftCardResponse? {
        val scanGiftCardResponse = ScanGiftCardResponse(scanInfo?.pageType, scanInfo?.screenHeading)
        if (scanInfo?.title != null) {
            scanGiftCardResponse.setTitle(scanInfo.title)
        }
        if (scanInfo?.buttonMap?.closeButton != null) {
            scanGiftCardResponse.action = ActionConverter.buildModel(scanInfo.buttonMap?.closeButton)
        }
        if (scanInfo?.pageDesc != null) {
            scanGiftCardResponse.setDescription(scanInfo.pageDesc)
        }
        if (scanInfo?.scanHelpText != null) {
            scanGiftCardResponse.subtitle = scanInfo.scanHelpText
        }
        return scanGiftCardResponse
    }

    /**
     * A null field gives a null control. Otherwise the control gets exactly one Validation
     * carrying errorMessage, even when that message is null. Enabled is the inverse of a
     * case-insensitive "Y" test: disable "y" gives false, while "N" or null gives true, because
     * equals on null returns false.
     */
    private fun createDataControl(field: FormField2?): DataControl? {
        if (field == null) {
            return null
        }
        val validations: MutableList<Validation> = ArrayList<Validation>()
        validations.add(Validation(field.errorMessage))
        return DataControl(field.label, validations,
                field.value, !"Y".equals(field.disable, ignoreCase = true))
    }

    /**
     * Copies the nickname field's label and validation texts into the model's slots as paired
     * here; the checking-account variant below fills the same slots from its own field names.
     */
    private fun createNickNameMap(nickName: FormField2?): NickNameMapModel? {
        return if (nickName == null) {
            null
        } else NickNameMapModel().apply {
            maskedNumber = nickName.maxCharErrorMessage
            this.nickName = nickName.errorMessage
            label = nickName.label
            accountType  = nickName.noSpecialCharRegEx
            paymentId = nickName.specialCharErrorMessage
            status = nickName.maxCharacter
        }
    }

    /**
     * Mirrors createNickNameMap slot for slot, so card and checking-account nickname maps share
     * one shape.
     */
    private fun createNickNameMapFromCheckingAccount(nickName: NickNameValidation?): NickNameMapModel? {
        return if (nickName == null) {
            null
        } else NickNameMapModel().apply {
                maskedNumber = nickName.maxCharErrorMsg
                this.nickName = nickName.errorMsg
                label = nickName.label
                accountType  = nickName.noSpecialCharRegEx
                paymentId = nickName.specialCharErrorMsg
                status = nickName.maxCharacter
            }

    }

    /**
     * Never returns null despite the nullable type. The validation list is empty and the value is
     * "". When max cards are saved, the control shows maxCardMsg and is disabled. Otherwise,
     * including a null addCardInfo, it shows saveToAccountMsg and is enabled.
     */
    private fun createCreditCardDataControl(addCardInfo: AddCardInfo?): DataControl? {
        val validations: MutableList<Validation> = ArrayList<Validation>()
        val dataControl: DataControl?
        dataControl = if (addCardInfo != null && addCardInfo.isMaxCardsSaved) {
            DataControl(addCardInfo.maxCardMsg, validations, "", false)
        } else {
            DataControl(addCardInfo?.saveToAccountMsg, validations, "", true)
        }
        return dataControl
    }

    /**
     * Unlike the gift-card helper, this returns null when there is no scan page. When one exists,
     * only its secondary button becomes the action.
     */
    private fun createScanCreditCardResponse(shared: ScanCardContent?): ScanCreditCardResponse? {
        if (shared == null) {
            return null
        }
        val action = ActionConverter.buildModel(shared.buttonMap.secondaryButton)
        return ScanCreditCardResponse(shared.pageType, shared.screenHeading, shared.title, action)
    }
}
