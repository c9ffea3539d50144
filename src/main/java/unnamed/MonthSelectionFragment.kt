/*
 * Presents a dialog listing the bill rows of a response, where the user picks one and then
 * confirms or cancels. create stores the response in the arguments. onCreateView reads it back,
 * wires the Cancel and Ok labels, and fills the list through NextBillRowAdapter, with this
 * fragment as the row listener. Each row tap lands in onRowClick, which records the row, its
 * position and the full list. Ok then dismisses the dialog and passes those values to the
 * MonthSelectionListener, but does nothing until a row has been tapped.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedResponseModel
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse

class MonthSelectionFragment : BaseDialogFragment(), NextBillRowAdapter.RowClickListener {
    private var cancelTextView: MFTextView? = null
    private var okTextView: MFTextView? = null
    var selectionMade = false
    var selectedRow: NextBillRowValuesModel? = null
    var selectedPosition: Int? = null
    var selectedRows: MutableList<NextBillRowValuesModel>? = null
    var listener: MonthSelectionListener? = null

    companion object Factory {
        @JvmStatic
        fun create(baseResponse: BaseResponse): MonthSelectionFragment {

            val fragment = MonthSelectionFragment()
            val bundle = Bundle()
            bundle.putParcelable("BASE_FRAGMENT", baseResponse)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var recyclerView: MFRecyclerView? = null
    private var responseModel: WhatsChangedResponseModel? = null
    lateinit var analyticsUtil: AnalyticsReporter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The response given to create is read back here as a WhatsChangedResponseModel, so
        // callers must pass that type for the rows to load.
        responseModel = arguments?.getParcelable("BASE_FRAGMENT")
        val view = activity?.layoutInflater?.inflate(R.layout.month_selection_inflate, container, false)
        cancelTextView = view?.findViewById(R.id.cancelTv)
        okTextView = view?.findViewById(R.id.okTv)
        cancelTextView?.text = "Cancel"
        okTextView?.text = "Ok"
        recyclerView = view?.findViewById(R.id.recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        cancelTextView?.setOnClickListener {
            dismiss()
        }
        // Confirms only once a row has been picked
        okTextView?.setOnClickListener {
            if (selectionMade) {
                dismiss()
                // Runs after dismiss, with the values from the last onRowClick; both callbacks are
                // skipped when no listener is set.
                listener?.onSelectionConfirmed(selectedRow, selectedPosition)
                listener?.onSelectedRows(selectedRows)

            }
        }
        populateRows()
        return view
    }

    interface MonthSelectionListener {
        fun onSelectionConfirmed(row: NextBillRowValuesModel?, position: Int?)
        fun onSelectedRows(rows: MutableList<NextBillRowValuesModel>?)
    }

    fun setOnSelectionListener(listener: MonthSelectionListener) {
        this.listener = listener
    }

    private var position = -1
    private fun populateRows() {
        // If the response or its nextBillRows is null, no adapter is set and the list stays empty.
        val adapter = responseModel?.nextBillRows?.let { NextBillRowAdapter(it, this,this) };
        if (adapter != null) {
            recyclerView?.adapter = adapter
        }
    }

    override fun onRowClick(row: NextBillRowValuesModel?, position: Int, rows: MutableList<NextBillRowValuesModel>) {
        selectedRow = row
        selectedPosition = position
        selectedRows = rows
        // A later tap overwrites the earlier values, so only the last tapped row is confirmed.
        selectionMade = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
