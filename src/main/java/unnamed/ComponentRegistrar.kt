package unnamed

import com.cybemex.hss.myverizon.atomic.ComponentManager

/**
 * Registers each atomic component under a string key, together with the view supplier, model
 * supplier and delegate that serve it.
 */
object ComponentRegistrar {

    /**
     * Every call builds fresh supplier and delegate instances. The key string is the only link to
     * the component, so renaming a key changes what it is registered under.
     */
    fun register() {
        ComponentManager.registerComponent("botItem", BotItemViewSupplier(), BotItemModelSupplier(), BotItemDelegate())
        ComponentManager.registerComponent("caretMenu", CaretMenuViewSupplier(), CaretMenuModelSupplier(), CaretMenuDelegate())
        ComponentManager.registerComponent("botHeader", BotHeaderViewSupplier(), BotHeaderModelSupplier(), BotHeaderDelegate())
        ComponentManager.registerComponent("scrollerWithButtons", ScrollerWithButtonsViewSupplier(), ScrollerWithButtonsModelSupplier(), ScrollerWithButtonsDelegate())
        // The user header shares the bot header's model supplier
        ComponentManager.registerComponent("userHeader", UserHeaderViewSupplier(), BotHeaderModelSupplier(), UserHeaderDelegate())
        ComponentManager.registerComponent("selectableCarouselItem", SelectableCarouselItemViewSupplier(), SelectableCarouselItemModelSupplier(), SelectableCarouselItemDelegate())
        ComponentManager.registerComponent("botRadioBoxes", BotRadioBoxesViewSupplier(), BotRadioBoxesModelSupplier(), BotRadioBoxesDelegate())
        // The singular and plural radio keys (botRadioBox and botRadioBoxes, botRadioSwatch and
        // botRadioSwatches) are separate registrations with their own classes.
        ComponentManager.registerComponent("botRadioBox", BotRadioBoxViewSupplier(), BotRadioBoxModelSupplier(), BotRadioBoxDelegate())
        ComponentManager.registerComponent("botFeedback", BotFeedbackViewSupplier(), BotFeedbackModelSupplier(), BotFeedbackAdapterDelegate())
        ComponentManager.registerComponent("productDetail", ProductDetailViewSupplier(), ProductDetailSupplier(), ProductDetailDelegate())
        // The key does not follow the class names. "bgImageWithLabels" is served by the
        // CardWithImage classes.
        ComponentManager.registerComponent("bgImageWithLabels", CardWithImageViewSupplier(), CardWithImageModelSupplier(), CardWithImageDelegate())
        // The view supplier is spelled LRLabelWithLineViewSupplier and the model supplier
        // LrLabelWithLineModelSupplier. Keep both spellings as they are.
        ComponentManager.registerComponent("leftRightLabelViewWithLine", LRLabelWithLineViewSupplier(), LrLabelWithLineModelSupplier(), LeftRightLabelDelegate())
        ComponentManager.registerComponent("webViewWithCheckBox", WebviewWithCheckboxViewSupplier(),WebviewWithCheckboxModelSupplier(),WebViewCheckboxAdapterDelegate())
        ComponentManager.registerComponent("endChatFooter", EndChatFooterViewSupplier(),EndChatFooterModelSupplier(),EndChatFooterDelegate())
        ComponentManager.registerComponent("cardEntryField",CardEntryFieldViewSupplier(),CardEntryFieldModelSupplier(),CardEntryFieldDelegate())
        ComponentManager.registerComponent("botRadioSwatch",BotRadioSwatchViewSupplier(),BotRadioSwatchModelSupplier(),BotRadioSwatchDelegate())
        ComponentManager.registerComponent("botRadioSwatches",BotRadioSwatchesViewSupplier(),BotRadioSwatchesModelSupplier(),BotRadioSwatchesDelegate())

        ComponentManager.registerComponent("leftRightLabelViewList", LeftRightLabelListViewSupplier(), LrLabelListModelSupplier(), LeftRightLabelViewListDelegate())

        ComponentManager.registerComponent("labelWithArrow", LabelWithArrowViewSupplier(), LabelWithArrowModelSupplier(), LabelWithArrowDelegate())
    }
}
