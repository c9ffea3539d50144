/*
 * Shows up to two sticky buttons taken from the view model inside a StickyButtonsResponse.
 * bindViews reads the response from the arguments and looks up both buttons; initUI then maps the
 * action map's "SecondaryButton" entry to the left button and "PrimaryButton" to the right, hiding
 * any button whose key is absent. On a tap, if the view model has a confirm operation for that
 * side, a confirmation dialog is shown; otherwise the button's action goes straight to
 * basePresenter. bindViews must run first, because it is the only place viewModel is set.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.loyalty.models.rewardDetail.RewardDetailItemViewModel
import com.cybemex.mobilefirst.loyalty.models.rewardDetail.StickyButtonsResponse

class StickyButtonsFragment : BaseFragment() {

    private var viewModel: RewardDetailItemViewModel? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null

    override fun getLayout(): Int {
        return R.layout.loyalty_buttons_fragment
    }

    override fun getPageType(): String {
        // The view model's template doubles as the page type, or an empty string without a view
        // model.
        return viewModel?.template ?: ""
    }

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        initUI()
    }

    /**
     * Kept only as the holder of the view model; it is filled in bindViews.
     */
    private var response: StickyButtonsResponse? = null

    private fun bindViews(view: View?) {
        response = arguments?.getParcelable(stickyButtonsKey)
        viewModel = response?.stickyButtonsViewModel
        leftButton = view?.findViewById(R.id.btn_left)
        rightButton = view?.findViewById(R.id.btn_right)
    }

    fun initUI() {
        bindButtons()
    }

    private fun bindButtons() {
        val map = viewModel?.actionMap
        // A null map or a missing key hides the left button; a key mapped to null still shows it,
        // with null text and a null action.
        if (map != null && map.containsKey("SecondaryButton")) {
            val action = map.get("SecondaryButton")
            leftButton?.setVisibility(View.VISIBLE)
            leftButton?.setText(action?.title)
            leftButton?.setOnClickListener({ v ->
                handleLeftAction(action)
            })
            // Only an explicit false for isActive applies button state 3; a null action or a null
            // isActive leaves the default state.
            if (action?.isActive == false) {
                leftButton?.setButtonState(3)
            }
        } else {
            leftButton?.setVisibility(View.GONE)
        }

        if (map != null && map.containsKey("PrimaryButton")) {
            val action = map.get("PrimaryButton")
            rightButton?.setVisibility(View.VISIBLE)
            rightButton?.setText(action?.title)
            rightButton?.setOnClickListener({ v ->
                handleRightAction(action)
            })
            if (action?.isActive == false) {
                rightButton?.setButtonState(3)
            }
        } else {
            rightButton?.setVisibility(View.GONE)
        }
    }

    /**
     * A primary confirm operation takes precedence: when one is present, the button's own action
     * is not run, and the dialog's actions decide what happens.
     */
    private fun handleRightAction(action: Action?) {
        val confirmOp = viewModel?.primaryOperation
        if (confirmOp != null) {
            showConfirmationDialog(confirmOp)
        } else {
            basePresenter?.executeAction(action)
        }
    }

    /**
     * Mirrors handleRightAction, but checks secondaryOperation for the left button.
     */
    private fun handleLeftAction(action: Action?) {
        val confirmOp = viewModel?.secondaryOperation
        if (confirmOp != null) {
            showConfirmationDialog(confirmOp)
        } else {
            basePresenter?.executeAction(action)
        }
    }

    private fun showConfirmationDialog(confirmOperation: ConfirmOperation): ConfirmationDialogFragment {
        // The dialog content comes from the confirm operation alone, with null passed as the
        // second argument to createDataDialog.
        val dialog = ConfirmationDialogFragment.newInstance(ActionTextHelper.createDataDialog(confirmOperation, null))

        dialog.setOnConfirmationDialogEventListener(object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
            override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                dialogFragment.dismiss()
                // The dialog is dismissed before the confirm operation's primary action runs.
                basePresenter.executeAction(confirmOperation.getPrimaryAction())
            }

            override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                dialogFragment.dismiss()
                // When the secondary action is a cancel or back action, cancel only closes the
                // dialog; any other secondary action is executed.
                if (!AppUtils.isCancelAction(confirmOperation.getSecondaryAction()) && !AppUtils.isBackAction(confirmOperation.getSecondaryAction())) {
                    basePresenter.executeAction(confirmOperation.getSecondaryAction())
                }
            }
        })

        // The dialog is shown only when the fragment has an activity and fragment manager;
        // otherwise it is built and returned without being shown.
        if (activity != null) {
            val fm = activity?.getSupportFragmentManager()
            if (fm != null) {
                dialog.show(fm, "confirmation_dialog")
            }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The key used both when newInstance stores the response and when bindViews reads it back.
         */
        private var stickyButtonsKey = "STICKY_BUTTONS_FRAGMENT_EXTRA"

        fun getStickyButtonsKey(): String {
            return stickyButtonsKey
        }

        fun newInstance(stickyButtonsResponse: StickyButtonsResponse): StickyButtonsFragment {
            val bundle = Bundle()
            bundle.putParcelable(stickyButtonsKey, stickyButtonsResponse)
            val fragment = StickyButtonsFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
