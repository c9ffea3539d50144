/*
 * Maps response page-type strings to the converter class that handles them, exposed to the
 * framework through ConverterLoader. The map is filled once, in the companion's initializer, and
 * the same class may serve several keys. HashMap lookup is case-sensitive, so a key must match the
 * page type exactly.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader

class ConverterRegistry2 : ConverterLoader {
    companion object {
        /**
         * Holds classes, not instances. It is shared by every ConverterRegistry2 and written only
         * during initialization.
         */
        private val converters = HashMap<String, Class<out Converter>>();

        init {
            converters["viewProductList"] = AddOnsCategoryListConverter::class.java;
            converters["basicAddOnsDetails"] = BasicAddonDetailsConverter2::class.java;
            // Two page types share one converter, so AddonReviewChangesConverter must handle both
            // shapes.
            converters["addonReviewChanges"] = AddonReviewChangesConverter::class.java;
            converters["reviewAddOns"] = AddonReviewChangesConverter::class.java;
            converters["addonConfirmation"] = FeatureConfirmationConverter::class.java;
            converters["productEnroll"] = BasicAddonDetailsConverter::class.java;
            converters["tieredAddOnsDetails"] = BasicAddonDetailsConverter::class.java;
            converters["includedAddonsList"] = AddonSummaryConverter::class.java;
            converters["manageTieredAddOns"] = PackageResponseConverter::class.java;
            converters["enrollTieredAddons"] = PackageResponseConverter::class.java;
            converters["bytheWayInfo"] = ByTheWayConverter::class.java;
            // The step-up/down review and "addonChangeReview" share AddonChangeReviewConverter,
            // which branches on page type internally.
            converters["reviewStepUpDown"] = AddonChangeReviewConverter::class.java;
            converters["addonsCompatibilityIntercept"] = DeviceCompatibleConverter::class.java;
            converters["addonChangeReview"] = AddonChangeReviewConverter::class.java;
            converters["vzAddOnsTnCPage"] = VzAddonTncConverter::class.java
            converters["richTextTemplate"] = VzAddonTncConverter::class.java
            converters["manageRequiredApps"] = SimpleAddonConverter::class.java;
            converters["selectAddonLines"] = SelectAddonLinesConverter::class.java;

            // ======CLOUD PRODUCT PAGES=======================
            converters["cloudSelectedDevice"] = SelectAddonLinesBasicConverter::class.java;
            converters["familyCloudRemoveLines"] = RemoveAddonLinesConverter::class.java;
            converters["vzCloudInterstitialPage"] = VzInterstatialConverter::class.java;

        }
    }

    /**
     * Returns the shared companion map itself rather than a copy, so every instance exposes the
     * same entries. (Named through the class: a bare `converters` here is this method's own
     * property form, which would call itself.)
     */
    override fun getConverters() : Map<String, Class<out Converter>>{
        return ConverterRegistry2.converters;
    }


}
