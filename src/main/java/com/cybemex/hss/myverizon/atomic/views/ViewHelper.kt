/*
 * Keeps one registry for the whole process that maps string keys to ViewSupplier factories, plus
 * helpers for the views those factories build. A caller passes a key to getView, which looks up
 * the supplier, builds a new view for the given Context and, if the result is a FormView, attaches
 * the form validator. The init block fills the registry once, and the register and unregister
 * methods change it afterwards. The updateLiveData methods use isViewChildOfContainer to find
 * which activity and fragments contain an event's view, then push the event into each one's
 * AtomicViewModel.
 */
package com.cybemex.hss.myverizon.atomic.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.BgImageContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.BgVideoImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.UnOrderedListMoleculeModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.AtomicViewModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ArrowAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.AudioAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.BarsCarouselIndicatorAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.CaretViewAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.CheckboxAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.CheckboxLabelMoleculeView
import com.cybemex.hss.myverizon.atomic.views.atoms.DateDropDownEntryFieldAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.DigitTextFieldAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.DropDownAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.EditTextAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.HeartAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.MultiColorProgressBarAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.MultiItemDropDownEntryFieldAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.NavigationImageButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.NavigationLabelButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.NumericalCarouselIndicatorAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ProgressBarAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.RadioButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.StarAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.TabBarAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.TabLayoutAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.TextViewAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.ToggleAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.VideoAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.WebViewAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.WheelAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.AccordionListItemMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ActionDetailWithImageMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.BgImageContainerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.BgImageHeadlineBodyButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.BgVideoImageMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.BiometricLabelToggleMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.CaretLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.CarouselItemILCMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.CarouselMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ContainerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.CornerLabelsMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.DoughnutChartMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.DropDownListItemMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.DynamicHeadlineBodyToggleMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ExternalLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.EyebrowHeadlineBodyLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.FooterMoleculeContainerView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderH2NoButtonsBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderH2TinyButtonBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderMoleculeContainerView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderWithBtnMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderWithImageMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH1ButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH1LandingPageHeaderMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH1NoButtonsBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH2ButtonsBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH2CaretLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH2LinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH2PricingTwoRowsMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyCaretLinkImageMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyToggleMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ImageButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ImageHeadlineBodyMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.LabelToggleMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.LeftRightLabelMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.LeftRightMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListDeviceComplexButtonMediumMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListDeviceComplexButtonSmallMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListDeviceComplexLinkMediumMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListDeviceComplexLinkSmallMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListFourColumnDataUsageDividerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListFourColumnDataUsageListItemMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVarIconWithRightCaretMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableCheckboxBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableCheckboxTextLinkCustomMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableCheckboxTextLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableIconAllTextLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableIconWithRightCaretBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableNumberedListAllTextLinksMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableNumberedListBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableRadioButtonAllTextLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableRadioButtonAndPaymentMethodMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableRadioButtonBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListOneColumnFullWidthTextAllTextLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListOneColumnFullWidthTextBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListOneColumnFullWidthTextDividerSubsectionMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListOneColumnTextWithWhitespaceDividerShortMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListOneColumnTextWithWhitespaceDividerTallMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListProgressBarDataMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListProgressBarThinMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableButtonAllTextAndLinksMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableImgMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariablePriceChangeAllTextAndLinksMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariablePriceChangeBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableRightCaretAllTextAndLinksMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableTextLinkAllTextAndLinksMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableToggleAllTextLinksMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableTotalDataMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListRightVariableTotalDataWheelMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListStarRatingMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListStoreLocatorMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnBillChangesDividerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnBillChangesMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnBillHistoryDividerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnBillHistoryMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnDataUsageDividerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnDataUsageMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnInternationalDataDividerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnInternationalDataListItemMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnPlanDataDividerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnSpeedTestDividerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnSpeedTestMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnCompareChangesDividerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnCompareChangesEyebrowDividerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnCompareChangesMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnDropDownSelectorsMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnPriceDescriptionMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnPriceDetailsMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnSubsectionDividerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.LockupsPlanNamesMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.LockupsPlanSMLXLMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.NavigationBarMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.NotificationCloseButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.NotificationMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.NumberedListMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.OrderTrackerMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.RadioBoxesMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.RadioButtonLabelMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.RadioSwatchesMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.ScrollingMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.SectionFooterMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.SectionHeaderMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.StarsMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.TagMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.TagsListMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.TwoButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.TwoLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.molecules.UnOrderedListMoleculeView
import com.cybemex.hss.myverizon.atomic.views.organisms.StackView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProviders

/**
 * Holds no instance state. Every member lives in the companion object or is a nested supplier
 * class, so all callers share a single registry.
 */
