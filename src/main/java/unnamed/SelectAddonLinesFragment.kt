package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.core.models.BaseResponse

/**
 * The select-lines screen for every add-on page type other than "cloudSelectedDevice"
 * (SelectAddonLinesModel picks it): the header and primary action of AddonSelectLinesFragment,
 * with the lines listed by SelectAddonLinesAdapter, whose check boxes report to this screen (the
 * checked lines' MDNs go with the primary action). Injected through its own PanelInjector overload.
 */
class SelectAddonLinesFragment : AddonSelectLinesFragment() {

    companion object {
        fun newInstance(baseresponse: BaseResponse): SelectAddonLinesFragment {
            val fragment = SelectAddonLinesFragment()
            fragment.arguments = Bundle().apply {
                // Same key as AddonSelectLinesFragment, whose loadFragmentArguments reads it.
                putParcelable(fragment.TAG, baseresponse as Parcelable)
            }
            return fragment
        }
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        val lines = linesModel?.addonLines ?: return
        val adapter = SelectAddonLinesAdapter(context!!, linesModel as BaseResponse)
        adapter.setItemClickListener(this)
        adapter.setItems(lines as ArrayList<AddonLinesListModel>)
        rootView?.findViewById<MFRecyclerView>(R.id.recyclerview)?.adapter = adapter
        adapter.setSelectedPositions(selectedLines)
    }
}
