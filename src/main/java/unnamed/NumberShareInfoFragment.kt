/*
 * Shows an informational page with a list of links from ManageNumberShareInfoModel and up to two
 * footer buttons driven by the model's action map. The ActionFragment hooks supply the arguments,
 * layout and analytics data, and initFragment wires the views, then the adapter, then the buttons.
 * Each button click goes through the companion's dispatchAction to the fragment's handleAction.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberShareInfoModel

class NumberShareInfoFragment : ActionFragment() {

    private var recyclerView: RecyclerView? = null
    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null
    private var model: ManageNumberShareInfoModel? = null

    override fun loadFragmentArguments() {
        // The BASE_FRAGMENT argument must be a ManageNumberShareInfoModel; a missing or different
        // value makes this cast throw.
        model = arguments?.get("BASE_FRAGMENT") as ManageNumberShareInfoModel
    }

    override fun getLayout(): Int {
        return R.layout.recylerview_with_footer_button
    }

    override fun initFragment(rootView: View?) {
        // initViews must run first, since the adapter and button setup read the fields it assigns.
        initViews(rootView)
        setupLinkAdapter()
        setupButtons()
    }

    override fun getPageType(): String? {
        return StringUtils2.emptyIfNull(model?.pageType)
    }

    override fun getAnalyticsInfo(): HashMap<String, String>? {
        // Returns the model's extras map as the analytics data, or null before the model is
        // loaded.
        return model?.extras
    }

    private fun setupLinkAdapter(){
        recyclerView?.adapter = LinkListAdapter(model?.links)
    }

    private fun setupButtons() {
        // The PrimaryButton action drives the right button and SecondaryButton the left one; a
        // button whose action is absent is hidden, so with an empty map neither shows.
        val primaryAction = model?.actionMap?.get("PrimaryButton")
        if (primaryAction != null && primaryButton != null) {
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.text = primaryAction.title
            primaryButton?.setOnClickListener(PrimaryClickListener(primaryAction, this@NumberShareInfoFragment))
        } else {
            primaryButton?.visibility = View.GONE
        }

        val secondaryAction = model?.actionMap?.get("SecondaryButton")
        if (secondaryAction != null && secondaryButton != null) {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = secondaryAction.title
            secondaryButton?.setOnClickListener(SecondaryClickListener(secondaryAction, this@NumberShareInfoFragment))
        } else {
            secondaryButton?.visibility = View.GONE
        }
    }

    /**
     * Holds the fragment and the action captured at setup and hands both to dispatchAction on
     * click.
     */
    private class PrimaryClickListener(private val action: Action, private val fragment: NumberShareInfoFragment?) : View.OnClickListener {
        override fun onClick(v: View) {
            dispatchAction(fragment!!, action)
        }
    }

    private class SecondaryClickListener(private val action: Action, private val fragment: NumberShareInfoFragment?) : View.OnClickListener {
        override fun onClick(v: View) {
            dispatchAction(fragment!!, action)
        }
    }

    private fun initViews(rootView: View?) {
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        secondaryButton = rootView?.findViewById(R.id.btn_left)
        primaryButton = rootView?.findViewById(R.id.btn_right)

        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(baseResponse: BaseResponse): NumberShareInfoFragment {
            val generalSettingsFragment = NumberShareInfoFragment()
            val args = Bundle()
            // Throws ClassCastException if the response is not Parcelable; loadFragmentArguments
            // later reads this entry back as the info model.
            args.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            generalSettingsFragment.arguments = args
            return generalSettingsFragment
        }

        fun dispatchAction(fragment: NumberShareInfoFragment, action: Action) {
            fragment.handleAction(action)
        }
    }
}
