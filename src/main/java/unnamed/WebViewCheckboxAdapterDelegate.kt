/*
 * Adapter delegate that claims list items whose molecule name is webViewWithCheckBox. It builds a
 * view by that name, gives it a fixed id and wraps it to fill the parent's width. The view holder
 * finds the inner view by that id. Binding applies item-level styling and then the
 * WebViewWithCheckboxModel.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.WebViewWithCheckboxModel
import com.cybemex.atomic.views.molecules.WebviewWithCheckboxView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class WebViewCheckboxAdapterDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val delegateModel = items[position]
        // The name is compared ignoring case, so "WEBVIEWWITHCHECKBOX" also matches; a null
        // molecule or null name makes the elvis branch return false.
        return delegateModel.molecule?.moleculeName?.equals("webViewWithCheckBox", true) ?: return false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // !! throws if ViewHelper cannot create a view for this name.
        val view = ViewHelper.getView("webViewWithCheckBox", context, atomicFormValidator)!!
        // This id is what the view holder's findViewById searches for, so the view must keep it
        // after being wrapped.
        view.id = R.id.webview_checkbox_molecule_adapter_delegate
        return WebViewCheckboxViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as WebViewCheckboxViewHolder
        // The cast depends on isForViewType having matched this position, so the molecule is
        // expected to be a WebViewWithCheckboxModel.
        val model = items[position].molecule as WebViewWithCheckboxModel
        // Styling is applied to the wrapping item view before the model is applied to the inner
        // view.
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.webView.applyModel(model)
    }

    class WebViewCheckboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created and reused on every bind.
         */
        val webView: WebviewWithCheckboxView = itemView.findViewById(R.id.webview_checkbox_molecule_adapter_delegate)

    }

}
