/*
 * Mutable copy of the five fields of PlanItem3, without Gson key annotations.
 */
package unnamed

class PlanItemDraft(
    var planName: String? = null,
    var originalPrice: String? = null,
    var planPrice: String? = null,
    var planDuration: String? = null,
    var planFeatures: List<String>? = null
)
