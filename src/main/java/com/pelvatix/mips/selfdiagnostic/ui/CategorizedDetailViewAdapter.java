/*
 * Drives a RecyclerView of self-diagnostic rows: a header that summarizes battery, storage or
 * performance depending on categoryType, separator rows with review counts, blank rows, and
 * test-case rows that open a fix screen or can be ignored. getItemViewType turns each item's group
 * id and ignore-visible flag into a view type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it. Ignore and cancel taps update the item, the shared Utils counters
 * and the list order through listItemSwapAnnimation, then report the move to the
 * ListItemRemoveListener. Swipes come back through the DismissListenerCallbacks methods, which
 * change a row's ignore-visible flag and rebind it.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.SettingsPreference;
import com.pelvatix.mips.selfdiagnostic.util.SettingsUtil;
import com.pelvatix.mips.selfdiagnostic.util.TestCaseExecution;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ListItemRemoveListener;
import unnamed.SwapAnimationRunnable;

/**
 * Implementing DismissListenerCallbacks lets each SwipeDismissTouchListener created in
 * onBindViewHolder call back into canDismiss, onDismiss and getIsIgnoreVisible with its row's
 * position.
 */
public class CategorizedDetailViewAdapter extends RecyclerView.Adapter<CategorizedDetailViewAdapter.CategorizedViewItemHolder> implements SwipeDismissTouchListener.DismissListenerCallbacks{

	/**
	 * Index among the RecyclerView's current on-screen children of the row being moved, worked out
	 * in listItemSwapAnnimation; it is -1 when no matching child is found.
	 */
	private int fixItemIndexValue;
	/**
	 * The constructor replaces this with the caller's list reference, so the caller and the
	 * adapter share one list and every add, remove or flag change made here is visible to the
	 * caller.
	 */
	public ArrayList<TestCaseDTO> itemList = new ArrayList<TestCaseDTO>();
	/**
	 * Both click listeners share these times, so a tap on either one blocks taps on both for a
	 * second. Both start at construction time, so taps within the first second after construction
	 * are also dropped.
	 */
	private long lastPressedTime = System.currentTimeMillis(), nowPressedTime = System.currentTimeMillis();
	/**
	 * 0 binds the battery header, 1 the storage header and 2 the performance header; any other
	 * value leaves the header views as inflated.
	 */
	private int categoryType;
	private Context context;

	public ListItemRemoveListener itemRemoveListener;

	public CategorizedDetailViewAdapter(ArrayList<TestCaseDTO> itemList,
			int categoryType,Context context, ListItemRemoveListener listener) {

		this.itemList = new ArrayList<TestCaseDTO>();
		this.itemList.clear();
		this.itemList = itemList;
		this.categoryType = categoryType;
		this.context = context;
		this.itemRemoveListener = listener;
	}

	/**
	 * The returned values must match the cases in onCreateViewHolder. For example, an item in
	 * group 12 whose ignore-visible flag is 1 gets type 3 and is inflated from
	 * swipe_list_view_item.
	 */
	@Override
	public int getItemViewType(int position) {
		// group 7 is the header, 10 an empty row and 6 a separator
		int type;
		if(itemList.get(position).getGroupId() == 7)
		{
			type = 0;
		}
		else if(itemList.get(position).getGroupId() == 10)
		{
			type = 4;
		}
		else if(itemList.get(position).getGroupId() == 6)
		{
			type = 1;
		}
		else 
		{
			// onDismiss sets this flag from the swipe token and rebinds the row, so a swipe can
			// switch a row between the plain and the swipe layout.
			if(itemList.get(position).getIsIgnoreVisible() == 1)
			{
				type = 3;
			}
			else
			{
				type = 2;
			}
		}
		return type;
	}

	@Override
	public int getItemCount() {

		return itemList.size();
	}

