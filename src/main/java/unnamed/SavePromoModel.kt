/*
 * Serializable promo tag whose text and colour fields stay mutable, while isChecked is fixed at
 * construction.
 */
package unnamed

import java.io.Serializable

open class SavePromoModel(
        var promo: String? = null,
        var promoBorderColor: String? = null,
        var promoTextColor: String? = null,
        var title: String? = null,
        var promoBgColor: String? = null,
        val isChecked: Boolean? = null
) : Serializable
