/*
 * Shows a stack template as a RecyclerView whose rows are the stack's molecules, and keeps those
 * rows in step with form validation. applyStyle picks one of two lists in the layout based on how
 * dark the background is, clears the old decorations and the form validator, and then builds an
 * AtomicDelegateAdapter over the molecules with a layout manager and new decorations.
 * initFormValidator registers each molecule and installs validator callbacks. Those callbacks
 * refresh an anchored header or footer and redraw the affected rows through the adapter field that
 * applyStyle sets.
 */
package com.cybemex.hss.myverizon.atomic.views.templates

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.ComponentManager
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderBaseMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import com.cybemex.hss.myverizon.atomic.models.templates.StackTemplateModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.itemdecorations.StackItemDecoration
import com.cybemex.hss.myverizon.atomic.views.itemdecorations.StickyFooterItemDecoration
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import unnamed.ResourceUtils2

open class StackTemplateView : ThreeLayerStyleTemplateView<StackTemplateModel> {

    /**
     * Each constructor calls initTemplate, so recyclerView points at the non-inverted list until
     * applyStyle may swap it.
     */
    constructor(context: Context) : super(context) {
        initTemplate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTemplate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initTemplate()
    }

    override val layout: Int
        get() = R.layout.three_layer_style_template_layout

    /**
     * The list currently in use; applyStyle can reassign it, and every later call acts on
     * whichever list it points to.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Rebuilt on each applyStyle that has molecules; the validator callbacks and
     * reDrawTemplate-style refreshes go through it.
     */
    var adapter: AtomicDelegateAdapter? = null

    protected fun initTemplate() {
        recyclerView = findViewById(R.id.recycler_view)
    }

    override fun applyStyle(model: StackTemplateModel) {
        // White is passed as the default color; a dark result hides the normal list and shows the
        // inverted-scrollbar one, and the reverse for a light one, so only one list is visible.
        if (Utils.isDark(Utils.getColor(context, model.commonPropModel.backgroundColor, ResourceUtils2.getColor(context, R.color.white)))) {
            findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.GONE
            recyclerView = findViewById(R.id.recycler_view_scrollbar_inverted)
            recyclerView?.visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.recycler_view_scrollbar_inverted)?.visibility = View.GONE
            recyclerView = findViewById(R.id.recycler_view)
            recyclerView?.visibility = View.VISIBLE
        }

        // Old decorations are cleared here and added again at the end, so calling applyStyle
        // repeatedly does not pile up spacing decorations.
        resetFormValidator()
        removeStackDecorations()
        super.applyStyle(model)

