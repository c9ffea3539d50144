/*
 * Shows a single-page screen with a header, title, description and up to two buttons, taken from a
 * PrepaySinglePageModel. newInstance stores the model in the arguments. loadFragmentArguments must
 * run before onViewCreated to set the lateinit model, and onViewCreated then fills the views. Each
 * button sends its own action to the presenter.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cybemex.mobilefirst.prepay.common.model.PrepaySinglePageModel

class PrepayTitleMessageFragment : PrepayBaseFragment() {

    private lateinit var model: PrepaySinglePageModel

    protected override fun getAnalyticsExtras(): Map<String, String> {
        return model.prepayPageModel.analyticsData
    }

    override fun getLayout(): Int {
        return AppResources.LayoutIds.orepay_title_msg_basic_fragment
    }

    override fun getPageType(): String {
        return model.pageType
    }

    override fun loadFragmentArguments() {
        // Without arguments the lateinit model stays unset, and any later read of it, as in
        // getPageType or onViewCreated, throws. A null entry throws TypeCastException, and a
        // parcelable of another type fails the cast.
        val arguments = arguments ?: return
        model = arguments.getParcelable<Parcelable>("PREPAY_HEADER_WITH_TWO_BUTTONS_FRAGMENT_ARGS") as PrepaySinglePageModel? ?: throw TypeCastException("null cannot be cast to non-null type com.cybemex.mobilefirst.prepay.common.model.PrepaySinglePageModel")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView.divider.visibility = View.GONE

        // The header, title and description are each applied only when present. Missing ones keep
        // whatever the layout defines.
        val pageTitle = model.prepayPageModel.header
        pageTitle?.let { setHeaderTitle(it) }

        val pageHeader = model.prepayPageModel.title
        pageHeader?.let { setTitleText(it) }

        val pageText = model.prepayPageModel.description
        pageText?.let { setMessageText(it, null) }


        val actionMap = model.prepayPageModel.buttonMap
        val primaryAction = actionMap["PrimaryButton"]
        val secondaryAction = actionMap["SecondaryButton"]

        // A missing "PrimaryButton" or "SecondaryButton" entry hides that button. Only the primary
        // button has setButtonState applied, so the secondary keeps its default state.
        if (primaryAction != null) {
            primaryButton.text = primaryAction.title
            primaryButton.setOnClickListener { basePresenter.executeAction(primaryAction) }
            primaryButton.setButtonState(2)
        } else {
            primaryButton.visibility = View.GONE
        }

        if (secondaryAction != null) {
            secondaryButton.text = secondaryAction.title
            secondaryButton.setOnClickListener { basePresenter.executeAction(secondaryAction) }

        } else {
            secondaryButton.visibility = View.GONE
        }


    }

    companion object {

        fun newInstance(model: Parcelable): PrepayTitleMessageFragment {
            val fragment = PrepayTitleMessageFragment()
            val args = Bundle()
            args.putParcelable("PREPAY_HEADER_WITH_TWO_BUTTONS_FRAGMENT_ARGS", model)
            fragment.arguments = args
            return fragment
        }
    }
}
