/*
 * Shows a country picker page built from a response model that the factory stores before the
 * fragment is initialized. initFragment inflates the layout, binds the views and fills them from
 * the model. The drop-down lists the items' country names after a leading placeholder row. Picking
 * the placeholder hides the plan views; picking a real row shows that item's plan title, allowance
 * text and details link, and changes the primary button state. A button press sends the picked
 * item's country and priceNote (as sfoSkuId) to the presenter with the PrimaryButton action,
 * mapping drop-down position p to item p - 1.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.cybemex.android.component.ui.MFDropDown
import com.cybemex.android.component.ui.MFDropDownAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.prepay_purchasing.models.selectcountry.SelectCountryDropDownItemModel
import com.cybemex.mobilefirst.prepay_purchasing.models.selectcountry.SelectCountryResponseModelPRS

class SelectCountryFragment : ShopBaseFragment() {

    /**
     * create stores the model before initFragment runs, so bindViews finds it non-null and fills
     * the content; a fragment built without it shows only the layout's own contents.
     */
    companion object Factory {
        fun create(prs: SelectCountryResponseModelPRS): SelectCountryFragment =
            SelectCountryFragment().apply { setResponseModel(prs) }
    }

    private var title: MFTextView?          = null
    private var descText: MFTextView?       = null
    private var separator: View?            = null
    private var countryPicker: MFDropDown?  = null
    private var planTitle: MFTextView?      = null
    private var allowanceText: MFTextView?  = null
    private var planDetailsLink: MFTextView? = null
    private var bottomText: MFTextView?     = null
    private var bottomPriceText: MFTextView? = null
    private var primaryButton: RoundRectButton? = null

    /**
     * Set only through the factory; all binding code reads it through safe calls.
     */
    private var responseModel: SelectCountryResponseModelPRS? = null
    private val emptyCountry = ""

    /**
     * Returns null until a model with a countryPage has been set.
     */
    override fun getPageType(): String? = responseModel?.countryPage?.pageType

    private fun setResponseModel(prs: SelectCountryResponseModelPRS) {
        responseModel = prs
    }

    /**
     * Views are bound and filled before super.initFragment runs, and applyPageModel receives the
     * country page afterwards.
     */
    override fun initFragment(parentRootView: View) {
        val root = getLayout(R.layout.select_country_fragment, parentRootView as ViewGroup)
        bindViews(root!!)
        super.initFragment(parentRootView)
        applyPageModel(responseModel?.countryPage)
    }

    private fun bindViews(root: View) {
        title             = root.findViewById(R.id.select_country_title)
        descText          = root.findViewById(R.id.select_country_desc)
        separator         = root.findViewById(R.id.select_country_separator)
        countryPicker     = root.findViewById(R.id.country_picker)
        planTitle         = root.findViewById(R.id.select_country_plan_title)
        allowanceText     = root.findViewById(R.id.plan_allowance_text)
        planDetailsLink   = root.findViewById(R.id.plan_details_link)
        bottomText        = root.findViewById(R.id.select_country_botom_text)
        bottomPriceText   = root.findViewById(R.id.select_country_bottom_price_text)
        primaryButton     = root.findViewById(R.id.primaryButton)

        // Content binding is skipped when no model was supplied.
        responseModel?.let { bindContent() }
    }

    private fun bindContent() {
        title?.text = responseModel?.countryPage?.title

        descText?.text = responseModel?.countryPage?.message
        // The message is first set as plain text, then passed to MfViewHelper.setStyledText along
        // with the labelLink button entry and its pageType.
        MfViewHelper.setStyledText(
            context, descText, responseModel?.countryPage?.message, "#000000",
            basePresenter, responseModel, true,
            responseModel?.countryPage?.buttonMap?.get("labelLink"),
            responseModel?.countryPage?.buttonMap?.get("labelLink")?.pageType
        )

        // showSearch is forced non-null, so the page model must carry it or this line throws.
        separator?.visibility =
            if (responseModel?.countryPage?.showSearch!!) View.VISIBLE else View.GONE

        // With items A and B the list reads placeholder, A, B, so position 2 maps to item index 1.
        bindDropDown(countryPicker, buildCountryList(responseModel?.countryList?.countryDropDown?.dropDownItems))

        bottomText?.text      = responseModel?.countryPage?.searchHint
        bottomPriceText?.text = responseModel?.countryPage?.footnote

        bindButton()
    }

    private fun bindButton() {
        primaryButton?.setText(responseModel?.countryPage?.buttonMap?.get("PrimaryButton")?.title)

        // One RequestParams instance is captured by the listener, so every click adds its country
        // and sfoSkuId to that same object.
        val requestParams = RequestParams()
        primaryButton?.setOnClickListener {
            // Nothing is sent when the picker is unbound or when the placeholder at position 0 is
            // selected.
            val pos = countryPicker?.selectedItemPosition ?: return@setOnClickListener
            if (pos > 0) {
                requestParams.addParams("country",   responseModel?.countryList?.countryDropDown?.dropDownItems?.get(pos - 1)?.country)
                requestParams.addParams("sfoSkuId",  responseModel?.countryList?.countryDropDown?.dropDownItems?.get(pos - 1)?.priceNote)
                // The PrimaryButton entry is forced non-null here, so clicking throws if the page
                // model lacks it.
                basePresenter?.executeAction(
                    responseModel?.countryPage?.buttonMap?.get("PrimaryButton")!!, requestParams
                )
            }
        }
    }
    private fun bindDropDown(dropDown: MFDropDown?, list: List<String>) {
        dropDown?.setLabel(responseModel?.countryList?.countryDropDown?.dropDownTitle)
        setDropDownAdapter(dropDown, list)

        // Selections are forwarded only when a row view is present; nothing-selected events and
        // taps while disabled are ignored.
        dropDown?.setOnItemSelectedListener(object : MFDropDown.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                view?.let { onCountrySelected(parent, it, position, id) }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
            override fun onItemTappedWhenDisabled(view: View) {}
        })
    }
    private fun setDropDownAdapter(dropDown: MFDropDown?, list: List<String>) {
        // The same row layout serves both the closed field and the open list.
        val adapter = MFDropDownAdapter(context, R.layout.dropdown_adapter, list)
        adapter.setDropDownViewResource(R.layout.dropdown_adapter)
        dropDown?.setAdapter(adapter)
    }

    private fun onCountrySelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The placeholder row hides the plan views and sets button state 3 before returning.
        if (position == 0) {
            setPlanVisibility(View.GONE)
            primaryButton?.setButtonState(3)
            return
        }

        // Position 0 is the empty placeholder entry, so items are shifted by one
        val selectedItem = responseModel?.countryList?.countryDropDown?.dropDownItems?.get(position - 1)

        setPlanVisibility(View.VISIBLE)

        planTitle?.text     = selectedItem?.title
        allowanceText?.text = responseModel?.countryPage?.disclaimer3

        // Each selection replaces the click listener, so the link always opens the most recently
        // selected item's seePlanDetailsLink action.
        planDetailsLink?.apply {
            text = selectedItem?.buttonMap?.get("seePlanDetailsLink")?.title
            // Assigning rather than or-ing replaces any paint flags already set on the view with
            // the underline flag alone.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { handleActionMap(selectedItem?.buttonMap?.get("seePlanDetailsLink")) }
        }

        primaryButton?.setButtonState(2)
    }
    /**
     * Toggles the three plan views together; the primary button is handled separately by its
     * callers.
     */
    private fun setPlanVisibility(visibility: Int) {
        planTitle?.visibility       = visibility
        allowanceText?.visibility   = visibility
        planDetailsLink?.visibility = visibility
    }

    /**
     * A null item list yields an empty list with no placeholder; otherwise country names keep
     * their order, null countries are left out, and the placeholder is inserted at index 0.
     */
    private fun buildCountryList(items: List<SelectCountryDropDownItemModel>?): List<String> {
        val list = ArrayList<String>()
        if (items != null) {
            items.forEach { item -> item.country?.let { list.add(it) } }
            list.add(0, emptyCountry)
        }
        return list
    }
}