        // When the stack or its molecule list is null, nothing below runs: the list keeps its
        // previous adapter and has no decorations.
        model.stack?.molecules?.let {
            recyclerView?.applyCommonStyles(model.stack!!)
            val delegateAdapter = AtomicDelegateAdapter(context = context,
                    items = it,
                    action = null,
                    atomicFormValidator = atomicFormValidator,
                    clickListener = null)
            // A name that ComponentManager does not register is only logged with the returned
            // message; the item still stays in the adapter's list.
            it.forEach { innerModel ->
                val success = ComponentManager.isComponentRegistered(innerModel.molecule?.moleculeName, delegateAdapter)
                if (!success.first) {
                    Log.d(TAG, "----------------${success.second}----------------")
                }
            }
            adapter = delegateAdapter

            recyclerView?.let {
                with(it) {
                    layoutManager = LinearLayoutManager(this@StackTemplateView.context).apply {
                        // The axis ordinal is used as the orientation, so the enum order must
                        // match LinearLayoutManager's HORIZONTAL (0) and VERTICAL (1).
                        model.stack?.axis?.let { axis ->
                            orientation = axis.ordinal
                        }
                    }
                    // The qualified reference is needed because a plain adapter inside with(it)
                    // means the RecyclerView's own property.
                    adapter = this@StackTemplateView.adapter

                    setHasFixedSize(true)

                    addStackDecorations(model)
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }
    }

    /**
     * Remove all item decorations
     */
    protected fun removeStackDecorations() {
        // Index 0 is always removed because the indices shift after each removal; a null list
        // counts as zero.
        while ((recyclerView?.itemDecorationCount ?: 0) > 0) {
            recyclerView?.removeItemDecorationAt(0)
        }
    }

    protected fun addStackDecorations(model: StackTemplateModel) {
        // With no stack spacing, 16 dp is used; for example, 16 dp at density 2.0 gives 32 px, and
        // toInt truncates any fraction.
        val spacing: Int = Utils.convertDIPToPixels(context, model.stack?.spacing?.toFloat() ?: 16f).toInt()
        // A non-null stack is required; the call from applyStyle is only reached when the stack
        // and its molecules exist.
        val itemDecoration = StackItemDecoration(spacing, model.stack!!)

        val footerModel: BaseModel? = model.footer
        if (footerModel != null) {
            if (!model.anchorFooter) {
                // Only a footer that is not anchored is treated as part of the list; its name must
                // be "footer" or "footerItem" to set hasFooter, and the cast requires a
                // DelegateModel.
                itemDecoration.hasFooter = (footerModel as DelegateModel).moleculeName == "footer" || footerModel.moleculeName == "footerItem"
                recyclerView?.addItemDecoration(StickyFooterItemDecoration(itemDecoration.hasFooter))
            }
        }

        val headerModel: BaseModel? = model.header
        if (headerModel != null) {
            if (!model.anchorHeader) {
                // No separate header decoration exists; the flag only changes how
                // StackItemDecoration spaces the rows.
                itemDecoration.hasHeader = (headerModel as DelegateModel).moleculeName == "header" || headerModel.moleculeName == "headerItem" || headerModel.molecule is HeaderBaseMoleculeModel
            }
        }

        recyclerView?.addItemDecoration(itemDecoration)
    }

    /**
     * Holds the result of the latest outer getModelByName call, including null when nothing
     * matched.
     */
    private var foundModel: Pair<Int, BaseModel>? = null

    /**
     * Searches the list, descending into nested stacks, for a molecule with the given name.
     * The last match found is kept and returned.
     */
    fun getModelByName(moleculeName: String, modelList: List<DelegateModel>?): Pair<Int, BaseModel>? {
        var result: Pair<Int, BaseModel>? = null
        modelList?.forEachIndexed { i, _ ->
            modelList[i].molecule?.let {
                // A "stack" item's own name is never compared; only its inner molecules are
                // searched, and the cast needs a StackModel.
                if (it.moleculeName == "stack") {
                    // Later matches overwrite earlier ones. For example, with a match at index 1
                    // and another inside a stack at index 3, the nested pair is returned, and its
                    // index is its position inside the inner stack.
                    getModelByName(moleculeName, (modelList[i].molecule as StackModel).molecules)?.let { nested -> result = nested }
                } else {
                    if (modelList[i].molecule?.moleculeName == moleculeName) {
                        result = Pair(i, modelList[i].molecule!!)
                    }
                }
            }
        }
        foundModel = result
        return foundModel
    }

    override fun initFormValidator(model: StackTemplateModel) {
        // The parent setup runs first, then each molecule is registered before the callbacks that
        // refer to them are installed.
        super.initFormValidator(model)

        model.stack?.molecules?.let { molecules ->
            molecules.forEach { innerModel ->
                registerModelWithFormValidator(innerModel.molecule)
            }

            atomicFormValidator?.let {
                // For a non-null group name, any anchored header or footer is checked first. Then
                // each row holding an action in that group is redrawn, once for every matching
                // action.
                it.formActionUpdateAction = { fieldGroupName ->
                    fieldGroupName?.let {
                        if (model.anchorHeader) {
                            checkAnchorHeaderForFormUpdate(model)
                        }

                        if (model.anchorFooter) {
                            checkAnchorFooterForFormUpdate(model)
                        }

                        // The molecule list is read again when the callback fires, and !! assumes
                        // it is still non-null at that point.
                        model.stack?.molecules!!.forEachIndexed { i, innerModel ->
                            innerModel.molecule?.let {
                                val molecule = it
                                if (molecule is FormActionContainer) {
                                    molecule.getAction().forEach { action ->
                                        if (action?.groupName == fieldGroupName) {
                                            adapter?.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This mirrors the group callback but matches FormFieldContainer fields by
                // fieldKey.
                it.formFieldUpdateAction = { fieldKey ->
                    fieldKey?.let {
                        if (model.anchorHeader) {
                            checkAnchorHeaderForFormUpdate(model)
                        }

                        if (model.anchorFooter) {
                            checkAnchorFooterForFormUpdate(model)
                        }

                        model.stack?.molecules!!.forEachIndexed { i, innerModel ->
                            innerModel.molecule?.let {
                                val molecule = it
                                if (molecule is FormFieldContainer) {
                                    molecule.getFields().forEach { field ->
                                        if (field?.fieldKey == fieldKey) {
                                            adapter?.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // After the anchored parts are checked, every row is rebound, since this callback
                // carries no key.
                it.updateAllAction = {
                    if (model.anchorHeader) {
                        checkAnchorHeaderForFormUpdate(model)
                    }

                    if (model.anchorFooter) {
                        checkAnchorFooterForFormUpdate(model)
                    }

                    adapter?.notifyDataSetChanged()
                }

                // Without rules in the model, the validator keeps whatever rules it already had.
                model.formRuleModelList?.let { formRules ->
                    it.formRules = formRules
                }

                // Validation runs only after the callbacks and rules are set, so any updates it
                // triggers go through them.
                it.validateFields()
            }
        }
    }

    /**
     * Rebinds every row of the list in use through its attached adapter, then validates again.
     */
    override fun reDrawTemplate() {
        recyclerView?.adapter?.notifyDataSetChanged()
        atomicFormValidator?.validateFields()
    }

    companion object {
        private var TAG: String = StackTemplateView::class.java.canonicalName
    }
}
