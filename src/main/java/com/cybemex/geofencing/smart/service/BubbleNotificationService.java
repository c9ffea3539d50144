/*
 * Shows a floating bubble over other apps, with an optional description panel, plus a hidden drop
 * target at the bottom of the screen. onCreate inflates and adds both windows. onStartCommand
 * fills or hides the description from the intent extras and stops the service when extra_msg
 * contains exit. Touches on the bubble image drag it; a short press without movement counts as a
 * click that opens the main activity, a drop near the bottom dismisses it, and otherwise the
 * bubble snaps to the nearer screen edge through the left and right animators, which read this
 * service's view, window manager, width and bounce curve through the static accessors. The buttons
 * and close icon record a counter and stop the service, and onDestroy removes both windows.
 */
package com.cybemex.geofencing.smart.service;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import unnamed.LeftMoveAnimator;
import unnamed.RightMoveAnimator;

public class BubbleNotificationService extends Service
{
	/**
	 * Intent extra keys read by onStartCommand.
	 */
	public static final String NOTIFY_TEXT="notify_text";
	public static final String NOTIFY_TEXT_HEADER="notify_text_header";

	public static final String SHOW_TEXT="show_text";

	private static final String TAG="BubbleNotificationService";
	private WindowManager windowManager;
	private FrameLayout chatheadView;
	private RelativeLayout removeView;
	private ImageView removeImg;
	private ImageView img_close;
	private ImageView chatheadImg;
	private TextView txtStoreName;
	private TextView txtBubbleDesc;
	private Button btnLaunch;

	/**
	 * Raw touch position and bubble window offset captured on ACTION_DOWN. Each drag sets the
	 * offset to the start offset plus the finger's travel.
	 */
	private int x_init_cord,y_init_cord,x_init_margin,y_init_margin;
	/**
	 * Count of onStartCommand calls, used only in the log line.
	 */
	private int iLife=0;
	/**
	 * Screen size in pixels, filled once in onCreate and used for edge snapping and for placing
	 * the drop target.
	 */
	private Point szWindow = new Point();

	private String notifyText;
	public boolean isShowText=false;

	private LinearLayout bubble_desc_layout;
	private TextView txtNotatVerizon;

	/**
	 * Counter names recorded in the database for the dismiss and launch actions.
	 */
	private static final String REPORT_NOT_AT_VZW = "Notification_NotAtVZW";
	private static final String REPORT_CLOSE = "Notification_Close";
	private static final String REPORT_LAUNCH = "Notification_Launch";
	/**
	 * Builds both overlay windows. The drop target is added before the bubble and starts hidden.
	 * Both windows use TYPE_PHONE with FLAG_NOT_FOCUSABLE, so they never take key focus, and both
	 * are anchored top-left so that x and y are offsets from that corner.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	@Override
	public void onCreate() 
	{
		super.onCreate();
		SmartLogger.d(TAG, "BubbleNotificationService.onCreate()");

		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		removeView = (RelativeLayout) inflater.inflate(R.layout.bubble_remove, null);
		WindowManager.LayoutParams paramRemove = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS|WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
				PixelFormat.TRANSLUCENT
				);
		paramRemove.gravity = Gravity.TOP | Gravity.LEFT;

		// Stays hidden until a long press shows it; ACTION_UP hides it again.
		removeView.setVisibility(View.GONE);
		removeImg=(ImageView)removeView.findViewById(R.id.remove_img);

		windowManager.addView(removeView, paramRemove);

		chatheadView=(FrameLayout)inflater.inflate(R.layout.bubble_layout, null);
		chatheadView.setVisibility(View.VISIBLE);
		chatheadImg=(ImageView)chatheadView.findViewById(R.id.chathead_img);

		//desc bubble
		bubble_desc_layout=(LinearLayout)chatheadView.findViewById(R.id.bubble_desc_layout);
		txtStoreName=(TextView)chatheadView.findViewById(R.id.txtStoreName);
		txtBubbleDesc=(TextView)chatheadView.findViewById(R.id.bubbletxtDesc);
		img_close=(ImageView)chatheadView.findViewById(R.id.img_remove);
		//not at the store
		txtNotatVerizon = (TextView)chatheadView.findViewById(R.id.txtNotatVerizon);
		txtNotatVerizon.setOnClickListener(new NotAtVzwClickListener(BubbleNotificationService.this));

		//Launch
		btnLaunch=(Button)chatheadView.findViewById(R.id.btnLaunch);
		btnLaunch.setOnClickListener(new LaunchClickListener2(BubbleNotificationService.this));
		//end

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			windowManager.getDefaultDisplay().getSize(szWindow);
		else
		{
			int w=windowManager.getDefaultDisplay().getWidth();
			int h=windowManager.getDefaultDisplay().getHeight();
			szWindow.set(w, h);
		}

		WindowManager.LayoutParams paramsChathead = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS|WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
				PixelFormat.TRANSLUCENT);

		paramsChathead.gravity = Gravity.TOP | Gravity.LEFT;
		// The bubble starts at the left edge, 100 pixels below the top.
		paramsChathead.x = 0;
		paramsChathead.y = 100;

		windowManager.addView(chatheadView, paramsChathead);

		img_close.setOnClickListener(new CloseClickListener(BubbleNotificationService.this));

		chatheadImg.setOnTouchListener(new ChatheadTouchListener(BubbleNotificationService.this));

		//desc text bubble
		WindowManager.LayoutParams paramsText = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS|WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
				PixelFormat.TRANSLUCENT);
		paramsText.gravity = Gravity.TOP | Gravity.LEFT;

	}

	/**
	 * Snaps the bubble to the edge its center is closer to. A bubble already at x 0, or flush with
	 * the right edge, is left alone. Example: on a screen 1080 wide with a bubble 200 wide, x 300
	 * gives a center of 400, which is not past 540, so it moves left; x 500 gives 600, so it moves
	 * right.
	 */
	private void resetPosition(int x_cord_now)
	{		
		int iMidView = chatheadView.getWidth()/2;

		if (x_cord_now == 0)
			return;
		if (x_cord_now == szWindow.x - chatheadView.getWidth())
			return;

		if ((x_cord_now + iMidView) <= (szWindow.x/2))
			moveToLeft(x_cord_now);
		else if ((x_cord_now + iMidView) > (szWindow.x/2))
			moveToRight(x_cord_now);
	}