class ViewHelper {
    companion object {
        /**
         * Log tag for the debug messages below. It is taken from the class's simpleName, so it
         * changes if the class is renamed.
         */
        val TAG: String = ViewHelper::class.java.simpleName

        /**
         * Backing registry from key to supplier. It is a plain HashMap with no locking of its own,
         * so a second put for the same key replaces the first supplier, and a lookup with a null
         * key just finds nothing.
         */
        private val viewSuppliers = HashMap<String, ViewSupplier<out View>>()
        /**
         * Returns the same map object, not a copy. Writes made through viewMap, as the register
         * methods do, therefore change the registry that every later getView reads.
         */
        val viewMap: HashMap<String, ViewSupplier<out View>>
            get() = viewSuppliers

        /**
         * Runs once, the first time the companion is touched, so every built-in key is present
         * before any getView or register call. Each key gets its own supplier instance. If a key
         * were assigned twice here, the later line would win without any message.
         */
        init {

            // The same supplier class is registered again near the end under a second key, so both
            // keys produce identical LabelAtomView instances.
            viewSuppliers["label"] = LabelAtomViewSupplier()
            viewSuppliers["button"] = ButtonAtomViewSupplier()
            viewSuppliers["textField"] = EditTextAtomViewSupplier()
            viewSuppliers["textView"] = TextViewAtomViewSupplier()
            viewSuppliers["checkboxLabel"] = CheckboxLabelMoleculeViewSupplier()
            viewSuppliers["radioButton"] = RadioButtonAtomViewSupplier()
            viewSuppliers["header"] = HeaderMoleculeContainerViewSupplier()
            viewSuppliers["footer"] = FooterMoleculeContainerViewSupplier()
            viewSuppliers["twoButtonView"] = TwoButtonMoleculeViewSupplier()
            viewSuppliers["toggle"] = ToggleAtomViewSupplier()
            viewSuppliers["progressBar"] = ProgressBarAtomViewSupplier()
            viewSuppliers["webview"] = WebviewAtomViewSupplier()
            viewSuppliers["cornerLabels"] = CornerLabelsMoleculeViewSupplier()
            viewSuppliers["headerWithBtn"] = HeaderWithBtnMoleculeViewSupplier()
            viewSuppliers["headerWithImage"] = HeaderWithImageMoleculeViewSupplier()
            // stack and horizontalMolecule use different supplier classes that build the same
            // StackView type with the same full-width, wrap-height sizing.
            viewSuppliers["stack"] = StackViewSupplier()
            viewSuppliers["line"] = LineAtomViewSupplier()
            viewSuppliers["arrow"] = ArrowAtomViewSupplier()
            viewSuppliers["image"] = ImageAtomViewSupplier()
            viewSuppliers["imageHeadlineBody"] = ImageHeadlineBodyMoleculeViewSupplier()
            viewSuppliers["labelToggle"] = LabelToggleMoleculeViewSupplier()
            viewSuppliers["leftRightLabelView"] = LeftRightLabelMoleculeViewSupplier()
            viewSuppliers["headlineBody"] = HeadlineBodyMoleculeViewSupplier()
            viewSuppliers["headlineBodyButton"] = HeadlineBodyButtonMoleculeViewSupplier()
            viewSuppliers["horizontalMolecule"] = HorizontalMoleculeViewSupplier()
            viewSuppliers["carousel"] = CarouselMoleculeViewSupplier()
            viewSuppliers["actionDetailWithImage"] = ActionDetailWithImageMoleculeViewSupplier()
            // link has its own supplier class, but it inflates the same label layout as label, so
            // a view looked up as a link is a LabelAtomView.
            viewSuppliers["link"] = LinkAtomViewSupplier()
            viewSuppliers["scroller"] = ScrollingMoleculeViewSupplier()
            viewSuppliers["digitTextField"] = DigitTextFieldAtomViewSupplier()
            viewSuppliers["dropDown"] = DropDownAtomViewSupplier()
            viewSuppliers["tabLayout"] = TabLayoutAtomViewSupplier()
            viewSuppliers["multiProgressBar"] = MultiColorProgressBarAtomViewSupplier()
            viewSuppliers["biometricLabelToggle"] = BiometricLabelToggleMoleculeViewSupplier()
            viewSuppliers["dropDownListItem"] = DropDownListItemMoleculeViewSupplier()
            viewSuppliers["leftRightMolecule"] = LeftRightMoleculeViewSupplier()
            viewSuppliers["headlineBodyToggle"] = HeadlineBodyToggleMoleculeViewSupplier()
            viewSuppliers["dynamicHeadlineBodyToggle"] = DynamicHeadlineBodyToggleMoleculeViewSupplier()
            viewSuppliers["checkbox"] = CheckBoxAtomViewSupplier()
            viewSuppliers["numberedList"] = NumberedListMoleculeViewSupplier()
            viewSuppliers["unOrderedList"] = UnOrderedListMoleculeViewSupplier()
            viewSuppliers["headlineBodyCaretLinkImage"] = HeadlineBodyCaretLinkImageMoleculeViewSupplier()
            viewSuppliers["radioButtonLabel"] = RadioButtonLabelMoleculeViewSupplier()
            viewSuppliers["caretLink"] = CaretLinkMoleculeViewSupplier()
            viewSuppliers["accordionListItem"] = AccordionListItemMoleculeViewSupplier()
            viewSuppliers["listLVImg"] = ListLeftVarIconWithRightCaretMoleculeViewSupplier()
            viewSuppliers["listRVImg"] = ListRightVariableImgMoleculeViewSupplier()
            viewSuppliers["eyebrowHeadlineBodyLink"] = EyebrowHeadlineBodyLinkMoleculeViewSupplier()
            viewSuppliers["listLVCB"] = ListLeftVariableCheckboxTextLinkMoleculeViewSupplier()
            viewSuppliers["list1CTxt"] = ListOneColumnFullWidthTextAllTextLinkMoleculeViewSupplier()
            viewSuppliers["listPrgBarData"] = ListProgressBarDataMoleculeViewSupplier()

            viewSuppliers["listLVRBImg"] = ListLeftVariableRadioButtonAndPaymentMethodMoleculeViewSupplier()
            viewSuppliers["list4CDiv"] = ListFourColumnDataUsageDividerMoleculeViewSupplier()
            viewSuppliers["list2CCmpr1"] = ListTwoColumnCompareChangesMoleculeViewSupplier()
            viewSuppliers["listRVTgl"] = ListRightVariableToggleAllTextLinksMoleculeViewSupplier()
            viewSuppliers["list2CTxtPrc2"] = ListTwoColumnPriceDetailsMoleculeViewSupplier()
            viewSuppliers["list2CTxtPrc1"] = ListTwoColumnPriceDescriptionMoleculeViewSupplier()
            viewSuppliers["list1CTxtDiv3"] = ListOneColumnFullWidthTextDividerSubsectionMoleculeViewSupplier()
            viewSuppliers["list2CCmprEyebrowDiv"] = ListTwoColumnCompareChangesEyebrowDividerMoleculeViewSupplier()
            viewSuppliers["listLVCBCustom"] = ListLeftVariableCheckboxTextLinkCustomMoleculeViewSupplier()
            viewSuppliers["list1CFWBdy"] = ListOneColumnFullWidthTextBodyTextMoleculeViewSupplier()
            viewSuppliers["listRVLink"] = ListRightVariableTextLinkAllTextLinksMoleculeViewSupplier()
            viewSuppliers["list1CTxtDiv1"] = ListOneColumnTextWithWhitespaceDividerShortMoleculeViewSupplier()
            viewSuppliers["list2CCmprDiv"] = ListTwoColumnCompareChangesDividerMoleculeViewSupplier()
            viewSuppliers["listRVBtn"] = ListRightVariableButtonAllTextAndLinksMoleculeViewSupplier()
            viewSuppliers["list1CTxtDiv2"] = ListOneColumnTextWithWhitespaceDividerTallMoleculeViewSupplier()
            viewSuppliers["listRVLine"] = ListRightVariableTotalDataMoleculeViewSupplier()
            viewSuppliers["list4C"] = ListFourColumnDataUsageListItemMoleculeViewSupplier()
            viewSuppliers["list3CBillChgDiv"] = ListThreeColumnBillChangesDividerMoleculeViewSupplier()
            viewSuppliers["list3CDataUsgDiv"] = ListThreeColumnDataUsageDividerMoleculeViewSupplier()
            viewSuppliers["list3CSpdTstDiv"] = ListThreeColumnSpeedTestDividerMoleculeViewSupplier()
            viewSuppliers["list2CSbscDiv"] = ListTwoColumnSubsectionDividerMoleculeViewSupplier()
            viewSuppliers["bgImageHeadlineBodyButton"] = BgImageHeadlineBodyButtonMoleculeViewSupplier()
            viewSuppliers["listLVRBBdy"] = ListLeftVariableRadioButtonBodyTextMoleculeViewSupplier()

            viewSuppliers["wheel"] = WheelAtomViewSupplier()
            viewSuppliers["doughnutChart"] = DoughnutChartMoleculeViewSupplier()
            viewSuppliers["headlineBodyLink"] = HeadlineBodyLinkMoleculeViewSupplier()
            viewSuppliers["radioBoxes"] = RadioBoxesMoleculeViewSupplier()

            viewSuppliers["list3CIntData"] = ListThreeColumnInternationalDataListItemMoleculeViewSupplier()
            viewSuppliers["list3CIntDataDiv"] = ListThreeColumnInternationalDataDividerMoleculeViewSupplier()
            viewSuppliers["radioSwatches"] = RadioSwatchesMoleculeViewSupplier()
            viewSuppliers["listLVCBBdy"] = ListLeftVariableCheckboxBodyTextMoleculeViewSupplier()
            viewSuppliers["listRVArwBdy"] = ListRightVariablePriceChangeBodyTextMoleculeViewSupplier()
            viewSuppliers["listRVArwAll"] = ListRightVariablePriceChangeAllTextAndLinksMoleculeViewSupplier()
            viewSuppliers["listDvcBtnM"] = ListDeviceComplexButtonMediumMoleculeViewSupplier()
            viewSuppliers["container"] = ContainerMoleculeViewSupplier()
            viewSuppliers["list3CDataUsg"] = ListThreeColumnDataUsageMoleculeViewSupplier()
            viewSuppliers["listDvcBtnS"] = ListDeviceComplexButtonSmallMoleculeViewSupplier()
            viewSuppliers["listDvcLnkM"] = ListDeviceComplexLinkMediumMoleculeViewSupplier()
            viewSuppliers["listDvcLnkS"] = ListDeviceComplexLinkSmallMoleculeViewSupplier()
            viewSuppliers["twoLinkView"] = TwoLinkMoleculeViewSupplier()
            viewSuppliers["bgImageContainer"] = BgImageContainerMoleculeViewSupplier()
            viewSuppliers["list2CDrpDrp1"] = ListTwoColumnDropDownSelectorMoleculeViewSupplier()
            viewSuppliers["numericCarouselIndicator"] = NumericalCarouselIndicatorAtomViewSupplier()
            viewSuppliers["barsCarouselIndicator"] = BarsCarouselIndicatorAtomViewSupplier()
            viewSuppliers["externalLink"] = ExternalLinkMoleculeViewSupplier()

            viewSuppliers["listLVRBAll"] = ListLeftVariableRadioButtonAllTextLinkMoleculeViewSupplier()
            viewSuppliers["list3CHBDiv"] = ListThreeColumnPlanDataDividerMoleculeViewSupplier()
            viewSuppliers["listPrgBarThin"] = ListProgressBarThinMoleculeViewSupplier()
            viewSuppliers["caretView"] = CaretViewAtomViewSupplier()
            viewSuppliers["listLVImgAll"] = ListLeftVariableIconAllTextLinkMoleculeViewSupplier()
            viewSuppliers["tabBar"] = TabBarAtomViewSupplier()
            viewSuppliers["navigationImageButton"] = NavigationImageButtonAtomViewSupplier()
            viewSuppliers["navigationBar"] = NavigationBarMoleculeViewSupplier()
            viewSuppliers["navigationLabelButton"] = NavigationLabelButtonAtomViewSupplier()
            viewSuppliers["tag"] = TagMoleculeViewSupplier()
            viewSuppliers["tags"] = TagListsMoleculeViewSupplier()
            viewSuppliers["headerH2"] = HeaderH2NoButtonsBodyTextMoleculeViewSupplier()
            viewSuppliers["listLVNAll"] = ListLeftVariableNumberedListAllTextLinksMoleculeViewSupplier()
            viewSuppliers["listLVImgBdy"] = ListLeftVariableIconWithRightCaretBodyTextMoleculeViewSupplier()
            viewSuppliers["headerH2Btns"] = HeadersH2ButtonsBodyTextMoleculeViewSupplier()
            viewSuppliers["headerH2BtnTny"] = HeaderH2TinyButtonBodyTextMoleculeViewSupplier()
            viewSuppliers["carouselItemILC"] = CarouselItemIlcMoleculeViewSupplier()
            viewSuppliers["headerH1Btn"] = HeadersH1ButtonMoleculeViewSupplier()
            viewSuppliers["headerH1Landing"] = HeadersH1LandingPageHeaderMoleculeViewSupplier()
            viewSuppliers["listLVNLBdy"] = ListLeftVariableNumberedListBodyTextMoleculeViewSupplier()
            viewSuppliers["headerH2TwoRows"] = HeadersH2PricingTwoRowsMoleculeViewSupplier()
            viewSuppliers["orderTracker"] = OrderTrackerMoleculeViewSupplier()
            viewSuppliers["headerH2CrtBtn"] = HeadersH2CaretLinkMoleculeViewSupplier()
            viewSuppliers["headerH2Link"] = HeadersH2LinkMoleculeViewSupplier()
            viewSuppliers["headerH1"] = HeadersH1NoButtonsBodyTextMoleculeViewSupplier()
            viewSuppliers["listRVWheel"] = ListRightVariableTotalDataWheelMoleculeViewSupplier()
            viewSuppliers["dateDropdownEntryField"] = DateDropDownEntryFieldAtomViewSupplier()
            viewSuppliers["planNamesLockup"] = LockupsPlanNamesMoleculeViewSupplier()
            viewSuppliers["planLockup"] = LockupsPlanSMLXLMoleculeViewSupplier()
            viewSuppliers["listRVCaretAll"] = ListRightVariableRightCaretAllTextAndLinksMoleculeViewSupplier()
            viewSuppliers["list3CBillHst"] = ListThreeColumnBillHistoryMoleculeViewSupplier()
            viewSuppliers["list3CBillChg"] = ListThreeColumnBillChangesMoleculeViewSupplier()
            viewSuppliers["list3CSpdTst"] = ListThreeColumnSpeedTestMoleculeViewSupplier()
            viewSuppliers["list3CBillHisDiv"] = ListThreeColumnBillHistoryDividerMoleculeViewSupplier()
            viewSuppliers["heart"] = HeartAtomViewSupplier()
            viewSuppliers["notificationXButton"] = NotificationCloseButtonMoleculeViewSupplier()
            viewSuppliers["notification"] = NotificationMoleculeViewSupplier()
            viewSuppliers["sectionFooter"] = SectionFooterMoleculeViewSupplier()
            viewSuppliers["sectionHeader"] = SectionHeaderMoleculeViewSupplier()
            viewSuppliers["star"] = StarAtomViewSupplier()
            viewSuppliers["listLVImgRCAll"] = ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeViewSupplier()
            viewSuppliers["stars"] = StarsMoleculeViewSupplier()
            viewSuppliers["listStarRating"] = ListStarRatingMoleculeViewSupplier()
            viewSuppliers["imageButton"] = ImageButtonMoleculeViewSupplier()
            viewSuppliers["listStoreLocator"] = ListStoreLocatorMoleculeViewSupplier()
            viewSuppliers["video"] = VideoAtomViewSupplier()
            viewSuppliers["bgVideoImageContainer"] = BgVideoImageMoleculeSupplier()
            viewSuppliers["multiDropdown"] = MultiItemDownEntryFieldAtomViewSupplier()
            // A second LabelAtomViewSupplier instance. At lookup time this key differs from label
            // only by its name; the view it yields is built the same way.
            viewSuppliers["swapMDNWithContactNameLabel"] = LabelAtomViewSupplier()
            // The audio player key is the only built-in key that contains an underscore. HashMap
            // compares keys exactly and case-sensitively, so a lookup must spell it exactly as
            // written here.
            viewSuppliers["fios_audioPlayer"] = AudioAtomViewSupplier()
        }

        /**
         * Returns a new view for moleculeName, or null when the name is null or unregistered or
         * the supplier throws. Each call builds a fresh instance, so two lookups of the same key
         * never share a view. Example: getView("toggle", ctx, validator) inflates a ToggleAtomView
         * and passes it the validator only if that class is a FormView.
         */
        fun getView(moleculeName: String?, context: Context, atomicFormValidator: AtomicFormValidator? = null): View? {
            var view: View? = null
            try {
                // HashMap accepts a null key, so a null moleculeName yields a null supplier
                // instead of throwing.
                val supplier = viewMap[moleculeName]
                if (supplier != null) {
                    // The inflating suppliers cast the layout root, for example to ButtonAtomView,
                    // and throw if the root has another type. The catch below turns that failure
                    // into a null result for getView callers.
                    view = supplier.get(context)
                    // Only FormView results receive the validator; views of any other type ignore
                    // it. A null validator leaves whatever value the FormView already holds.
                    if (atomicFormValidator != null && view is FormView) {
                        (view).atomicFormValidator = atomicFormValidator
                    }
                }
            } catch (e: Exception) {
                // Failures are logged at debug level and swallowed, so callers must handle a null
                // view. Only the exception message is logged, not the stack trace.
                Log.d(TAG, "Got exception during getView ${e.message}")
            }
            // Null if supplier.get threw. If the exception came after the view was built, the
            // built view is returned anyway.
            return view
        }

        /**
         * Adds a supplier only when the key is new, so the first registration of a name wins,
         * built-ins included; this method cannot replace label or any other existing entry. A
         * duplicate is logged and dropped. Example: registering the same name twice with different
         * suppliers keeps the first supplier.
         */
        fun registerViewSupplier(name: String, viewSupplier: ViewSupplier<out View>) {
            if (!viewMap.containsKey(name)) {
                viewMap[name] = viewSupplier
            } else {
                Log.d(TAG, "----------------ViewSupplier with name: $name is already registered----------------")
            }
        }

        /**
         * Removes the key if it is present; an absent key is a no-op. Built-in keys can be removed
         * too, and getView then returns null for them until that name is registered again.
         */
        fun unregisterViewSupplier(name: String) {
            viewMap.remove(name)
        }

        /**
         * Bulk variant with the opposite rule to registerViewSupplier. Every entry is written with
         * a plain set, so any existing key, built-in or not, is overwritten by the incoming
         * supplier.
         */
        fun registerViewSuppliers(viewMap: Map<String, ViewSupplier<out View>>) {
            // An empty map changes nothing; the loop below would have the same effect, so this
            // only returns early.
            if (viewMap.isEmpty()) {
                return
            }

            viewMap.forEach {
                // this.viewMap is the companion's registry. The bare name viewMap inside this
                // method refers to the parameter, which shadows it.
                this.viewMap[it.key] = it.value
            }
        }

        /**
         * Calls applyStyle when the view implements StyleApplier and does nothing otherwise. The
         * generic argument is erased at run time, so the check only tests for StyleApplier itself.
         * A view declared for a narrower model type still receives the BaseModel passed here.
         */
        fun applyStyles(view: View, model: BaseModel) {
            (view as? StyleApplier<BaseModel>)?.applyStyle(model)
        }

        /**
         * Depth-first search for requiredChild anywhere below viewGroup, at any depth; a null
         * argument gives false. The container is never compared with itself, so passing the same
         * view twice gives false. Example: for content > LinearLayout > button, the loop recurses
         * into LinearLayout, finds the button at index 0 and returns true through both levels.
         */
        fun isViewChildOfContainer(viewGroup: ViewGroup?, requiredChild: View?): Boolean {
            if (viewGroup == null || requiredChild == null) return false
            for (i in 0 until viewGroup.childCount) {
                val childView = viewGroup.getChildAt(i)
                // Nested groups are searched before the child itself is compared. This order
                // decides which branch returns first but not whether the result is true.
                if (childView is ViewGroup) {
                    if (isViewChildOfContainer(childView, requiredChild)) {
                        return true
                    }
                }
                if (childView == requiredChild) {
                    return true
                }
            }
            return false
        }

        /**
         * Walks the whole tree under view and adds every LifecycleObserver it finds to lifecycle.
         * Children are visited before their parent, so nested observers are added first. A null
         * view does nothing. Calling this again on the same tree passes the same observers to
         * addObserver again.
         */
        fun registerLifeCyclerObserverViews(view: View?, lifecycle: Lifecycle) {
            if (view != null) {
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) {
                        registerLifeCyclerObserverViews(view.getChildAt(i), lifecycle)
                    }
                }

                // Only views of type LifecycleObserver are passed on. Every other view is visited only so that
                // its children can be reached.
                if (view is LifecycleObserver) {
                    lifecycle.addObserver(view)
                }
            }
        }

        /**
         * Sends a click event to the AtomicViewModel of each owner whose view tree contains the
         * clicked view: the activity (through its content root), each added top-level fragment and
         * each added nested fragment. More than one owner can match: with activity A hosting
         * fragment F, which hosts child C, a view inside C reaches A, F and C. This uses setValue,
         * so it must run on the main thread.
         */
        fun updateLiveData(context: Context, liveDataObject: ClickLiveDataObject) {
            // Any other Context type, such as an application context, makes the whole call a
            // no-op.
            if (context is FragmentActivity) {
                // An event with no view cannot be found in any tree, so it is dropped.
                val view = liveDataObject.view ?: return
                // android.R.id.content holds the activity's content, so this search also finds
                // views of fragments placed inside that content.
                var rootView: ViewGroup? = context.findViewById<ViewGroup>(android.R.id.content)
                if (isViewChildOfContainer(rootView, view)) {
                    // ViewModelProviders creates the AtomicViewModel the first time this owner
                    // asks and returns the same instance afterwards, so existing observers of this
                    // owner receive the value.
                    ViewModelProviders.of(context).get(AtomicViewModel::class.java).clickLiveData.value = liveDataObject
                }
                // Lists only the activity's direct fragments. Deeper fragments are reached through
                // dispatchToFragments below.
                context.supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment.isAdded) {
                        // fragment.view is null before the fragment creates its view and after it
                        // is destroyed. The cast then gives null, and isViewChildOfContainer
                        // returns false.
                        rootView = fragment.view as? ViewGroup
                        if (isViewChildOfContainer(rootView, view)) {
                            ViewModelProviders.of(fragment).get(AtomicViewModel::class.java).clickLiveData.value = liveDataObject
                        }
                        // Walks the nested child fragments and sets the value for the one holding the view
                        fun dispatchToFragments(fragmentManager: FragmentManager) {
                            // Recurses through childFragmentManager at each level, so fragments
                            // nested at any depth are checked. rootView is the outer var and is
                            // overwritten at each visit.
                            fragmentManager.fragments.forEach { child ->
                                if (child.isAdded) {
                                    rootView = child.view as? ViewGroup
                                    if (isViewChildOfContainer(rootView, view)) {
                                        ViewModelProviders.of(child).get(AtomicViewModel::class.java).clickLiveData.value = liveDataObject
                                    }
                                    // Descends whether or not this child matched, so every added
                                    // descendant fragment is checked.
                                    dispatchToFragments(child.childFragmentManager)
                                }
                            }
                        }
                        if (fragment.isAdded) {
                            // Starts the nested walk from this top-level fragment's own child
                            // manager.
                            dispatchToFragments(fragment.childFragmentManager)
                        }
                    }
                }
            }
        }

        /**
         * The same owner search as the click variant, but the event goes into
         * checkedChangedLiveData. This also uses setValue, so it must be called on the main
         * thread.
         */
        fun updateLiveData(context: Context, checkedChangedLiveDataObject: CheckedChangedLiveDataObject) {
            if (context is FragmentActivity) {
                // A checked-change event without a view is dropped, just as a click without one
                // is.
                val view = checkedChangedLiveDataObject.view ?: return
                var rootView: ViewGroup? = context.findViewById<ViewGroup>(android.R.id.content)
                if (isViewChildOfContainer(rootView, view)) {
                    // checkedChangedLiveData is a separate LiveData from clickLiveData, so
                    // observers of one never see the other's events.
                    ViewModelProviders.of(context).get(AtomicViewModel::class.java).checkedChangedLiveData.value = checkedChangedLiveDataObject
                }
                context.supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment.isAdded) {
                        rootView = fragment.view as? ViewGroup
                        if (isViewChildOfContainer(rootView, view)) {
                            // Each matching fragment gets the event as well as the activity, so an
                            // observer on both owners sees it twice.
                            ViewModelProviders.of(fragment).get(AtomicViewModel::class.java).checkedChangedLiveData.value = checkedChangedLiveDataObject
                        }
                        // Walks the nested child fragments and sets the value for the one holding the view
                        fun dispatchToFragments(fragmentManager: FragmentManager) {
                            fragmentManager.fragments.forEach { child ->
                                if (child.isAdded) {
                                    rootView = child.view as? ViewGroup
                                    if (isViewChildOfContainer(rootView, view)) {
                                        // Nested fragments are matched with the same containment
                                        // test applied to their own root view.
                                        ViewModelProviders.of(child).get(AtomicViewModel::class.java).checkedChangedLiveData.value = checkedChangedLiveDataObject
                                    }
                                    dispatchToFragments(child.childFragmentManager)
                                }
                            }
                        }
                        if (fragment.isAdded) {
                            dispatchToFragments(fragment.childFragmentManager)
                        }
                    }
                }
            }
        }

        /**
         * Click variant that uses postValue instead of setValue. postValue may be called from any
         * thread and queues the update to the main thread. If several posts arrive before that
         * dispatch, observers see only the last value.
         */
        fun updateWebViewLiveData(context: Context, liveDataObject: ClickLiveDataObject) {
            if (context is FragmentActivity) {
                val view = liveDataObject.view ?: return
                var rootView: ViewGroup? = context.findViewById<ViewGroup>(android.R.id.content)
                if (isViewChildOfContainer(rootView, view)) {
                    // postValue returns at once and the value reaches observers later, so code
                    // right after this call cannot assume it has been delivered.
                    ViewModelProviders.of(context).get(AtomicViewModel::class.java).clickLiveData.postValue(liveDataObject)
                }
                context.supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment.isAdded) {
                        rootView = fragment.view as? ViewGroup
                        if (isViewChildOfContainer(rootView, view)) {
                            // Fragment owners are queued the same way as the activity, so their
                            // observers also run later on the main thread.
                            ViewModelProviders.of(fragment).get(AtomicViewModel::class.java).clickLiveData.postValue(liveDataObject)
                        }
                        // Walks the nested child fragments and posts the value for the one holding the view
                        fun dispatchToFragments(fragmentManager: FragmentManager) {
                            fragmentManager.fragments.forEach { child ->
                                if (child.isAdded) {
                                    rootView = child.view as? ViewGroup
                                    if (isViewChildOfContainer(rootView, view)) {
                                        // Nested fragments receive the posted value under the same
                                        // containment rule.
                                        ViewModelProviders.of(child).get(AtomicViewModel::class.java).clickLiveData.postValue(liveDataObject)
                                    }
                                    dispatchToFragments(child.childFragmentManager)
                                }
                            }
                        }
                        if (fragment.isAdded) {
                            dispatchToFragments(fragment.childFragmentManager)
                        }
                    }
                }
            }
        }

        /**
         * Sets hero to 0 on defaultLabelAtomModel only when no model in labelArrayList already has
         * a hero value. Example: with labels (hero null, hero 2), the loop finds 2 and returns,
         * leaving the default untouched. With (hero null, null) or no labels at all, the default
         * gets 0. A null default model is skipped.
         */
        fun assignHeroFromLabelAtomModels(defaultLabelAtomModel: LabelAtomModel?, vararg labelArrayList: LabelAtomModel?) {
            labelArrayList.forEach {
                // Null entries in the vararg are allowed and count as having no hero.
                if (it?.hero != null) {
                    // A non-local return from the forEach lambda. It leaves the whole method, so
                    // the assignment below is skipped.
                    return
                }
            }

            defaultLabelAtomModel?.hero = 0
        }

        /**
         * Sets the top padding of the first VISIBLE child to 0. INVISIBLE and GONE children are
         * skipped, and an empty container or one with no visible child is left unchanged.
         */
        fun removeFirstViewTopPadding(container: ViewGroup) {
            for (i in 0 until container.childCount) {
                val view = container.getChildAt(i)
                if (view.visibility == View.VISIBLE) {
                    // Relative padding keeps start and end as they were, so right-to-left layouts
                    // keep their sides; only the top value changes.
                    view.setPaddingRelative(view.paddingStart, 0, view.paddingEnd, view.paddingBottom)
                    break
                }
            }
        }

        /**
         * Sets the top margin of the first VISIBLE child to 0, skipping INVISIBLE and GONE
         * children. The loop stops at that child even if it has no margin params, so later
         * children are never touched.
         */
        fun removeFirstViewTopMargin(container: ViewGroup) {
            for (i in 0 until container.childCount) {
                val view = container.getChildAt(i)
                // Views built by the suppliers carry plain ViewGroup.LayoutParams, so the cast
                // below gives null unless a parent has replaced them with margin params. The field
                // is written in place, so the change shows at the next layout pass.
                if (view.visibility == View.VISIBLE) {
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
                    break
                }
            }
        }

        /**
         * Fades fadeIn from 0 to 1 and fadeOut from its current alpha to 0, both over duration
         * milliseconds and started together. fadeIn becomes visible at once; fadeOut becomes GONE
         * only when its animation ends.
         */
        fun crossFadeViews(fadeIn: View, fadeOut: View, duration: Long) {
            // Alpha must be 0 before the view is made VISIBLE; otherwise it would show at full
            // opacity for a frame before the fade starts.
            fadeIn.alpha = 0f
            fadeIn.visibility = View.VISIBLE

            // animate() returns the same animator for a view each time, and a listener set on it
            // stays attached. Passing null removes one left over from an earlier fade-out of this
            // view, which would otherwise set it GONE when this fade-in ends.
            fadeIn.animate()
                    .alpha(1f)
                    .setDuration(duration).setListener(null)

            // fadeOut keeps alpha 0 after it is hidden. Showing it again needs its alpha reset,
            // which happens when it is later passed as fadeIn.
            fadeOut.animate()
                    .alpha(0f)
                    .setDuration(duration)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // GONE also removes the view's space from layout, so siblings can take
                            // its place once the fade-out is over.
                            fadeOut.visibility = View.GONE
                        }
                    })
        }
    }

    /**
     * Factory contract behind every registry entry: get builds a view for the given Context. The
     * operator modifier lets callers write supplier[context] as well as supplier.get(context).
     * Registry entries are typed ViewSupplier<out View>, so a supplier of any View subtype fits.
     */
    interface ViewSupplier<T> {
        /**
         * Every built-in implementation below returns a new instance on each call, and getView
         * passes that instance straight to its caller.
         */
        operator fun get(context: Context): T
    }

    /**
     * Supplier for label and for the second label key. It inflates the label layout and wraps
     * content in both directions. The override narrows the return type from View to LabelAtomView,
     * which Kotlin allows, so direct callers get the concrete type.
     */
    class LabelAtomViewSupplier : ViewSupplier<View> {

        override fun get(context: Context): LabelAtomView {
            val layoutId = R.layout.label_atom_view
            // Inflating with a null root means the layout's own layout_width and layout_height are
            // not turned into params, which is why explicit params follow. Called directly,
            // outside getView, a wrong root type throws ClassCastException here to the caller.
            val layoutView = LayoutInflater.from(context).inflate(layoutId, null) as LabelAtomView
            // These are base ViewGroup.LayoutParams. A parent that needs its own params type has
            // to convert or replace them when the view is added.
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for button. It inflates button_atom_view and wraps content both ways, so the button
     * is only as large as what it shows.
     */
    class ButtonAtomViewSupplier : ViewSupplier<View> {

        override fun get(context: Context): ButtonAtomView {
            // Inflation and the cast happen in one expression, so no view escapes this method with
            // an unchecked type.
            val layoutView = LayoutInflater.from(context).inflate(R.layout.button_atom_view, null) as ButtonAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for textField. It is inflated and, unlike the button, fills the parent's width
     * while its height follows content.
     */
    class EditTextAtomViewSupplier : ViewSupplier<View> {

        override fun get(context: Context): EditTextAtomView {
            val layoutId = R.layout.edit_text_atom_view
            val layoutView = LayoutInflater.from(context).inflate(layoutId, null) as EditTextAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for textView. It is inflated with full parent width and content height, the same
     * sizing as textField.
     */
    class TextViewAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): TextViewAtomView {
            val layoutId = R.layout.text_view_atom_view
            val layoutView = LayoutInflater.from(context).inflate(layoutId, null) as TextViewAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for checkbox. It inflates check_box_atom_view, whose root must be a
     * CheckboxAtomView, and wraps content in both directions.
     */
    class CheckBoxAtomViewSupplier : ViewSupplier<View> {

        override fun get(context: Context): CheckboxAtomView {
            val layoutId = R.layout.check_box_atom_view
            val layoutView = LayoutInflater.from(context).inflate(layoutId, null) as CheckboxAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for radioButton. It is inflated from radio_button_atom_view and sized to wrap
     * content both ways.
     */
    class RadioButtonAtomViewSupplier : ViewSupplier<View> {

        override fun get(context: Context): RadioButtonAtomView {
            val layoutId = R.layout.radio_button_atom_view
            val layoutView = LayoutInflater.from(context).inflate(layoutId, null) as RadioButtonAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for webview. The view is built by its Context constructor rather than inflated, so
     * no XML attributes apply, and the wrap-content params below are its only size hints.
     */
    class WebviewAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): WebViewAtomView {
            val layoutView = WebViewAtomView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for header. It constructs HeaderMoleculeContainerView in code with full parent
     * width and height that follows its content.
     */
    class HeaderMoleculeContainerViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeaderMoleculeContainerView {
            val layoutView = HeaderMoleculeContainerView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for footer. Construction and sizing match the header supplier; the type is
     * FooterMoleculeContainerView.
     */
    class FooterMoleculeContainerViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): FooterMoleculeContainerView {
            val layoutView = FooterMoleculeContainerView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for twoButtonView. It builds the molecule in code with match-parent width and
     * wrap-content height.
     */
    class TwoButtonMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): TwoButtonMoleculeView {
            val layoutView = TwoButtonMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for toggle. It is inflated from toggle_atom_view and wraps content, so the toggle
     * takes only its own size in a row.
     */
    class ToggleAtomViewSupplier : ViewSupplier<View> {

        override fun get(context: Context): ToggleAtomView {
            val layoutId = R.layout.toggle_atom_view
            val layoutView = LayoutInflater.from(context).inflate(layoutId, null) as ToggleAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for progressBar. It is inflated and spans the parent's width, with height set by
     * the layout's content.
     */
    class ProgressBarAtomViewSupplier : ViewSupplier<View> {

        override fun get(context: Context): ProgressBarAtomView {
            val layoutId = R.layout.progress_bar_atom_view
            val layoutView = LayoutInflater.from(context).inflate(layoutId, null) as ProgressBarAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for cornerLabels. It is constructed in code and stretched to the parent's width.
     */
    class CornerLabelsMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): CornerLabelsMoleculeView {
            val layoutView = CornerLabelsMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headerWithBtn. It is constructed in code with full width and content height,
     * the same sizing as the other header containers.
     */
    class HeaderWithBtnMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeaderWithBtnMoleculeView {
            val layoutView = HeaderWithBtnMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headerWithImage. It follows the same pattern: a one-argument constructor,
     * match-parent width and wrap-content height.
     */
    class HeaderWithImageMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeaderWithImageMoleculeView {
            val layoutView = HeaderWithImageMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for stack. It returns a StackView filling the parent's width, and the
     * horizontalMolecule supplier builds the same thing.
     */
    class StackViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): StackView {
            val layoutView = StackView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for image. It is constructed in code and wraps content both ways, so its size comes
     * from whatever it later displays.
     */
    class ImageAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ImageAtomView {
            val layoutView = ImageAtomView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for line. It is constructed in code and spans the parent's full width, with height
     * taken from the view itself.
     */
    class LineAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): LineAtomView {
            val layoutView = LineAtomView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for arrow. It inflates arrow_atom_view, casts the root to ArrowAtomView and wraps
     * content.
     */
    class ArrowAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ArrowAtomView {
            val layoutView = LayoutInflater.from(context).inflate(R.layout.arrow_atom_view, null) as ArrowAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for caretView. It is the only supplier in this class whose height matches the
     * parent, so the caret stretches vertically while its width wraps content.
     */
    class CaretViewAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): CaretViewAtomView {
            val layoutView = LayoutInflater.from(context).inflate(R.layout.caret_view_atom_view, null) as CaretViewAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            return layoutView
        }
    }

    /**
     * Supplier for imageHeadlineBody. It is constructed in code with parent width and content
     * height.
     */
    class ImageHeadlineBodyMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ImageHeadlineBodyMoleculeView {
            val layoutView = ImageHeadlineBodyMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for labelToggle. It is built in code and fills the width, with height following its
     * content.
     */
    class LabelToggleMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): LabelToggleMoleculeView {
            val layoutView = LabelToggleMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for leftRightLabelView. It is constructed directly with match-parent width and
     * wrap-content height.
     */
    class LeftRightLabelMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): LeftRightLabelMoleculeView {
            val layoutView = LeftRightLabelMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headlineBody. Unlike most molecules here it wraps its width as well, so it is
     * only as wide as its content unless a parent changes the params.
     */
    class HeadlineBodyMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadlineBodyMoleculeView {
            val layoutView = HeadlineBodyMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headlineBodyButton. Like headlineBody it wraps content in both directions.
     */
    class HeadlineBodyButtonMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadlineBodyButtonMoleculeView {
            val layoutView = HeadlineBodyButtonMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for horizontalMolecule. The body is identical to StackViewSupplier, so the two keys
     * produce the same kind of StackView with the same sizing.
     */
    class HorizontalMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): StackView {
            val layoutView = StackView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for carousel. It is constructed in code and spans the parent's width with content
     * height.
     */
    class CarouselMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): CarouselMoleculeView {
            val layoutView = CarouselMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for actionDetailWithImage. It is built in code with full width and wrap-content
     * height.
     */
    class ActionDetailWithImageMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ActionDetailWithImageMoleculeView {
            val layoutView = ActionDetailWithImageMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for link. It inflates the same label_atom_view as LabelAtomViewSupplier and returns
     * a LabelAtomView with the same wrap-content sizing.
     */
    class LinkAtomViewSupplier : ViewSupplier<View> {

        override fun get(context: Context): LabelAtomView {
            val layoutId = R.layout.label_atom_view
            val layoutView = LayoutInflater.from(context).inflate(layoutId, null) as LabelAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for scroller. It creates the scrolling molecule in code, fills the width and lets
     * height follow content.
     */
    class ScrollingMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ScrollingMoleculeView {
            val layoutView = ScrollingMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for digitTextField. It is constructed in code and wraps content both ways.
     */
    class DigitTextFieldAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): DigitTextFieldAtomView {
            val layoutView = DigitTextFieldAtomView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for dropDown. It is built in code and stretched to the parent's width.
     */
    class DropDownAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): DropDownAtomView {
            val layoutView = DropDownAtomView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for tabLayout. It is constructed directly with full width and content height.
     */
    class TabLayoutAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): TabLayoutAtomView {
            val layoutView = TabLayoutAtomView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for multiProgressBar. It is built in code and spans the parent's width, like the
     * single-color progressBar.
     */
    class MultiColorProgressBarAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): MultiColorProgressBarAtomView {
            val layoutView = MultiColorProgressBarAtomView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for biometricLabelToggle. It is constructed in code with full width and
     * wrap-content height.
     */
    class BiometricLabelToggleMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): BiometricLabelToggleMoleculeView {
            val layoutView = BiometricLabelToggleMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for dropDownListItem. It is constructed directly and fills the row's width.
     */
    class DropDownListItemMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): DropDownListItemMoleculeView {
            val layoutView = DropDownListItemMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for leftRightMolecule. It is built in code with match-parent width so both sides
     * share the full row.
     */
    class LeftRightMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): LeftRightMoleculeView {
            val layoutView = LeftRightMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headlineBodyToggle. It fixes the view's type parameter to
     * HeadlineBodyToggleMoleculeModel. The registry only sees View, so the parameter matters only
     * to callers holding this supplier directly.
     */
    class HeadlineBodyToggleMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadlineBodyToggleMoleculeView<HeadlineBodyToggleMoleculeModel> {
            val layoutView = HeadlineBodyToggleMoleculeView<HeadlineBodyToggleMoleculeModel>(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for dynamicHeadlineBodyToggle. It is a non-generic view built in code with full
     * width and content height.
     */
    class DynamicHeadlineBodyToggleMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): DynamicHeadlineBodyToggleMoleculeView {
            val layoutView = DynamicHeadlineBodyToggleMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for checkboxLabel. It is constructed in code and wraps content in both directions.
     */
    class CheckboxLabelMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): CheckboxLabelMoleculeView {
            val layoutView = CheckboxLabelMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for radioButtonLabel. The declared return type stays View, so even a direct caller
     * must cast to reach RadioButtonLabelMoleculeView members.
     */
    class RadioButtonLabelMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): View {
            val layoutView = RadioButtonLabelMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for numberedList. It is built in code with full width and content height.
     */
    class NumberedListMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): NumberedListMoleculeView {
            val layoutView = NumberedListMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for unOrderedList. It binds the view's type parameter to UnOrderedListMoleculeModel
     * and sizes it to the parent's width.
     */
    class UnOrderedListMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): UnOrderedListMoleculeView<UnOrderedListMoleculeModel> {
            val layoutView = UnOrderedListMoleculeView<UnOrderedListMoleculeModel>(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for caretLink. It is constructed in code and wraps content both ways, like the
     * other link-style views.
     */
    class CaretLinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): CaretLinkMoleculeView {
            val layoutView = CaretLinkMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headlineBodyCaretLinkImage. It is built in code and stretched to full width
     * with content height.
     */
    class HeadlineBodyCaretLinkImageMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadlineBodyCaretLinkImageMoleculeView {
            val layoutView = HeadlineBodyCaretLinkImageMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for accordionListItem. It is constructed directly with match-parent width and
     * wrap-content height.
     */
    class AccordionListItemMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): AccordionListItemMoleculeView {
            val layoutView = AccordionListItemMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listLVImg. It returns ListLeftVarIconWithRightCaretMoleculeView with full width
     * and content height.
     */
    class ListLeftVarIconWithRightCaretMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVarIconWithRightCaretMoleculeView {
            val layoutView = ListLeftVarIconWithRightCaretMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listRVImg. It is constructed in code and spans the row.
     */
    class ListRightVariableImgMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListRightVariableImgMoleculeView {
            val layoutView = ListRightVariableImgMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for eyebrowHeadlineBodyLink. Unlike the list rows it wraps its width, so it is only
     * as wide as its longest content.
     */
    class EyebrowHeadlineBodyLinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): EyebrowHeadlineBodyLinkMoleculeView {
            val layoutView = EyebrowHeadlineBodyLinkMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listLVCB. It builds the checkbox-and-link list row in code with full width.
     */
    class ListLeftVariableCheckboxTextLinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableCheckboxTextLinkMoleculeView {
            val layoutView = ListLeftVariableCheckboxTextLinkMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listLVCBCustom. It is a separate view class from listLVCB but has the same
     * construction and sizing.
     */
    class ListLeftVariableCheckboxTextLinkCustomMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableCheckboxTextLinkCustomMoleculeView {
            val layoutView = ListLeftVariableCheckboxTextLinkCustomMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for list1CTxt. It is constructed directly and fills the parent's width.
     */
    class ListOneColumnFullWidthTextAllTextLinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListOneColumnFullWidthTextAllTextLinkMoleculeView {
            val layoutView = ListOneColumnFullWidthTextAllTextLinkMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listPrgBarData. It is built in code with full width and content height.
     */
    class ListProgressBarDataMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListProgressBarDataMoleculeView {
            val layoutView = ListProgressBarDataMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for listLVRBImg. It returns
     * ListLeftVariableRadioButtonAndPaymentMethodMoleculeView, constructed in code and stretched
     * to the row's width.
     */
    class ListLeftVariableRadioButtonAndPaymentMethodMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableRadioButtonAndPaymentMethodMoleculeView {
            val layoutView = ListLeftVariableRadioButtonAndPaymentMethodMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for list4CDiv. It is constructed directly with full width and wrap-content height.
     */
    class ListFourColumnDataUsageDividerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListFourColumnDataUsageDividerMoleculeView {
            val layoutView = ListFourColumnDataUsageDividerMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for list2CCmpr1. It is built in code and spans the parent's width.
     */
    class ListTwoColumnCompareChangesMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListTwoColumnCompareChangesMoleculeView {
            val layoutView = ListTwoColumnCompareChangesMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for listRVTgl. It is constructed in code with match-parent width and wrap-content
     * height.
     */
    class ListRightVariableToggleAllTextLinksMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListRightVariableToggleAllTextLinksMoleculeView {
            val layoutView = ListRightVariableToggleAllTextLinksMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for list2CTxtPrc2. It returns the price-details row, with full width and content
     * height.
     */
    class ListTwoColumnPriceDetailsMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListTwoColumnPriceDetailsMoleculeView {
            val layoutView = ListTwoColumnPriceDetailsMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for list2CTxtPrc1. It returns the price-description row; sizing matches
     * list2CTxtPrc2.
     */
    class ListTwoColumnPriceDescriptionMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListTwoColumnPriceDescriptionMoleculeView {
            val layoutView = ListTwoColumnPriceDescriptionMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }




    /**
     * Supplier for list1CTxtDiv3. It is constructed directly and stretched to full width.
     */
    class ListOneColumnFullWidthTextDividerSubsectionMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListOneColumnFullWidthTextDividerSubsectionMoleculeView {
            val layoutView = ListOneColumnFullWidthTextDividerSubsectionMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for list2CCmprEyebrowDiv. It is built in code with parent width and content height.
     */
    class ListTwoColumnCompareChangesEyebrowDividerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListTwoColumnCompareChangesEyebrowDividerMoleculeView {
            val layoutView = ListTwoColumnCompareChangesEyebrowDividerMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }



    /**
     * Supplier for list1CFWBdy. It is constructed in code and fills the row.
     */
    class ListOneColumnFullWidthTextBodyTextMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListOneColumnFullWidthTextBodyTextMoleculeView {
            val layoutView = ListOneColumnFullWidthTextBodyTextMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listRVLink. The class name says TextLinks but the view it returns is
     * ListRightVariableTextLinkAllTextAndLinksMoleculeView.
     */
    class ListRightVariableTextLinkAllTextLinksMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListRightVariableTextLinkAllTextAndLinksMoleculeView {
            val layoutView = ListRightVariableTextLinkAllTextAndLinksMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for list1CTxtDiv1. It is constructed directly with full width and wrap-content
     * height.
     */
    class ListOneColumnTextWithWhitespaceDividerShortMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListOneColumnTextWithWhitespaceDividerShortMoleculeView {
            val layoutView = ListOneColumnTextWithWhitespaceDividerShortMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for list2CCmprDiv. It is built in code and spans the parent.
     */
    class ListTwoColumnCompareChangesDividerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListTwoColumnCompareChangesDividerMoleculeView {
            val layoutView = ListTwoColumnCompareChangesDividerMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listRVBtn. It is constructed in code with match-parent width.
     */
    class ListRightVariableButtonAllTextAndLinksMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListRightVariableButtonAllTextAndLinksMoleculeView {
            val layoutView = ListRightVariableButtonAllTextAndLinksMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for list1CTxtDiv2. It has the same pattern as list1CTxtDiv1 but a different view
     * class.
     */
    class ListOneColumnTextWithWhitespaceDividerTallMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListOneColumnTextWithWhitespaceDividerTallMoleculeView {
            val layoutView = ListOneColumnTextWithWhitespaceDividerTallMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for listRVLine. The key differs from the class name; it builds
     * ListRightVariableTotalDataMoleculeView with full width.
     */
    class ListRightVariableTotalDataMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListRightVariableTotalDataMoleculeView {
            val layoutView = ListRightVariableTotalDataMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for list4C. It is constructed in code and stretched to the row's width.
     */
    class ListFourColumnDataUsageListItemMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListFourColumnDataUsageListItemMoleculeView {
            val layoutView = ListFourColumnDataUsageListItemMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for list3CDataUsgDiv. It is built directly with parent width and content height.
     */
    class ListThreeColumnDataUsageDividerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnDataUsageDividerMoleculeView {
            val layoutView = ListThreeColumnDataUsageDividerMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for list3CSpdTstDiv. It is constructed in code with full width.
     */
    class ListThreeColumnSpeedTestDividerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnSpeedTestDividerMoleculeView {
            val layoutView = ListThreeColumnSpeedTestDividerMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for list3CBillChgDiv. It is constructed directly and spans the parent.
     */
    class ListThreeColumnBillChangesDividerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnBillChangesDividerMoleculeView {
            val layoutView = ListThreeColumnBillChangesDividerMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for list2CSbscDiv. It is built in code with match-parent width and wrap-content
     * height.
     */
    class ListTwoColumnSubsectionDividerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListTwoColumnSubsectionDividerMoleculeView {
            val layoutView = ListTwoColumnSubsectionDividerMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for bgImageHeadlineBodyButton. It is constructed in code and fills the width.
     */
    class BgImageHeadlineBodyButtonMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): BgImageHeadlineBodyButtonMoleculeView {
            val layoutView = BgImageHeadlineBodyButtonMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listLVRBBdy. It is constructed directly with full width and content height.
     */
    class ListLeftVariableRadioButtonBodyTextMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableRadioButtonBodyTextMoleculeView {
            val layoutView = ListLeftVariableRadioButtonBodyTextMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for wheel. It returns plain View, so callers must cast to reach WheelAtomView
     * members, and it wraps content in both directions.
     */
    class WheelAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): View {
            val layoutView = WheelAtomView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for doughnutChart. It is built in code and spans the parent's width, with height
     * following content.
     */
    class DoughnutChartMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): DoughnutChartMoleculeView {
            val layoutView = DoughnutChartMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headlineBodyLink. It wraps content both ways, like headlineBody.
     */
    class HeadlineBodyLinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadlineBodyLinkMoleculeView {
            val layoutView = HeadlineBodyLinkMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }



    /**
     * Supplier for radioBoxes. It inflates radio_boxes_molecule_view rather than constructing the
     * view, and returns View although the cast has already checked for RadioBoxesMoleculeView.
     */
    class RadioBoxesMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): View {
            val layoutId = R.layout.radio_boxes_molecule_view
            // A null root drops the layout's own size attributes, so the params set next are the
            // view's only sizing.
            val layoutView = LayoutInflater.from(context).inflate(layoutId, null) as  RadioBoxesMoleculeView
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for list3CIntData. It is constructed in code with full width and content height.
     */
    class ListThreeColumnInternationalDataListItemMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnInternationalDataListItemMoleculeView {
            val layoutView = ListThreeColumnInternationalDataListItemMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for list3CIntDataDiv. It is built directly and stretched to the row.
     */
    class ListThreeColumnInternationalDataDividerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnInternationalDataDividerMoleculeView {
            val layoutView = ListThreeColumnInternationalDataDividerMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for radioSwatches. It inflates radio_swatches_molecule_view_layout. Called through
     * getView, a wrong root type turns into a null view instead of an exception.
     */
    class RadioSwatchesMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): RadioSwatchesMoleculeView {
            val layoutId = R.layout.radio_swatches_molecule_view_layout
            val layoutView = LayoutInflater.from(context).inflate(layoutId, null) as  RadioSwatchesMoleculeView
            layoutView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listLVCBBdy. It is constructed in code with match-parent width.
     */
    class ListLeftVariableCheckboxBodyTextMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableCheckboxBodyTextMoleculeView {
            val layoutView = ListLeftVariableCheckboxBodyTextMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for listRVArwBdy. It is built directly, filling the width with content height.
     */
    class ListRightVariablePriceChangeBodyTextMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListRightVariablePriceChangeBodyTextMoleculeView {
            val layoutView = ListRightVariablePriceChangeBodyTextMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listRVArwAll. It has the same construction and sizing as listRVArwBdy, for the
     * all-text-and-links variant.
     */
    class ListRightVariablePriceChangeAllTextAndLinksMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListRightVariablePriceChangeAllTextAndLinksMoleculeView {
            val layoutView = ListRightVariablePriceChangeAllTextAndLinksMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for listDvcBtnM. It is constructed in code with full width.
     */
    class ListDeviceComplexButtonMediumMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListDeviceComplexButtonMediumMoleculeView {
            val layoutView = ListDeviceComplexButtonMediumMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for container. It binds ContainerMoleculeView to ContainerMoleculeModel and spans
     * the parent's width.
     */
    class ContainerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ContainerMoleculeView<ContainerMoleculeModel> {
            val layoutView = ContainerMoleculeView<ContainerMoleculeModel>(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for bgImageContainer. It is a generic view fixed to BgImageContainerMoleculeModel,
     * with full width and content height.
     */
    class BgImageContainerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): BgImageContainerMoleculeView<BgImageContainerMoleculeModel> {
            val layoutView = BgImageContainerMoleculeView<BgImageContainerMoleculeModel>(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for list3CDataUsg. It is constructed directly and fills the row.
     */
    class ListThreeColumnDataUsageMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnDataUsageMoleculeView {
            val layoutView = ListThreeColumnDataUsageMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for listDvcBtnS. It is the small counterpart of listDvcBtnM, with the same sizing.
     */
    class ListDeviceComplexButtonSmallMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListDeviceComplexButtonSmallMoleculeView {
            val layoutView = ListDeviceComplexButtonSmallMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for listDvcLnkM. It is built in code with match-parent width.
     */
    class ListDeviceComplexLinkMediumMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListDeviceComplexLinkMediumMoleculeView {
            val layoutView = ListDeviceComplexLinkMediumMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for listDvcLnkS. It is constructed directly with the same full-width sizing as
     * listDvcLnkM.
     */
    class ListDeviceComplexLinkSmallMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListDeviceComplexLinkSmallMoleculeView {
            val layoutView = ListDeviceComplexLinkSmallMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for twoLinkView. It is constructed in code and stretched to the parent's width.
     */
    class TwoLinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): TwoLinkMoleculeView {
            val layoutView = TwoLinkMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for list2CDrpDrp1. The class name is singular but the view it builds is
     * ListTwoColumnDropDownSelectorsMoleculeView.
     */
    class ListTwoColumnDropDownSelectorMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListTwoColumnDropDownSelectorsMoleculeView {
            val layoutView = ListTwoColumnDropDownSelectorsMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for numericCarouselIndicator. It is constructed in code and wraps content, so its
     * size follows what it shows.
     */
    class NumericalCarouselIndicatorAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): NumericalCarouselIndicatorAtomView {
            val layoutView = NumericalCarouselIndicatorAtomView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for barsCarouselIndicator. It also wraps content both ways, like the numeric
     * indicator.
     */
    class BarsCarouselIndicatorAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): BarsCarouselIndicatorAtomView {
            val layoutView = BarsCarouselIndicatorAtomView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for externalLink. It is built in code and sized to wrap content in both directions.
     */
    class ExternalLinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ExternalLinkMoleculeView {
            val layoutView = ExternalLinkMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for listLVRBAll. It is constructed directly with full width and content height.
     */
    class ListLeftVariableRadioButtonAllTextLinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableRadioButtonAllTextLinkMoleculeView {
            val layoutView = ListLeftVariableRadioButtonAllTextLinkMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for listPrgBarThin. It is built in code and spans the parent's width.
     */
    class ListProgressBarThinMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListProgressBarThinMoleculeView {
            val layoutView = ListProgressBarThinMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headerH2. It is constructed in code with match-parent width and wrap-content
     * height.
     */
    class HeaderH2NoButtonsBodyTextMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeaderH2NoButtonsBodyTextMoleculeView {
            val layoutView = HeaderH2NoButtonsBodyTextMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for list3CHBDiv. The key differs from the class name; it builds
     * ListThreeColumnPlanDataDividerMoleculeView with full width.
     */
    class ListThreeColumnPlanDataDividerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnPlanDataDividerMoleculeView {
            val layoutView = ListThreeColumnPlanDataDividerMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }


    /**
     * Supplier for listLVImgAll. It is constructed directly and fills the row.
     */
    class ListLeftVariableIconAllTextLinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableIconAllTextLinkMoleculeView {
            val layoutView = ListLeftVariableIconAllTextLinkMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for tabBar. It inflates tab_bar_atom_view and, unlike the other inflated navigation
     * atoms, fills the parent's width.
     */
    class TabBarAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): TabBarAtomView {
            val layoutView = LayoutInflater.from(context).inflate(R.layout.tab_bar_atom_view,null) as TabBarAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for navigationImageButton. It inflates its layout and wraps content, so the button
     * keeps its own size inside a bar.
     */
    class NavigationImageButtonAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): NavigationImageButtonAtomView {
            val layoutView = LayoutInflater.from(context).inflate(R.layout.navigation_image_button_atom_view,null) as NavigationImageButtonAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for navigationBar. It is constructed in code and stretched across the parent's
     * width.
     */
    class NavigationBarMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): NavigationBarMoleculeView {
            val navigationBarMoleculeView = NavigationBarMoleculeView(context)
            navigationBarMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return navigationBarMoleculeView
        }
    }

    /**
     * Supplier for tag. A single tag wraps its content in both directions.
     */
    class TagMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): TagMoleculeView {
            val tagMoleculeView = TagMoleculeView(context)
            tagMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return tagMoleculeView
        }
    }

    /**
     * Supplier for tags. It returns TagsListMoleculeView, which unlike a single tag spans the
     * parent's width.
     */
    class TagListsMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): TagsListMoleculeView {
            val tagMoleculeView = TagsListMoleculeView(context)
            tagMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return tagMoleculeView
        }
    }

    /**
     * Supplier for listLVNAll. It is constructed in code with full width and content height.
     */
    class ListLeftVariableNumberedListAllTextLinksMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableNumberedListAllTextLinksMoleculeView {
            val listLeftVariableNumberedListAllTextLinksMoleculeView = ListLeftVariableNumberedListAllTextLinksMoleculeView(context)
            listLeftVariableNumberedListAllTextLinksMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return listLeftVariableNumberedListAllTextLinksMoleculeView
        }
    }

    /**
     * Supplier for listLVImgBdy. It is built directly and fills the row.
     */
    class ListLeftVariableIconWithRightCaretBodyTextMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableIconWithRightCaretBodyTextMoleculeView {
            val listLeftVariableIconWithRightCaretBodyTextMoleculeView = ListLeftVariableIconWithRightCaretBodyTextMoleculeView(context)
            listLeftVariableIconWithRightCaretBodyTextMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return listLeftVariableIconWithRightCaretBodyTextMoleculeView
        }
    }

    /**
     * Supplier for navigationLabelButton. It inflates navigation_label_button_atom_view and wraps
     * content, like navigationImageButton.
     */
    class NavigationLabelButtonAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): NavigationLabelButtonAtomView {
            val layoutView = LayoutInflater.from(context).inflate(R.layout.navigation_label_button_atom_view,null) as NavigationLabelButtonAtomView
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for headerH2Btns. It is constructed in code with match-parent width.
     */
    class HeadersH2ButtonsBodyTextMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadersH2ButtonsBodyTextMoleculeView {
            val layoutView = HeadersH2ButtonsBodyTextMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headerH2BtnTny. It is built directly with full width and content height.
     */
    class HeaderH2TinyButtonBodyTextMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeaderH2TinyButtonBodyTextMoleculeView {
            val layoutView = HeaderH2TinyButtonBodyTextMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for carouselItemILC. It wraps content in both directions rather than filling the
     * parent.
     */
    class CarouselItemIlcMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): CarouselItemILCMoleculeView {
            val layoutView = CarouselItemILCMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headerH1Btn. It is constructed in code and stretched to full width.
     */
    class HeadersH1ButtonMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadersH1ButtonMoleculeView {
            val layoutView = HeadersH1ButtonMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }

    /**
     * Supplier for headerH1Landing. It is built directly with match-parent width and wrap-content
     * height.
     */
    class HeadersH1LandingPageHeaderMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadersH1LandingPageHeaderMoleculeView {
            val layoutView = HeadersH1LandingPageHeaderMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for listLVNLBdy. It is constructed in code and fills the row.
     */
    class ListLeftVariableNumberedListBodyTextMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableNumberedListBodyTextMoleculeView {
            val layoutView = ListLeftVariableNumberedListBodyTextMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for headerH2TwoRows. It is built directly with full width.
     */
    class HeadersH2PricingTwoRowsMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadersH2PricingTwoRowsMoleculeView {
            val layoutView = HeadersH2PricingTwoRowsMoleculeView(context)
            layoutView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return layoutView
        }
    }
    /**
     * Supplier for orderTracker. It returns plain View and wraps content both ways, unlike most
     * molecules here, which fill the width.
     */
    class OrderTrackerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): View {
            val orderTrackerMolecule = OrderTrackerMoleculeView(context)
            orderTrackerMolecule.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return orderTrackerMolecule
        }
    }
    /**
     * Supplier for headerH2CrtBtn. It builds HeadersH2CaretLinkMoleculeView in code with full
     * width.
     */
    class HeadersH2CaretLinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadersH2CaretLinkMoleculeView {
            val caretLinkMolecule = HeadersH2CaretLinkMoleculeView(context)
            caretLinkMolecule.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return caretLinkMolecule
        }
    }

    /**
     * Supplier for headerH2Link. It is constructed directly with match-parent width and content
     * height.
     */
    class HeadersH2LinkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadersH2LinkMoleculeView {
            val caretLinkMolecule = HeadersH2LinkMoleculeView(context)
            caretLinkMolecule.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return caretLinkMolecule
        }
    }
    /**
     * Supplier for headerH1. It is built in code and spans the parent.
     */
    class HeadersH1NoButtonsBodyTextMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeadersH1NoButtonsBodyTextMoleculeView {
            val headerBodyText = HeadersH1NoButtonsBodyTextMoleculeView(context)
            headerBodyText.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return headerBodyText
        }
    }
    /**
     * Supplier for listRVWheel. It is constructed directly with full width and wrap-content
     * height.
     */
    class ListRightVariableTotalDataWheelMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListRightVariableTotalDataWheelMoleculeView {
            val listMoleculeView = ListRightVariableTotalDataWheelMoleculeView(context)
            listMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return listMoleculeView
        }
    }
    /**
     * Supplier for dateDropdownEntryField. It is constructed in code rather than inflated, and
     * fills the parent's width.
     */
    class DateDropDownEntryFieldAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): DateDropDownEntryFieldAtomView {
            val dateDropDownEntryFieldAtomView = DateDropDownEntryFieldAtomView(context)
            dateDropDownEntryFieldAtomView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return dateDropDownEntryFieldAtomView
        }
    }

    /**
     * Supplier for planNamesLockup. It is built directly with match-parent width.
     */
    class LockupsPlanNamesMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): LockupsPlanNamesMoleculeView {
            val planNamesMolecule = LockupsPlanNamesMoleculeView(context)
            planNamesMolecule.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return planNamesMolecule
        }
    }

    /**
     * Supplier for planLockup. It is constructed in code with full width and content height.
     */
    class LockupsPlanSMLXLMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): LockupsPlanSMLXLMoleculeView {
            val lockupsPlanSMLXLMoleculeView = LockupsPlanSMLXLMoleculeView(context)
            lockupsPlanSMLXLMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return lockupsPlanSMLXLMoleculeView
        }
    }
    /**
     * Supplier for listRVCaretAll. It is built directly and stretched across the row.
     */
    class ListRightVariableRightCaretAllTextAndLinksMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListRightVariableRightCaretAllTextAndLinksMoleculeView {
            val listRightVariableRightCaretAllTextAndLinksMoleculeView = ListRightVariableRightCaretAllTextAndLinksMoleculeView(context)
            listRightVariableRightCaretAllTextAndLinksMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return listRightVariableRightCaretAllTextAndLinksMoleculeView
        }
    }
    /**
     * Supplier for list3CBillChg. It is constructed in code with full width.
     */
    class ListThreeColumnBillChangesMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnBillChangesMoleculeView {
            val listThreeColumnBillChangesMoleculeView = ListThreeColumnBillChangesMoleculeView(context)
            listThreeColumnBillChangesMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return listThreeColumnBillChangesMoleculeView
        }
    }
    /**
     * Supplier for list3CBillHst. It is built directly with match-parent width and wrap-content
     * height.
     */
    class ListThreeColumnBillHistoryMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnBillHistoryMoleculeView {
            val listThreeColumnBillHistoryMoleculeView = ListThreeColumnBillHistoryMoleculeView(context)
            listThreeColumnBillHistoryMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return listThreeColumnBillHistoryMoleculeView
        }
    }




    /**
     * Supplier for list3CBillHisDiv. It is constructed in code and fills the row.
     */
    class ListThreeColumnBillHistoryDividerMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnBillHistoryDividerMoleculeView {
            val listThreeColumnBillHistoryDividerView = ListThreeColumnBillHistoryDividerMoleculeView(context)
            listThreeColumnBillHistoryDividerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return listThreeColumnBillHistoryDividerView
        }
    }

    /**
     * Supplier for list3CSpdTst. It is built directly with full width.
     */
    class ListThreeColumnSpeedTestMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListThreeColumnSpeedTestMoleculeView {
            val listThreeColumnSpeedTestMoleculeView = ListThreeColumnSpeedTestMoleculeView(context)
            listThreeColumnSpeedTestMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return listThreeColumnSpeedTestMoleculeView
        }
    }

    /**
     * Supplier for heart. It is constructed in code and wraps content in both directions.
     */
    class HeartAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): HeartAtomView {
            val heartAtomView = HeartAtomView(context)
            heartAtomView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return heartAtomView
        }
    }
    /**
     * Supplier for notificationXButton. It is built in code and kept to its own size with
     * wrap-content params.
     */
    class NotificationCloseButtonMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): NotificationCloseButtonMoleculeView {
            val notificationCloseButtonMoleculeView = NotificationCloseButtonMoleculeView(context)
            notificationCloseButtonMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return notificationCloseButtonMoleculeView
        }
    }

    /**
     * Supplier for notification. Unlike its close button, it spans the parent's width.
     */
    class NotificationMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): NotificationMoleculeView {
            val notificationMolecule = NotificationMoleculeView(context)
            notificationMolecule.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return notificationMolecule
        }
    }

    /**
     * Supplier for sectionFooter. It is constructed directly with full width and content height.
     */
    class SectionFooterMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): SectionFooterMoleculeView {
            val sectionFooterMoleculeView = SectionFooterMoleculeView(context)
            sectionFooterMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return sectionFooterMoleculeView
        }
    }
    /**
     * Supplier for sectionHeader. It is built in code with the same sizing as sectionFooter.
     */
    class SectionHeaderMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): SectionHeaderMoleculeView {
            val sectionHeaderMoleculeView = SectionHeaderMoleculeView(context)
            sectionHeaderMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return sectionHeaderMoleculeView
        }
    }
    /**
     * Supplier for star. A single star wraps its content both ways.
     */
    class StarAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): StarAtomView {
            val starAtomView = StarAtomView(context)
            starAtomView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return starAtomView
        }
    }

    /**
     * Supplier for listLVImgRCAll. It is constructed in code with full width; the local variable
     * name does not reflect the type it holds.
     */
    class ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeView {
            val starAtomView = ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeView(context)
            starAtomView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return starAtomView
        }
    }


    /**
     * Supplier for stars. The group of stars also wraps content rather than filling the row.
     */
    class StarsMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): StarsMoleculeView {
            val starsMoleculeView = StarsMoleculeView(context)
            starsMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return starsMoleculeView
        }
    }

    /**
     * Supplier for listStarRating. It is built directly and stretched to the parent's width.
     */
    class ListStarRatingMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListStarRatingMoleculeView {
            val listStarRatingMoleculeView = ListStarRatingMoleculeView(context)
            listStarRatingMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return listStarRatingMoleculeView
        }
    }


    /**
     * Supplier for imageButton. The local val reuses the class name, which is legal because the
     * constructor call is resolved before the val exists. The view wraps content both ways.
     */
    class ImageButtonMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ImageButtonMoleculeView {
            val ImageButtonMoleculeView = ImageButtonMoleculeView(context)
            ImageButtonMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return ImageButtonMoleculeView
        }
    }


    /**
     * Supplier for listStoreLocator. It is constructed in code with match-parent width and content
     * height.
     */
    class ListStoreLocatorMoleculeViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): ListStoreLocatorMoleculeView {
            val ImageButtonMoleculeView = ListStoreLocatorMoleculeView(context)
            ImageButtonMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return ImageButtonMoleculeView
        }
    }

    /**
     * Supplier for video. It is built directly and spans the parent's width, with height left to
     * the view's content.
     */
    class VideoAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): VideoAtomView {
            val videoAtomView = VideoAtomView(context)
            videoAtomView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return videoAtomView
        }
    }

    /**
     * Supplier for bgVideoImageContainer. It binds BgVideoImageMoleculeView to
     * BgVideoImageMoleculeModel and fills the width.
     */
    class BgVideoImageMoleculeSupplier : ViewSupplier<View> {
        override fun get(context: Context): BgVideoImageMoleculeView<BgVideoImageMoleculeModel> {
            val bgVideoImageView = BgVideoImageMoleculeView<BgVideoImageMoleculeModel>(context)
            bgVideoImageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return bgVideoImageView
        }
    }

    /**
     * Supplier for multiDropdown. It builds MultiItemDropDownEntryFieldAtomView in code with full
     * width and wrap-content height.
     */
    class MultiItemDownEntryFieldAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): MultiItemDropDownEntryFieldAtomView {
            val multiDropDownEntryFieldAtomView = MultiItemDropDownEntryFieldAtomView(context)
            multiDropDownEntryFieldAtomView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return multiDropDownEntryFieldAtomView
        }
    }

    /**
     * Supplier for the audio player key. It constructs AudioAtomView directly and spans the
     * parent's width.
     */
    class AudioAtomViewSupplier : ViewSupplier<View> {
        override fun get(context: Context): AudioAtomView {
            val audioAtomView = AudioAtomView(context)
            audioAtomView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            return audioAtomView
        }
    }
}
