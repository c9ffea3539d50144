/*
 * Models a guideline: a widget of zero thickness placed at a fixed offset from the parent's start
 * edge, at a fixed offset from its end edge, or at a fraction of its size. Orientation 1 positions
 * it along x through the left anchor, and orientation 0 along y through the top anchor; every
 * anchor slot points at that one anchor. addToSolver sets anchor resolutions directly.
 * applyToSystem adds rows to a LinearSystem, and updateFromSystem later copies the solved value
 * back into the widget's bounds.
 */
package unnamed;

import java.util.ArrayList;

public class Guideline
		extends ConstraintWidget
{
	/**
	 * A value of -1 marks a mode as unset, and the setters leave at most one of these three modes
	 * set.
	 */
	protected float guidePercent = -1.0F;
	protected int guideBegin = -1;
	protected int guideEnd = -1;
	/**
	 * This is the single anchor that carries the position: top while orientation is 0, and left
	 * once it is 1.
	 */
	private ConstraintAnchor anchor = this.top;
	private int orientation = 0;
	private boolean inversePercent = false;
	private int margin = 0;
	private GuidelineState guideState = new GuidelineState();
	private int visibility = 8;

	/**
	 * Replaces the inherited anchor list with just the guideline anchor and points every anchors
	 * slot at it, so code that walks the anchors only ever meets that one.
	 */
	public Guideline()
	{
		this.anchorList.clear();
		this.anchorList.add(this.anchor);
		int length = this.anchors.length;
		for (int i = 0; i < length; i++) {
			this.anchors[i] = this.anchor;
		}
	}

	public void setOrientation(int orientation)
	{
		// A call with the current orientation returns early and leaves the anchor lists as they
		// are; any value other than 1 selects the top anchor.
		if (this.orientation == orientation) {
			return;
		}
		this.orientation = orientation;
		this.anchorList.clear();
		if (this.orientation == 1) {
			this.anchor = this.left;
		} else {
			this.anchor = this.top;
		}
		this.anchorList.add(this.anchor);
		int length = this.anchors.length;
		for (int i = 0; i < length; i++) {
			this.anchors[i] = this.anchor;
		}
	}

	public int getOrientation()
	{
		return this.orientation;
	}

	/**
	 * A side along the guideline's axis returns its anchor, and center, baseline or NONE returns
	 * null. A side on the other axis leaves the switch and throws AssertionError with the type
	 * name; for example, asking a vertical guideline for TOP throws.
	 */
	@Override
	public ConstraintAnchor getAnchor(ConstraintAnchor.Type2 anchorType)
	{
		switch (anchorType)
		{
			case LEFT:
			case RIGHT:
				if (this.orientation == 1) {
					return this.anchor;
				}
				break;
			case TOP:
			case BOTTOM:
				if (this.orientation == 0) {
					return this.anchor;
				}
				break;
			case CENTER:
			case CENTER_X:
			case CENTER_Y:
			case BASELINE:
			case NONE:
				return null;
			default:
				break;
		}
		throw new AssertionError(anchorType.name());
	}

	@Override
	public ArrayList<ConstraintAnchor> getAnchorList()
	{
		return this.anchorList;
	}

	/**
	 * Only values above -1 are taken; each one switches to percent mode and clears begin and end,
	 * while -1 or lower leaves everything unchanged.
	 */
	public void setGuidePercent(float percent)
	{
		if (percent > -1.0F)
		{
			this.guidePercent = percent;
			this.guideBegin = -1;
			this.guideEnd = -1;
		}
	}

	/**
	 * Values of 0 or more switch to begin mode and clear percent and end; negative values are
	 * ignored.
	 */
	public void setGuideBegin(int begin)
	{
		if (begin > -1)
		{
			this.guidePercent = -1.0F;
			this.guideBegin = begin;
			this.guideEnd = -1;
		}
	}

	/**
	 * Values of 0 or more switch to end mode and clear percent and begin; negative values are
	 * ignored.
	 */
	public void setGuideEnd(int end)
	{
		if (end > -1)
		{
			this.guidePercent = -1.0F;
			this.guideBegin = -1;
			this.guideEnd = end;
		}
	}

	/**
	 * Resolves positions against the parent's anchor resolutions; with no parent, nothing is set.
	 */
	@Override
	public void addToSolver(int swidth)
	{
		ConstraintWidget parent = getParent();
		if (parent == null) {
			return;
		}
		// For a vertical guideline, top and bottom sit on the parent's top, and left and right
		// follow the first mode that is set, in the order begin, end, percent.
		if (getOrientation() == 1)
		{
			this.top.getResolution().setEquality(1, parent.top.getResolution(), 0);
			this.bottom.getResolution().setEquality(1, parent.top.getResolution(), 0);
			if (this.guideBegin != -1)
			{
				this.left.getResolution().setEquality(1, parent.left.getResolution(), this.guideBegin);
				this.right.getResolution().setEquality(1, parent.left.getResolution(), this.guideBegin);
			}
			else if (this.guideEnd != -1)
			{
				this.left.getResolution().setEquality(1, parent.right.getResolution(), -this.guideEnd);
				this.right.getResolution().setEquality(1, parent.right.getResolution(), -this.guideEnd);
			}
			else if ((this.guidePercent != -1.0F) && (parent.getHorizontalDimensionBehaviour() ==
					ConstraintWidget.DimensionBehaviour.FIXED))
			{
				// Percent applies only when the parent's width is FIXED, so a percent guideline in
				// a non-FIXED parent gets no horizontal resolution here. The int cast drops the
				// fraction: 0.25 of 400 gives 100, and 0.5 of 401 gives 200.
				int relativePosition = (int)(parent.mWidth * this.guidePercent);
				this.left.getResolution().setEquality(1, parent.left.getResolution(), relativePosition);
				this.right.getResolution().setEquality(1, parent.left.getResolution(), relativePosition);
			}
		}
		else
		{
			// For a horizontal guideline, the same steps run on the other axis, with left and
			// right fixed to the parent's left.
			this.left.getResolution().setEquality(1, parent.left.getResolution(), 0);
			this.right.getResolution().setEquality(1, parent.left.getResolution(), 0);
			if (this.guideBegin != -1)
			{
				this.top.getResolution().setEquality(1, parent.top.getResolution(), this.guideBegin);
				this.bottom.getResolution().setEquality(1, parent.top.getResolution(), this.guideBegin);
			}
			else if (this.guideEnd != -1)
			{
				this.top.getResolution().setEquality(1, parent.bottom.getResolution(), -this.guideEnd);
				this.bottom.getResolution().setEquality(1, parent.bottom.getResolution(), -this.guideEnd);
			}
			else if ((this.guidePercent != -1.0F) && (parent.getVerticalDimensionBehaviour() ==
					ConstraintWidget.DimensionBehaviour.FIXED))
			{
				int relativePosition = (int)(parent.mHeight * this.guidePercent);
				this.top.getResolution().setEquality(1, parent.top.getResolution(), relativePosition);
				this.bottom.getResolution().setEquality(1, parent.top.getResolution(), relativePosition);
			}
		}
	}

	@Override
	public void applyToSystem(LinearSystem system)
	{
		// A parent of another ConstraintWidget type throws ClassCastException here, while a null
		// parent passes the cast and returns.
		ConstraintWidgetContainer parent = (ConstraintWidgetContainer)getParent();
		if (parent == null) {
			return;
		}
		// Start and end default to the parent's left and right; orientation 0 swaps in top and
		// bottom below.
		ConstraintAnchor begin = parent.getAnchor(ConstraintAnchor.Type2.LEFT);
		ConstraintAnchor end = parent.getAnchor(ConstraintAnchor.Type2.RIGHT);
		// True when the owner wraps its content along the guideline's axis
		boolean yParent = (this.layoutOwner != null) && (this.layoutOwner.
				dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
		if (this.orientation == 0)
		{
			begin = parent.getAnchor(ConstraintAnchor.Type2.TOP);
			end = parent.getAnchor(ConstraintAnchor.Type2.BOTTOM);
			yParent = (this.layoutOwner != null) && (this.layoutOwner.
					dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
		}
		// In begin mode the guide equals the parent's start plus guideBegin, and a wrapping owner
		// also keeps its end at or after the guide.
		if (this.guideBegin != -1)
		{
			LinearVariable guide = system.createObjectVariable(this.anchor);
			LinearVariable ownerLeft = system.createObjectVariable(begin);
			system.addEquality(guide, ownerLeft, this.guideBegin, 6);
			if (yParent)
			{
				LinearVariable ownerRight = system.createObjectVariable(end);
				system.addGreaterOrEqual(ownerRight, guide, 0, 5);
			}
		}
		else if (this.guideEnd != -1)
		{
			// In end mode the guide equals the parent's end minus guideEnd, so guideEnd 20 with an
			// end at 300 gives 280; a wrapping owner also keeps the guide between start and end.
			LinearVariable guide = system.createObjectVariable(this.anchor);
			LinearVariable ownerRight = system.createObjectVariable(end);
			system.addEquality(guide, ownerRight, -this.guideEnd, 6);
			if (yParent)
			{
				LinearVariable ownerLeft = system.createObjectVariable(begin);
				system.addGreaterOrEqual(guide, ownerLeft, 0, 5);
				system.addGreaterOrEqual(ownerRight, guide, 0, 5);
			}
		}
		else if (this.guidePercent != -1.0F)
		{
			// Percent mode passes the guide, start and end to a ratio row. inversePercent stays
			// false because nothing in this class assigns it. Unlike addToSolver, this step does
			// not check the parent's dimension behaviour.
			system.addConstraint(LinearSystem.
					createRatioRow(system,
							system.createObjectVariable(this.anchor),
							system.createObjectVariable(begin),
							system.createObjectVariable(end),
							this.guidePercent, this.inversePercent));
		}
	}

	/**
	 * Runs after the system is solved and reads the value of the anchor's variable; with no
	 * parent, the bounds are left alone.
	 */
	@Override
	public void updateFromSystem(LinearSystem system)
	{
		if (getParent() == null) {
			return;
		}
		int x = system.getObjectVariableValue(this.anchor);
		// The one solved value becomes x for a vertical guideline or y for a horizontal one, and
		// the other axis spans the parent's full size with zero thickness.
		if (this.orientation == 1)
		{
			setX(x);
			setY(0);
			setHeight(getParent().getHeight());
			setWidth(0);
		}
		else
		{
			setX(0);
			setY(x);
			setWidth(getParent().getWidth());
			setHeight(0);
		}
	}

	@Override
	public boolean isSolvable()
	{
		return true;
	}
}
