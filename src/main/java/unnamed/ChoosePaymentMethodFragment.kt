/*
 * Shows a payment-method choice screen built from a KTChoosePaymentMethodResponseModel: a header
 * title, a card list in a RecyclerView, and up to two buttons whose actions come from the page's
 * button map. The model must be set, normally through newInstance, before initFragment runs,
 * because binding, value setting and Cardinal setup all read it. When the page carries a
 * secure-control JWT, the Cardinal SDK is configured for production or staging and then
 * initialised with that token. Button clicks go through the listener classes to onActionClicked,
 * which adds analytics data to the action, and then to the injected presenter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.prepay_purchasing.models.paypal.KTChoosePaymentMethodResponseModel

class ChoosePaymentMethodFragment : ShopBaseFragment() {
    private var headerView: MFHeaderView? = null
    private var recyclerView: RecyclerView? = null
    private var primaryButton: RoundRectButton? = null
    private var cardinal: Cardinal? = null
    private var responseModel: KTChoosePaymentMethodResponseModel? = null
    private var adapter: CardListAdapter? = null
    private var secondaryButton: RoundRectButton? = null

    /**
     * Must be injected through injectFragment before any button is clicked, because both click
     * listeners call executeAction on it and an uninitialised lateinit throws.
     */
    lateinit var precenter: BasePresenter

    fun setResponseModel(responseModel: KTChoosePaymentMethodResponseModel) {
        this.responseModel = responseModel
    }

    override fun getProgressPercentage(): Int {
        // Falls back to the base value when the model, page or progress value is null.
        return responseModel?.page?.progressPercent ?: super.getProgressPercentage()
    }

    override fun initFragment(rootView: View?) {
        val container = rootView as ViewGroup?
        val rootActivityView = getLayout(R.layout.mf2_list_item_layout, container)
        // Views are bound before setValues so that the title, buttons and adapter have targets;
        // without them the safe calls would silently skip every update.
        bindViews(rootActivityView)
        setValues()
        with(responseModel?.page) {
            val token = this?.secureControl?.JWToken
            // Cardinal is set up only when a JWT is present. configureCardinal must run first,
            // because it stores the instance in cardinal and initCardinal calls init through that
            // field.
            if (token != null) {
                configureCardinal()
                initCardinal(token)
            }
        }
        super.initFragment(rootView)
    }

    private fun configureCardinal() {
        cardinal = Cardinal.getInstance()
        with(CardinalConfigurationParameters()) {
            // With no secure control, the environment keeps the default of
            // CardinalConfigurationParameters.
            responseModel?.page?.secureControl?.let { configParams ->
                if (configParams.isProduction) {
                    environment = CardinalEnvironment.PRODUCTION
                } else {
                    environment = CardinalEnvironment.STAGING
                }
            }
            // This timeout is set whether or not secure control is present.
            requestTimeout = 8000
            // Called inside the with block, so this refers to the parameters object just filled
            // in.
            cardinal?.configure(context, this)
        }
    }

    private fun initCardinal(serverJWT: String) {
        cardinal?.init(serverJWT, CardinalSetupCallback())
    }

    fun bindViews(rootActivityView: View) {
        // The nullable casts leave a field null when the id is absent from the layout. A view of
        // another type throws ClassCastException.
        headerView = rootActivityView.findViewById(R.id.headerViewContainer) as MFHeaderView?
        recyclerView = rootActivityView.findViewById(R.id.recyclerview) as RecyclerView?
        val mLayoutManager = LinearLayoutManager(context)
        // LinearLayoutManager(context) lays the card list out vertically.
        recyclerView?.layoutManager = mLayoutManager
        primaryButton = rootActivityView.findViewById(R.id.btn_right) as RoundRectButton?
        secondaryButton = rootActivityView.findViewById(R.id.btn_left) as RoundRectButton?
    }

    fun setValues() {
        responseModel?.page?.apply {
            PrepayUtils.setTextOrHide(headerView?.title, title)
            // The buttons are configured only when page is non-null. Otherwise their visibility
            // stays as inflated.
            setupButtons()
        }
        responseModel?.pageMapModel?.cardList?.let { cardList ->
            if (cardList.isNotEmpty()) {
                adapter = CardListAdapter(context, cardList, responseModel?.page?.stringMap?.get("pageName"))
                recyclerView?.adapter = adapter
            }
        }
    }

    private fun setupButtons() {
        with(responseModel?.page?.buttonMap) {
            // An empty map skips both branches below. Because the map is non-null, the hiding step
            // after this block is also skipped, so both buttons keep their inflated state.
            if (this != null && this.isNotEmpty()) {
                val primaryAction = this["PrimaryButton"]
                if (primaryAction != null) {
                    PrepayUtils.setTextOrHide(primaryButton, primaryAction.title)
                    primaryButton?.setOnClickListener(PrimaryButtonClickListener(primaryAction, this@ChoosePaymentMethodFragment))
                }
                if (primaryAction == null) {
                    primaryButton?.visibility = View.GONE
                }
                val secondaryAction = this["SecondaryButton"]
                if (secondaryAction != null) {
                    PrepayUtils.setTextOrHide(secondaryButton, secondaryAction.title)
                    secondaryButton?.setOnClickListener(SecondaryButtonClickListener(secondaryAction, this@ChoosePaymentMethodFragment))
                }
                if (secondaryAction == null) {
                    secondaryButton?.visibility = View.GONE
                }
            }
        }

        // A missing button map hides both buttons.
        if (responseModel?.page?.buttonMap == null) {
            secondaryButton?.visibility = View.GONE
            primaryButton?.visibility = View.GONE
        }
    }

    override fun getPageType(): String? {
        return responseModel?.page?.pageType
    }

    /**
     * Injects this fragment's dependencies.
     */
    override fun injectFragment() {
        InjectorLocator.fromContext(context?.applicationContext).inject(this)
    }

    fun onActionClicked(action: Action?) {
        trackAction13(action)
    }

    private fun trackAction13(action: Action?) {
        val contextData = HashMap<String, String?>()
        contextData["vzwi.mvmapp.LinkName"] = action?.getTitle()
        // Null parts are concatenated as the text "null". For example, page type "choose" with
        // title "Next" gives "choose|Next", and a null page type gives "null|Next".
        contextData["vzwi.mvmapp.pageLink"] = getPageType() + "|" + action?.getTitle()
        // A null action throws NullPointerException here, after contextData has already been
        // built.
        action!!.analyticsData.putAll(contextData)
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any>? {
        // Returns an empty map, never null, when there is no string map.
        val contextData = HashMap<String, Any>()
        responseModel?.page?.stringMap?.let { map ->
            contextData.putAll(map)
        }
        return contextData
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The model is set on the field and also stored as a parcelable argument under
         * "choosePaymentMethod". This class reads only the field.
         */
        fun newInstance(responseModel: KTChoosePaymentMethodResponseModel): ChoosePaymentMethodFragment {
            val fragment = ChoosePaymentMethodFragment()
            fragment.setResponseModel(responseModel)
            val args = Bundle()
            args.putParcelable("choosePaymentMethod", responseModel)
            fragment.setArguments(args)
            return fragment
        }
    }
}
