/*
 * Builds a template with three parts (header, middle and footer) in a scrolling column and links
 * each part to form validation. applyStyle stores the model and clears the validator. It then runs
 * the parent styling and fills the scroll header, middle and footer slots according to the two
 * anchor flags, hiding the scroll slot of any anchored part. initFormValidator registers the parts
 * that sit in the scroll column and installs callbacks that re-render only the parts whose actions
 * or fields match a changed key. reDrawTemplate reuses the model stored by applyStyle, so
 * applyStyle must run first.
 */
package com.cybemex.hss.myverizon.atomic.views.templates

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerTemplateModel
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

open class ThreeLayerTemplateView : ThreeLayerStyleTemplateView<ThreeLayerTemplateModel> {

    /**
     * The scroll slots and the template container are looked up by id in initViews. Each one stays
     * null if the layout has no view with that id, which is why every use below goes through a
     * null-safe call.
     */
    var scrollHeader: LinearLayout? = null
        private set
    var scrollFooter: LinearLayout? = null
        private set
    var scrollMiddle: LinearLayout? = null
        private set
    var scrollView: ScrollView? = null
        private set
    var scrollContainer: LinearLayout? = null
        private set
    var templateContainer: RelativeLayout? = null
        private set
    /**
     * This is assigned at the start of applyStyle and read by reDrawTemplate. Calling
     * reDrawTemplate before applyStyle throws UninitializedPropertyAccessException.
     */
    lateinit var model: ThreeLayerTemplateModel

    /**
     * Every constructor looks up the child views only after the superclass constructor has
     * returned.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(context)
    }

    /**
     * These ids must exist in the layout returned by layout; findViewById gives null for a missing
     * id.
     */
    private fun initViews(context: Context) {
        scrollView = findViewById(R.id.scrollView)
        scrollContainer = findViewById(R.id.scrollContainer)
        scrollHeader = findViewById(R.id.scrollHeader)
        scrollMiddle = findViewById(R.id.scrollMiddle)
        scrollFooter = findViewById(R.id.scrollFooter)
        templateContainer = findViewById(R.id.threeLayerTemplateContainer)
    }


    /**
     * This layout resource holds the scrollView, scrollContainer, scroll slots and
     * threeLayerTemplateContainer ids that initViews looks up.
     */
    override val layout: Int get() = R.layout.three_layer_template_view

    override fun applyStyle(model: ThreeLayerTemplateModel) {
        // The model is kept so that reDrawTemplate can later rebuild the parts from it.
        this@ThreeLayerTemplateView.model = model

        resetFormValidator()

        super.applyStyle(model)

        // With both parts anchored, both scroll slots are hidden and only the middle molecule goes
        // into the scroll column. For example, anchorHeader=true with anchorFooter=false instead
        // takes the next branch, which hides scrollHeader and adds the middle and then the footer.
        if (model.anchorHeader && model.anchorFooter) {
            scrollHeader?.visibility = View.GONE
            scrollFooter?.visibility = View.GONE

            model.middleMolecule?.let { m ->
                scrollMiddle?.let { view ->
                    addViewRuntime(m, view)
                }
            }
        } else if (model.anchorHeader && !model.anchorFooter) {
            scrollHeader?.visibility = View.GONE

            model.middleMolecule?.let { m ->
                scrollMiddle?.let { view ->
                    addViewRuntime(m, view)
                }
            }

            model.footer?.let { mol ->
                scrollFooter?.let { view ->
                    addViewRuntime(mol, view)
                }
            }
        } else if (!model.anchorHeader && model.anchorFooter) {
            // Only the footer is anchored here, so the header still goes into the scroll column
            // above the middle.
            scrollFooter?.visibility = View.GONE

            model.middleMolecule?.let { m ->
                scrollMiddle?.let { view ->
                    addViewRuntime(m, view)
                }
            }

            model.header?.let { mol ->
                scrollHeader?.let { view ->
                    addViewRuntime(mol, view)
                }
            }
        } else {
            // With neither part anchored, the header, footer and middle each go into their own
            // scroll slot. A null molecule leaves its slot empty.
            model.header?.let { mol ->
                scrollHeader?.let { view ->
                    addViewRuntime(mol, view)
                }
            }
            model.footer?.let { mol ->
                scrollFooter?.let { view ->
                    addViewRuntime(mol, view)
                }
            }
            model.middleMolecule?.let { m ->
                scrollMiddle?.let { view ->
                    addViewRuntime(m, view)
                }
            }
        }
    }

