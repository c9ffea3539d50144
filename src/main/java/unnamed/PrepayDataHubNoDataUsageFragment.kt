/*
 * Shows the data hub "no data usage" screen from a parcelable model passed in the fragment
 * arguments. newInstance stores the model under a fixed key, and loadFragmentArguments reads it
 * back. initFragment then fills the header, title, message and buttons from the model's page
 * model. Both the primary "back" action and the system back record the landing screen's selected
 * tab as pending before leaving.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubNoDataUsageModel

class PrepayDataHubNoDataUsageFragment : PrepayBaseFragment() {

    private var noDataUsageModel: PrepayDataHubNoDataUsageModel? = null
    private var prepayPageModel: PrepayPageModel? = null


    override fun getLayout(): Int {
        return AppResources.LayoutIds.prepay_datahub_nodatausage_fragment
    }

    override fun getPageType(): String? {
        // Null until the arguments are loaded, for example when the fragment was created without
        // newInstance.
        return if (noDataUsageModel != null) noDataUsageModel!!.pageType else null
    }


    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        if (arguments != null) {
            noDataUsageModel = arguments!!.getParcelable("PrepayDataHubNoDataUsageFragment")
        }
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // Throws if the base class passes a null root view.
        populateViews(rootView!!)
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        // prepayPageModel is set only in populateViews, so this returns null before the views have
        // been populated.
        return if (prepayPageModel != null) prepayPageModel!!.analyticsData else null
    }

    private fun populateViews(view: View) {
        headerView = view.findViewById(AppResources.ViewIds.headerViewContainer)
        prepayPageModel = noDataUsageModel?.pageModel
        if (prepayPageModel != null) {

            setHeaderTitle(prepayPageModel!!.screenHeading)
            setTitleText(prepayPageModel!!.title)
            setMessageText(prepayPageModel!!.message, null)

            // When a page model is present, the divider and the secondary button are always
            // hidden, so only the primary button can show.
            headerView.divider.visibility = View.GONE
            secondaryButton.visibility = View.GONE

            val buttonMap = prepayPageModel!!.buttonMap
            if (buttonMap != null) {
                val primaryAction = buttonMap["PrimaryButton"]
                // A map with no "PrimaryButton" entry leaves the primary button as the layout
                // defines it. Only a missing map hides the button.
                if (primaryAction != null) {
                    primaryButton!!.setButtonState(2)
                    primaryButton!!.text = primaryAction.title
                    primaryButton!!.isEnabled = true
                    primaryButton!!.setOnClickListener {
                        // An action of type "back" pops this screen directly and never reaches the
                        // presenter. Any other type is passed to basePresenter.executeAction.
                        if (primaryAction.actionType == "back") {
                            DataHubLandingFragment.setPendingTab(DataHubLandingFragment.getSelectedTabIndex())
                            this@PrepayDataHubNoDataUsageFragment.onBackPressed()
                        } else {
                            basePresenter.executeAction(primaryAction)
                        }
                    }
                }
            } else {
                primaryButton!!.visibility = View.GONE
                secondaryButton!!.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        DataHubLandingFragment.setPendingTab(DataHubLandingFragment.getSelectedTabIndex())
        super.onBackPressed()
    }

    companion object {

        @JvmStatic
        fun newInstance(prepayDataHubNoDataUsageModel: Parcelable): PrepayDataHubNoDataUsageFragment {
            val args = Bundle()
            args.putParcelable("PrepayDataHubNoDataUsageFragment", prepayDataHubNoDataUsageModel)
            val fragment = PrepayDataHubNoDataUsageFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
