package unnamed

import com.cybemex.mobilefirst.core.net.tos.ButtonAction

/**
 * Gson model of one entry of a FAQ page's "faqList": its type, title, message and action.
 */
class FaqItemData {
    val type: String? = null

    val title: String? = null

    val message: String? = null

    val action: ButtonAction? = null
}
