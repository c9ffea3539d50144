/*
 * Registers the app's custom atomic UI pieces with the shared ComponentManager under string keys,
 * so that each key can be turned into a view, a data model and rendering logic. Each component
 * registration passes four things: the key, a view supplier, a model supplier and an adapter
 * delegate. Each behavior registration passes three: the key, a model supplier and an executor
 * supplier. Nothing happens until register() is called; it is the only entry point, and each call
 * builds a fresh set of supplier and delegate objects. Most suppliers and delegates come from this
 * app's packages, while a few come from the atomic library itself.
 */
package com.cybemex.mobilefirst.commonviews.views

import com.cybemex.hss.myverizon.atomic.ComponentManager
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BarcodeAtomAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.NavigationBarMoleculeAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.EmailEditLabelMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms.BarcodeAtomModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms.NavigationNotificationButtonAtomModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms.NavigationSelectAllLabelButtonAtomModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms.QrCodeScannerAtomModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.atoms.SearchTextFieldAtomModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.AddRemoveItemsLinkListItemMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.AspectImageContainerMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.BarChartMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ButtonWithImageMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ChatSupportBarMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ColorPaletteMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.CountDownTimerMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.DynamicRootNavigationBarMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.LeftNumberRightHeadlineMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.LinksMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ListDeviceRightVariableCaretMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ListFiosVoiceMailMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ListHowToPointMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ListLebelLinkRightButtonLebelMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ListLeftVariableImageAllBadgeMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ListTPExpiryMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ListTPLineMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.MapMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.ModuleMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.OverlayBgImageContainerMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.PillLabelMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.PresaleDetailsListMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules.TabsListItemMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.views.adapters.ListDeviceRightVariableCaretMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.adapters.NavigationNotificationButtonAtomAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.adapters.NavigationSelectAllLabelButtonAtomAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ARRadioSwatchesMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.AddRemoveItemsLinkListItemMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.AspectImageContainerMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.BarChartMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ButtonWithImageTextMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ChatSupportBarMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ColorPaletteMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.CountDownTimerMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.EmailEditLabelMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.LeftNumberRightHeadlineMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.LinksMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ListFiosVoiceMailMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ListHowToPointMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ListLebelLinkRightButtonLebelMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ListLeftVariableImageAllBadgeMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ListTPExpiryMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ListTPLineMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.MapMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.ModuleMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.OverlayBgImageContainerMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.PillLabelMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.PresaleDetailsListMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.QrCodeScannerAtomAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.SearchTextFieldAtomAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.adapters.TabsListItemMoleculeAdapterDelegate
import com.cybemex.mobilefirst.commonviews.views.atomic.behaviors.GetCameraPermissionBehaviorExecutorSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.behaviors.GetCameraPermissionBehaviorModelSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms.BarcodeAtomViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms.NavigationNotificationButtonAtomViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms.NavigationSelectAllNavigationButtonAtomViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms.QrCodeScannerAtomViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms.SearchTextFieldAtomViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ARRadioSwatchesMoleculeModelSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ARRadioSwatchesMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.AddRemoveItemsLinkListItemMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.AspectImageContainerMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.BarChartMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ButtonWithImageTextMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ChatSupportBarMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ColorPaletteMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.CountDownTimerMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.EmailEditLabelMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.LeftNumberRightHeadlineMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.LinksMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ListDeviceRightVariableCaretMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ListFiosVoiceMailMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ListHowToPointMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ListLebelLinkRightButtonLebelMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ListLeftVariableImageAllBadgeMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ListTPExpiryMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ListTPLineMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.MapMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.ModuleMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.OverlayBgImageContainerMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.PillLabelMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.PresaleDetailsListMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules.TabsListItemMoleculeViewSupplier
import com.cybemex.mobilefirst.commonviews.views.behaviors.PlayAudioBehaviorExecutorSupplier
import com.cybemex.mobilefirst.commonviews.views.behaviors.PlayAudioBehaviorModelSupplier

/**
 * Holds no state of its own; register() only forwards newly built objects to ComponentManager, in
 * the order written, making 30 registerComponent calls and 2 registerBehavior calls. Nothing here
 * checks whether a key is already registered, so calling register() twice would pass new instances
 * under the same keys again. The result then depends on ComponentManager. Keys are plain string
 * literals and do not always match the class names they map to. For example, "countDownLabel" maps
 * to the CountDownTimer classes, "mapView" to MapMolecule and "listMultiLblBtn" to
 * PresaleDetailsList. Lookups must therefore use the literal key, not a name derived from the
 * class.
 */
object AtomicCustomComponents {

