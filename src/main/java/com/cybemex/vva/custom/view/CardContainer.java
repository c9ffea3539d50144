/*
 * Shows adapter items as a stack of overlapping cards that the user swipes through. setAdapter
 * clears the children and calls ensureFull, which inflates views from mNextAdapterPosition up to
 * mMaxVisible, keeps mTopCard as the last child and bottomCard as child 0, and slides each new
 * view in. onMeasure and onLayout shrink and offset the deeper cards. The touch handlers drag the
 * top card left or pull the bottom card over the stack from the left, then either send it off
 * screen or animate it back. The static animationInProgress flag refuses new drags while an
 * animation runs.
 */
package com.cybemex.vva.custom.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.cybemex.geofencing.smart.swipe.model.Orientations$Orientation;
import com.cybemex.geofencing.smart.swipe.view.AdapterPageIndicator;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.vva.pojo.response.SwipeCardData;

import java.util.Random;

import unnamed.DrawableIds;
import unnamed.ViewIds;
import unnamed.StyleableIds;
import unnamed.CardDataSetObserver;
import unnamed.CardEnterListener;
import unnamed.CardSnapBackListener;
import unnamed.BottomCardOutListener;
import unnamed.CardGestureListener;
import unnamed.CardLayoutParams;
import unnamed.ViewInflater;

/**
 * Renders a disordered/ordered set of 'cards'.
 */
public class CardContainer extends AdapterView<ListAdapter> {
	private int mGravity;

	/**
	 * -1 means no pointer is tracked; a down inside the top card sets it and the end of a drag
	 * resets it.
	 */
	private int mActivePointerId = -1;
	/**
	 * Static, so an animation in one CardContainer blocks drags in every instance.
	 */
	private static boolean animationInProgress = false;
	private ListAdapter mListAdapter;
	/**
	 * Adapter position of the next view that ensureFull inflates; clearStack and setAdapter reset
	 * it to 0.
	 */
	private int mNextAdapterPosition;
	private View mTopCard;
	private View bottomCard;

	public AdapterPageIndicator pageIndicator;

	private int mNumberOfCards = -1;

	private final DataSetObserver mDataSetObserver = new CardDataSetObserver(this);

	private Orientations$Orientation mOrientation;
	private final Random mRandom = new Random();

	private final Rect boundsRect = new Rect();
	private final Rect childRect = new Rect();
	private final Matrix mMatrix = new Matrix();

	private int mTouchSlop;
	private int mFlingSlop;
	private GestureDetector mGestureDetector;
	private boolean mDragging;

	private float mLastTouchX;
	private float mLastTouchY;

	private int mMaxVisible = 4;

	// Swipe Direction
	// 0 = default
	// 1 = cardbackwards
	// 2 = cardForward
	private int swipeDirection = 0;

	/**
	 * Step between stacked cards in pixels; -1, the default and the XML fallback, makes onLayout
	 * replace it with 5dp.
	 */
	private int cardDeckPadding = -1;

	/**
	 * π/64 radians, about 2.8 degrees; it scales the random tilt and the measuring limits in
	 * onMeasure.
	 */
	private final static double ANGLE = Math.PI / 64;

	View cachedView = null;

	Rect cachedRect = null;

	private boolean bottomCardRecycled = false;

	int pendingCount = 0;



	public CardContainer(Context context) {
		super(context);
		setOrientation(Orientations$Orientation.Disordered);
		setGravity(Gravity.CENTER);
		init();
	}

