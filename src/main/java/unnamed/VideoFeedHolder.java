/*
 * Plays a video inline inside a feed card. initLayout shows a thumbnail, and the play button calls
 * startVideoPlayback, which starts the video and installs every player, touch, button and seek-bar
 * listener. playbackState drives togglePlayback and the play/pause icon, while playbackComplete
 * makes most callbacks return early once a non-highlighted video has ended. Two java.util.Timers
 * run beside playback: one refreshes the seek bar every second and one hides the control bar after
 * five seconds, both handing their work to the main handler. Attach and detach save the duration
 * in SessionStore2 and pause at the saved position, and the full-screen button hands the position
 * to VideoPlayerLauncher, whose listener resumes the card afterwards.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class VideoFeedHolder extends FeedCardViewHolder implements SeekBar.OnSeekBarChangeListener, PrepayFeedFragment.FeedListener {
	private static String TAG = FeedVideoHolder.class.getSimpleName();

	/**
	 * These four fields belong to each instance, so every card keeps its own timers, saved position
	 * and completion flag. Starting a timer cancels only the one started earlier by the same card.
	 */
	private Timer seekbarTimer;
	private Timer controllersTimer;
	private int playbackPosition;
	private boolean playbackComplete = false;
	private VideoView videoView;
	private ImageView thumbnailImage;
	private ImageView playButton;
	private View mediaControlBar;
	private View imageContainer;
	private View titleContainer;
	private View videoContainer;
	private View playButtonContainer;
	private MFTextView startTimerText;
	private MFTextView endTimerText;
	private SeekBar seekBar;
	private ImageView fullScreenButton;
	private ImageView playPauseButton;
	private int layoutWidth;
	private int duration;
	private boolean controllersVisible;
	/**
	 * Starts at 0, so the first togglePlayback reloads the URI from the start. togglePlayback
	 * moves between 1 and 2 for play and pause, and updatePlayIcon turns 3 back into 0.
	 */
	private int playbackState;
	private VideoPlayerLauncher.PlaybackListener playbackListener;

	/**
	 * Created with no Looper argument, so it posts to the thread that built the holder; the timer
	 * tasks rely on it to reach the views from their background threads.
	 */
	private final Handler handler = new Handler();

	public VideoFeedHolder(BaseFragment fragment, View itemView) {
		super(fragment, itemView);
	}

	@Override
	public void initLayout(View itemView) {
		MobileFirstApplication.getLogHandler().d(TAG, "onLayoutCreated");
		bindViews(itemView);
		layoutWidth = (int) getScreenCardWidth();
		playbackComplete = false;
		resizeTopView();
		if (!playbackComplete) {
			String routeImageUrl = buildImageUrl(feedModel.getIconAltText(), layoutWidth, 0);
			if (feedModel.getAccessibilityText() != null)
				videoView.setContentDescription(feedModel.getAccessibilityText());
			loadImage(thumbnailImage, routeImageUrl);
			// The click hides the overlay and calls startVideoPlayback, which is the only place
			// the player listeners are installed.
			playButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					playButton.setVisibility(View.GONE);
					playButtonContainer.setVisibility(View.GONE);
					startVideoPlayback();
					onPlayerReset();
				}
			});
		} else {

			playButton.setVisibility(View.GONE);
			playButtonContainer.setVisibility(View.GONE);
			String routeImageUrl = buildImageUrl(feedModel.getBadgeText(), layoutWidth, 0);
			loadImage(thumbnailImage, routeImageUrl);
		}

	}

	@Override
	protected int getTopViewHeight() {
		// Computed from layoutWidth with the constants 351 and 190, so it only gives a real height
		// after initLayout has set layoutWidth.
		return FeedViewUtils.calculateScaledHeight(layoutWidth, 351, 190);
	}

	@Override
	public void bindViews(View rootView) {
		super.bindViews(rootView);
		thumbnailImage = (ImageView) rootView.findViewById(R.id.layout_feed_type_bleedimageheadline_startImage);
		playButton = (ImageView) rootView.findViewById(R.id.layout_feed_type_bleedimageheadline_play);
		videoContainer = rootView.findViewById(R.id.videoview_container);
		videoView = (VideoView) rootView.findViewById(R.id.layout_feed_type_headline_bleed_video_videoView);
		startTimerText = (MFTextView) rootView.findViewById(R.id.layout_feed_type_headline_bleed_video_startTimerTxt);
		endTimerText = (MFTextView) rootView.findViewById(R.id.layout_feed_type_headline_bleed_video_endTimerTxt);
		seekBar = (SeekBar) rootView.findViewById(R.id.layout_feed_type_headline_bleed_video_seekBar);
		fullScreenButton = (ImageView) rootView.findViewById(R.id.layout_feed_type_headline_bleed_video_fullScreenVideo);
		playPauseButton = (ImageView) rootView.findViewById(R.id.layout_feed_type_headline_bleed_video_playPauseBtn);
		mediaControlBar = rootView.findViewById(R.id.layout_feed_type_headline_bleed_video_media_control_bar);
		imageContainer = rootView.findViewById(R.id.layout_feed_type_bleedimageheadline_imageContainer);
		titleContainer = rootView.findViewById(R.id.layout_feed_type_bleedimageheadline_titleContainer);
		playButtonContainer = rootView.findViewById(R.id.layout_feed_type_large_rich_media_playBtnContainer);

	}

	protected int getMinHeight() {
		return FeedViewUtils.calculateScaledHeight(layoutWidth, 351, 190);
	}

	protected String getDisplayText() {
		// A card with no model shows an empty string rather than failing.
		if (getFeedModel() == null) {
			return "";
		}
		return getFeedModel().getAnalyticsKey();
	}

	private void setImageContainerVisible(boolean visible) {
		if (visible) {
			imageContainer.setVisibility(View.VISIBLE);
			titleContainer.setVisibility(View.VISIBLE);
		} else {
			imageContainer.setVisibility(View.GONE);
			titleContainer.setVisibility(View.GONE);
		}
	}

	private void startVideoPlayback() {
		setImageContainerVisible(false);
		videoContainer.setVisibility(View.VISIBLE);
		// The video URI comes from the model's getBadgeColor value. The same value is reused by
		// togglePlayback and the full-screen item.
		videoView.setVideoURI(Uri.parse(feedModel.getBadgeColor()));
		videoView.start();
		playbackState = 1;
		updatePlayIcon(playbackState);
		updateControllersVisibility(true);
		startControllersTimer();
		startSeekbarTimer();

		// onPrepared returns early while the completion flag is set. The seek bar max is in
		// milliseconds, matching getCurrentPosition.
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(final MediaPlayer mp) {
				if (playbackComplete) {
					MobileFirstApplication.getLogHandler().d(TAG, "onPrepared PlayBack is complete return");
					return;
				}

				duration = mp.getDuration();
				playbackPosition = mp.getCurrentPosition();
				MobileFirstApplication.getLogHandler().d(TAG, "MediaPlayer onPrepared() - CurrentPosition :: " + playbackPosition + " Video duration:: " + duration);
				startTimerText.setText(formatTime(playbackPosition));
				endTimerText.setText(formatTime(duration));
				seekBar.setMax(duration);
			}
		});

		videoView.setOnTouchListener(new View.OnTouchListener() {
			@Override
		    public boolean onTouch(View v, MotionEvent event) {
		        if (!controllersVisible) {
					updateControllersVisibility(true);
		        }
				// Every touch restarts the five-second hide timer, whether or not the bar was
				// already showing. Returning false leaves the touch to the view's other handlers.
				startControllersTimer();
		        return false;
		    }

		});

		fullScreenButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A playing card is paused first, so state goes 1 to 2 before the full-screen
				// player opens.
				if (playbackState == 1) {
					togglePlayback();
				}
				VideoItem vi = new VideoItem();
				vi.setUrl(feedModel.getBadgeColor());
				// The item's duration field carries the card's current position in milliseconds,
				// not the video length.
				vi.setDuration(videoView.getCurrentPosition());
				vi.addImage(feedModel.getIconAltText());
				vi.addImage(feedModel.getBadgeText());
				// The listener is set before play so progress and finish callbacks reach this
				// card.
				VideoPlayerLauncher.getInstance().setListener(playbackListener);
				VideoPlayerLauncher.getInstance().play(fragment.getActivity(), vi);
			}
		});

		playPauseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				togglePlayback();
			}
		});

		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				MobileFirstApplication.getLogHandler().d(TAG, "onCompletion :: MediaPlayer Playback Completed ");
				onPlaybackEnded();
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				MobileFirstApplication.getLogHandler().d(TAG, "onError :: MediaPlayer Error ");
				onPlaybackEnded();
				// Returning true marks the error as handled, so MediaPlayer does not also call the
				// completion listener; onPlaybackEnded runs once per error.
				return true;
			}
		});

		playbackListener = new VideoPlayerLauncher.PlaybackListener() {

			@Override
			public void onProgress(int pos) {
				if (playbackComplete) {
					MobileFirstApplication.getLogHandler().d(TAG, "onProgress PlayBack is complete return");
					return;
				}
				MobileFirstApplication.getLogHandler().d(TAG, "onProgress ::: pos -- " + pos + " == Video Duration -- " + duration);
				playbackPosition = pos;
				// Trace: a playing card is tapped at 42 s, the full-screen click pauses it (state
				// 2), and onProgress(42000) seeks to 42000, after which togglePlayback moves 2 to
				// 1 and resumes.
				videoView.seekTo(playbackPosition);
				togglePlayback();
				updateControllersVisibility(true);

			}

			@Override
			public void onFinished() {
				onPlaybackEnded();
			}
		};
		seekBar.setOnSeekBarChangeListener(this);
	}

	private void onPlaybackEnded() {
		// Highlighted cards return to the first thumbnail with the play button for another run.
		// Other cards set playbackComplete and show the getBadgeText image with no play button,
		// which makes onPrepared, onProgress, attach and detach return early.
		if (feedModel.isHighlighted()) {
			playbackComplete = false;
			pausePlayback();
			setImageContainerVisible(true);
			String routeImageUrl = buildImageUrl(feedModel.getIconAltText(), layoutWidth, 0);
			loadImage(thumbnailImage, routeImageUrl);
			videoContainer.setVisibility(View.GONE);
			playButton.setVisibility(View.VISIBLE);
			playButtonContainer.setVisibility(View.VISIBLE);
		} else {
			playbackComplete = true;
			pausePlayback();
			setImageContainerVisible(true);
			String routeImageUrl = buildImageUrl(feedModel.getBadgeText(), layoutWidth, 0);
			loadImage(thumbnailImage, routeImageUrl);
			videoContainer.setVisibility(View.GONE);
		}
	}

	private void pausePlayback() {
		stopControllersTimer();
		stopSeekbarTimer();
		if (videoView != null) {
			// suspend releases the player, and state 0 makes the next togglePlayback set the URI
			// again before starting.
			videoView.suspend();
		}
		playbackState = 0;
	}
	
	@Override
	protected void onCardClicked(View source) {
		// Only a completed card reacts. The tapped view's tag supplies the Action, which gets a
		// log map of link names built from getBadgeIcon, and any model extras are added to that
		// map.
		if (playbackComplete) {
			String onClickName;
			Action action = (Action) source.getTag();
			if (action != null) {
				Map<String, String> logMapValues = new HashMap<>();
				onClickName = feedModel.getBadgeIcon();
				logMapValues.put("vzdl.page.linkName", onClickName);
				logMapValues.put("vzdl.page.pageLinkName", "myFeed|" + onClickName);
				action.setLogMap(logMapValues);
				if (feedModel != null && feedModel.getExtras() != null) {
					if (feedModel.getExtras().size() > 0) {
						logMapValues.putAll(feedModel.getExtras());
					}
				}

			} else {
				MobileFirstApplication.getLogHandler().d(TAG, "Action is null");

			}

		}
	}

	private void togglePlayback() {
		// Each toggle cancels the hide timer, and only the paused-to-playing branch restarts it,
		// so a paused card keeps its controls on screen.
		stopControllersTimer();
		switch (playbackState) {
		// Completed state
		case 0:
			videoView.setVideoURI(Uri.parse(feedModel.getBadgeColor()));
			videoView.seekTo(0);
			videoView.start();
			playbackState = 1;
			startSeekbarTimer();
			break;
		// Playing state
		case 1:
			playbackState = 2;
			videoView.pause();
			updateControllersVisibility(true);
			stopSeekbarTimer();
			break;
		// Paused state
		case 2:
			videoView.start();
			playbackState = 1;
			startControllersTimer();
			startSeekbarTimer();
			break;
		// State 3 stops the player, and updatePlayIcon(3) then sets the field to 0, so the next
		// toggle reloads from the start.
		case 3:
			playbackState = 3;
			videoView.stopPlayback();
			break;
		default:
			break;
		}
		updatePlayIcon(playbackState);
	}

	private void updatePlayIcon(int playbackState) {
		// Every icon update clears the completion flag. Any playback action re-enables
		// onPrepared, onProgress and the attach/detach handling.
		playbackComplete = false;
		switch (playbackState) {
		// Playing state
			case 1:
				playPauseButton.setVisibility(View.VISIBLE);
				playPauseButton.setImageDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.icon_video_feed_pause));
				break;
	
			// Paused state
			case 2:
				playPauseButton.setVisibility(View.VISIBLE);
				playPauseButton.setImageDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.icon_video_feed_play));
				break;
	
			case 3:
				playPauseButton.setVisibility(View.INVISIBLE);
				videoView.setVisibility(View.VISIBLE);
				// this. reaches the field, which the parameter shadows.
				this.playbackState = 0;
				break;
	
			case 4:
				playPauseButton.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
		}
	}

	@Override
	public void onLayoutViewAttached() {
		if (playbackComplete)
			return;
		// Reads back the duration that onLayoutViewDetached stored with setMaxRetries, so the end
		// label is filled before the player reports again.
		duration = SessionStore2.getInstance().getMaxRetries();
		endTimerText.setText(formatTime(duration));
		// Trace: a card detached at 42 s keeps playbackPosition 42000. On attach it seeks there,
		// starts, and pauseVideo stops it at state 2 with the play icon showing. The seek-bar
		// timer started there keeps ticking, because pauseVideo does not stop it.
		resumePlaybackIfNeeded();
		// Registration is paired with removal in onLayoutViewDetached under the same type check.
		if (fragment instanceof MyFeedFragment ) {
			((PrepayFeedFragment) fragment).addFeedListener(this);
		}
		MobileFirstApplication.getLogHandler().d(TAG, "onLayoutViewAttached - Playbackstate:: " + playbackState + "duration:: " + duration);
	}

	private void resumePlaybackIfNeeded() {
		if ((!playbackComplete) && (playbackState != 1)) {
			videoView.seekTo(playbackPosition);
			videoView.start();
			playbackState = 1;
			startSeekbarTimer();
			updatePlayIcon(playbackState);
			updateControllersVisibility(true);
			pauseVideo();
		}

	}
	@Override
	public void onLayoutViewDetached() {
		if (playbackComplete)
			return;
		// Only the duration is stored. The position stays in playbackPosition, captured
		// by pauseVideo below, while the seek bar and start text are reset to zero.
		SessionStore2.getInstance().setMaxRetries(duration);
		stopControllersTimer();
		stopSeekbarTimer();
		// Only the on-screen seek bar and start label are zeroed; playbackPosition keeps the real
		// position for the next attach.
		seekBar.setProgress(0);
		startTimerText.setText("0:00");
		pauseVideo();
		if (fragment instanceof MyFeedFragment) {
			((PrepayFeedFragment) fragment).removeFeedListener(this);
		}
		MobileFirstApplication.getLogHandler().d(TAG, "onLayoutViewDetached - Playback state:: " + playbackState + " dur::" + duration);

	}

	private void pauseVideo() {
		if (playbackComplete)
			return;
		videoView.pause();
		playbackState = 2;
		playbackPosition = videoView.getCurrentPosition();
		updatePlayIcon(playbackState);
	}

	public static String formatTime(int time) {
		// Integer division drops partial seconds. For example, 3725000 ms gives 3725 s, which is 1
		// h, 2 min and 5 s, shown as "1:02:05"; 65000 ms has no hours and shows as "1:05".
		int totalSecs = time / 1000;
		int hours = totalSecs / 3600;
		int minutes = (totalSecs % 3600) / 60;
		int seconds = totalSecs % 60;
		return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, seconds) : String.format("%d:%02d", minutes, seconds);
	}
	
	///////////////////////////////////////////////////////////////////////
	////// TIMERS
	///////////////////////////////////////////////////////////////////////

	private void stopSeekbarTimer() {
		if (seekbarTimer != null) {
			MobileFirstApplication.getLogHandler().d(TAG, "Stopped Seekbar Timer");
			seekbarTimer.cancel();
			seekbarTimer = null;
		}
	}

	private void startSeekbarTimer() {
		// Cancelling first means a card never runs two seek-bar timers at once. The first tick
		// comes after 200 ms, then one every 1000 ms.
		stopSeekbarTimer();
		seekbarTimer = new Timer();
		seekbarTimer.scheduleAtFixedRate(new SeekbarUpdateTask(), 200, 1000);
		MobileFirstApplication.getLogHandler().d(TAG, "Restarted Seekbar Timer");
	}

	private void updateSeekbar(int progress, int max) {
		seekBar.setProgress(progress);
		seekBar.setMax(max);
		startTimerText.setText(formatTime(progress));
		endTimerText.setText(formatTime(max));
	}

	class SeekbarUpdateTask extends TimerTask {
		@Override
		public void run() {

			// TimerTask runs on the Timer's own thread, so the view work is posted to handler.
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Each tick also refreshes playbackPosition, which pauseVideo and the attach
					// handling use later.
					playbackPosition = videoView.getCurrentPosition();
					MobileFirstApplication.getLogHandler().d(TAG, "UpdateSeekbarTask Timer - Current Position:: " + playbackPosition + " Duration:: " + duration);
					updateSeekbar(playbackPosition, duration);
				}
			});

		}
	}

	private void stopControllersTimer() {
		if (controllersTimer != null) {
			controllersTimer.cancel();
			controllersTimer = null;
		}
	}

	private void startControllersTimer() {
		stopControllersTimer();
		controllersTimer = new Timer();
		// A single-shot task five seconds out, cancelled and replaced whenever
		// startControllersTimer runs again.
		controllersTimer.schedule(new HideControllersTask(), 5000);
	}

	class HideControllersTask extends TimerTask {
		@Override
		public void run() {

			handler.post(new Runnable() {
				@Override
				public void run() {
					MobileFirstApplication.getLogHandler().d(TAG, "HideControllersTask");
					updateControllersVisibility(false);
					// Only the touch listener reads this flag, to decide whether to show the bar
					// again.
					controllersVisible = false;
				}
			});
		}
	}

	private void updateControllersVisibility(boolean visible) {
		if (visible) {
			mediaControlBar.setVisibility(View.VISIBLE);
		} else {
			mediaControlBar.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Stopping the timer while the thumb is dragged keeps the one-second ticks from moving it
		// back.
		stopSeekbarTimer();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Both branches seek to the released position, but only a playing card restarts the timer;
		// a paused card stays still until the next toggle.
		if (playbackState == 1) {
			videoView.seekTo(seekBar.getProgress());
			startSeekbarTimer();
		} else {
			videoView.seekTo(seekBar.getProgress());
		}

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	
	/**
	 * Called by the play button right after playback starts; it currently does nothing.
	 */
	public void  onPlayerReset() {
	}

}