    /**
     * Attaches the custom view & model suppliers and the adapter delegates to
     * the ComponentManager, and registers the custom behaviors.
     * Each atomic component has three parts i.e.
     *      1. A ViewSupplier that supplies the view on which the component is rendered
     *      2. A ModelSupplier that supplies the data model rendered on the component
     *      3. An AdapterDelegate that drives the rendering and interaction between view & model
     */
    fun register() {
        //component - number and headline
        ComponentManager.registerComponent(
                "leftNumberRightHeadline",
                LeftNumberRightHeadlineMoleculeViewSupplier(),
                LeftNumberRightHeadlineMoleculeModelSupplier(),
                LeftNumberRightHeadlineMoleculeAdapterDelegate(true)
        )

        //component - module
        ComponentManager.registerComponent(
                "moduleMolecule",
                ModuleMoleculeViewSupplier(),
                ModuleMoleculeModelSupplier(),
                ModuleMoleculeAdapterDelegate()
        )

        //component - chat support bar
        ComponentManager.registerComponent(
                "chatSupportBar",
                ChatSupportBarMoleculeViewSupplier(),
                ChatSupportBarMoleculeModelSupplier(),
                ChatSupportBarMoleculeAdapterDelegate()
        )

        //component - countdownTimer
        ComponentManager.registerComponent(
                "countDownLabel",
                CountDownTimerMoleculeViewSupplier(),
                CountDownTimerMoleculeModelSupplier(),
                CountDownTimerMoleculeAdapterDelegate()
        )

        //component - Barcode
        ComponentManager.registerComponent(
                "barcode",
                BarcodeAtomViewSupplier(),
                BarcodeAtomModelSupplier(),
                BarcodeAtomAdapterDelegate()
        )

        // component - Navigation Bar Notification Button
        ComponentManager.registerComponent(
                "navigationNotificationButton",
                NavigationNotificationButtonAtomViewSupplier(),
                NavigationNotificationButtonAtomModelSupplier(),
                NavigationNotificationButtonAtomAdapterDelegate()
        )
        // component - Search Text Field
        ComponentManager.registerComponent(
                "searchTextField",
                SearchTextFieldAtomViewSupplier(),
                SearchTextFieldAtomModelSupplier(),
                SearchTextFieldAtomAdapterDelegate(true)
        )

        //component - color palette
        ComponentManager.registerComponent(
                "colorPalette",
                ColorPaletteMoleculeViewSupplier(),
                ColorPaletteMoleculeModelSupplier(),
                ColorPaletteMoleculeAdapterDelegate(true)
        )

        //component - ar radio swatches
        ComponentManager.registerComponent(
                "arRadioSwatches",
                ARRadioSwatchesMoleculeViewSupplier(),
                ARRadioSwatchesMoleculeModelSupplier(),
                ARRadioSwatchesMoleculeAdapterDelegate(true, null)
        )
        // pill label
        ComponentManager.registerComponent("pillLabel",
                PillLabelMoleculeViewSupplier(),
                PillLabelMoleculeModelSupplier(),
                PillLabelMoleculeAdapterDelegate())
        //overlaybgimagecontainer
        ComponentManager.registerComponent("overlayBgImageContainer",
                OverlayBgImageContainerMoleculeViewSupplier(),
                OverlayBgImageContainerMoleculeModelSupplier(),
                OverlayBgImageContainerMoleculeAdapterDelegate())
        //MapMolecule
        ComponentManager.registerComponent("mapView",
                MapMoleculeViewSupplier(),
                MapMoleculeModelSupplier(),
                MapMoleculeAdapterDelegate(true))
        //component -   dynamicRootNavigationBar
        ComponentManager.registerComponent(
                "dynamicRootNavigationBar",
                ViewHelper.NavigationBarMoleculeViewSupplier(),
                DynamicRootNavigationBarMoleculeModelSupplier(),
                NavigationBarMoleculeAdapterDelegate(true)
        )

        //component -   listDeviceRightVariableCaret
        ComponentManager.registerComponent(
                "listDvcRvCaret",
                ListDeviceRightVariableCaretMoleculeViewSupplier(),
                ListDeviceRightVariableCaretMoleculeModelSupplier(),
                ListDeviceRightVariableCaretMoleculeAdapterDelegate(true)
        )

        //component -   links
        ComponentManager.registerComponent(
                "links",
                LinksMoleculeViewSupplier(),
                LinksMoleculeModelSupplier(),
                LinksMoleculeAdapterDelegate(true)
        )

        // The key "emailVerifyField" is wired to the EmailEditLabel classes, so the JSON key and
        // the class name differ here as well. This is the first of four delegates, with
        // buttonWithImage, barChart and addRemoveItemsLinkListItem, that take a second argument of
        // AtomicFormValidator() next to true. Each of the four builds its own new validator at
        // this point rather than sharing one object, so no validator state is shared between these
        // components through this file. Delegates that get only true, or no argument at all, are
        // not given a validator by this code.
        ComponentManager.registerComponent(
                "emailVerifyField",
                EmailEditLabelMoleculeViewSupplier(),
                EmailEditLabelMoleculeModelSupplier(),
                EmailEditLabelMoleculeAdapterDelegate(true, AtomicFormValidator())
        )

        //component - button with image
        ComponentManager.registerComponent(
                "buttonWithImage",
                ButtonWithImageTextMoleculeViewSupplier(),
                ButtonWithImageMoleculeModelSupplier(),
                ButtonWithImageTextMoleculeAdapterDelegate(true, AtomicFormValidator())
        )

        // component - barchart
        ComponentManager.registerComponent(
                "barChart",
                BarChartMoleculeViewSupplier(),
                BarChartMoleculeModelSupplier(),
                BarChartMoleculeAdapterDelegate(true, AtomicFormValidator())
        )

        //component - list item with left variable image and all badges
        ComponentManager.registerComponent("listLVImgAllBadge",
                ListLeftVariableImageAllBadgeMoleculeViewSupplier(),
                ListLeftVariableImageAllBadgeMoleculeModelSupplier(),
                ListLeftVariableImageAllBadgeMoleculeAdapterDelegate(true))

        //component - add remove items link list item
        ComponentManager.registerComponent("addRemoveItemsLinkListItem",
                AddRemoveItemsLinkListItemMoleculeViewSupplier(),
                AddRemoveItemsLinkListItemMoleculeModelSupplier(),
                AddRemoveItemsLinkListItemMoleculeAdapterDelegate(true,AtomicFormValidator()))
        //component - Label + Link, Right button and label
        ComponentManager.registerComponent("listLblLnkRtBtnLbl",
                ListLebelLinkRightButtonLebelMoleculeViewSupplier(),
                ListLebelLinkRightButtonLebelMoleculeModelSupplier(),
                ListLebelLinkRightButtonLebelMoleculeAdapterDelegate(true))

        //component - listTPLine molecule
        ComponentManager.registerComponent("listTPLine",
                ListTPLineMoleculeViewSupplier(),
                ListTPLineMoleculeModelSupplier(),
                ListTPLineMoleculeAdapterDelegate(true))

        //component - listTPExpiry molecule
        ComponentManager.registerComponent("listTPExpiry",
                ListTPExpiryMoleculeViewSupplier(),
                ListTPExpiryMoleculeModelSupplier(),
                ListTPExpiryMoleculeAdapterDelegate(true))

        //component - fios voicemail
        ComponentManager.registerComponent("fios_voicemailListItem",
                ListFiosVoiceMailMoleculeViewSupplier(),
                ListFiosVoiceMailMoleculeModelSupplier(),
                ListFiosVoiceMailMoleculeAdapterDelegate(true))

        //behavior - playAudioBehavior
        ComponentManager.registerBehavior(
                "playAudioBehavior",
                PlayAudioBehaviorModelSupplier(),
                PlayAudioBehaviorExecutorSupplier()
        )

        // component - Navigation Select All Label Button Molecule
        ComponentManager.registerComponent(
                "selectAllNavigationLabelButton",
                NavigationSelectAllNavigationButtonAtomViewSupplier(),
                NavigationSelectAllLabelButtonAtomModelSupplier(),
                NavigationSelectAllLabelButtonAtomAdapterDelegate(true)
        )

        //component - listHowToPoint
        ComponentManager.registerComponent("listHowToPoint",
                ListHowToPointMoleculeViewSupplier(),
                ListHowToPointMoleculeModelSupplier(),
                ListHowToPointMoleculeAdapterDelegate(true))

        //component - presaleDetailsList molecule
        ComponentManager.registerComponent("listMultiLblBtn",
                PresaleDetailsListMoleculeViewSupplier(),
                PresaleDetailsListMoleculeModelSupplier(),
                PresaleDetailsListMoleculeAdapterDelegate(true))

        // The key "aspectImageContainer" is written exactly as the class prefix in camel case,
        // unlike several other keys in this method. Like pillLabel, overlayBgImageContainer and
        // the five other plain registrations, its adapter delegate is built with no constructor
        // arguments. It therefore gets neither the true flag nor an AtomicFormValidator that other
        // delegates here receive, and whatever defaults that delegate's constructor defines apply.
        // Its view and model suppliers are also built without arguments, as every supplier in this
        // method is.
        ComponentManager.registerComponent("aspectImageContainer",
                AspectImageContainerMoleculeViewSupplier(),
                AspectImageContainerMoleculeModelSupplier(),
                AspectImageContainerMoleculeAdapterDelegate())

        // Registers the QR code scanner atom under "qrCodeScanner", with a delegate built with
        // true. The camera permission behavior is registered directly after it, but as a separate
        // registerBehavior call under its own key, "pageGetCameraPermissionBehavior". Nothing in
        // this file links the two registrations. Any use of that behavior by the scanner has to be
        // expressed through the behavior key elsewhere, not through this pairing in the source
        // order. Both registrations happen in the same register() call, so after it returns both
        // keys have been passed to ComponentManager.
        ComponentManager.registerComponent("qrCodeScanner",
                QrCodeScannerAtomViewSupplier(),
                QrCodeScannerAtomModelSupplier(),
                QrCodeScannerAtomAdapterDelegate(true))

        //behavior - pageGetCameraPermissionBehavior
        ComponentManager.registerBehavior("pageGetCameraPermissionBehavior",
                GetCameraPermissionBehaviorModelSupplier(),
                GetCameraPermissionBehaviorExecutorSupplier())
        // component - Tabs List Item Molecule
        ComponentManager.registerComponent(
                "tabsListItem",
                TabsListItemMoleculeViewSupplier(),
                TabsListItemMoleculeModelSupplier(),
                TabsListItemMoleculeAdapterDelegate(true)
        )

    }
}
