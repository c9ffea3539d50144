/*
 * Builds and shows the self-diagnostic result list: initlist copies the shared
 * Utils.getTestCaseDTOGlobleList() rows into testList, adds header rows, sorts them, moves ignored
 * rows under a "reviewed" header, and binds the result to a fresh HomeListAdaptor in the
 * RecyclerView. ignoreItem, fixItem and updateUIWithAnimation then move or restyle single rows in
 * place. onRenoveListItem plays the fly-out animation on an overlay copy of a row. The counters
 * Utils.listItemNeedReviewCount and Utils.itemReviewedCount are static state shared with Utils,
 * and getWorkingItemTitleIndex and getReviewedItemTitleIndex locate the header rows.
 * circularImageBar draws the round count badge or a pie-shaped progress image.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.TestCaseExecution;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ListItemRemoveListener;
import unnamed.ScrollListener;
import unnamed.TouchListener;
import unnamed.UpdateUiRunnable;
import unnamed.AnimEndListener;
import unnamed.AnimMoveListener;

public class ListViewFragment extends Fragment implements
		ListItemRemoveListener {

	private static String TAG = ListViewFragment.class.getSimpleName();
	/**
	 * These static accessors let code holding a fragment instance read and write its private
	 * scroll fields and test list; each setter returns the value it just stored.
	 */
	public static int getTotalScrolledValue(ListViewFragment instance) {
		return instance.totalScrolledValue;
	}

	public static int setTotalScrolledValue(ListViewFragment instance,
			int totalScrolledValue) {
		instance.totalScrolledValue = totalScrolledValue;
		return instance.totalScrolledValue;
	}

	public static boolean setUpdatescrooll(ListViewFragment instance,
			boolean updatescrooll) {
		instance.updatescrooll = updatescrooll;
		return instance.updatescrooll;
	}

	public static int setScrolledValue(ListViewFragment instance,
			int scrolledValue) {
		instance.scrolledValue = scrolledValue;
		return instance.scrolledValue;
	}

	public static boolean isUpdatescrooll(ListViewFragment instance) {
		return instance.updatescrooll;
	}

	public static int getScrolledValue(ListViewFragment instance) {
		return instance.scrolledValue;
	}

	/**
	 * Goes through the private getTestList, whereas getTestCases below reads the field directly;
	 * both return the same list object.
	 */
	public static ArrayList fetchTestList(ListViewFragment instance) {
		return instance.getTestList();
	}

	public static ArrayList getTestCases(ListViewFragment instance) {
		return instance.testList;
	}

	Context context;

	/**
	 * Rebuilt as a new list by initlist and onDestroy, so an adapter keeps the list it was given
	 * until it is replaced.
	 */
	private ArrayList<TestCaseDTO> testList = new ArrayList<TestCaseDTO>();
	public HomeListAdaptor mAdapter;
	public boolean listAnimate = true;
	public RecyclerView mRecyclerView;

	protected RecyclerView.LayoutManager mLayoutManager;

	View rootView;
	public int batteryIconType = 0;
	public int storageIconType = 0;
	public int ramIconType = 0;
	public int cpuIconType = 0;

	private ImageView fixImage;
	private ImageView imImage;
	int animationStep = 0;
	private RelativeLayout relativeTest;
	private int scrolledValue = 0;
	private int totalScrolledValue = 0;

	/**
	 * Starts true; only the static accessors read or change it in this class.
	 */
	private boolean updatescrooll = true;

	public ListViewFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The application context outlives the activity; it is used later for string and resource
		// lookups.
		context = getActivity().getApplicationContext();
		rootView = inflater.inflate(R.layout.list_view_layout, container, false);
		rootView.setTag(TAG);
		mAdapter = new HomeListAdaptor(getActivity(), testList, this);
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView = (RecyclerView) rootView
				.findViewById(R.id.recyclerView);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setLayoutManager(mLayoutManager);

		// Both listeners receive this fragment, which is what the static accessors above are for.
		mRecyclerView.setOnScrollListener(new ScrollListener(this));
		mRecyclerView.setOnTouchListener(new TouchListener(this));
		// The list is built here and again in onResume, so a newly created view is filled twice.
		initlist();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// home view scroll top

		if (HomeActivity.homelayout != null) {
			// Scrolls the activity's shared home layout back to the top before the list is
			// rebuilt.
			HomeActivity.homelayout.setScrollY(0);
		}
		initlist();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDestroy() {
		// Drops the rows and resets the shared reviewed counter so that a later instance starts
		// from zero.
		testList = new ArrayList<TestCaseDTO>();
		Utils.itemReviewedCount = 0;
		super.onDestroy();
	}

	// Displays all the test items in test application
	public void initlist() {
		ArrayList<TestCaseDTO> ruleItemsTemp = Utils.getTestCaseDTOGlobleList();
		if (null != ruleItemsTemp) {

			initAnimLayout();
			// Stops before the copy unless the global list matches TestCaseExecution.testCaseDTOList
			// in size, so testList and the adapter keep the rows they show.
			if ((null == TestCaseExecution.testCaseDTOList)
					|| (ruleItemsTemp.size() != TestCaseExecution.testCaseDTOList.size()))
				return;
			// testList is replaced by a new list rather than refilled; the adapter created earlier
			// still points at the old list until a new one is set below.
			if (null != testList) {
				testList.clear();
				testList = null;
				testList = new ArrayList<TestCaseDTO>();
			}
			for (int i = 0; i < ruleItemsTemp.size(); i++) {

				// Rows are added by reference, so this flag reset also changes the objects held in
				// the global list.
				ruleItemsTemp.get(i).setIsIgnoreVisible(0);

				testList.add(ruleItemsTemp.get(i));
			}

			LogUtil.d("called " + testList.size());
			if (null != imImage) {
				imImage.setVisibility(View.INVISIBLE);
			}
			if (null != fixImage) {
				fixImage.setVisibility(View.INVISIBLE);
			}

			if (null != relativeTest) {
				relativeTest.setVisibility(View.GONE);
			}

			LinearLayout linear = (LinearLayout) rootView
					.findViewById(R.id.status);
			if (linear != null) {
				linear.setVisibility(View.GONE);
			}
			// Count item needs to be reviewed
			Utils.listItemNeedReviewCount = 0;
			// Counted before the header rows are inserted: a row counts when its group is not 6
			// and its category is 1 or 2; for example, categories 2, 1 and 0 in groups 1, 1 and 6
			// give a count of 2.
			for (int i = 0; i < testList.size(); i++) {
				if (testList.get(i).getGroupId() != 6) {
					if ((testList.get(i).getCategory() == 2)
							|| (testList.get(i).getCategory() == 1)) {
						Utils.listItemNeedReviewCount++;
					}
				}
			}
			// Inserts three header rows (group 7 with an empty title, plus two group-6 titles);
			// their final positions come from the sort by TestCaseDTOComparator that follows.
			TestCaseDTO reviewItem = new TestCaseDTO();
			reviewItem.setCategory(3);
			reviewItem.setTitle("");
			reviewItem.setGroupId(7);
			testList.add(0, reviewItem);

			TestCaseDTO generalreviewItem = new TestCaseDTO();
			generalreviewItem.setCategory(2);
			generalreviewItem.setTitle(context
					.getString(R.string.item_needs_review));
			generalreviewItem.setGroupId(6);
			testList.add(1, generalreviewItem);

			TestCaseDTO fineContent = new TestCaseDTO();
			fineContent.setCategory(0);
			fineContent.setGroupId(6);
			fineContent.setTitle(context.getString(R.string.item_works_fine));
			testList.add(2, fineContent);

			Collections.sort(testList, TestCaseDTO.TestCaseDTOComparator);
			TestCaseDTO reviewItemForReviewed;
			Utils.itemReviewedCount = 0;
			boolean reviewedTitleAdded = false;
			// Moves every ignored row with a nonzero category and group 1 to 3 to the index
			// Utils.getWorkingItemTitleIndex reports, adding the "reviewed" header the first time
			// such a row is found.
			for (int itemIndex = 0; itemIndex < testList.size(); itemIndex++) {

				reviewItemForReviewed = new TestCaseDTO();
				LogUtil.d(TAG, "itemIndex " + itemIndex + " getTitle "
						+ testList.get(itemIndex).getTitle() + " isIgnore "
						+ testList.get(itemIndex).isIgnore());
				if ((testList.get(itemIndex).getCategory() != 0)
						&& testList.get(itemIndex).isIgnore()
						&& (testList.get(itemIndex).getGroupId() >= 1 && testList
								.get(itemIndex).getGroupId() <= 3)) {
					if (!reviewedTitleAdded) {
						reviewItemForReviewed
								.setCategory(0);
						reviewItemForReviewed
								.setGroupId(6);
						reviewItemForReviewed
								.setTitle(context.getString(R.string.item_reviewed));
						testList.add(
								Utils.getWorkingItemTitleIndex(testList),
								reviewItemForReviewed);
						reviewedTitleAdded = true;
					}

					TestCaseDTO itemCopy = new TestCaseDTO();
					// Removing the row shifts later rows left by one, so the index is decremented
					// below to re-check the slot that the next row now occupies.
					itemCopy = testList.remove(itemIndex);
					testList.add(Utils.getWorkingItemTitleIndex(testList),
							itemCopy);
					Utils.itemReviewedCount++;
					LogUtil.d(TAG, "Utils.itemReviewedCount "
							+ Utils.itemReviewedCount);
					itemIndex--;
				}
				// Stops once the scan reaches the reviewed header, so rows already moved after it
				// are not visited again.
				if (reviewedTitleAdded) {
					if (itemIndex >= Utils.getReviewedItemTitleIndex(testList)) {
						LogUtil.d(TAG, "itemIndex " + itemIndex);
						break;
					}
				}
			}
			// A new adapter is needed because testList now refers to a new list object.
			mAdapter = new HomeListAdaptor(getActivity(), testList, this);
			mRecyclerView.setAdapter(mAdapter);
			mAdapter.notifyDataSetChanged();

			TextView mView = (TextView) rootView
					.findViewById(R.id.deviceStatusText);
			mView.setText(R.string.item_needs_review);
			ImageView imageViewTopStatus = (ImageView) rootView
					.findViewById(R.id.imageViewTopStatus);
			// Passing a null parentView selects the 300x300 badge branch of circularImageBar,
			// which shows the number of rows needing review.
			circularImageBar(imageViewTopStatus,
					Utils.listItemNeedReviewCount, null, Color.parseColor("#FADF4C"));
		}
	}

	public void initAnimLayout() {
		relativeTest = (RelativeLayout) rootView.findViewById(R.id.cell);
	}

	private ArrayList<TestCaseDTO> getTestList() {
		return testList;
	}

	/**
	 * Marks the adapter's row at position as ignored and moves it to just after the reviewed
	 * header, creating that header first when Utils.itemReviewedCount is still zero; any exception
	 * is caught and only its message is logged.
	 */
	public void ignoreItem(int position) {
		try {
			TestCaseDTO itemCopy = new TestCaseDTO();
			itemCopy = mAdapter.getListItem(position);
			itemCopy.setIgnore(true);
			getTestList().remove(position);
			mAdapter.notifyDataSetChanged();
			if (Utils.itemReviewedCount == 0) {

				TestCaseDTO reviewItemForReviewed = new TestCaseDTO();
				reviewItemForReviewed.setCategory(0);
				reviewItemForReviewed
						.setTitle("");
				reviewItemForReviewed
						.setGroupId(6);
				reviewItemForReviewed
						.setTitle(context.getString(R.string.item_reviewed));
				getTestList().add(
						Utils.getWorkingItemTitleIndex(getTestList()),
						reviewItemForReviewed);
				Utils.itemReviewedCount++;
			} else {
				Utils.itemReviewedCount++;
			}
			// Looked up after the header may have been added, so the row lands directly below it.
			getTestList().add(
					Utils.getReviewedItemTitleIndex(getTestList()) + 1,
					itemCopy);
			mAdapter.notifyDataSetChanged();
		} catch (Exception exception) {
			LogUtil.d(exception.getMessage());
		}

	}

	/**
	 * Applies the fix through Utils.fixItem using the row's id, then moves the row to one position
	 * after the index that getWorkingItemTitleIndex returns.
	 */
	public void fixItem(int position, TestCaseDTO ruleItem) {
		Utils.fixItem(ruleItem.getId(), getActivity());

		getTestList().remove(position);
		getTestList().add(
				Utils.getWorkingItemTitleIndex(getTestList()) + 1, ruleItem);
		mAdapter.notifyDataSetChanged();
	}

	// posts a delayed UI update for the item at the given position
	public void UpdateUI(int position) {
		// new Handler() binds to the calling thread's Looper, so this must run on a thread that
		// has one, such as the main thread.
		Handler handler = new Handler();
		UpdateUiRunnable UpdateUiRunnable = new UpdateUiRunnable(
				ListViewFragment.this, position);
		handler.postDelayed(UpdateUiRunnable, 100);
	}

	/**
	 * Sets the row's category to 0 and, for the ids listed, replaces its subtitle with the
	 * matching string; other ids keep their subtitle. A delayed UpdateUI follows.
	 */
	public void updateUIWithAnimation(int position) {
		mAdapter.getListItem(position).setCategory(0);

		switch (mAdapter.getListItem(position).getId()) {

			case 1:// brightness
				mAdapter.getListItem(position)
						.setSubtitle(
								Utils.getAppContext()
										.getResources()
										.getString(
												R.string.brightness_subtitle_green));

			break;

			case 31:

				mAdapter.getListItem(position)
						.setSubtitle(
								Utils.getAppContext()
										.getResources()
										.getString(
												R.string.network_mode_subtitle_green));

			break;

			case 14:

				mAdapter.getListItem(position)
						.setSubtitle(
								Utils.getAppContext()
										.getResources()
										.getString(
												R.string.network_time_subtitle_green));
			break;

			case 26:

				mAdapter.getListItem(position)
						.setSubtitle(
								Utils.getAppContext()
										.getResources()
										.getString(
												R.string.mobile_data_subtitle_green));
			break;

			// Data roaming mode
			case 8:

				mAdapter.getListItem(position)
						.setSubtitle(
								Utils.getAppContext()
										.getResources()
										.getString(
												R.string.data_roaming_subtitle_green));

			break;

			case 17: // screen timeout
				mAdapter.getListItem(position)
						.setSubtitle(
								Utils.getAppContext()
										.getResources()
										.getString(
												R.string.scrtimeout_subtitle_green));

			break;

		}

		mAdapter.notifyDataSetChanged();

		UpdateUI(position);
	}

	@Override
	@SuppressLint("NewApi")
	public void onRenoveListItem(int position, View itemView,
			boolean moveToFixListItem, int listposition, TestCaseDTO ruleItem, boolean ignoreButtonVisible) {
		try {
			LogUtil.d("list postion : " + position+ " indexNeedToMove : " + listposition);
			LinearLayout linearLayout = (LinearLayout) getActivity().findViewById(R.id.listitemfallanimation);
			LinearLayout linearLayoutMove = (LinearLayout) getActivity().findViewById(R.id.moveitemfromlist);

			TextView testTitle, testDescription;
			ImageView testStausImage;
			ImageView testStatusImageIcon;
			LogUtil.d("testview", "onBindViewHolder position " + position);

			testTitle = (VZWTextView) linearLayoutMove
					.findViewById(R.id.testTitle);
			testTitle.setText(ruleItem.getTitle());

			testDescription = (VZWTextView) linearLayoutMove
					.findViewById(R.id.testDescription);
			// The variable named deviceHeight holds the display width.
			Display display = HomeActivity.homeActivityCalss.getWindowManager().getDefaultDisplay();
			int deviceHeight = display.getWidth();

			// Estimates how many characters fit across the display: a 1080 px width and a 30 px
			// wide "A" give 36, and longer subtitles are cut to that length with " ..." appended.
			int titlelength = deviceHeight
					/ HomeListAdaptor.textViewGetStringWidth(context, "A",
							(int) Utils.convertPixelToDp(testDescription.getTextSize()), deviceHeight);

			if (ruleItem.getCategory() == 0) {

				if (ruleItem.getSubtitle().length() > titlelength) {

					testDescription.setText(ruleItem.getSubtitle().substring(0, titlelength) + " " + "...");
				} else {

					testDescription.setText(ruleItem.getSubtitle());
				}
			} else {
				if (ruleItem.getSubtitle().length() > titlelength) {
					testDescription.setText(ruleItem.getSubtitle().substring(0, titlelength) + " " + "...");
				} else {
					testDescription.setText(ruleItem.getSubtitle());
				}
			}

			// getIdentifier returns 0 when no drawable has that name; setBackgroundResource(0)
			// then clears the background.
			int resID = context.getResources().getIdentifier(
					ruleItem.getIconName(), "drawable", context.getPackageName());
			LogUtil.d("ListViewFragment ", "  resID " + resID + " ruleItems.get(position).getIconName " + ruleItem.getIconName());
			testStausImage = (ImageView) linearLayoutMove
					.findViewById(R.id.testStatusImage);
			testStausImage.setBackgroundResource(resID);

			testStatusImageIcon = (ImageView) linearLayoutMove
					.findViewById(R.id.testStatusImageIcon);
			if (ruleItem.getCategory() == 2) {
				testStatusImageIcon.setBackgroundResource(R.drawable.selfdaignostic_alert);
			} else if (ruleItem.getCategory() == 1) {
				testStatusImageIcon.setBackgroundResource(R.drawable.selfdaignostic_review);
			} else {
				testStatusImageIcon.setBackgroundResource(R.drawable.selfdaignostic_ok);
			}

			linearLayout.setVisibility(View.VISIBLE);
			linearLayoutMove.setVisibility(View.VISIBLE);
			linearLayout.bringToFront();
			// The item view is removed from its RecyclerView parent so that only the overlay stays
			// visible while the animation runs.
			ViewParent parent = itemView.getParent();
			RecyclerView viewGroup = null;
			if (parent != null) {
				LogUtil.d("list parent not null");
				viewGroup = (RecyclerView) parent;
				viewGroup.removeView(itemView);
			}

			if (itemView.findViewById(R.id.ignoreButtonll) != null) {
				itemView.findViewById(R.id.ignoreButtonll).setVisibility(View.GONE);
			}

			if (linearLayoutMove.findViewById(R.id.ignoreButtonll) != null) {
				linearLayoutMove.findViewById(R.id.ignoreButtonll).setVisibility(View.GONE);
			}

			LogUtil.d("itemView", "itemView.getHeight() " + itemView.getHeight());
			LogUtil.d("list itemView.getHeight() " + Utils.convertPixelToDp(itemView.getHeight()));
			// Both moves are proportional to the target offset: with y 400, height 100 and
			// listposition 2, the overlay goes to 400 - 300 = 100 (up) or 400 + 300 = 700 (down),
			// and the duration is 500 + 2*50 = 600 ms.
			if (moveToFixListItem) {
				linearLayout.setY(itemView.getY());
				linearLayout
						.animate()
						.translationY
								(itemView.getY()
										- (itemView.getHeight())
												* (listposition + 1)).alpha(1)
						.setDuration(500 + (listposition * 50))
						.setListener(new AnimEndListener(this, linearLayoutMove, linearLayout, ruleItem));
			} else {
				LogUtil.d("list itemView.getY() : " + itemView.getY() + " move value : " + (itemView.getY() + (itemView.getHeight()) * (listposition + 1)));
				linearLayout.setY(itemView.getY());
				linearLayout
						.animate()
						.translationY
								(itemView.getY()
										+ (itemView.getHeight())
												* (listposition + 1)).alpha(1)
						.setDuration(500 + (listposition * 50))
						.setListener(new AnimMoveListener(this, linearLayoutMove, linearLayout, ignoreButtonVisible, ruleItem));
			}

		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

	}

	/**
	 * With no parentView, draws a 300x300 filled circle holding the number; otherwise draws a pie
	 * slice sized to parentView that shows number as a percentage. Exceptions are logged.
	 */
	public static void circularImageBar(ImageView imageView, int number, ImageView parentView,int color) {
		try {

			if (parentView == null) {
				if (imageView != null) {
					Bitmap _bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(_bitmap);
					Paint paint = new Paint();

					// A color of 0 means none was given, so the circle is filled white.
					if(color!=0)
					{
						paint.setColor(color);
					}
					else
					{
						paint.setColor(Color.parseColor("#FFFFFF"));
					}


					paint.setStrokeWidth(10);
					paint.setStyle(Paint.Style.FILL);
					RectF arcRect = new RectF();
					paint.setStyle(Paint.Style.FILL);
					arcRect.set(0, 0, 300, 300);
					// Start angle 270 is the top of the circle, and a 360 degree sweep fills the
					// whole circle.
					canvas.drawArc(arcRect, 270, 360, true, paint);


					paint.setStrokeWidth(0);
					paint.setTextAlign(Paint.Align.CENTER);
					// With a given color, counts below 3 are drawn in white and larger counts in
					// black; without one, the text is always black on the white circle.
					if(color!=0)
					{
						if(number < 3)
						{
							paint.setColor(Color.parseColor("#FFFFFF"));
						}
						else
						{
							paint.setColor(Color.parseColor("#000000"));
						}

					}
					else
					{
						paint.setColor(Color.parseColor("#000000"));
					}

					paint.setTextSize(140);
					// Adding a third of the 140 px text size to the centre (150 + 46.67) lowers
					// the baseline so the digits sit near the vertical middle.
					canvas.drawText(number + "", 150,
							150 + (paint.getTextSize() / 3), paint);
					imageView.setImageBitmap(_bitmap);
					imageView.setVisibility(View.VISIBLE);
				}
			}
			else {
				if(imageView != null)
				{
					// If parentView has not been laid out yet, its width or height is 0 and
					// createBitmap throws; the catch below logs the error.
					Bitmap _bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(_bitmap);
					Paint paint = new Paint();
					int parentviewheight = parentView.getHeight();
					int widht = parentView.getWidth();
					paint.setColor(color);
					paint.setStrokeWidth(10);
					paint.setStyle(Paint.Style.FILL);
					RectF arcRect = new RectF();
					paint.setStyle(Paint.Style.FILL);
					// Builds a square of side equal to the parent height, centered horizontally,
					// so the slice stays circular in a wide view.
					arcRect.set((widht / 2) - (parentviewheight / 2), 0, (widht / 2) + (parentviewheight / 2), parentviewheight);
					// Integer division turns a percentage into degrees: 25 gives 90 degrees, and 1
					// gives 3 degrees, since 360/100 is truncated.
					canvas.drawArc(arcRect, 270, ((number * 360) / 100), true, paint);
					imageView.setImageBitmap(_bitmap);
				}
			}
		}
		catch(Exception e)
		{
			LogUtil.e(e.getMessage());
		}

	}
}