	/** Accessors for the bubble's slide animators. */
	public static FrameLayout getChatheadView(BubbleNotificationService service) {
		return service.chatheadView;
	}

	public static WindowManager getBubbleWindowManager(BubbleNotificationService service) {
		return service.windowManager;
	}

	public static int getWindowWidth(BubbleNotificationService service) {
		return service.szWindow.x;
	}

	/**
	 * Lets the animators sample the damped cosine defined below.
	 */
	public static double getBounceValue(BubbleNotificationService service, long step, long scale) {
		return service.bounceValue(step, scale);
	}

	/**
	 * Hands the current x to the left-slide animator, which drives the movement itself.
	 */
	private void moveToLeft(final int current_x_cord)
	{
		LeftMoveAnimator mLeft = new LeftMoveAnimator(BubbleNotificationService.this,
				500L,5L,current_x_cord);
		mLeft.start();
	}

	private void moveToRight(final int current_x_cord)
	{
		RightMoveAnimator moveToRight = new RightMoveAnimator(BubbleNotificationService.this,
				500L,5L,current_x_cord);
		moveToRight.start();
	}

	/**
	 * Damped cosine: scale × e^(−0.055·step) × cos(0.08·step). For scale 100, step 0 gives 100,
	 * step 10 gives about 100 × 0.577 × 0.697 ≈ 40, and step 20 gives about −1, so the swing
	 * shrinks and changes sign.
	 */
	private double bounceValue(long step, long scale)
	{
		double k = 0.08;
		double e = 0.055;
		return scale * Math.exp(-e * step) * Math.cos(k * step);
	}
	/**
	 * Estimates the status bar as 25 density-independent pixels, rounded up; for example, density
	 * 2.75 gives ceil(68.75) = 69.
	 */
	private int getStatusBarHeight()
	{
		return (int)Math.ceil(25 * getApplicationContext().getResources().getDisplayMetrics().density);
	}

	@Override
	public IBinder onBind(Intent intent) 
	{
		SmartLogger.d(TAG, "BubbleNotificationService.onBind()");
		return null;
	}

	/**
	 * Fades the bubble, opens the activity registered for the SMART action with isInStore set,
	 * records the launch counter and stops the service, whose onDestroy then removes the windows.
	 */
	private void chathead_click()
	{
		chatheadView.startAnimation(new AlphaAnimation(1, 0));
		Intent intent = new Intent();
		intent.setAction("com.cybemex.geofencing.smart.ACTION_SMART");
		// SINGLE_TOP reuses the activity if it is already on top; NEW_TASK is required when
		// starting from a service.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("isInStore", true);
		this.startActivity(intent);

		/* Report launched event */
		GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord(
				REPORT_LAUNCH); 

		BubbleNotificationService.this.stopSelf();
	}

