/*
 * Shows a page from a parcelable account PIN model: a title, a list of row items, radio choices
 * and up to two buttons whose labels and actions come from the model's action map. initFragment
 * reads the model from the arguments before binding views, and every later step reads it from the
 * field. When the model has button actions, a radio check moves the primary button from state 3 to
 * state 2, and pressing it sends the primary action with the chosen option's data through the home
 * presenter. Without button actions the primary action goes to the base presenter.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.setup.models.accountpin.AccountPinAuthorizationModel
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter

class AccountPinAuthorizationFragment :
    BaseFragment(),
    View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Null until initFragment reads it; each binding step skips its view when the model or the
     * needed part is missing.
     */
    private var accountPinModel: AccountPinAuthorizationModel? = null
    private var primaryButton: RoundRectButton? = null
    private var radioGroup: RadioGroup? = null
    private var rowItemsRecyclerView: RecyclerView? = null
    private var titleView: MFTextView? = null
    @JvmField
    var homePresenter: HomePresenter? = null

    override fun getLayout(): Int {
        return AppResources.layout.acss_pin_authorization_fragment
    }

    override fun getPageType() = accountPinModel?.pageType?:""

    override fun injectFragment() {
        // Throws if the fragment is not attached, since context is force-unwrapped.
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    override fun initFragment(view: View?) {
        super.initFragment(view)
        // The key must match the one in newInstance, and the model must be set before bindViews,
        // which reads its action map.
        accountPinModel = arguments?.getParcelable("ACCOUNT_PIN_AUTHORIZATION_FRAGMENT_EXTRA")
        bindViews(view)
        initUI()
    }

    private fun bindViews(view: View?) {
        titleView = view?.findViewById(AppResources.id.titleView)
        radioGroup = view?.findViewById(AppResources.id.radioGroup)
        rowItemsRecyclerView = view?.findViewById(AppResources.id.rowItemsRecyclerView)

        bindButtons(view)
    }

    private fun bindButtons(view: View?) {
        val btnLeft = view?.findViewById<RoundRectButton>(AppResources.id.btn_left)
        primaryButton = view?.findViewById(AppResources.id.btn_right)
        // Both buttons start hidden and only those with a matching action-map key are shown, so an
        // empty map shows none.
        btnLeft?.visibility = View.GONE
        primaryButton?.visibility = View.GONE

        val actionMap = accountPinModel?.actionMap
        if (actionMap != null && actionMap.containsKey("SecondaryButton")) {
            btnLeft?.visibility = View.VISIBLE
            btnLeft?.text = actionMap["SecondaryButton"]?.title
            btnLeft?.setOnClickListener(this)
        }
        if (actionMap != null && actionMap.containsKey("PrimaryButton")) {
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.text = actionMap["PrimaryButton"]?.title
            primaryButton?.setOnClickListener(this)
            // With radio choices present, the button stays in state 3 until a choice is checked.
            if (accountPinModel?.buttonActions != null) {
                primaryButton?.setButtonState(3)
            }
        }
    }

    private fun initUI() {
        accountPinModel?.title?.let {
            titleView?.visibility = View.VISIBLE
            titleView?.text = it
        }

        accountPinModel?.rowItems?.let {
            rowItemsRecyclerView?.apply {
                visibility = View.VISIBLE
                adapter = PinAuthorizationAdapter(it)
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }
        }

        addRadioButtons()
    }

    private fun addRadioButtons() {
        // The listener is registered only when choices exist; three actions give ids 0, 1 and 2.
        accountPinModel?.buttonActions?.let {
            radioGroup?.setOnCheckedChangeListener(this)
            val size = it.size

            for (index in 0 until size) {
                val radioButton = RadioButton(context)
                radioButton.text = it[index].title
                // The radio button id is its index in buttonActions, read back in onClick
                radioButton.id = index

                val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
                val colors = intArrayOf(ResourceUtils.getColor(context!!, AppResources.color.black))
                radioButton.buttonTintList = ColorStateList(states, colors)

                val radioGroupParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )

                radioGroup?.addView(radioButton, radioGroupParams)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            AppResources.id.btn_right -> {
                val actionPrimary = accountPinModel?.actionMap?.get("PrimaryButton")
                val checkedRadioButtonId = radioGroup?.checkedRadioButtonId
                // With radio choices, this skips the base presenter and the home presenter handles
                // the action below.
                if (accountPinModel?.buttonActions == null) {
                    basePresenter?.executeAction(actionPrimary)
                }

                accountPinModel?.buttonActions?.let {
                    if (checkedRadioButtonId != null) {
                        // The checked id is used as the index into buttonActions, and the action's
                        // log map is replaced by that option's analytics data before dispatch.
                        actionPrimary?.logMap = it[checkedRadioButtonId].analyticsData
                        homePresenter?.handleActionWithParams(actionPrimary, it[checkedRadioButtonId].extraParameters)
                    }
                }
            }
            AppResources.id.btn_left -> {
                val actionLeft = accountPinModel?.actionMap?.get("SecondaryButton")

                // A secondary action of type back, in any case, navigates back locally instead of
                // going to the presenter.
                if ("back".equals(actionLeft?.actionType, ignoreCase = true)) {
                    onBackPressed()
                } else {
                    basePresenter?.executeAction(actionLeft)
                }
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Every check, including switching between options, sets the same state; checkedId is
        // unused.
        primaryButton?.setButtonState(2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the model under the key initFragment reads, so it travels in the fragment's
         * arguments.
         */
        fun newInstance(accountPinAuthorizationModel: AccountPinAuthorizationModel): AccountPinAuthorizationFragment {
            val fragment = AccountPinAuthorizationFragment()
            val bundle = Bundle()
            bundle.putParcelable("ACCOUNT_PIN_AUTHORIZATION_FRAGMENT_EXTRA", accountPinAuthorizationModel)
            fragment.arguments = bundle
            return fragment
        }
    }

}
