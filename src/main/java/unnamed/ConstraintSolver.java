/*
 * Positions widgets from their anchors in two passes. orderWidgets walks depth-first from each
 * non-measurable widget through helper members and anchor targets, collecting the widgets it
 * reaches in visit order; every widget it does not reach goes into an unordered list.
 * solveUnordered then places each widget in that list from its horizontal and vertical targets,
 * solving each target's owner first. Both passes set flags on the widgets themselves (visited,
 * resolved), and per-orientation chain lists and visited sets use 0 for horizontal and 1 for
 * vertical.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConstraintSolver
{
	int mHorizontalIndex = -1;
	int mVerticalIndex = -1;
	public boolean optimize = false;
	/**
	 * The array copies the two index values at construction, so both entries are -1; later
	 * assignments to mHorizontalIndex or mVerticalIndex do not change it.
	 */
	public final int[] indices = { mHorizontalIndex, mVerticalIndex };
	List<ConstraintWidget> mHorizontalChains = new ArrayList<>();
	List<ConstraintWidget> mVerticalChains = new ArrayList<>();
	/**
	 * These sets are filled only through addVisited, and getVisited returns the live set, so
	 * callers see later additions.
	 */
	HashSet<ConstraintWidget> mHorizontalVisited = new HashSet<>();
	HashSet<ConstraintWidget> mVerticalVisited = new HashSet<>();
	List<ConstraintWidget> mOrderedWidgets = new ArrayList<>();
	List<ConstraintWidget> mUnorderedWidgets = new ArrayList<>();
	public List<ConstraintWidget> widgets;

	ConstraintSolver(List<ConstraintWidget> widgets)
	{
		this.widgets = widgets;
	}

	ConstraintSolver(List<ConstraintWidget> widgets, boolean optimize)
	{
		this.widgets = widgets;
		this.optimize = optimize;
	}

	/**
	 * Returns the live list, not a copy; an orientation other than 0 or 1 gives null.
	 */
	public List<ConstraintWidget> getChains(int orientation)
	{
		if (orientation == 0) {
			return mHorizontalChains;
		} else if (orientation == 1) {
			return mVerticalChains;
		} else {
			return null;
		}
	}

	Set<ConstraintWidget> getVisited(int orientation)
	{
		if (orientation == 0) {
			return mHorizontalVisited;
		} else if (orientation == 1) {
			return mVerticalVisited;
		} else {
			return null;
		}
	}

	void addVisited(ConstraintWidget widget, int orientation)
	{
		if (orientation == 0) {
			mHorizontalVisited.add(widget);
		}
		else if (orientation == 1) {
			mVerticalVisited.add(widget);
		}
	}

	/**
	 * Must run before solveUnordered, which only reads the unordered list built here. A non-empty
	 * result is cached and returned as it is on later calls, even if the widgets have changed; an
	 * empty result is recomputed. A widget already marked visited is skipped by visit, so it ends
	 * up in the unordered list.
	 */
	List<ConstraintWidget> orderWidgets()
	{
		if (!mOrderedWidgets.isEmpty()) {
			return mOrderedWidgets;
		}
		int size = this.widgets.size();
		for (int i = 0; i < size; i++) {
			ConstraintWidget widget = this.widgets.get(i);
			if (!widget.measurable) {
				// The raw cast holds because mOrderedWidgets is created as an ArrayList.
				visit((ArrayList)mOrderedWidgets, widget);
			}
		}
		mUnorderedWidgets.clear();
		mUnorderedWidgets.addAll(this.widgets);
		// The unordered list keeps the input order, minus every widget the walk reached.
		mUnorderedWidgets.removeAll(mOrderedWidgets);
		return mOrderedWidgets;
	}

	/**
	 * A widget is added and marked before its links are followed, so cycles stop at the visited
	 * check. Terminal widgets are added, but their links are not followed. Targets owned by the
	 * widget's parent are skipped, so the walk never climbs into the container.
	 */
	private void visit(ArrayList<ConstraintWidget> list, ConstraintWidget widget)
	{
		if (widget.visited) {
			return;
		}
		list.add(widget);
		widget.visited = true;
		if (widget.isTerminal()) {
			return;
		}
		if ((widget instanceof ConstraintHelper)) {
			ConstraintHelper helper = (ConstraintHelper)widget;
			// Only the first widgetCount entries of helperWidgets are treated as members.
			int widgetCount = helper.widgetCount;
			for (int i = 0; i < widgetCount; i++) {
				ConstraintWidget w = helper.helperWidgets[i];
				visit(list, w);
			}
		}
		int length = widget.anchors.length;
		for (int i = 0; i < length; i++) {
			ConstraintAnchor anchor = widget.anchors[i].target;
			if (anchor != null) {
				ConstraintWidget widget2 = anchor.owner;
				if ((anchor != null) && (widget2 != widget.getParent())) {
					visit(list, widget2);
				}
			}
		}
	}

	/**
	 * Does nothing until orderWidgets has filled mUnorderedWidgets.
	 */
	void solveUnordered()
	{
		int size = this.mUnorderedWidgets.size();
		for (int i = 0; i < size; i++) {
			ConstraintWidget widget = this.mUnorderedWidgets.get(i);
			solveWidget(widget);
		}
	}

	/**
	 * Non-measurable and terminal widgets return without being moved or marked resolved.
	 */
	private void solveWidget(ConstraintWidget widget) {
		if (!widget.measurable) {
			return;
		}
		if (widget.isTerminal()) {
			return;
		}
		// Marked before following anchors, so widgets that anchor to each other stop here.
		widget.resolved = true;
		// The right target wins over the left, and x is built as the widget's right edge. Example:
		// a left target on the RIGHT side of an owner at x 10 with width 50, a left margin of 8
		// and a width of 20 gives x = 60 + 8 + 20 = 88, so the span is 68 to 88.
		boolean hasRight = widget.right.target != null;
		ConstraintAnchor anchor;
		if (hasRight) {
			anchor = widget.right.target;
		} else {
			anchor = widget.left.target;
		}
		int x = 0;
		if (anchor != null) {
			// An owner that is non-measurable or terminal returns at once from this call and keeps
			// its current position.
			if (!anchor.owner.resolved) {
				solveWidget(anchor.owner);
			}
			// A target of any other type leaves x at 0 before the margin is applied.
			if (anchor.type == ConstraintAnchor.Type2.RIGHT) {
				int anchorX = anchor.owner.x;
				x = anchorX + anchor.owner.getWidth();
			}
			else if (anchor.type == ConstraintAnchor.Type2.LEFT) {
				x = anchor.owner.x;
			}
		}
		if (hasRight) {
			x -= widget.right.getMargin();
		} else {
			x += widget.left.getMargin() + widget.getWidth();
		}
		widget.setHorizontalDimension(x - widget.getWidth(), x);
		// A baseline target overrides top and bottom. Example: an owner at y 100 with baseline
		// offset 12, and a widget with offset 10, gives y = 102.
		if (widget.baseline.target != null) {
			ConstraintAnchor anchor2 = widget.baseline.target;
			if (!anchor2.owner.resolved) {
				solveWidget(anchor2.owner);
			}
			int y = anchor2.owner.y + anchor2.owner.baselineOffset - widget.baselineOffset;
			widget.setVerticalDimension(y, widget.mHeight + y);
			widget.resolved = true;
		} else {
			boolean hasBottom = widget.bottom.target != null;
			if (hasBottom) {
				anchor = widget.bottom.target;
			} else {
				anchor = widget.top.target;
			}
			// Without a top or bottom target the vertical position starts from 0.
			int y = 0;
			if (anchor != null) {
				if (!anchor.owner.resolved) {
					solveWidget(anchor.owner);
				}
				if (anchor.type == ConstraintAnchor.Type2.BOTTOM) {
					y = anchor.owner.y + anchor.owner.getHeight();
				}
				else if (anchor.type == ConstraintAnchor.Type2.TOP) {
					y = anchor.owner.y;
				}
			}
			// As on the horizontal axis, y ends as the bottom edge: the bottom margin is
			// subtracted from the target edge, or the top margin plus the height is added to it.
			if (hasBottom) {
				y -= widget.bottom.getMargin();
			} else {
				y += widget.top.getMargin() + widget.getHeight();
			}
			widget.setVerticalDimension(y - widget.getHeight(), y);
			widget.resolved = true;
		}
	}
}
