/*
 * Turns a choose-payment-method JSON payload into a KTChoosePaymentMethodResponseModel. convert
 * deserializes the text as a Cardinal3DSecureResponse and seeds the model with the page's type,
 * heading and presentation style. It then passes the same response and model to
 * buildThreeDSecurePage and buildCardList, which each fill one part of the model in place. The
 * first copies the payload's secure fields onto a Cardinal3DSecureControl on the page model, and
 * the second maps each payment option to a KTCardListModel.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay_purchasing.models.paypal.Cardinal3DSecureControl
import com.cybemex.mobilefirst.prepay_purchasing.models.paypal.KTCardListModel
import com.cybemex.mobilefirst.prepay_purchasing.models.paypal.KTChoosePaymentMethodPageModel
import com.cybemex.mobilefirst.prepay_purchasing.models.paypal.KTChoosePaymentMethodResponseModel

class ChoosePaymentMethodConverter : Converter {
    /**
     * R is chosen by the caller and the result is cast to it unchecked, so the caller must request
     * a type that KTChoosePaymentMethodResponseModel satisfies.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val response = JsonSerializationHelper.deserializeObject(
            Cardinal3DSecureResponse::class.java,
            jsonResponse
        )
        val responseModel = KTChoosePaymentMethodResponseModel(
            response.page?.pageType,
            response.page?.screenHeading,
            response.page?.presentationStyle
        )

        // The page is attached whenever the payload has one. The card list always runs after
        // it, so pageMapModel is never null on return.
        buildThreeDSecurePage(response, responseModel)
        buildCardList(response, responseModel)
        return responseModel as R
    }

    fun buildThreeDSecurePage(
        response: Cardinal3DSecureResponse,
        responseModel: KTChoosePaymentMethodResponseModel
    ) {
        // Built unconditionally, with null header fields when page is absent; the last line of
        // this method decides whether it is used.
        val pageModel = KTChoosePaymentMethodPageModel(
            response.page?.pageType,
            response.page?.screenHeading,
            response.page?.presentationStyle
        )
        ResponseModelMapper.fillPageModel(response.page, pageModel)
        val secureControl = Cardinal3DSecureControl()
        // The secure control is only set when 3-D Secure data is present.
        response.page?.cardinal3dSecure?.let {
            // Each nullable source field is copied only when present, so a missing value leaves
            // the control's own default in place rather than overwriting it with null.
            it.JWToken?.let { jwToken-> secureControl.JWToken = jwToken }
            it.acsUrl?.let { acsUrl-> secureControl.acsUrl = acsUrl }
            it.binDetection?.let { binDetection-> secureControl.binDetection = binDetection }
            it.binProcessEventEnabled?.let { eventEnabled->
                secureControl.binProcessEventEnabled = eventEnabled
            }
            it.binProcessEventMaxTimeout?.let { timeout->
                secureControl.binProcessEventMaxTimeout = timeout
            }
            // cardTypeCheckEnabled and isProduction are assigned without a null check, unlike the
            // fields around them.
            secureControl.cardTypeCheckEnabled = it.cardTypeCheckEnabled
            it.creditCardBIN?.let { cardBIN->
                secureControl.creditCardBIN = cardBIN
            }
            secureControl.isProduction = it.isProduction
            it.payLoad?.let { payLoad-> secureControl.payLoad = payLoad }
            // The payload's supportedCardTypes list is stored under the control's paymentTypes
            // name.
            it.supportedCardTypes?.let { paymentTypes->
                secureControl.paymentTypes = paymentTypes
            }
            it.transId?.let { transId-> secureControl.transId = transId }
            pageModel.secureControl = secureControl
        }
        response.page?.let { responseModel.page = pageModel }
    }

    fun buildCardList(
        response: Cardinal3DSecureResponse,
        responseModel: KTChoosePaymentMethodResponseModel
    ) {
        // A fresh holder and list are created on every call, so a missing moduleMap,
        // paymentOptions or option list still yields an empty list. Options keep payload order and
        // each yields exactly one model, even if all its fields are null: three options in, three
        // cards out.
        val pageMapModel = CardListHolder()
        val cardList = ArrayList<KTCardListModel>()
        response.moduleMap?.paymentOptions?.paymentOptionsList?.forEach {
            val cardListModel = KTCardListModel()
            it.imageUrl?.let { imageUrl-> cardListModel.imageUrl = imageUrl }
            it.title?.let { title-> cardListModel.title = title }
            it.type?.let { type-> cardListModel.type = type }
            it.buttonMap?.let { buttonMap ->
                cardListModel.buttonMap = ResponseModelMapper.convertButtonMap(buttonMap)
            }
            cardList.add(cardListModel)
        }

        pageMapModel.cardList = cardList
        responseModel.pageMapModel = pageMapModel
    }

}
