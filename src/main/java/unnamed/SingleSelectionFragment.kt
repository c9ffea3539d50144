/*
 * Drives a screen of sections, each holding rows keyed by mdn, and tracks which section is
 * selected and which mdns are checked in each section. The model is read from the fragment
 * arguments. initFragment binds the views and seeds the checked map from the model, then fills
 * texts and links, builds the adapter with that map, and wires the buttons. Adapter callbacks for
 * radio taps, row checks and link taps update selectedPosition and selectedMdnsByPosition, then
 * recompute the primary button state. The companion accessors let click listeners read the
 * selected position and the comma-joined mdns of the selected section.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.SectionRowModel
import com.cybemex.mobilefirst.setup.models.template.SingleSelectionMutliCheckModel
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter
import javax.inject.Inject

/**
 * Fragment for single-selection screens with a multi-check list.
 * One section is selected and the rows (MDNs) inside it can be checked.
 */
class SingleSelectionFragment : ActionFragment(), SingleSelectionAdapter.SelectionListener {

    /**
     * Set only by loadFragmentArguments. When it is null, text views get null text, links and
     * buttons are hidden, and no selection is seeded.
     */
    private var model: SingleSelectionMutliCheckModel? = null
    
    fun getModel(): SingleSelectionMutliCheckModel? = model
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var headingView: MFTextView? = null
    private var subHeadingView: MFTextView? = null
    private var bulletHeadingView: MFTextView? = null
    private var bulletTextView: MFTextView? = null
    private var topLink1View: MFTextView? = null
    private var topLink2View: MFTextView? = null
    private var recyclerView: MFRecyclerView? = null
    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null

    /**
     * Never reassigned here, so it works as the constant 0 in comparisons, the map-size check and
     * the substring start.
     */
    private var ZERO = 0
    private var adapter: SingleSelectionAdapter? = null
    /**
     * -1 means no section is selected. It is set from the first hidden item in
     * findInitialSelection or from a radio tap.
     */
    private var selectedPosition = -1
    /**
     * Stays -1 and serves as the "nothing selected" baseline that selectedPosition is compared
     * against.
     */
    private var initialPosition = -1
    /**
     * Maps a section index to the mdns checked in it. A key with an empty set still counts in
     * hasSelection, which changes the button state.
     */
    private var selectedMdnsByPosition: HashMap<Int, HashSet<String>>? = HashMap()

    companion object Factory {
        // The response is stored under "BASE_FRAGMENT", the same key that loadFragmentArguments
        // reads back.
        fun newInstance(response: BaseResponse): SingleSelectionFragment {
            val fragment = SingleSelectionFragment()
            val bundle = Bundle()
            bundle.putParcelable("BASE_FRAGMENT", response)
            fragment.arguments = bundle
            return fragment
        }

        // Accessors used by the button click listeners
        fun selectedPositionOf(fragment: SingleSelectionFragment): Int = fragment.selectedPosition

        fun zeroOf(fragment: SingleSelectionFragment): Int = fragment.ZERO

        fun primaryButtonOf(fragment: SingleSelectionFragment): RoundRectButton? = fragment.primaryButton

        // Returns the comma-joined mdns of the currently selected section, or an empty string if
        // that section has no entry.
        fun selectedMdnsOf(fragment: SingleSelectionFragment): String = fragment.joinSelectedMdns()
    }

    // Fragment metadata
    override fun getPageType(): String = ArrayUtils.nonNullString(model?.getPageType())

    override fun getLayout(): Int = AppResources.Layout.single_selection_multi_check

    override fun getAnalyticsInfo(): HashMap<String, String>? = model?.extras

    // Fragment lifecycle
    override fun loadFragmentArguments() {
        // The cast yields null when the argument is absent, but throws if the stored parcelable is
        // not this model type.
        model = getArguments()?.get("BASE_FRAGMENT") as SingleSelectionMutliCheckModel?
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    /**
     * Order matters: bindViews seeds the checked map before setupRecyclerView hands it to the
     * adapter. setupRecyclerView also fixes selectedPosition before setupButtons computes the
     * button state from it.
     */
    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        bindTexts()
        setupRecyclerView()
        setupButtons()
    }

    // SingleSelectionAdapter.SelectionListener implementation
    override fun onLinkClicked(action: Action?) {
        handleAction(action)
    }

    override fun onRadioSelected(position: Int) {
        selectedPosition = position
        // The whole map is passed so the adapter can show the checks already recorded for the
        // newly selected section.
        selectedMdnsByPosition?.let { lines ->
            adapter?.setCheckedRows(lines)
        }
        updateButtonState(selectedPosition)
    }

