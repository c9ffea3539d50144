/*
 * Shows a circular progress bar styled from a parcelable details response, and turns button or
 * action clicks into presenter actions. newInstance stores the response in the arguments under
 * extraKey. initFragment then reads it back in bindViews and applies its progress bar model in
 * initUI. Separately, initFragmentCreation subscribes a ClickObserver to the click live data of an
 * activity-scoped AtomicViewModel, and onDestroy removes every observer this fragment registered
 * there.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.AtomicViewModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.CircularProgressBarMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.CircularProgressBarMoleculeView
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.DeviceDollarDetailsResponse
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.DeviceDollarRewardsViewModel

class DollarRewardsFragment : BaseEntertainmentFragment() {

    private val tag = "DollarRewardsFragment"

    /* Bundle values */
    private var detailsResponse: DeviceDollarDetailsResponse? = null
    private var rewardsViewModel: DeviceDollarRewardsViewModel? = null
    private var mPageType: String? = null
    private var progressBarModel: CircularProgressBarMoleculeModel? = null

    private var progressBarView: CircularProgressBarMoleculeView? = null
    private var buttonView: ButtonAtomView? = null

    override fun getLayout(): Int {
        return R.layout.device_dollar_rewards_fragment
    }

    override fun getPageType(): String? {
        return mPageType
    }

    override fun initFragmentCreation(savedInstanceState: Bundle?) {
        super.initFragmentCreation(savedInstanceState)
        initObservers()
    }

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        initUI()
    }

    fun bindViews(view: View?) {
        // Reads the same extraKey that newInstance writes. Without those arguments,
        // detailsResponse and every value derived from it stay null, and initUI then changes
        // nothing.
        detailsResponse = arguments?.getParcelable(extraKey)

        mPageType = detailsResponse?.pageType
        rewardsViewModel = detailsResponse?.deviceDollarRewardsViewModel

        progressBarView = view?.findViewById(R.id.circularProgressBarView)
        // The button is looked up inside the progress bar view rather than the root, so it is null
        // whenever progressBarView is null.
        buttonView = progressBarView?.findViewById(R.id.buttonView)

        progressBarModel = detailsResponse?.progressBarModel
    }

    private lateinit var clickLiveDataObserver: ClickObserver
    private var viewModel: AtomicViewModel? = null

    private fun initObservers() {
        clickLiveDataObserver = ClickObserver()
        // The view model is scoped to the host activity. If the fragment has no activity yet,
        // viewModel stays null and no observer is registered.
        viewModel = activity?.let { ViewModelLookup.forActivity(it).get(AtomicViewModel::class.java) }
        // The fragment itself is the lifecycle owner, so unregisterObservers can remove the
        // observer by passing this same owner.
        viewModel?.clickLiveData?.observe(this@DollarRewardsFragment, clickLiveDataObserver)
        Log.d(tag, "registered")
    }

    fun initUI() {
        progressBarModel?.let {
            progressBarView?.applyStyle(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterObservers()
    }

    private fun unregisterObservers() {
        viewModel?.clickLiveData?.removeObservers(this@DollarRewardsFragment)
        Log.d(tag, "un registered")
    }

    inner class ClickObserver: Observer<ClickLiveDataObject> {
        override fun onChanged(t: ClickLiveDataObject?) {
            Log.d(tag, "onChanged ")
            // A ButtonAtomModel runs its nested actionModel, and a bare ActionModel runs directly.
            // Both are converted by ActionModelConverter first. A null model or any other model
            // type is ignored.
            t?.model?.let {
                if (it is ButtonAtomModel) {
                    it.actionModel?.apply {
                        basePresenter?.executeAction(ActionModelConverter.convertToAction(this))
                    }
                } else if (it is ActionModel) {
                    basePresenter?.executeAction(ActionModelConverter.convertToAction(it))
                }
            }
        }
    }

    companion object {
        /**
         * The key is shared by newInstance and bindViews, so both must use this same value.
         */
        private var extraKey = "DOLLAR_REWARDS_FRAGMENT_EXTRA"
        fun newInstance(response: DeviceDollarDetailsResponse): DollarRewardsFragment {
            val bundle = Bundle().apply {
                putParcelable(extraKey, response)
            }
            return DollarRewardsFragment().apply {
                arguments = bundle
            }
        }
    }
}
