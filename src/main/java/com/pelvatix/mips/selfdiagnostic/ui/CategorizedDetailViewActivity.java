/*
 * Shows the test cases of one category in a RecyclerView, with the analytics label naming the
 * category Battery, Storage or Performance from the section number. onCreate filters the global
 * list from Utils by group id and adds a spacer row (group 7) and "needs review" and "works fine"
 * title rows (group 6). It then sorts with TestCaseDTO's comparator, moves ignored non-good rows
 * under a newly inserted "reviewed" title, and counts them in Utils.catItemReviewedCount. The
 * ignore, fix and fall-animation callbacks then rearrange the adapter's itemList in place and call
 * notifyDataSetChanged, and onResume recounts the shared need-review and reviewed counters.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActivityResultRunnable;
import unnamed.AnalyticsTracker;
import unnamed.ListItemRemoveListener;
import unnamed.MoveDownAnimationListener;
import unnamed.MoveUpAnimationListener;

public class CategorizedDetailViewActivity extends Activity implements ListItemRemoveListener{

    private static String TAG = CategorizedDetailViewActivity.class.getSimpleName();
    /**
     * Points at the most recently created instance until it is destroyed, and is replaced on every onCreate.
     */
    public static CategorizedDetailViewActivity detailViewActivity;
    public RecyclerView mCategorizedRecyclerView;
    public CategorizedDetailViewAdapter categorizedDetailViewAdapter;
    /**
     * Zero-based section index from the "section_number" extra; rows are selected by groupId ==
     * listItemPosition + 1.
     */
    private int listItemPosition;
    private boolean ifItemUpdated = false;
    /**
     * Set from outside through the static setters; onResume uses it as an index into the adapter's
     * itemList, not as a match for getId().
     */
    private int itemUpdatedID = -1;
    /**
     * Set in onCreate so the first onResume after creation skips the resumed event; onResume
     * clears it, so later resumes log.
     */
    private boolean activityLogged = false;
    /**
     * Static accessors that take the instance explicitly; each setter returns the value it just
     * stored.
     */
    public static int getItemUpdatedID(CategorizedDetailViewActivity obj) {
        return obj.itemUpdatedID;
    }

    public static int setItemUpdatedID(CategorizedDetailViewActivity obj, int itemUpdatedID) {
        obj.itemUpdatedID = itemUpdatedID;
        return obj.itemUpdatedID;
    }

    public static boolean setIfItemUpdated(CategorizedDetailViewActivity obj, boolean ifItemUpdated) {
        obj.ifItemUpdated = ifItemUpdated;
        return obj.ifItemUpdated;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categorized_view_detail_activity_layout);
        detailViewActivity = this;
        VZWTextView appTitle = (VZWTextView) findViewById(R.id.apptitle);
        appTitle.setText(getTitle());
        ImageButton backButton = (ImageButton) findViewById(R.id.back_arrow);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        // A missing extra gives 0, the first section, which selects group 1 rows.
        listItemPosition = intent.getIntExtra("section_number", 0);
        setTitle(getResources().getString(R.string.self_diagnostic_app_name_new));

        mCategorizedRecyclerView = (RecyclerView) findViewById(R.id.detailrecyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mCategorizedRecyclerView.setLayoutManager(linearLayoutManager);
        ArrayList<TestCaseDTO> tempList = new ArrayList<>();
        // The selected rows are the same objects as in the global list, so setIsIgnoreVisible(0)
        // changes them there too. Example: section_number 2 keeps only rows with group id 3.
        if (Utils.getTestCaseDTOGlobleList() != null)
            for (int i = 0; i < Utils.getTestCaseDTOGlobleList().size(); i++) {
                if (Utils.getTestCaseDTOGlobleList().get(i).getGroupId() == (listItemPosition + 1)) {
                	Utils.getTestCaseDTOGlobleList().get(i).setIsIgnoreVisible(0);	
                	tempList.add(Utils.getTestCaseDTOGlobleList().get(i));
                }
            }
        // Category 3 with group 7 makes this a spacer that the comparator places first and that
        // the onResume count skips.
        TestCaseDTO emptyItem = new TestCaseDTO();
        emptyItem.setCategory(3);
        emptyItem.setTitle("");
        emptyItem.setGroupId(7);
        tempList.add(0,emptyItem);
        	//Add Need Review title
        	TestCaseDTO needReviewItem = new TestCaseDTO();
        	needReviewItem.setCategory(2);
        	needReviewItem.setTitle(getString(R.string.item_needs_review));
        	needReviewItem.setGroupId(6);
        	tempList.add(1,needReviewItem);
        	//Add Works Fine title
        	TestCaseDTO worksFineItem = new TestCaseDTO();
        	worksFineItem.setCategory(0);
        	worksFineItem.setGroupId(6);
        	worksFineItem.setTitle(getString(R.string.item_works_fine));
        	tempList.add(2,worksFineItem);
        	// The insert positions above do not decide the final order, because the sort reorders
        	// all rows. The comparator picks its mode from the global list's title indexes, not
        	// from tempList.
        	Collections.sort(tempList, TestCaseDTO.TestCaseDTOComparator);
        	// Reset before counting so moved rows are not added to a count left from an earlier
        	// screen.
        	Utils.catItemReviewedCount = 0;
        	boolean isAnyOfWorkingAsFixed = false;
        	// tempList.size() is read on each pass because the loop inserts a title row and moves
        	// rows while it runs.
        	for( int itemIndex = 0; itemIndex < tempList.size();itemIndex ++){
        		TestCaseDTO newItem = new TestCaseDTO();
        		LogUtil.d(TAG,"itemIndex " + itemIndex + " getTitle " + tempList.get(itemIndex).getTitle() + " isIgnore " + tempList.get(itemIndex).isIgnore());
        		
	        	//Instead of checking for groupId Ness review and Works Fine check for Ignore condition
	        	if(tempList.get(itemIndex).getCategory() != 0 && tempList.get(itemIndex).isIgnore() && tempList.get(itemIndex).getGroupId() >=1 && tempList.get(itemIndex).getGroupId() <=3){
	        		// The first match inserts the "reviewed" title once, at the index
	        		// getWorkingItemTitleIndex returns for tempList.
	        		if(!isAnyOfWorkingAsFixed){
	        			newItem.setCategory(0);
	        			newItem.setGroupId(6);
	        			newItem.setTitle(getString(R.string.item_reviewed));
	        			tempList.add(Utils.getWorkingItemTitleIndex(tempList), newItem);
	        			isAnyOfWorkingAsFixed = true;
	        		}
	        		newItem = new TestCaseDTO();
	        		// The row is removed before its target index is computed, so the index refers
	        		// to the shortened list.
	        		newItem = tempList.remove(itemIndex);
	        		tempList.add(Utils.getWorkingItemTitleIndex(tempList), newItem);
	        		//Move to reviewed Item
	        		Utils.catItemReviewedCount ++;
	        		LogUtil.d(TAG,"Utils.catItemReviewedCount " + Utils.catItemReviewedCount);
	        		// Step back one because the removal shifted later rows left, so the increment
	        		// revisits this index.
	        		itemIndex = itemIndex - 1;
	        	}
	        	if(isAnyOfWorkingAsFixed){
	        		// Once the reviewed title exists, scanning stops when the index reaches it.
	        		if(itemIndex >= Utils.getReviewedItemTitleIndex(tempList)){
	        			LogUtil.d(TAG,"itemIndex " + itemIndex);
	        			break;
	        		}
	        	}
        	}
            categorizedDetailViewAdapter = new CategorizedDetailViewAdapter(tempList, listItemPosition, getApplicationContext(),this);
            mCategorizedRecyclerView.setAdapter(categorizedDetailViewAdapter);
        // Any position other than 0 or 1 is labelled Performance, e.g. section 2.
        String label = null;
        if (listItemPosition == 0)
            label = "Battery Category View";
        else if (listItemPosition == 1)
            label = "Storage Category View";
        else
            label = "Performance Category View";
        AnalyticsTracker.getInstance().logActivityCreated(label,null, "SELFDIAGNOSTICS",Boolean.valueOf(false));
        activityLogged = true;

    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so a newer instance created before this one is
        // destroyed keeps its reference.
        if (detailViewActivity == this) {
            detailViewActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            this.finish();
            return true;
        default:
            break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("HomeActivity", "arg0 " + requestCode + " arg1 " + resultCode);
        // Handling is handed to ActivityResultRunnable after 500 ms, posted on a Handler for the
        // calling thread's looper.
        new android.os.Handler().postDelayed(new ActivityResultRunnable(this, requestCode), 500);
     
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(ifItemUpdated){
            // After 500 ms, the row at index itemUpdatedID is set to category 0 and initial
            // category 0, then redrawn.
            new android.os.Handler().postDelayed(new Runnable() {
                
                @Override
                public void run() {
                    categorizedDetailViewAdapter.itemList.get(itemUpdatedID).setInitialCategory(0);
                    categorizedDetailViewAdapter.itemList.get(itemUpdatedID).setCategory(0);
                    categorizedDetailViewAdapter.notifyDataSetChanged();
                }
            }, 500);
        }else{
            
            try {
                if(categorizedDetailViewAdapter != null && categorizedDetailViewAdapter.itemList != null){
                    // Both shared counters are rebuilt from scratch from the adapter's current
                    // rows.
                    Utils.catItemNeedReviewCount = 0;
                    Utils.catItemReviewedCount = 0;
                    for (int i = 0; i < categorizedDetailViewAdapter.itemList.size(); i++) {
                    	// Group 6 title rows are skipped. The spacer is category 3, so it is never
                    	// counted either.
                    	if(categorizedDetailViewAdapter.itemList.get(i).getGroupId() != 6){
	                        if(categorizedDetailViewAdapter.itemList.get(i).getCategory() == 2 || categorizedDetailViewAdapter.itemList.get(i).getCategory() == 1){
	                        	// A category 1 or 2 row always counts as needing review, and also
	                        	// as reviewed if ignored, so reviewed never exceeds need-review.
	                        	// Example: an ignored category 2 row and a non-ignored category 1
	                        	// row give 2 and 1.
	                        	if(categorizedDetailViewAdapter.itemList.get(i).isIgnore()){ 
	                        		Utils.catItemReviewedCount ++;
	                        	}
	                        	Utils.catItemNeedReviewCount ++;
	                        }
                    	}
                    }
                }
                
            }
            catch (Exception e) {
                LogUtil.d(e.getMessage() + "Exception in onResume 3");
            }
        }
        if(!activityLogged)
        {
        	String label = null;
            if (listItemPosition == 0)
                label = "Battery Category View";
            else if (listItemPosition == 1)
                label = "Storage Category View";
            else
                label = "Performance Category View";
            AnalyticsTracker.getInstance().logActivityResumed(label,null,false,"SELFDIAGNOSTICS");
        }
       activityLogged = false;
    }

    /**
     * Marks the row good at once and, for ids 1, 8, 14, 17, 26 and 31, swaps in the matching green
     * subtitle; other ids keep their subtitle. UpdateUI then finishes the change after a delay.
     */
    public void updateUIWithAnimation(final int position) {
        LogUtil.d("position " + position);
        categorizedDetailViewAdapter.getListItem(position).setCategory(0);
        switch(categorizedDetailViewAdapter.getListItem(position).getId()){
        	case 1:
        		categorizedDetailViewAdapter.getListItem(position).setSubtitle(Utils.getAppContext().getResources().getString(R.string.brightness_subtitle_green));
        		break;
        	case 8:
        		categorizedDetailViewAdapter.getListItem(position).setSubtitle(Utils.getAppContext().getResources().getString(R.string.data_roaming_subtitle_green));
        		break;
        	case 14:
        		categorizedDetailViewAdapter.getListItem(position).setSubtitle(Utils.getAppContext().getResources().getString(R.string.network_time_subtitle_green));
        		break;
        	case 17:
        		//Time period of the screen
        		categorizedDetailViewAdapter.getListItem(position).setSubtitle(Utils.getAppContext().getResources().getString(R.string.scrtimeout_subtitle_green));
        		break;
        	case 26:
        		categorizedDetailViewAdapter.getListItem(position).setSubtitle(Utils.getAppContext().getResources().getString(R.string.mobile_data_subtitle_green));
        		break;
        	case 31:
        		categorizedDetailViewAdapter.getListItem(position).setSubtitle(Utils.getAppContext().getResources().getString(R.string.network_mode_subtitle_green));
        		break;
        }
        categorizedDetailViewAdapter.notifyDataSetChanged();
            UpdateUI(position);
    }

    public void UpdateUI(final int position) {
        // After 100 ms the row becomes good in both category fields and is marked ignored, which
        // persists in preferences under its id.
        new android.os.Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                categorizedDetailViewAdapter.getListItem(position).setCategory(0);
                categorizedDetailViewAdapter.getListItem(position).setInitialCategory(0);
                categorizedDetailViewAdapter.getListItem(position).setIgnore(true);
                categorizedDetailViewAdapter.notifyDataSetChanged();
            }
        }, 100);
    }

      /**
       * Marks the row ignored and moves it to just below the "reviewed" title, creating that title
       * first if needed. Any exception is only logged, which can leave the list partly changed.
       */
      public void ignoreItem(final int position) {
    	  try{
    		  TestCaseDTO testCaseDTO = categorizedDetailViewAdapter.getListItem(position);
    		testCaseDTO.setIgnore(true);
    		categorizedDetailViewAdapter.itemList.remove(position);
    		categorizedDetailViewAdapter.notifyDataSetChanged();
    		//Add review title to list
    		if(Utils.catItemReviewedCount == 0){
    			TestCaseDTO newItem = new TestCaseDTO();
        		newItem.setCategory(0);
        		newItem.setTitle("");
        		newItem.setGroupId(6);
        		newItem.setTitle(getString(R.string.item_reviewed));
    			categorizedDetailViewAdapter.itemList.add(Utils.getWorkingItemTitleIndex(categorizedDetailViewAdapter.itemList), newItem);
    			Utils.catItemReviewedCount ++;
    		}else{
    			Utils.catItemReviewedCount ++;
    		}
    		//Add the item right after the reviewed title
    		categorizedDetailViewAdapter.itemList.add(Utils.getReviewedItemTitleIndex(categorizedDetailViewAdapter.itemList) + 1, testCaseDTO);
    		categorizedDetailViewAdapter.notifyDataSetChanged();
    		}
    	  catch (Exception e) {
              LogUtil.d(e.getMessage() + "Exception in ignoreItem");
          }
    }
    /**
     * Runs Utils.fixItem for the row's id, then moves the row to just after the index returned by
     * getWorkingItemTitleIndex, computed after the removal. Unlike ignoreItem, exceptions are not
     * caught here.
     */
    public void fixItem(int listPosition , TestCaseDTO testCase){
    	Utils.fixItem(testCase.getId(),this);
		categorizedDetailViewAdapter.itemList.remove(listPosition);
		categorizedDetailViewAdapter.itemList.add(Utils.getWorkingItemTitleIndex(categorizedDetailViewAdapter.itemList)+1, testCase);
		categorizedDetailViewAdapter.notifyDataSetChanged();
    }
    @Override
    @SuppressLint("NewApi")
    public void onRenoveListItem(final int listPosition, final View listView, final boolean moveUp, final int indexNeedToMove, final TestCaseDTO testCaseDTO, final boolean ignoreWithoutAction) {

    	try{
    		 LogUtil.d("list postion : "+ listPosition + " indexNeedToMove : "+ indexNeedToMove);
             final LinearLayout listFallAnimationLL = (LinearLayout) findViewById(R.id.listitemfallanimation1);
             final LinearLayout testItemLayout = (LinearLayout)findViewById(R.id.moveitemfromlist);

             LogUtil.d("testview", "onBindViewHolder position " + listPosition);

             VZWTextView titleView = (VZWTextView) testItemLayout.findViewById(R.id.testTitle);
             titleView.setText(testCaseDTO.getTitle());

             VZWTextView description = (VZWTextView) testItemLayout.findViewById(R.id.testDescription);
             int screenWidth = getWindowManager().getDefaultDisplay().getWidth();

             // The character budget is the screen width divided by the width of "A" at the
             // description's size. Example: a 1080 px screen and 27 px letter allow 40 characters,
             // so a longer subtitle becomes its first 40 characters plus " ...".
             int singleLetterWdith = HomeListAdaptor.textViewGetStringWidth(getApplicationContext(),"A",(int)Utils.convertPixelToDp(description.getTextSize()),screenWidth);
             int canAccomadate = screenWidth/singleLetterWdith;
             if(testCaseDTO.getCategory() == 0) {
                 if(testCaseDTO.getSubtitle().length() > canAccomadate) {
                     description.setText(testCaseDTO.getSubtitle().substring(0,canAccomadate) + " ...");
                 } else {
                     description.setText(testCaseDTO.getSubtitle());
                 }
             } else {
                 if(testCaseDTO.getSubtitle().length() > canAccomadate) {
                     description.setText(testCaseDTO.getSubtitle().substring(0,canAccomadate) + " ...");
                 } else {
                     description.setText(testCaseDTO.getSubtitle());
                 }
             }



             // getIdentifier returns 0 when no drawable has that name, and
             // setBackgroundResource(0) then clears the background.
             int resID = getApplicationContext().getResources().getIdentifier(testCaseDTO.getIconName(), "drawable", getApplicationContext().getPackageName());
             LogUtil.d("ListViewFragment ", "  resID " + resID + " ruleItems.get(position).getIconName " + testCaseDTO.getIconName());
             ImageView iconImageView = (ImageView) testItemLayout.findViewById(R.id.testStatusImage);
             iconImageView.setBackgroundResource(resID);

             iconImageView = (ImageView) testItemLayout.findViewById(R.id.testStatusImageIcon);
             // Status icon: category 2 gets the alert image, 1 the review image, and any other
             // value the ok image.
             if (testCaseDTO.getCategory() == 2) {
                 iconImageView.setBackgroundResource(R.drawable.selfdaignostic_alert);
             } else if(testCaseDTO.getCategory() == 1){
                 iconImageView.setBackgroundResource(R.drawable.selfdaignostic_review);
             } else {
                 iconImageView.setBackgroundResource(R.drawable.selfdaignostic_ok);
             }

             listFallAnimationLL.setVisibility(View.VISIBLE);
             testItemLayout.setVisibility(View.VISIBLE);
             // Brought to the front so the overlay draws above the list while it moves.
             listFallAnimationLL.bringToFront();

             // The row's view is removed from its RecyclerView so only the overlay copy is seen
             // moving.
             RecyclerView parentContainer = (RecyclerView) listView.getParent();
             if(parentContainer != null) {
                 LogUtil.d("list parent not null");
                 parentContainer.removeView(listView);
             }
             if(listView.findViewById(R.id.ignoreButtonll) != null) {
                 listView.findViewById(R.id.ignoreButtonll).setVisibility(View.GONE);
             }
             if(testItemLayout.findViewById(R.id.ignoreButtonll) != null)
             testItemLayout.findViewById(R.id.ignoreButtonll).setVisibility(View.GONE);

             LogUtil.d("itemView", "itemView.getHeight() " + listView.getHeight());
             LogUtil.d("list itemView.getHeight() " + Utils.convertPixelToDp(listView.getHeight()));
             if(moveUp) {
             	//list item moves up
                 float y = (listView.getY() + Utils.convertDpToPixel(62)) - ((listView.getHeight() * ( indexNeedToMove + 1 ) ));
                 listFallAnimationLL.setY(listView.getY() + Utils.convertDpToPixel(62));
                 listFallAnimationLL.animate().translationY(y).alpha(1).setDuration(500+ indexNeedToMove*50).setListener(new MoveUpAnimationListener(this, testItemLayout, listFallAnimationLL, testCaseDTO));
             } else {
            	//List item moves down
                 LogUtil.d("list itemView.getY() : " + listView.getY() + " move value : " + (listView.getY() + ((listView.getHeight() * ( indexNeedToMove + 1 ) ))));
                 listFallAnimationLL.setY(listView.getY() + Utils.convertDpToPixel(62));
                 // The target is start + height * (indexNeedToMove + 1); with the numbers above it
                 // is 424 + 300 = 724. The down listener also receives ignoreWithoutAction.
                 listFallAnimationLL.animate().translationY((listView.getY() + Utils.convertDpToPixel(62)) + ((listView.getHeight() * ( indexNeedToMove + 1 ) ))).alpha(1).setDuration(500+ indexNeedToMove*50).setListener(new MoveDownAnimationListener(this, testItemLayout, listFallAnimationLL, ignoreWithoutAction, testCaseDTO));
             }
    	}catch (Exception e) {
    		LogUtil.d(e.getMessage() + "Exception in onRenoveListItem");
		}
    }
}
