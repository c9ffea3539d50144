/*
 * Maps a JSON payment method page to a PaymentMethodModel. The text is deserialized into
 * PageEnvelope2, whose page feeds the setup page, header and footer models, and the envelope's
 * response info and page map become the business error and page map models. When the page carries
 * a payment object, toPaymentMethodObject copies it into the page model through a builder.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.vieworders.PaymentMethodModel;
import com.cybemex.mobilefirst.setup.models.vieworders.PaymentMethodObjectModel;
import com.cybemex.mobilefirst.setup.models.vieworders.PaymentMethodPageModel;

public class PaymentMethodConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertPaymentMethod(jsonString);
    }

    public PaymentMethodModel convertPaymentMethod(String jsonString) {
        final PageEnvelope2 pageEnvelope = JsonHelper.deserializeObject(PageEnvelope2.class, jsonString);

        final PaymentMethodPageModel pageModel = new PaymentMethodPageModel(SetupModelMapper.toSetupPageModel(
                pageEnvelope.getPage()));

        // A page without a payment object leaves the page model's payment method unset instead of
        // building one from null.
        if (pageEnvelope.getPage().getPaymentObject() != null) {
            pageModel.setPaymentMethod(toPaymentMethodObject(pageEnvelope.getPage().getPaymentObject()));
        }

        return new PaymentMethodModel(SetupModelMapper.toHeaderModel(pageEnvelope.getPage()),
                pageModel,
                SetupModelMapper.toFooterModel(pageEnvelope.getPage()),
                BusinessErrorConverter.toModel(pageEnvelope.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(pageEnvelope.getPageMap()));
    }

    /**
     * Copies account number, description, image name, type and gift card balance one to one; the
     * caller has already checked that paymentObject is not null.
     */
    private PaymentMethodObjectModel toPaymentMethodObject(final PaymentObject paymentObject) {
        return PaymentMethodObjectModel.builder()
                .setAcctNumber(paymentObject.getAcctNumber())
                .setDescription(paymentObject.getDescription())
                .setImageName(paymentObject.getImageName())
                .setType(paymentObject.getType())
                .setGiftCardBalance(paymentObject.getGiftCardBalance())
                .build();
    }
}
