/*
 * Turns a list of content rows into views inside one container. Each non-null inner list goes to
 * the SupportUiGenerator singleton together with the child message and a listener. Any view it
 * returns is added to the container in list order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel
import com.cybemex.mobilefirst.mfsupport.models.ContentListModel

import java.util.ArrayList
import java.util.HashMap

object ChildContentRenderer {

    public fun renderColumn (childMessageListModel: ChildMessageListModel?, container: ViewGroup,
                             contentListModelList: ArrayList<ArrayList<ContentListModel>>?) {
        // Null or empty input adds nothing and leaves the container as it was.
        if (contentListModelList == null || contentListModelList.size == 0) {
            return
        }
        // Created once per call and passed to the generator for every row, so all rows of this
        // container share one map, and the next call starts with an empty one.
        val validationMap = HashMap<String, ContentListModel.ValidationModel>()
        val size = contentListModelList.size
        for (i in 0 until size) {
            val contentModelList: ArrayList<ContentListModel>? = contentListModelList[i]
            if (contentModelList != null) {
                val view = SupportUiGenerator.getInstance().createViewsWithAction(container.context, object: SupportUiGenerator.ViewActionListener {
                    override fun onContentChanged() {

                    }

                    override fun onClick(view: View) {
                        val isContentListModel = view.tag is ContentListModel
                    }

                }, contentModelList, validationMap, childMessageListModel)

                // The generator may return null for a row. That row is skipped and later rows are
                // still added.
                if (view != null) {
                    container.addView(view)
                }
            }
        }
    }
}
