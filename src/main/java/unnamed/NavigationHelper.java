package unnamed;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.ProductDetailsResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.DeviceFeatures;

import java.util.ArrayList;

/**
 * Builds the page that a product detail page opens from its own model.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * The more-features page of the product: each feature with its title and detailed text, under
     * the product header, with the page type set on the model.
     */
    public static Fragment createFragment(ProductDetailsResponseModel productModel) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> texts = new ArrayList<>();
        if (productModel.getPurchasingModules() != null && productModel.getPurchasingModules().getFeatures() != null
                && productModel.getPurchasingModules().getFeatures().getDeviceFeatures() != null) {
            for (DeviceFeatures feature : productModel.getPurchasingModules().getFeatures().getDeviceFeatures()) {
                titles.add(feature.getTitle());
                texts.add(feature.getDetailedText());
            }
        }
        return MoreFeaturesPageFactory.newInstance(productModel.getHeader(), productModel.getPageType(), titles, texts);
    }
}
