/*
 * Plan details item that carries a bottom message and passes the fixed string "footer" to the base
 * item constructor.
 */
package com.cybemex.mobilefirst.setup.models.plans

class MixAndMatchPlanDetailsFooterItemModel : MixAndMatchPlanDetailsBaseItemModel {
    var bottomMessage: String? = null

    constructor() : super("footer")

}
