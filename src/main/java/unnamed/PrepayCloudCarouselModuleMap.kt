/*
 * Wraps the carousel module list, accepting its JSON key under either spelling.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayCloudCarouselModuleMap(

        @SerializedName(value = "CloudCarousal", alternate = ["CloudCarousel"])
        val module: AmountBreakupList? = null
)
