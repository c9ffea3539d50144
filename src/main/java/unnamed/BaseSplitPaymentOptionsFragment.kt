/*
 * Lets the user choose one payment option from a list and act on it with two buttons. On setup it
 * binds the list and buttons, fills each button from the model's action map, builds the list
 * adapter with a selected row, and then lets subclasses fill their own views. The model is read
 * from the fragment arguments. Button clicks and row actions go to handleAction through hooks that
 * subclasses may override, and row clicks update selectedIndex. selectedIndex is shared state:
 * both the adapter's selection and the primary button's state follow it.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitNewPaymentOptionsModel
import com.cybemex.mobilefirst.core.models.Action

abstract class BaseSplitPaymentOptionsFragment : PayBillBaseFragment(), PaymentMethodActionListener {
    protected var paymentOptionsModel: SplitNewPaymentOptionsModel? = null
    private var recyclerView: MFRecyclerView? = null

    /**
     * Index of the chosen row in the model's rows. -1 means nothing has been chosen yet, so
     * setupRecyclerView asks the model for a default row.
     */
    var selectedIndex = -1

    /**
     * Views must be bound before the buttons and list are set up, and initViews runs before
     * updateViews so subclasses can look up their own views first.
     */
    override fun initFragment(view: View?) {
        bindViews(view)
        initViews(view)
        setupButtons()
        setupRecyclerView()
        updateViews()
    }

    override fun loadFragmentArguments() {
        // Reads the key that SplitPaymentLandingFragment.createInstance writes.
        paymentOptionsModel = arguments?.getParcelable<SplitNewPaymentOptionsModel>("BASE_FRAGMENT")
    }

    private fun bindViews(view: View?) {
        recyclerView = view?.findViewById(R.id.recyclerView)
        // leftButton and rightButton are inherited fields, and the later setup steps skip
        // whichever one is null.
        leftButton = view?.findViewById(R.id.btn_left)
        rightButton = view?.findViewById(R.id.btn_right)
    }

    open fun initViews(view: View?) {}

    protected fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // A selection made earlier, such as by a row click, survives a rebuild of the list; only
        // an unset index falls back to the model's default row.
        if (selectedIndex < 0) {
            selectedIndex = paymentOptionsModel?.findDefaultRowIndex()!!
        }
        val adapter = SplitPaymentAdapter(paymentOptionsModel?.rows, this)
        recyclerView?.adapter = adapter
        // A negative default leaves no row selected in the adapter.
        if (selectedIndex >= 0) adapter.selectPosition(selectedIndex)
    }

    protected fun setupButtons() {
        // Each button is shown only when the model carries its action
        val leftBtn = leftButton
        if (leftBtn != null) {
            val secAction: Action? = paymentOptionsModel?.actionMap?.get("SecondaryButton")
            if (secAction != null) {
                leftBtn.text = secAction.title
                leftBtn.setOnClickListener(SecondaryButtonClickListener(leftBtn, secAction, this))
                leftBtn.setButtonState(1)
                leftBtn.visibility = View.VISIBLE
            } else {
                leftBtn.visibility = View.GONE
            }
        } else {
            leftButton?.visibility = View.GONE
        }

        val rightBtn = rightButton
        if (rightBtn != null) {
            val priAction: Action? = paymentOptionsModel?.actionMap?.get("PrimaryButton")
            if (priAction != null) {
                rightBtn.text = priAction.title
                rightBtn.setOnClickListener(PrimaryButtonClickListener(rightBtn, priAction, this))
                rightBtn.setButtonState(1)
                rightBtn.visibility = View.VISIBLE
            } else {
                rightBtn.visibility = View.GONE
            }
        } else {
            rightButton?.visibility = View.GONE
        }
    }

    open fun onSecondaryButtonAction(action: Action) {
        handleAction(action)
    }

    open fun onPrimaryButtonAction(action: Action) {
        handleAction(action)
    }

    override fun onPrimaryAction(position: Int, action: Action) {
        handleAction(action)
    }

    override fun onSecondaryAction(position: Int, action: Action) {
        handleAction(action)
    }

    /**
     * Recording the tapped index means the primary button handler and any later list rebuild use
     * the same row.
     */
    override fun onItemClicked(position: Int) {
        selectedIndex = position
        updateButtonStates(position)
    }

    open fun updateButtonStates(position: Int) {
        // The primary button gets state 2 only for a non-negative index whose row has hidden equal
        // to false. A negative index, a hidden row, or a null model, rows list or row all give
        // state 3.
        if (position >= 0 && paymentOptionsModel?.rows?.get(position)?.hidden == false) {
            rightButton?.setButtonState(2)
        } else {
            rightButton?.setButtonState(3)
        }
    }

    open fun updateViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Click listeners for the secondary and primary buttons
    private class SecondaryButtonClickListener(
        private val button: RoundRectButton,
        private val action: Action,
        private val fragment: BaseSplitPaymentOptionsFragment
    ) : View.OnClickListener {
        /**
         * Goes through the overridable fragment hook rather than calling handleAction directly, so
         * subclasses decide what the button does.
         */
        override fun onClick(v: View) {
            fragment.onSecondaryButtonAction(action)
        }
    }

    private class PrimaryButtonClickListener(
        private val button: RoundRectButton,
        private val action: Action,
        private val fragment: BaseSplitPaymentOptionsFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.onPrimaryButtonAction(action)
        }
    }
}
