/*
 * Draws line dividers for a RecyclerView list and reserves the space they need, styling each
 * item's line from its DelegateModel in items and from an optional list-wide LineAtomModel.
 * RecyclerView calls getItemOffsets to size each child's gap and onDraw to paint. Both restyle the
 * single shared mDivider (through applyItemStyle or applyLineStyles) for the item at hand, so an
 * item's thickness and color hold only until the next item is processed. Drawing runs from onDraw
 * through a per-orientation loop, drawDividerForFrequency and drawDivider to a painter that reads
 * the scratch rectangle decoratedBounds. The hasHeader and hasFooter flags change which positions
 * count as the first and last content items.
 */
package com.cybemex.hss.myverizon.atomic.views.itemdecorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.LineStyle
import com.cybemex.hss.myverizon.atomic.models.LineType
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import unnamed.ResourceUtils

class ListItemDecoration(
    var context: Context,
    orientation: Int = VERTICAL,
    var items: List<DelegateModel>,
    var mPadding: Int = 0,
    var model: LineAtomModel? = null
) : RecyclerView.ItemDecoration() {

    /**
     * Refilled for each child by drawDivider and read by the painters, so it only ever holds the
     * most recently measured child.
     */
    private val decoratedBounds = Rect()

    /**
     * Fallback colors: silver for standard lines, black for MEDIUM, HEAVY, THIN and divider-style
     * items, and transparent for the side strips. applyLineAtomModel may replace the first two.
     */
    var defaultDividerColor = ResourceUtils.getColor(context, R.color.silver)
    var defaultMediumAndHeavyDividerColor = ResourceUtils.getColor(context, R.color.black)
    var defaultPaddingDividerColor = ResourceUtils.getColor(context, R.color.transparent)
    /**
     * Used raw as the initial one-pixel height in init and, after conversion, in the fallback
     * branch of applyLineStyles.
     */
    var defaultDividerHeight = 1
    /**
     * Shared by every item. Its intrinsicHeight is the line thickness in both orientations, and it
     * and the color filter are overwritten per item.
     */
    var mDivider: ShapeDrawable? = null
    var mPaddingDrawable: ShapeDrawable? = null
    @RecyclerView.Orientation
    private var orientation = 0
    /**
     * hasHeader removes the top line and top offset of position 0. hasFooter removes the extra
     * bottom space of the last position and moves the skipped "last content item" to items.size -
     * 2.
     */
    var hasHeader = false
    var hasFooter = false

    /**
     * Throws IllegalArgumentException for anything but HORIZONTAL or VERTICAL. The value selects
     * both the painter in onDraw and the offset branch in getItemOffsets.
     */
    fun setOrientation(@RecyclerView.Orientation orientation: Int) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw IllegalArgumentException(
                "Invalid orientation. It should be either HORIZONTAL or VERTICAL"
            )
        }
        this.orientation = orientation
    }

    /**
     * The new drawable's height and color are reset by applyItemStyle or applyLineStyles as soon
     * as an item is measured or drawn.
     */
    fun setDrawable(drawable: ShapeDrawable) {
        mDivider = drawable
    }

    /**
     * Runs after the property initializers, so the colors are already resolved. Here orientation
     * means the constructor argument. Both drawables are made before applyLineAtomModel changes
     * defaultDividerHeight.
     */
    init {
        // Handle drawable
        val drawable = ShapeDrawable()
        drawable.shape = RectShape()
        drawable.intrinsicHeight = defaultDividerHeight
        drawable.setColorFilter(defaultDividerColor, PorterDuff.Mode.SRC_IN)

        // padding divider drawable

        val paddingDrawable = ShapeDrawable()
        paddingDrawable.shape = RectShape()
        paddingDrawable.intrinsicHeight = defaultDividerHeight
        paddingDrawable.setColorFilter(defaultPaddingDividerColor, PorterDuff.Mode.SRC_IN)

        mPaddingDrawable = paddingDrawable

        mDivider = drawable
        setOrientation(orientation)
        applyLineAtomModel(model)
    }

    /**
     * A null model leaves every default unchanged. Otherwise its background color replaces both
     * fallback colors via Utils.getColor, and its type, matched case-insensitively, sets the
     * height: NONE 0, MEDIUM 2, HEAVY 4, anything else including null 1.
     */
    private fun applyLineAtomModel(model: LineAtomModel?) {
        if (model != null) {
            defaultDividerColor = Utils.getColor(context, model.commonPropModel.backgroundColor, defaultDividerColor)
            defaultMediumAndHeavyDividerColor =
                Utils.getColor(context, model.commonPropModel.backgroundColor, defaultMediumAndHeavyDividerColor)
            when (model.type?.uppercase()) {
                LineType.NONE.toString() -> {
                    defaultDividerHeight = 0
                }
                LineType.MEDIUM.toString() -> {
                    defaultDividerHeight = 2
                }
                LineType.HEAVY.toString() -> {
                    defaultDividerHeight = 4
                }
                else -> {
                    defaultDividerHeight = 1
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        if (orientation == VERTICAL) {
            drawVerticalListDividers(c, parent)
        } else {
            drawHorizontalListDividers(c, parent)
        }
    }

    /**
     * With clipToPadding, drawing is clipped to the padded area and the line spans paddingStart to
     * width - paddingEnd. Otherwise it spans the full width. Each child's own padding narrows it:
     * width 1080, paddings 16 and child paddingStart 24 give fLeft 40 and fRight 1064. save and
     * restore keep the clip local.
     */
    private fun drawVerticalListDividers(canvas: Canvas, view: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        if (view.clipToPadding) {
            left = view.paddingStart
            right = view.width - view.paddingEnd
            canvas.clipRect(
                left, view.paddingTop, right,
                view.height - view.paddingBottom
            )
        } else {
            left = 0
            right = view.width
        }

        val childCount = view.childCount
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            val position = view.getChildAdapterPosition(child)
            val fLeft = if (child.paddingStart != 0) left + child.paddingStart else left
            val fRight = if (child.paddingEnd != 0) right - child.paddingEnd else right
            drawDividerForFrequency(position, child, view, fLeft, fRight, canvas)
        }
        canvas.restore()
    }

    /**
     * Mirrors drawVerticalListDividers for horizontal lists, working on the vertical extent. The
     * vertical extent is passed on as top and bottom.
     */
    private fun drawHorizontalListDividers(canvas: Canvas, view: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (view.clipToPadding) {
            top = view.paddingTop
            bottom = view.height - view.paddingBottom
            canvas.clipRect(
                view.paddingLeft, top,
                view.width - view.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = view.height
        }
        val childCount = view.childCount
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            val position = view.getChildAdapterPosition(child)
            val fTop = if (child.paddingTop != 0) top + child.paddingTop else top
            val fBottom = if (child.paddingBottom != 0) bottom - child.paddingBottom else bottom
            drawDividerForFrequency(position, child, view, fTop, fBottom, canvas)
        }
        canvas.restore()
    }

    /**
     * In vertical lists, top and bottom carry the line's left and right edges. Restyling must come
     * before painting, because the painter reads intrinsicHeight. A child with NO_POSITION keeps
     * the style of the previous child. decoratedBounds then receives the child's box plus its
     * offsets and margins.
     */
    private fun drawDivider(
        position: Int,
        child: View,
        view: RecyclerView,
        top: Int,
        bottom: Int,
        canvas: Canvas,
        drawTop: Boolean = false
    ) {
        // Matches the extra 32 that getItemOffsets adds below or after the last item.
        val paddingBottom = Utils.convertDIPToPixels(context, 32f).toInt()

        if (position != RecyclerView.NO_POSITION) {
            if (items[position].style != ListItemStyle.STANDARD && items[position].style != ListItemStyle.NULL) {
                val model = items[position]
                applyItemStyle(model, mDivider!!)
            } else {
                val model = items[position].lineAtomModel
                applyLineStyles(model, mDivider!!, context)
            }
        }
        view.layoutManager?.getDecoratedBoundsWithMargins(child, decoratedBounds)

        val currentPosition = view.getChildLayoutPosition(child)
        if (orientation == VERTICAL) {
            drawVerticalOrientationDivider(currentPosition, paddingBottom, child, canvas, top, bottom, drawTop, view)
        } else {
            drawHorizontalOrientationDivider(currentPosition, paddingBottom, child, canvas, top, bottom, drawTop, view)
        }
    }

    /**
     * The line here is a vertical strip, intrinsicHeight wide, spanning top to bottom. With
     * drawTop, position 0 also gets one at its left decorated edge. The trailing strip ends at the
     * right decorated edge plus translationX, so it follows a moving child. For the last entry it
     * is shifted left by paddingBottom: with right 500, paddingBottom 64 and thickness 2, it spans
     * 434 to 436.
     */
    private fun drawHorizontalOrientationDivider(currentPosition: Int, paddingBottom: Int, child: View, canvas: Canvas, top: Int, bottom: Int, drawTop: Boolean, view: RecyclerView
    ) {
        val intrinsicHeight1: Int
        if (currentPosition == 0 && drawTop) {
            val top1 = decoratedBounds.left
            val bottom1 = top1 + mDivider!!.intrinsicHeight

            mDivider!!.setBounds(top1, top, bottom1, bottom)
            mDivider!!.draw(canvas)
        }

        val bottom2 = decoratedBounds.right + Math.round(child.translationX)
        val top2 = bottom2 - mDivider!!.intrinsicHeight

        if (currentPosition == items.size - 1) {
            val right0 =
                decoratedBounds.right + Math.round(child.translationX) - paddingBottom
            intrinsicHeight1 = right0 - mDivider!!.intrinsicHeight
            mDivider!!.setBounds(intrinsicHeight1, top, right0, bottom)
            mDivider!!.draw(canvas)
        } else {
            mDivider!!.setBounds(top2, top, bottom2, bottom)
            mDivider!!.draw(canvas)
        }
    }

    /**
     * The last item without a footer has its line raised by paddingBottom. Example: child bottom
     * B, thickness 2, mPadding 8 and extra 64 give a decorated bottom of B+74, so the line spans
     * B+8 to B+10, inside the gap reserved by getItemOffsets (margins aside).
     */
    private fun drawVerticalOrientationDivider(currentPosition: Int, paddingBottom: Int, child: View, canvas: Canvas, top: Int, bottom: Int, drawTop: Boolean, view: RecyclerView
    ) {
        val intrinsicHeight1: Int
        if (currentPosition == 0 && !hasHeader && drawTop) {
            val top1 = decoratedBounds.top
            val bottom1 = top1 + mDivider!!.intrinsicHeight

            mDivider!!.setBounds(top, top1, bottom, bottom1)
            mDivider!!.draw(canvas)
        }

        var bottom2 = decoratedBounds.bottom + Math.round(child.translationY)
        val top2 = bottom2 - mDivider!!.intrinsicHeight

        if (currentPosition == items.size - 1 && !hasFooter) {
            //Reset top and bottom for last item
            bottom2 =
                decoratedBounds.bottom + Math.round(child.translationY) - paddingBottom
            intrinsicHeight1 = bottom2 - mDivider!!.intrinsicHeight
        } else {
            intrinsicHeight1 = top2
        }

        // Tints the side strips with the item's background color. A missing color or an
        // out-of-range position falls back to transparent.
        val backgroundColor =
            if (currentPosition in 0..(items.size - 1)) items[currentPosition].commonPropModel.backgroundColor else null
        if (backgroundColor == null) {
            mPaddingDrawable?.setColorFilter(
                defaultPaddingDividerColor,
                PorterDuff.Mode.SRC_IN
            )
        } else {
            if (mPaddingDrawable != null) {
                val color = Utils.getColor(context, backgroundColor, defaultPaddingDividerColor)
                mPaddingDrawable!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
        // Fills the gaps from 0 to the line's left edge and from its right edge to view.width,
        // then draws the line between them.
        mPaddingDrawable?.setBounds(0, intrinsicHeight1, top, bottom2)
        mPaddingDrawable?.draw(canvas)

        mPaddingDrawable?.setBounds(bottom, intrinsicHeight1, view.width, bottom2)
        mPaddingDrawable?.draw(canvas)

        mDivider!!.setBounds(top, intrinsicHeight1, bottom, bottom2)
        mDivider!!.draw(canvas)
    }

    /**
     * The item's style is applied first, so intrinsicHeight is this item's thickness. Indexed
     * assignment outRect[l, t, r] = b calls Rect.set(l, t, r, b).
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (mDivider == null) {
            outRect[0, 0, 0] = 0
            return
        }

        val position = parent.getChildAdapterPosition(view)

        if (position != RecyclerView.NO_POSITION) {
            if (position >= 0 && position < items.size) {
                if (items[position].style != ListItemStyle.STANDARD && items[position].style != ListItemStyle.NULL)  {
                    val model = items[position]
                    applyItemStyle(model, mDivider!!)
                } else {
                    val model = items[position].lineAtomModel
                    applyLineStyles(model, mDivider!!, context)
                }
            }
        }

        // Typical row: top mPadding, bottom thickness + mPadding, e.g. 8 and 10 for thickness 2
        // and padding 8. Position 0 without a header reserves the thickness on top for a top line.
        // The last item without a footer gets a converted 32 more at the bottom.
        if (orientation == VERTICAL) {
            if (position == 0 && hasHeader) {
                outRect.set(0, 0, 0, mDivider!!.intrinsicHeight + mPadding)
            } else if (position == 0 && !hasHeader) {
                if (position == state.itemCount - 1 && !hasFooter) {
                    outRect[0, mPadding, 0] = mDivider!!.intrinsicHeight + mPadding + Utils.convertDIPToPixels(context, 32f).toInt()
                } else {
                    outRect.set(0, mDivider!!.intrinsicHeight, 0, mDivider!!.intrinsicHeight + mPadding)
                }
            } else if (position == state.itemCount - 1 && !hasFooter) {
                outRect[0, mPadding, 0] = mDivider!!.intrinsicHeight + mPadding + Utils.convertDIPToPixels(context, 32f).toInt()
            } else {
                outRect[0, mPadding, 0] = mDivider!!.intrinsicHeight + mPadding
            }
        } else {

            // Only left and right are set. The first item gets a converted 32 extra before it, the
            // last gets 32 after it, and a single item gets both.
            if (state.itemCount == 1) {
                outRect.left = mPadding + Utils.convertDIPToPixels(context, 32f).toInt()
                outRect.right = mDivider!!.intrinsicHeight + mPadding + Utils.convertDIPToPixels(context, 32f).toInt()
            } else if (position == 0) {
                outRect.left = mPadding + Utils.convertDIPToPixels(context, 32f).toInt()
                outRect.right = mDivider!!.intrinsicHeight + mPadding
            } else if (position == state.itemCount - 1) {
                outRect.left = mPadding
                outRect.right = mDivider!!.intrinsicHeight + mPadding + Utils.convertDIPToPixels(context, 32f).toInt()
            } else {
                outRect.left = mPadding
                outRect.right = mDivider!!.intrinsicHeight + mPadding
            }
        }
    }

    /**
     * Thickness by case-insensitive type: NONE 0, MEDIUM 2, HEAVY 4, STANDARD 1. Anything else
     * (null, THIN, unknown) uses defaultDividerHeight, converted by Utils.convertDIPToPixels. A
     * valid background color code wins. Otherwise MEDIUM, HEAVY and THIN take
     * defaultMediumAndHeavyDividerColor and the rest take defaultDividerColor.
     */
    fun applyLineStyles(model: LineAtomModel?, drawable: ShapeDrawable, context: Context) {
        when (model?.type?.uppercase()) {
            LineType.NONE.toString() -> {
                mPaddingDrawable?.intrinsicHeight = Utils.convertDIPToPixels(context, 0f).toInt()
                drawable.intrinsicHeight = Utils.convertDIPToPixels(context, 0f).toInt()
            }
            LineType.MEDIUM.toString() -> {
                mPaddingDrawable?.intrinsicHeight = Utils.convertDIPToPixels(context, 2f).toInt()
                drawable.intrinsicHeight = Utils.convertDIPToPixels(context, 2f).toInt()
            }
            LineType.HEAVY.toString() -> {
                mPaddingDrawable?.intrinsicHeight = Utils.convertDIPToPixels(context, 4f).toInt()
                drawable.intrinsicHeight = Utils.convertDIPToPixels(context, 4f).toInt()
            }
            LineType.STANDARD.toString() -> {
                mPaddingDrawable?.intrinsicHeight = Utils.convertDIPToPixels(context, 1f).toInt()
                drawable.intrinsicHeight = Utils.convertDIPToPixels(context, 1f).toInt()
            }
            else -> {
                mPaddingDrawable?.intrinsicHeight = Utils.convertDIPToPixels(context, defaultDividerHeight.toFloat()).toInt()
                drawable.intrinsicHeight = Utils.convertDIPToPixels(context, defaultDividerHeight.toFloat()).toInt()
            }
        }

        if (Utils.isValidColorCode(model?.commonPropModel?.backgroundColor)) {
            val color = Utils.getColor(context, model?.commonPropModel?.backgroundColor, defaultDividerColor)
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        } else {
            if (model?.type?.uppercase() == LineType.MEDIUM.toString()
                || model?.type?.uppercase() == LineType.HEAVY.toString()
                || model?.type?.uppercase() == LineType.THIN.toString()
            ) {
                drawable.setColorFilter(defaultMediumAndHeavyDividerColor, PorterDuff.Mode.SRC_IN)
            } else {
                drawable.setColorFilter(defaultDividerColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * The list model's frequency is compared case-sensitively with the LineStyle names. ALL adds a
     * top line on the first item. ALLEXCEPTBOTTOM does the same but skips the last content item
     * entirely. BETWEEN draws bottom lines except on that item. ALLEXCEPTTOP and any other or
     * missing value draw bottom lines only.
     */
    private fun drawDividerForFrequency(
        position: Int, child: View, view: RecyclerView, top: Int, bottom: Int, canvas: Canvas
    ) {
        val currentPos = view.getChildLayoutPosition(child)
        if (model?.frequency == LineStyle.ALLEXCEPTTOP.toString()) {
            drawDivider(position, child, view, top, bottom, canvas)
        } else if (model?.frequency == LineStyle.ALL.toString()) {
            drawDivider(position, child, view, top, bottom, canvas, true)
        } else if (model?.frequency == LineStyle.ALLEXCEPTBOTTOM.toString()) {
            if (currentPos == items.size - 1 && !hasFooter || currentPos == items.size - 2 && hasFooter) {
                // Do nothing
            } else {
                drawDivider(position, child, view, top, bottom, canvas, true)
            }
        } else if (model?.frequency == LineStyle.BETWEEN.toString()) {
            if (currentPos == items.size - 1 && !hasFooter || currentPos == items.size - 2 && hasFooter) {
                // Do nothing
            } else {
                drawDivider(position, child, view, top, bottom, canvas)
            }
        } else {
            drawDivider(position, child, view, top, bottom, canvas)
        }
    }

    /**
     * TALLDIVIDER and SHORTDIVIDER get a 1-unit black-default line. NONE and SECTIONFOOTER get
     * zero height and keep the previous color. Other styles get a 1-unit line in
     * defaultDividerColor.
     */
    private fun applyItemStyle(model: DelegateModel, drawable: ShapeDrawable) {
        when (model.style) {
            ListItemStyle.TALLDIVIDER, ListItemStyle.SHORTDIVIDER -> {
                mPaddingDrawable?.intrinsicHeight = Utils.convertDIPToPixels(context, 1f).toInt()
                drawable.intrinsicHeight = Utils.convertDIPToPixels(context, 1f).toInt()
                drawable.setColorFilter(defaultMediumAndHeavyDividerColor, PorterDuff.Mode.SRC_IN)
            }
            ListItemStyle.NONE, ListItemStyle.SECTIONFOOTER -> {
                mPaddingDrawable?.intrinsicHeight = Utils.convertDIPToPixels(context, 0f).toInt()
                drawable.intrinsicHeight = Utils.convertDIPToPixels(context, 0f).toInt()
            }
            else -> {
                mPaddingDrawable?.intrinsicHeight = Utils.convertDIPToPixels(context, 1f).toInt()
                drawable.intrinsicHeight = Utils.convertDIPToPixels(context, 1f).toInt()
                drawable.setColorFilter(defaultDividerColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL

        const val VERTICAL = RecyclerView.VERTICAL
    }
}
