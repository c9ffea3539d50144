/*
 * Shows a list page built from a PrepayCommonListModel passed in the fragment arguments.
 * onViewCreated reads the model and copies its page, module links and dialog map into fields. It
 * then builds a PrepayRecyclerAdapter with a click listener, wires it to the recycler view, and
 * adds rows: a header, one row per module, then an optional footer. Clicks go to
 * basePresenter.executeAction, except "popup" actions, which open a confirmation dialog taken from
 * the dialog map, and "back" actions, which go back. The lateinit fields must be set in
 * onViewCreated before the row-building methods run, since those methods read them.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonListModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonModuleListModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

class PrepayCommonListFragment : PrepayBaseFragment() {
    /**
     * A page whose type equals this value gets bold list rows instead of the common style.
     */
    private val familyAccountPageType = "getStartedFamilyAccountPR"
    private lateinit var moduleLinks: List<PrepayCommonModuleListModel>
    private lateinit var prepayPageModel: PrepayPageModel
    private lateinit var model: PrepayCommonListModel
    /**
     * Keys are the page types carried by "popup" actions, and values are the dialogs they open;
     * filled from model.dialogMap in onViewCreated.
     */
    private val confirmOperations = LinkedHashMap<String, ConfirmOperation>()
    private lateinit var recyclerAdapter: PrepayRecyclerAdapter

    /**
     * Both getters read the lateinit model, so they throw if called before the arguments have been
     * loaded.
     */
    override fun getAnalyticsExtras(): Map<String, String>? {
        return model.page.analyticsData
    }

    override fun getPageType(): String {
        return model.page.pageType
    }

    override fun getLayout(): Int {
        return R.layout.prepay_recyclerview_container
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        arguments?.let {
            // Reads the key written by newInstance; the !! throws if the arguments lack it.
            model = it.getParcelable<Parcelable>("commonListArgs")!! as PrepayCommonListModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The model is read from the arguments again here, so the fields below come from the
            // arguments present at view creation.
            model = it.getParcelable<Parcelable>("commonListArgs")!! as PrepayCommonListModel
        }
        prepayPageModel = model.page
        moduleLinks = model.moduleLinks
        confirmOperations.putAll(model.dialogMap)
        setHeaderTitle(prepayPageModel.screenHeading)
        // "popup" opens the confirmation registered under the action's page type
        val clickListener = object : ActionClickListener {
            override fun onClickAction(view: View, action: Action?) {
                // A null action has a null actionType, falls to the else branch and is passed as
                // null to executeAction.
                when (action?.actionType) {
                    "popup" -> {
                        val confirmPopup: ConfirmOperation? = confirmOperations.get(action?.pageType!!)
                        showConfirmation(confirmPopup!!)
                        return
                    }
                    "back" -> backPressed()
                    else -> basePresenter.executeAction(action)
                }
            }
        }
        // The row style is chosen by an exact, case-sensitive match: pageType
        // "getStartedFamilyAccountPR" gives LIST_ITEM_COMMON_BOLD, and any other value gives
        // LIST_ITEM_COMMON.
        recyclerAdapter = PrepayRecyclerAdapter(
            if (model.page.pageType.equals(familyAccountPageType))
                PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON_BOLD
            else
                PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON, clickListener)
        // The adapter must be attached here before the rows are added by the three calls below.
        requireView().findViewById<MFRecyclerView>(R.id.prepayRecyclerView)?.apply {
            adapter = recyclerAdapter
            setHasFixedSize(true)
            addItemDecoration(
                MFDividerItemDecoration(
                    activity,
                    ResourceUtils.getDrawable(activity as Context, R.drawable.mf_recycler_view_divider),
                    1
                )
            )
            layoutManager = LinearLayoutManager(activity)
        }
        // Rows are created in this order: header, then modules, then footer.
        loadHeader()
        addModuleItems()
        addFooter()
    }

    private fun addFooter() {
        // With no buttonMap there is no footer row and no extra spacing decoration; a missing
        // "PrimaryButton" or "SecondaryButton" entry is passed on as null.
        val actionMap: MutableMap<String, Action>? = prepayPageModel.buttonMap
        actionMap?.let { map ->
            requireView().findViewById<MFRecyclerView>(R.id.prepayRecyclerView).addItemDecoration(ItemSpacingDecoration())
            recyclerAdapter.createRow()
                .setRowStyle(PrepayRecyclerAdapter.ViewStyle.FOOTER_PREPAY)
                .putAction(PrepayRecyclerAdapter.RowField.PRIMARY_BUTTON, map["PrimaryButton"])
                .putAction(PrepayRecyclerAdapter.RowField.SECONDARY_BUTTON, map["SecondaryButton"])
                .finish()
        }
    }

    /**
     * For each module, the type is compared case-insensitively. "header" gives a header row. A
     * null or empty extraText gives a clickable row with amount, icon and a possible AutoPay link.
     * Otherwise the amount row also shows extraText.
     */
    private fun addModuleItems() {
        moduleLinks.forEach { m ->
            val action = m.buttonMap?.get("PrimaryButton")
            // A header module gets only this header row and none of the rows below.
            if (m.type.equals("header", ignoreCase = true))
                recyclerAdapter.createRow()
                    .setRowStyle(PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_HEADER)
                    .putText(PrepayRecyclerAdapter.RowField.TITLE, m.title)
                    .putText(PrepayRecyclerAdapter.RowField.MESSAGE, m.description)
                    .finish()
            else if (m.extraText.isNullOrEmpty()) {
                recyclerAdapter.createRow()
                    .putText(PrepayRecyclerAdapter.RowField.TITLE, m.title)
                    .putText(PrepayRecyclerAdapter.RowField.MESSAGE, m.description)
                    .putText(PrepayRecyclerAdapter.RowField.RIGHT_MESSAGE, m.amount)
                    .putText(PrepayRecyclerAdapter.RowField.ICON_IMAGE_URL, m.imageUrl)
                    .setClickListener(createClickListener(action))
                    .setViewConfigurer(object : PrepayRecyclerAdapter.ViewConfigurer {
                        override fun config(view: View) {
                            // Runs with the row's view, so the AutoPay link is applied to that
                            // row's message TextView.
                            applyAutoPayLinkToView(m, view.findViewById<TextView>(R.id.message))
                        }
                    })
                    .finish()
            } else {
                // Struck-through original amount is shown below the current amount
                recyclerAdapter.createRow()
                    .setClickListener(createClickListener(action))
                    .putText(PrepayRecyclerAdapter.RowField.TITLE, m.title)
                    .putText(PrepayRecyclerAdapter.RowField.MESSAGE, m.description)
                    .putText(PrepayRecyclerAdapter.RowField.RIGHT_MESSAGE, m.amount)
                    .putConfigurer(
                        PrepayRecyclerAdapter.RowField.RIGHT_MESSAGE, object : PrepayRecyclerAdapter.TextConfigurer {
                            override fun config(view: MFTextView) {
                                // The newline puts the styled extraText on a new line in the same
                                // view as the amount.
                                view.append("\n")
                                SpannableTextStyler.of(view)
                                    .setStrikethrough(true)
                                    .setColor(ResourceUtils.getColor(context as Context, R.color.mf_styleguide_lightgray))
                                    .setText(m.extraText)
                                    .finish()
                            }
                        })
                    .finish()
            }
        }
    }

    /**
     * A click passes the action captured at row creation, so each row runs its own module's
     * action.
     */
    private fun createClickListener(action: Action?): View.OnClickListener? {
        return if (action == null) null else object : View.OnClickListener {
            override fun onClick(view: View) {
                basePresenter.executeAction(action)
            }
        }
    }

    private fun loadHeader() {
        // Without an image URL the page gets a plain header row, otherwise an image row
        if (prepayPageModel.termsUrl.isNullOrEmpty()) {
            recyclerAdapter.createRow()
                .setRowStyle(PrepayRecyclerAdapter.ViewStyle.HEADER_PREPAY)
                .putText(PrepayRecyclerAdapter.RowField.TITLE, prepayPageModel.title)
                .putText(PrepayRecyclerAdapter.RowField.MESSAGE, prepayPageModel.message)
                .putConfigurer(
                    PrepayRecyclerAdapter.RowField.MESSAGE, object : PrepayRecyclerAdapter.TextConfigurer {
                        override fun config(view: MFTextView) {
                            // A "ViewDetailsLink" entry adds its title as black clickable text to
                            // the message; tapping it executes that same action.
                            prepayPageModel.buttonMap?.let { map ->
                                if (map["ViewDetailsLink"] != null) {
                                    LinkTextHelper.appendClickable(
                                        view,
                                        map["ViewDetailsLink"]?.title,
                                        Color.BLACK,
                                        object : LinkTextHelper.ClickListener {
                                            override fun onClick() {
                                                basePresenter.executeAction(map["ViewDetailsLink"])
                                            }
                                        })
                                }
                            }
                        }
                    })
                .setViewConfigurer(object : PrepayRecyclerAdapter.ViewConfigurer {
                    override fun config(view: View) {
                        // The header divider is hidden when the page has no module rows to
                        // separate.
                        if (moduleLinks.isEmpty()) {
                            view.findViewById<View>(R.id.line_divider).visibility = View.GONE
                        }
                    }
                })
                .finish()
        } else {
            // termsUrl is used as this row's image, and only the title is shown with it; the
            // message and details link are not.
            recyclerAdapter.createRow()
                .setRowStyle(PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_IMAGE)
                .putText(PrepayRecyclerAdapter.RowField.ICON_IMAGE_URL, prepayPageModel.termsUrl)
                .putText(PrepayRecyclerAdapter.RowField.TITLE, prepayPageModel.title)
                .finish()
        }
    }

    /**
     * Confirm executes operation.primaryAction, and cancel dismisses the dialog; "commonListFrag"
     * is the tag handed to the dialog factory.
     */
    private fun showConfirmation(operation: ConfirmOperation) {
        PrepayDialogFactory.showConfirmationDialog(this, operation,
            "commonListFrag",
            object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                override fun onConfirmButtonPressed(dialog: BaseDialogFragment) {
                    basePresenter.executeAction(operation.primaryAction)
                }

                override fun onCancelButtonPressed(dialog: BaseDialogFragment?) {
                    dialog?.dismiss()
                }
            })
    }

    /**
     * Does nothing unless the module has a buttonMap and a non-empty description. For a
     * description such as "Enroll in {AutoPay} today", the key becomes "AutoPay" and is mapped to
     * the "AutoPayLink" action. The trimmed description and that map are then given to
     * linkifyActions. Without an "AutoPayLink" action the text is left unchanged.
     */
    private fun applyAutoPayLinkToView(model: PrepayCommonModuleListModel, textView: TextView) {
        model.takeIf { model.buttonMap != null && !model.description.isNullOrEmpty() }?.let {
            val actionMap = HashMap<String, Action>()
            // The link text is the part of the description wrapped in braces
            val key: String = StringUtils2.substringBetween(model.description.trim(), "{", "}")
            val action: Action? = model.buttonMap?.get("AutoPayLink")
            action?.let {
                actionMap[key] = action
                LinkTextHelper.linkifyActions(
                    model.description.trim(),
                    actionMap,
                    textView,
                    ResourceUtils.getColor(context!!, R.color.black),
                    true,
                    object : LinkTextHelper.ActionClickListener {
                        override fun onClick(action: Action) {
                            basePresenter.executeAction(action)
                        }
                    }
                )
            }
        }
    }

    /**
     * Inside the anonymous listener, super would refer to the object's own supertype, so the
     * fragment's onBackPressed is reached through this method.
     */
    private fun backPressed() = super.onBackPressed()

    companion object Factory {
        // Stores the model under "commonListArgs", the key read back in loadFragmentArguments and
        // onViewCreated.
        fun newInstance(model: PrepayCommonListModel): PrepayCommonListFragment {
            return PrepayCommonListFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("commonListArgs", model)
                }
            }
        }
    }
}