	/**
	 * Header rows are filled according to categoryType. All other rows are bound inside a try
	 * block, so a failure is only logged and the row may be left partly bound.
	 */
	@Override
	public void onBindViewHolder(CategorizedViewItemHolder viewHolder,
			final int position) {
		LogUtil.d("getGroupId : "+itemList.get(position).getGroupId());
		if (itemList.get(position).getGroupId() == 7) {
			if (categoryType == 0) {
				viewHolder.icon.setBackgroundResource(R.drawable.categorized_battery);

				viewHolder.title.setVisibility(View.VISIBLE);
				viewHolder.title.setText("Battery");
				viewHolder.details.setVisibility(View.VISIBLE);

				// The battery map supplies the HEALTH text and a PERCENTAGE string that is parsed
				// below.
				HashMap<String, String> mapCurrent = SettingsUtil
						.getBatteryInfo(Utils.getAppContext());
				String battrystatus = mapCurrent.get("HEALTH");
				String batteryRemainingTime = mapCurrent.get("PERCENTAGE");
				String batteryRemainingTimePrv = "Status: " + battrystatus + "\n\n";

				// the value ends with a percent sign
				int percentage = Integer.parseInt(batteryRemainingTime
						.substring(0, batteryRemainingTime.length() - 1));

				// Above 15 the whole percentage goes into the first ring segment and the other two
				// stay at 0; at 15 or below it goes into the third segment. For example, "87%"
				// gives (87, 0, 0) and "12%" gives (0, 0, 12).
				if (percentage > 15) {
					CategorizedViewAdapter.circularImageBar(viewHolder.icon_background, percentage,
							0, 0, Color.parseColor("#4A9A4D"),
							Color.parseColor("#FADF4C"),
							Color.parseColor("#ED1C24"));

				} else {
					CategorizedViewAdapter.circularImageBar(viewHolder.icon_background, 0, 0,
							percentage, Color.parseColor("#4A9A4D"),
							Color.parseColor("#FADF4C"),
							Color.parseColor("#ED1C24"));
				}

				viewHolder.details.setText(batteryRemainingTimePrv
						+ percentage + "% Estimate remaining.");
			}
			else if(categoryType == 1)
			{
				// Runs test case group 2, id 32, synchronously so that it fills its JSON with free
				// and total; the SD card line is only built when both values are positive.
				String SdcardMemory = "";
				TestCaseDTO testCaseBean = new TestCaseDTO();
				testCaseBean.setGroupId(2);
				testCaseBean.setId(32);
				TestCaseExecution.runTestCase(testCaseBean);
				if (testCaseBean.getJson() != null) {

					try {
						long free = testCaseBean.getJson().getLong("free");
						long total = testCaseBean.getJson().getLong("total");

						if (free > 0 && total > 0) {

							SdcardMemory = "SD card "
									+ SettingsUtil.formatSize(total - free)
									+ "/"
									+ SettingsUtil.formatSize(total);

						}
					} catch (JSONException e) {

						LogUtil.d(e.getMessage() + "Exception in onBindViewHolder");
					}
				}

				JSONObject json = new JSONObject();
				// The storage figures come from list item 27. A missing key throws JSONException,
				// which is caught: keys read before the failure keep their values and later ones
				// stay 0, so a missing "junk" leaves free and total set and junk at 0.
				testCaseBean = Utils.getListItem(27);
				json = testCaseBean.getJson();
				long free = 0, total = 0, junk = 0;
				int junkMemoryPercent = 0;
				if (json != null) {

					try {
						free = json.getLong("free");
						total = json.getLong("total");
						junk = json.getLong("junk");
					} catch (JSONException e) {
						LogUtil.d(e.getMessage() + "Exception in onBindViewHolder");
					}
				}
				double freeMemoryPercent = 0.0;

				// Both percentages are computed only when free and total are positive, and the
				// used value is truncated by integer division. For example, total 64 and free 16
				// give (48*100)/64 = 75.
				if (free > 0 && total > 0)
					freeMemoryPercent = (double) (free * 100) / total;
				int usedMemoryPercent = 0;
				if (free > 0 && total > 0)
					usedMemoryPercent = (int) (((total - free) * 100) / total);

				// For example, junk 100 against total 64000 gives 10000/64000 = 0, which the next
				// step raises to 1.
				if (junk > 0 && total > 0) {
					junkMemoryPercent = (int) ((junk * 100) / total);
				}

				LogUtil.d("junkMemoryPercent "+junkMemoryPercent);

				// any junk at all is shown as at least one percent
				if (junk > 0 && junkMemoryPercent < 1) {
					junkMemoryPercent = 1;
				}
				viewHolder.icon.setBackgroundResource(R.drawable.categorized_storage);

				LogUtil.d("freeMemoryPercent "+freeMemoryPercent);
				// The junk share always goes into the third segment. The rest of the used share
				// goes into the second segment when 10% or less is free, otherwise into the first;
				// for example, free 5 of 100 with junk 3 gives (0, 92, 3).
				if (freeMemoryPercent <= 10) {

					CategorizedViewAdapter.circularImageBar(viewHolder.icon_background, 0,
							usedMemoryPercent - junkMemoryPercent,
							junkMemoryPercent, Color.parseColor("#4A9A4D"),
							Color.parseColor("#FADF4C"),
							Color.parseColor("#ED1C24"));
				} else {
					CategorizedViewAdapter.circularImageBar(viewHolder.icon_background,
							usedMemoryPercent - junkMemoryPercent, 0,
							junkMemoryPercent, Color.parseColor("#4A9A4D"),
							Color.parseColor("#FADF4C"),
							Color.parseColor("#ED1C24"));
				}

				viewHolder.title.setVisibility(View.VISIBLE);
				viewHolder.title.setText("Storage usage");
				viewHolder.details.setVisibility(View.VISIBLE);

				viewHolder.details.setText("Memory "
						+SettingsUtil.formatSize(total - free)
						+ "/"
						+ SettingsUtil.formatSize(total)
						+ "\nTemporary files: "
						+ SettingsUtil.formatSize(junk)
						+ "\n"
						+ SdcardMemory);
			}

			else if(categoryType == 2)
			{
				String CPU_USAGE = "";
				// Item 11 with category 0 fills the first segment completely and reports normal
				// use; any other category fills the second segment. The second and third color
				// arguments are in the opposite order from the battery and storage headers.
				if (Utils.getListItem(11).getCategory() == 0) {

					CategorizedViewAdapter.circularImageBar(viewHolder.icon_background, 100, 0, 0,
							Color.parseColor("#4A9A4D"),
							Color.parseColor("#ED1C24"),
							Color.parseColor("#FADF4C"));
					CPU_USAGE = "CPU usage is normal.";

				} else {
					CategorizedViewAdapter.circularImageBar(viewHolder.icon_background, 0, 100, 0,
							Color.parseColor("#4A9A4D"),
							Color.parseColor("#ED1C24"),
							Color.parseColor("#FADF4C"));

					CPU_USAGE = "CPU usage is high.";
				}

				viewHolder.icon.setBackgroundResource(R.drawable.categorized_general);
				viewHolder.title.setVisibility(View.VISIBLE);
				viewHolder.title.setText("Performance");
				viewHolder.details.setVisibility(View.VISIBLE);

				viewHolder.details.setText(""+CPU_USAGE);
			}

		} else {

			try
			{
				// Separator rows show counts that listItemSwapAnnimation last computed. A category
				// 2 separator shows the items still needing review, so 5 needing review with 2
				// reviewed shows "3 <title>". A separator titled with the item_reviewed string
				// shows the reviewed count.
				if(itemList.get(position).getGroupId() == 6)
				{
					TextView titleDescription = (TextView) viewHolder.itemView.findViewById(R.id.titleDescription);

					if(itemList.get(position).getCategory() == 2)
					{
						titleDescription.setText((Utils.catItemNeedReviewCount -  Utils.catItemReviewedCount) + " "+itemList.get(position).getTitle());
					}
					else 
					{
						if(itemList.get(position).getTitle().equalsIgnoreCase(Utils.getAppContext().getResources().getString(R.string.item_reviewed)))
						{
							titleDescription.setText(Utils.catItemReviewedCount + " "+itemList.get(position).getTitle());
						}
						else
						{
							titleDescription.setText(itemList.get(position).getTitle());

						}
					}
				}
				else if (itemList.get(position).getGroupId() != 10) {
					LogUtil.d("onBindViewHolder position " + position);
					((VZWTextView) viewHolder.itemView.findViewById(R.id.testTitle)).setText(itemList.get(position).getTitle());
					VZWTextView itemSubTitle = (VZWTextView) viewHolder.itemView
							.findViewById(R.id.testDescription);    			
					
					// number of characters that fit on one line of the screen
					int[] screensize = new int[2];
					// charLen is the screen width divided by the width returned for one "A". With
					// a width of 1080 and 27 per character, charLen is 40, and a 55-character
					// subtitle shows its first 40 characters followed by " ...".
					screensize[0] =  Utils.getMainActivity().getWindowManager().getDefaultDisplay().getWidth();
					int textSizeDp = 	(int) Utils.convertPixelToDp(itemSubTitle.getTextSize());
					int textLen = HomeListAdaptor.textViewGetStringWidth(context,"A",textSizeDp,screensize[0]);
					int charLen = screensize[0] / textLen;
					
					// Both branches cut the subtitle the same way whatever the category.
					if (itemList.get(position).getCategory() == 0) {

						if(itemList.get(position).getSubtitle().length() > charLen) { 
							itemSubTitle.setText(itemList.get(position).getSubtitle().substring(0, charLen)+" ...");
						}
						else {
							itemSubTitle.setText(itemList.get(position).getSubtitle());
						}
						

					} else {

						if(itemList.get(position).getSubtitle().length() > charLen) { 
							itemSubTitle.setText(itemList.get(position).getSubtitle().substring(0, charLen)+" ...");
						}
						else {
							itemSubTitle.setText(itemList.get(position).getSubtitle());
						}
						
					}
					// The status image is looked up by the item's icon name at run time;
					// getIdentifier returns 0 when no drawable has that name.
					int resID = Utils.getAppContext().getResources()
							.getIdentifier(itemList.get(position).getIconName(),
									"drawable", Utils.getAppContext().getPackageName());
					LogUtil.d("ListViewFragment ", "  resID " + resID
							+ " ruleItems.get(position).getIconName "
							+ itemList.get(position).getIconName());
					((ImageView) viewHolder.itemView.findViewById(
							R.id.testStatusImage)).setBackgroundResource(resID);
					ImageView image = ((ImageView) viewHolder.itemView
							.findViewById(R.id.testStatusImageIcon));

					// The badge follows the category: 2 uses the alert drawable, 1 the review
					// drawable and anything else the ok drawable.
					if (itemList.get(position).getCategory() == 2) {
						image.setBackgroundResource(R.drawable.selfdaignostic_alert);
					} else if (itemList.get(position).getCategory() == 1) {
						image.setBackgroundResource(R.drawable.selfdaignostic_review);
					} else {
						image.setBackgroundResource(R.drawable.selfdaignostic_ok);
					}

					// The position is fixed when the row is bound, so the listener acts on
					// whatever item is at that index when it is tapped.
					viewHolder.itemView.setOnClickListener(new FixItemClickListener(
							position,
							position));

					final Button ignoreButton = (Button) viewHolder.itemView
							.findViewById(R.id.ignoreButton);

					// Only some inflated layouts contain this button. Its text also serves as the
					// state that IgnoreButtonListener reads: "Ignore" means the item is not
					// ignored and "Cancel" means it is.
					if (ignoreButton != null) {
						if (itemList.get(position).isIgnore())
							ignoreButton.setText("Cancel");
						else
							ignoreButton.setText("Ignore");

						ignoreButton
						.setOnClickListener(new IgnoreButtonListener(position, ignoreButton,viewHolder));
					}

					viewHolder.itemView.setOnTouchListener(new SwipeDismissTouchListener(viewHolder.itemView, null,this, position));


					// the swipe hint animation is played only once
					boolean ONE_TIME_ANIMATION_DONE = SettingsPreference.getBoolean(context,SettingsPreference.ONE_TIME_ANIMATION_DONE);
					// The flag is saved before the runnable is posted, so only the first bind of
					// an item with a category above 0 schedules the hint, 700 ms later.
					if(!ONE_TIME_ANIMATION_DONE && itemList.get(position).getCategory() > 0)
					{
						SettingsPreference.save(context,SettingsPreference.ONE_TIME_ANIMATION_DONE, true);
						Handler handler = new Handler();
						handler.postDelayed(new SwapAnimationRunnable(this, viewHolder), 700);
					}
				}
			}
			catch (Exception e) {
				LogUtil.d(e.getMessage() + "Exception in onBindViewHolder");
			}


		}
	}