	public CardContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromXml(attrs);
		init();
	}

	public CardContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFromXml(attrs);
		init();
	}

	private void init() {
		final ViewConfiguration vc = ViewConfiguration.get(getContext());
		mFlingSlop = vc.getScaledMinimumFlingVelocity();
		mTouchSlop = vc.getScaledTouchSlop();
		mGestureDetector = new GestureDetector(getContext(), new CardGestureListener(this,null));
	}

	private void initFromXml(AttributeSet attrs) {
		final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.CardContainer);
		// Inflated containers use top gravity; a missing orientation attribute falls back to index
		// 1.
		setGravity(Gravity.TOP);
		setOrientation(Orientations$Orientation.fromIndex(a.getInteger(StyleableIds.CardContainer_orientations, 1)));
		cardDeckPadding = a.getDimensionPixelSize(StyleableIds.CardContainer_carddeckpadding, -1);
		SmartLogger.i("CardContainer","cardDeckPadding "+cardDeckPadding );
		a.recycle();
	}

	@Override
	public ListAdapter getAdapter() {
		return mListAdapter;
	}

	public void setAdapterPageIndicator(AdapterPageIndicator pageIndicator_) {
		pageIndicator = pageIndicator_;
		pageIndicator.setCurrentItem(0);
	}

	@TargetApi(11)
	@Override
	public void setAdapter(ListAdapter adapter) {
		// The old adapter is unregistered first so it stops notifying this view. The new adapter
		// must be non-null.
		if (mListAdapter != null) {
			mListAdapter.unregisterDataSetObserver(mDataSetObserver);
		}
		clearStack();

		mTopCard = null;
		bottomCard = null;
		mListAdapter = adapter;
		mNextAdapterPosition = 0;
		mListAdapter.registerDataSetObserver(mDataSetObserver);

		// Direction 2 with refill inserts each view at index 0 and starts it 700 px to the right,
		// so the first item ends on top.
		ensureFull(2, true);
		mNumberOfCards = getAdapter().getCount();

		SmartLogger.i("CardContainer","setAdapter");
		requestLayout();
	}

	@TargetApi(12)
	public synchronized void ensureFull(final int direction, boolean refill) {
		if (mListAdapter == null) {
			return;
		}
		final int count = mListAdapter.getCount();
		final int childCap = Math.min(mMaxVisible, count);
		// A stack already at its cap or at the full count on entry clears the shared flag, because
		// the loop below adds nothing.
		if(getChildCount() == count || getChildCount() == childCap)
			animationInProgress = false;
		while (mNextAdapterPosition < count && getChildCount() < childCap) {
			final int next = mNextAdapterPosition;
			final View child = mListAdapter.getView(next, null, this);
			if (mOrientation == Orientations$Orientation.Disordered && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				child.setRotation(getDisorderedRotation());
			CardLayoutParams params = new CardLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					mListAdapter.getItemViewType(next));

			// Direction 1 adds the card on top of the stack, otherwise below it
			addViewInLayout(child, direction == 1 ? getChildCount() : 0, params, false);
			requestLayout();
			SmartLogger.i("CardContainer","mNextAdapterPosition "+mNextAdapterPosition );
			// Only a forward call without refill starts the view 700 px to the left. On API 12 and
			// up, each view then animates over 300 ms to x 0, full alpha and zero rotation, which
			// also removes any random tilt.
			if(direction == 2 && !refill)
				child.setTranslationX(-700);
			else
				child.setTranslationX(700);
			child.setAlpha(0.85f);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
				child.animate()
				.setDuration(300)
				.alpha(1)
				.setListener(new CardEnterListener(this))
				.setInterpolator(new LinearInterpolator())
				.translationX(0)
				.rotation(0);
			}
			mNextAdapterPosition++;
		}
		// With a single child, top and bottom are the same view, and onTouchEvent treats that as
		// nothing to swipe.
		if (getChildCount()!= 0) {
			mTopCard = getChildAt(getChildCount()-1);
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				mTopCard.setLayerType(View.LAYER_TYPE_HARDWARE, null);

			bottomCard = getChildAt(0);
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				bottomCard.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}

		// With more than 4 items, child 0 is rebound to the last adapter item (item 9 of 10) and
		// child 1 to item 2.
		if(count > 4) {
			for(int i = 0;i<2;i++) {
				SearchResultCard childCard = getCardAt(i);
				if(i==0)
					childCard.bind((SwipeCardData) mListAdapter.getItem(mListAdapter.getCount()-1));
				else 
					childCard.bind((SwipeCardData) mListAdapter.getItem(2));
			}
		}
	}

	public void clearStack() {
		// Removes the children without a layout pass and resets the fill position, so the next
		// ensureFull starts again at position 0.
		removeAllViewsInLayout();
		mNextAdapterPosition = 0;
		mTopCard = null;
		bottomCard = null;
	}

	public Orientations$Orientation getOrientation() {
		return mOrientation;
	}

	@TargetApi(11)
	public void setOrientation(Orientations$Orientation orientation) {
		// A null orientation throws. Setting the current orientation again does nothing, so tilts
		// change only on an actual change.
		if (orientation == null) {
			throw new NullPointerException("Orientation may not be null");
		}

		if (mOrientation != orientation) {
			mOrientation = orientation;
			if (mOrientation == Orientations$Orientation.Disordered) {
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
						child.setRotation(getDisorderedRotation());
				}
			} else {
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
						child.setRotation(0);
				}
			}
			requestLayout();
			SmartLogger.i("CardContainer","setOrientation");
		}
	}

	private float getDisorderedRotation() {
		// A normally distributed tilt with a standard deviation of ANGLE, converted to degrees; it
		// is 0 outside Disordered.
		return (mOrientation == Orientations$Orientation.Disordered) ?
				(float) Math.toDegrees(mRandom.nextGaussian() * ANGLE)
				: 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int parentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		int parentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

		// When determining maximum random angle we can't simply use parentWidth or parentHeight because
		// Card can be placed diagonally. In this case the effective available space would be parentDiagonal.

		if (mOrientation == Orientations$Orientation.Disordered) {
			// This is not very accurate but gets the job done.
			if (parentWidth < parentHeight) {
				int temp = parentWidth;
				parentWidth = parentHeight;
				parentHeight = temp;
			}

			// The larger side becomes y. Example: 1000 by 600 px gives parentWidth ≈ (600·cos k −
			// 1000·sin k)/cos 2k ≈ 552 and parentHeight ≈ (1000·cos k − 600·sin k)/cos 2k ≈ 974.
			double k = ANGLE;
			int y = parentWidth;
			int x = parentHeight;

			parentWidth = (int) ((x * Math.cos(k) - y * Math.sin(k)) / Math.cos(2 * k));
			parentHeight = (int) ((y * Math.cos(k) - x * Math.sin(k)) / Math.cos(2 * k));
		}

		int wSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST);
		int hSpec = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.AT_MOST);
		for (int i = 0, depth = getChildCount() -1; i < getChildCount(); i++, depth--) {
			final View child = getChildAt(i);
			assert child != null;
			// The size sits in the low bits of the spec, so subtracting lowers the limit by 30 px
			// for each level below the top. With 4 children, child 0 (depth 3) gets 90 px less
			// width than the top card.
			child.measure(wSpec - (depth * 30), hSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// Vertical offset between stacked cards.
		if (cardDeckPadding < 0)
			cardDeckPadding = ViewInflater.dpToPx(getContext(),5);

		// Walks from the top card downward. Each deeper card's box starts depth × cardDeckPadding
		// lower; with a 10 px step, depth 2 starts 20 px down.
		for (int i = getChildCount() -1, depth = 0; i >= 0; i--, depth++) {
			boundsRect.set(0, depth * cardDeckPadding, getWidth(), getHeight());
			View child = getChildAt(i);
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			Gravity.apply(mGravity, w, h, boundsRect, childRect);
			SmartLogger.i("CardContainer","onLayout "+childRect.left+"  "+childRect.right+"  "+childRect.top +"  "+ childRect.bottom);
			child.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);

			// Depth 0 gets a white fill and depths 1 to 3 get a gradient each; deeper cards keep
			// their background. Every card needs a view with id global_container.
			switch(depth){
			case 0:
				child.findViewById(ViewIds.global_container).setBackgroundColor(Color.parseColor("#ffffff")); // Toplayer
				break;
			case 1:
				child.findViewById(ViewIds.global_container).setBackgroundResource(DrawableIds.bg_gradient1);
				break;
			case 2:
				child.findViewById(ViewIds.global_container).setBackgroundResource(DrawableIds.bg_gradient2);
				break;
			case 3:
				child.findViewById(ViewIds.global_container).setBackgroundResource(DrawableIds.bg_gradient3);
				break;
			}
		}
	}

	@TargetApi(11)
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// A missing top card, or one card that is both top and bottom, leaves nothing to swipe, so
		// the event is not consumed.
		if (mTopCard == null || mTopCard.equals(bottomCard)) {
			return false;
		}
		// The gesture detector sees every event first; if it consumes one, the drag handling below
		// is skipped.
		if (mGestureDetector.onTouchEvent(event)) {
			return true;
		}

		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:

			// Returning false on a down during an animation means the rest of that gesture is not
			// delivered here.
			if(animationInProgress) return false;
			SmartLogger.i("CardContainer","\n\nAction Down\n\n");
			SmartLogger.i("CardContainer","\n\nAction Cancel");

			mTopCard.getHitRect(childRect);
			final int index = event.getActionIndex();
			final float x = event.getX(index), y = event.getY(index);
			if (!childRect.contains((int) x, (int) y)) {
				return false;
			}
			mLastTouchX = x;
			mLastTouchY = y;
			mActivePointerId = event.getPointerId(index);
			final float[] mappedPoint = new float[] { x - mTopCard.getLeft(), y - mTopCard.getTop() };
			// Both cards pivot around the touch point taken relative to the top card; the
			// snap-back later animates the pivots to the card centre.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				mTopCard.getMatrix().invert(mMatrix);
				mTopCard.setPivotX(mappedPoint[0]);
				mTopCard.setPivotY(mappedPoint[1]);
				bottomCard.getMatrix().invert(mMatrix);
				bottomCard.setPivotX(mappedPoint[0]);
				bottomCard.setPivotY(mappedPoint[1]);
			}
			mMatrix.mapPoints(mappedPoint);
			break;

		case MotionEvent.ACTION_MOVE:
			final int pointerIndex = event.findPointerIndex(mActivePointerId);
			final float px = event.getX(pointerIndex), py = event.getY(pointerIndex);
			float dx = px - mLastTouchX, dy = py - mLastTouchY;

			// mLastTouchX and mLastTouchY advance only while dragging. Until the slop is passed,
			// dx and dy are measured from the down point; after that they are per-event steps.
			if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
				mDragging = true;
			}

			if (mDragging && ! animationInProgress) {

				if (swipeDirection == 0) {	//set the forward/backward flag only the first time in a swipe
					// The sign of dx on the first dragging move fixes the direction for the whole
					// gesture: rightward means 2, anything else 1. Only up or cancel clears it.
					if(dx > 0)
						swipeDirection = 2; // CARD FORWARD
					else
						swipeDirection = 1; // CARD BACKWARDS
				}

				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
					if(swipeDirection == 1) {
						// The top card follows the step but never goes right of its rest place: at
						// -50, a +80 step gives 30, which is clamped to 0.
						float transVal1 = mTopCard.getTranslationX() + dx;
						mTopCard.setTranslationX(transVal1 < 0 ? transVal1 : 0);
						mTopCard.setTranslationY(mTopCard.getTranslationY() + 0);
					}
					else {

						// On the first forward move the bottom card is moved from index 0 to the
						// end of the child list, which draws it above the others. It is placed one
						// view width to the left, or 700 px to the right if the view is not
						// measured yet. Later moves find it away from index 0 and only shift it.
						if(indexOfChild(bottomCard) == 0 ){
							//Hack to place the cradview always to the last in the hierarchy
							bottomCardRecycled = true;
							removeViewInLayout(bottomCard);
							CardLayoutParams params = new CardLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
									mListAdapter.getItemViewType(0));
							addViewInLayout(bottomCard, getChildCount(), params, false);
							requestLayout();
							bottomCard.setTranslationX((getWidth()>0) ? getWidth()*-1 : 700);
						}

						float transVal = bottomCard.getTranslationX() + dx;
						bottomCard.setTranslationX(transVal);
						bottomCard.setTranslationY(bottomCard.getTranslationY() + 0);
					}
				}

				SmartLogger.i("CardContainer","dx="+ dx +" dy="+ dy);
				mLastTouchX = px;
				mLastTouchY = py;
			}
			break;

		case MotionEvent.ACTION_POINTER_UP:
			final int actionIndex = event.getActionIndex();
			// When the tracked finger lifts, tracking switches to pointer index 1 if the lifted
			// one was 0, otherwise to 0, and restarts from that pointer's position so the card
			// does not jump.
			if (event.getPointerId(actionIndex) == mActivePointerId) {
				final int newIndex = (actionIndex == 0) ? 1 : 0;
				mLastTouchX = event.getX(newIndex);
				mLastTouchY = event.getY(newIndex);
				mActivePointerId = event.getPointerId(newIndex);
			}
			break;

		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			SmartLogger.i("CardContainer","\n\nAction Up/Cancel\n\n");
			if (mDragging) {

				// Reset state
				mDragging = false;
				mActivePointerId = -1;

				// A forward swipe that pulled the moved bottom card more than 80% of its width
				// leaves the screen instead of snapping back; for a 500 px card that means beyond
				// 400 px.
				if (swipeDirection == 2 && Math.abs(bottomCard.getTranslationX()) > bottomCard.getWidth()*0.8 && indexOfChild(bottomCard) != 0) {
					animateBottomCardOut();
					swipeDirection = 0;
					bottomCardRecycled = false;
					break;
				}

				// The top card returns after a backward swipe, the bottom card in any other case.
				// During an animation it jumps back at once.
				final View child = (swipeDirection == 1) ? mTopCard : bottomCard;
				if (animationInProgress) {
					child.setTranslationX(0);
					child.setAlpha(1);
					child.setTranslationY(0);
				} else {
					ObjectAnimator animator = ObjectAnimator
							.ofPropertyValuesHolder(
									child,
									PropertyValuesHolder.ofFloat("translationX", 0),
									PropertyValuesHolder.ofFloat("translationY", 0),
									PropertyValuesHolder.ofFloat("alpha", 1),
									PropertyValuesHolder.ofFloat("pivotX", child.getWidth() / 2.0f),
									PropertyValuesHolder.ofFloat("pivotY", child.getHeight() / 2.0f)
					).setDuration(250);
					animator.setInterpolator(new AccelerateInterpolator());
					// A forward snap-back resets the fill position and sets the shared flag before
					// starting, so new drags are refused until the flag is cleared.
					if (swipeDirection == 2 && indexOfChild(bottomCard) != 0) {
						mNextAdapterPosition = 0;
						animationInProgress = true;
						animator.addListener(new CardSnapBackListener(this));
					}

					animator.start();
				}
				swipeDirection = 0;
				bottomCardRecycled = false;
			}
			break;
		}

		return true;
	}

	@TargetApi(11)
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		// Interception begins only when a move from a down inside the top card passes the touch
		// slop. Taps and small moves stay with the card's own child views.
		if (mTopCard == null) {
			return false;
		}
		if (mGestureDetector.onTouchEvent(ev)) {
			return true;
		}

		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			SmartLogger.i("CardContainer","\n\nOnintercept Down\n\n");
			mTopCard.getHitRect(childRect);
			final int index = ev.getActionIndex();
			final float x = ev.getX(index), y = ev.getY(index);
			if (!childRect.contains((int) x, (int) y)) {
				return false;
			}
			mLastTouchX = x;
			mLastTouchY = y;
			mActivePointerId = ev.getPointerId(index);
			break;
		case MotionEvent.ACTION_MOVE:

			SmartLogger.i("CardContainer","\n\nOnintercept Move");
			final int pointerIndex = ev.findPointerIndex(mActivePointerId);
			// If the tracked pointer is not part of this event, there is no interception.
			if (pointerIndex < 0) {
				return false;
			}
			final float px = ev.getX(pointerIndex), py = ev.getY(pointerIndex);
			final float dx = px - mLastTouchX, dy = py - mLastTouchY;
			if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {

				final float[] mappedPoint = new float[] { px - mTopCard.getLeft(), py - mTopCard.getTop() };
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					mTopCard.getMatrix().invert(mMatrix);
					mTopCard.setPivotX(mappedPoint[0]);
					mTopCard.setPivotY(mappedPoint[1]);
				}
				mMatrix.mapPoints(mappedPoint);
				return true;
			}
			SmartLogger.i("CardContainer","\n\nOnintercept Cancel");
			break;

		case MotionEvent.ACTION_CANCEL:
			SmartLogger.i("CardContainer","\n\nOnintercept Cancel");
		case MotionEvent.ACTION_UP:
			break;
		}

		return false;
	}

	@Override
	public void setSelection(int pos) {
		// Selection is not supported: this always throws and getSelectedView returns null.
		throw new UnsupportedOperationException();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	/**
	 * Set by the card animation listeners: while true, new drags are refused.
	 */
	public static void setAnimationInProgress(boolean inProgress) {
		animationInProgress = inProgress;
	}

	public static boolean isAnimationInProgress() {
		return animationInProgress;
	}

	public int getGravity() {
		return mGravity;
	}

	public void setGravity(int gravity) {
		mGravity = gravity;
	}

	@TargetApi(11)
	private void animateBottomCardOut() {

		// The shared flag is set before the bottom card slides one screen width left at the
		// animator's default duration.
		final float targetX = -1.0f * ViewInflater.getScreenWidth(getContext());
		animationInProgress = true;

		bottomCard.animate()
		.setInterpolator(new LinearInterpolator())
		.translationX(targetX)
		.setListener(new BottomCardOutListener(this));
	}

	/**
	 * Both helpers expect each card to be a FrameLayout whose first child is a FrameLayout holding
	 * a SearchResultCard as its first child. A null card, or an index with no child, gives null.
	 */
	private SwipeCardData getCardModel(View card) {
		if (card != null) {
			return ((SearchResultCard)((FrameLayout)((FrameLayout)card).getChildAt(0)).getChildAt(0)).getModel();
		}
		return null;
	}

	private SearchResultCard getCardAt(int index) {
		View child = getChildAt(index);
		if (child != null) {
			return (SearchResultCard)((FrameLayout)((FrameLayout)child).getChildAt(0)).getChildAt(0);
		}
		return null;
	}
}
