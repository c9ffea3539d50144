/*
 * Renders a list of DelegateModel items in a RecyclerView by handing each row to a delegate picked
 * by its molecule name. The init block registers built-in delegates in atomicDelegateManager under
 * name keys, then merges in copies of delegates registered process-wide through the companion
 * object, with built-in keys taking precedence. getItemViewType turns a row's molecule name into a
 * view type through the manager, and onCreateViewHolder and both onBindViewHolder overloads
 * forward to it, after which the adapter applies shared styles and wires row clicks. Rows whose
 * molecule is named "sectionHeader" also serve as sticky headers, rebuilt on demand by
 * getHeaderLayout. When isSingleCellSelection is set, taps toggle one selected SelectableListItem
 * and lock or unlock scrolling on the list's layout manager, which needs recyclerView to be
 * assigned first.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselItemModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ListItemModel
import com.cybemex.hss.myverizon.atomic.models.molecules.StackItemModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.NoScrollLinearLayoutManager
import com.cybemex.hss.myverizon.atomic.views.ReleaseSelectableViews
import com.cybemex.hss.myverizon.atomic.views.SelectableListItem
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil.AdapterAction
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.AccordionListItemMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ActionDetailWithImageMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ArrowAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.AtomicDelegateManager
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.AudioAtomDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BgImageContainerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BgImageHeadlineBodyButtonMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BgVideoImageContainerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BiometricLabelToggleMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ButtonAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.CaretLinkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.CaretViewAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.CarouselMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.CarousleItemILCMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.CheckBoxAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.CheckboxLabelMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ContainerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.CornerLabelsMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.DateDropDownEntryFieldAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.DefaultAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.DigitTextFieldAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.DoughnutChartMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.DropDownAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.DropDownListItemMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.DynamicHeadlineBodyToggleMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.EditTextAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ExternalLinkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.EyebrowHeadlineBodyLinkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.FooterMoleculeContainerAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeaderH2NoButtonBodyTextMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeaderH2TinyButtonBodyTextMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeaderMoleculeContainerAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeaderWithBtnMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeaderWithImageMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadersH1ButtonMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadersH1LandingPageHeaderMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadersH1NoButtonBodyTextMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadersH2ButtonsBodyTextMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadersH2CaretLinkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadersH2LinkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadersH2PricingTwoRowsMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadlineBodyButtonMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadlineBodyCaretLinkImageMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadlineBodyLinkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadlineBodyMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeadlineBodyToggleMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.HeartAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ImageAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ImageButtonMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ImageHeadlineBodyMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.LabelAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.LabelToggleMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.LeftRightLabelsMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.LeftRightMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.LineAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListDeviceComplexButtonMediumMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListDeviceComplexButtonSmallMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListDeviceComplexLinkMediumMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListDeviceComplexLinkSmallMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListFourColumnDataUsageDividerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListFourColumnDataUsageListItemMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVarIconWithRightCaretViewMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableCheckboxBodyTextMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableCheckboxTextLinkCustomMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableCheckboxTextLinkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableIconAllTextLinkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableIconWithRightCaretBodyTextMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableNumberedListAllTextLinksMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableNumberedListBodyTextMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableRadioButtonAllTextLinkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableRadioButtonAndPaymentMethodMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListLeftVariableRadioButtonBodyTextMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListOneColumnFullWidthTextAllTextLinkMoleculeDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListOneColumnFullWidthTextBodyTextMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListOneColumnFullWidthTextDividerSubsectionMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListOneColumnTextWithWhitespaceDividerShortMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListOneColumnTextWithWhitespaceDividerTallMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListProgressBarDataMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListProgressBarThinMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListRightVariableButtonAllTextAndLinksMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListRightVariableImgMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListRightVariablePriceChangeAllTextAndLinksMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListRightVariablePriceChangeBodyTextMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListRightVariableRightCaretAllTextAndLinksMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListRightVariableTextLinkAllTextAndLinksMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListRightVariableToggleAllTextLinksMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListRightVariableTotalDataMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListRightVariableTotalDataWheelMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListStarRatingMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListStoreLocatorMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnBillChangesDividerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnBillChangesMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnBillHistoryDividerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnBillHistoryMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnDataUsageDividerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnDataUsageMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnInternationalDataDividerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnInternationalDataListItemMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnPlanDataDividerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnSpeedTestDividerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListThreeColumnSpeedTestMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListTwoColumnCompareChangesDividerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListTwoColumnCompareChangesEyebrowDividerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListTwoColumnCompareChangesMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListTwoColumnDropDownSelectorsMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListTwoColumnPriceDescriptionMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListTwoColumnPriceDetailsMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ListTwoColumnSubsectionDividerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.LockupsPlanNamesMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.LockupsPlanSMLXLMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.MultiColorProgressBarAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.MultiItemDropDownEntryFieldAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.NavigationBarMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.NotificationCloseButtonMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.NotificationMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.NumberedListMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.OrderTrackerMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ProgressBarAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.RadioBoxesMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.RadioButtonAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.RadioButtonLabelMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.RadioSwatchesMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ScrollingMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.SectionFooterMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.SectionHeaderMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.StackAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.StarAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.StarsMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.TabBarAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.TabLayoutAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.TagMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.TagsListMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.TextViewAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.ToggleAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.TwoButtonViewMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.TwoLinkMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.UnOrderedListMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.VideoAtomDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.WebViewAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.WheelAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.itemdecorations.SectionStickyHeaderItemDecoration
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * The constructor arguments are captured once. isList goes into every built-in delegate and every
 * merged copy, and atomicFormValidator goes into the built-ins that accept it and into every
 * merged copy. action reaches only the delegates registered under "label", "link" and
 * "swapMDNWithContactNameLabel", and clickListener reaches only the "radioButton" delegate.
 * Implementing SectionStickyHeaderInterface lets a SectionStickyHeaderItemDecoration ask this
 * adapter where headers are and how to draw them.
 */