	/**
	 * The four fields are looked up once by id. Layouts without these ids leave them null, and
	 * only the header binding in onBindViewHolder reads them.
	 */
	public static class CategorizedViewItemHolder extends RecyclerView.ViewHolder {

		protected ImageView icon;
		protected ImageView icon_background;
		protected VZWTextView title, details;

		public CategorizedViewItemHolder(View v) {
			super(v);
			this.icon = (ImageView) v.findViewById(R.id.categori_icon);
			this.icon_background = (ImageView) v.findViewById(R.id.categori_icon_back);
			this.title = (VZWTextView) v.findViewById(R.id.title);
			this.details = (VZWTextView) v.findViewById(R.id.details);
		}

	}

	/**
	 * Each viewType case matches a value returned by getItemViewType, and every layout is inflated
	 * without being attached to the parent, as RecyclerView requires.
	 */
	@Override
	public CategorizedViewItemHolder onCreateViewHolder(
			ViewGroup viewGroup, int viewType) {
		View itemView = null;

		switch (viewType) {
		/** Inflating Header View **/

		case 0:
			itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
					R.layout.categorized_view_header_layout, viewGroup, false);

			break;

		case 1:
			itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
					R.layout.list_view_itemseperator, viewGroup, false);
			break;

		case 2:
			itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
					R.layout.list_view_item, viewGroup, false);
			break;
		case 3:
			itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
					R.layout.swipe_list_view_item, viewGroup, false);
			break;
		case 4:
			itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
					R.layout.empty_list_view_item, viewGroup, false);
			break;
		default:
			break;
		}

		return new CategorizedViewItemHolder(itemView);
	}
	/**
	 * Toggles the item's ignore state, choosing the direction from the button's current text.
	 */
	private class IgnoreButtonListener implements View.OnClickListener{

		int position;
		Button ignoreButton;
		CategorizedViewItemHolder viewHolder;
		public IgnoreButtonListener(int position,Button ignoreButton,CategorizedViewItemHolder viewHolder){
			this.position = position;
			this.ignoreButton = ignoreButton;
			this.viewHolder = viewHolder;
		}
		@Override
		public void onClick(View v) {

			CategorizedDetailViewAdapter.this.nowPressedTime = System.currentTimeMillis();
			LogUtil.d("ignorebutton onclick");
			// ignore taps that follow the previous one within a second
			if(CategorizedDetailViewAdapter.this.nowPressedTime > CategorizedDetailViewAdapter.this.lastPressedTime + 1000){
				CategorizedDetailViewAdapter.this.lastPressedTime = CategorizedDetailViewAdapter.this.nowPressedTime;
				// For the five request ids checked below, the Ignore tap only opens a confirmation
				// popup and returns, leaving the item unchanged. The popup's second button is
				// Continue for the share, mail and browser items and OK for the mobile network and
				// NFC items.
				if (ignoreButton.getText().toString().equalsIgnoreCase("Ignore")) {
					TestCaseDTO itemDto = itemList.get(position);
					int itemId = itemDto.getId();
					if (itemId == CheckListController.SHARE_MESSAGE_REQUEST_ID) {
						showCategoryDialog(itemId,itemDto.getGroupId(),itemDto.getTitle(),itemDto.getSubtitle(), CategoryDialogPopup.MESSAGE_ERROR_CAIS_SHARED_MESSAGE,CategoryDialogPopup.KEY_CANCEL,CategoryDialogPopup.KEY_CONTINUE);
						return;
					}else if (itemId == CheckListController.GMAIL_REQUEST_ID) {
						String btnType = CategoryDialogPopup.KEY_CANCEL;
						showCategoryDialog(itemId,itemDto.getGroupId(),itemDto.getTitle(),itemDto.getSubtitle(), CategoryDialogPopup.MESSAGE_ERROR_CAIS_EMAIL_SETUP,btnType,CategoryDialogPopup.KEY_CONTINUE);
						return;
					}else if (itemId == CheckListController.CHROME_REQUEST_ID) {
						showCategoryDialog(itemId,itemDto.getGroupId(),itemDto.getTitle(),itemDto.getSubtitle(), CategoryDialogPopup.MESSAGE_ERROR_CAIS_CHROME_SETUP,CategoryDialogPopup.KEY_CANCEL,CategoryDialogPopup.KEY_CONTINUE);
						return;
					}else if (itemId == CheckListController.MOBILE_NETWORK_REQUEST_ID) {
						showCategoryDialog(itemId,itemDto.getGroupId(),itemDto.getTitle(),itemDto.getSubtitle(), CategoryDialogPopup.MESSAGE_ERROR_CAIS_MOBILE_NETWORKS,CategoryDialogPopup.KEY_CANCEL,CategoryDialogPopup.KEY_OK);
						return;
					}else if (itemId == CheckListController.NFC_REQUEST_ID) {
						showCategoryDialog(itemId,itemDto.getGroupId(),itemDto.getTitle(),itemDto.getSubtitle(), CategoryDialogPopup.MESSAGE_ERROR_CAIS_NFC,CategoryDialogPopup.KEY_CANCEL,CategoryDialogPopup.KEY_OK);
						return;
					}

					// Marks the item ignored, saves that through copyPrefferenceValue, moves the
					// row, then sends the listener a marker test case with the
					// IS_IGNORE_REFRESH_CALL id.
					ignoreButton.setText("Cancel");
					if(itemList.size()>position)
						itemList.get(position).setIgnore(true);

					Utils.copyPrefferenceValue(itemList.get(position),true);
					// The listSize argument is the distance from this row to the working title
					// row.
					listItemSwapAnnimation(position,Utils.getWorkingItemTitleIndex(itemList) - position,true);
					TestCaseDTO testCase1 = new TestCaseDTO();
					testCase1.setId(CheckListController.IS_IGNORE_REFRESH_CALL);
					itemRemoveListener.onRenoveListItem(position,viewHolder.itemView,true,Utils.getWorkingItemTitleIndex(itemList) - position,testCase1,true);
				} else {
					// Cancel path: clears the item's ignore flag and saves it before checking the
					// rows above.
					ignoreButton.setText("Ignore");
					if(itemList.size()>position)
						itemList.get(position).setIgnore(false);
					Utils.copyPrefferenceValue(itemList.get(position),false);
					try{
						if(position>0)
						{
							// Looks at earlier rows in groups above 10 that are not the reviewed
							// separator. An earlier row that is ignored and not category 2 has its
							// flag cleared and becomes category 2, and the shared counters are
							// reset to 0.
							for(int i = 0;i<position;i++)
							{
								if(itemList.get(i).getGroupId() > 10)
								{
									if(!Utils.getAppContext().getResources().getString(R.string.item_reviewed).equalsIgnoreCase(itemList.get(i).getTitle()))
									{
										if(itemList.get(i).isIgnore() && itemList.get(i).getCategory() != 2 )
										{
											if(itemList.size()>i)
												itemList.get(i).setIgnore(false);
											// When something had already been counted as reviewed,
											// the tapped item is set back to ignored and a popup
											// is shown.
											if(Utils.catItemReviewedCount>0){
												itemList.get(position).setIgnore(true);
												ignoreButton.setText("Cancel");
												showCategoryDialog(itemList.get(position).getId(),itemList.get(position).getGroupId(),itemList.get(position).getTitle(),itemList.get(position).getSubtitle(), CategoryDialogPopup.MESSAGE_ERROR_ONLY_ONE_ITEM_CAN_B_SHARED,CategoryDialogPopup.KEY_CANCEL,CategoryDialogPopup.KEY_CONTINUE);
											}
											Utils.catItemReviewedCount = 0;
											itemList.get(i).setCategory(2);
											Utils.gpioReviewCounter = 0;
											Utils.TBLETrackPadReviewCounter = 0;
											Utils.KBDReviewCounter = 0;
											Utils.catItemNeedReviewCount = 0;

											View temp = viewHolder.itemView;

											if(temp instanceof RelativeLayout){
												((RelativeLayout) temp).setBackgroundColor(Color.WHITE);
											}

										}
									}
								}
							}
						}
					}catch(Exception e)
					{
						LogUtil.d(e.getMessage()+"Exception in onBindViewHolder");
					}
					// After the move, an item outside group 10 is reported with
					// MOVE_TO_FIXED_LIST_CALL and its list position.
					listItemSwapAnnimation(position,1,false);
					if (itemList.size() > 0 && itemList.get(position).getGroupId() != 10) {
						TestCaseDTO testCase = new TestCaseDTO();
						testCase.setId(CheckListController.MOVE_TO_FIXED_LIST_CALL);
						testCase.setListPosition(position);
						itemRemoveListener.onRenoveListItem(position,viewHolder.itemView,true,Utils.getWorkingItemTitleIndex(itemList) - position,testCase,true);
					}
				}
				// Requests a redraw so the new button text shows at once.
				ignoreButton.invalidate();
			}
		}}
	/**
	 * Needs CategorizedDetailViewActivity.detailViewActivity to be set. Any fragment already
	 * tagged "dialog" is removed in the same transaction that shows the new popup under that tag,
	 * and the transaction is added to the back stack; any exception is only logged.
	 */
	@SuppressLint("NewApi")
	public void showCategoryDialog(int testCaseId, int groupId,String title, String message, String bodyTxt,String cancelTxt, String okTxt) {
		try
		{
			FragmentTransaction ft = CategorizedDetailViewActivity.detailViewActivity.getFragmentManager().beginTransaction();
			Fragment prev = CategorizedDetailViewActivity.detailViewActivity.getFragmentManager().findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}
			ft.addToBackStack(null);
			{
				CategoryDialogPopup newFragment = CategoryDialogPopup.newInstance(CategorizedDetailViewActivity.detailViewActivity,
						testCaseId,groupId, title, message, bodyTxt,cancelTxt,okTxt);
				newFragment.setCancelable(true);
				LogUtil.d("testview","fragment "+newFragment.show(ft, "dialog"));
			}
		}
		catch(Exception e)
		{
			LogUtil.d(e.getMessage()+"Exception in onBindViewHolder");
		}
	}
	/**
	 * Opens FixScreenActivity for the tapped item, passing its id and waiting for a result with
	 * FIX_SCREEN_REQUEST_ID.
	 */
	private class FixItemClickListener implements View.OnClickListener {

		int position;
		int testCasePosition;

		public FixItemClickListener(int position, int testCasePosition) {
			this.position = position;
			this.testCasePosition = testCasePosition;
		}

		@Override
		public void onClick(View v) {
			// Positions outside the list are dropped before the debounce, so they do not move
			// lastPressedTime.
			if(position < 0 || testCasePosition < 0 || testCasePosition >= itemList.size())
				return;
			CategorizedDetailViewAdapter.this.nowPressedTime = System.currentTimeMillis();
			// ignore taps that follow the previous one within a second
			if(CategorizedDetailViewAdapter.this.nowPressedTime > CategorizedDetailViewAdapter.this.lastPressedTime + 1000){
				CategorizedDetailViewAdapter.this.lastPressedTime = CategorizedDetailViewAdapter.this.nowPressedTime;
				// The swipable layout may have been faded by a swipe, so its alpha is restored
				// before the fix screen opens.
				View swipableLayout = v.findViewById(R.id.swipableLayout);
				if (swipableLayout != null)
					swipableLayout.setAlpha(1.0f);
				Intent intent = new Intent(context, FixScreenActivity.class);
				intent.putExtra(CheckListController.FIX_SCREEN_REQUEST_CONSTANT,
						itemList.get(testCasePosition).getId());
				// Only an Activity context can start the screen for a result; with any other
				// context the tap does nothing more.
				if (context instanceof Activity)
					((Activity) context).startActivityForResult(intent,
							CheckListController.FIX_SCREEN_REQUEST_ID);
			}
		}
	}


	/**
	 * Always returns false whatever the token.
	 */
	@Override
	public boolean canDismiss(Object token) {
		return false;
	}

	/**
	 * The token must be an Integer, since it is cast to int. It becomes the ignore-visible flag,
	 * and rebinding the row lets getItemViewType choose its new layout.
	 */
	@Override
	public void onDismiss(View view, Object token, int position) {
		itemList.get(position).setIsIgnoreVisible((int)token);
		notifyItemChanged(position);
	}

	/**
	 * Category 0 rows always report -1; other rows report their stored flag.
	 */
	@Override
	public int getIsIgnoreVisible(int position) {
		return itemList.get(position).getCategory() == 0 ? -1 : itemList.get(position).getIsIgnoreVisible();
	}
	/**
	 * Moves the row at listPosition to just after the working title row, animated when the row's
	 * view is on screen. The shared counters are recounted first from non-separator rows of
	 * category 1 or 2, so categories 2 (ignored), 1 and 0 give 2 needing review and 1 reviewed.
	 */
	public void listItemSwapAnnimation(int listPosition,int listSize,boolean isIgnore)
	{
		try
		{
			LogUtil.d("listItemSwapAnnimation before");
			Utils.catItemNeedReviewCount = 0;
			Utils.catItemReviewedCount = 0;

			for(int i = 0;i<itemList.size();i++)
			{
				if(itemList.get(i).getGroupId() != 6)
				{
					if(itemList.get(i).getCategory() == 2 || itemList.get(i).getCategory() == 1)
					{
						if(itemList.get(i).isIgnore())
						{
							Utils.catItemReviewedCount++;
						}
						Utils.catItemNeedReviewCount++;
					}
				}
			}
			this.fixItemIndexValue = -1;

			// work out the on-screen child index from the first visible row
			int diff = 0;
			// Child 0 is the first row on screen. Its type is found from which ids it contains,
			// and its list index is found by matching titles. A header gives listPosition
			// directly; a test row whose title matches item i gives listPosition - i, so with the
			// first visible row at index 4 and the moving row at 9 the child index is 5.
			View temp = CategorizedDetailViewActivity.detailViewActivity.mCategorizedRecyclerView.getChildAt(diff);
			if(temp != null)
			{
				LogUtil.d("temp not null if condition");
				VZWTextView temptest = (VZWTextView) temp.findViewById(R.id.title); 
				TextView titleDescription = (TextView) temp.findViewById(R.id.titleDescription);  
				VZWTextView itemTitle = (VZWTextView) temp.findViewById(R.id.testTitle); 
				for (int i = 0; i < itemList.size(); i++) {
					LogUtil.d("temp not null in for loop");
					if(temptest != null) {
						this.fixItemIndexValue = listPosition;
						break;
					} else if(titleDescription != null) {
						LogUtil.d("TEST_WORKING", "titleView "+titleDescription.getText().toString()+" indexNeedToMove "+itemList.get(i).getTitle());
						if(titleDescription.getText().toString().contains(itemList.get(i).getTitle())) {
							LogUtil.d("TEST_WORKING", "titleView in side "+i);
							// For a separator, the extra 1 is subtracted from the index of the
							// first item whose title its text contains.
							this.fixItemIndexValue = listPosition - i - 1;
							break;
						}
					} else if(itemTitle != null) {
						LogUtil.d("TEST_WORKING", "itemTitleView "+itemTitle.getText().toString()+" indexNeedToMove "+itemList.get(i).getTitle());
						if(itemTitle.getText().toString().equals(itemList.get(i).getTitle())) {
							LogUtil.d("TEST_WORKING", "itemTitleView in side");
							this.fixItemIndexValue = listPosition - i;
							break;
						}
					}
				}
			}

			LogUtil.d("TEST_WORKING", "fixItemIndexValue "+this.fixItemIndexValue+" indexNeedToMove "+listSize);
			if (itemRemoveListener != null) {
				// A null child here means the target row is not on screen, so the code falls back
				// to moving it without animation.
				View view = CategorizedDetailViewActivity.detailViewActivity.mCategorizedRecyclerView
						.getChildAt(this.fixItemIndexValue);
				if(view != null)
				{
					LogUtil.d("if condition");
					TestCaseDTO separatorTestCaseOver = new TestCaseDTO();
					separatorTestCaseOver.setGroupId(10);
					// With the row on screen, a group-10 row is inserted after the working title
					// before the item is removed from its possibly shifted index. The listener gets the removed
					// item and does the animated move.
					int insertIndex = Utils.getWorkingItemTitleIndex(itemList) + 1;
					itemList.add(insertIndex, separatorTestCaseOver);

					// For example, with the working title at 3 the blank row goes in at 4. A
					// moving row at 9 has shifted to 10 and is removed from there, while a row at
					// 2 keeps its index.
					TestCaseDTO indexValue = itemList
							.remove(insertIndex <= listPosition ? listPosition + 1 : listPosition);
					itemRemoveListener.onRenoveListItem(listPosition,
							view, false, Utils.getWorkingItemTitleIndex(itemList)

							- listPosition,
							indexValue, true);}
				else
				{
					LogUtil.d("else view is null condition");
					// The row is removed first, and the insert index is then computed on the
					// shortened list. With the title at 3, a row taken from 9 goes back in at 4,
					// after which the whole list is refreshed.
					TestCaseDTO indexValue = itemList
							.remove(listPosition);
					itemList.add(Utils.getWorkingItemTitleIndex(itemList) + 1, indexValue);
					notifyDataSetChanged();
				}
			}
			LogUtil.d("listItemSwapAnnimation after");
		}catch(Exception e)
		{
			LogUtil.e(e.getMessage());
		}

	}
	/**
	 * Moves the first item with the given id as a non-ignored move; when no item matches, nothing
	 * happens.
	 */
	public void updateFixItem(int id)
	{
		if (itemList != null){
			for(int i=0;i<itemList.size(); i++)
				if (itemList.get(i).getId() == id) {
					listItemSwapAnnimation(i, Utils.getWorkingItemTitleIndex(itemList) - i,false);

					break;
				}
		}
	}
	/**
	 * Returns the index of the first match, and 0 when there is none, so "not found" looks the
	 * same as a match at the first row.
	 */
	public int getItemIndex(int id) {

		if (itemList != null) {
			for(int i=0;i<itemList.size(); i++)
				if (itemList.get(i).getId() == id) return i;
		}
		return 0;
	}

	/**
	 * Returns null for a null list or an index outside 0 to size-1 instead of throwing.
	 */
	public TestCaseDTO getListItem(int index) {
		if (itemList != null && index >= 0 && index < itemList.size())
			return itemList.get(index);
		else
			return null;
	}
	/**
	 * Unlike getListItem this has no range check, so the index must be within the list, and the
	 * RecyclerView is not notified of the change.
	 */
	public void setListItem(int index,TestCaseDTO value) {
		if (itemList != null  )
			itemList.set(index, value);
	}
}
