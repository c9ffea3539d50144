/*
 * Shows a side-by-side plan comparison built from a CompareAccordianTemplateModel, which
 * newInstance stores in the arguments and loadFragmentArguments reads back before initFragment
 * runs. initFragment binds the views, fills the header and then the two plan spinners, and finally
 * creates the accordian adapter and the two buttons, in that order. A selection in either spinner
 * records the chosen plan ids in currentPlanId and selectedPlanId, passes both ids to the adapter
 * and evens out the spinner heights. Both buttons run the same "PrimaryButton" action. The left
 * button attaches currentPlanId as the planId extra and the right button attaches selectedPlanId.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.FlexibleSpinner
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.AccordianPlanModel

class CompareAccordianFragment : ActionFragment() {

    /**
     * Created in setupAdapterAndButtons, and stays null if the fragment has no context at that
     * point. The spinner listeners skip the adapter update while it is null.
     */
    var accordianAdapter: CompareAccordianAdapter? = null
        private set
    /**
     * Plan id sent by the left button. Only the first spinner's listener sets it, and it keeps its
     * earlier value when that selection is not an AccordianPlanModel.
     */
    var currentPlanId: String? = null
    var currentPlanSpinner: com.cybemex.android.component.ui.FlexibleSpinner? = null
        private set
    var leftButton: com.cybemex.android.component.ui.RoundRectButton? = null
        private set
    /**
     * Plan id sent by the right button. Both listeners write it from the second spinner's
     * selection.
     */
    var selectedPlanId: String? = null
    var selectedPlanSpinner: com.cybemex.android.component.ui.FlexibleSpinner? = null
        private set
    private var headerView: com.cybemex.android.component.ui.MFHeaderView? = null
    private var recyclerView: com.cybemex.android.component.ui.MFRecyclerView? = null
    private var rightButton: com.cybemex.android.component.ui.RoundRectButton? = null
    private var templateModel: com.cybemex.mobilefirst.setup.models.template.CompareAccordianTemplateModel? = null

    /**
     * Listener for the first spinner. It reads both spinners' current selections instead of the
     * position argument, so it refreshes the second plan id as well.
     */
    private val onItemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedItem = currentPlanSpinner?.getSelectedItem()
            if (selectedItem != null && selectedItem is AccordianPlanModel) {
                currentPlanId = selectedItem.planId
                // The left button's state depends on the plan's highlighted flag: a
                // non-highlighted plan gets state 2 and then state 1, and a highlighted plan gets
                // state 3.
                if (!selectedItem.highlighted) {
                    leftButton?.setButtonState(2)
                    leftButton?.setButtonState(1)
                } else {
                    leftButton?.setButtonState(3)
                }
            }
            selectedPlanSpinner?.getSelectedItem()?.let {
                if (it is AccordianPlanModel) {
                    selectedPlanId = it.planId
                }
            }
            accordianAdapter?.updatePlanIds(currentPlanId, selectedPlanId)
            adjustSpinnerHeights()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Listener for the second spinner. Unlike the first listener, it reads the first plan id into
     * a local and never stores it in currentPlanId or touches the left button.
     */
    private val onSelectedItemListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            var secondPlanId: String? = null
            val planId: String? = currentPlanSpinner?.getSelectedItem()?.let {
                if (it is AccordianPlanModel) it.planId else null
            }
            selectedPlanSpinner?.getSelectedItem()?.let {
                if (it is AccordianPlanModel) {
                    secondPlanId = it.planId
                    selectedPlanId = secondPlanId
                }
            }
            // If the second selection is not an AccordianPlanModel, null goes to the adapter as
            // the second id, while selectedPlanId keeps its earlier value.
            accordianAdapter?.updatePlanIds(planId, secondPlanId)
            adjustSpinnerHeights()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    override fun getAnalyticsInfo(): HashMap<String, String>? {
        return templateModel?.extras
    }

    override fun getLayout(): Int {
        return R.layout.compare_accordian_view
    }

    override fun getPageType(): String? {
        return StringUtils2.firstNonEmpty(templateModel?.pageType, "compareAccordianView")
    }

    override fun loadFragmentArguments() {
        // The nullable cast yields null when the argument is absent, but throws if the stored
        // Parcelable is of a different type.
        templateModel = getArguments()?.getParcelable<Parcelable>("BASE_FRAGMENT") as com.cybemex.mobilefirst.setup.models.template.CompareAccordianTemplateModel?
    }

    override fun initFragment(view: View?) {
        bindViews(view)
        bindHeader()
        setupSpinners()
        setupAdapterAndButtons()
    }

    private fun bindViews(view: View?) {
        headerView = view?.findViewById<MFHeaderView>(R.id.headerView)
        currentPlanSpinner = view?.findViewById<FlexibleSpinner>(R.id.spinner_currentplan)
        leftButton = view?.findViewById<RoundRectButton>(R.id.btn_leftrr)
        selectedPlanSpinner = view?.findViewById<FlexibleSpinner>(R.id.spinner_selectedplan)
        rightButton = view?.findViewById<RoundRectButton>(R.id.btn_rightrr)
        recyclerView = view?.findViewById<MFRecyclerView>(R.id.recyclerView)
        if (recyclerView != null) {
            recyclerView!!.setLayoutManager(LinearLayoutManager(getContext()))
        }
    }

    private fun bindHeader() {
        if (headerView != null) {
            headerView!!.setTitle(templateModel?.title)
        }
        if (headerView != null) {
            headerView!!.setMessage(templateModel?.message)
        }
    }

    private fun setupSpinners() {
        // Throws if the fragment is not attached, because the context is forced non-null.
        val context: Context = getContext()!!
        val layoutId: Int = R.layout.title_message_layout
        // A missing plan list becomes an empty list, which leaves the spinner with no items.
        val firstAdapter = PlanSpinnerAdapter(context, layoutId, templateModel?.firstPlanList ?: ArrayList())
        firstAdapter.setDropDownViewResource(R.layout.title_message_layout)
        currentPlanSpinner?.setAdapter(firstAdapter)
        val firstIndex: Int? = templateModel?.getFirstPlanIndex()
        // Without a first index the spinner keeps its default position and the left button is not
        // set to state 4.
        if (firstIndex != null) {
            currentPlanSpinner?.setSelection(firstIndex)
            leftButton?.setButtonState(4)
        }
        currentPlanSpinner?.setOnItemSelectedListener(onItemSelectedListener)
        val secondAdapter = PlanSpinnerAdapter(getContext()!!, R.layout.title_message_layout, templateModel?.secondPlanList ?: ArrayList())
        secondAdapter.setDropDownViewResource(R.layout.title_message_layout)
        selectedPlanSpinner?.setAdapter(secondAdapter)
        val secondIndex: Int? = templateModel?.getSecondPlanIndex()
        if (secondIndex != null) {
            selectedPlanSpinner?.setSelection(secondIndex)
        }
        selectedPlanSpinner?.setOnItemSelectedListener(onSelectedItemListener)
    }

    // Gives both spinners the height of the taller one.
    private fun adjustSpinnerHeights() {
        // Stays 0 when either spinner is missing or both report zero height, for example before
        // layout, and in that case nothing is resized. Example: heights of 120 and 150 give 150
        // for both spinners.
        var height = 0
        if (currentPlanSpinner != null) {
            val currentHeight = currentPlanSpinner!!.getHeight()
            if (selectedPlanSpinner != null) {
                height = Math.max(currentHeight, selectedPlanSpinner!!.getHeight())
            }
        }
        if (height > 0) {
            val params = currentPlanSpinner?.getLayoutParams()
            if (params != null) {
                params.height = height
            }
            // The first spinner's LayoutParams object itself is handed to both spinners, so the
            // two share one instance.
            currentPlanSpinner?.setLayoutParams(params)
            selectedPlanSpinner?.setLayoutParams(params)
        }
    }

    private fun setupAdapterAndButtons() {
        var accordianAdapter2: CompareAccordianAdapter? = null
        // Without a context no adapter is built, and the recycler view is left with no adapter.
        if (getContext() != null) {
            accordianAdapter2 = CompareAccordianAdapter(templateModel?.planList?.sectionList, templateModel, getContext()!!)
        }
        accordianAdapter = accordianAdapter2
        if (accordianAdapter != null) {
            recyclerView?.setAdapter(accordianAdapter)
        }
        // Both buttons share this one action, so they show the same title. Each button reads its
        // plan id when it is clicked, so the click always uses the latest spinner selection.
        val defaultAction: Action? = templateModel?.actionMap?.get("PrimaryButton")
        leftButton?.setText(defaultAction?.title)
        leftButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                handlePlanAction(defaultAction, currentPlanId)
            }
        })
        rightButton?.setText(defaultAction?.title)
        rightButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                handlePlanAction(defaultAction, selectedPlanId)
            }
        })
    }

    private fun handlePlanAction(action: Action?, planId: String?) {
        var extraParamsMap: MutableMap<String, String?>
        // A null or empty extras map is replaced with a new HashMap. Otherwise the action's own
        // map is changed in place, and because both buttons share this Action, one click's planId
        // stays in the map until the next click rewrites or removes it.
        var existing = action?.extraParams
        if (existing == null || existing.isEmpty()) {
            extraParamsMap = HashMap()
        } else {
            extraParamsMap = existing
        }
        // The planId entry is written when the clicked button's plan id is set, and removed
        // otherwise.
        if (planId != null) {
            extraParamsMap["planId"] = planId
        } else {
            extraParamsMap.remove("planId")
        }
        action?.extraParams = extraParamsMap
        // handleAction is called even when the action is null.
        handleAction(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(baseResponse: BaseResponse): CompareAccordianFragment {
            val compareAccordianFragment = CompareAccordianFragment()
            val args = Bundle()
            // The cast throws if the response is not Parcelable. The "BASE_FRAGMENT" key must
            // match the one loadFragmentArguments reads.
            args.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            compareAccordianFragment.setArguments(args)
            return compareAccordianFragment
        }
    }
}
