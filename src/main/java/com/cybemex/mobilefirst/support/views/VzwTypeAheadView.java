/*
 * Horizontal RecyclerView that shows type-ahead suggestions for the support search text and
 * reports how many it shows. Suggestions arrive either from a message model passed to
 * filterTypeAhead, filtered locally against the typed text, or from a TypeAheadResponse event,
 * shown unfiltered. Both paths end in showResults, which replaces the shared items list that the
 * adapter and view holders read, notifies the OnResultsListener and announces the suggestions for
 * accessibility. searchText and mText, set by filterTypeAhead, drive both the substring highlight
 * in each row and whether showResults counts the list as results. Touch handling keeps a parent
 * such as a navigation drawer from taking gestures that start on the list.
 */
package com.cybemex.mobilefirst.support.views;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.ConditionMapModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.net.tos.VzTypeAheadExtraParam;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.support.net.response.TypeAheadResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.AppResources10;
import unnamed.EventBus2;
import unnamed.ImageLoadHelper;
import unnamed.ParcelDataWrapper;
import unnamed.StringUtils2;
import unnamed.SupportConstants;

public class VzwTypeAheadView extends RecyclerView implements View.OnTouchListener{

    protected EventBus2 eventBus;
    private TypeAheadAdapter adapter;
    /**
     * Shared with TypeAheadAdapter and TypeAheadViewHolder; null means an empty list.
     */
    List<VzTypeAheadExtraParam> items;
    OnItemClickListener itemClickListener;
    /**
     * Last non-empty filter text, or null once the text is cleared; showResults reports results
     * only while this is non-empty.
     */
    private String mText = null;
    private DrawerLayout mDrawerLayout;
    /**
     * Query used both for filtering and for highlighting the matched part of each row.
     */
    private String searchText;
    private OnResultsListener typeAheadListener;
	private SupportSearchPresenter mSupportSearchPresenter;



    private GestureDetector mGestureDetector;

