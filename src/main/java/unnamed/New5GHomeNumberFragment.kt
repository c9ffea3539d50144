/*
 * Shows one screen built from a New5GHomeNumberResponseModel: newInstance stores the response in
 * the fragment arguments, loadFragmentArguments reads it back into responseModel, and initFragment
 * finds the views and calls loadData to fill them. loadData sets the header title, the subtitle, a
 * list of plan detail rows and the labels of two buttons from the page model. The nested
 * NumberDetailsAdapter turns each PlanDetailsModel into a row with a title and a message. Clicks
 * on the right button are passed to the injected presenter, while the left button goes back.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.plans.New5GHomeNumberResponseModel
import com.cybemex.mobilefirst.setup.models.plans.PlanDetailsModel
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter
import javax.inject.Inject

class New5GHomeNumberFragment : BaseFragment(), View.OnClickListener {

    private var headerView: MFHeaderView? = null
    private var rightButton: RoundRectButton? = null
    private var leftButton: RoundRectButton? = null
    private var detailsList: MFRecyclerView? = null
    private var responseModel: New5GHomeNumberResponseModel? = null
    private var mdnTitle: MFTextView? = null
    @JvmField
    @Inject
    var presenter: DeviceLandingPresenter? = null

    companion object {
        /**
         * One key shared by newInstance, which writes the bundle, and loadFragmentArguments, which
         * reads it.
         */
        private var SCREEN_INFO = "BUNDLE_SCREEN_INFO"

        /**
         * The cast to Parcelable throws a ClassCastException if screenData does not implement it.
         * The response is later read back as a New5GHomeNumberResponseModel, so callers must pass
         * that type.
         */
        fun newInstance(screenData: BaseResponse): New5GHomeNumberFragment {
            val bundle = Bundle()
            bundle.putParcelable(SCREEN_INFO, screenData as Parcelable)
            val fragment = New5GHomeNumberFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun loadFragmentArguments() {
        // This is a cast to a non-null type, so a missing argument or a response of another type
        // throws here rather than leaving responseModel null.
        this.responseModel = arguments?.get(SCREEN_INFO) as New5GHomeNumberResponseModel
    }

    override fun getLayout(): Int {
        return R.layout.new_5g_home_number
    }

    override fun getPageType(): String {
        // The !! throws if this runs before loadFragmentArguments has set responseModel.
        return responseModel!!.pageType
    }

    override fun injectFragment() {
        // The dependency graph visit is what fills the @Inject presenter. Until it runs, presenter
        // is null and the right button's click does nothing.
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).visit(this)

    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)

        headerView = rootView!!.findViewById<View>(R.id.headerViewContainer) as MFHeaderView
        rightButton = rootView.findViewById<View>(R.id.btn_right) as RoundRectButton
        leftButton = rootView.findViewById<View>(R.id.btn_left) as RoundRectButton
        detailsList = rootView.findViewById<View>(R.id.new_5g_number_details) as MFRecyclerView
        // The list needs a layout manager before its adapter can show any rows.
        detailsList?.setLayoutManager(LinearLayoutManager(context))
        mdnTitle = rootView.findViewById<View>(R.id.new5gtitleMdn) as MFTextView
        // This must run after every findViewById above, because loadData writes into those fields.
        loadData()

    }

    private fun loadData() {
        headerView?.setTitle(responseModel?.getNew5GHomeNumberPageModel()?.title)
        mdnTitle?.setText(responseModel?.getNew5GHomeNumberPageModel()?.subtitle)
        // The adapter is set only when planDetails is non-null, so a missing list leaves the
        // RecyclerView empty.
        responseModel?.getNew5GHomeNumberPageModel()?.planDetails?.let {
            detailsList?.setAdapter(NumberDetailsAdapter(it))
        }
        // The left button takes secondAction and the right button takes firstAction. onClick keeps
        // the same pairing through the button ids.
        leftButton?.text = responseModel?.getNew5GHomeNumberPageModel()?.secondAction?.getTitle()
        leftButton?.setOnClickListener(this)
        rightButton?.text = responseModel?.getNew5GHomeNumberPageModel()?.firstAction?.getTitle()
        rightButton?.setOnClickListener(this)

    }

    class NumberDetailsAdapter(private val models: List<PlanDetailsModel>) : RecyclerView.Adapter<PresenterViewHolder>() {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PresenterViewHolder {
            return createHolder(viewGroup, viewType)
        }

        /**
         * Because getItemViewType returns the position, i here is the row index, not a layout
         * choice.
         */
        fun createHolder(viewGroup: ViewGroup, i: Int): PresenterViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.setup_intl_country_details_item_list,
                            viewGroup, false)

            return DetailsViewHolder(view, i)
        }

        override fun onBindViewHolder(viewHolder: PresenterViewHolder, position: Int) {
            return bindItem(viewHolder, position)
        }

        fun bindItem(viewHolder: PresenterViewHolder, i: Int) {
            // The index is used directly, so it stays valid only while models does not shrink
            // after binding.
            viewHolder.bind(models[i])
        }

        override fun getItemCount(): Int {
            return models.size
        }


        // The view type is the row position; the holder uses it as its item view id.
        override fun getItemViewType(position: Int): Int {
            return position
        }

        class DetailsViewHolder(itemView: View, viewId: Int) : PresenterViewHolder(itemView) {
            private val titleView: MFTextView = itemView.findViewById<View>(R.id.tvTitle) as MFTextView
            private val messageView: MFTextView = itemView.findViewById<View>(R.id.tvMessage) as MFTextView

            init {
                // For example, the row at position 2 gets an item view id of 2.
                itemView.setId(viewId)

            }

            override fun bind(item: Any) {
                // Any item other than a PlanDetailsModel makes this cast throw.
                val model = item as PlanDetailsModel
                titleView.setText(model.getTitle())
                messageView.setText(model.getSubtitle())
            }
        }

    }

    /**
     * Both buttons share this listener, so the view id decides which branch runs.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_right) {
            // The first action is sent together with its own page type, so the presenter gets both
            // from the same model.
            presenter?.openDevicePage(responseModel?.getNew5GHomeNumberPageModel()?.firstAction as Action?, responseModel?.getNew5GHomeNumberPageModel()?.firstAction?.getPageType())
        }
        if (v.id == R.id.btn_left) {
            // The left button only navigates back. Its secondAction supplies the label and nothing
            // else.
            onBackPressed()
        }
    }


    /**
     * Only delegates to the base class. The view fields are kept as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
