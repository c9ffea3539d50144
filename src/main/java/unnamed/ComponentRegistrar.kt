/*
 * Registers each atomic component of this module with ComponentManager under a string key. Each
 * call passes the key with fresh instances of a view supplier, a model supplier and a delegate, so
 * the key, not the class names, identifies the component. Nineteen distinct keys are registered.
 * MoleculeModelSupplier01 through 17 each appear, with 02 used twice.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.ComponentManager

object ComponentRegistrar {

    fun register() {
        // botItem alone uses the generic LinearLayoutViewSupplier and the only model supplier
        // without a number, BotItemModelSupplier.
        ComponentManager.registerComponent("botItem", LinearLayoutViewSupplier(), BotItemModelSupplier(), BotItemDelegate())
        ComponentManager.registerComponent("caretMenu", CaretMenuViewSupplier(), MoleculeModelSupplier09(), CaretMenuDelegate())
        ComponentManager.registerComponent("botHeader", BotHeaderViewSupplier(), MoleculeModelSupplier02(), BotHeaderDelegate())
        ComponentManager.registerComponent("scrollerWithButtons", ScrollerWithButtonsViewSupplier(), MoleculeModelSupplier15(), ScrollerWithButtonsDelegate())
        // The user header shares the bot header's model supplier (MoleculeModelSupplier02)
        ComponentManager.registerComponent("userHeader", UserHeaderViewSupplier(), MoleculeModelSupplier02(), UserHeaderDelegate())
        ComponentManager.registerComponent("selectableCarouselItem", SelectableCarouselItemViewSupplier(), MoleculeModelSupplier16(), SelectableCarouselItemDelegate())
        // botRadioBoxes and botRadioBox are separate keys with separate model suppliers (04 and
        // 03). botRadioSwatches and botRadioSwatch below are split the same way (06 and 05).
        ComponentManager.registerComponent("botRadioBoxes", BotRadioBoxesViewSupplier(), MoleculeModelSupplier04(), BotRadioBoxesDelegate())
        ComponentManager.registerComponent("botRadioBox", BotRadioBoxViewSupplier(), MoleculeModelSupplier03(), BotRadioBoxDelegate())
        // This delegate and the one for webViewWithCheckBox are the only ones named with an
        // AdapterDelegate suffix.
        ComponentManager.registerComponent("botFeedback", BotFeedbackViewSupplier(), MoleculeModelSupplier01(), BotFeedbackAdapterDelegate())
        ComponentManager.registerComponent("productDetail", ProductDetailViewSupplier(), MoleculeModelSupplier14(), ProductDetailDelegate())
        // The key bgImageWithLabels does not match the names of its CardWithImage classes, so
        // lookups must use the key exactly as written.
        ComponentManager.registerComponent("bgImageWithLabels", CardWithImageViewSupplier(), MoleculeModelSupplier08(), CardWithImageDelegate())
        // The view supplier is spelled LRLabelWithLineViewSupplier; its model supplier is
        // MoleculeModelSupplier11.
        ComponentManager.registerComponent("leftRightLabelViewWithLine", LRLabelWithLineViewSupplier(), MoleculeModelSupplier11(), LeftRightLabelDelegate())
        ComponentManager.registerComponent("webViewWithCheckBox", WebviewWithCheckboxViewSupplier(),MoleculeModelSupplier17(),WebViewCheckboxAdapterDelegate())
        ComponentManager.registerComponent("endChatFooter", EndChatFooterViewSupplier(),MoleculeModelSupplier10(),EndChatFooterDelegate())
        ComponentManager.registerComponent("cardEntryField",CardEntryFieldViewSupplier(),MoleculeModelSupplier07(),CardEntryFieldDelegate())
        ComponentManager.registerComponent("botRadioSwatch",BotRadioSwatchViewSupplier(),MoleculeModelSupplier05(),BotRadioSwatchDelegate())
        ComponentManager.registerComponent("botRadioSwatches",BotRadioSwatchesViewSupplier(),MoleculeModelSupplier06(),BotRadioSwatchesDelegate())

        // leftRightLabelViewList is a different key from leftRightLabelViewWithLine, with its own
        // view supplier, model supplier 13 and delegate.
        ComponentManager.registerComponent("leftRightLabelViewList", LeftRightLabelListViewSupplier(), MoleculeModelSupplier13(), LeftRightLabelViewListDelegate())

        ComponentManager.registerComponent("labelWithArrow", LabelWithArrowViewSupplier(), MoleculeModelSupplier12(), LabelWithArrowDelegate())
    }
}
