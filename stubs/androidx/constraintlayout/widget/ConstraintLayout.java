// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX ConstraintLayout): only
// the members this app and ConstraintSet call.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Places each child by its constraints: an edge tied to the parent or to a sibling's edge, with
 * margins. A child tied on both sides of an axis is centred between them (by its bias), or
 * stretched between them when its size is 0 (match constraint). Two children tied to each other
 * (a chain) share the space between the chain's outer anchors, by weight when they are stretched.
 * A child with no constraint on an axis sits at the start of that axis, as the library does. A
 * child with a guide percent is a guideline: a line at that fraction of the parent.
 */
public class ConstraintLayout extends ViewGroup {

    private final HashMap<Integer, View> mChildrenById = new HashMap<>();

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- solving ----

    /** Edge positions found so far for one child on one axis; NaN while unknown. */
    private static final class Span {
        float start = Float.NaN;
        float end = Float.NaN;

        boolean done() {
            return !Float.isNaN(start) && !Float.isNaN(end);
        }
    }

    private View childById(int id) {
        return mChildrenById.get(id);
    }

    /**
     * Where a constraint points: the parent's inner edge, or the start/end of a sibling solved
     * already; NaN when the sibling is not solved yet; null when there is no such constraint.
     */
    private Float anchor(int target, boolean toTargetStart, boolean horizontal, HashMap<View, Span> spans) {
        if (target == LayoutParams.UNSET) {
            return null;
        }
        if (target == LayoutParams.PARENT_ID) {
            if (horizontal) {
                return (float) (toTargetStart ? getPaddingLeft() : getMeasuredWidth() - getPaddingRight());
            }
            return (float) (toTargetStart ? getPaddingTop() : getMeasuredHeight() - getPaddingBottom());
        }
        View v = childById(target);
        if (v == null) {
            return null;
        }
        Span span = spans.get(v);
        if (span == null) {
            return null;
        }
        return toTargetStart ? span.start : span.end;
    }

    /**
     * Start and end are read as left and right whatever the layout direction, unlike the library,
     * which swaps them in a right-to-left layout.
     */
    private int startTarget(LayoutParams lp, boolean horizontal, boolean[] toStart) {
        if (horizontal) {
            if (lp.startToStart != LayoutParams.UNSET || lp.leftToLeft != LayoutParams.UNSET) {
                toStart[0] = true;
                return lp.startToStart != LayoutParams.UNSET ? lp.startToStart : lp.leftToLeft;
            }
            toStart[0] = false;
            return lp.startToEnd != LayoutParams.UNSET ? lp.startToEnd : lp.leftToRight;
        }
        if (lp.topToTop != LayoutParams.UNSET) {
            toStart[0] = true;
            return lp.topToTop;
        }
        toStart[0] = false;
        return lp.topToBottom;
    }

    private int endTarget(LayoutParams lp, boolean horizontal, boolean[] toStart) {
        if (horizontal) {
            if (lp.endToStart != LayoutParams.UNSET || lp.rightToLeft != LayoutParams.UNSET) {
                toStart[0] = true;
                return lp.endToStart != LayoutParams.UNSET ? lp.endToStart : lp.rightToLeft;
            }
            toStart[0] = false;
            return lp.endToEnd != LayoutParams.UNSET ? lp.endToEnd : lp.rightToRight;
        }
        if (lp.bottomToTop != LayoutParams.UNSET) {
            toStart[0] = true;
            return lp.bottomToTop;
        }
        toStart[0] = false;
        return lp.bottomToBottom;
    }

    private int size(View child, boolean horizontal) {
        return horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
    }

    private boolean isMatchConstraint(LayoutParams lp, boolean horizontal) {
        return (horizontal ? lp.width : lp.height) == LayoutParams.MATCH_CONSTRAINT;
    }