    public VzwTypeAheadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public VzwTypeAheadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet ats){
        // Uses the attribute-reading LinearLayoutManager constructor, so orientation and related
        // options come from the view's XML attributes, with no default style attribute or
        // resource.
        setLayoutManager(new LinearLayoutManager(context, ats,0,0));
        adapter = new TypeAheadAdapter();
        setAdapter(adapter);
        // The list itself is hidden from accessibility on API 16 and above; showResults instead
        // announces the intro and each suggestion as spoken text.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mGestureDetector = new GestureDetector(getContext(), new ScrollGestureListener());

    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        mDrawerLayout = drawerLayout;
    }

    public void setSearchText(String searchText) {

    }
	
	/**
	 * Precondition: typeAheadListener must already be set, because cleared text reports to it
	 * directly. With a model lacking a usable first child, the method returns without touching the
	 * list or the listener.
	 */
	public void filterTypeAhead(String text, MessageListModel messageListModel){
        if(!TextUtils.isEmpty(text)&&text.length()>=0){
        		searchText = text;
        	mText = text;

            if(messageListModel==null||messageListModel.getChildMessageListModelList()==null
                    ||messageListModel.getChildMessageListModelList().size()==0
                    ||messageListModel.getChildMessageListModelList().get(0)==null){
                return;
            }

            ChildMessageListModel childMessageListModel=messageListModel.getChildMessageListModelList().get(0);
            // Assumes the first child's condition list is non-null; only its first condition is
            // examined.
            if(childMessageListModel.getConditionMapModelArrayList().size()>0){
                ConditionMapModel condition=childMessageListModel.getConditionMapModelArrayList().get(0);
                // Matches the type "typeAhead" in any letter case, since both sides are
                // lower-cased before comparing.
                if(!TextUtils.isEmpty(condition.getType())
                        &&TextUtils.equals(condition.getType().toLowerCase(),"typeAhead".toLowerCase())) {
                    HashMap<String, Object> extras = condition.getExtraParam();
                    if(extras!=null&&extras.containsKey("data")) {
                       final Object typeAheadDataObj=extras.get("data");

                        // The "data" extra comes in as a generic deserialized object, for example
                        // a list of maps. Writing it back to JSON and reading it with a typed
                        // TypeToken turns it into VzTypeAheadExtraParam objects.
                        Gson gson=new Gson();
                        String typeAheadDataString=gson.toJson(typeAheadDataObj);
                         ArrayList<VzTypeAheadExtraParam> typeAheadDataAhead=gson.fromJson(typeAheadDataString,
                                 new TypeToken<ArrayList<VzTypeAheadExtraParam>>(){}.getType());

                        // Keeps items whose text contains searchText in any case; for "bill", both
                        // "Pay Bill" and "Billing" pass.
                        final Collection<VzTypeAheadExtraParam> filterCollection=Collections2.filter(typeAheadDataAhead, new Predicate() {
                            public boolean matches(VzTypeAheadExtraParam input) {
                                return StringUtils2.containsIgnoreCase(input.getText(),searchText);
                            }

                            @Override
                            public boolean apply(Object input) {
                                return matches((VzTypeAheadExtraParam)input);
                            }
                        });
                        // Guava's filter returns a live view over the source, so it is copied here
                        // into a fixed list before the adapter reads it.
                        List<VzTypeAheadExtraParam> filteredList=new ArrayList<VzTypeAheadExtraParam>(filterCollection);

                        showResults(filteredList);

                        return;
                    }
                }

            }

            // Fallback when no typeAhead condition with data exists: the child's plain string list
            // is wrapped and filtered the same way. If that list is empty too, nothing is shown or
            // reported.
            if(childMessageListModel.getTypeAheadList().size()>0){
                final Collection<VzTypeAheadExtraParam> filterCollection = Collections2.filter(
                        toExtraParams(messageListModel.getChildMessageListModelList().get(0).typeAheadList),
                        new Predicate() {
                            public boolean matches(VzTypeAheadExtraParam input) {
                                return StringUtils2.containsIgnoreCase(input.getText(), searchText);
                            }

                            @Override
                            public boolean apply(Object input) {
                                return matches((VzTypeAheadExtraParam) input);
                            }
                        });

                showResults(new ArrayList<VzTypeAheadExtraParam>(filterCollection));
                return;
            }



        }else{
            mText = null;
            typeAheadListener.onResultsChanged(false, 0);

        }
    }

    public void setTypeAheadListener(OnResultsListener typeAheadListener) {
        this.typeAheadListener = typeAheadListener;
    }

    public void setPresenter(SupportSearchPresenter searchPresenter){
        mSupportSearchPresenter=searchPresenter;
    }

    /**
     * Server suggestions replace the list without filtering against searchText; a response with no
     * suggestions leaves the current list as it is.
     */
    public void onEventMainThread(ParcelDataWrapper event) {

        if(event.getData() instanceof TypeAheadResponse){
            TypeAheadResponse response = (TypeAheadResponse) event.getData();
            if(response.getSuggestions() != null && response.getSuggestions().size()>0){
               showResults(toExtraParams(response.getSuggestions()));
            }
        }
    }

    /**
     * Wraps each string as a param with only its text set, so rows built from them show no image.
     */
    private List<VzTypeAheadExtraParam> toExtraParams(List<String> strings){
        ArrayList<VzTypeAheadExtraParam> extraParamList=new ArrayList<VzTypeAheadExtraParam>();
        for(String string:strings){
            VzTypeAheadExtraParam param=new VzTypeAheadExtraParam();
            param.setText(string);
            extraParamList.add(param);
        }
        return extraParamList;
    }

    private void showResults(List<VzTypeAheadExtraParam> items) {
        this.items = items;

        // The adapter reads items on rebinding, so the list swap above must come before this
        // notify call.
        adapter.notifyDataSetChanged();
        // Below API 16 the list still refreshes, but the listener is not told and nothing is
        // announced.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }
        // Server suggestions that arrive after the text is cleared, while mText is null, are bound
        // but reported as no results.
        if(items != null && items.size()>0 && !TextUtils.isEmpty(mText)){
            getLayoutManager().scrollToPosition(0);
            typeAheadListener.onResultsChanged(true, items.size());
            announceForAccessibility(SupportConstants.suggestionsIntro);
            for (VzTypeAheadExtraParam item: items){
                announceForAccessibility(item.getText());
            }
        }else {
            typeAheadListener.onResultsChanged(false, 0);
        }
    }

    public interface OnResultsListener {
        public void onResultsChanged(Boolean hasResults, int resultCount);
    }


    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // We are intercepting the event before it will be passed to the parent view.
        // Which prevents the Navigation Drawer to be unlocked.
       switch (ev.getAction()){
           // From touch-down until touch-up the parent may not steal the gesture, so horizontal
           // drags stay in this list.
           case MotionEvent.ACTION_DOWN:
               getParent().requestDisallowInterceptTouchEvent(true);
               break;
           case MotionEvent.ACTION_UP:
               getParent().requestDisallowInterceptTouchEvent(false);
               break;

       }


        return super.onInterceptTouchEvent(ev);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return super.onDown(motionEvent);
        }

        /**
         * v and v2 are the scroll distances along x and y. The scroll counts as horizontal only
         * when 60% of the x distance exceeds the y distance. For example, x 10 and y 5 gives 6 >
         * 5, true, while x 10 and y 7 gives false.
         */
        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
            MobileFirstApplication.getLogHandler().d("VzwTypeAheadView", motionEvent.getAction() + " " + motionEvent2.getAction());
            MobileFirstApplication.getLogHandler().d("VzwTypeAheadView", v + "\t" + v2);

            double c = Math.abs(v * 0.6);
            double d = Math.abs(v2);

            return c > d;

        }
    }

	
	
	
	
	
	
    class TypeAheadAdapter extends Adapter {

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            bindItem((TypeAheadViewHolder) holder, position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return inflateViewHolder(viewGroup, i);
        }

        public TypeAheadViewHolder inflateViewHolder(ViewGroup viewGroup, int i){
            return new TypeAheadViewHolder(LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.text_typeahead, viewGroup,
                    false));
        }

        public void bindItem(TypeAheadViewHolder holder, int position){
            holder.updateView(position);
        }

        @Override
        public int getItemCount() {
            // Null items count as zero rows, so binding is never asked for a position before
            // showResults runs.
            return items != null ? items.size() : 0;
        }
    }





    class TypeAheadViewHolder extends ViewHolder implements View.OnClickListener{

        TextView textView;
		ImageView imageView;

        public TypeAheadViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(AppResources10.Id.typeahead_text);
			imageView = (ImageView) itemView.findViewById(AppResources10.Id.typeahead_image);
            itemView.setOnClickListener(this);
        }

        public void updateView(int position){
            // items is the list last passed to showResults, and position indexes it as counted by
            // getItemCount.
            VzTypeAheadExtraParam item = items.get(position);
            String text=item.getText();
			String url = item.getImageName();
			// The image view is hidden when the item has no image name, so recycled rows do not
			// keep a previous row's picture.
			if (!TextUtils.isEmpty(url)) {
				imageView.setVisibility(View.VISIBLE);
				ImageLoadHelper.setImageToImageView(imageView, url);
			} else {
				imageView.setVisibility(View.GONE);
				
			}
            Spannable spannable=new SpannableString(text);

            // Only the first occurrence is coloured. For "Pay Bill" and search "bill", start is 4
            // and characters 4 to 8 get the black5 colour.
            if(!TextUtils.isEmpty(searchText)
                    && StringUtils2.containsIgnoreCase(text, searchText)){
                int start=text.toLowerCase().indexOf(searchText.toLowerCase());
                ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(getResources().getColor(AppResources10.Color2.black5));
                spannable.setSpan(foregroundColorSpan, start, start+searchText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }

        @Override
        public void onClick(View v) {
            if( itemClickListener != null){
                // Sends the row's displayed text, which is the item text; spans change only its
                // styling.
                itemClickListener.onItemClick(v, textView.getText().toString());
            }
 
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, String text);
    }
}
