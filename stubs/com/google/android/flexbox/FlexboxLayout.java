// Stand-in for com.google.android.flexbox.FlexboxLayout (Flexbox): only the members this app calls.
// A working flex container: children are placed along the main axis (row or column, optionally
// reversed), wrapped onto new lines when wrapping is on and a child does not fit (or asks for
// wrapBefore), grown by their flexGrow share of a line's free space, and spread by justifyContent.
// Children keep their measured cross size and sit at the start of their line. A divider drawable
// with SHOW_DIVIDER_MIDDLE is drawn (and spaced) between items and between lines.
// XML attributes are read by name (flexDirection, flexWrap, justifyContent, showDivider,
// dividerDrawable; layout_flexGrow, layout_wrapBefore, layout_minWidth, layout_minHeight).
package com.google.android.flexbox;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayout extends ViewGroup {
    public static final int FLEX_DIRECTION_ROW = FlexDirection.ROW;
    public static final int FLEX_DIRECTION_ROW_REVERSE = FlexDirection.ROW_REVERSE;
    public static final int FLEX_DIRECTION_COLUMN = FlexDirection.COLUMN;
    public static final int FLEX_DIRECTION_COLUMN_REVERSE = FlexDirection.COLUMN_REVERSE;
    public static final int FLEX_WRAP_NOWRAP = FlexWrap.NOWRAP;
    public static final int FLEX_WRAP_WRAP = FlexWrap.WRAP;
    public static final int FLEX_WRAP_WRAP_REVERSE = FlexWrap.WRAP_REVERSE;
    public static final int JUSTIFY_CONTENT_FLEX_START = JustifyContent.FLEX_START;
    public static final int JUSTIFY_CONTENT_FLEX_END = JustifyContent.FLEX_END;
    public static final int JUSTIFY_CONTENT_CENTER = JustifyContent.CENTER;
    public static final int JUSTIFY_CONTENT_SPACE_BETWEEN = JustifyContent.SPACE_BETWEEN;
    public static final int JUSTIFY_CONTENT_SPACE_AROUND = JustifyContent.SPACE_AROUND;
    public static final int SHOW_DIVIDER_NONE = 0;
    public static final int SHOW_DIVIDER_BEGINNING = 1;
    public static final int SHOW_DIVIDER_MIDDLE = 2;
    public static final int SHOW_DIVIDER_END = 4;

    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.NOWRAP;
    private int justifyContent = JustifyContent.FLEX_START;
    private int showDivider = SHOW_DIVIDER_NONE;
    private Drawable dividerDrawable;

    /** Child indices of each line, from the last measure. */
    private final List<List<Integer>> lines = new ArrayList<>();
    /** Main-axis size and cross-axis size of each line, from the last measure. */
    private final List<int[]> lineSizes = new ArrayList<>();

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only these five container attributes are read, while Flexbox also reads alignItems,
        // alignContent and the horizontal and vertical divider variants, which are ignored here.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("flexDirection".equals(name)) {
                    flexDirection = attrs.getAttributeIntValue(i, flexDirection);
                } else if ("flexWrap".equals(name)) {
                    flexWrap = attrs.getAttributeIntValue(i, flexWrap);
                } else if ("justifyContent".equals(name)) {
                    justifyContent = attrs.getAttributeIntValue(i, justifyContent);
                } else if ("showDivider".equals(name)) {
                    showDivider = attrs.getAttributeIntValue(i, showDivider);
                } else if ("dividerDrawable".equals(name)) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    if (res != 0) {
                        try {
                            dividerDrawable = context.getDrawable(res);
                        } catch (Resources.NotFoundException ignored) {
                            dividerDrawable = null;
                        }
                    }
                }
            }
        }
        setWillNotDraw(dividerDrawable == null);
    }

    public int getFlexDirection() {
        return flexDirection;
    }

    public void setFlexDirection(int flexDirection) {
        if (this.flexDirection != flexDirection) {
            this.flexDirection = flexDirection;
            requestLayout();
        }
    }

    public int getFlexWrap() {
        return flexWrap;
    }

    public void setFlexWrap(int flexWrap) {
        if (this.flexWrap != flexWrap) {
            this.flexWrap = flexWrap;
            requestLayout();
        }
    }

    public int getJustifyContent() {
        return justifyContent;
    }

    public void setJustifyContent(int justifyContent) {
        if (this.justifyContent != justifyContent) {
            this.justifyContent = justifyContent;
            requestLayout();
        }
    }

    public int getShowDivider() {
        return showDivider;
    }

    public void setShowDivider(int showDivider) {
        if (this.showDivider != showDivider) {
            this.showDivider = showDivider;
            requestLayout();
        }
    }

    public Drawable getDividerDrawable() {
        return dividerDrawable;
    }

    public void setDividerDrawable(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
        setWillNotDraw(dividerDrawable == null);
        requestLayout();
    }

    private boolean isRow() {
        return flexDirection == FlexDirection.ROW || flexDirection == FlexDirection.ROW_REVERSE;
    }

    /**
     * Only SHOW_DIVIDER_MIDDLE has an effect, and BEGINNING and END add no divider here, while
     * Flexbox draws one before the first and after the last item or line.
     */
    private boolean middleDividers() {
        return dividerDrawable != null && (showDivider & SHOW_DIVIDER_MIDDLE) != 0;
    }

    /** Space a divider takes between two items of a line. */
    private int itemDividerSize() {
        if (!middleDividers()) {
            return 0;
        }
        return Math.max(0, isRow() ? dividerDrawable.getIntrinsicWidth() : dividerDrawable.getIntrinsicHeight());
    }

    /** Space a divider takes between two lines. */
    private int lineDividerSize() {
        if (!middleDividers()) {
            return 0;
        }
        return Math.max(0, isRow() ? dividerDrawable.getIntrinsicHeight() : dividerDrawable.getIntrinsicWidth());
    }

    private int mainSizeOf(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return isRow() ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    private int crossSizeOf(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return isRow() ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private void measureFlexChild(View child, int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
        child.measure(childWidthSpec, childHeightSpec);
        if (child.getMeasuredWidth() < lp.getMinWidth() || child.getMeasuredHeight() < lp.getMinHeight()) {
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(child.getMeasuredWidth(), lp.getMinWidth()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(child.getMeasuredHeight(), lp.getMinHeight()), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean row = isRow();
        int mainSpec = row ? widthMeasureSpec : heightMeasureSpec;
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainPadding = row ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossPadding = row ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int available = mainMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(mainSpec) - mainPadding;
        int itemDivider = itemDividerSize();
        int lineDivider = lineDividerSize();

        lines.clear();
        lineSizes.clear();
        List<Integer> line = new ArrayList<>();
        int lineMain = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureFlexChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childMain = mainSizeOf(child);
            int needed = line.isEmpty() ? childMain : lineMain + itemDivider + childMain;
            boolean wrap = flexWrap != FlexWrap.NOWRAP && !line.isEmpty()
                    && (lp.isWrapBefore() || needed > available);
            if (wrap) {
                lines.add(line);
                line = new ArrayList<>();
                lineMain = childMain;
            } else {
                lineMain = needed;
            }
            line.add(i);
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }

        int maxMain = 0;
        int totalCross = 0;
        for (List<Integer> items : lines) {
            int used = 0;
            float totalGrow = 0f;
            for (int k = 0; k < items.size(); k++) {
                View child = getChildAt(items.get(k));
                used += mainSizeOf(child) + (k > 0 ? itemDivider : 0);
                totalGrow += ((LayoutParams) child.getLayoutParams()).getFlexGrow();
            }
            // An overflowing line gets a negative free value and is left as measured, while
            // Flexbox instead shrinks its items by their flexShrink, which defaults to 1.
            int free = available == Integer.MAX_VALUE ? 0 : available - used;
            if (free > 0 && totalGrow > 0f && mainMode != MeasureSpec.UNSPECIFIED) {
                int given = 0;
                for (int k = 0; k < items.size(); k++) {
                    View child = getChildAt(items.get(k));
                    float grow = ((LayoutParams) child.getLayoutParams()).getFlexGrow();
                    if (grow <= 0f) {
                        continue;
                    }
                    int extra = (int) (free * grow / totalGrow);
                    given += extra;
                    if (row) {
                        child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth() + extra, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
                    } else {
                        child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(child.getMeasuredHeight() + extra, MeasureSpec.EXACTLY));
                    }
                }
                used += given;
            }
            int cross = 0;
            for (int index : items) {
                cross = Math.max(cross, crossSizeOf(getChildAt(index)));
            }
            lineSizes.add(new int[]{used, cross});
            maxMain = Math.max(maxMain, used);
            totalCross += cross;
        }
        if (lines.size() > 1) {
            totalCross += lineDivider * (lines.size() - 1);
        }

        int width = row ? maxMain + mainPadding : totalCross + crossPadding;
        int height = row ? totalCross + crossPadding : maxMain + mainPadding;
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean row = isRow();
        boolean reverse = flexDirection == FlexDirection.ROW_REVERSE || flexDirection == FlexDirection.COLUMN_REVERSE;
        int width = r - l;
        int height = b - t;
        int mainStart = row ? getPaddingLeft() : getPaddingTop();
        int mainEnd = row ? width - getPaddingRight() : height - getPaddingBottom();
        int mainLength = mainEnd - mainStart;
        int itemDivider = itemDividerSize();
        int lineDivider = lineDividerSize();

        int lineCount = lines.size();
        int cross = row ? getPaddingTop() : getPaddingLeft();
        if (flexWrap == FlexWrap.WRAP_REVERSE) {
            int total = 0;
            for (int[] size : lineSizes) {
                total += size[1];
            }
            total += lineDivider * Math.max(0, lineCount - 1);
            cross = (row ? height - getPaddingBottom() : width - getPaddingRight()) - total;
        }
        for (int n = 0; n < lineCount; n++) {
            int lineIndex = flexWrap == FlexWrap.WRAP_REVERSE ? lineCount - 1 - n : n;
            List<Integer> items = lines.get(lineIndex);
            int used = lineSizes.get(lineIndex)[0];
            int lineCross = lineSizes.get(lineIndex)[1];
            int free = Math.max(0, mainLength - used);
            float pos;
            float gap = itemDivider;
            int count = items.size();
            switch (justifyContent) {
                case JustifyContent.FLEX_END:
                    pos = free;
                    break;
                case JustifyContent.CENTER:
                    pos = free / 2f;
                    break;
                case JustifyContent.SPACE_BETWEEN:
                    pos = 0;
                    gap += count > 1 ? (float) free / (count - 1) : 0;
                    break;
                case JustifyContent.SPACE_AROUND:
                    pos = count > 0 ? free / (2f * count) : 0;
                    gap += count > 0 ? (float) free / count : 0;
                    break;
                default:
                    pos = 0;
                    break;
            }
            for (int k = 0; k < count; k++) {
                View child = getChildAt(items.get(k));
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int childMain = mainSizeOf(child);
                int offset = Math.round(pos);
                int start = reverse ? mainEnd - offset - childMain : mainStart + offset;
                if (row) {
                    int left = start + lp.leftMargin;
                    int top = cross + lp.topMargin;
                    child.layout(left, top, left + childWidth, top + childHeight);
                } else {
                    int left = cross + lp.leftMargin;
                    int top = start + lp.topMargin;
                    child.layout(left, top, left + childWidth, top + childHeight);
                }
                pos += childMain + gap;
            }
            cross += lineCross + lineDivider;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!middleDividers()) {
            return;
        }
        boolean row = isRow();
        int dividerWidth = Math.max(1, dividerDrawable.getIntrinsicWidth());
        int dividerHeight = Math.max(1, dividerDrawable.getIntrinsicHeight());
        // Dividers are drawn only between items of a line, and the space left between lines stays
        // blank, whereas Flexbox with SHOW_DIVIDER_MIDDLE also draws one between lines.
        for (List<Integer> items : lines) {
            for (int k = 1; k < items.size(); k++) {
                View child = getChildAt(items.get(k));
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (row) {
                    int right = child.getLeft() - lp.leftMargin;
                    dividerDrawable.setBounds(right - dividerWidth, child.getTop(), right, child.getBottom());
                } else {
                    int bottom = child.getTop() - lp.topMargin;
                    dividerDrawable.setBounds(child.getLeft(), bottom - dividerHeight, child.getRight(), bottom);
                }
                dividerDrawable.draw(canvas);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        private float flexGrow;
        private boolean wrapBefore;
        private int minWidth;
        private int minHeight;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Only these four child attributes are read, and Flexbox's layout_order,
         * layout_flexShrink, layout_alignSelf, layout_flexBasisPercent, layout_maxWidth and
         * layout_maxHeight are ignored, so children keep their child order and never shrink.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            if (attrs != null) {
                for (int i = 0; i < attrs.getAttributeCount(); i++) {
                    String name = attrs.getAttributeName(i);
                    if ("layout_flexGrow".equals(name)) {
                        flexGrow = attrs.getAttributeFloatValue(i, 0f);
                    } else if ("layout_wrapBefore".equals(name)) {
                        wrapBefore = attrs.getAttributeBooleanValue(i, false);
                    } else if ("layout_minWidth".equals(name)) {
                        minWidth = dimension(context, attrs, i);
                    } else if ("layout_minHeight".equals(name)) {
                        minHeight = dimension(context, attrs, i);
                    }
                }
            }
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (source instanceof LayoutParams) {
                LayoutParams other = (LayoutParams) source;
                flexGrow = other.flexGrow;
                wrapBefore = other.wrapBefore;
                minWidth = other.minWidth;
                minHeight = other.minHeight;
            }
        }

        private static int dimension(Context context, AttributeSet attrs, int index) {
            int res = attrs.getAttributeResourceValue(index, 0);
            if (res != 0) {
                return context.getResources().getDimensionPixelSize(res);
            }
            String value = attrs.getAttributeValue(index);
            if (value == null) {
                return 0;
            }
            float density = context.getResources().getDisplayMetrics().density;
            try {
                if (value.endsWith("dip")) {
                    return Math.round(Float.parseFloat(value.substring(0, value.length() - 3)) * density);
                }
                if (value.endsWith("dp")) {
                    return Math.round(Float.parseFloat(value.substring(0, value.length() - 2)) * density);
                }
                if (value.endsWith("px")) {
                    return Math.round(Float.parseFloat(value.substring(0, value.length() - 2)));
                }
                return Math.round(Float.parseFloat(value));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public float getFlexGrow() {
            return flexGrow;
        }

        public void setFlexGrow(float flexGrow) {
            this.flexGrow = flexGrow;
        }

        public boolean isWrapBefore() {
            return wrapBefore;
        }

        public void setWrapBefore(boolean wrapBefore) {
            this.wrapBefore = wrapBefore;
        }

        public int getMinWidth() {
            return minWidth;
        }

        public void setMinWidth(int minWidth) {
            this.minWidth = minWidth;
        }

        public int getMinHeight() {
            return minHeight;
        }

        public void setMinHeight(int minHeight) {
            this.minHeight = minHeight;
        }
    }
}