    private void measureChildExactly(View child, LayoutParams lp, boolean horizontal, int extent) {
        extent = Math.max(0, extent);
        // abQ caps only a width; no height limit, minimum or percent size is applied in this stub,
        // though the library supports them for match-constraint children.
        if (horizontal && lp.abQ > 0) {
            extent = Math.min(extent, lp.abQ);
        }
        int exact = MeasureSpec.makeMeasureSpec(extent, MeasureSpec.EXACTLY);
        if (horizontal) {
            int other = child.getMeasuredHeight();
            child.measure(exact, lp.height == LayoutParams.MATCH_CONSTRAINT || lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(Math.max(other, 0), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(other, 0), MeasureSpec.UNSPECIFIED));
        } else {
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), exact);
        }
    }

    /** The sibling that the child's end is tied to, when that sibling's start is tied back. */
    private View chainNext(View child, boolean horizontal) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean[] toStart = new boolean[1];
        int target = endTarget(lp, horizontal, toStart);
        if (target == LayoutParams.UNSET || target == LayoutParams.PARENT_ID || !toStart[0]) {
            return null;
        }
        View next = childById(target);
        if (next == null) {
            return null;
        }
        LayoutParams nlp = (LayoutParams) next.getLayoutParams();
        boolean[] nToStart = new boolean[1];
        int back = startTarget(nlp, horizontal, nToStart);
        return back == child.getId() && !nToStart[0] ? next : null;
    }

    private boolean isChainMember(View child, boolean horizontal) {
        if (chainNext(child, horizontal) != null) {
            return true;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (chainNext(getChildAt(i), horizontal) == child) {
                return true;
            }
        }
        return false;
    }

    /** Solves one axis for every child; children whose anchors never resolve sit at the start. */
    private void solveAxis(boolean horizontal, HashMap<View, Span> spans) {
        int count = getChildCount();
        boolean progress = true;
        while (progress) {
            progress = false;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                Span span = spans.get(child);
                if (span.done()) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // Only a percent places a guideline here; the library can also place one at a
                // fixed distance from the parent's start or end.
                if (lp.guidePercent != LayoutParams.UNSET) {
                    // A guideline: a line at its fraction of the parent, across the axis it divides.
                    float from = horizontal ? getPaddingLeft() : getPaddingTop();
                    float extent = horizontal ? getMeasuredWidth() - getPaddingLeft() - getPaddingRight()
                            : getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
                    span.start = span.end = horizontal == (lp.orientation == LayoutParams.VERTICAL)
                            ? from + lp.guidePercent * extent : from;
                    progress = true;
                    continue;
                }
                if (isChainMember(child, horizontal)) {
                    boolean isHead = true;
                    for (int j = 0; j < count; j++) {
                        if (chainNext(getChildAt(j), horizontal) == child) {
                            isHead = false;
                        }
                    }
                    if (isHead && solveChain(child, horizontal, spans)) {
                        progress = true;
                    }
                    continue;
                }
                boolean[] sToStart = new boolean[1];
                boolean[] eToStart = new boolean[1];
                Float a = anchor(startTarget(lp, horizontal, sToStart), sToStart[0], horizontal, spans);
                Float b = anchor(endTarget(lp, horizontal, eToStart), eToStart[0], horizontal, spans);
                if ((a != null && Float.isNaN(a)) || (b != null && Float.isNaN(b))) {
                    continue;
                }
                int marginStart = horizontal ? lp.leftMargin : lp.topMargin;
                int marginEnd = horizontal ? lp.rightMargin : lp.bottomMargin;
                float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
                float start;
                if (a != null && b != null) {
                    float from = a + marginStart;
                    float to = b - marginEnd;
                    if (isMatchConstraint(lp, horizontal)) {
                        measureChildExactly(child, lp, horizontal, Math.round(to - from));
                        int s = size(child, horizontal);
                        start = from + (to - from - s) * bias;
                    } else {
                        start = from + (to - from - size(child, horizontal)) * bias;
                    }
                } else if (a != null) {
                    start = a + marginStart;
                } else if (b != null) {
                    start = b - marginEnd - size(child, horizontal);
                } else {
                    start = (horizontal ? getPaddingLeft() : getPaddingTop()) + marginStart;
                }
                span.start = start;
                // A GONE child keeps its margins here and becomes a point after them, while the
                // library treats a GONE widget's margins as zero.
                span.end = child.getVisibility() == GONE ? start : start + size(child, horizontal);
                progress = true;
            }
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            Span span = spans.get(child);
            if (!span.done()) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                span.start = (horizontal ? getPaddingLeft() + lp.leftMargin : getPaddingTop() + lp.topMargin);
                span.end = span.start + size(child, horizontal);
            }
        }
    }

    /** Lays out a chain from its head once both outer anchors are known; true when done. */
    private boolean solveChain(View head, boolean horizontal, HashMap<View, Span> spans) {
        java.util.ArrayList<View> members = new java.util.ArrayList<>();
        View v = head;
        while (v != null && !members.contains(v)) {
            members.add(v);
            v = chainNext(v, horizontal);
        }
        View tail = members.get(members.size() - 1);
        LayoutParams hlp = (LayoutParams) head.getLayoutParams();
        LayoutParams tlp = (LayoutParams) tail.getLayoutParams();
        boolean[] sToStart = new boolean[1];
        boolean[] eToStart = new boolean[1];
        Float a = anchor(startTarget(hlp, horizontal, sToStart), sToStart[0], horizontal, spans);
        Float b = anchor(endTarget(tlp, horizontal, eToStart), eToStart[0], horizontal, spans);
        if (a == null) {
            a = (float) (horizontal ? getPaddingLeft() : getPaddingTop());
        }
        if (b == null) {
            b = (float) (horizontal ? getMeasuredWidth() - getPaddingRight() : getMeasuredHeight() - getPaddingBottom());
        }
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return false;
        }
        float fixed = 0;
        float totalWeight = 0;
        int stretched = 0;
        int visible = 0;
        for (View m : members) {
            LayoutParams lp = (LayoutParams) m.getLayoutParams();
            // The margins of GONE members count toward the fixed space here, though the library
            // drops a GONE widget's margins.
            fixed += horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            if (m.getVisibility() == GONE) {
                continue;
            }
            visible++;
            if (isMatchConstraint(lp, horizontal)) {
                stretched++;
                float w = horizontal ? lp.horizontalWeight : lp.verticalWeight;
                totalWeight += w > 0 ? w : 1;
            } else {
                fixed += size(m, horizontal);
            }
        }
        // Only the spread style is laid out: chain style and chain bias are never read, while the
        // library also offers spread-inside and packed chains.
        float free = Math.max(0, (b - a) - fixed);
        // Spread: the free space is shared out around the members that are shown.
        float gap = stretched > 0 ? 0 : free / (visible + 1);
        float pos = a + gap;
        for (View m : members) {
            LayoutParams lp = (LayoutParams) m.getLayoutParams();
            pos += horizontal ? lp.leftMargin : lp.topMargin;
            if (m.getVisibility() != GONE && isMatchConstraint(lp, horizontal)) {
                float w = horizontal ? lp.horizontalWeight : lp.verticalWeight;
                measureChildExactly(m, lp, horizontal, Math.round(free * (w > 0 ? w : 1) / totalWeight));
            }
            Span span = spans.get(m);
            span.start = pos;
            span.end = pos + (m.getVisibility() == GONE ? 0 : size(m, horizontal));
            pos = span.end + (horizontal ? lp.rightMargin : lp.bottomMargin) + (m.getVisibility() == GONE ? 0 : gap);
        }
        return true;
    }

    // ---- measure / layout ----

    private final HashMap<View, Span> mXSpans = new HashMap<>();
    private final HashMap<View, Span> mYSpans = new HashMap<>();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mChildrenById.clear();
        int count = getChildCount();
        int maxRight = 0;
        int maxBottom = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getId() != NO_ID) {
                mChildrenById.put(child.getId(), child);
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int hPad = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin;
            int vPad = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;
            int cw = lp.width == LayoutParams.MATCH_CONSTRAINT ? LayoutParams.WRAP_CONTENT : lp.width;
            int ch = lp.height == LayoutParams.MATCH_CONSTRAINT ? LayoutParams.WRAP_CONTENT : lp.height;
            child.measure(getChildMeasureSpec(widthMeasureSpec, hPad, cw), getChildMeasureSpec(heightMeasureSpec, vPad, ch));
            if (child.getVisibility() != GONE) {
                maxRight = Math.max(maxRight, child.getMeasuredWidth() + hPad);
                maxBottom = Math.max(maxBottom, child.getMeasuredHeight() + vPad);
            }
        }
        // The width is the widest single child plus its margins and padding, not the extent of the
        // solved positions. Unlike the library, which sizes a wrap-content layout from its solved
        // constraints, children placed side by side are not summed here, and only the height is
        // solved again below.
        int width = resolveSize(Math.max(maxRight, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(maxBottom, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);

        mXSpans.clear();
        mYSpans.clear();
        for (int i = 0; i < count; i++) {
            mXSpans.put(getChildAt(i), new Span());
            mYSpans.put(getChildAt(i), new Span());
        }
        solveAxis(true, mXSpans);
        solveAxis(false, mYSpans);

        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int bottom = 0;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                bottom = Math.max(bottom, Math.round(mYSpans.get(child).end) + lp.bottomMargin);
            }
            int wanted = resolveSize(Math.max(bottom + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
            if (wanted != height) {
                setMeasuredDimension(width, wanted);
                for (int i = 0; i < count; i++) {
                    mYSpans.put(getChildAt(i), new Span());
                }
                solveAxis(false, mYSpans);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            Span x = mXSpans.get(child);
            Span y = mYSpans.get(child);
            int left = x != null ? Math.round(x.start) : getPaddingLeft();
            int top = y != null ? Math.round(y.start) : getPaddingTop();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    // ---- layout params ----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Margins plus the child's constraints. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public float horizontalWeight = UNSET;
        public float verticalWeight = UNSET;
        /** Position of a guideline as a fraction of the parent's size. */
        public float guidePercent = UNSET;
        /** A guideline's orientation (android:orientation): VERTICAL divides the width. */
        public int orientation = UNSET;
        /** The app's name for the largest width a stretched (match constraint) child may take. */
        public int abQ;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            leftToLeft = source.leftToLeft;
            leftToRight = source.leftToRight;
            rightToLeft = source.rightToLeft;
            rightToRight = source.rightToRight;
            topToTop = source.topToTop;
            topToBottom = source.topToBottom;
            bottomToTop = source.bottomToTop;
            bottomToBottom = source.bottomToBottom;
            startToEnd = source.startToEnd;
            startToStart = source.startToStart;
            endToStart = source.endToStart;
            endToEnd = source.endToEnd;
            horizontalBias = source.horizontalBias;
            verticalBias = source.verticalBias;
            horizontalWeight = source.horizontalWeight;
            verticalWeight = source.verticalWeight;
            guidePercent = source.guidePercent;
            orientation = source.orientation;
            abQ = source.abQ;
        }

        /**
         * Reads the layout_constraint* attributes of a layout file by name (declared in
         * res/values/constraintlayout_attrs.xml: an id reference, or "parent" compiled to 0), and a
         * guideline's android:orientation.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) {
                return;
            }
            orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", UNSET);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null || !name.startsWith("layout_constraint")) {
                    continue;
                }
                String key = name.substring("layout_constraint".length());
                switch (key) {
                    case "Left_toLeftOf": leftToLeft = idValue(attrs, i); break;
                    case "Left_toRightOf": leftToRight = idValue(attrs, i); break;
                    case "Right_toLeftOf": rightToLeft = idValue(attrs, i); break;
                    case "Right_toRightOf": rightToRight = idValue(attrs, i); break;
                    case "Top_toTopOf": topToTop = idValue(attrs, i); break;
                    case "Top_toBottomOf": topToBottom = idValue(attrs, i); break;
                    case "Bottom_toTopOf": bottomToTop = idValue(attrs, i); break;
                    case "Bottom_toBottomOf": bottomToBottom = idValue(attrs, i); break;
                    case "Start_toEndOf": startToEnd = idValue(attrs, i); break;
                    case "Start_toStartOf": startToStart = idValue(attrs, i); break;
                    case "End_toStartOf": endToStart = idValue(attrs, i); break;
                    case "End_toEndOf": endToEnd = idValue(attrs, i); break;
                    case "Horizontal_bias": horizontalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "Vertical_bias": verticalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "Horizontal_weight": horizontalWeight = attrs.getAttributeFloatValue(i, UNSET); break;
                    case "Vertical_weight": verticalWeight = attrs.getAttributeFloatValue(i, UNSET); break;
                    case "Guide_percent": guidePercent = attrs.getAttributeFloatValue(i, UNSET); break;
                    // Other layout_constraint attributes fall here and are ignored: dimension
                    // ratio, chain style, baseline, gone margins, min and max sizes, and guide
                    // begin and end. The library applies all of them.
                    default: break;
                }
            }
        }

        private static int idValue(AttributeSet attrs, int index) {
            int res = attrs.getAttributeResourceValue(index, 0);
            if (res != 0) {
                return res;
            }
            String value = attrs.getAttributeValue(index);
            return "parent".equals(value) ? PARENT_ID : attrs.getAttributeIntValue(index, UNSET);
        }
    }
}
