package com.cybemex.geofencing.smart.comp.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.pelvatix.mips.mvdactive.devicetradein.PopupWindows;

/**
 * Popup window that shows a help text next to an anchor view.
 * 
 *
 */
public class QuickAction extends PopupWindows implements PopupWindow.OnDismissListener {
	
	private ImageView arrow_bottom;
	private ImageView arrow_top;
	
	private OnDismissListener mDismissListener;
	private LayoutInflater inflater;
	private boolean mDidAction;
	private TextView mHelpText;
	private View btnHelpText;
	/**
	 * Listener for item click
	 *
	 */
	public interface OnActionItemClickListener { 
		void onItemClick(QuickAction QuickAction, int pos, int actionId);
	}
	
	/**
	 * Listener for window dismiss
	 * 
	 */
	public interface OnDismissListener {
		void onDismiss();
	}
	
	/**
	 * Constructor
	 * @param context
	 */
	public QuickAction(Context context) {
		super(context);
			
		// Must be assigned before setRootViewId, which inflates with it.
		inflater 	= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setRootViewId(R.layout.device_tradein_tool_tips);
	}
	
	/**
	 * Set root view.
	 * @param id Layout resource id
	 */
	public void setRootViewId(int id) {
		// Inflated with no parent, so layout params are set by hand below. The layout must contain
		// quickActionText, arrow_top and arrow_bottom.
		mRootView	= (ViewGroup) inflater.inflate(id, null);				
		mHelpText 		  = (TextView) mRootView.findViewById(R.id.quickActionText);
		arrow_top  = (ImageView) mRootView.findViewById(R.id.arrow_top);
		arrow_bottom = (ImageView) mRootView.findViewById(R.id.arrow_bottom);
		
		mRootView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					
		

		setContentView(mRootView);
	}
	
	
	/**
	 * Add help content text for the QuickAction.
	 * @param helpContext
	 */
	public void addHelpText(String helpContext) {
		if (helpContext != null) {
			mHelpText.setText(helpContext);
		} else {
			// A view hidden here stays hidden on later non-null calls.
			mHelpText.setVisibility(View.GONE);
		}

	}
	
	/**
	 * Show quickaction popup. Popup is automatically positioned, on top or bottom of anchor view.
	 * 
	 */
	public void show (View anchor) {
		boolean isUp = true;
		
		preShow();
		btnHelpText = anchor;
		if (btnHelpText != null) {
			btnHelpText.setBackgroundResource(R.drawable.icon_devicetradein_info_active);
		
		}
		
		int xPos			= 0;
		int yPos			= 0;
		
		int[] location		= new int[2];
				
		// Reset on every show so that onDismiss forwards the dismissal.
		mDidAction=false;
		// anchor must not be null. Its screen position is read here, and those are the screen
		// coordinates showAtLocation takes with NO_GRAVITY.
		anchor.getLocationOnScreen(location);
		
		Rect anchorRect		= new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] 
		                    + anchor.getHeight());
        
		//measure mRootView size.
		mRootView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		int rootWidth 		= mRootView.getMeasuredWidth();
		int rootHeight 		= mRootView.getMeasuredHeight();
		
		//get screen size
		DisplayMetrics dm = new DisplayMetrics();		
		mWindowManager.getDefaultDisplay().getMetrics(dm);		
		int screenWidth  = dm.widthPixels;
		int screenHeight = dm.heightPixels;
       
		//center the popup horizontally
		xPos =(screenWidth-rootWidth)/2;
        
        // The popup goes above the anchor when the anchor's top is within 500 px of the screen
        // bottom. Example: screen 1920, anchor top 1500 and bottom 1560, popup 300 high gives yPos
        // 1560 - 300 - 120 = 1140.
        if (location[1] + 500 > screenHeight) {
        	yPos 		= anchorRect.bottom - rootHeight - 120;    //not enough space below the anchor, show above it
        	arrow_bottom.setVisibility(View.VISIBLE);
        	arrow_top.setVisibility(View.INVISIBLE);
        	
        } else {						  									    // below the anchor
        	// Below the anchor, the popup starts 70 px above the anchor's bottom edge. Example:
        	// bottom 400 gives yPos 330.
        	yPos		= anchorRect.bottom - 70;
        	arrow_bottom.setVisibility(View.INVISIBLE);
        	arrow_top.setVisibility(View.VISIBLE);
        	isUp 		= false;
        	
        }
		
		setAnimationStyle(screenWidth, anchorRect.centerX(), isUp);
		mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
	}
	

	/**
	 * Set animation style
	 * 
	 * @param screenWidth screen width
	 * @param requestedX distance from left edge
	 * @param onTop flag to indicate where the popup should be displayed. Set TRUE if displayed on top of anchor view
	 *		  and vice versa
	 */
	private void setAnimationStyle(int screenWidth, int requestedX, boolean onTop) {
		
		mWindow.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
	
	}
	
	/**
	 * Set listener on window dismissed.
	 * 
	 * @param listener
	 */
	public void setOnDismissListener (OnDismissListener listener) {
		// Registers this instance on the window so that onDismiss below relays to the given
		// listener.
		setOnDismissListener(this);
		
		mDismissListener = listener;
	}
	
	@Override
	public void onDismiss() {
		if (!mDidAction && mDismissListener != null) {
			mDismissListener.onDismiss();
			Log.e("####", "dismiss");
		}
	}


}