    override fun onRowChecked(position: Int, rowModel: SectionRowModel, checked: Boolean) {
        toggleSelection(position, rowModel, checked)
        updateButtonState(selectedPosition)
    }

    // Private methods
    private fun bindViews(rootView: View?) {
        titleView = rootView?.findViewById(AppResources.Id.tv_title)
        messageView = rootView?.findViewById(AppResources.Id.tv_message)
        headingView = rootView?.findViewById(AppResources.Id.tv_heading)
        subHeadingView = rootView?.findViewById(AppResources.Id.tv_subHeading)
        bulletHeadingView = rootView?.findViewById(AppResources.Id.tv_bulletHeading)
        bulletTextView = rootView?.findViewById(AppResources.Id.tv_bulletText)
        topLink1View = rootView?.findViewById(AppResources.Id.tv_topLink1)
        topLink2View = rootView?.findViewById(AppResources.Id.tv_topLink2)
        recyclerView = rootView?.findViewById(AppResources.Id.recyclerview)
        secondaryButton = rootView?.findViewById(AppResources.Id.btn_left)
        primaryButton = rootView?.findViewById(AppResources.Id.btn_right)
        // Seeding runs here so the map is filled before the adapter is created in
        // setupRecyclerView.
        initSelectedState()
    }

    private fun bindTexts() {
        titleView?.setText(model?.selectionOptions?.title)
        messageView?.setText(model?.selectionOptions?.message)
        headingView?.setText(model?.selectionOptions?.heading)
        subHeadingView?.setText(model?.selectionOptions?.subtitle)
        bulletHeadingView?.setText(model?.selectionOptions?.footer)
        bulletTextView?.setText(model?.selectionOptions?.caption)

        // Primary action link
        val primaryLinkAction = model?.selectionOptions?.primaryAction
        val primaryLinkContext = context
        // If the action has an empty title, the view is neither hidden nor given a listener; it is
        // hidden only when the action or the context is null.
        if (primaryLinkAction != null && primaryLinkContext != null) {
            if (!primaryLinkAction.title.isNullOrEmpty()) {
                LinkTextHelper.underlineText(
                    topLink1View,
                    ResourceUtils.getColor(primaryLinkContext, AppResources.Color.black),
                    primaryLinkAction.title
                )
                topLink1View?.setOnClickListener(LinkClickListener(primaryLinkAction, this))
            }
        } else {
            topLink1View?.setVisibility(View.GONE)
        }

        // Secondary action link
        val secondaryLinkAction = model?.selectionOptions?.secondaryAction
        val secondaryLinkContext = context
        if (secondaryLinkAction != null && secondaryLinkContext != null) {
            if (!secondaryLinkAction.title.isNullOrEmpty()) {
                LinkTextHelper.underlineText(
                    topLink2View,
                    ResourceUtils.getColor(secondaryLinkContext, AppResources.Color.black),
                    secondaryLinkAction.title
                )
                topLink2View?.setOnClickListener(LinkClickListener2(secondaryLinkAction, this))
            }
        } else {
            topLink2View?.setVisibility(View.GONE)
        }
    }

