/*
 * Abstract LinearLayout base for templates that anchor optional header and footer sections around
 * the layout a subclass supplies. Each constructor inflates that layout into the view and looks up
 * the header and footer containers. applyStyle applies common styles, then registers the anchored
 * header and footer models with one lazily created form validator, then builds each anchored
 * section's view into its container. Built views that are FormView share that validator. They are
 * registered as lifecycle observers only if lifecycleOwner is set before they are built. The
 * lifecycle callbacks only log.
 */
package com.cybemex.hss.myverizon.atomic.views.templates

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerStyleTemplateModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.PermissionHelper
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

/**
 * The subclass's layout should contain views with ids header and footer. If either is missing,
 * that field stays null and the matching anchored section is skipped.
 */
abstract class ThreeLayerStyleTemplateView<M : ThreeLayerStyleTemplateModel> : LinearLayout, StyleApplier<M>, TemplateDelegate, LifecycleObserver {

    /**
     * Stays null until formValidator is first read. resetFormValidator clears it, so the next read
     * creates a new validator.
     */
    var atomicFormValidator: AtomicFormValidator? = null
    var header: LinearLayout? = null
    var footer: LinearLayout? = null
    /**
     * Backing values for the permissionHelper and containerDelegate overrides below. They remain
     * null unless a caller assigns them.
     */
    var atomicPermissionHelper: PermissionHelper? = null
    var atomicContainerDelegate: ContainerDelegate? = null

    override val permissionHelper: PermissionHelper?
        get() = atomicPermissionHelper

    override val containerDelegate: ContainerDelegate?
        get() = atomicContainerDelegate

    /**
     * Getter for main layout
     *
     * @return Layout ID for this view type
     */
    abstract val layout: Int

    override fun reDrawTemplate() {

    }

    override fun reDrawTemplateItem(position: Int) {
      super<TemplateDelegate>.reDrawTemplateItem(position)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Runs during the superclass constructor, before the subclass's own fields are initialised. So
     * the subclass's layout getter must not rely on those fields.
     */
    protected fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated content as children of this view. That is why
        // findViewById can find header and footer right after.
        inflater.inflate(layout, this, true)
        header = findViewById(R.id.header)
        footer = findViewById(R.id.footer)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        Log.d(TAG, "onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        Log.d(TAG, "onDestroy")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
        Log.d(TAG, "onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
        Log.d(TAG, "onStop")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        Log.d(TAG, "onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        Log.d(TAG, "onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAny() {
        Log.d(TAG, "onAny")
    }

    /**
     * A section is built only when it is anchored and its model is non-null. For example,
     * anchorHeader true with a null header leaves the header container as it was inflated.
     */
    override fun applyStyle(model: M) {
        applyCommonStyles(model)
        initFormValidator(model)
        if (model.anchorHeader && model.header != null) {
            header?.let { addViewRuntime(model.header!!, it) }
        }
        if (model.anchorFooter && model.footer != null) {
            footer?.let { addViewRuntime(model.footer!!, it) }
        }
    }

    /**
     * Read each time addViewRuntime builds a view. Assign it before applyStyle or the header and
     * footer views are not registered as observers.
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Registers the anchored header and footer models with the form validator.
     */
    protected open fun initFormValidator(model: M) {
        if (model.anchorHeader) {
            registerModelWithFormValidator(model.header)
        }
        if (model.anchorFooter) {
            registerModelWithFormValidator(model.footer)
        }
    }

    /**
     * Creates the validator on first access and caches it. Registration and every FormView built
     * here therefore share one instance.
     */
    override val formValidator: AtomicFormValidator
        get() = atomicFormValidator
                ?: AtomicFormValidator().also { atomicFormValidator = it }

    protected fun resetFormValidator() {
        atomicFormValidator = null
    }

    /**
     * Always clears the container and makes it visible before building. If ViewHelper returns no
     * view for the molecule name, the container is left empty but visible.
     */
    protected fun addViewRuntime(model: BaseModel, toAdd: LinearLayout) {
        toAdd.apply {
            removeAllViews()
            visibility = View.VISIBLE
            val view = ViewHelper.getView(model.moleculeName, this@ThreeLayerStyleTemplateView.context)
            view?.let {
                addView(view)
                // Gives form views the same validator the models were registered with.
                if (it is FormView) {
                    it.atomicFormValidator = formValidator
                }
                ViewHelper.applyStyles(it, model)
                lifecycleOwner?.let { owner ->
                    owner.lifecycle?.let { lifecycle ->
                        ViewHelper.registerLifeCyclerObserverViews(it, lifecycle)
                    }
                }
            }
        }
    }

    /**
     * Register any models with the validator
     */
    protected fun registerModelWithFormValidator(model: BaseModel?) {
        // A model may implement both interfaces and is then registered as both a field and an
        // action.
        if (model is FormFieldContainer) {
            model.registerField(formValidator)
        }
        if (model is FormActionContainer) {
            model.registerAction(formValidator)
        }
    }

    /**
     * Rebuilds the header only if its container already holds a child. In that case model.header
     * must be non-null, or the !! throws.
     */
    protected fun checkAnchorHeaderForFormUpdate(model: M) {
        header?.let {
            if (it.getChildAt(0) != null)
            {
                addViewRuntime(model.header!!, it)
            }
        }
    }

    /**
     * Same as the header check, applied to the footer container and model.footer.
     */
    protected fun checkAnchorFooterForFormUpdate(model: M) {
        footer?.let {
            if (it.getChildAt(0) != null)
            {
                addViewRuntime(model.footer!!, it)
            }
        }
    }

    companion object {
        private var TAG: String? = ThreeLayerStyleTemplateView::class.java.canonicalName
    }
}
