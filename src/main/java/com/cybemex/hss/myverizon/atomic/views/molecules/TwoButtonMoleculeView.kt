/*
 * Shows a primary and a secondary button side by side in a `ConstraintLayout`. `initView`, run by
 * every constructor, inflates the layout and finds both buttons. `applyStyle` styles and puts into
 * state 1 each button the model provides, then sets their widths. If either button is `GONE`, both
 * get the primary button's column-based width. Otherwise both get width 0, which
 * `ConstraintLayout` treats as match-constraints, so each width comes from the layout's
 * constraints. The form validator is forwarded to both buttons whenever it is assigned.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TwoButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class TwoButtonMoleculeView : LinearLayout, StyleApplier<TwoButtonMoleculeModel>, FormView {


    /**
     * The `= null` initializer writes the backing field directly without calling this setter.
     * Later assignments reach the buttons because `initView` has already found them.
     */
    override var atomicFormValidator: AtomicFormValidator? = null
        set(value) {
            field = value
            primaryButtonAtomView?.apply { atomicFormValidator = value }
            secondaryButtonAtomView?.apply { atomicFormValidator = value }
        }

    var container: ConstraintLayout? = null
    var primaryButtonAtomView: ButtonAtomView? = null
    var secondaryButtonAtomView: ButtonAtomView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView(context)
    }

    // Prepare View for inflate XML.
    fun initView(context: Context) {
        View.inflate(context, R.layout.two_button_view_layout, this)

        container = findViewById(R.id.twoButtonView)

        // The primary button is the right-hand `btn_right` view and the secondary is the left-hand
        // `btn_left`.
        primaryButtonAtomView = findViewById(R.id.btn_right)
        secondaryButtonAtomView = findViewById(R.id.btn_left)
    }

    // Applies the model's styles to both buttons and sizes them.
    override fun applyStyle(model: TwoButtonMoleculeModel) {
        applyCommonStyles(model)
        // A button with no model keeps the layout's default look and state, but its width is still
        // set below.
        model.primaryButton?.let {
            primaryButtonAtomView?.applyStyle(model = it)
            primaryButtonLoaded(primaryButton = primaryButtonAtomView, it)
        }
        model.secondaryButton?.let {
            secondaryButtonAtomView?.applyStyle(model = it)
            secondaryButtonLoaded(secondaryButton = secondaryButtonAtomView)
        }
        // `as?` yields null if a button is not a direct `ConstraintLayout` child, and the width
        // changes for that button are skipped.
        var primaryButtonLayoutParams =
            primaryButtonAtomView?.layoutParams as? ConstraintLayout.LayoutParams

        var secondaryButtonLayoutParams =
            secondaryButtonAtomView?.layoutParams as? ConstraintLayout.LayoutParams

        if (primaryButtonAtomView?.visibility == GONE || secondaryButtonAtomView?.visibility == GONE
        ) {

            // The width always comes from the primary button, even when the primary is the one
            // that is `GONE`. If it returns null, both widths stay unchanged.
            var width = primaryButtonAtomView?.getWidthBasedOnColumn()

            if (width != null) {
                primaryButtonLayoutParams?.apply { this.width = width }
                secondaryButtonLayoutParams?.apply { this.width = width }
            }

        } else {
            // Width 0 means match-constraints here, so the buttons share the space given by their
            // horizontal constraints.
            primaryButtonLayoutParams?.apply { this.width = 0 }
            secondaryButtonLayoutParams?.apply { this.width = 0 }
        }
    }


    fun primaryButtonLoaded(
        primaryButton: ButtonAtomView?,
        primaryButtonAction: ButtonAtomModel,
    ) {
        // Called only when the model supplies a primary button. The model argument is not read
        // here.
        primaryButton?.apply { primaryButton.setButtonState(1) }

    }

    fun secondaryButtonLoaded(secondaryButton: ButtonAtomView?) {

        // Called only when the model supplies a secondary button, giving it the same state value
        // as the primary.
        secondaryButton?.apply { secondaryButton.setButtonState(1) }
    }
}
