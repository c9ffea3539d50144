/*
 * Renders a Together Rewards list from a TogetherRewardsModel in a ListTemplateView and routes
 * clicks on its atoms to the presenter. The model arrives in the arguments under a fixed key and
 * is read in loadFragmentArguments. onLatestResponse can replace it later and then applies the
 * list template again. Clicks come through the click LiveData of an AtomicViewModel obtained via
 * the activity; the fragment observes it from initFragment until onDestroyView removes this
 * fragment's observers.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.AtomicViewModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import com.cybemex.mobilefirst.loyalty.models.TogetherRewardsModel

class TogetherRewardsListFragment : BaseFragment() {

  private var listView: ListTemplateView? = null
  private var model: TogetherRewardsModel? = null
  private var clickObserver: ClickObserver? = null
  private var viewModel: AtomicViewModel? = null
  private var mPageType:String? = null
  private var TAG = "TogetherRewardsFragment"

  override fun getLayout(): Int = AppResources10.Layout2.together_rewards_fargment

  override fun getPageType(): String? = mPageType

  override fun loadFragmentArguments() {
    model = arguments?.getParcelable("TOGETHER_REWARDS_FRAGMENT_EXTRA")
  }

  /**
   * Order matters: bindViews must find the list view before initUI styles it, and both rely on the
   * model loaded earlier from the arguments.
   */
  override fun initFragment(rootView: View?) {
    super.initFragment(rootView)
    bindViews(rootView)
    initUI()
    initObservers()
  }

  /**
   * Responses that are null or of any other type are ignored; mPageType keeps the value set in
   * bindViews.
   */
  override fun onLatestResponse(baseResponse: BaseResponse?) {
    if (baseResponse != null && baseResponse is TogetherRewardsModel) {
      model = baseResponse
      initUI()
    }
  }

  private fun initObservers() {
    clickObserver = ClickObserver()
    // The view model is looked up through the hosting activity; with no activity attached,
    // viewModel stays null and no clicks are observed.
    viewModel = activity?.let { ViewModelLookup.forActivity(it).get(AtomicViewModel::class.java) }
    viewModel?.clickLiveData?.observe(this, clickObserver!!)
  }

  private fun unregisterObservers() {
    // Removes every observer registered with this fragment as owner, not only clickObserver.
    viewModel?.clickLiveData?.removeObservers(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    unregisterObservers()
  }

  private fun bindViews(view: View?) {
    mPageType = model?.pageType
    listView = view?.findViewById(AppResources10.Id.moleculeListTemplateView)
  }

  fun initUI() {
    val listTemplate = this.model?.listTemplate
    listTemplate?.let { listView?.applyStyle(it) }
  }

  override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any> {
    // When the model has analytics data, a new map holding a copy of that data is returned;
    // otherwise the base class result is used.
    val additionalInfo = HashMap<String, Any>()
    model?.let { BaseResponse ->
      BaseResponse.analyticsData?.let {
        additionalInfo.putAll(it)
        return additionalInfo
      }
    }

    return super.getAdditionalInfoForAnalytics()
  }

  companion object {

    fun newInstance(togetherRewardsModel: TogetherRewardsModel): TogetherRewardsListFragment {
      val args = Bundle()
      args.putParcelable("TOGETHER_REWARDS_FRAGMENT_EXTRA", togetherRewardsModel)
      val fragment = TogetherRewardsListFragment()
      fragment.arguments = args
      return fragment
    }
  }

  private inner class ClickObserver : Observer<ClickLiveDataObject> {
    /**
     * Only ButtonAtomModel and ActionModel clicks are handled. For either one, page type
     * "mPlusHTnCPage" publishes the model's fullAgreement as a response event instead of running
     * an action. Any other page type is converted with ActionModelConverter and executed. A button
     * without an action model, or any other model type, is ignored.
     */
    override fun onChanged(it: ClickLiveDataObject?) {
      MobileFirstApplication.getLogHandler().d(TAG, "onChanged")
      it?.let {
        if (it.model is ButtonAtomModel) {
          (it.model as? ButtonAtomModel)?.let {
            it.actionModel?.let { buttonActionModel ->
              if (buttonActionModel.pageType != null && buttonActionModel.pageType == "mPlusHTnCPage") {
                basePresenter?.publishResponseEvent(model?.fullAgreement)
              } else {
                basePresenter?.executeAction(ActionModelConverter.convertToAction(buttonActionModel))
              }
            }

          }
        } else if (it.model is ActionModel) {
          (it.model as? ActionModel)?.let {
            if (it.pageType != null && it.pageType == "mPlusHTnCPage") {
              basePresenter?.publishResponseEvent(model?.fullAgreement)
              // Returning here stops the agreement case from also executing the converted action
              // below.
              return
            }
          }
          (it.model as? ActionModel)?.let {
            basePresenter?.executeAction(ActionModelConverter.convertToAction(it))
          }
        }
      }
    }
  }
}
