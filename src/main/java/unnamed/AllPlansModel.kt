package unnamed

/**
 * The "all plans" accordion of the prepaid plans page: its heading and one entry per plan.
 */
class AllPlansModel(
    var title: String? = null,
    var plans: List<PlanItemDraft>? = null
)
