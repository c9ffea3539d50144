/*
 * Maps the hotspot actions to a fresh page map model whose pageModel is the mobileHotspotTc page,
 * converted by the same toPageModel used for top-level pages.
 */
package unnamed

import com.cybemex.mobilefirst.prepay.plan.models.prepayaddon.PrepayPricingHotspotAddonPageMapModel

/**
 * Page Map mapping function(s).
 */
fun MobileHotspotActions.toHotspotAddonPageMapModel(): PrepayPricingHotspotAddonPageMapModel = build()

private fun MobileHotspotActions.build(): PrepayPricingHotspotAddonPageMapModel {
    return PrepayPricingHotspotAddonPageMapModel().apply {
        pageModel = PrepayModelConverter.toPageModel(this@build.mobileHotspotTc)
    }

}
