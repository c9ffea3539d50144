/*
 * Shows a refill card entry form as a list with one footer button, using a PrepayRefillCardModel
 * taken from the "REFILL_CARD" argument. The fragment owns two insertion-ordered maps, fieldValues
 * and fieldErrors. It shares both with RefillCardAdapter and passes them to the presenter on
 * submit, and the adapter also gets enableFooter to switch the button state. On a server response,
 * processServerResponse copies the business error onto the model, records an error for each
 * reported field that has a value, resets the adapter's model and adjusts the footer text.
 * onLatestResponse writes the model back into the arguments.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.bill.models.PrepayRefillCardModel
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter

class PrepayRefillCardFragment : PrepayBaseFragment() {
    private lateinit var model: PrepayRefillCardModel
    private lateinit var prepayRefillCardAdapter: RefillCardAdapter
    /**
     * Keyed by field name; processServerResponse adds an error entry only for a name already
     * present here.
     */
    private val fieldValues: MutableMap<String, String> = LinkedHashMap()
    private val fieldErrors: MutableMap<String, RefillError> = LinkedHashMap()

    lateinit var presenter: PrepayPaymentPresenter

    companion object {
        @JvmStatic
        fun newInstance(screenData: Parcelable): PrepayRefillCardFragment {
            val fragment = PrepayRefillCardFragment()
            val args = Bundle()
            args.putParcelable("REFILL_CARD", screenData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        return model.refillCardPRModel?.analyticsData
    }

    override fun getLayout(): Int {
        return R.layout.prepay_recyclerview_with_single_button_footer
    }

    override fun getPageType(): String {
        return model.refillCardPRModel.pageType
    }

    override fun injectFragment() {
        PrepayInjector.getComponent(context?.applicationContext).inject(this)
    }

    override fun loadFragmentArguments() {
        arguments?.let {
            model =
                it.getParcelable("REFILL_CARD")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepayRefillCardAdapter = RefillCardAdapter(
            fieldValues,
            model,
            fieldErrors,
            ::enableFooter,
            analyticsUtil
        )
        val recyclerView: RecyclerView = requireView().findViewById(R.id.prepayRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = prepayRefillCardAdapter

        val footerContainer: View = requireView().findViewById(R.id.footerContainer)
        val footerButton = footerContainer.findViewById<RoundRectButton>(R.id.btn_left)

        // The label comes from buttonMap, while the submit action and later label changes read
        // footerButtons.
        footerButton.text = model.refillCardPRModel.buttonMap["PrimaryButton"]?.title
        // Starts in state 3, so the button stays off until the adapter calls enableFooter(true).
        footerButton.setButtonState(3)
        footerButton.setOnClickListener {
            presenter.submitChangedFields(
                model.refillCardPRModel.footerButtons["PrimaryButton"],
                fieldValues,
                fieldErrors
            )
        }
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        // Store the current model, including its errors, back into the arguments
        arguments?.putParcelable("REFILL_CARD", model)
    }

    override fun processServerResponse(baseResponse: BaseResponse?) {
        baseResponse?.let {
            model.businessError = it.businessError
        }
        // Example: fieldValues {pin=1234} with server errors for pin and zip gives
        // fieldErrors[pin] = RefillError("1234", message); zip is skipped because it has no value.
        baseResponse?.businessError?.fieldErrorsList?.forEach { error ->
            fieldValues[error.fieldName]?.let {
                fieldErrors[error.fieldName] = RefillError(it, error.message)
            }
        }
        // The adapter is assigned in onViewCreated, so a response handled before that throws
        // UninitializedPropertyAccessException.
        prepayRefillCardAdapter.setModel(model)
        updateFooterButtonText()
    }

    private fun enableFooter(active: Boolean) {
        val footerContainer: View = requireView().findViewById(R.id.footerContainer)
        val footerButton = footerContainer.findViewById<RoundRectButton>(R.id.btn_left)
        // State 2 is enabled, state 3 is disabled
        footerButton.setButtonState(if (active) 2 else 3)
    }

    private fun updateFooterButtonText() {
        // Example: 3 values and 1 error show the footer button's message; 2 values with 2 errors
        // show its title; no errors leave the text unchanged.
        if (fieldErrors.isNotEmpty()) {
            if (fieldErrors.size != fieldValues.size) {
                val footerContainer: View = requireView().findViewById(R.id.footerContainer)
                val footerButton = footerContainer.findViewById<RoundRectButton>(R.id.btn_left)
                footerButton.text = model.refillCardPRModel.footerButtons["PrimaryButton"]?.message
            } else {
                val footerContainer: View = requireView().findViewById(R.id.footerContainer)
                val footerButton = footerContainer.findViewById<RoundRectButton>(R.id.btn_left)
                footerButton.text = model.refillCardPRModel.footerButtons["PrimaryButton"]?.title
            }
        }
    }
}
