/*
 * Turns a molecule's JSON into its BaseModel by looking up the molecule's name in one process-wide
 * map of ModelSupplier entries. Most built-in entries bind the JSON to a transfer-object class
 * with one shared Gson and pass it to a new converter; the rest hand the raw JsonObject to a
 * converter method. getMoleculeModel is the entry point: it picks the supplier by name, takes the
 * JSON either directly or by serialising a transfer object, and turns a missing lateinit field
 * into RequiredFieldMissingException. registerModelSupplier adds names the map lacks, and
 * unregisterModelSupplier frees a name so it can be registered again.
 */
package com.cybemex.hss.myverizon.atomic.assemblers

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ArrowAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.AudioAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.BarcodeAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.BarsCarouselIndicatorAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.CaretViewAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.CheckboxAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.EditTextAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.HeartAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.NavigationImageButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.NavigationLabelButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.NumericalCarouselIndicatorAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ProgressBarAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.RadioBoxAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.RadioButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.RadioSwatchAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.StarAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.StepAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.SwapMDNWithContactNameLabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.TabBarAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.TabItemAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.TextViewAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ToggleAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.VideoAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.WebViewAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.WheelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ActionDetailWithImageMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.BgImageContainerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.BgImageHeadlineBodyButtonMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.BgVideoImageContainerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.BiometricLabelToggleMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.CaretLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.CarouselItemILCMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.CarouselMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.CheckboxLabelMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ContainerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.DateDropDownEntryFieldAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.DigitTextFieldAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.DoughnutChartMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.DropDownAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.DynamicHeadlineBodyToggleMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ExternalLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.EyebrowHeadlineBodyLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeaderH2NoButtonsBodyTextMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeaderH2TinyButtonBodyTextMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeaderWithBtnMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeaderWithImageMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadersH1ButtonMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadersH1LandingPageHeaderMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadersH1NoButtonsBodyTextMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadersH2ButtonsBodyTextMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadersH2CaretLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadersH2LinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadersH2PricingTwoRowsMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadlineBodyButtonMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadlineBodyCaretLinkImageMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadlineBodyLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadlineBodyMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadlineBodyToggleMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ImageButtonMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ImageHeadlineBodyMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.LabelToggleMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.LeftRightLabelMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListDeviceComplexButtonMediumMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListDeviceComplexButtonSmallMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListDeviceComplexLinkMediumMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListDeviceComplexLinkSmallMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListFourColumnDataUsageDividerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListFourColumnDataUsageListItemMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVarIconWithRightCaretViewMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVariableCheckboxBodyTextMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVariableCheckboxTextLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVariableIconAllTextLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVariableIconWithRightCaretBodyTextMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVariableNumberedListAllTextLinksMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVariableNumberedListBodyTextMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVariableRadioButtonAllTextLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVariableRadioButtonAndPaymentMethodMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListLeftVariableRadioButtonBodyTextMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListOneColumnFullWidthTextAllTextLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListOneColumnFullWidthTextBodyTextMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListOneColumnFullWidthTextDividerSubsectionMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListOneColumnTextWithWhitespaceDividerShortMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListOneColumnTextWithWhitespaceDividerTallMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListProgressBarDataMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListProgressBarThinMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListRightVariableButtonAllTextAndLinksMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListRightVariableImgMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListRightVariablePriceChangeAllTextAndLinksMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListRightVariablePriceChangeBodyTextMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListRightVariableRightCaretAllTextAndLinksMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListRightVariableTextLinkAllTextAndLinksMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListRightVariableToggleAllTextLinksMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListRightVariableTotalDataMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListRightVariableTotalDataWheelMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListStarRatingMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListStoreLocatorMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListThreeColumnBillChangesDividerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListThreeColumnBillChangesMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListThreeColumnBillHistoryDividerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListThreeColumnBillHistoryMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListThreeColumnDataUsageDividerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListThreeColumnDataUsageMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListThreeColumnInternationalDataDividerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListThreeColumnInternationalDataListItemMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListThreeColumnPlanDataDividerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListThreeColumnSpeedTestDividerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListTwoColumnCompareChangesDividerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListTwoColumnCompareChangesEyebrowDividerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListTwoColumnDropDownSelectorsMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListTwoColumnPriceDescriptionMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListTwoColumnPriceDetailsMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ListTwoColumnSubsectionDividerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.LockupsPlanNamesMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.LockupsPlanSMLXLMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.MultiItemDropDownEntryFieldAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.MultiProgressBarAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.NavigationBarMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.NotificationCloseButtonMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.NotificationMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.OrderTrackerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.RadioBoxesMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.RadioButtonLabelMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.RadioSwatchesMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ScrollingMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.SectionFooterMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.SectionHeaderMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.StarsMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.TagMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.TagsListMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.TwoButtonMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.TwoLinkMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.AccordionListItemMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.CarouselItemConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.CornerLabelsMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DropDownListItemMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.FooterMoleculeContainerConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.HeaderMoleculeContainerConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.HorizontalMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.LeftRightMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.NumberedListMoleculeConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.StackConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.TabLayoutAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.UnOrderedListMoleculeConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.TabItemAtom
import com.cybemex.hss.myverizon.atomic.models.atoms.TextViewAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.AccordionListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.BgImageContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.NumberedListMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ArrowAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.AudioAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.BarcodeAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.BarsCarouselIndicatorAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.CaretViewAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.CheckboxAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DateDropDownEntryFieldAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DigitTextFieldAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DropDownAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.EditTextAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.HeartAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.MultiColorProgressBarAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.MultiItemDropDownEntryFieldAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.NavigationImageButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.NavigationLabelButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.NumericalCarouselIndicatorAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ProgressBarAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioBoxAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioSwatchAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.StarAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.StepAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.SwapMDNLabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.TabBarAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.TabLayoutAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.TextViewAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ToggleAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.VideoAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.WebViewAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.WheelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.AccordionListItemMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ActionDetailWithImageMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.BgImageContainerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.BgImageHeadlineBodyButtonMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.BgVideoImageMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.BiometricLabelToggleMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CaretLinkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CarouselItem
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CarouselItemILCMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CarouselMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CheckboxLabelMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ContainerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CornerLabelsMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.DoughnutChartMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.DropDownListItemMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.DynamicHeadlineBodyToggleMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.EyebrowHeadlineBodyLinkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeaderH2NoButtonsBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeaderH2TinyButtonBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeaderWithBtnMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeaderWithImageMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH1ButtonMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH1LandingPageHeaderMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH1NoButtonsBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH2ButtonsBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH2CaretLinkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH2LinkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH2PricingTwoRowsMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyButtonMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyCaretLinkImageMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyLinkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyToggleMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ImageButtonMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ImageHeadlineBodyMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.LabelToggleMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.LeftRightLabelMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListDeviceComplexButtonMediumMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListDeviceComplexButtonSmallMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListDeviceComplexLinkMediumMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListDeviceComplexLinkSmallMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListFourColumnDataUsageDividerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListFourColumnDataUsageListItemMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVarIconWithRightCaretViewMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableCheckboxBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableCheckboxTextLinkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableIconAllTextLinkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableIconWithRightCaretAllTxtLnkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableIconWithRightCaretBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableNumberedListAllTextLinksMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableNumberedListBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableRadioButtonAllTextLinkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableRadioButtonAndPaymentMethodMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableRadioButtonBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListOneColumnFullWidthTextAllTextLinkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListOneColumnFullWidthTextBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListOneColumnFullWidthTextDividerSubsectionMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListOneColumnTextWithWhitespaceDividerShortMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListOneColumnTextWithWhitespaceDividerTallMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListProgressBarDataMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListProgressBarThinMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableButtonAllTextAndLinksMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableImgMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariablePriceChangeAllTextAndLinksMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariablePriceChangeBodyTextMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableRightCaretAllTextAndLinksMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableTextLinkAllTextAndLinksMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableToggleAllTextLinksMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableTotalDataMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableTotalDataWheelMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListStarRatingMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListStoreLocatorMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnBillChangesDividerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnBillChangesMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnBillHistoryDividerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnBillHistoryMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnDataUsageDividerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnDataUsageMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnInternationalDataDividerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnInternationalDataListItemMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnPlanDataDividerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListThreeColumnSpeedTestDividerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnCompareChangesDividerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnCompareChangesEyebrowDividerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnDropDownSelectorsMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnPriceDescriptionMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnPriceDetailsMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnSubsectionDividerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.LockupsPlanNamesMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.LockupsPlanSMLXLMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NavigationBarMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NotificationCloseButtonMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NotificationMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NumberedListMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.OrderTrackerMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.RadioBoxesMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.RadioButtonLabelMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.RadioSwatchesMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.SectionFooterMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.SectionHeaderMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.StarsMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TagMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TagsListMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TwoButtonMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TwoLinkMolecule
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.UnOrderedListMolecule

