/*
 * A toggleable heart made of two stacked ImageAtomView children inflated from heart_atom_layout: a
 * bordered heart and a filled heart. applyStyle styles both images, sets their visibility from
 * model.isActive, and installs a click listener only when the model is enabled and has an
 * actionModel. Each click flips isActive on the model itself, publishes a ClickLiveDataObject and
 * reruns the visibility logic. The model is therefore the state shared between styling and clicks.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.HeartAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import unnamed.ResourceUtils

open class HeartAtomView : RelativeLayout, StyleApplier<HeartAtomModel> {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Attaches the inflated layout to this view. Every findViewById for heartImgFilled and
        // heartImgWithBorder depends on this having run, which is why each constructor calls it.
        inflate(context, R.layout.heart_atom_layout, this)
    }

    override fun applyStyle(model: HeartAtomModel) {
        applyCommonStyles(model)

        model.filledHeart?.let<ImageAtomModel, Unit> { filledHeart ->
            findViewById<ImageAtomView>(R.id.heartImgFilled).applyStyle(filledHeart)
        }
        model.emptyHeart?.let<ImageAtomModel, Unit>{ emptyHeart ->
            findViewById<ImageAtomView>(R.id.heartImgWithBorder).applyStyle(emptyHeart)
        }

        updateHeartVisibility(model)

        // A disabled model and a missing actionModel both clear the listener, so restyling a
        // reused view drops any listener an earlier model installed.
        if (model.enabled) {
            if (model.actionModel == null) {
                setOnClickListener(null)
            } else {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (model.isActive) {
                            model.isActive = false
                        } else if (!model.isActive) {
                            model.isActive = true
                        }
                        // isActive is flipped before the live data update, so observers receive
                        // the model already in its new state.
                        ViewHelper.updateLiveData(context, ClickLiveDataObject(this@HeartAtomView, model))
                        updateHeartVisibility(model)
                    }
                })
            }
        } else {
            setOnClickListener(null)
        }
    }

    /**
     * Tints the filled heart with SRC_ATOP using the given color string, falling back to coolGray3
     * when Utils.getColor cannot use it. A null argument leaves the current tint untouched. Both
     * the active and the inactive branches call it.
     */
    private fun setFilledHeartColor(inActiveColor: String?) {
        inActiveColor?.let {
            val activeImage = findViewById<ImageAtomView>(R.id.heartImgFilled)
            activeImage.setColorFilter(
                Utils.getColor(
                    context, inActiveColor,
                    ResourceUtils.getColor(context, R.color.coolGray3)
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    private fun updateHeartVisibility(model: HeartAtomModel) {
        when {
            model.isActive -> {
                findViewById<ImageAtomView>(R.id.heartImgWithBorder).visibility = View.GONE
                findViewById<ImageAtomView>(R.id.heartImgFilled).visibility = View.VISIBLE
                model.activeColor?.let { stringColor ->
                    setFilledHeartColor(stringColor)
                }
            }
            // A non-transparent inactive color shows the tinted filled heart under the border.
            !model.isActive && model.inActiveColor != "#00000000" -> {
                findViewById<ImageAtomView>(R.id.heartImgFilled).visibility = View.VISIBLE
                findViewById<ImageAtomView>(R.id.heartImgWithBorder).visibility = View.VISIBLE

                // A null inActiveColor also reaches this branch, since null differs from the
                // transparent string. The filled heart is then shown without a new tint.
                setFilledHeartColor(model.inActiveColor)
            }
            // Reached only when inActiveColor equals the transparent string, so only the border
            // heart is shown.
            !model.isActive -> {
                findViewById<ImageAtomView>(R.id.heartImgFilled).visibility = View.GONE
                findViewById<ImageAtomView>(R.id.heartImgWithBorder).visibility = View.VISIBLE
            }
        }
    }
}
