/*
 * Runs a product search screen where a query, whether typed, picked from suggestions or trending
 * phrases, or spoken through the voice manager, is sent as two parallel requests built from
 * configured URL templates: one for devices and one for accessories. makeSkus turns each response
 * into Sku cards. Once both responses have been handled, the cards are sorted, filtered and loaded
 * into a swipeable card stack with position labels. callSearchAPI must run before the responses
 * arrive, because it resets the lists, the response counter and the card numbering that makeSkus
 * depends on. The microphone button toggles listening once record-audio permission is granted, and
 * a settings fragment rebuilds the stack with another filter or sort.
 */
package com.cybemex.geofencing.smart.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.AutoCompleteAdapter;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartSearchSettingFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartSearchSettingFragment$SettingsSet;
import com.cybemex.geofencing.smart.comp.layout.DetectsSoftKeyboard;
import com.cybemex.geofencing.smart.comp.view.Typewriter;
import com.cybemex.geofencing.smart.comp.view.VZWTextView;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Config;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.model.search.Record;
import com.cybemex.geofencing.smart.swipe.view.CardContainer;
import com.cybemex.geofencing.smart.swipe.view.SimpleCardStackAdapter;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.Utils;
import com.cybemex.voice.vtt.view.CurveView;
import com.cybemex.voice.vtt.view.VoiceView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AnalyticsEventType;
import unnamed.AnalyticsTracker;
import unnamed.DeviceIdentity;
import unnamed.DownloadJsonTask;
import unnamed.PermissionHelper;
import unnamed.SearchScreenCallbacks;
import unnamed.VoiceManager;
import unnamed.VoiceRecResponse;

