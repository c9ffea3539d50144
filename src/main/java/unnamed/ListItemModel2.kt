/*
 * Plain holder for one list entry: texts, extra string parameters, one action and nested rows,
 * with four state flags that start false.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.setup.models.template.SectionRowModel

class ListItemModel2 {
    var title: String? = null
    var message: String? = null
    var extraParams: HashMap<String, String>? = null
    var primaryAction: Action? = null
    var hidden: Boolean? = false
    var disabled: Boolean? = false
    var selectable: Boolean? = false
    var expanded: Boolean? = false
    var rows: List<SectionRowModel>? = null

}
