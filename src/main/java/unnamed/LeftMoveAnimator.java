package unnamed;

import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cybemex.geofencing.smart.service.BubbleNotificationService;

/**
 * Slides the floating bubble to the left screen edge with a damped bounce: every tick moves it
 * to the bounce value of the elapsed steps, measured from where it was released, and the end
 * leaves it flush left.
 */
public class LeftMoveAnimator extends CountDownTimer {

	private final BubbleNotificationService service;
	private final long interval;
	private final long totalMillis;
	private final int startX;

	public LeftMoveAnimator(BubbleNotificationService service, long millisInFuture,
			long countDownInterval, int startX) {
		super(millisInFuture, countDownInterval);
		this.service = service;
		this.totalMillis = millisInFuture;
		this.interval = countDownInterval;
		this.startX = startX;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		long step = (totalMillis - millisUntilFinished) / interval;
		move((int) BubbleNotificationService.getBounceValue(service, step, startX));
	}

	@Override
	public void onFinish() {
		move(0);
	}

	private void move(int x) {
		FrameLayout bubble = BubbleNotificationService.getChatheadView(service);
		if (bubble == null || bubble.getParent() == null) {
			return;
		}
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) bubble.getLayoutParams();
		params.x = x;
		BubbleNotificationService.getBubbleWindowManager(service).updateViewLayout(bubble, params);
	}
}
