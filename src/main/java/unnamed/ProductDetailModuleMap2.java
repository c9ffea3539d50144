/*
 * Gson model grouping the product-detail modules of a response: pricing, two order states,
 * features, specs and payment info, each a nested object parsed by its own type. Nothing here is
 * computed; each getter returns the bound object, or null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProductDetailModuleMap2 {
    @SerializedName("Pricing")
    private ProductPricing pricing;

    @SerializedName("ProductOrderState")
    private OrderState productOrderState;

    @SerializedName("ProductPreOrderState")
    private OrderState productPreOrderState;

    /**
     * Either Features or features in the payload fills this field.
     */
    @SerializedName(value = "Features", alternate = "features")
    private ProductFeatures features;

    @SerializedName("Specs")
    private SpecDetails specs;

    @SerializedName("PaymentInfo")
    private PaymentList paymentInfo;

    public ProductFeatures getFeatures() {
        return features;
    }

    public SpecDetails getSpecs() {
        return specs;
    }

    public OrderState getProductOrderState() {
        return productOrderState;
    }

    public ProductPricing getPricing() {
        return pricing;
    }

    public PaymentList getPaymentInfo() {
        return paymentInfo;
    }

    public OrderState getProductPreOrderState() {
        return productPreOrderState;
    }
}