    override fun initFormValidator(model: ThreeLayerTemplateModel) {
        super.initFormValidator(model)
        // An anchored header or footer is not registered here. The middle molecule is registered
        // in every case.
        if (!model.anchorHeader) {
            registerModelWithFormValidator(model.header)
        }
        if (!model.anchorFooter) {
            registerModelWithFormValidator(model.footer)
        }
        registerModelWithFormValidator(model.middleMolecule)

        // The action and field callbacks, the rules and the first validation are all set up only
        // when a validator exists.
        atomicFormValidator?.let { validator ->
            validator.formActionUpdateAction = { actionKey: String? ->
                actionKey?.let { key ->
                    model.header?.let { mol ->
                        if (mol is FormActionContainer) {
                            // refreshHeader runs once for each action whose groupName equals the
                            // key, so two matching actions re-render the header twice. The same
                            // holds for the middle and the footer below.
                            mol.getAction().forEach { action ->
                                if (action != null && action.groupName == key) {
                                    refreshHeader(model)
                                }
                            }
                        }
                    }
                    model.middleMolecule?.let { mol ->
                        if (mol is FormActionContainer) {
                            mol.getAction().forEach { action ->
                                if (action != null && action.groupName == key) {
                                    refreshMiddle(model)
                                }
                            }
                        }
                    }
                    model.footer?.let { mol ->
                        if (mol is FormActionContainer) {
                            mol.getAction().forEach { action ->
                                if (action != null && action.groupName == key) {
                                    refreshFooter(model)
                                }
                            }
                        }
                    }
                }
            }
            // This mirrors the action callback but matches on each field's fieldKey in parts that
            // are FormFieldContainer instances.
            validator.formFieldUpdateAction = { fieldKey: String? ->
                fieldKey?.let { key ->

                    model.header?.let { mol ->
                        if (mol is FormFieldContainer) {
                            mol.getFields().forEach { field ->
                                if (field != null && field.fieldKey == key) {
                                    refreshHeader(model)
                                }
                            }
                        }
                    }
                    model.middleMolecule?.let { mol ->
                        if (mol is FormFieldContainer) {
                            mol.getFields().forEach { field ->
                                if (field != null && field.fieldKey == key) {
                                    refreshMiddle(model)
                                }
                            }
                        }
                    }
                    model.footer?.let { mol ->
                        if (mol is FormFieldContainer) {
                            mol.getFields().forEach { field ->
                                if (field != null && field.fieldKey == key) {
                                    refreshFooter(model)
                                }
                            }
                        }
                    }
                }
            }

            // When the model has no rule list, the validator's existing formRules are left as they
            // are.
            model.formRuleModelList?.let {
                validator.formRules = it
            }

            // Validation runs once right after the callbacks and rules are in place.
            validator.validateFields()
        }
    }

    /**
     * All three parts are refreshed from the stored model, and then the form is validated again.
     * Each refresh skips a scroll slot that has no child.
     */
    override fun reDrawTemplate() {
        refreshHeader(model)
        refreshMiddle(model)
        refreshFooter(model)
        atomicFormValidator?.validateFields()
    }

    /**
     * An anchored footer is passed to checkAnchorFooterForFormUpdate. Otherwise the footer is
     * added to scrollFooter again only if that slot already has a child, so a slot that applyStyle
     * left empty stays empty.
     */
    private fun refreshFooter(model: ThreeLayerTemplateModel) {
        if (model.anchorFooter) {
            checkAnchorFooterForFormUpdate(model)
        } else {
            scrollFooter?.let { view ->
                if (view.getChildAt(0) != null) {
                    addViewRuntime(model.footer!!, view)
                }
            }
        }
    }

    /**
     * There is no anchor check because the middle always sits in the scroll column. It is added
     * again only when scrollMiddle already has a child.
     */
    private fun refreshMiddle(model: ThreeLayerTemplateModel) {
        scrollMiddle?.let { view ->
            if (view.getChildAt(0) != null) {
                addViewRuntime(model.middleMolecule!!, view)
            }
        }
    }

    /**
     * An anchored header goes to checkAnchorHeaderForFormUpdate. Otherwise the header is added
     * again only when scrollHeader already has a child.
     */
    private fun refreshHeader(model: ThreeLayerTemplateModel) {
        if (model.anchorHeader) {
            checkAnchorHeaderForFormUpdate(model)
        } else {
            scrollHeader?.let { view ->
                if (view.getChildAt(0) != null) {
                    addViewRuntime(model.header!!, view)
                }
            }
        }
    }
}
