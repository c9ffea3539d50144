package com.pelvatix.mips.mvdactive.devicetradein;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

/**
 * Popup that shows a help text next to an anchor view.
 */
public class QuickAction extends PopupWindows implements PopupWindow.OnDismissListener {

	private ImageView arrow_top, arrow_bottom;
	private TextView mHelpText;
	private View btnHelpText;
	private LayoutInflater inflater;

	private OnDismissListener mDismissListener;

	/**
	 * Reset to false on every show. While it stays false, a dismiss is passed on to the listener.
	 */
	private boolean mDidAction;

	public interface OnActionItemClickListener {
		public abstract void onItemClick(QuickAction source, int pos,
										 int actionId);
	}

	public interface OnDismissListener {
		public abstract void onDismiss();
	}

	public QuickAction(Context context) {
		super(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setRootViewId(R.layout.mvdactive_tradein_tool_tips);

	}


	/**
	 * The given layout must contain the help text view and both arrow views, which show() and
	 * addHelpText() use.
	 */
	public void setRootViewId(int id) {
		mRootView = (ViewGroup) inflater.inflate(id, null);
		mHelpText = (TextView) mRootView
				.findViewById(R.id.mvdactive_quickActionText);
		arrow_top = (ImageView) mRootView.findViewById(R.id.arrow_top);
		arrow_bottom = (ImageView) mRootView.findViewById(R.id.arrow_bottom);

		mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(mRootView);
	}

	public void addHelpText(String helpContext) {

		// A null text hides the help view, and a later non-null text makes it visible again.
		if (helpContext != null) {
			mHelpText.setText(helpContext);
			mHelpText.setVisibility(View.VISIBLE);
		} else {
			mHelpText.setVisibility(View.GONE);
		}
	}

	/**
	 * Show quickaction popup. Popup is automatically positioned, on top or bottom of
	 * anchor view.
	 * 
	 */
	public void show(View help) {
		preShow();
		// The anchor is kept in btnHelpText and its background switched to the active info icon.
		btnHelpText = help;
		if(btnHelpText != null)
			btnHelpText.setBackgroundResource(R.drawable.icon_devicetradein_info_active);
		int[] location = new int[2];

		mDidAction = false;

		// The anchor must be non-null, since its screen position and size place the popup.
		help.getLocationOnScreen(location);

		Rect anchorRect = new Rect(location[0], location[1], location[0]
				+ help.getWidth(), location[1] + help.getHeight());

		mRootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


		int rootWidth = mRootView.getMeasuredWidth();
		int rootHeight = mRootView.getMeasuredHeight();

		DisplayMetrics metrics = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(metrics);
		int screenwidth = metrics.widthPixels;
		int screenheight = metrics.heightPixels;

		// The popup is centred on the screen, not on the anchor. For example, a 1080 px screen and
		// a 600 px popup give x = 240.
		int xPos = (screenwidth - rootWidth) / 2;
		int yPos;

		// Near the bottom of the screen the popup goes above the anchor
		if (location[1] + 500 > screenheight) {
			// Above the anchor, the popup's bottom sits 120 px above the anchor's bottom. For
			// example, anchor bottom 1700 and popup height 300 give y = 1280.
			yPos = anchorRect.bottom - rootHeight - 120;
			arrow_bottom.setVisibility(View.VISIBLE);
			arrow_top.setVisibility(View.INVISIBLE);
		} else {
			// Below the anchor, the popup's top starts 70 px above the anchor's bottom. For
			// example, anchor bottom 400 gives y = 330.
			yPos = anchorRect.bottom - 70;
			arrow_bottom.setVisibility(View.INVISIBLE);
			arrow_top.setVisibility(View.VISIBLE);
		}

		// This must match the test above so the animation direction agrees with the arrow that is
		// shown.
		boolean onTop = location[1] + 500 > screenheight;

		setAnimationStyle(screenwidth, anchorRect.centerX(), onTop);
		mWindow.showAtLocation(
				help, Gravity.NO_GRAVITY,
				xPos, yPos);
	}



	/**
	 * Set animation style
	 * 
	 * @param screenWidth
	 *            screen width
	 * @param requestedX
	 *            distance from left edge
	 * @param onTop
	 *            flag to indicate where the popup should be displayed.
	 *            Set TRUE if displayed on top of anchor view and vice versa
	 */
	private void setAnimationStyle(int screenWidth, int requestedX, boolean onTop) {

		mWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Right
				: R.style.Animations_PopDownMenu_Right);
	}


	/**
	 * Set listener on window dismissed.
	 * 
	 * @param listener in QuickActionListener 
	 */
	public void setOnDismissListener(OnDismissListener listener) {
		// This object is registered as the window's dismiss listener. The caller's listener is
		// reached only through onDismiss below.
		setOnDismissListener(this);

		mDismissListener = listener;
	}

	@Override
	public void onDismiss() {

		// The caller's listener runs only when no action was taken since the last show.
		if (!mDidAction && mDismissListener != null) {
			mDismissListener.onDismiss();
			VZWLog.e("####", "dismiss");
		}
	}
}
