/*
 * Builds a grid of selectable radio boxes from a BotRadioBoxesModel inside an inflated
 * FlexboxLayout. bindModel fills in missing per-box colors from the parent model, keeps the box
 * models in boxList and hands them to populateBoxes. populateBoxes adds one BotRadioBoxView per
 * box with a Space between each pair of neighbouring boxes, then forces row breaks, so box j
 * always sits at child index 2j, which updateSelection relies on. A click on an enabled box that
 * is not struck through recolors that box's border, updates the selected flag of each matched box,
 * runs the form validator and publishes a ClickLiveDataObject.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space

import com.google.android.flexbox.FlexboxLayout
import com.cybemex.atomic.models.molecules.BotRadioBoxModel
import com.cybemex.atomic.models.molecules.BotRadioBoxesModel
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.RadioCheckable
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import unnamed.AppResources
import unnamed.ResourceUtils

class BotRadioBoxesMoleculeView : LinearLayout, StyleApplier<BaseModel>, FormView {

    override var atomicFormValidator: AtomicFormValidator? = null

    /**
     * The model is cast straight to BotRadioBoxesModel, so any other BaseModel subtype throws
     * ClassCastException here.
     */
    override fun applyStyle(model: BaseModel) {
        bindModel(model as BotRadioBoxesModel)
    }

    private var columnContainer: FlexboxLayout? = null
    private var viewCache: SparseArray<View>? = null
    /**
     * Holds the same model objects as the bound model's boxes, so selected flags written by
     * updateSelection land on those models; entry j corresponds to the box at child index 2j.
     */
    var boxList: MutableList<BotRadioBoxModel> = mutableListOf()


    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Every constructor calls this, so the layout is attached to this view and column_container is
     * looked up once before any bindModel call.
     */
    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(AppResources.Layout.layout_radiobox_molecule, this, true)
        columnContainer = findViewById(AppResources.Id.column_container)
    }

    /**
     * When boxes is null or empty, nothing below runs, so the previously built children and
     * boxList stay as they were.
     */
    fun bindModel(model: BotRadioBoxesModel) {
        viewCache = SparseArray()
        applyCommonStyles(model)
        setChildColors(model)
        val boxes: List<BotRadioBoxModel>? = model.boxes
        if (boxes != null && !boxes.isEmpty()) {
            boxList.clear()
            boxList.addAll(boxes)
            // The value, or 1 when it is absent, is passed to populateBoxes as its columnCount.
            val selectedIndex: Int? = model.selectedIndex
            if (selectedIndex != null) {
                populateBoxes(boxes, selectedIndex)
            } else {
                populateBoxes(boxes, 1)
            }
        }
    }

    /**
     * Mutates the box models in place and fills only null fields, so a box's own accent or
     * background color wins over the parent's; it runs before populateBoxes so each
     * BotRadioBoxView and click listener sees the inherited values.
     */
    private fun setChildColors(model: BotRadioBoxesModel) {
        val boxes: List<BotRadioBoxModel> = model.boxes ?: return
        for (boxModel in boxes) {
            if (boxModel.selectedAccentColor == null) {
                boxModel.selectedAccentColor = model.selectedAccentColor
            }
            if (boxModel.commonPropModel.backgroundColor == null) {
                boxModel.commonPropModel.backgroundColor = model.boxesColor
            }
        }
    }

    /**
     * Recolors the box_border layer of the selected-border drawable with the accent string and
     * returns the whole layer stack for use as a background. The string is resolved by
     * Utils.getColor, which also receives the mf_menu_item_indicator color.
     */
    private fun applyBorderColor(accentColor: String): LayerDrawable {
        val layerDrawable = context.resources.getDrawable(AppResources.Drawable.support_rect_border_selected) as LayerDrawable
        val mBoxBorder = layerDrawable.findDrawableByLayerId(AppResources.Id.box_border) as GradientDrawable
        val borderColor =  Utils.getColor(context, accentColor,
                ResourceUtils.getColor(context, AppResources.Color.mf_menu_item_indicator))
        mBoxBorder.setColor(borderColor)
        return layerDrawable
    }

    /**
     * n boxes give 2n - 1 children in the order box, space, box, ..., box. No Space follows the
     * last box, so every Space has a next sibling.
     */
    private fun populateBoxes(boxes: List<BotRadioBoxModel>, columnCount: Int) {
        columnContainer?.removeAllViews()
        var rowCount = 0
        var height = 64f
        var width= 200f

        for (boxModel in boxes) {

            val botRadioBoxView = BotRadioBoxView(context)
            atomicFormValidator = atomicFormValidator
            botRadioBoxView.bindModel(boxModel)

            // Each pass overwrites width and height, so the row-break pass below sizes spaces with
            // the last box's dimensions.
            width = boxModel.width
            height = boxModel.height
            botRadioBoxView.tag = boxModel
            // Disabled boxes get the disabled border and no click listener; strikethrough is only
            // shown on enabled boxes, and those get no click listener either.
            if (!boxModel.enabled) {
                val layout: LinearLayout? = botRadioBoxView.findViewById<LinearLayout>(AppResources.Id.radioBox_container)
                if (layout != null) {
                    layout!!.background = context.resources.getDrawable(AppResources.Drawable.support_rect_border_disabled)
                }
            } else if (boxModel.strikethrough) {
                val strikethrough: View? = botRadioBoxView.findViewById<View>(AppResources.Id.support_rect_strikethrough)
                if (strikethrough != null) {
                    strikethrough!!.visibility = View.VISIBLE
                }
            } else {
                botRadioBoxView.setOnClickListener(object : OnClickListener {
                    override fun onClick(view: View?) {
                        val accent: String? = boxModel.selectedAccentColor
                        // Without an accent color, the stock selected-border drawable is used
                        // unchanged.
                        val border = if (accent != null) applyBorderColor(accent)
                                else context.resources.getDrawable(AppResources.Drawable.support_rect_border_selected)
                        if (view != null) {
                            val layout: LinearLayout? = view.findViewById<LinearLayout>(AppResources.Id.radioBox_container)
                            if (layout != null) {
                                layout!!.background = border
                            }
                        }
                        // The border is set before updateSelection, which only resets boxes whose
                        // label text differs, so the clicked box keeps its selected border.
                        updateSelection((view!!.getTag() as BotRadioBoxModel))
                        atomicFormValidator?.validateFields()
                        ViewHelper.updateLiveData(context, ClickLiveDataObject(this@BotRadioBoxesMoleculeView, view!!.tag as BotRadioBoxModel))
                    }
                })
            }
            columnContainer?.addView(botRadioBoxView)
            // rowCount counts the boxes added so far; comparing it with the last index skips the
            // Space after the final box.
            if (rowCount != (boxes.size - 1)) {
                val radioBoxParams = FlexboxLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT)
                // Each Space gets a flex share of 1/columnCount, for example 0.5 with two columns,
                // and view_margin_four_dp margins on every side.
                radioBoxParams.flexGrow = 1 / columnCount.toFloat()
                val spaceBetweenBoxes = resources.getDimension(R.dimen.view_margin_four_dp).toInt()
                radioBoxParams.setMargins(spaceBetweenBoxes, spaceBetweenBoxes, spaceBetweenBoxes, spaceBetweenBoxes)
                columnContainer?.let { box ->
                    val space = Space(context)
                    space.layoutParams = radioBoxParams
                    box.addView(space)
                }
            }
            rowCount++
        }

        if (columnContainer != null && columnContainer?.childCount == 0) {
            return
        }
        // The space after the last box of each row gets the box size and the next box starts a new row
        var last = columnCount - 1 + columnCount
        for (index in 0..(columnContainer?.childCount!! - 1)) {
            if (columnContainer?.getChildAt(index) == null) {
                continue
            }
            if (columnContainer?.getChildAt(index) is Space && index == last) {
                val layoutParams: FlexboxLayout.LayoutParams = (columnContainer?.getChildAt(index)?.layoutParams) as FlexboxLayout.LayoutParams
                layoutParams.minWidth = width.toInt()
                layoutParams.minHeight = height.toInt()
                columnContainer?.getChildAt(index)?.layoutParams = layoutParams
                last += columnCount * 2
                // index + 1 exists because a Space never ends the child list, and that child is
                // the box that opens the next row.
                var layoutParams1: FlexboxLayout.LayoutParams = (columnContainer?.getChildAt(index + 1)?.layoutParams) as FlexboxLayout.LayoutParams
                layoutParams1.setWrapBefore(true)
                columnContainer?.getChildAt(index + 1)?.layoutParams = layoutParams1
            }
        }
    }

    /**
     * Boxes are matched by label text against the selected model, not by identity, so each box
     * whose label text equals it is marked selected. All others get selected = false and the
     * unselected border.
     */
    private fun updateSelection(selectedModel: BotRadioBoxModel) {
        if (boxList.size <= 0) {
            return
        }
        if (columnContainer == null || columnContainer?.childCount == 0) {
            return
        }
        val boxListSize: Int = boxList.size
        for (j in 0..boxListSize - 1) {
            // Child 2j is box j because populateBoxes puts a Space between neighbouring boxes.
            if (columnContainer?.getChildAt(j * 2) == null) {
                continue
            }
            if (columnContainer?.getChildAt(j * 2) is RadioCheckable) {
                val box: BotRadioBoxView = (columnContainer?.getChildAt(j * 2) as BotRadioBoxView)
                val radioTextLabel: LabelAtomView = box.findViewById(AppResources.Id.radio_text_label)
                val text = radioTextLabel.text
                val label: LabelAtomModel? = selectedModel.label
                if (text != (label?.text)) {
                    boxList[j].selected = false
                    val layout: LinearLayout? = box.findViewById<LinearLayout>(AppResources.Id.radioBox_container)
                    if (layout != null) {
                        layout!!.background = this@BotRadioBoxesMoleculeView.context.resources
                            .getDrawable(AppResources.Drawable.support_rect_border_unselected)
                    }
                } else {
                    boxList[j].selected = true
                }
            }
        }
    }
}