open class AtomicDelegateAdapter(context: Context,
                                 items: List<DelegateModel>,
                                 isList: Boolean = false,
                                 action: (() -> Unit)?,
                                 atomicFormValidator: AtomicFormValidator?,
                                 clickListener: View.OnClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SectionStickyHeaderItemDecoration.SectionStickyHeaderInterface {
    /**
     * Holds the name-to-delegate table that drives view type lookup, holder creation and binding.
     * In this class it starts empty and is filled by the init block and updateDelegateList.
     * Because it is a public var, replacing it after construction drops every registration made
     * here.
     */
    var atomicDelegateManager: AtomicDelegateManager<List<DelegateModel>> = AtomicDelegateManager()
    /**
     * Turns an update request into the matching RecyclerView notify call. It is handed to the
     * manager only from the payload overload of onBindViewHolder, which gives delegates a way to
     * report list changes while binding. For example, (ADD, 3, 2) becomes
     * notifyItemRangeInserted(3, 2), announcing new rows at positions 3 and 4.
     */
    protected var execute: (UpdateAdapterListUtil.AdapterAction, Int, Int) -> Unit
    /**
     * The backing list. When it is null, getItemCount reports zero rows, but onCreateViewHolder,
     * both onBindViewHolder overloads and getHeaderLayout throw NullPointerException, so it must
     * be set before any row is created. Replacing it without a matching notify call leaves
     * RecyclerView out of step with the data.
     */
    var items: List<DelegateModel>? = null
    /**
     * Only a record of the constructor value. The delegates already received that value, so
     * assigning a new one here does not change how existing delegates render. updateDelegateList
     * reads its own argument, not this field.
     */
    var isList: Boolean
    /**
     * Must be non-null whenever the manager is called; nulling it makes holder creation and
     * binding throw NullPointerException.
     */
    var context: Context? = null
    /**
     * As with isList, reassigning this does not reach delegates built in init or merged in
     * updateDelegateList, which keep the instance they were given.
     */
    var atomicFormValidator: AtomicFormValidator? = null
    /**
     * Read only in the payload overload of onBindViewHolder. When true, row taps toggle selection
     * among SelectableListItem molecules instead of calling onItemClickListener. recyclerView must
     * then be set with a NoScrollLinearLayoutManager, or the casts there throw.
     */
    var isSingleCellSelection = false
    /**
     * Receives taps on rows and headers that carry an actionModel. When it is null, those rows
     * stay clickable but a tap does nothing.
     */
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Not assigned anywhere in this class; the caller sets it. releaseView needs it to find
     * on-screen holders, and single-cell selection needs its layout manager.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Fields are copied first, then execute is built, then the built-in delegates are registered.
     * updateDelegateList runs last so that its containsKey check sees every built-in key and skips
     * global registrations that reuse one.
     */
    init {
        // The reference is kept, not copied, so later changes to that same list object appear here
        // once a notify call is made.
        this.items = items
        this.isList = isList
        this.context = context
        this.atomicFormValidator = atomicFormValidator
        // Each action maps to exactly one notify call. itemCount matters only for ADD and REMOVE,
        // and positionStart is unused for UPDATE_ALL.
        execute = { adapterAction: UpdateAdapterListUtil.AdapterAction, positionStart: Int, itemCount: Int ->
            when (adapterAction) {
                // notifyDataSetChanged invalidates every holder, so adapterPosition reads
                // NO_POSITION until the next layout pass and taps in that window are dropped by
                // the click listeners below.
                AdapterAction.UPDATE_ALL -> notifyDataSetChanged()
                // notifyItemChanged without a payload makes the payload overload of
                // onBindViewHolder receive an empty payload list for that row.
                AdapterAction.UPDATE_ONE -> notifyItemChanged(positionStart)
                AdapterAction.ADD -> notifyItemRangeInserted(positionStart, itemCount)
                // For example, (REMOVE, 3, 2) drops positions 3 and 4. items must already reflect
                // the removal, since RecyclerView reads getItemCount against the new state.
                AdapterAction.REMOVE -> notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        // getItemViewType's fallback view type is the hash code of this same "default" string, so
        // this key and that fallback are tied together.
        atomicDelegateManager.addDelegate("default", DefaultAdapterDelegate(isList))
        // Unlike most validator-aware delegates here, this one takes atomicFormValidator before
        // isList; the textField and textView delegates use the same argument order.
        atomicDelegateManager.addDelegate("button", ButtonAtomAdapterDelegate(atomicFormValidator, isList))
        // Delegates built with isList alone get no validator here, whereas copies merged by
        // updateDelegateList always have one set on them, even if it is null.
        atomicDelegateManager.addDelegate("webview", WebViewAdapterDelegate(isList))
        // The same action callback, possibly null, is also given to the "link" and
        // "swapMDNWithContactNameLabel" delegates, and each key gets its own
        // LabelAtomAdapterDelegate instance.
        atomicDelegateManager.addDelegate("label", LabelAtomAdapterDelegate(isList, action))
        // The only delegate given clickListener, which is passed ahead of the validator and
        // isList.
        atomicDelegateManager.addDelegate(
            "radioButton", RadioButtonAtomAdapterDelegate(
                clickListener,
                atomicFormValidator, isList
            )
        )
        // Takes isList first and the validator second, the order that most validator-aware
        // delegates below follow.
        atomicDelegateManager.addDelegate(
            "checkboxLabel",
            CheckboxLabelMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "textField",
            EditTextAtomAdapterDelegate(atomicFormValidator, isList)
        )
        atomicDelegateManager.addDelegate(
            "toggle", ToggleAtomAdapterDelegate(
                isList,
                atomicFormValidator
            )
        )
        atomicDelegateManager.addDelegate(
            "headerWithBtn",
            HeaderWithBtnMoleculeAdapterDelegate(
                isList
            )
        )
        atomicDelegateManager.addDelegate(
            "headerWithImage",
            HeaderWithImageMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "progressBar",
            ProgressBarAtomAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "cornerLabels",
            CornerLabelsMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "twoButtonView",
            TwoButtonViewMoleculeAdapterDelegate(
                isList,
                atomicFormValidator
            )
        )
        // "stack" and "horizontalMolecule" both use StackAdapterDelegate, with a separate instance
        // per key built from the same arguments.
        atomicDelegateManager.addDelegate(
            "stack",
            StackAdapterDelegate(
                isList,
                atomicFormValidator
            )
        )
        atomicDelegateManager.addDelegate("image", ImageAtomAdapterDelegate(isList))
        atomicDelegateManager.addDelegate(
            "labelToggle",
            LabelToggleMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        // resolveItemType gives the "headerItem" style type only to a model named "headerItem", so
        // a row named "header" resolves to the empty type unless its class is one of the three
        // item model types.
        atomicDelegateManager.addDelegate(
            "header",
            HeaderMoleculeContainerAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "imageHeadlineBody",
            ImageHeadlineBodyMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "headlineBody",
            HeadlineBodyMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "headlineBodyButton",
            HeadlineBodyButtonMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "leftRightLabelView",
            LeftRightLabelsMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "carousel",
            CarouselMoleculeAdapterDelegate(
                isList,
                atomicFormValidator
            )
        )
        atomicDelegateManager.addDelegate(
            "actionDetailWithImage",
            ActionDetailWithImageMoleculeAdapterDelegate(
                isList
            )
        )
        atomicDelegateManager.addDelegate(
            "scroller",
            ScrollingMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "line", LineAtomAdapterDelegate(
                isList
            )
        )
        atomicDelegateManager.addDelegate(
            "digitTextField",
            DigitTextFieldAtomAdapterDelegate(isList, atomicFormValidator)
        )
        // As with "header", resolveItemType reserves the "footerItem" style type for the name
        // "footerItem", not "footer".
        atomicDelegateManager.addDelegate(
            "footer",
            FooterMoleculeContainerAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "dropDown",
            DropDownAtomAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "tabLayout",
            TabLayoutAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "multiProgressBar",
            MultiColorProgressBarAtomAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "biometricLabelToggle",
            BiometricLabelToggleMoleculeAdapterDelegate(isList)
        )
        // Named in resolveItemType's listItem branch together with its underscore spelling
        // "dropdown_list_item", which has no built-in delegate here.
        atomicDelegateManager.addDelegate(
            "dropDownListItem",
            DropDownListItemMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "leftRightMolecule",
            LeftRightMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "headlineBodyToggle",
            HeadlineBodyToggleMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "dynamicHeadlineBodyToggle",
            DynamicHeadlineBodyToggleMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "checkbox",
            CheckBoxAtomAdapterDelegate(isList, atomicFormValidator)
        )
        // resolveItemType maps only the name "stack" to the "stack" style type, so a model named
        // "horizontalMolecule" resolves to the empty type unless its class decides it.
        atomicDelegateManager.addDelegate(
            "horizontalMolecule", StackAdapterDelegate(
                isList,
                atomicFormValidator
            )
        )
        atomicDelegateManager.addDelegate("link", LabelAtomAdapterDelegate(isList, action))
        atomicDelegateManager.addDelegate(
            "headlineBodyCaretLinkImage",
            HeadlineBodyCaretLinkImageMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "caretLink",
            CaretLinkMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "numberedList",
            NumberedListMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "unOrderedList", UnOrderedListMoleculeAdapterDelegate(
                isList
            )
        )
        // Like "dropDownListItem", this key and its underscore spelling "accordion_list_item" both
        // resolve to the "listItem" style type.
        atomicDelegateManager.addDelegate(
            "accordionListItem", AccordionListItemMoleculeAdapterDelegate(
                isList
            )
        )
        // From here on, each short list key (listLVImg, list1CTxt and the rest) is also named in
        // resolveItemType's listItem branch. A new key of this kind gets the "listItem" style type
        // only if it is added there too, or if its model is a ListItemModel.
        atomicDelegateManager.addDelegate(
            "listLVImg",
            ListLeftVarIconWithRightCaretViewMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listRVImg",
            ListRightVariableImgMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "eyebrowHeadlineBodyLink",
            EyebrowHeadlineBodyLinkMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listLVCB",
            ListLeftVariableCheckboxTextLinkMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "list1CTxt",
            ListOneColumnFullWidthTextAllTextLinkMoleculeDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listPrgBarData",
            ListProgressBarDataMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listLVRBImg",
            ListLeftVariableRadioButtonAndPaymentMethodMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "list4CDiv",
            ListFourColumnDataUsageDividerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list2CCmpr1",
            ListTwoColumnCompareChangesMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listRVTgl",
            ListRightVariableToggleAllTextLinksMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "list2CTxtPrc2",
            ListTwoColumnPriceDetailsMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list2CTxtPrc1",
            ListTwoColumnPriceDescriptionMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list1CTxtDiv3",
            ListOneColumnFullWidthTextDividerSubsectionMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list2CCmprEyebrowDiv",
            ListTwoColumnCompareChangesEyebrowDividerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listLVCBCustom",
            ListLeftVariableCheckboxTextLinkCustomMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "list1CFWBdy",
            ListOneColumnFullWidthTextBodyTextMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listRVLink",
            ListRightVariableTextLinkAllTextAndLinksMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list1CTxtDiv1",
            ListOneColumnTextWithWhitespaceDividerShortMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list2CCmprDiv",
            ListTwoColumnCompareChangesDividerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listRVBtn",
            ListRightVariableButtonAllTextAndLinksMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "list1CTxtDiv2",
            ListOneColumnTextWithWhitespaceDividerTallMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listRVLine",
            ListRightVariableTotalDataMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list4C",
            ListFourColumnDataUsageListItemMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list3CBillChgDiv",
            ListThreeColumnBillChangesDividerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list3CDataUsgDiv",
            ListThreeColumnDataUsageDividerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "bgImageHeadlineBodyButton",
            BgImageHeadlineBodyButtonMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "list3CSpdTstDiv",
            ListThreeColumnSpeedTestDividerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list2CSbscDiv",
            ListTwoColumnSubsectionDividerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listLVRBBdy",
            ListLeftVariableRadioButtonBodyTextMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "wheel",
            WheelAtomAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "doughnutChart",
            DoughnutChartMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "headlineBodyLink",
            HeadlineBodyLinkMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "radioButtonLabel",
            RadioButtonLabelMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "radioBoxes",
            RadioBoxesMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "list3CIntData",
            ListThreeColumnInternationalDataListItemMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list3CIntDataDiv",
            ListThreeColumnInternationalDataDividerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "radioSwatches",
            RadioSwatchesMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "listLVCBBdy",
            ListLeftVariableCheckboxBodyTextMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "listRVArwBdy",
            ListRightVariablePriceChangeBodyTextMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listRVArwAll",
            ListRightVariablePriceChangeAllTextAndLinksMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listDvcBtnM",
            ListDeviceComplexButtonMediumMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "container",
            ContainerMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "list3CDataUsg",
            ListThreeColumnDataUsageMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listDvcBtnS",
            ListDeviceComplexButtonSmallMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "listDvcLnkM",
            ListDeviceComplexLinkMediumMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listDvcLnkS",
            ListDeviceComplexLinkSmallMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "twoLinkView",
            TwoLinkMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "bgImageContainer",
            BgImageContainerMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "list2CDrpDrp1",
            ListTwoColumnDropDownSelectorsMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "externalLink",
            ExternalLinkMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listLVRBAll",
            ListLeftVariableRadioButtonAllTextLinkMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "list3CHBDiv",
            ListThreeColumnPlanDataDividerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listPrgBarThin",
            ListProgressBarThinMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "caretView",
            CaretViewAtomAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listLVImgAll",
            ListLeftVariableIconAllTextLinkMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "tabBar",
            TabBarAtomAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "navigationBar",
            NavigationBarMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "tag",
            TagMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "tags",
            TagsListMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "headerH2",
            HeaderH2NoButtonBodyTextMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listLVNAll",
            ListLeftVariableNumberedListAllTextLinksMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listLVImgBdy",
            ListLeftVariableIconWithRightCaretBodyTextMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "headerH2Btns",
            HeadersH2ButtonsBodyTextMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "headerH2BtnTny",
            HeaderH2TinyButtonBodyTextMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        // "carouselItemILC" is not among the names resolveItemType maps to "carouselItem", so its
        // style type depends on whether its model is a CarouselItemModel.
        atomicDelegateManager.addDelegate(
            "carouselItemILC",
            CarousleItemILCMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "headerH1Btn",
            HeadersH1ButtonMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "headerH1Landing",
            HeadersH1LandingPageHeaderMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "listLVNLBdy",
            ListLeftVariableNumberedListBodyTextMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "headerH2TwoRows",
            HeadersH2PricingTwoRowsMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "orderTracker",
            OrderTrackerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "headerH2CrtBtn",
            HeadersH2CaretLinkMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "headerH2Link",
            HeadersH2LinkMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "textView",
            TextViewAtomAdapterDelegate(atomicFormValidator, isList)
        )
        atomicDelegateManager.addDelegate(
            "headerH1",
            HeadersH1NoButtonBodyTextMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listRVWheel",
            ListRightVariableTotalDataWheelMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "dateDropdownEntryField",
            DateDropDownEntryFieldAtomAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "planNamesLockup",
            LockupsPlanNamesMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "planLockup",
            LockupsPlanSMLXLMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listRVCaretAll",
            ListRightVariableRightCaretAllTextAndLinksMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list3CBillHst",
            ListThreeColumnBillHistoryMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list3CBillChg",
            ListThreeColumnBillChangesMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list3CSpdTst",
            ListThreeColumnSpeedTestMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "list3CBillHisDiv",
            ListThreeColumnBillHistoryDividerMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "arrow",
            ArrowAtomAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "heart",
            HeartAtomAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "notificationXButton",
            NotificationCloseButtonMoleculeAdapterDelegate(isList)
        )
        // "notification", "collapsableNotification" and "pollingNotification" each get a separate
        // NotificationMoleculeAdapterDelegate built with the same isList, so their registrations
        // differ only by key.
        atomicDelegateManager.addDelegate(
            "notification",
            NotificationMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "collapsableNotification",
            NotificationMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "pollingNotification",
            NotificationMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "sectionFooter",
            SectionFooterMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        // Rows with this molecule name are exactly the ones isHeader accepts. They render both as
        // ordinary rows and as the sticky header built by getHeaderLayout.
        atomicDelegateManager.addDelegate(
            "sectionHeader",
            SectionHeaderMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "star",
            StarAtomAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listLVImgRCAll",
            ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "imageButton",
            ImageButtonMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "stars",
            StarsMoleculeAdapterDelegate(isList)
        )
        // Neither "listStarRating" nor "listStoreLocator" appears in resolveItemType's listItem
        // branch, so unless the model is a ListItemModel they get the empty style type.
        atomicDelegateManager.addDelegate(
            "listStarRating",
            ListStarRatingMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "listStoreLocator",
            ListStoreLocatorMoleculeAdapterDelegate(isList)
        )
        atomicDelegateManager.addDelegate(
            "video",
            VideoAtomDelegateAdapter(isList)
        )
        atomicDelegateManager.addDelegate(
            "bgVideoImageContainer",
            BgVideoImageContainerMoleculeAdapterDelegate(isList, atomicFormValidator)
        )
        atomicDelegateManager.addDelegate(
            "multiDropdown",
            MultiItemDropDownEntryFieldAtomAdapterDelegate(isList, atomicFormValidator)
        )

        // The third key that renders through LabelAtomAdapterDelegate with the action callback.
        atomicDelegateManager.addDelegate(
            "swapMDNWithContactNameLabel",
            LabelAtomAdapterDelegate(isList, action)
        )

        // New built-in registrations belong above the updateDelegateList call. If placed after it,
        // the key could already hold a merged global delegate by the time they are added.
        atomicDelegateManager.addDelegate(
            "fios_audioPlayer",
            AudioAtomDelegateAdapter(isList)
        )
        // Merges the global registrations present at this moment. Delegates registered through
        // registerDelegate after this adapter is built are not seen unless updateDelegateList is
        // called again.
        updateDelegateList(isList, atomicFormValidator)
    }

    /**
     * Treats a null list as empty, so RecyclerView never asks for a row while items is null.
     */
    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * RecyclerView binds through the three-argument overload, and this class overrides that one
     * without routing here, so this version runs only when called directly. It styles before
     * binding and passes neither payloads nor execute, so delegates bound this way cannot report
     * list updates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items != null) {
            val delegateModel = items!![position]
            if (delegateModel != null) {
                // resolveItemType chooses which style set applyCommonStyles uses, based on the
                // model's class or its moleculeName.
                holder.itemView.applyCommonStyles(delegateModel, resolveItemType(delegateModel))
            }
        }
        // The manager picks the delegate for this position; a null context or items throws
        // NullPointerException first.
        atomicDelegateManager.onBindViewHolder(context
                ?: throw NullPointerException(), items
                ?: throw NullPointerException(), position, holder, null, null)

        // A recycled holder keeps the listener of its previous row, so rows without an actionModel
        // must clear it and drop clickability explicitly.
        if (items?.get(position)?.actionModel == null) {
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        } else {
            // The listener reads items at tap time, so it reports whatever model is at the
            // holder's current position then, and that item may be null.
            holder.itemView.setOnClickListener {
                // adapterPosition is read when tapped, not when bound. It is NO_POSITION while the
                // row is being removed or a layout is pending, and the tap is then dropped.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClick(items?.get(currentPosition))
                }
            }
            holder.itemView.isClickable = true
        }
        // Marks every bound row as one screen-reader focus unit, whether or not it is clickable.
        ViewCompat.setScreenReaderFocusable(holder.itemView, true)
    }

    /**
     * Attach events go to the manager after the base class has handled them, and the manager
     * decides which delegate reacts.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        atomicDelegateManager.onViewAttachedToWindow(holder)
    }

    /**
     * Detach events follow the same order as attach: base class first, then the manager.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        atomicDelegateManager.onViewDetachedFromWindow(holder)
    }

    /**
     * Scans items from the start and returns the index of the first molecule that is a
     * SelectableListItem with isSelected true, or -1 when none is selected or items is null. For
     * example, with a label at 0, an unselected item at 1 and a selected one at 2, it returns 2;
     * if 1 and 2 were both selected it would return 1. The scan is linear and runs on every
     * single-selection bind and tap.
     */
    fun getSelectedPosition(): Int {
        items?.forEachIndexed { index, delegateModel ->
            if (delegateModel.molecule is SelectableListItem) {
                if ((delegateModel.molecule as SelectableListItem).isSelected) {
                    // forEachIndexed is inline, so this return leaves getSelectedPosition itself
                    // and the scan stops at the first match.
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Lets the view of a selectable row react to a selection change. It finds the holder currently
     * shown at position, takes the first child of that row's adapter_delegate_wrapper_view layout,
     * and calls releaseViews with the row's molecule if that child implements
     * ReleaseSelectableViews. Nothing happens for -1, so callers can pass getSelectedPosition()
     * straight in. Nothing happens either when the row is off-screen, recyclerView is unset or the
     * wrapper is missing.
     */
    fun releaseView(position: Int) {
        if (position != -1) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(position)
            val units = holder?.itemView?.findViewById<LinearLayout>(R.id.adapter_delegate_wrapper_view)
            val child = units?.getChildAt(0)
            if (child is ReleaseSelectableViews) {
                // The molecule is read from items at call time, and a null molecule skips the
                // call.
                items?.get(position)?.molecule?.let { child.releaseViews(it) }
            }
        }
    }

    /**
     * The overload RecyclerView calls on every bind. The manager binds first, with the payloads
     * and the execute callback; then common styles are applied, then clicks are wired according to
     * isSingleCellSelection. Unlike the two-argument version, styles are applied after the
     * delegate has bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        atomicDelegateManager.onBindViewHolder(context
                ?: throw NullPointerException(), items
                ?: throw NullPointerException(), position, holder, payloads, execute)
        if (items != null) {
            val delegateModel = items!![position]
            if (delegateModel != null) {
                holder.itemView.applyCommonStyles(delegateModel, resolveItemType(delegateModel))
            }
        }

        // Each bind that finds no selected row re-enables scrolling, which lifts a lock left by
        // disableScrolling below once the selection has been cleared and a row is rebound.
        if (isSingleCellSelection) {
            if (getSelectedPosition() == -1) {
                (recyclerView?.layoutManager as NoScrollLinearLayoutManager).enableScrolling()
            }
            // The listener uses the position this bind received, and only rows whose molecule is a
            // SelectableListItem respond; onItemClickListener is never called in this mode.
            // Tapping the selected row unselects it, releases its view and unlocks scrolling.
            // Tapping another row first unselects and releases the old selection, then selects the
            // new row, locks scrolling and releases it. For example, with row 2 selected, a tap on
            // row 5 unselects and releases 2, selects 5, disables scrolling and releases 5.
            holder.itemView.setOnClickListener {
                if (items?.get(position)?.molecule is SelectableListItem) {
                    if ((items?.get(position)?.molecule as SelectableListItem).isSelected) {
                        (items?.get(position)?.molecule as SelectableListItem).didUnSelect()
                        // The view is released after didUnSelect, so releaseViews sees the
                        // molecule already unselected.
                        releaseView(position)
                        (recyclerView?.layoutManager as NoScrollLinearLayoutManager).enableScrolling()
                    } else {
                        val selectedPosition = getSelectedPosition()
                        // The previous selection is cleared before the new one is set, so taps
                        // through this listener leave at most one molecule reporting isSelected.
                        if (selectedPosition != -1) {
                            (items?.get(selectedPosition)?.molecule as SelectableListItem).didUnSelect()
                            releaseView(selectedPosition)
                        }
                        (items?.get(position)?.molecule as SelectableListItem).didSelect()
                        (recyclerView?.layoutManager as NoScrollLinearLayoutManager).disableScrolling()
                        // Released after didSelect, so releaseViews sees the newly selected state.
                        releaseView(position)
                    }
                }
            }
        } else {
            // Outside single-cell mode the wiring matches the two-argument overload: rows without
            // an actionModel lose any recycled listener, and others report the model found at the
            // tap-time adapter position.
            if (items?.get(position)?.actionModel == null) {
                holder.itemView.setOnClickListener(null)
                holder.itemView.isClickable = false
            } else {
                holder.itemView.setOnClickListener {
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener?.onItemClick(items?.get(currentPosition))
                    }
                }
                holder.itemView.isClickable = true
            }
            ViewCompat.setScreenReaderFocusable(holder.itemView, true)
        }
    }

    /**
     * The view type comes from the manager, keyed by the name on the row's molecule; a molecule
     * with a null moleculeName throws NullPointerException. Rows with no molecule, or a null items
     * list, are logged and given the view type derived from the "default" key that the init block
     * registers first.
     */
    override fun getItemViewType(position: Int): Int {
        if (items != null) {
            val molecule = items!![position].molecule
            if (molecule != null) {
                return atomicDelegateManager.getItemViewType(molecule.moleculeName
                        ?: throw NullPointerException(),
                        items
                                ?: throw NullPointerException(), position)
            }
        }
        Log.d(TAG, "----------------No delegate found for position $position----------------")
        return "default".hashCode()
    }

    /**
     * The manager maps viewType back to the delegate that inflates the holder; context and items
     * must be non-null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return atomicDelegateManager.onCreateViewHolder(context
                ?: throw NullPointerException(), items
                ?: throw NullPointerException(), parent, viewType)
    }

    // Item type used to pick the common styles applied to a cell
    private fun resolveItemType(delegateModel: DelegateModel): String = when {
        // Class checks come first, so a CarouselItemModel, ListItemModel or StackItemModel gets
        // its type from its class, whatever its moleculeName says.
        delegateModel is CarouselItemModel -> "carouselItem"
        delegateModel is ListItemModel -> "listItem"
        delegateModel is StackItemModel -> "stackItem"
        // Otherwise moleculeName picks the type. The list keys, plus "listItem",
        // "dropdown_list_item" and "accordion_list_item", map to "listItem", five names map to
        // themselves, and any other name or a null name gives an empty string. For example, a
        // plain DelegateModel named "listRVBtn" gets "listItem" and one named "sectionHeader" gets
        // "". This reads moleculeName on the model itself, whereas getItemViewType reads it from
        // the model's molecule.
        delegateModel.moleculeName != null -> {
            when (delegateModel.moleculeName) {
                "listItem", "dropDownListItem", "dropdown_list_item", "accordionListItem", "accordion_list_item",
                "listPrgBarData", "listPrgBarThin", "listDvcBtnM", "listDvcBtnS", "listDvcLnkM", "listDvcLnkS",
                "listLVCB", "listLVCBCustom", "listLVCBBdy", "listLVImg", "listLVImgAll", "listLVImgBdy",
                "listLVImgRCAll", "listLVNAll", "listLVNLBdy", "listLVRBAll", "listLVRBBdy", "listLVRBImg",
                "listRVBtn", "listRVImg", "listRVTgl", "listRVArwAll", "listRVArwBdy", "listRVLine",
                "listRVLink", "listRVCaretAll", "listRVWheel", "list1CTxt", "list1CFWBdy", "list1CTxtDiv1",
                "list1CTxtDiv2", "list1CTxtDiv3", "list2CTxtPrc1", "list2CTxtPrc2", "list2CCmpr1",
                "list2CCmprDiv", "list2CCmprEyebrowDiv", "list2CSbscDiv", "list2CDrpDrp1", "list3CHBDiv",
                "list3CSpdTst", "list3CSpdTstDiv", "list3CDataUsg", "list3CDataUsgDiv", "list3CIntData",
                "list3CIntDataDiv", "list3CBillChg", "list3CBillChgDiv", "list3CBillHst", "list3CBillHisDiv",
                "list4C", "list4CDiv" -> "listItem"
                "stack" -> "stack"
                "footerItem" -> "footerItem"
                "carouselItem" -> "carouselItem"
                "stackItem" -> "stackItem"
                "headerItem" -> "headerItem"
                else -> ""
            }
        }
        else -> ""
    }

    /**
     * Walks backward from itemPosition to the nearest row isHeader accepts. It returns that index,
     * or itemPosition itself when it is a header, or -1 when no header precedes it. For example,
     * with headers at 0 and 4, item 6 checks 6, 5 and 4 and returns 4, while item 3 returns 0;
     * with no header at 0 through 3, item 3 returns -1.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // The local copy shadows the parameter so it can be decremented in place.
        var itemPosition = itemPosition
        while (!isHeader(itemPosition)) {
            --itemPosition

            // The bound check comes right after the decrement, so isHeader is never called with a
            // negative index.
            if (itemPosition < 0) {
                itemPosition = -1
                break
            }
        }
        return itemPosition
    }

    /**
     * Builds a detached header view from scratch on each call. It gets a new holder from the
     * manager and binds it through the delegate for that view type, with empty payloads and no
     * execute callback. It then styles the view and gives it a click handler. The delegate is
     * looked up directly instead of going through the manager's bind, and if none is found for the
     * type the view is returned unbound.
     */
    override fun getHeaderLayout(headerPosition: Int, parent: ViewGroup): View {
        val viewHolder = atomicDelegateManager.onCreateViewHolder(context
                ?: throw NullPointerException(), items
                ?: throw NullPointerException(), parent, getItemViewType(headerPosition))
        atomicDelegateManager.getDelegateForViewType(getItemViewType(headerPosition))?.onBindViewHolder(context
                ?: throw NullPointerException(), items
                ?: throw NullPointerException(), headerPosition, viewHolder, emptyList())
        // Applies the same style resolution as row binding, so the floating header matches the row
        // it copies.
        if (items != null) {
            val delegateModel = items!![headerPosition]
            if (delegateModel != null) {
                viewHolder.itemView.applyCommonStyles(delegateModel, resolveItemType(delegateModel))
            }
        }
        // The header click handler captures headerPosition itself, not a tap-time adapter
        // position, and calls onItemClickListener with that row's model.
        if (items?.get(headerPosition)?.actionModel == null) {
            viewHolder.itemView.setOnClickListener(null)
        } else {
            viewHolder.itemView.setOnClickListener { onItemClickListener?.onItemClick(items?.get(headerPosition)) }
        }
        return viewHolder.itemView
    }

    /**
     * A row is a header when its molecule is named "sectionHeader"; a null items list or a null
     * molecule gives false. When items is set, the index must be in range, because List.get throws
     * otherwise.
     */
    override fun isHeader(itemPosition: Int) = items?.get(itemPosition)?.molecule?.moleculeName == "sectionHeader"

    override fun bindHeaderData(header: View, headerPosition: Int) {
    }

    // Adds the globally registered delegates without overriding the built-in ones
    fun updateDelegateList(isList: Boolean, atomicFormValidator: AtomicFormValidator?) {
        // The global map is walked in insertion order, and a null map adds nothing. Calling this
        // again later merges only keys registered since, using the arguments of that call.
        delegates?.entries?.forEach {
            if (!atomicDelegateManager.delegates.containsKey(it.key)) {
                // A copy of the registered instance goes into the manager, so the isList and
                // validator written here stay with this adapter and do not reach the rows of
                // other adapters built from the same registration.
                val delegate = it.value.copy()
                // The copy's isList and atomicFormValidator are overwritten, so a global delegate
                // always runs with this adapter's values, whatever it held when registered.
                delegate.isList = isList
                delegate.atomicFormValidator = atomicFormValidator
                // Stored straight into the manager's delegates map instead of through addDelegate.
                atomicDelegateManager.delegates[it.key] = delegate
            } else {
                // Keys already present, whether built-in or merged by an earlier call, keep their
                // delegate; only this log line records the skipped registration.
                Log.d(TAG, "----------------Molecule with name: ${it.key} is already registered in AtomicDelegateManager, library will not allow to override default molecule----------------")
            }
        }
    }

    /**
     * Callback for taps on rows and headers that carry an actionModel; in single-cell selection
     * mode, row taps do not reach it.
     */
    open interface OnItemClickListener {
        /**
         * Receives the tapped row's model as found in items at that moment.
         */
        open fun onItemClick(item: DelegateModel?)
    }

    companion object {
        /**
         * Process-wide registry shared by every adapter instance, created lazily by
         * registerDelegate as a LinkedHashMap so merges follow registration order. Each adapter
         * copies entries in updateDelegateList, so later changes here do not reach adapters that
         * already merged. Because it is a public var, it can also be replaced or set back to null.
         */
        var delegates: MutableMap<String, BaseAdapterDelegate<List<DelegateModel>>>? = null
        /**
         * Tag for the debug logs written by getItemViewType and updateDelegateList.
         */
        private val TAG = AtomicDelegateAdapter::class.java.canonicalName

        /**
         * Stores delegateToRegister under moleculeName, replacing any earlier registration of that
         * name. It only affects adapters built afterwards, or ones that call updateDelegateList
         * again. A name that matches a built-in key is kept here but never merged, since the
         * built-in wins.
         */
        fun registerDelegate(moleculeName: String, delegateToRegister: BaseAdapterDelegate<List<DelegateModel>>) {
            // The map is created on first registration, so delegates stays null until then and
            // updateDelegateList merges nothing.
            if (delegates == null) {
                delegates = LinkedHashMap()
            }
            delegates?.put(moleculeName, delegateToRegister)
        }

        /**
         * Removes moleculeName from the global registry only; adapters that already merged a copy
         * keep it. A missing name or a null registry is ignored.
         */
        fun unregisterDelegates(moleculeName: String) {
            delegates?.remove(moleculeName)
        }
    }
}