	/**
	 * Shows the drop target centered horizontally at the bottom, raised by its own height plus the
	 * status bar estimate, and hides the description panel. Example: a 1080×1920 screen, a 200×150
	 * target and density 3 give x 440 and y 1920 − (150 + 75) = 1695.
	 */
	private void chathead_longclick()
	{
		SmartLogger.d(TAG, "Into " + TAG + ".chathead_longclick() ");
		if(removeView != null)
		{
			removeView.setVisibility(View.VISIBLE);
			WindowManager.LayoutParams lp_Remove = (WindowManager.LayoutParams)removeView.getLayoutParams();

			int xDrop=(szWindow.x - removeView.getWidth())/2;
			int yDrop=szWindow.y - ( removeView.getHeight() + getStatusBarHeight() );

			lp_Remove.x = xDrop;
			lp_Remove.y = yDrop;

			windowManager.updateViewLayout(removeView, lp_Remove);
		}
		if(bubble_desc_layout!=null) bubble_desc_layout.setVisibility(View.GONE);
	}

	/**
	 * Every start, including a repeat while the bubble is already shown, replaces the description
	 * from the extras. The panel is shown only when SHOW_TEXT is true and NOTIFY_TEXT is present.
	 * A null intent, as after a system restart, just hides the panel.
	 */
	public int onStartCommand(Intent intent, int flags, int startId) 
	{		
		SmartLogger.d(TAG, "BubbleNotificationService.onStartCommand() -> iLife=" + iLife);
		String desc="";
		if(intent!=null)
		{
			desc=intent.getStringExtra(NOTIFY_TEXT);
			this.notifyText=desc;
			isShowText=intent.getBooleanExtra(SHOW_TEXT,false);

			SmartLogger.d("onStartCommand--> isShow " + isShowText);

			if(this.isShowText&&desc!=null)
			{
				bubble_desc_layout.setVisibility(View.VISIBLE);
				txtStoreName.setText(intent.getStringExtra(NOTIFY_TEXT_HEADER));
				txtBubbleDesc.setText(this.notifyText);
			}
			else
			{
				bubble_desc_layout.setVisibility(View.GONE);
			}

			Bundle bundle = intent.getExtras();
			if ( bundle != null ) {
				// Any extra_msg containing exit stops the service, after the panel has already
				// been updated.
				String strExtraMsg = bundle.getString("extra_msg");
				SmartLogger.d(TAG, "BubbleNotificationService.onStartCommand() -> EXTRA_MSG=" + strExtraMsg);
				if ( strExtraMsg != null && strExtraMsg.contains("exit") )
				{
					this.stopSelf();
				}
			}
		}
		else
		{
			bubble_desc_layout.setVisibility(View.GONE);
		}

		iLife++;
		// The base implementation returns a sticky mode, which is why a null intent is handled
		// above.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() 
	{
		// Removes both overlay windows added in onCreate; without this they would stay on screen
		// after the service stops.
		super.onDestroy();

		if(chatheadView != null)
			windowManager.removeView(chatheadView);
		if(removeView != null)
			windowManager.removeView(removeView);
	}	

	//inner classes
	private class NotAtVzwClickListener implements OnClickListener
	{
		/**
		 * Records the not-at-store counter and then stops the service, which is held here through
		 * a weak reference.
		 */
		private WeakReference<BubbleNotificationService> bubble=null;
		public NotAtVzwClickListener(BubbleNotificationService bubble)
		{
			this.bubble=new WeakReference<BubbleNotificationService>(bubble);
		}

		@Override
		public void onClick(View v)
		{
			/* Report not-at-store click event */
			GeofenceDB.getInstance(this.bubble.get().getApplicationContext()).insertCounterRecord(
					REPORT_NOT_AT_VZW); 

			// Stopping leads to onDestroy, which removes both windows.
			this.bubble.get().stopSelf();
		}
	}

	private class LaunchClickListener2 implements Button.OnClickListener
	{
		/**
		 * Takes the same launch path as a tap on the bubble image.
		 */
		private WeakReference<BubbleNotificationService> bubble=null;
		public LaunchClickListener2(BubbleNotificationService bubble)
		{
			this.bubble=new WeakReference<BubbleNotificationService>(bubble);
		}

		@Override
		public void onClick(View view) 
		{
			this.bubble.get().chathead_click();			
		}
	}

	private class CloseClickListener implements OnClickListener
	{
		/**
		 * Records the close counter, then stops the service so both windows are removed.
		 */
		private WeakReference<BubbleNotificationService> bubble=null;
		public CloseClickListener(BubbleNotificationService bubble)
		{
			this.bubble=new WeakReference<BubbleNotificationService>(bubble);
		}

		@Override
		public void onClick(View v) 
		{
			/* Report close click event */
			GeofenceDB.getInstance(this.bubble.get().getApplicationContext()).insertCounterRecord(
					REPORT_CLOSE); 

			//remove chathead now
			this.bubble.get().stopSelf();
		}
	}
	private class ChatheadTouchListener implements OnTouchListener
	{
		private WeakReference<BubbleNotificationService> bubble=null;
		/**
		 * Wall-clock time of the last ACTION_DOWN, used to detect a long press during a move.
		 */
		private long im_down_time;

		public ChatheadTouchListener(BubbleNotificationService bubble)
		{
			SmartLogger.d(TAG, "Into " + TAG + ".ChatheadTouchListener()");

			this.bubble=new WeakReference<BubbleNotificationService>(bubble);
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) 
		{
			// Returns false, leaving the event unhandled, once the service is gone.
			if(this.bubble == null || this.bubble.get() == null)
			{
				SmartLogger.d(TAG, "  bubbleNotificationService is null! ");
				return false;
			}
			WindowManager.LayoutParams paramsChathead = (WindowManager.LayoutParams) this.bubble.get().chatheadView.getLayoutParams();
			// Masking drops the pointer-index bits so that multi-touch variants match the plain
			// action codes.
			switch(event.getAction()&MotionEvent.ACTION_MASK)
			{
			case MotionEvent.ACTION_DOWN:
				SmartLogger.d(TAG, "onTouch - ACTION_DOWN");
				im_down_time = System.currentTimeMillis();
				SmartLogger.d(TAG, "im_down_time: " + im_down_time );

				x_init_cord=(int) event.getRawX();
				y_init_cord=(int) event.getRawY();

				x_init_margin=paramsChathead.x;
				y_init_margin=paramsChathead.y;

				break;

			case MotionEvent.ACTION_MOVE:
				SmartLogger.d(TAG, "onTouch - ACTION_MOVE");
				// a press held longer than a second counts as a long click
				if ((System.currentTimeMillis() - im_down_time) > 1000)
				{
					// Called on every move event after the one-second mark, so the target is shown
					// and repositioned repeatedly; a press held still without moving never reaches
					// here.
					chathead_longclick();
				}
				int x_cord=(int)event.getRawX();
				int y_cord=(int)event.getRawY();

				int x=x_cord-x_init_cord;
				int y=y_cord-y_init_cord;

				// A 10-pixel dead zone on both axes keeps small jitter from moving the bubble: a
				// travel of (6, 8) is ignored, while (12, 3) drags.
				if(Math.abs(x)>=10 || Math.abs(y)>=10)
				{
					//drag
					paramsChathead.x = x_init_margin + x;
					paramsChathead.y = y_init_margin + y;

					windowManager.updateViewLayout(chatheadView, paramsChathead);	

					WindowManager.LayoutParams lp_Remove = (WindowManager.LayoutParams)removeView.getLayoutParams();
					int xDrop=(szWindow.x-removeView.getWidth())/2;
					int yDrop=szWindow.y-(removeView.getHeight()+getStatusBarHeight());
					lp_Remove.x=xDrop;
					lp_Remove.y=yDrop;
					// From 10 pixels above the target's top downward, the icon switches to the
					// bomb image to signal that releasing will dismiss the bubble.
					if( paramsChathead.y >= ( yDrop - 10 ) )
					{
						/* Change remove view to bomb */
						removeImg.setBackgroundResource(R.drawable.bubble_bomb);
					}
					else
					{
						/* Change remove view back to its original state */
						removeImg.setBackgroundResource(R.drawable.bubble_remove);
					}
				}
				break;

			case MotionEvent.ACTION_UP:

				SmartLogger.d(TAG, "onTouch - ACTION_UP");
				int x_cord_end = (int)event.getRawX();
				int y_cord_end = (int)event.getRawY();
				int yDrop=szWindow.y-(removeView.getHeight()+getStatusBarHeight());
				removeView.setVisibility(View.GONE);

				// Less than 5 pixels of travel on both axes counts as a click, however long the
				// press lasted. Travel of 5 to 9 pixels neither drags nor clicks, so it falls
				// through to the snap-or-dismiss branch with the bubble where it was.
				if(Math.abs(x_cord_end - x_init_cord)<5 && Math.abs(y_cord_end - y_init_cord) < 5)
				{
					//Click
					chathead_click();
				}
				else
				{
					// Same drop-zone test as during the move: a release at or below 10 pixels
					// above the target's top dismisses the bubble; otherwise it snaps to an edge.
					if(paramsChathead.y >= (yDrop - 10))
					{
						SmartLogger.d(TAG, "paramsChathead.y-----: " + paramsChathead.y);
						BubbleNotificationService.this.stopSelf();
					}
					else
					{
						resetPosition(paramsChathead.x);
					}
				}

				break;
			}
			// Consumes every event, so the view's own click handling never runs; clicks are
			// detected above instead.
			return true;
		}
	}
	//end inner class
}