    private fun setupRecyclerView() {
        findInitialSelection()
        // With no item animator, notifyDataSetChanged rebinds rows without change animations.
        recyclerView?.setItemAnimator(null)
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
        
        adapter = SingleSelectionAdapter(
            model?.selectionItems,
            context,
            this,
            selectedMdnsByPosition
        )
        recyclerView?.setAdapter(adapter)

        // True only when findInitialSelection found a hidden item, meaning selectedPosition is 0
        // or more.
        if (adapter != null && selectedPosition > initialPosition) {
            adapter?.setSelection(selectedPosition)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setupButtons() {
        // Computed before the listeners are wired, using the position chosen in setupRecyclerView.
        updateButtonState(selectedPosition)

        // Primary button
        val primaryAction = model?.actionMap?.get("PrimaryButton")
        if (primaryAction != null) {
            primaryButton?.setVisibility(View.VISIBLE)
            // The framework then neither saves nor restores this button's view state, so its look
            // comes only from the model and updateButtonState.
            primaryButton?.setSaveEnabled(false)
            primaryButton?.setSaveFromParentEnabled(false)
            primaryButton?.setText(primaryAction.title)
            primaryButton?.setOnClickListener(ActionClickListener2(primaryAction, this))
        } else {
            primaryButton?.setVisibility(View.GONE)
        }

        // Secondary button
        val secondaryAction = model?.actionMap?.get("SecondaryButton")
        if (secondaryAction != null) {
            secondaryButton?.setVisibility(View.VISIBLE)
            secondaryButton?.setText(secondaryAction.title)
            secondaryButton?.setOnClickListener(ButtonClickListener(secondaryAction, this))
        } else {
            secondaryButton?.setVisibility(View.GONE)
        }
    }

    /**
     * Example: if item 0 is expanded with rows mdn "1" (hidden) and mdn "2" (not hidden), and item
     * 1 is not expanded, the map becomes {0: {"1"}}.
     */
    private fun initSelectedState() {
        var count = ZERO
        // Seeding only happens while the map is empty, so existing entries are never overwritten.
        selectedMdnsByPosition?.let { count = it.size }
        val items = model?.selectionItems
        if (items != null &&
            ArrayUtils.isNonEmptyList(items) &&
            count <= ZERO
        ) {
            model?.selectionItems?.forEachIndexed { index, dataItem ->
                val checkedLines = HashSet<String>()
                val rows = dataItem.rows
                if (rows != null && ArrayUtils.isNonEmptyList(rows)) {
                    dataItem.rows?.forEach { row ->
                        if (row.hidden == true) {
                            row.mdn?.let { checkedLines.add(it) }
                        }
                    }
                }
                // Only expanded items get an entry; the set collected for any other item is
                // discarded.
                if (dataItem.expanded == true) {
                    selectedMdnsByPosition?.put(index, checkedLines)
                }
            }
        }
    }

    private fun hasSelection(position: Int): Boolean {
        return selectedMdnsByPosition?.containsKey(position) ?: false
    }

    /**
     * With an existing entry, an unchecked mdn already in the set is removed, a checked one
     * already present is kept, and an absent mdn is added. With no entry, a new set is created,
     * holding the mdn only if the row is checked.
     */
    private fun toggleSelection(position: Int, model: SectionRowModel, checked: Boolean) {
        if (hasSelection(position)) {
            val checkedLines = selectedMdnsByPosition?.get(position)
            if (checkedLines != null && checkedLines.contains(model.mdn)) {
                if (!checked) {
                    checkedLines.remove(model.mdn)
                }
            } else {
                model.mdn?.let { checkedLines?.add(it) }
            }
            if (checkedLines != null) {
                selectedMdnsByPosition?.put(position, checkedLines)
            }
        } else {
            val checkedLines = HashSet<String>()
            if (checked) {
                model.mdn?.let { checkedLines.add(it) }
            }
            // The entry is stored even when empty, so hasSelection turns true for this position.
            selectedMdnsByPosition?.put(position, checkedLines)
        }
    }

    /**
     * Example: the set {"a","b"} builds "a,b," and the trailing comma is then cut, giving "a,b".
     * The order follows HashSet iteration.
     */
    private fun joinSelectedMdns(): String {
        var result = ""
        if (hasSelection(selectedPosition)) {
            val mdns = selectedMdnsByPosition?.get(selectedPosition)
            if (mdns != null) {
                for (mdn in mdns) {
                    result += "$mdn,"
                }
            }
            if (result.isNotEmpty()) {
                // Removes the trailing comma left by the loop.
                result = result.substring(ZERO, result.length - 1)
            }
        }
        return result
    }

    /**
     * Sets state 3 for a selectable item. For a section with an entry, it sets 2 if mdns are
     * checked and 3 if not. For a section without an entry, it sets 2 for any real position and 3
     * for -1, because getOrNull(-1) gives null and so "not selectable".
     */
    private fun updateButtonState(position: Int) {
        val selectableQty = model?.selectionItems?.getOrNull(position)
        val isSelectable = selectableQty?.selectable ?: false

        if (isSelectable) {
            primaryButton?.setButtonState(3)
        } else if (hasSelection(position)) {
            // Reads selectedPosition rather than position, so the result relies on callers passing
            // selectedPosition.
            if (joinSelectedMdns().isNotEmpty()) {
                primaryButton?.setButtonState(2)
            } else {
                primaryButton?.setButtonState(3)
            }
        } else {
            if (position > initialPosition) {
                primaryButton?.setButtonState(2)
            } else {
                primaryButton?.setButtonState(3)
            }
        }
    }

    private fun findInitialSelection() {
        model?.selectionItems?.forEachIndexed { index, dataItem ->
            if (dataItem.hidden == true && selectedPosition < ZERO) {
                selectedPosition = index
            }
        }
    }
}
