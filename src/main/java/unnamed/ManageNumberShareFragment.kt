/*
 * Shows a dialog that lists the numbers grouped under one parent code, minus the entry matching
 * the number at a chosen position, under a title taken from the share model. newInstance stores
 * the response in the arguments under BASE_FRAGMENT, and onCreateView reads it back as a
 * ManageNumberShareModel. setListener, setParentListCode and setPosition must be called before the
 * view is created, because populateAdapter reads their values only at that point.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberListModel
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberShareModel
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter

class ManageNumberShareFragment : BaseDialogFragment(){

    private var recyclerView: MFRecyclerView? = null
    private var titleView: MFTextView? = null
    private var shareModel: ManageNumberShareModel? = null
    private var listener: NumberSelectListener? = null
    private var parentListCode: String? = null
    /**
     * Index into primaryList of the entry to exclude from the list; stays -1 until setPosition is
     * called.
     */
    private var position: Int = -1


    lateinit var accountLandingPresenter: AccountLandingPresenter

    lateinit var analyticsUtil: AnalyticsReporter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        shareModel = arguments?.getParcelable("BASE_FRAGMENT")

        // Inflates with the activity's layout inflater rather than the inflater parameter; without
        // an activity the view and every binding below stay null.
        var v = activity?.layoutInflater?.inflate(R.layout.manage_number_share_dialog_fragment, container, false)

        //Bind every view
        titleView = v?.findViewById(R.id.dialogTitle)
        recyclerView = v?.findViewById(R.id.recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(context)

        bindTitle()
        populateAdapter()

        return v
    }

    fun setListener(listener: NumberSelectListener){
        this.listener = listener
    }

    fun setParentListCode(parentListCode: String){
        this.parentListCode = parentListCode
    }

    fun setPosition(position: Int){
        this.position = position
    }

    private fun bindTitle() {
        titleView?.text = shareModel?.shareMessage
    }

    private fun populateAdapter(){
        // When the model is null or has no group for parentListCode, no adapter is set and the
        // list stays empty.
        shareModel?.groupedNumbers?.get(parentListCode)?.let {
            // Copies the group so that removing entries leaves the model's own list unchanged.
            val items = ArrayList(it)
            // Leave out the entry that matches the number at the selected position
            items.removeAll(DeviceMatchFilter(shareModel?.primaryList?.get(position)))

            recyclerView?.adapter = NumberListAdapter(items, position, listener, this)
        }
    }

    /**
     * Predicate matching items whose deviceId equals the given model's footerText; with a null
     * model it matches items whose deviceId is null.
     */
    private inner class DeviceMatchFilter(private val model: ManageNumberListModel?) : (ManageNumberListModel) -> Boolean {

        override fun invoke(item: ManageNumberListModel): Boolean {
            return item.deviceId == model?.footerText
        }
    }

    interface NumberSelectListener{
        fun onNumberSelected(model: ManageNumberListModel, position: Int)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(baseResponse: BaseResponse): ManageNumberShareFragment {
            val fragment = ManageNumberShareFragment()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            fragment.arguments = args
            return fragment
        }
    }

}
