/*
 * Shows a transfer-number screen built from a ByodTransferNumberModel, using the same key-points
 * layout: a header title, a list and up to two action buttons. The model comes in as a Parcelable
 * fragment argument through newInstance and loadFragmentArguments. initFragment then fills the
 * view fields in initViews before refreshViews binds them.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodTransferNumberModel

class TransferNumberFragment : ActionFragment() {

    companion object {
        /**
         * Casting a response that is not Parcelable throws ClassCastException. The key matches the
         * one loadFragmentArguments reads.
         */
        fun newInstance(baseResponse: BaseResponse) = TransferNumberFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            }
        }
    }

    private var headerView: MFHeaderView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    private var recyclerView: MFRecyclerView? = null

    private var model: ByodTransferNumberModel? = null

    override fun getLayout() = R.layout.byod_key_points_layout

    override fun loadFragmentArguments() {
        model = arguments?.getParcelable("BASE_FRAGMENT")
    }

    override fun initFragment(rootView: View?) = rootView.run {
        initViews(this)
        refreshViews()
    }

    private fun initViews(rootView: View?) {
        headerView = rootView?.findViewById(R.id.headerContainer)
        leftButton = rootView?.findViewById(R.id.btn_left)
        rightButton = rootView?.findViewById(R.id.btn_right)
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    private fun refreshViews() {
        setHeaderTitle()
        setupList()
        bindButtons()
    }

    fun setHeaderTitle() {
        headerView?.setTitle(model?.title)
    }

    fun setupList() {
        // With no list, the recycler keeps its previous adapter, or none on the first bind.
        val list = model?.list ?: return
        val adapter = KeyPointsAdapter(list)
        recyclerView?.adapter = adapter
    }

    private fun bindButtons() {
        // The let result is Unit, which is never null, whenever PrimaryButton is present, so
        // rightActionBound reports only whether that key exists. No button state is set on this
        // screen.
        val rightActionBound = model?.actionMap?.get("PrimaryButton")?.let { action ->
            rightButton?.visibility = View.VISIBLE
            rightButton?.text = action.title
            rightButton?.setOnClickListener {
                handleAction(action)
            }
        } != null

        if (!rightActionBound) {
            rightButton?.visibility = View.GONE
        }

        // also returns the action itself, so the run branch hides the left button only when
        // SecondaryButton is absent.
        model?.actionMap?.get("SecondaryButton")?.also { action ->
            leftButton?.visibility = View.VISIBLE
            leftButton?.text = action.title
            leftButton?.setOnClickListener {
                handleAction(action)
            }
        } ?: run {
            leftButton?.visibility = View.GONE
        }
    }

    override fun getPageType(): String {
        // Returns an empty string while the model is null.
        return model?.pageType ?: ""
    }

    override fun getAnalyticsInfo(): HashMap<String, String>? {
        return model?.extras
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
