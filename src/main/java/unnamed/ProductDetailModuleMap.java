/*
 * Groups the modules of a product detail response: features, specs, pricing, promos and two order
 * states. Features and promos both parse into FeatureModule, and the order and pre-order states
 * both parse into ProductOrderState, each under its own key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProductDetailModuleMap {
    /**
     * Accepts "Features" or lower-case "features"; when both appear, the one read last wins.
     */
    @SerializedName(alternate = "features", value = "Features")
    private FeatureModule features;

    @SerializedName("Specs")
    private SpecsModule specs;

    @SerializedName("ProductOrderState")
    private ProductOrderState productOrderState;

    @SerializedName("Pricing")
    private PricingModule pricing;

    @SerializedName("ProductPreOrderState")
    private ProductOrderState productPreOrderState;

    @SerializedName("Promos")
    private FeatureModule promos;

    public FeatureModule getFeatures() {
        return features;
    }

    public SpecsModule getSpecs() {
        return specs;
    }

    public ProductOrderState getProductOrderState() {
        return productOrderState;
    }

    public PricingModule getPricing() {
        return pricing;
    }

    public ProductOrderState getProductPreOrderState() {
        return productPreOrderState;
    }

    public FeatureModule getPromos() {
        return promos;
    }
}