/**
 * Factory class for creating molecule models from their JSON by molecule name. Each name has a
 * ModelSupplier that binds the JSON to the transfer object and runs its converter.
 */
class MoleculeModelFactory {

    /**
     * T is nullable, so a supplier may return null; getMoleculeModel passes that null on
     * unchanged, and the caller sees the same result as for an unknown name.
     */
    interface ModelSupplier<T> {
        /**
         * Marked operator so a supplier can be called as supplier[json], which is how
         * getMoleculeModel calls it. getMoleculeModel never calls the transfer-object overload
         * below: a transfer object reaches a supplier only as the JSON tree built from it, through
         * this method.
         */
        operator fun get(moleculeObject: JsonObject): T?

        /**
         * Models are built from the molecule's JSON; a transfer object on its own builds none.
         */
        fun get(transferObject: BaseTransferObject): T? = null
    }

    /**
     * All state here lives for the whole process. The init block runs once, when the companion is
     * first used, so every built-in name is already in the map before any registerModelSupplier
     * call can run, and a caller's supplier can take a built-in name only after
     * unregisterModelSupplier has removed it.
     */
    companion object {
        /**
         * One Gson serves both directions: fromJson inside each supplier, and toJsonTree when
         * getMoleculeModel is given only a transfer object. Gson writes only the fields it finds
         * in the JSON, so a field the server left out keeps its default or, for a lateinit
         * property, stays unset.
         */
        private val gson = Gson()

        /**
         * Keys are the moleculeName values the server sends. modelMap exposes this same
         * process-wide map.
         */
        private val modelSuppliers = HashMap<String, ModelSupplier<out BaseModel>>()

        /**
         * Wraps a lambda as a ModelSupplier so that each init line stays one expression. The
         * object overrides only the operator get, so its transfer-object get keeps the default and
         * returns null.
         */
        private fun supplier(block: (JsonObject) -> BaseModel?): ModelSupplier<BaseModel> =
            object : ModelSupplier<BaseModel> {
                // The lambda's result is returned as it is, null included. Any exception from Gson
                // binding or from the converter passes straight through to getMoleculeModel, which
                // decides whether it becomes null or RequiredFieldMissingException.
                override fun get(moleculeObject: JsonObject): BaseModel? = block(moleculeObject)
            }

        /**
         * The built-in names, the same names ViewHelper registers views for, plus the models that
         * have no view of their own (action, carouselItem...).
         */
        init {
            // The pattern of most entries: a new converter on each call, so no converter instance
            // is reused between molecules, and gson.fromJson binding the whole molecule JSON to
            // the transfer class. For example getMoleculeModel("label", json) runs
            // LabelAtomConverter().convert on a LabelAtom read from json. HashMap matches keys
            // exactly and case-sensitively, so "Label" finds nothing and gives null.
            modelSuppliers["label"] = supplier { moleculeObject -> LabelAtomConverter().convert(gson.fromJson(moleculeObject, LabelAtom::class.java)) }
            // ButtonAtomConverter is generic, so the transfer and model types are written out
            // here; textField, textView, radioButton, dropDown, headlineBodyToggle, numberedList
            // and accordionListItem spell out their pairs the same way.
            modelSuppliers["button"] = supplier { moleculeObject -> ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(gson.fromJson(moleculeObject, ButtonAtom::class.java)) }
            // The key is the name the server sends, not the class name: "textField" is read as an
            // EditTextAtom. A new entry must use the exact moleculeName from the server, whatever
            // its classes are called.
            modelSuppliers["textField"] = supplier { moleculeObject -> EditTextAtomConverter<EditTextAtom, EditTextAtomModel>().convert(gson.fromJson(moleculeObject, EditTextAtom::class.java)) }
            modelSuppliers["textView"] = supplier { moleculeObject -> TextViewAtomConverter<TextViewAtom, TextViewAtomModel>().convert(gson.fromJson(moleculeObject, TextViewAtom::class.java)) }
            modelSuppliers["checkboxLabel"] = supplier { moleculeObject -> CheckboxLabelMoleculeConverter().convert(gson.fromJson(moleculeObject, CheckboxLabelMolecule::class.java)) }
            modelSuppliers["radioButton"] = supplier { moleculeObject -> RadioButtonAtomConverter<RadioButtonAtom, RadioButtonAtomModel>().convert(gson.fromJson(moleculeObject, RadioButtonAtom::class.java)) }
            // Unlike the Gson entries, header hands the raw JsonObject to getHeaderModel, so any
            // binding of this molecule happens inside that converter and not here. footer, stack,
            // horizontalMolecule, scroller, leftRightMolecule, container, bgImageContainer,
            // sectionFooter and sectionHeader work the same way, each through its own converter
            // method.
            modelSuppliers["header"] = supplier { moleculeObject -> HeaderMoleculeContainerConverter().getHeaderModel(moleculeObject) }
            modelSuppliers["footer"] = supplier { moleculeObject -> FooterMoleculeContainerConverter().getFooterModel(moleculeObject) }
            // Built from TwoButtonMolecule by its own converter; twoLinkView further down is a
            // separate key with a separate converter and transfer class.
            modelSuppliers["twoButtonView"] = supplier { moleculeObject -> TwoButtonMoleculeConverter().convert(gson.fromJson(moleculeObject, TwoButtonMolecule::class.java)) }
            modelSuppliers["toggle"] = supplier { moleculeObject -> ToggleAtomConverter().convert(gson.fromJson(moleculeObject, ToggleAtom::class.java)) }
            modelSuppliers["progressBar"] = supplier { moleculeObject -> ProgressBarAtomConverter().convert(gson.fromJson(moleculeObject, ProgressBarAtom::class.java)) }
            // The key is all lower case, "webview"; a server name such as "webView" would not
            // match, since lookup is exact.
            modelSuppliers["webview"] = supplier { moleculeObject -> WebViewAtomConverter().convert(gson.fromJson(moleculeObject, WebViewAtom::class.java)) }
            modelSuppliers["cornerLabels"] = supplier { moleculeObject -> CornerLabelsMoleculeConverter().convert(gson.fromJson(moleculeObject, CornerLabelsMolecule::class.java)) }
            modelSuppliers["headerWithBtn"] = supplier { moleculeObject -> HeaderWithBtnMoleculeConverter().convert(gson.fromJson(moleculeObject, HeaderWithBtnMolecule::class.java)) }
            modelSuppliers["headerWithImage"] = supplier { moleculeObject -> HeaderWithImageMoleculeConverter().convert(gson.fromJson(moleculeObject, HeaderWithImageMolecule::class.java)) }
            // stack does not go through convert: getStackItemList reads the raw JSON, and its
            // result must be a BaseModel for this lambda to fit the supplier type.
            modelSuppliers["stack"] = supplier { moleculeObject -> StackConverter().getStackItemList(moleculeObject) }
            modelSuppliers["line"] = supplier { moleculeObject -> LineAtomConverter().convert(gson.fromJson(moleculeObject, LineAtom::class.java)) }
            modelSuppliers["arrow"] = supplier { moleculeObject -> ArrowAtomConverter().convert(gson.fromJson(moleculeObject, ArrowAtom::class.java)) }
            modelSuppliers["image"] = supplier { moleculeObject -> ImageAtomConverter().convert(gson.fromJson(moleculeObject, ImageAtom::class.java)) }
            modelSuppliers["imageHeadlineBody"] = supplier { moleculeObject -> ImageHeadlineBodyMoleculeConverter().convert(gson.fromJson(moleculeObject, ImageHeadlineBodyMolecule::class.java)) }
            modelSuppliers["labelToggle"] = supplier { moleculeObject -> LabelToggleMoleculeConverter().convert(gson.fromJson(moleculeObject, LabelToggleMolecule::class.java)) }
            modelSuppliers["leftRightLabelView"] = supplier { moleculeObject -> LeftRightLabelMoleculeConverter().convert(gson.fromJson(moleculeObject, LeftRightLabelMolecule::class.java)) }
            modelSuppliers["headlineBody"] = supplier { moleculeObject -> HeadlineBodyMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadlineBodyMolecule::class.java)) }
            modelSuppliers["headlineBodyButton"] = supplier { moleculeObject -> HeadlineBodyButtonMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadlineBodyButtonMolecule::class.java)) }
            // horizontalMolecule and leftRightMolecule both read raw JSON, each through its own
            // converter method, so their JSON is not bound to a transfer class in this file.
            modelSuppliers["horizontalMolecule"] = supplier { moleculeObject -> HorizontalMoleculeConverter().getHorizontalMolecule(moleculeObject) }
            modelSuppliers["carousel"] = supplier { moleculeObject -> CarouselMoleculeConverter().convert(gson.fromJson(moleculeObject, CarouselMolecule::class.java)) }
            modelSuppliers["actionDetailWithImage"] = supplier { moleculeObject -> ActionDetailWithImageMoleculeConverter().convert(gson.fromJson(moleculeObject, ActionDetailWithImageMolecule::class.java)) }
            // link is read as a ButtonAtom, not a type of its own, and then converted by
            // LinkAtomConverter, so a link's JSON is bound with the button transfer class's
            // fields. externalLink further down binds the same ButtonAtom class and differs only
            // in its converter.
            modelSuppliers["link"] = supplier { moleculeObject -> LinkAtomConverter().convert(gson.fromJson(moleculeObject, ButtonAtom::class.java)) }
            // scroller passes raw JSON to getScrollingViewMoleculeModel; the key and the method
            // name differ, so only this line ties them together.
            modelSuppliers["scroller"] = supplier { moleculeObject -> ScrollingMoleculeConverter().getScrollingViewMoleculeModel(moleculeObject) }
            modelSuppliers["digitTextField"] = supplier { moleculeObject -> DigitTextFieldAtomConverter().convert(gson.fromJson(moleculeObject, DigitTextFieldAtom::class.java)) }
            // The keys "dropDown", "dateDropdownEntryField" and "multiDropdown" differ in the case
            // of the D; each must match the server's spelling exactly or getMoleculeModel gives
            // null.
            modelSuppliers["dropDown"] = supplier { moleculeObject -> DropDownAtomConverter<DropDownAtom, DropDownAtomModel>().convert(gson.fromJson(moleculeObject, DropDownAtom::class.java)) }
            // The key "tabLayout" sits next to "tabBar" and "tabItem" further down; all three have
            // their own converters and transfer classes.
            modelSuppliers["tabLayout"] = supplier { moleculeObject -> TabLayoutAtomConverter().convert(gson.fromJson(moleculeObject, TabLayoutAtom::class.java)) }
            // multiProgressBar binds to MultiColorProgressBarAtom and converts with
            // MultiProgressBarAtomConverter. The key, the transfer class and the converter need
            // not share a name, so this line is the only place that ties them together.
            modelSuppliers["multiProgressBar"] = supplier { moleculeObject -> MultiProgressBarAtomConverter().convert(gson.fromJson(moleculeObject, MultiColorProgressBarAtom::class.java)) }
            modelSuppliers["biometricLabelToggle"] = supplier { moleculeObject -> BiometricLabelToggleMoleculeConverter().convert(gson.fromJson(moleculeObject, BiometricLabelToggleMolecule::class.java)) }
            // dropDownListItem is a separate key from dropDown, with its own converter and
            // transfer class, so the two give different models.
            modelSuppliers["dropDownListItem"] = supplier { moleculeObject -> DropDownListItemMoleculeConverter().convert(gson.fromJson(moleculeObject, DropDownListItemMolecule::class.java)) }
            modelSuppliers["leftRightMolecule"] = supplier { moleculeObject -> LeftRightMoleculeConverter().getLeftRightMoleculeModel(moleculeObject) }
            // headlineBodyToggle and dynamicHeadlineBodyToggle on the next line are separate keys,
            // each with its own converter and transfer class; changing one leaves the other as it
            // is.
            modelSuppliers["headlineBodyToggle"] = supplier { moleculeObject -> HeadlineBodyToggleMoleculeConverter<HeadlineBodyToggleMolecule, HeadlineBodyToggleMoleculeModel>().convert(gson.fromJson(moleculeObject, HeadlineBodyToggleMolecule::class.java)) }
            modelSuppliers["dynamicHeadlineBodyToggle"] = supplier { moleculeObject -> DynamicHeadlineBodyToggleMoleculeConverter().convert(gson.fromJson(moleculeObject, DynamicHeadlineBodyToggleMolecule::class.java)) }
            // checkbox (the atom) and checkboxLabel above are separate keys with separate
            // converters and transfer classes.
            modelSuppliers["checkbox"] = supplier { moleculeObject -> CheckboxAtomConverter().convert(gson.fromJson(moleculeObject, CheckboxAtom::class.java)) }
            modelSuppliers["numberedList"] = supplier { moleculeObject -> NumberedListMoleculeConverter<NumberedListMolecule, NumberedListMoleculeModel>().convert(gson.fromJson(moleculeObject, NumberedListMolecule::class.java)) }
            modelSuppliers["unOrderedList"] = supplier { moleculeObject -> UnOrderedListMoleculeConverter().convert(gson.fromJson(moleculeObject, UnOrderedListMolecule::class.java)) }
            modelSuppliers["headlineBodyCaretLinkImage"] = supplier { moleculeObject -> HeadlineBodyCaretLinkImageMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadlineBodyCaretLinkImageMolecule::class.java)) }
            modelSuppliers["radioButtonLabel"] = supplier { moleculeObject -> RadioButtonLabelMoleculeConverter().convert(gson.fromJson(moleculeObject, RadioButtonLabelMolecule::class.java)) }
            modelSuppliers["caretLink"] = supplier { moleculeObject -> CaretLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, CaretLinkMolecule::class.java)) }
            // accordionListItem spells out its generic pair like the atoms above, and binds to
            // AccordionListItemMolecule before converting it.
            modelSuppliers["accordionListItem"] = supplier { moleculeObject -> AccordionListItemMoleculeConverter<AccordionListItemMolecule, AccordionListItemMoleculeModel>().convert(gson.fromJson(moleculeObject, AccordionListItemMolecule::class.java)) }
            // The short list keys do not spell out their classes: listLVImg goes to the
            // left-variable icon with right caret view converter, and listRVImg to the
            // right-variable image converter.
            modelSuppliers["listLVImg"] = supplier { moleculeObject -> ListLeftVarIconWithRightCaretViewMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVarIconWithRightCaretViewMolecule::class.java)) }
            modelSuppliers["listRVImg"] = supplier { moleculeObject -> ListRightVariableImgMoleculeConverter().convert(gson.fromJson(moleculeObject, ListRightVariableImgMolecule::class.java)) }
            modelSuppliers["eyebrowHeadlineBodyLink"] = supplier { moleculeObject -> EyebrowHeadlineBodyLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, EyebrowHeadlineBodyLinkMolecule::class.java)) }
            // listLVCB and listLVCBCustom further down register separate lambdas with the same
            // converter and transfer class, so both names give the same kind of model; changing or
            // unregistering one leaves the other as it is.
            modelSuppliers["listLVCB"] = supplier { moleculeObject -> ListLeftVariableCheckboxTextLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableCheckboxTextLinkMolecule::class.java)) }
            modelSuppliers["list1CTxt"] = supplier { moleculeObject -> ListOneColumnFullWidthTextAllTextLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, ListOneColumnFullWidthTextAllTextLinkMolecule::class.java)) }
            // listPrgBarData and listPrgBarThin further down are separate keys with separate
            // converters and transfer classes.
            modelSuppliers["listPrgBarData"] = supplier { moleculeObject -> ListProgressBarDataMoleculeConverter().convert(gson.fromJson(moleculeObject, ListProgressBarDataMolecule::class.java)) }
            modelSuppliers["listLVRBImg"] = supplier { moleculeObject -> ListLeftVariableRadioButtonAndPaymentMethodMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableRadioButtonAndPaymentMethodMolecule::class.java)) }
            modelSuppliers["list4CDiv"] = supplier { moleculeObject -> ListFourColumnDataUsageDividerMoleculeConverter().convert(gson.fromJson(moleculeObject, ListFourColumnDataUsageDividerMolecule::class.java)) }
            modelSuppliers["listRVTgl"] = supplier { moleculeObject -> ListRightVariableToggleAllTextLinksMoleculeConverter().convert(gson.fromJson(moleculeObject, ListRightVariableToggleAllTextLinksMolecule::class.java)) }
            // list2CTxtPrc2 and list2CTxtPrc1 on the next line are different molecules: the first
            // binds ListTwoColumnPriceDetailsMolecule, the second
            // ListTwoColumnPriceDescriptionMolecule.
            modelSuppliers["list2CTxtPrc2"] = supplier { moleculeObject -> ListTwoColumnPriceDetailsMoleculeConverter().convert(gson.fromJson(moleculeObject, ListTwoColumnPriceDetailsMolecule::class.java)) }
            modelSuppliers["list2CTxtPrc1"] = supplier { moleculeObject -> ListTwoColumnPriceDescriptionMoleculeConverter().convert(gson.fromJson(moleculeObject, ListTwoColumnPriceDescriptionMolecule::class.java)) }
            // Each of the three list1CTxtDiv keys has its own converter: Div3 here goes to the
            // full-width subsection divider, Div1 further down to the short whitespace divider and
            // Div2 to the tall one.
            modelSuppliers["list1CTxtDiv3"] = supplier { moleculeObject -> ListOneColumnFullWidthTextDividerSubsectionMoleculeConverter().convert(gson.fromJson(moleculeObject, ListOneColumnFullWidthTextDividerSubsectionMolecule::class.java)) }
            // list2CCmprEyebrowDiv and list2CCmprDiv further down are separate keys, each with its
            // own divider converter and transfer class.
            modelSuppliers["list2CCmprEyebrowDiv"] = supplier { moleculeObject -> ListTwoColumnCompareChangesEyebrowDividerMoleculeConverter().convert(gson.fromJson(moleculeObject, ListTwoColumnCompareChangesEyebrowDividerMolecule::class.java)) }
            modelSuppliers["listLVCBCustom"] = supplier { moleculeObject -> ListLeftVariableCheckboxTextLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableCheckboxTextLinkMolecule::class.java)) }
            modelSuppliers["list1CFWBdy"] = supplier { moleculeObject -> ListOneColumnFullWidthTextBodyTextMoleculeConverter().convert(gson.fromJson(moleculeObject, ListOneColumnFullWidthTextBodyTextMolecule::class.java)) }
            modelSuppliers["listRVLink"] = supplier { moleculeObject -> ListRightVariableTextLinkAllTextAndLinksMoleculeConverter().convert(gson.fromJson(moleculeObject, ListRightVariableTextLinkAllTextAndLinksMolecule::class.java)) }
            modelSuppliers["list1CTxtDiv1"] = supplier { moleculeObject -> ListOneColumnTextWithWhitespaceDividerShortMoleculeConverter().convert(gson.fromJson(moleculeObject, ListOneColumnTextWithWhitespaceDividerShortMolecule::class.java)) }
            modelSuppliers["list2CCmprDiv"] = supplier { moleculeObject -> ListTwoColumnCompareChangesDividerMoleculeConverter().convert(gson.fromJson(moleculeObject, ListTwoColumnCompareChangesDividerMolecule::class.java)) }
            modelSuppliers["listRVBtn"] = supplier { moleculeObject -> ListRightVariableButtonAllTextAndLinksMoleculeConverter().convert(gson.fromJson(moleculeObject, ListRightVariableButtonAllTextAndLinksMolecule::class.java)) }
            modelSuppliers["list1CTxtDiv2"] = supplier { moleculeObject -> ListOneColumnTextWithWhitespaceDividerTallMoleculeConverter().convert(gson.fromJson(moleculeObject, ListOneColumnTextWithWhitespaceDividerTallMolecule::class.java)) }
            // listRVLine goes to the total-data converter; listRVWheel further down goes to the
            // total-data wheel converter, with a transfer class of its own.
            modelSuppliers["listRVLine"] = supplier { moleculeObject -> ListRightVariableTotalDataMoleculeConverter().convert(gson.fromJson(moleculeObject, ListRightVariableTotalDataMolecule::class.java)) }
            modelSuppliers["list4C"] = supplier { moleculeObject -> ListFourColumnDataUsageListItemMoleculeConverter().convert(gson.fromJson(moleculeObject, ListFourColumnDataUsageListItemMolecule::class.java)) }
            // The three-column keys come in pairs of row and divider with separate converters, for
            // example list3CBillChg for the rows and list3CBillChgDiv here for the divider.
            modelSuppliers["list3CBillChgDiv"] = supplier { moleculeObject -> ListThreeColumnBillChangesDividerMoleculeConverter().convert(gson.fromJson(moleculeObject, ListThreeColumnBillChangesDividerMolecule::class.java)) }
            modelSuppliers["list3CDataUsgDiv"] = supplier { moleculeObject -> ListThreeColumnDataUsageDividerMoleculeConverter().convert(gson.fromJson(moleculeObject, ListThreeColumnDataUsageDividerMolecule::class.java)) }
            modelSuppliers["list3CSpdTstDiv"] = supplier { moleculeObject -> ListThreeColumnSpeedTestDividerMoleculeConverter().convert(gson.fromJson(moleculeObject, ListThreeColumnSpeedTestDividerMolecule::class.java)) }
            modelSuppliers["list2CSbscDiv"] = supplier { moleculeObject -> ListTwoColumnSubsectionDividerMoleculeConverter().convert(gson.fromJson(moleculeObject, ListTwoColumnSubsectionDividerMolecule::class.java)) }
            modelSuppliers["bgImageHeadlineBodyButton"] = supplier { moleculeObject -> BgImageHeadlineBodyButtonMoleculeConverter().convert(gson.fromJson(moleculeObject, BgImageHeadlineBodyButtonMolecule::class.java)) }
            modelSuppliers["listLVRBBdy"] = supplier { moleculeObject -> ListLeftVariableRadioButtonBodyTextMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableRadioButtonBodyTextMolecule::class.java)) }
            // wheel (the atom) and listRVWheel further down are separate keys; each is bound to
            // its own transfer class.
            modelSuppliers["wheel"] = supplier { moleculeObject -> WheelAtomConverter().convert(gson.fromJson(moleculeObject, WheelAtom::class.java)) }
            modelSuppliers["doughnutChart"] = supplier { moleculeObject -> DoughnutChartMoleculeConverter().convert(gson.fromJson(moleculeObject, DoughnutChartMolecule::class.java)) }
            modelSuppliers["headlineBodyLink"] = supplier { moleculeObject -> HeadlineBodyLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadlineBodyLinkMolecule::class.java)) }
            modelSuppliers["radioBoxes"] = supplier { moleculeObject -> RadioBoxesMoleculeConverter().convert(gson.fromJson(moleculeObject, RadioBoxesMolecule::class.java)) }
            modelSuppliers["list3CIntData"] = supplier { moleculeObject -> ListThreeColumnInternationalDataListItemMoleculeConverter().convert(gson.fromJson(moleculeObject, ListThreeColumnInternationalDataListItemMolecule::class.java)) }
            modelSuppliers["list3CIntDataDiv"] = supplier { moleculeObject -> ListThreeColumnInternationalDataDividerMoleculeConverter().convert(gson.fromJson(moleculeObject, ListThreeColumnInternationalDataDividerMolecule::class.java)) }
            modelSuppliers["radioSwatches"] = supplier { moleculeObject -> RadioSwatchesMoleculeConverter().convert(gson.fromJson(moleculeObject, RadioSwatchesMolecule::class.java)) }
            modelSuppliers["listLVCBBdy"] = supplier { moleculeObject -> ListLeftVariableCheckboxBodyTextMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableCheckboxBodyTextMolecule::class.java)) }
            modelSuppliers["listRVArwBdy"] = supplier { moleculeObject -> ListRightVariablePriceChangeBodyTextMoleculeConverter().convert(gson.fromJson(moleculeObject, ListRightVariablePriceChangeBodyTextMolecule::class.java)) }
            modelSuppliers["listRVArwAll"] = supplier { moleculeObject -> ListRightVariablePriceChangeAllTextAndLinksMoleculeConverter().convert(gson.fromJson(moleculeObject, ListRightVariablePriceChangeAllTextAndLinksMolecule::class.java)) }
            // The four listDvc keys each bind their own transfer class: button or link, in medium
            // or small, as the class names on each line show.
            modelSuppliers["listDvcBtnM"] = supplier { moleculeObject -> ListDeviceComplexButtonMediumMoleculeConverter().convert(gson.fromJson(moleculeObject, ListDeviceComplexButtonMediumMolecule::class.java)) }
            // container spells out ContainerMolecule and ContainerMoleculeModel but, like
            // bgImageContainer, hands the raw JsonObject to getContainerModel, so these type
            // arguments do not choose a class for Gson here.
            modelSuppliers["container"] = supplier { moleculeObject -> ContainerMoleculeConverter<ContainerMolecule, ContainerMoleculeModel>().getContainerModel(moleculeObject) }
            modelSuppliers["list3CDataUsg"] = supplier { moleculeObject -> ListThreeColumnDataUsageMoleculeConverter().convert(gson.fromJson(moleculeObject, ListThreeColumnDataUsageMolecule::class.java)) }
            modelSuppliers["listDvcBtnS"] = supplier { moleculeObject -> ListDeviceComplexButtonSmallMoleculeConverter().convert(gson.fromJson(moleculeObject, ListDeviceComplexButtonSmallMolecule::class.java)) }
            modelSuppliers["listDvcLnkM"] = supplier { moleculeObject -> ListDeviceComplexLinkMediumMoleculeConverter().convert(gson.fromJson(moleculeObject, ListDeviceComplexLinkMediumMolecule::class.java)) }
            modelSuppliers["listDvcLnkS"] = supplier { moleculeObject -> ListDeviceComplexLinkSmallMoleculeConverter().convert(gson.fromJson(moleculeObject, ListDeviceComplexLinkSmallMolecule::class.java)) }
            modelSuppliers["twoLinkView"] = supplier { moleculeObject -> TwoLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, TwoLinkMolecule::class.java)) }
            // bgImageContainer calls getContainerModel like container, but on a different
            // converter with BgImageContainer types, so the two keys give different models through
            // the same method name.
            modelSuppliers["bgImageContainer"] = supplier { moleculeObject -> BgImageContainerMoleculeConverter<BgImageContainerMolecule, BgImageContainerMoleculeModel>().getContainerModel(moleculeObject) }
            modelSuppliers["list2CDrpDrp1"] = supplier { moleculeObject -> ListTwoColumnDropDownSelectorsMoleculeConverter().convert(gson.fromJson(moleculeObject, ListTwoColumnDropDownSelectorsMolecule::class.java)) }
            // The key says "numeric" while the classes say "Numerical"; the key is what the server
            // must send. barsCarouselIndicator on the next line has its own converter and transfer
            // class.
            modelSuppliers["numericCarouselIndicator"] = supplier { moleculeObject -> NumericalCarouselIndicatorAtomConverter().convert(gson.fromJson(moleculeObject, NumericalCarouselIndicatorAtom::class.java)) }
            modelSuppliers["barsCarouselIndicator"] = supplier { moleculeObject -> BarsCarouselIndicatorAtomConverter().convert(gson.fromJson(moleculeObject, BarsCarouselIndicatorAtom::class.java)) }
            // Same ButtonAtom binding as link, so JSON that binds for link also binds here; only
            // the converter differs.
            modelSuppliers["externalLink"] = supplier { moleculeObject -> ExternalLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, ButtonAtom::class.java)) }
            modelSuppliers["listLVRBAll"] = supplier { moleculeObject -> ListLeftVariableRadioButtonAllTextLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableRadioButtonAllTextLinkMolecule::class.java)) }
            // The key list3CHBDiv goes to the plan-data divider converter; the bill-history
            // divider is a separate key, list3CBillHisDiv, further down.
            modelSuppliers["list3CHBDiv"] = supplier { moleculeObject -> ListThreeColumnPlanDataDividerMoleculeConverter().convert(gson.fromJson(moleculeObject, ListThreeColumnPlanDataDividerMolecule::class.java)) }
            modelSuppliers["listPrgBarThin"] = supplier { moleculeObject -> ListProgressBarThinMoleculeConverter().convert(gson.fromJson(moleculeObject, ListProgressBarThinMolecule::class.java)) }
            // caretView is a key of its own; caretLink above and headerH2CrtBtn further down use
            // different converters.
            modelSuppliers["caretView"] = supplier { moleculeObject -> CaretViewAtomConverter().convert(gson.fromJson(moleculeObject, CaretViewAtom::class.java)) }
            modelSuppliers["listLVImgAll"] = supplier { moleculeObject -> ListLeftVariableIconAllTextLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableIconAllTextLinkMolecule::class.java)) }
            // tabBar and tabItem further down are separate keys with separate converters; neither
            // is tied to tabLayout above.
            modelSuppliers["tabBar"] = supplier { moleculeObject -> TabBarAtomConverter().convert(gson.fromJson(moleculeObject, TabBarAtom::class.java)) }
            modelSuppliers["navigationImageButton"] = supplier { moleculeObject -> NavigationImageButtonAtomConverter().convert(gson.fromJson(moleculeObject, NavigationImageButtonAtom::class.java)) }
            // navigationBar is registered between its two button keys, navigationImageButton and
            // navigationLabelButton; each of the three has its own converter and transfer class.
            modelSuppliers["navigationBar"] = supplier { moleculeObject -> NavigationBarMoleculeConverter().convert(gson.fromJson(moleculeObject, NavigationBarMolecule::class.java)) }
            modelSuppliers["navigationLabelButton"] = supplier { moleculeObject -> NavigationLabelButtonAtomConverter().convert(gson.fromJson(moleculeObject, NavigationLabelButtonAtom::class.java)) }
            // tag and tags on the next line are separate keys; tags goes to the tags-list
            // converter.
            modelSuppliers["tag"] = supplier { moleculeObject -> TagMoleculeConverter().convert(gson.fromJson(moleculeObject, TagMolecule::class.java)) }
            modelSuppliers["tags"] = supplier { moleculeObject -> TagsListMoleculeConverter().convert(gson.fromJson(moleculeObject, TagsListMolecule::class.java)) }
            // The plain key headerH2 goes to the no-buttons body-text converter; headerH1 further
            // down maps the same way for H1, while headerH2Btns and headerH2BtnTny each have
            // converters of their own.
            modelSuppliers["headerH2"] = supplier { moleculeObject -> HeaderH2NoButtonsBodyTextMoleculeConverter().convert(gson.fromJson(moleculeObject, HeaderH2NoButtonsBodyTextMolecule::class.java)) }
            modelSuppliers["listLVNAll"] = supplier { moleculeObject -> ListLeftVariableNumberedListAllTextLinksMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableNumberedListAllTextLinksMolecule::class.java)) }
            modelSuppliers["listLVImgBdy"] = supplier { moleculeObject -> ListLeftVariableIconWithRightCaretBodyTextMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableIconWithRightCaretBodyTextMolecule::class.java)) }
            modelSuppliers["headerH2Btns"] = supplier { moleculeObject -> HeadersH2ButtonsBodyTextMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadersH2ButtonsBodyTextMolecule::class.java)) }
            modelSuppliers["headerH2BtnTny"] = supplier { moleculeObject -> HeaderH2TinyButtonBodyTextMoleculeConverter().convert(gson.fromJson(moleculeObject, HeaderH2TinyButtonBodyTextMolecule::class.java)) }
            // carouselItemILC and carouselItem further down are separate keys with different
            // converters and transfer classes, so a carousel item's JSON must carry the right name
            // to reach the right one.
            modelSuppliers["carouselItemILC"] = supplier { moleculeObject -> CarouselItemILCMoleculeConverter().convert(gson.fromJson(moleculeObject, CarouselItemILCMolecule::class.java)) }
            modelSuppliers["headerH1Btn"] = supplier { moleculeObject -> HeadersH1ButtonMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadersH1ButtonMolecule::class.java)) }
            modelSuppliers["headerH1Landing"] = supplier { moleculeObject -> HeadersH1LandingPageHeaderMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadersH1LandingPageHeaderMolecule::class.java)) }
            modelSuppliers["listLVNLBdy"] = supplier { moleculeObject -> ListLeftVariableNumberedListBodyTextMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableNumberedListBodyTextMolecule::class.java)) }
            modelSuppliers["headerH2TwoRows"] = supplier { moleculeObject -> HeadersH2PricingTwoRowsMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadersH2PricingTwoRowsMolecule::class.java)) }
            // orderTracker binds OrderTrackerMolecule; like every entry here, a failing bind or
            // convert falls back to the handling in getMoleculeModel.
            modelSuppliers["orderTracker"] = supplier { moleculeObject -> OrderTrackerMoleculeConverter().convert(gson.fromJson(moleculeObject, OrderTrackerMolecule::class.java)) }
            modelSuppliers["headerH2CrtBtn"] = supplier { moleculeObject -> HeadersH2CaretLinkMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadersH2CaretLinkMolecule::class.java)) }
            modelSuppliers["headerH2Link"] = supplier { moleculeObject -> HeadersH2LinkMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadersH2LinkMolecule::class.java)) }
            modelSuppliers["headerH1"] = supplier { moleculeObject -> HeadersH1NoButtonsBodyTextMoleculeConverter().convert(gson.fromJson(moleculeObject, HeadersH1NoButtonsBodyTextMolecule::class.java)) }
            modelSuppliers["listRVWheel"] = supplier { moleculeObject -> ListRightVariableTotalDataWheelMoleculeConverter().convert(gson.fromJson(moleculeObject, ListRightVariableTotalDataWheelMolecule::class.java)) }
            // The key's "Dropdown" has a lower-case d while its classes spell "DropDown"; only the
            // key's spelling matters for lookup.
            modelSuppliers["dateDropdownEntryField"] = supplier { moleculeObject -> DateDropDownEntryFieldAtomConverter().convert(gson.fromJson(moleculeObject, DateDropDownEntryFieldAtom::class.java)) }
            // planNamesLockup and planLockup on the next line use different converters and
            // transfer classes, one for plan names and one for the plan sizes named in its class.
            modelSuppliers["planNamesLockup"] = supplier { moleculeObject -> LockupsPlanNamesMoleculeConverter().convert(gson.fromJson(moleculeObject, LockupsPlanNamesMolecule::class.java)) }
            modelSuppliers["planLockup"] = supplier { moleculeObject -> LockupsPlanSMLXLMoleculeConverter().convert(gson.fromJson(moleculeObject, LockupsPlanSMLXLMolecule::class.java)) }
            modelSuppliers["listRVCaretAll"] = supplier { moleculeObject -> ListRightVariableRightCaretAllTextAndLinksMoleculeConverter().convert(gson.fromJson(moleculeObject, ListRightVariableRightCaretAllTextAndLinksMolecule::class.java)) }
            modelSuppliers["list3CBillHst"] = supplier { moleculeObject -> ListThreeColumnBillHistoryMoleculeConverter().convert(gson.fromJson(moleculeObject, ListThreeColumnBillHistoryMolecule::class.java)) }
            modelSuppliers["list3CBillChg"] = supplier { moleculeObject -> ListThreeColumnBillChangesMoleculeConverter().convert(gson.fromJson(moleculeObject, ListThreeColumnBillChangesMolecule::class.java)) }
            modelSuppliers["list3CBillHisDiv"] = supplier { moleculeObject -> ListThreeColumnBillHistoryDividerMoleculeConverter().convert(gson.fromJson(moleculeObject, ListThreeColumnBillHistoryDividerMolecule::class.java)) }
            // heart is one of several single-atom keys near the end, with star, video, barcode and
            // step, each binding its own atom class.
            modelSuppliers["heart"] = supplier { moleculeObject -> HeartAtomConverter().convert(gson.fromJson(moleculeObject, HeartAtom::class.java)) }
            // The key notificationXButton goes to the notification close button converter;
            // notification on the next line is a separate key.
            modelSuppliers["notificationXButton"] = supplier { moleculeObject -> NotificationCloseButtonMoleculeConverter().convert(gson.fromJson(moleculeObject, NotificationCloseButtonMolecule::class.java)) }
            modelSuppliers["notification"] = supplier { moleculeObject -> NotificationMoleculeConverter().convert(gson.fromJson(moleculeObject, NotificationMolecule::class.java)) }
            // sectionFooter and sectionHeader on the next line read raw JSON through their own
            // converter methods, like header and footer at the top.
            modelSuppliers["sectionFooter"] = supplier { moleculeObject -> SectionFooterMoleculeConverter().getSectionFooterModel(moleculeObject) }
            modelSuppliers["sectionHeader"] = supplier { moleculeObject -> SectionHeaderMoleculeConverter().getSectionHeaderModel(moleculeObject) }
            // star and stars further down are separate keys; stars binds StarsMolecule through its
            // own converter.
            modelSuppliers["star"] = supplier { moleculeObject -> StarAtomConverter().convert(gson.fromJson(moleculeObject, StarAtom::class.java)) }
            modelSuppliers["listLVImgRCAll"] = supplier { moleculeObject -> ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeConverter().convert(gson.fromJson(moleculeObject, ListLeftVariableIconWithRightCaretAllTxtLnkMolecule::class.java)) }
            modelSuppliers["stars"] = supplier { moleculeObject -> StarsMoleculeConverter().convert(gson.fromJson(moleculeObject, StarsMolecule::class.java)) }
            modelSuppliers["listStarRating"] = supplier { moleculeObject -> ListStarRatingMoleculeConverter().convert(gson.fromJson(moleculeObject, ListStarRatingMolecule::class.java)) }
            modelSuppliers["imageButton"] = supplier { moleculeObject -> ImageButtonMoleculeConverter().convert(gson.fromJson(moleculeObject, ImageButtonMolecule::class.java)) }
            modelSuppliers["listStoreLocator"] = supplier { moleculeObject -> ListStoreLocatorMoleculeConverter().convert(gson.fromJson(moleculeObject, ListStoreLocatorMolecule::class.java)) }
            modelSuppliers["video"] = supplier { moleculeObject -> VideoAtomConverter().convert(gson.fromJson(moleculeObject, VideoAtom::class.java)) }
            // The key bgVideoImageContainer binds a class named BgVideoImageMolecule; the key and
            // class names differ, and only the key has to match the server.
            modelSuppliers["bgVideoImageContainer"] = supplier { moleculeObject -> BgVideoImageContainerMoleculeConverter().convert(gson.fromJson(moleculeObject, BgVideoImageMolecule::class.java)) }
            modelSuppliers["multiDropdown"] = supplier { moleculeObject -> MultiItemDropDownEntryFieldAtomConverter().convert(gson.fromJson(moleculeObject, MultiItemDropDownEntryFieldAtom::class.java)) }
            // The key keeps its full name, while the transfer class is SwapMDNLabelAtom; lookup
            // uses the key only.
            modelSuppliers["swapMDNWithContactNameLabel"] = supplier { moleculeObject -> SwapMDNWithContactNameLabelAtomConverter().convert(gson.fromJson(moleculeObject, SwapMDNLabelAtom::class.java)) }
            // The key includes its "fios_" prefix and underscore, and lookup is exact, so the
            // server must send this name in full.
            modelSuppliers["fios_audioPlayer"] = supplier { moleculeObject -> AudioAtomConverter().convert(gson.fromJson(moleculeObject, AudioAtom::class.java)) }
            // An action's JSON is bound to Action and run through ActionConverter like any other
            // entry, so getMoleculeModel("action", json) gives the action's model through the same
            // path.
            modelSuppliers["action"] = supplier { moleculeObject -> ActionConverter().convert(gson.fromJson(moleculeObject, Action::class.java)) }
            modelSuppliers["carouselItem"] = supplier { moleculeObject -> CarouselItemConverter().convert(gson.fromJson(moleculeObject, CarouselItem::class.java)) }
            modelSuppliers["barcode"] = supplier { moleculeObject -> BarcodeAtomConverter().convert(gson.fromJson(moleculeObject, BarcodeAtom::class.java)) }
            // radioBox and radioSwatch on the next line are separate keys from radioBoxes and
            // radioSwatches above, each with its own converter and transfer class.
            modelSuppliers["radioBox"] = supplier { moleculeObject -> RadioBoxAtomConverter().convert(gson.fromJson(moleculeObject, RadioBoxAtom::class.java)) }
            modelSuppliers["radioSwatch"] = supplier { moleculeObject -> RadioSwatchAtomConverter().convert(gson.fromJson(moleculeObject, RadioSwatchAtom::class.java)) }
            modelSuppliers["tabItem"] = supplier { moleculeObject -> TabItemAtomConverter().convert(gson.fromJson(moleculeObject, TabItemAtom::class.java)) }
            // A key repeated within this block would keep its later lambda, since plain map
            // assignment overwrites; the first-wins check exists only in registerModelSupplier.
            modelSuppliers["step"] = supplier { moleculeObject -> StepAtomConverter().convert(gson.fromJson(moleculeObject, StepAtom::class.java)) }
        }

        /**
         * Returns the live map, not a copy. A put through it replaces an entry without the
         * first-wins check of registerModelSupplier; registerModelSupplier and
         * unregisterModelSupplier themselves work through this getter.
         */
        val modelMap: HashMap<String, ModelSupplier<out BaseModel>>
            get() = modelSuppliers

        /**
         * Returns the model for moleculeName built from moleculeObject or, when only a transfer
         * object is given, from that object's JSON form. An unknown name, or no data at all,
         * gives null. An unset lateinit field becomes RequiredFieldMissingException naming the
         * molecule; other exceptions are logged and give null.
         */
        @JvmStatic
        @JvmOverloads
        fun getMoleculeModel(
            moleculeName: String,
            moleculeObject: JsonObject? = null,
            transferObject: BaseTransferObject? = null
        ): BaseModel? {
            // Stays null unless a supplier is found, JSON is available and the supplier returns a
            // model; each failing path below falls through to the return with this null.
            var toReturn: BaseModel? = null
            try {
                // An unknown name gives a null supplier here and writes no log line, so a mistyped
                // moleculeName shows up only as a null result.
                val supplier: ModelSupplier<out BaseModel>? = modelMap[moleculeName]
                // moleculeObject wins when both are given, and the transfer object is then
                // ignored. Otherwise the transfer object is serialised with the shared Gson; if
                // its tree is not a JSON object, asJsonObject throws IllegalStateException, which
                // the generic catch turns into null. With neither argument, json is null. The tree
                // is built even when no supplier was found.
                val json: JsonObject? = moleculeObject
                    ?: transferObject?.let { gson.toJsonTree(it).asJsonObject }
                // Both must be present. For example getMoleculeModel("label"), the one-argument
                // form @JvmOverloads gives Java callers, skips the supplier and returns null.
                if (supplier != null && json != null) {
                    // supplier[json] calls the operator get with the JSON. A JsonSyntaxException
                    // from Gson binding, or any converter failure other than an unset lateinit, is
                    // caught below and gives null.
                    toReturn = supplier[json]
                }
            } catch (e: UninitializedPropertyAccessException) {
                // This catch must stay before the Exception one, since
                // UninitializedPropertyAccessException is itself an Exception and catches are
                // tried in order. A converter reading a lateinit field Gson left unset, because
                // the JSON lacked it, lands here. The RequiredFieldMissingException thrown from
                // this block is not caught by the next catch, so it reaches the caller with the
                // molecule name and the original cause.
                Log.d(ViewHelper.TAG, "Got exception during getMoleculeModel ${e.message}")
                throw RequiredFieldMissingException(moleculeName, e)
            } catch (ex: Exception) {
                // Every other exception is only logged at debug level and the method returns null,
                // so the caller cannot tell a malformed molecule from an unknown name.
                Log.d(ViewHelper.TAG, "Got exception during getMoleculeModel " + ex.message)
            }
            return toReturn
        }

        /**
         * The first registration wins, built-ins included. Call unregisterModelSupplier first to
         * replace an existing supplier.
         */
        @JvmStatic
        fun registerModelSupplier(name: String, modelSupplier: ModelSupplier<out BaseModel>) {
            // containsKey decides, so the first supplier for a name stays. Example: registering
            // "label" again leaves LabelAtomConverter in place and only logs; calling
            // unregisterModelSupplier("label") first lets the new supplier in.
            if (!modelMap.containsKey(name)) {
                modelMap[name] = modelSupplier
            } else {
                // The rejected supplier is dropped without an exception, so callers get no sign of
                // it beyond this log line.
                Log.d(ViewHelper.TAG, "----------------ModelSupplier with name: $name is already registered----------------")
            }
        }

        @JvmStatic
        fun unregisterModelSupplier(name: String) {
            // Removing a built-in name makes getMoleculeModel return null for it until something
            // is registered under it again; the init block does not run a second time to restore
            // it. Removing a name that is not there changes nothing.
            modelMap.remove(name)
        }
    }
}
