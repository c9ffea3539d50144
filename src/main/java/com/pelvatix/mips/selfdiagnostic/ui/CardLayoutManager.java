/*
 * Lays out adapter items as a looping stack of at most five centered cards instead of a scrolling
 * row. Scrolling moves no views: scrollHorizontallyBy adds dx to scrollOffset, which stays within
 * one lap of cardWidth × itemCount, derives currentIndex from it, and rebuilds the stack through
 * layoutCards. In that pass horizontalOffset turns the offset into a swipe progress, which
 * verticalOffset, scaleForCard and rotationForCard then read, so it must run first for each card.
 * onLayoutChildren must run before any scroll, since it measures the card and creates the rects.
 * The snap helpers and the inner listener center the stack when scrolling stops and keep the
 * thumbnail strip in step.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvatix.mips.selfdiagnostic.util.ImageInfo;

import java.util.ArrayList;

import unnamed.BurstPickerFragment;
import unnamed.CardRect;
import unnamed.DiagLog;

public class CardLayoutManager extends LinearLayoutManager {

	// Parameters
	CardRect[] cardRects;
	/**
	 * Centered rect of one card, set in onLayoutChildren; any card rect still at -1 is seeded from
	 * it.
	 */
	CardRect baseRect;
	int cardWidth, cardHeight;
	int itemCount;
	int visibleCardCount;
	/**
	 * Length of one lap in pixels, cardWidth × itemCount; wrapPosition folds positions into it.
	 */
	long totalScrollRange = 0;
	/**
	 * Pixels scrolled within the current lap, kept from 0 up to the lap length by
	 * scrollHorizontallyBy.
	 */
	long scrollOffset = 0;
	Context context;
	float[] xOffsets = new float[5];
	float[] yOffsets = new float[5];
	TextView titleView;
	ThumbLayoutManager thumbLayoutManager;
	ArrayList<ImageInfo> imageList;
	int targetIndex;
	/**
	 * Fraction of the way from one card to the next, 0 up to under 1, written by horizontalOffset
	 * and read by the scale, vertical offset and rotation helpers.
	 */
	float progress = 0.0f;
	WindowManager windowManager;
	int totalScrolledDx = 0;
	/**
	 * Card on top of the stack; it switches when the offset passes the middle of a card.
	 */
	int currentIndex = 0;
	/**
	 * Index before the last scroll step; when it differs from currentIndex the thumbnail strip is
	 * told the new selection.
	 */
	int previousIndex = 0;
	int baseLeft = -1;
	int baseTop = -1;
	int baseRight = -1;
	int baseBottom = -1;
	int pendingScrollX = 0;
	int pendingScrollY = 0;
	int pendingIndex = 0;
	boolean scrollEnabledFlag = true;
	boolean animatingFlag = false;
	boolean snappingFlag = false;
	boolean redrawFlag = false;

	public void setThumbLayoutManager(ThumbLayoutManager thumbLayoutManager) {
		this.thumbLayoutManager = thumbLayoutManager;
	}

	public void setTitleView(TextView title){
		this.titleView = title;
	}

	/**
	 * Caps the stack at five cards; with 3 images it shows 3.
	 */
	public CardLayoutManager(Context context, int orientation,
			boolean reverseLayout, ArrayList<ImageInfo> list) {
		super(context, orientation, reverseLayout);
		this.context = context;
		this.imageList = list;
		this.windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		if (list.size() > 4) {
			visibleCardCount = 5;

		} else {
			visibleCardCount = list.size();
		}
	}
	
	/**
	 * Leaves imageList unset and visibleCardCount at 0 until onLayoutChildren fills in the count.
	 */
	public CardLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context,attrs,defStyleAttr,defStyleRes);
		this.context = context;
		this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	/**
	 * Wrap-content params let each card measure at its own size, which onLayoutChildren takes as
	 * cardWidth and cardHeight.
	 */
	public RecyclerView.LayoutParams generateDefaultLayoutParams() {
		return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Every layout pass resets all card rects to -1 and recomputes size and center, so the rects
	 * are rebuilt from baseRect.
	 */
	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		super.onLayoutChildren(recycler, state);
		itemCount = state.getItemCount();

		// Five or more items show five cards; fewer show one slot per item.
		if (state.getItemCount() > 4) {
			visibleCardCount = 5;
			// Init Rects
			cardRects = new CardRect[visibleCardCount];
			for (int i = 0; i < cardRects.length; i++) {
				cardRects[i] = new CardRect(-1, -1, -1, -1);
			}
			baseRect = new CardRect(-1, -1, -1, -1);
		} else {
			visibleCardCount = state.getItemCount();
			cardRects = new CardRect[visibleCardCount];
			for (int i = 0; i < cardRects.length; i++) {
				cardRects[i] = new CardRect(-1, -1, -1, -1);
			}
			baseRect = new CardRect(-1, -1, -1, -1);
		}

		// Save card width and height
		View view = recycler.getViewForPosition(currentIndex);
		// The card at currentIndex is measured alone to get the card size, which is then used for
		// every card.
		addView(view);
		measureChildWithMargins(view, 0, 0);
		int screenWidth = getWidth() - getPaddingStart() - getPaddingEnd();
		int screenHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		// Sizes include decorations; totalScrollRange then becomes cardWidth × itemCount, e.g. 300
		// × 7 = 2100.
		cardWidth = getDecoratedMeasuredWidth(view);
		cardHeight = getDecoratedMeasuredHeight(view);

		// Set total scrolliing range
		totalScrollRange = cardWidth * state.getItemCount();

		// Save base rect
		baseLeft  = (screenWidth - cardWidth) / 2;
		// Centers the card in the padded area: a 1080 wide area and a 300 wide card give left 390
		// and right 690.
		baseTop = (screenHeight - cardHeight) / 2;
		baseRight = baseLeft + cardWidth;
		baseBottom = baseTop + cardHeight;
		baseRect.update(baseLeft, baseTop,baseRight, baseBottom);

		// Initial Layout
		detachAndScrapAttachedViews(recycler);
		layoutCards(recycler, state);
	}

	// Scrolling Rules

	@Override
	public boolean canScrollHorizontally() {
		return true;
	}

	@Override
	public boolean canScrollVertically() {
		return false;
	}

	/**
	 * Consumes all of dx, so RecyclerView never reaches an edge and the stack loops without end;
	 * views are redrawn from the new offset, not shifted.
	 */
	@Override
	public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {

		totalScrolledDx += dx;
		DiagLog.logDebug("scrollDX", "dx: " + dx);
		DiagLog.logDebug("scrollDX","scrolled dx direct: " + totalScrolledDx);
		scrollOffset += dx;
		// Wraps the offset into one lap; with cardWidth 300 and 7 items, 2150 becomes 2150 % 300 =
		// 50, and -40 becomes -40 + 2100 = 2060.
		if (scrollOffset >= cardWidth * itemCount) {
			scrollOffset = scrollOffset % cardWidth;
		} else if (scrollOffset < 0) {
			scrollOffset = scrollOffset % cardWidth + totalScrollRange;
		}
		long currPosition = scrollOffset;
		// Adding half a card makes the index change at each card's midpoint: offset 440 gives 590
		// / 300 = 1, offset 450 gives 600 / 300 = 2.
		long fixedposition = wrapPosition(addHalfCardWidth(currPosition));
		DiagLog.logDebug("newScroll", "currpos: " + currPosition);
		DiagLog.logDebug("newScroll", "offsetCurrPosition: " + fixedposition);
		// Saved before the update so horizontalOffset can tell that the top card changed.
		previousIndex = currentIndex;
		currentIndex = (int) (fixedposition / cardWidth);
		DiagLog.logDebug("calculateDXToNext", "index: " + currentIndex
				+ ", currposition: " + currPosition + ", fixedposition: "
				+ fixedposition);
		layoutCards(recycler, state);
		return dx;
	}


	// Layout cards

	private void layoutCards(RecyclerView.Recycler recycler, RecyclerView.State state) {
		// Rebuilds the whole stack from scrap on each call; views added later draw over earlier
		// ones, so the back card goes first and currentIndex last, on top.
		detachAndScrapAttachedViews(recycler);

		// The card before the current one goes into the back slot
		int offsetIndex = (currentIndex - 1) % state.getItemCount();
		// Java's % keeps the sign, so -1 is folded back: currentIndex 0 with 7 items gives 6.
		offsetIndex = offsetIndex < 0 ? offsetIndex + state.getItemCount() : offsetIndex;

		View offsetView = recycler.getViewForPosition(offsetIndex);
		addView(offsetView);
		measureChildWithMargins(offsetView, 0, 0);

		// Init offset rect if it is invalid
		if (!cardRects[0].isInitialized()) {
			cardRects[0].update(baseRect.getLeft(), baseRect.getTop(),
					baseRect.getRight(), baseRect.getBottom());
		}

		// Consider the progress of swipping

		layoutDecorated(offsetView, cardRects[0].getLeft() + horizontalOffset(offsetView, 0),
				cardRects[0].getTop() + verticalOffset(offsetView, 0),
				cardRects[0].getRight() + horizontalOffset(offsetView, 0),
				cardRects[0].getBottom() + verticalOffset(offsetView, 0));
		offsetView.setScaleX(scaleForCard(0));
		offsetView.setScaleY(scaleForCard(0));
		offsetView.setRotation(rotationForCard(0));

		// Page holders for card layer
		for (int i = visibleCardCount - 2; i >= 0; i--) {
			// Walks from the deepest card to the top: with five cards, i = 3 puts currentIndex + 3
			// in rect 1, and i = 0 puts currentIndex in rect 4.
			int childIndex = currentIndex + i;
			if (childIndex >= state.getItemCount()) {
				childIndex = childIndex % state.getItemCount();
			}
			if (childIndex < 0) {
				childIndex = childIndex + state.getItemCount();
			}

			View view = recycler.getViewForPosition(childIndex);
			addView(view);
			measureChildWithMargins(view, 0, 0);

			// rect index
			int rectIndex = visibleCardCount - i - 1;
			DiagLog.logDebug("DRAW", "index: " + rectIndex);

			// Init rect if it is invalid
			if (!cardRects[rectIndex].isInitialized()) {
				// A rect never set starts 10 pixels higher per slot than the base rect.
				cardRects[rectIndex].update(baseRect.getLeft(), baseRect.getTop()
						- rectIndex * 10, baseRect.getRight(), baseRect.getBottom()
						- rectIndex * 10);
			}
			xOffsets[i] = baseLeft;
			yOffsets[i] = baseTop;
			// Left and right share one horizontal shift, and top and bottom one vertical shift, so
			// the card moves without changing its laid-out size.
			layoutDecorated(view, cardRects[rectIndex].getLeft()
					+ horizontalOffset(view, rectIndex), cardRects[rectIndex].getTop()
					+ verticalOffset(view, rectIndex), cardRects[rectIndex].getRight()
					+ horizontalOffset(view, rectIndex), cardRects[rectIndex].getBottom()
					+ verticalOffset(view, rectIndex));

			// Consider the progress for scaling and rotating
			float scale = scaleForCard(rectIndex);
			view.setScaleX(scale);
			view.setScaleY(scale);
			view.setRotation(rotationForCard(rectIndex));

			if (rectIndex == visibleCardCount - i - 1) {
				DiagLog.logDebug("DRAW", "X of first card: " + view.getX());
			}

		}

	}

	private long addHalfCardWidth(long currPosition) {
		return currPosition + (cardWidth / 2);
	}

	/**
	 * Folds any position into 0 up to the lap length; % can return a negative, so -50 with a 2100
	 * lap becomes 2050.
	 */
	private long wrapPosition(long currPosition) {
		long wrapPos =  currPosition % totalScrollRange;
		if(wrapPos < 0)
			wrapPos += totalScrollRange;
		return wrapPos;
	}


	// Horizontal offset

	private int horizontalOffset(View card, int index) {
		int x;
		// Progress through the current card: offset 420 with width 300 gives 120 pixels and
		// progress 0.4.
		int progressScroll = (int) (scrollOffset % cardWidth);
		progress = (float) progressScroll / (float) cardWidth; 
		int indexplus = currentIndex;
		// Runs whenever the index has changed, so thumbLayoutManager must be set before a scroll
		// moves the top card.
		if(previousIndex != indexplus) {
			thumbLayoutManager.setSelectedPosition(indexplus);
		}
		DiagLog.logDebug("newScroll", "oldIndexPlus: " + previousIndex);
		DiagLog.logDebug("newScroll", "indexplus: " + indexplus);
		DiagLog.logDebug("newScroll", "progress: " + progress);
		DiagLog.logDebug("newScroll", "x: " + progressScroll);
		// In the first half of a swipe only the top card slides left, by the pixels scrolled: at
		// 120 it sits at -120.
		if (progressScroll < cardWidth / 2 && index == visibleCardCount - 1) {
			x = -progressScroll;

		} else if (progressScroll >= cardWidth / 2 && index == 0) {
			// In the second half only the back card moves, coming in from the left: at 180 of 300
			// it sits at -120 and reaches 0 at the next edge.
			x = -cardWidth + progressScroll;
		} else {
			x = 0;
		}
		return x;
	}

	private int verticalOffset(View card, int index) {
		// Half the shrink that the card's scale causes, measured on baseRect's bottom coordinate.
		int scale = Math.abs((int) (scaleForCard(index) * baseRect.getBottom()) - baseRect.getBottom()) / 2;
		// Depth below the top card: 0 for the top slot, visibleCardCount - 1 for the back slot.
		int ar = visibleCardCount - index - 1;
		float progressOffset = -10f * progress;
		// In the first half, cards below the top rise toward the next slot by up to 10 pixels:
		// depth 2 at progress 0.3 gives 20 - 3 plus the scale term.
		if(scrollOffset % cardWidth < cardWidth/2 && ar > 0) {
			int y = scale + ar * 10 + (int)progressOffset;
			if(ar == 1)
				DiagLog.logDebug("ytrans","yoffset: " + y);
			return y;
		} else if(scrollOffset % cardWidth >= cardWidth/2) {
			// In the second half every card, the top one included, takes one step more depth, so
			// the top card starts dropping into the slot below.
			int y = scale + (ar + 1) * 10 + (int)progressOffset;
			if(ar == 0)
				DiagLog.logDebug("ytrans","yoffset: " + y);
			return y;
		} else {
			return scale + ar * 10;
		}
	}

	// Scaling

	private float scaleForCard(int index) {
		// Each step of depth scales by 0.9, so depth 2 at rest is 0.81.
		int ar = visibleCardCount - index - 1;
		float power = (float)ar;
		DiagLog.logDebug("scale", "progress: " + progress);
		// Cards below the top grow toward the next slot: depth 1 at progress 0.4 gives 0.9^0.6,
		// about 0.94.
		if(scrollOffset % cardWidth < cardWidth/2 && ar > 0){
			return (float) Math.pow(0.9, (double)(power - progress));
		} else if(scrollOffset % cardWidth >= cardWidth/2 ) {
			// In the second half depth is one step more, so the top card at progress 0.6 gives
			// 0.9^0.4, about 0.96.
			return (float) Math.pow(0.9, (double)(power+1 - progress));
		} else {
			return (float) Math.pow(0.9, (double) ar);
		}
	}

	// Rotation
	private float rotationForCard(int index) {

		// The top card tips left during the first half, up to -45 degrees: progress 0.25 gives
		// -22.5.
		if (index == visibleCardCount - 1 && progress < 0.5f) {
			DiagLog.logDebug("ROTATION FRONT", "rotate: " + -45 * progress);
			return -90f * progress;
		} else if (index == 0 && progress >= 0.5f) {
			DiagLog.logDebug("ROTATION BACK", "rotate: " + -45 * progress);
			// The back card starts at -45 degrees at the midpoint and turns back toward 0 as
			// progress nears 1.
			return -90f * (1f - progress);
		}

		return 0f;
	}

	/**
	 * Signed pixels to the nearest card edge, used to snap: with width 300, a remainder of 120
	 * gives -120 and one of 180 gives +120.
	 */
	public int getCenteringScrollDistance() {
		int width = getWidth() - getPaddingStart() - getPaddingEnd();
		float dxBack = scrollOffset % cardWidth;

		DiagLog.logDebug("backtocenter", "dxBack: " + dxBack);

		if (dxBack < cardWidth / 2) {
			return -(int) dxBack;
		} else {
			return cardWidth - (int) dxBack;
		}
	}

	/**
	 * Pixels forward to the next card edge: offset 420 with width 300 gives 180; exactly on an
	 * edge gives a full 300.
	 */
	public int getDistanceToNext() {

		// calculate next index
		int index = currentIndex;
		int indexNext = (index + 1) % getChildCount();
		indexNext = indexNext < 0 ? indexNext + getChildCount() : indexNext;

		int width = getWidth() - getPaddingStart() - getPaddingEnd();
		long currPosition = scrollOffset;

		long offsetCurrPosition = addHalfCardWidth(currPosition);
		long zeroBasedPosition = wrapPosition(offsetCurrPosition);
		DiagLog.logDebug("calculateDXToNext", "curr index: " + index
				+ ", next Index: " + indexNext);
		DiagLog.logDebug("calculateDXToNext", "cardwidth: " + cardWidth);
		int dist = (int) Math.abs(cardWidth - currPosition % cardWidth);
		DiagLog.logDebug("calculateDXToNext", "currPosition: " + currPosition
				+ ", dist: " + dist);
		return dist;

	}

	/**
	 * Pixels back to the previous card edge, as a negative scroll. It returns the full
	 * -cardWidth when already on an edge; 375 of width 300 gives -75.
	 */
	public int getPreviousScrollDistance() {
		int dist = (int) (scrollOffset % cardWidth);
		return dist == 0 ? -cardWidth : -dist;
	}

	/**
	 * Pixels back to the current card's edge as a negative scroll, 0 on an edge: offset 620 with
	 * width 300 gives -20.
	 */
	public int getOffsetToCenter(){
		return -(int)(scrollOffset % cardWidth);
	}

	/**
	 * Cards to travel to target, times cardWidth, taking the shortest of three routes around the
	 * loop; on equal length the earlier route wins.
	 */
	public int getScrollDistanceTo(int target) {
		int index = currentIndex;

		// diff is the direct route, diff2 the route forward past the end, diff3 the route backward
		// past the start.
		int diff = target - index;
		int diff2 = (target > index) ? diff : (target < index) ? itemCount
				- index + target : 0;
		int diff3 = (0 - index) - (itemCount - target);
		int closerDiff = (Math.abs(diff) < Math.abs(diff2)) ? diff : diff2;
		// With 7 items, currentIndex 1 and target 5 give 4, 4 and -3, so -3 cards; currentIndex 5
		// and target 1 give -4, 3 and -11, so 3 cards.
		int finalDiff = (Math.abs(closerDiff) < Math.abs(diff3)) ? closerDiff : diff3;
		DiagLog.logDebug("THUMBSCROLL", "DIFF is: " + diff);
		DiagLog.logDebug("THUMBSCROLL", "DIFF2 is: " + diff2);

		DiagLog.logDebug("THUMBSCROLL", "final diff is: " + finalDiff);
		DiagLog.logDebug("THUMBSCROLL", "childcount is: " + itemCount);
		DiagLog.logDebug("THUMBSCROLL", "currIndex: " + index + ", target: " + target);
		DiagLog.logDebug("THUMBSCROLL", "width : " + cardWidth );
		DiagLog.logDebug("THUMBSCROLL", "scrolling distance: " + diff * cardWidth);
		return finalDiff * cardWidth;
	}

	/**
	 * The stack follows currentIndex, so this only asks for a new layout pass, which
	 * onLayoutChildren rebuilds.
	 */
	@Override
	public void scrollToPosition(int position) {
		int index = currentIndex;
		int currentChildIndex = index;
		if(currentChildIndex >= getItemCount()) {
			currentChildIndex = currentChildIndex % getItemCount();
		}
		requestLayout();
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
			int position) {
		LinearSmoothScroller smoothScroller = new LinearSmoothScroller(
				recyclerView.getContext()) {
			@Override
			public PointF computeScrollVectorForPosition(int targetPosition) {
				DiagLog.logDebug("Smoothscroll", "inside smooth scroll");
				// Always points toward positive x, so the smooth scroll moves forward whatever the
				// target.
				return new PointF(100f, 0);
			}

			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				float MILLISECONDS_PER_INCH = 2f;
				DiagLog.logDebug("Smoothscroll", "inside smooth scroll, scrollrate: "
						+ MILLISECONDS_PER_INCH / displayMetrics.densityDpi);
				// Milliseconds per pixel: at 480 dpi each pixel takes 10 / 480, about 0.021 ms.
				return 10f / displayMetrics.densityDpi;
			}
		};

		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}



	public synchronized int getVisibleCardCount() {
		return visibleCardCount;
	}


	public synchronized int getCurrentIndex() {
		return currentIndex;
	}

	public void setTargetIndex(int targetIndex) {
		this.targetIndex = targetIndex;
	}


	/**
	 * Snaps the stack to the nearest card edge when scrolling stops and brings the thumbnail strip
	 * to the current card; it reads the outer manager's fields, so it belongs on the RecyclerView
	 * this manager lays out.
	 */
	public class CardScrollListener extends RecyclerView.OnScrollListener {

		int savedState = 0;
		BurstPickerFragment.ThumbnailAdapter thumbnailAdapter;

		public CardScrollListener(BurstPickerFragment.ThumbnailAdapter adapter) {
			this.thumbnailAdapter = adapter;
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			String state = (newState == RecyclerView.SCROLL_STATE_SETTLING ? "settling"
					: (newState == RecyclerView.SCROLL_STATE_DRAGGING ? "dragging"
							: (newState == RecyclerView.SCROLL_STATE_IDLE ? "idle" : "")));

			DiagLog.logDebug("SCROLLLISTENER", "slowing down? It's: " + state);
			// Ignores RecyclerViews driven by any other layout manager.
			if (!(recyclerView.getLayoutManager() instanceof CardLayoutManager))
				return;
			CardLayoutManager layoutManager = (CardLayoutManager) recyclerView
					.getLayoutManager();
			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				recyclerView.smoothScrollBy(getCenteringScrollDistance(), 0);
				// The strip is reselected and scrolled only when the current card sits at or past
				// either edge of its visible range, so an edge thumbnail counts too.
				if (currentIndex >= thumbLayoutManager.findLastVisibleItemPosition() ||
					currentIndex <= thumbLayoutManager.findFirstVisibleItemPosition()) {
					DiagLog.logDebug("THUMBSCROLL", "redrawing");
					imageList.get(currentIndex).getFilePath();
					thumbLayoutManager.setSelectedPosition(
							currentIndex
							);
					thumbLayoutManager.ensureItemVisible(currentIndex);
				}
			}
		}

	}
}