/**
 * Hosts the search screen and its search callbacks. The Sku lists, the response counter, the card
 * numbering and the current sort and filter are fields shared by the UI listeners and the result
 * handling.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class SmartSearchWithVoiceActivity extends BaseActivity implements SearchScreenCallbacks {

	/**
	 * Request code sent with the record-audio permission request and matched again in
	 * onRequestPermissionsResult.
	 */
	private static final int PERMISSION_REQUEST_MICROPHONE = 0;
	private static String TAG = "SmartSearchActivity";
	/**
	 * Written as the first field of each search log record; this class reads it but never changes
	 * it.
	 */
	public static int searchLogIndex = 0;
	/**
	 * True while voice listening is on. onMicroPhoneIconClick flips it, and focusing the text
	 * field while it is true turns listening off.
	 */
	public boolean micActive = false;
	String autoSuggestURL = null;
	String accessorySearchUrl = null;
	String deviceSearchUrl = null;
	/**
	 * Cards from the device response. Each search replaces this with a new empty list, and
	 * makeSkus fills it.
	 */
	List<Sku> deviceSkus = new ArrayList<Sku>();
	List<Sku> accessorySkus = new ArrayList<Sku>();
	private AutoCompleteAdapter autoCompleteAdapter;
	public Typewriter searchInput;
	public View autoCompleteLayout;
	public CurveView curveView;
	public VoiceView voiceView;
	public CardContainer cardContainer;
	public SimpleCardStackAdapter cardStackAdapter;
	public View hPager;
	public View popMessage;
	VZWTextView totalIndexText;
	public VZWTextView currIndexText;
	ImageView leftArrow;
	ImageView rightArrow;
	public VZWTextView sortFilterText;
	/**
	 * Set when a search starts and cleared only after both responses have been handled.
	 */
	public boolean searching = false;
	public String mSearchTerm;
	/**
	 * Query of the latest search, written into the search log record.
	 */
	public String searchTerm = "";
	public boolean loadPending = false;
	View voiceInput;
	View firstComposite;
	View secondComposite;
	View thirdComposite;
	View searchButton;
	View compositeLayout;
	public AnimationDrawable loadingAnimation;
	public ImageView loadingImage;
	/**
	 * Selects the sort clause appended as the Ns parameter; at -1 the clause is empty.
	 */
	private int mSelectedSortIndex = -1;

	/**
	 * Substituted for the $RECORDPERPAGE$ placeholder, so at 0 the URL carries "0".
	 */
	public int recordsPerPage = 0;

	/**
	 * Resting vertical offset of the voice panel, read once from a dimension resource and
	 * truncated to whole pixels.
	 */
	private int voiceIconRestPos;

	/**
	 * Substituted for the $TIMESTAMP$ placeholder; while empty, the placeholder is simply removed
	 * from the URL.
	 */
	public String timestamp = "";
	
	/**
	 * Receives voice results: the recognized text is put into the field with setTextSilent, then
	 * searched as a non-trending query with isFromSearch false.
	 */
	VoiceRecResponse voiceListener = new VoiceRecResponse() {
		@Override
		public void onVoiceRecognitionSuccess(String text) {
			SmartLogger.d("onVoiceRecognitionSuccess : ======= : " + text);
			searchInput.setTextSilent(text);
			callSearchAPI(text, false, false);
		}

		// Sends an analytics event tagged with the given id, attached to the search button view.
		public void writeLog(String message, String id) {
			AnalyticsTracker.getInstance().trackEventWithExtra(findViewById(R.id.search), message, "searchVtt", AnalyticsEventType.TOUCH, TAG,true,id);
		}
	};

	/**
	 * Record counts of the last device and accessory responses. They are reset per search and
	 * written into the search log.
	 */
	int deviceResultCount = 0;
	int accessoryResultCount = 0;

	/**
	 * Liked and dismissed cards are handled the same way: the hint popup fades once the Sku
	 * reports itself dismissed.
	 */
	Sku.OnCardDimissedListener cardDismissedListener = new Sku.OnCardDimissedListener() {
		@Override
		public void onLike(Sku dismissedSku) {
			if (dismissedSku.isItemIsDismissed()) {
				hidePopup();
			}
			
		}

		@Override
		public void onDismiss(Sku dismissedSku) {
			if (dismissedSku.isItemIsDismissed()) {
				hidePopup();
			}
		}
	};

	/**
	 * A card click also fades the hint popup, but only when the clicked Sku is already flagged as
	 * dismissed.
	 */
	Sku.OnClickListener cardClickListener = new Sku.OnClickListener() {
		@Override
		public void OnClickListener(Sku clickedsku) {
			if (clickedsku.isItemIsDismissed()) {
				hidePopup();
			}
			
		}
	};

	/**
	 * Counts handled responses for the current search; the value 2 means both device and accessory
	 * results are in. callSearchAPI replaces it with a new counter for each search.
	 */
	private AtomicInteger callCount = new AtomicInteger(0);

	/**
	 * Running 1-based card number. makeSkus uses it to give each Sku a best-match rank, and
	 * addToCardContainer resets it to renumber the cards in display order.
	 */
	int cardIndex = 1;

	List<Sku> allSkus = new ArrayList<Sku>();

	private View mLayout;

	private View trendingSearch;

	/**
	 * Filter codes (1 to 3) and sort codes (4 to 7) never overlap, so one int names a single
	 * option of either kind; these codes are exchanged with the settings fragment.
	 */
	public static final int FILTER_ALL = 1;
	public static final int FILTER_DEVICE = 2;
	public static final int FILTER_ACCESSORY = 3;
	public static final int P_LOW_HIGH = 4;
	public static final int P_HIGH_LOW = 5;
	public static final int BEST_REVIEWS = 6;
	public static final int BEST_MATCH = 7;
	/**
	 * Both are reset to best match and all results at every new search.
	 */
	private int currSort = BEST_MATCH;
	private int currFilter = FILTER_ALL;

	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SmartLogger.d(TAG, "onCreate()");

		setActionBarIcon(R.drawable.arrow_red_pleft);
		setActionBarTitle(R.string.header_search);
		
		voiceIconRestPos = (int) getResources().getDimension(R.dimen.voice_icon_rest_pos);

		mLayout = findViewById(R.id.container);
		// init must run before the autocomplete adapter is built, because it fills in the URLs
		// that adapter receives.
		init();
		
		curveView = (CurveView) findViewById(R.id.curve1);
		voiceView = (VoiceView) findViewById(R.id.fab1);
		voiceInput = findViewById(R.id.voiceInputFrame);
		hPager = (View) findViewById(R.id.hpager);
		totalIndexText = (VZWTextView) findViewById(R.id.totalIndex);
		currIndexText = (VZWTextView) findViewById(R.id.currIndex);
		sortFilterText = (VZWTextView) findViewById(R.id.sortfilter);

		firstComposite = findViewById(R.id.mcomp1);
		secondComposite = findViewById(R.id.mcomp2);
		thirdComposite = findViewById(R.id.mcomp3);
		searchButton = findViewById(R.id.search);
		compositeLayout = findViewById(R.id.mcomplayout);

		// Tapping the sort/filter label opens the settings fragment.
		sortFilterText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDailog();
			}
		});

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		}

		// The voice manager needs both views before initialize; listening is later started and
		// stopped through it.
		VoiceManager.getInstance().setVoiceView(voiceView);
		VoiceManager.getInstance().setCurveView(curveView);
		VoiceManager.getInstance().initialize(this);

		voiceView.requestFocus();
		voiceView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showRecordAudio();
			}

		});

		// The voice panel starts 100 dp down; initFabAnim then slides it to its rest offset.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
		voiceInput.setY(px);

		// The microphone starts at half scale, and initFabAnim grows it to full size.
		voiceView.setScaleX(0.5f);
		voiceView.setScaleY(0.5f);
		// Consumes every touch and turns a release into a click, so the click listener (permission
		// check, then mic toggle) runs when the finger lifts.
		voiceView.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("InlinedApi")
			@Override
			public boolean onTouch(View v, MotionEvent arg1) {
				switch (arg1.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// image press
					break;
				case MotionEvent.ACTION_UP:
					// image release
					v.performClick();
					break;
				default:
					break;
				}
				return true;
			}
		});

		// Adapter behind the typed-query suggestions; it receives the suggestion and accessory
		// search URLs that init read.
		autoCompleteAdapter = new AutoCompleteAdapter(this, android.R.layout.select_dialog_item, autoSuggestURL,
				accessorySearchUrl);

		searchInput = (Typewriter) findViewById(R.id.autoCompleteTextView1);
		autoCompleteLayout = findViewById(R.id.autoCompleteLL);

		// Clear icon shown at the right end of the field. Its bounds are set here so the tap test
		// below can use its width.
		final Drawable x = getResources().getDrawable(R.drawable.icon_product_compatibility);
		x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());

		// Only a release inside the icon's area clears the field. Example: width 600 px, right
		// padding 16 and an icon 48 wide means x above 536 clears it. Always returns false, so the
		// field still handles the touch itself.
		searchInput.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// When the field shows no clear icon, the touch is passed on untouched.
				if (searchInput.getCompoundDrawables()[2] == null) {
					return false;
				}
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return false;
				}
				// a tap on the clear icon empties the field
				if (event.getX() > searchInput.getWidth() - searchInput.getPaddingRight() - x.getIntrinsicWidth()) {
					autoCompleteAdapter.removeAutoSuggestContent();
					searchInput.setText("");
				}
				return false;
			}
		});

		// Keeps the clear icon in step with the text: it shows only while the field is enabled and
		// not empty.
		searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				if (searchInput.isEnabled()) {
					if (arg0.length() == 0) {
						searchInput.setCompoundDrawables(null, null, null, null);
					} else {
						searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, x, null);
					}
				} else {
					searchInput.setCompoundDrawables(null, null, null, null);
				}
			}
		});
		// Focusing the text field while voice input is on switches voice input off.
		searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus && micActive)
					onMicroPhoneIconClick();
			}
		});
		// Wires keyboard actions and suggestion taps. It needs searchInput and
		// autoCompleteAdapter, both assigned above.
		loadFragmentView();

		cardContainer = (CardContainer) findViewById(R.id.swipelayoutview);

		loadingImage = (ImageView) findViewById(R.id.loadingAnim);
		// The loading image's background must be an AnimationDrawable or this cast throws. The
		// image stays hidden until needed, and makeSkus stops it when a search completes.
		loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
		loadingAnimation.setVisible(true, true);
		loadingImage.setVisibility(View.GONE);

		// Plays the entry animation once per creation.
		initFabAnim();

		leftArrow = (ImageView) findViewById(R.id.leftArrow);
		rightArrow = (ImageView) findViewById(R.id.rightArrow);

		// The arrows step the card stack back and forward.
		leftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cardContainer.getCardShower().back();
			}
		});
		rightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cardContainer.getCardShower().skip();
			}
		});
		
		trendingSearch = findViewById(R.id.trending_search);
		List<String> trendingStrings = new ArrayList<String>();
		// Trending phrases come from the entry config. Each level is null-checked, and the section
		// is hidden when the list is missing or empty.
		Config config = SMARTResponse.INSTANCE.getOnEntryConfig();
		if( config != null && config.getSearchtrends() != null && config.getSearchtrends().getPhrases() != null) {
			trendingStrings = config.getSearchtrends().getPhrases();
		}
		ListView listView = (ListView) findViewById(R.id.listTrendingSearch);
		if(trendingStrings == null || trendingStrings.isEmpty()) {
			trendingSearch.setVisibility(View.GONE);
		}
		// The adapter is set even for an empty list. A tapped phrase is searched with both
		// isFromSearch and trending set to true.
		final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.trending_search_row, R.id.text1, trendingStrings);
		listView.setAdapter(arrayAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		      @Override
		      public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		    	  searchInput.setTextSilent(arrayAdapter.getItem(position));
		    	  callSearchAPI(searchInput.getText().toString(),true, true);
		      }
		});
	}

	/**
	 * Reads the three search URL templates from the entry config, which must already be loaded
	 * because its links are read without null checks. It also hides the hint popup while the soft
	 * keyboard is up and shows it again when the keyboard closes.
	 */
	private void init() {
		popMessage = (View) findViewById(R.id.popMessage);
		autoSuggestURL = SMARTResponse.INSTANCE.getOnEntryConfig().getLinks().getSearchtypeahead();
		accessorySearchUrl = SMARTResponse.INSTANCE.getOnEntryConfig().getLinks().getSearchaccessories();
		deviceSearchUrl = SMARTResponse.INSTANCE.getOnEntryConfig().getLinks().getSearchdevices();
		
		((DetectsSoftKeyboard)findViewById(R.id.searchRootLayout)).setListener(new DetectsSoftKeyboard.Listener() {
            public void onSoftKeyboardShown() {
                popMessage.setVisibility(View.GONE);
            }

            public void onSoftKeyboardHidden() {
                popMessage.setVisibility(View.VISIBLE);
            }
        });
        
	}

	/**
	 * Toggles voice input. Turning it on hides the hint, raises the voice panel, clears the card
	 * stack with a new empty adapter, starts listening and logs the click. Turning it off lowers
	 * the panel without the result layout and stops listening.
	 */
	private void onMicroPhoneIconClick() {
		if (!micActive) {
			micActive = true;
			popMessage.setVisibility(View.GONE);
			animateFABUP();
			cardStackAdapter = new SimpleCardStackAdapter(SmartSearchWithVoiceActivity.this,
					SmartSearchWithVoiceActivity.this);
			cardContainer.setAdapter(cardStackAdapter);
			cardStackAdapter.notifyDataSetChanged();
			VoiceManager.getInstance().startListening(voiceListener);

			//Analytics
			GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord("voicesearchClick");
			AnalyticsTracker.getInstance().trackEvent(voiceView,null,"voicesearchClick", AnalyticsEventType.CLICK, "SmartApp", false);

		} else {
			micActive = false;
			animateFABDown(false);
			VoiceManager.getInstance().stopListening();
		}
	}

	/**
	 * Fades the hint popup to transparent over one second, then removes it from layout.
	 */
	private void hidePopup() {
		popMessage.animate().alpha(0.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
			@SuppressLint("NewApi")
			@Override
			public void onAnimationEnd(Animator animation) {
				popMessage.setVisibility(View.GONE);
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onResume() {
		super.onResume();
		// Rebuilds the options menu each time the screen returns, so the cart badge shows the
		// current cart size.
		invalidateOptionsMenu();
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is
		// present.
		getMenuInflater().inflate(R.menu.main_activity_actions, menu);
		// The cart item shows a custom action view. Taps on it are forwarded to
		// onOptionsItemSelected with the cart item, so they act like a menu selection.
		View badge = menu.findItem(R.id.action_cart).getActionView();
		badge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOptionsItemSelected(menu.findItem(R.id.action_cart));
			}
		});
		// The badge count is made visible only for a non-empty cart; nothing here hides it again.
		if (ShoppingCart.getInstance().getCartSize() > 0) {
			SmartLogger.d("ShoppingCart.getInstance().getCartSize(): " + ShoppingCart.getInstance().getCartSize());
			badge.findViewById(R.id.circleRelative).setVisibility(View.VISIBLE);
			((TextView) badge.findViewById(R.id.txtCartItemcnt)).setText("" + ShoppingCart.getInstance().getCartSize());

		}
		// The search action is hidden because this screen is the search.
		menu.findItem(R.id.action_search).setVisible(false);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the cart branch sets this. For the home item the activity finishes, and the item
		// still goes on to the superclass.
		boolean didSelect = false;

		int id = item.getItemId();
		if (id == R.id.action_cart) {
			AnalyticsTracker.getInstance().trackEvent(null, null, "Cart", AnalyticsEventType.CLICK, "SmartApp", false);
			Intent intent = new Intent(SmartSearchWithVoiceActivity.this, SmartCartActivity.class);
			// NEW_TASK together with CLEAR_TOP reuses an existing cart screen in the stack and
			// closes the screens above it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			didSelect = true;

		}

		if (id == android.R.id.home) {
			finish();
		}
		return didSelect ? didSelect : super.onOptionsItemSelected(item);
	}

	/**
	 * Every finish, including the one from the home item, stops listening and tears down the voice
	 * manager before the slide-out transition.
	 */
	@Override
	public void finish() {
		super.finish();
		VoiceManager.getInstance().stopListening();
		VoiceManager.getInstance().tearDown();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.smart_search_activity;
	}

	/**
	 * Entry animation: over 900 ms the voice panel slides from its start offset to the rest
	 * offset, and the microphone grows from half to full scale.
	 */
	private void initFabAnim() {
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator animatorInput = ObjectAnimator.ofFloat(voiceInput, "translationY", voiceIconRestPos);
		ObjectAnimator animatorVoice = ObjectAnimator.ofFloat(voiceView, "scaleX", 1.0f);
		ObjectAnimator animatorVoiceY = ObjectAnimator.ofFloat(voiceView, "scaleY", 1.0f);
		set.playTogether(animatorInput, animatorVoice, animatorVoiceY);
		set.setDuration(900);
		set.addListener(new AnimatorListenerAdapter() {
			@SuppressLint("NewApi")
			@Override
			public void onAnimationEnd(Animator animation) {
			}
		});

		set.start();
	}

	/**
	 * Raises the voice panel to offset 0 and shrinks the microphone to 0.8 scale. At the same time
	 * the pager drops 600 px and the sort label moves 1200 px to the right. The composite layout
	 * appears at once, and the search button is hidden during the 600 ms move and shown again at
	 * its end.
	 */
	private void animateFABUP() {

		searchButton.setVisibility(View.GONE);
		compositeLayout.setVisibility(View.VISIBLE);
		voiceInput.bringToFront();

		AnimatorSet set = new AnimatorSet();
		ObjectAnimator animatorInput = ObjectAnimator.ofFloat(voiceInput, "translationY", 0.0f).setDuration(600);
		// Requests a layout on every frame so the panel is laid out again at each new position.
		animatorInput.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				voiceInput.requestLayout();
			}

		});
		ObjectAnimator animatorVoice = ObjectAnimator.ofFloat(voiceView, "scaleX", 0.8f).setDuration(600);
		ObjectAnimator animatorVoiceY = ObjectAnimator.ofFloat(voiceView, "scaleY", 0.8f).setDuration(600);
		ObjectAnimator animatorHPager = ObjectAnimator.ofFloat(hPager, "translationY", 600).setDuration(600);
		ObjectAnimator afterTransX2 = ObjectAnimator.ofFloat(sortFilterText, "translationX", 1200).setDuration(600);

		set.playTogether(animatorInput, animatorVoice, animatorVoiceY, animatorHPager, afterTransX2);

		set.addListener(new AnimatorListenerAdapter() {
			@SuppressLint("NewApi")
			@Override
			public void onAnimationEnd(Animator animation) {
				searchButton.setVisibility(View.VISIBLE);

			}
		});

		set.start();

	}

	/**
	 * Reverses animateFABUP over 800 ms: the mic image and colours return to idle, the curve fades
	 * out, and the panel returns to its rest offset. With animateResultLayout true, the pager and
	 * sort label are first placed out of position and transparent so they slide and fade in. With
	 * false, they animate from wherever they are.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void animateFABDown(boolean animateResultLayout) {

		searchButton.setVisibility(View.VISIBLE);
		compositeLayout.setVisibility(View.GONE);
		voiceView.setImageResource(R.drawable.vs_micbtn_off);
		voiceView.setColors(-1, getResources().getColor(R.color.vzwBrandColor), false);
		voiceView.setColorNormal(getResources().getColor(R.color.vzwBrandColor));
		curveView.animate().alpha(0.0f).setDuration(100);

		AnimatorSet set = new AnimatorSet();
		ObjectAnimator animatorInput = ObjectAnimator.ofFloat(voiceInput, "translationY", voiceIconRestPos).setDuration(800);
		animatorInput.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
			}

		});

		ObjectAnimator animatorVoice = ObjectAnimator.ofFloat(voiceView, "scaleX", 1.0f).setDuration(800);
		ObjectAnimator animatorVoiceY = ObjectAnimator.ofFloat(voiceView, "scaleY", 1.0f).setDuration(800);
		if (animateResultLayout) {
			hPager.setY(300);
			hPager.setAlpha(0.0f);
			hPager.setVisibility(View.VISIBLE);
			sortFilterText.setVisibility(View.VISIBLE);
			sortFilterText.setX(1200);
		}
		// The autocomplete layout snaps to offset 0 and is also animated to 0 and full alpha, so
		// it ends fully visible whatever its earlier state.
		autoCompleteLayout.setTranslationY(0);
		ObjectAnimator animatorHPager = ObjectAnimator.ofFloat(hPager, View.ALPHA, 1.0f).setDuration(800);
		ObjectAnimator animatorHpagerY = ObjectAnimator.ofFloat(hPager, "translationY", 0).setDuration(800);
		ObjectAnimator afterTransX2 = ObjectAnimator.ofFloat(sortFilterText, "translationX", 0).setDuration(800);
		ObjectAnimator animateAutoCompleteLayoutY = ObjectAnimator.ofFloat(autoCompleteLayout, "translationY", 0).setDuration(800);
		ObjectAnimator animateAutoCompleteLayoutAlpha = ObjectAnimator.ofFloat(autoCompleteLayout, View.ALPHA, 1.0f).setDuration(800);
		set.playTogether(animatorInput, animatorVoice, animatorVoiceY, animatorHPager, animatorHpagerY, afterTransX2,
				animateAutoCompleteLayoutY, animateAutoCompleteLayoutAlpha);

		set.addListener(new AnimatorListenerAdapter() {
			@SuppressLint("NewApi")
			@Override
			public void onAnimationEnd(Animator animation) {

			}
		});

		set.start();

	}

	/**
	 * Sets up the text field: keyboard actions and suggestion taps start a search, suggestions
	 * need at least three characters, and the text is black.
	 */
	private void loadFragmentView() {

		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Done, Search and Go all submit. Empty text is not searched, but the analytics
				// event is still sent and the action is consumed.
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
						|| actionId == EditorInfo.IME_ACTION_GO) {
					String searchTerm = v.getText().toString();
					if (searchTerm.length() > 0) {
						searchInput.setTextSilent(searchTerm);
						callSearchAPI(searchInput.getText().toString(),true, false);
					}
					AnalyticsTracker.getInstance().trackEventWithExtra(findViewById(R.id.search),"searchButton","search", AnalyticsEventType.TOUCH, TAG, true, autoSuggestURL);
					return true;
				}
				return false;
			}
		});
		searchInput.setThreshold(3);
		searchInput.setAdapter(autoCompleteAdapter);
		searchInput.setTextColor(Color.BLACK);
		// When the tapped row has the suggestion text view, its text replaces the field; the
		// search then uses whatever the field holds.
		searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
				View mytextView = (TextView) arg1.findViewById(R.id.autoCompleteRowTextView);

				VZWTextView test2 = (VZWTextView) mytextView;

				if (test2 != null) {
					searchInput.setTextSilent(test2.getText().toString());
				}

				callSearchAPI(searchInput.getText().toString(),true, false);
			}
		});

		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item) {
			@Override
			public boolean isEnabled(int position) {
				if (searching || deviceSkus.isEmpty() && accessorySkus.isEmpty()) {
					return false;
				}
				return true;
			}
		};
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		String[] sortArray = getResources().getStringArray(R.array.sort_item);
		for (String item : sortArray) {
			spinnerArrayAdapter.add(item);
		}

		// Looks up the platform search_plate id by name. If it is not found, getIdentifier gives 0
		// and findViewById returns null, so the null check skips the colour change.
		int search_plate_id = this.searchInput.getContext().getResources().getIdentifier("android:id/search_plate", null, null);

		View search_plate = this.searchInput.findViewById(search_plate_id);
		if (search_plate != null)
			search_plate.setBackgroundColor(Color.BLACK);

	}

	/**
	 * Starts one search. It first resets all per-search state: suggestions, trending list, counts,
	 * lists, response counter, card numbering, sort and filter. It then fills the placeholders of
	 * both URL templates and sends the device and accessory requests in parallel.
	 */
	private void callSearchAPI(String searchTerm, boolean isFromSearch,boolean trending) {
		if (autoCompleteAdapter != null) {
			autoCompleteAdapter.removeAutoSuggestContent();
		}
		trendingSearch.setVisibility(View.GONE);
		deviceResultCount = 0;
		accessoryResultCount = 0;
		this.searchTerm = searchTerm;
		searching = true;
		deviceSkus = new ArrayList<Sku>();
		accessorySkus = new ArrayList<Sku>();
		callCount = new AtomicInteger(0);
		cardIndex = 1;
		currSort = BEST_MATCH;
		currFilter = FILTER_ALL;
		SmartLogger.d("callSearchAPI: searchTerm: " + searchTerm);

		String encodedAccessoryUrl = "";
		String encodedDeviceUrl = "";
		try {
			// Only the search term is URL-encoded; for example, "galaxy case" becomes
			// "galaxy+case". If encoding throws, both URLs stay empty strings.
			encodedAccessoryUrl = accessorySearchUrl.replace("$SEARCHTERM$", URLEncoder.encode(searchTerm, "UTF-8"));
			encodedDeviceUrl = deviceSearchUrl.replace("$SEARCHTERM$", URLEncoder.encode(searchTerm, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// The remaining placeholders receive raw values, without encoding.
		encodedAccessoryUrl = encodedAccessoryUrl.replace("$TIMESTAMP$", timestamp);
		encodedDeviceUrl = encodedDeviceUrl.replace("$TIMESTAMP$", timestamp);
		
		encodedAccessoryUrl = encodedAccessoryUrl.replace("$RECORDPERPAGE$", "" + recordsPerPage);
		encodedDeviceUrl = encodedDeviceUrl.replace("$RECORDPERPAGE$", "" + recordsPerPage);

		encodedAccessoryUrl = encodedAccessoryUrl.replace("$MDN$", "" + DeviceUtil.getMDN(this));
		encodedDeviceUrl = encodedDeviceUrl.replace("$MDN$", "" + DeviceUtil.getMDN(this));

		encodedAccessoryUrl = encodedAccessoryUrl.replace("$STOREID$", "" + SmartSharedPref.getStoreID(this));
		encodedDeviceUrl = encodedDeviceUrl.replace("$STOREID$", "" + SmartSharedPref.getStoreID(this));
		
		encodedAccessoryUrl = encodedAccessoryUrl.replace("$TREND$", "" + trending);
		encodedDeviceUrl = encodedDeviceUrl.replace("$TREND$", "" + trending);
		
		// $MODEL$ and $UUID$ are optional. $UUID$ is filled only when
		// Utils.useRuntimePermissions() is true; otherwise it stays in the URL unchanged.
		if (encodedAccessoryUrl.contains("$MODEL$")) {
			encodedAccessoryUrl = encodedAccessoryUrl.replace("$MODEL$", "" + DeviceUtil.getModelNo());
		}

		if (encodedDeviceUrl.contains("$MODEL$")) {
			encodedDeviceUrl = encodedDeviceUrl.replace("$MODEL$", "" + DeviceUtil.getModelNo());
		}
		
		if (Utils.useRuntimePermissions() && encodedAccessoryUrl.contains("$UUID$")) {
			encodedAccessoryUrl = encodedAccessoryUrl.replace("$UUID$", "" + DeviceIdentity.getUuid(this));
		}
		
		if (Utils.useRuntimePermissions() && encodedDeviceUrl.contains("$UUID$")) {
			encodedDeviceUrl = encodedDeviceUrl.replace("$UUID$", "" + DeviceIdentity.getUuid(this));
		}
		
		StringBuffer AccessoryUrl = new StringBuffer(encodedAccessoryUrl);
		StringBuffer DeviceUrl = new StringBuffer(encodedDeviceUrl);

		// Maps mSelectedSortIndex to a sort clause: 0 and 1 sort by price with different flags, 2
		// by display name, 3 by rating. -1 and any other value leave the clause empty.
		String selectedOption = "";
		switch (mSelectedSortIndex) {
		case 0:
			selectedOption = "";
			selectedOption = selectedOption + "sku.PrdFullRtlStartsAtPrice|1";
			break;
		case 1:
			selectedOption = "";
			selectedOption = selectedOption + "sku.PrdFullRtlStartsAtPrice|0";
			break;
		case 2:
			selectedOption = "";
			selectedOption = selectedOption + "p_SortDisplayName|1";
			break;
		case 3:
			selectedOption = "";
			selectedOption = selectedOption + "rating|1";
			break;
		case -1:
			selectedOption = "";
		default:
			break;
		}

		// Ns is always appended, even when empty. For example, index 0 appends
		// "&Ns=sku.PrdFullRtlStartsAtPrice%7C1", because the encoder turns the bar into %7C.
		AccessoryUrl.append("&Ns=");
		DeviceUrl.append("&Ns=");
		try {
			AccessoryUrl.append(URLEncoder.encode(selectedOption,"UTF-8"));
			DeviceUrl.append(URLEncoder.encode(selectedOption,"UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		loadPending = false;
		// Both tasks run on the thread pool, so either may finish first. The "DEV" and "ACC" tags
		// decide which list makeSkus fills.
		new DownloadJsonTask(this, isFromSearch).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DeviceUrl.toString(), "DEV");
		
		new DownloadJsonTask(this, isFromSearch).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, AccessoryUrl.toString(), "ACC");
	}

	/**
	 * Turns one response into Sku cards and adds them to the device or accessory list. Each call
	 * counts one response. The call that brings the count to 2 ends the search: it shows all cards
	 * in best-match order, stops the loading animation and writes the log record.
	 */
	@SuppressLint("NewApi")
	private void makeSkus(List<Record> recordList, String skuType) {
		callCount.incrementAndGet();

		for (Record record : recordList) {
			Sku sku = new Sku();
			sku.setOnCardDimissedListener(cardDismissedListener);
			sku.setOnClickListener(cardClickListener);
			// Name, price, image and id all come from the first element of the matching attribute
			// list; an empty list throws here.
			sku.setItemname(record.getAttributes().getProductDisplayName().get(0));
			sku.setOriginalcost(record.getAttributes().getSkuPrdFullRtlStartsAtPrice().get(0));
			
			// The card layout depends on whether the device has a hardware menu key.
			if (ViewConfiguration.get(this).hasPermanentMenuKey()) {
				sku.setResID(R.layout.swipe_search_card_inner_no_screen_menu_button);
			} else {
				sku.setResID(R.layout.swipe_search_card_inner_on_screen_menu_button);
			}
			
			// The rating is formatted with one decimal, so "4" becomes "4.0". An empty, missing or
			// unparsable rating becomes "0.0".
			try {
				String rating = record.getAttributes().getRating().get(0);
				SmartLogger.d("Device : rating :" + rating);
				if (rating != null && rating.length() > 0) {
					sku.setRating(String.format("%.1f", Float.parseFloat(rating)));
				} else {
					sku.setRating("0.0");
				}
			} catch (Exception e) {
				sku.setRating("0.0");
			}

			// Appends "$acc-lg$" to the first image URL inside the record's own list, then passes
			// that list to the Sku.
			record.getAttributes().getThumbnailImageUrl().set(0, record.getAttributes().getThumbnailImageUrl().get(0) + "$acc-lg$");
			sku.setItemurl(record.getAttributes().getThumbnailImageUrl());
			// cardIndex is post-incremented, so the best-match rank is one higher than the card
			// index: the first record gets index 1 and rank 2. Device and accessory records share
			// the counter, so ranks follow the order in which responses were handled.
			sku.setCardIndex(cardIndex++);
			sku.setBestMathOrder(cardIndex);
			sku.setSku(record.getAttributes().getProductRepositoryId().get(0));
			sku.setSearchWithAccId(true);
			if (skuType.equals("DEV")) {
				sku.setSkuType("D");
				deviceSkus.add(sku);
			} else {
				sku.setSkuType("A");
				accessorySkus.add(sku);
			}
		}

		// The log stores the raw record count of each response type.
		if( skuType.equals("DEV") ) {
			deviceResultCount = recordList.size();
		} else {
			accessoryResultCount = recordList.size();
		}
		
		// both the device and the accessory search have returned
		if (callCount.intValue() == 2) {
			searching = false;
			findViewById(R.id.card_container_pager).setVisibility(View.VISIBLE);
			addToCardContainer(FILTER_ALL, BEST_MATCH);
			loadingAnimation.stop();
			loadingImage.setVisibility(View.GONE);
			// With no results, a toast is shown, the panel lowers without the result layout and
			// the trending list returns. Otherwise the results animate in.
			if (deviceSkus.isEmpty() && accessorySkus.isEmpty()) {
				Toast.makeText(getApplicationContext(), "No products found on this search.", Toast.LENGTH_SHORT).show();
				animateFABDown(false);
				trendingSearch.setVisibility(View.VISIBLE);
			} else {
				animateFABDown(true);
			}
			
			// Log record layout: index|term|device count|accessory count, for example "0|galaxy
			// case|3|12".
			GeofenceDB.getInstance(this).insertSearchRecord("searchResults", searchLogIndex + "|" + searchTerm + "|" + deviceResultCount + "|" + accessoryResultCount);
		}

	}

	/**
	 * Sorts both lists by the sort code in the second argument, then fills a new adapter from the
	 * lists chosen by the filter code in the first argument, and updates the counter labels. The
	 * body runs twice; each pass resets cardIndex and replaces the adapter, so the end state
	 * equals a single pass. An unknown sort code keeps the current order.
	 */
	private void addToCardContainer(int showTypeOfPricePage, int filter) {

		for (int i = 0; i < 2; i++) {
			cardIndex = 1;
			switch (filter) {
			case P_LOW_HIGH:
				// Ascending price. Equal prices keep their relative order, since Collections.sort
				// is stable.
				Collections.sort(deviceSkus, new Comparator<Sku>() {
					@Override
					public int compare(Sku lhs, Sku rhs) {
						double leftPrice = lhs.getOriginalcost();
						double rightPrice = rhs.getOriginalcost();
						if (leftPrice < rightPrice) {
							return -1;
						} else if (leftPrice > rightPrice) {
							return 1;
						}
						return 0;
					}
				});
				Collections.sort(accessorySkus, new Comparator<Sku>() {
					@Override
					public int compare(Sku lhs, Sku rhs) {
						double leftPrice = lhs.getOriginalcost();
						double rightPrice = rhs.getOriginalcost();
						if (leftPrice < rightPrice) {
							return -1;
						} else if (leftPrice > rightPrice) {
							return 1;
						}
						return 0;
					}
				});
				break;
			case P_HIGH_LOW:
				// Descending price, using the same comparison with the signs swapped.
				Collections.sort(deviceSkus, new Comparator<Sku>() {
					@Override
					public int compare(Sku lhs, Sku rhs) {
						double leftPrice = lhs.getOriginalcost();
						double rightPrice = rhs.getOriginalcost();
						if (leftPrice < rightPrice) {
							return 1;
						} else if (leftPrice > rightPrice) {
							return -1;
						}
						return 0;
					}
				});
				Collections.sort(accessorySkus, new Comparator<Sku>() {
					@Override
					public int compare(Sku lhs, Sku rhs) {
						double leftPrice = lhs.getOriginalcost();
						double rightPrice = rhs.getOriginalcost();
						if (leftPrice < rightPrice) {
							return 1;
						} else if (leftPrice > rightPrice) {
							return -1;
						}
						return 0;
					}
				});
				break;
			case BEST_REVIEWS:
				// Highest rating first; the rating strings are parsed again on every comparison.
				Collections.sort(deviceSkus, new Comparator<Sku>() {
					@Override
					public int compare(Sku lhs, Sku rhs) {
						float leftPrice = Float.parseFloat(lhs.getRating());
						float rightPrice = Float.parseFloat(rhs.getRating());
						if (leftPrice < rightPrice) {
							return 1;
						} else if (leftPrice > rightPrice) {
							return -1;
						}
						return 0;
					}
				});
				Collections.sort(accessorySkus, new Comparator<Sku>() {
					@Override
					public int compare(Sku lhs, Sku rhs) {
						float leftPrice = Float.parseFloat(lhs.getRating());
						float rightPrice = Float.parseFloat(rhs.getRating());
						if (leftPrice < rightPrice) {
							return 1;
						} else if (leftPrice > rightPrice) {
							return -1;
						}
						return 0;
					}
				});
				break;
			case BEST_MATCH:
				// Ascending best-match rank, which restores the order in which the records were
				// received.
				Collections.sort(deviceSkus, new Comparator<Sku>() {
					@Override
					public int compare(Sku lhs, Sku rhs) {
						if (lhs.getBestMathOrder() < rhs.getBestMathOrder()) {
							return -1;
						} else if (lhs.getBestMathOrder() > rhs.getBestMathOrder()) {
							return 1;
						}
						return 0;
					}
				});

				Collections.sort(accessorySkus, new Comparator<Sku>() {
					@Override
					public int compare(Sku lhs, Sku rhs) {
						if (lhs.getBestMathOrder() < rhs.getBestMathOrder()) {
							return -1;
						} else if (lhs.getBestMathOrder() > rhs.getBestMathOrder()) {
							return 1;
						}
						return 0;
					}
				});
				break;
			default:
				break;

			}

			SmartLogger.d("Sort : ======= " + deviceSkus.size());
			SmartLogger.d("Sort : ======= " + accessorySkus.size());

			// A new adapter for each pass, so earlier cards are dropped.
			cardStackAdapter = new SimpleCardStackAdapter(SmartSearchWithVoiceActivity.this, this);

			// FILTER_ALL lists devices before accessories. Any code other than the three filters
			// leaves the adapter empty.
			switch (showTypeOfPricePage) {
			case FILTER_ALL:
				addToContainer(deviceSkus);
				addToContainer(accessorySkus);
				break;
			case FILTER_DEVICE:
				addToContainer(deviceSkus);
				break;
			case FILTER_ACCESSORY:
				addToContainer(accessorySkus);
				break;
			}

			cardContainer.setAdapter(cardStackAdapter);
			cardStackAdapter.notifyDataSetChanged();
			// The total is the number of cards added. For example, 3 devices and 2 accessories
			// under FILTER_ALL move cardIndex from 1 to 6, so the label shows "5".
			totalIndexText.setText("" + (cardIndex - 1));
			currIndexText.setText("1");
		}

	}

	/**
	 * Adds each Sku and sets its card index to its display position, continuing from the current
	 * cardIndex.
	 */
	private void addToContainer(List<Sku> skus) {
		for (Sku sku : skus) {
			SmartLogger.d("Sort : ======= " + sku.getItemname());
			cardStackAdapter.add(sku);
			cardStackAdapter.notifyDataSetChanged();
			sku.setCardIndex(cardIndex++);
		}
	}

	/**
	 * Opens the settings fragment. It passes whether either list is empty (the | evaluates both
	 * sides) together with the current sort and filter.
	 */
	public void showDailog() {
		final SmartSearchSettingFragment fra = SmartSearchSettingFragment.getNewInstance(deviceSkus.isEmpty() | accessorySkus.isEmpty(), currSort, currFilter,
				new SmartSearchSettingFragment$SettingsSet() {
					@Override
					public void onChanged(int selectedFilterIndex, int selectedSortIndex) {
						
						// firstItem is read from the card shower only when the filter or sort
						// changed; otherwise null is passed to initCard.
						Sku firstItem = null;
						if (currFilter != selectedFilterIndex) {
							currFilter = selectedFilterIndex;
							firstItem = cardContainer.getCardShower().getFirstItem();
						}
						
						if (currSort != selectedSortIndex) {
							currSort = selectedSortIndex;
							firstItem = cardContainer.getCardShower().getFirstItem();
						}
						
						// Card views are cleared before the rebuild. A stack with no cards brings
						// the trending list back.
						cardContainer.removeAllViewsInLayout();
						addToCardContainer(selectedFilterIndex, selectedSortIndex);
						cardContainer.getCardShower().initCard(firstItem);
						if(cardStackAdapter.getCount() == 0)
						{
							trendingSearch.setVisibility(View.VISIBLE);
						}
					}
				});

		SMARTAbstractFragment.replaceFragmentStatic(R.id.container, fra, "SEARCH_SETTINGS", this);
	}

	@Override
	protected String getAnalyticsName() { return "SearchWithVoiceScreen"; }

	/**
	 * The microphone toggle runs only with RECORD_AUDIO granted. Otherwise permission is
	 * requested, and the answer arrives in onRequestPermissionsResult.
	 */
	private void showRecordAudio() {
		// Check if the Microphone permission is already available.
		if (PermissionHelper.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			// Microphone permission is not granted
			requestCameraPermission();
		} else {
			// Microphone permission is already available, start voice input.
			onMicroPhoneIconClick();
		}
	}

	/**
	 * When a rationale should be shown, an indefinite snackbar explains and requests again from
	 * its OK action; otherwise the request is made at once. Both paths use
	 * PERMISSION_REQUEST_MICROPHONE.
	 */
	private void requestCameraPermission() {

		if (PermissionHelper.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
			// Explain why the app needs microphone access before asking again.
			Snackbar.make(mLayout, "Audio access is required to record voice.", Snackbar.LENGTH_INDEFINITE).setAction("OK",
					new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							PermissionHelper.requestPermissions(SmartSearchWithVoiceActivity.this, new String[] { Manifest.permission.RECORD_AUDIO },
									PERMISSION_REQUEST_MICROPHONE);
						}
					}).show();
		} else {
			// Microphone permission has not been granted yet. Request it
			// directly.
			PermissionHelper.requestPermissions(this, new String[] { Manifest.permission.RECORD_AUDIO }, PERMISSION_REQUEST_MICROPHONE);
		}
	}

	/**
	 * Exactly one granted result turns voice input on. Any other result, including an empty array,
	 * shows a short denial snackbar. Other request codes are ignored.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == PERMISSION_REQUEST_MICROPHONE) {
			// Check if the only required permission has been granted
			if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Microphone permission has been granted
				onMicroPhoneIconClick();
			} else {
				Snackbar.make(mLayout, "Audio permission request was denied.", Snackbar.LENGTH_SHORT).show();
			}
		} 
	}

}
