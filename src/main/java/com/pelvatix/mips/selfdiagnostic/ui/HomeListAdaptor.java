/*
 * Adapts a shared list of TestCaseDTO items to a RecyclerView and picks one of six row layouts per
 * item from its group id and ignore flag. onBindViewHolder fills each row by group, cuts subtitles
 * to a width-based character count, and attaches click, ignore and swipe listeners. Swipe
 * callbacks store the token as the item's ignore flag and rebind the row. listItemSwapAnnimation
 * recounts the review counters kept in Utils, finds the moving row among the visible children, and
 * moves the item below the working-group title, either through the listener or by a full refresh.
 * ruleItems is the caller's list, so every change here is seen by its owner too.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.SettingsPreference;

import java.util.ArrayList;

import unnamed.AnimationRunnable;
import unnamed.IgnoreButtonClickListener;
import unnamed.HomeItemClickListener;
import unnamed.ListItemRemoveListener;

public class HomeListAdaptor extends
		RecyclerView.Adapter<HomeListAdaptor$ViewItemHolder> implements
		SwipeDismissTouchListener.DismissListenerCallbacks {
	/**
	 * Assigned from the constructor without copying; add, remove and set here change the caller's
	 * list as well.
	 */
	public ArrayList<TestCaseDTO> ruleItems;
	public Context context;
	public boolean isAnimating = false;
	/**
	 * Child index, among the RecyclerView's visible children, of the row being moved; reset to -1
	 * at the start of each listItemSwapAnnimation call and left there when nothing matches.
	 */
	private int fixItemIndexValue = -1;
	public long lastPressedTime = System.currentTimeMillis();
	public long nowPressedTime = System.currentTimeMillis();
	public ListItemRemoveListener listener;

	public HomeListAdaptor(Context mContext,
			ArrayList<TestCaseDTO> ruleItemsList,
			ListItemRemoveListener mlistener) {
		this.context = mContext;
		this.ruleItems = ruleItemsList;
		this.listener = mlistener;
	}

	@Override
	public int getItemCount() {
		return ruleItems.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Group 6→1, 7→2, 8→3, 10→5; any other group gives 4 when isIgnoreVisible is 1, else 0.
		// The result must be one of the cases in onCreateViewHolder; e.g. group 3 with flag 1
		// gives 4, the swipe_list_view_item layout.
		return ruleItems.get(position).getGroupId() == 6 ? 1 : (ruleItems
				.get(position).getGroupId() == 7 ? 2 :
				(ruleItems.get(position).getGroupId() == 8 ? 3 :
				(ruleItems.get(position).getGroupId() == 10 ? 5
						: (!(ruleItems.get(position).getIsIgnoreVisible() == 1 ? true
								: false) ? 0 : 4))));
	}

	/* Measures the width of the given text at the given size, bounded by parentWidth */
	public static int textViewGetStringWidth(Context context, String genre,
			int textSize, int parentWidth)
	{
		// Measures an unattached TextView with an AT_MOST width spec, so the width never exceeds
		// parentWidth, and height unconstrained; setTextSize reads textSize as sp.
		int width = 0;
		TextView tv = new TextView(context);
		tv.setText(genre);
		tv.setTextSize(textSize);

		int widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth,
				View.MeasureSpec.AT_MOST);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		tv.measure(widthSpec, heightSpec);
		width = tv.getMeasuredWidth();
		return width;
	}

	@Override
	public void onBindViewHolder(HomeListAdaptor$ViewItemHolder viewitem, final int position) {
		try {
			// Each branch fills only the views its layout holds, as chosen by getItemViewType for
			// the same group id.
			if (ruleItems.get(position).getGroupId() == 6) {
				TextView titleDescription = (TextView) viewitem.itemView
						.findViewById(R.id.titleDescription);
				if (ruleItems.get(position).getCategory() == 2) {
					// The category 2 heading shows items still to review: with
					// listItemNeedReviewCount 5 and itemReviewedCount 2 it reads "3 <title>".
					titleDescription.setText((Utils.listItemNeedReviewCount- Utils.itemReviewedCount) + " " + ruleItems.get(position).getTitle());
				} else if (ruleItems.get(position).getTitle().equalsIgnoreCase(Utils.getAppContext().getResources().getString(R.string.item_reviewed))) {
					// The heading whose title matches the item_reviewed string, ignoring case, is
					// prefixed with the reviewed count.
					titleDescription.setText(Utils.itemReviewedCount + " " + ruleItems.get(position).getTitle());
				} else {
					titleDescription.setText(ruleItems.get(position).getTitle());
				}

			} else if (ruleItems.get(position).getGroupId() == 7) {
				// Group 7 rows get no content here; the icon types are only logged.
				LogUtil.d("onBindViewHolder", "B "+HomeActivity.homeActivityCalss.listViewFragment.batteryIconType);
				LogUtil.d("onBindViewHolder", "S "+HomeActivity.homeActivityCalss.listViewFragment.storageIconType);
				LogUtil.d("onBindViewHolder", "C "+HomeActivity.homeActivityCalss.listViewFragment.cpuIconType);
			} else if (ruleItems.get(position).getGroupId() == 8) {
				TextView titleDescription = (TextView) viewitem.itemView.findViewById(R.id.testDescription);
				titleDescription.setText(ruleItems.get(position).getTitle());
			} else if(ruleItems.get(position).getGroupId() != 10){
				LogUtil.d("testview", "onBindViewHolder position " + position);
				VZWTextView titleView = (VZWTextView) viewitem.itemView	.findViewById(R.id.testTitle);
				titleView.setText(ruleItems.get(position).getTitle());
				VZWTextView testDescription = (VZWTextView) viewitem.itemView.findViewById(R.id.testDescription);
				int windowWidth = HomeActivity.homeActivityCalss.getWindowManager().getDefaultDisplay().getWidth();
				// Number of "A" widths that fit across the window: a 1080 px window and a 27 px
				// "A" give 40 characters.
				int characterLength = windowWidth / textViewGetStringWidth(context, "A", (int) Utils.convertPixelToDp(testDescription.getTextSize()), windowWidth);
				if (ruleItems.get(position).getCategory() == 0) {
					// Subtitles longer than the limit keep the first characterLength characters
					// plus " ..."; with limit 40 a 55-character subtitle shows 40 characters and
					// the ellipsis.
					if (ruleItems.get(position).getSubtitle().length() > characterLength) {
						testDescription.setText(ruleItems.get(position).getSubtitle().substring(0, characterLength) + " ...");
					} else {
						testDescription.setText(ruleItems.get(position).getSubtitle());
					}
				} else {
					if (ruleItems.get(position).getSubtitle().length() > characterLength) {
						testDescription.setText(ruleItems.get(position).getSubtitle().substring(0, characterLength) + " ...");
					} else {
						testDescription.setText(ruleItems.get(position).getSubtitle());
					}
				}
				// The icon is looked up by name at run time; getIdentifier returns 0 when no
				// drawable has that name.
				int resId = context.getResources().getIdentifier(ruleItems.get(position).getIconName(), "drawable", context.getPackageName());
				LogUtil.d("ListViewFragment ", "  resID " + resId+ " ruleItems.get(position).getIconName "+ ruleItems.get(position).getIconName());
				ImageView imageViewIcon = (ImageView) viewitem.itemView.findViewById(R.id.testStatusImage);
				imageViewIcon.setBackgroundResource(resId);
				ImageView imageView = (ImageView) viewitem.itemView.findViewById(R.id.testStatusImageIcon);
				// Status badge: category 2 alert, 1 review, any other value ok.
				if (ruleItems.get(position).getCategory() == 2) {
					imageView.setBackgroundResource(R.drawable.selfdaignostic_alert);
				} else if (ruleItems.get(position).getCategory() == 1) {
					imageView.setBackgroundResource(R.drawable.selfdaignostic_review);
				} else {
					imageView.setBackgroundResource(R.drawable.selfdaignostic_ok);
				}
				Button ignoreButton = (Button) viewitem.itemView.findViewById(R.id.ignoreButton);
				// findViewById returns null when the inflated layout has no ignore button, so only
				// layouts that have one get the label and listener.
				if (ignoreButton != null) {
					if (ruleItems.get(position).isIgnore()) {
						ignoreButton.setText("Cancel");
					} else {
						ignoreButton.setText("Ignore");
					}
					// The listener keeps the position from bind time, not the holder's current
					// position.
					ignoreButton.setOnClickListener(new IgnoreButtonClickListener(this, position, ignoreButton, viewitem));
				}
				viewitem.itemView.setOnClickListener(new HomeItemClickListener(this, position));

				// The flag is saved before posting, so only the first bound row with category
				// above 0 animates, once, 700 ms later on this thread's Handler.
				if (SettingsPreference.getBoolean(context,SettingsPreference.ONE_TIME_ANIMATION_DONE) == false) {
					if (ruleItems.get(position).getCategory() > 0) {
						SettingsPreference.save(context,SettingsPreference.ONE_TIME_ANIMATION_DONE, true);
						new Handler().postDelayed(new AnimationRunnable(this,viewitem), 700);
					}
				}
			}
			// Every row, headers included, gets a swipe listener holding its bind-time position
			// and a null token.
			viewitem.itemView.setOnTouchListener(new SwipeDismissTouchListener(viewitem.itemView, null, this, position));
		} catch (Exception e) {
			// Any exception stops binding the rest of this row's views and is only logged.
			LogUtil.e(e.getMessage());
		}
	}

	/**
	 * Removes any fragment tagged "dialog" and shows a new CategoryDialogPopup in the same
	 * transaction, added to the back stack so Back dismisses it; the int that show returns is only
	 * logged.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void showCategoryDialog(int tag, int postion, String iconName,String titleString, String descrationString, String buttoText,String bottomText) {
		try {
			FragmentTransaction ft = HomeActivity.homeActivityCalss.getFragmentManager().beginTransaction();
			Fragment prev = HomeActivity.homeActivityCalss.getFragmentManager().findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}
			ft.addToBackStack(null);
			CategoryDialogPopup fragment = CategoryDialogPopup.newInstance(HomeActivity.homeActivityCalss, tag, postion, iconName, titleString, descrationString,buttoText, bottomText);
			fragment.setCancelable(true);
			int value = fragment.show(ft, "dialog");
			LogUtil.d("testview", "fragment " + value);
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}
	}

	/**
	 * newPosition must lie between 0 and size; only that position is notified, so the other rows
	 * are not rebound.
	 */
	public void addItem(int newPosition, TestCaseDTO testCaseDTO) {
		ruleItems.add(newPosition, testCaseDTO);
		notifyItemInserted(newPosition);
	}

	@Override
	public HomeListAdaptor$ViewItemHolder onCreateViewHolder( ViewGroup viewGroup, int type) {
		View v = null;
		LogUtil.d("testview", "onCreateViewHolder " + type);

		// Covers every value getItemViewType returns; the inflated view is not attached here
		// because attachToRoot is false.
		switch (type) {
		case 0:
			v = LayoutInflater.from(viewGroup.getContext()).inflate( R.layout.list_view_item, viewGroup, false);
			break;
		case 1:
			v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_view_itemseperator, viewGroup, false);
			break;
		case 2:
			v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.device_status4, viewGroup, false);
			break;
		case 3:
			v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.working_item_seperator, viewGroup, false);
			break;
		case 4:
			v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.swipe_list_view_item, viewGroup, false);
			break;
		case 5:
			v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_list_view_item, viewGroup, false);
			break;
		}
		return new HomeListAdaptor$ViewItemHolder(v);
	}

	@Override
	public boolean canDismiss(Object token) {
		return true;
	}

	@Override
	public void onDismiss(View view, Object token, int position) {
		// The token is unboxed to int and stored as the ignore flag; since getItemViewType reads
		// that flag, notifyItemChanged can rebind the row with the swipe layout (flag 1) or the
		// plain one.
		ruleItems.get(position).setIsIgnoreVisible((int) token);
		notifyItemChanged(position);
	}

	@Override
	public int getIsIgnoreVisible(int position) {
		// Category 0 items report -1 whatever flag they store.
		if (ruleItems.get(position).getCategory() == 0) {
			return -1;
		} else {
			return ruleItems.get(position).getIsIgnoreVisible();
		}
	}

	public void listItemSwapAnnimation(int tcaseId, int indextoMoveDown,boolean androidAutoFix) {
		try {
			ListViewFragment listViewFragment = HomeActivity.homeActivityCalss.listViewFragment;
			// Recounts from scratch over non-heading items (group not 6) in category 1 or 2, and
			// counts ignored ones as reviewed too; categories 2 (ignored), 1 and 0 give need 2 and
			// reviewed 1.
			Utils.listItemNeedReviewCount = 0;
			Utils.itemReviewedCount = 0;
			for (int i = 0; i < ruleItems.size(); i++) {
				if (ruleItems.get(i).getGroupId() != 6) {
					if (ruleItems.get(i).getCategory() == 2|| ruleItems.get(i).getCategory() == 1) {
						if (ruleItems.get(i).isIgnore()) {
							Utils.itemReviewedCount++;
						}
						Utils.listItemNeedReviewCount++;
					}
				}
			}
			this.fixItemIndexValue = -1;
			// The first visible child tells which layout is on top, and so how adapter indexes map
			// to child indexes.
			View getChildFirst = listViewFragment.mRecyclerView.getChildAt(0);
			if (getChildFirst != null) {
				TextView deviceStatusText = (TextView) getChildFirst.findViewById(R.id.deviceStatusText);
				TextView titleView = (TextView) getChildFirst.findViewById(R.id.titleDescription);
				VZWTextView itemTitleView = (VZWTextView) getChildFirst.findViewById(R.id.testTitle);
				for (int i = 0; i < ruleItems.size(); i++) {
					if (deviceStatusText != null) {
						// When the device status row is on top, the adapter index is used as is
						// and the loop stops at once.
						this.fixItemIndexValue = tcaseId;
						break;
					}

				else if(titleView != null){
						// For a heading on top, the first item whose title is contained in the
						// shown text (which carries a count prefix) gives i; tcaseId 7 and i 4
						// give 2.
						LogUtil.d("TEST_WORKING", "titleView " + titleView.getText().toString() +" indexNeedToMove "+ruleItems.get(i).getTitle());
						if (titleView.getText().toString().contains(ruleItems.get(i).getTitle())) {
							LogUtil.d("TEST_WORKING", "titleView in side "+ i);
							this.fixItemIndexValue = tcaseId - i - 1;
							break;
						}
					}
					else if(itemTitleView != null){
						LogUtil.d("TEST_WORKING", "itemTitleView "+itemTitleView.getText().toString()+" indexNeedToMove "+ruleItems.get(i).getTitle());
						// For an item row on top, titles must match exactly; tcaseId 7 and i 4
						// give 3.
						if (itemTitleView.getText().toString().equals(ruleItems.get(i).getTitle())) {
							LogUtil.d("TEST_WORKING", "itemTitleView in side");
							this.fixItemIndexValue = tcaseId - i;
							break;
						}
					}
				}
			}
			LogUtil.d("TEST_WORKING", "fixItemIndexValue " + fixItemIndexValue + " indexNeedToMove "+ indextoMoveDown);
			// Nothing is moved when no remove listener was given.
			if (listener != null) {
				// getChildAt returns null for an index outside the visible children, including -1,
				// which sends the move to the refresh path.
				View view = listViewFragment.mRecyclerView.getChildAt(fixItemIndexValue);
				if (view != null) {
					LogUtil.d("HomeListAdaptor","if condition");
					TestCaseDTO listItem = new TestCaseDTO();
					// A group 10 placeholder is added before the removal, so the working title
					// index passed to the listener is read from the list that already holds it;
					// the listener gets the visible view to animate.
					listItem.setGroupId(10);
					ruleItems.add(Utils.getWorkingItemTitleIndex(ruleItems) + 1, listItem);
					TestCaseDTO testCaseDTO = ruleItems.remove(tcaseId);
					listViewFragment.mAdapter.listener.onRenoveListItem(tcaseId,view, false,Utils.getWorkingItemTitleIndex(ruleItems)-tcaseId,testCaseDTO,true);
				}else {
					LogUtil.d("HomeListAdaptor","else view is null condition");
					// The item is taken out first and reinserted just after the working title as
					// found without it, then the whole list is refreshed.
					TestCaseDTO testCaseDTO = ruleItems.remove(tcaseId);
					ruleItems.add(Utils.getWorkingItemTitleIndex(ruleItems) + 1, testCaseDTO);
					notifyDataSetChanged();
				}
			}
		} catch (Exception e) {
			// Failures are only logged; the counters may already have been recounted.
			LogUtil.e(e.getMessage());
		}
	}

	/**
	 * Moves the first item with this id; an unknown id or a null list does nothing.
	 */
	public void updateFixItem(int testCaseId) {
		if (ruleItems != null) {
			for (int i = 0; i < ruleItems.size(); i++) {
				if (ruleItems.get(i).getId() == testCaseId) {
					// The second argument is the distance to the working title, which
					// listItemSwapAnnimation only logs.
					listItemSwapAnnimation(i,Utils.getWorkingItemTitleIndex(ruleItems) - i, false);
					return;
				}
			}
		}
	}

	/**
	 * Returns 0 for an unknown id or a null list, the same as a match at index 0.
	 */
	public int getItemIndex(int testCaseId) {
		if (ruleItems != null) {
			for (int i = 0; i < ruleItems.size(); i++) {
				if (ruleItems.get(i).getId() == testCaseId) {
					return i;
				}
			}
		}
		return 0;
	}

	public TestCaseDTO getListItem(int position) {
		// Returns null for any out-of-range position instead of throwing.
		if (ruleItems != null && position >= 0 && position < ruleItems.size()) {
			return ruleItems.get(position);
		}
		return null;
	}

	/**
	 * No bounds check and no notify: a bad position throws, and the caller must notify the change.
	 */
	public void setListItem(int position, TestCaseDTO testCaseDTO) {
		if (ruleItems != null) {
			ruleItems.set(position, testCaseDTO);
		}
	}
}
