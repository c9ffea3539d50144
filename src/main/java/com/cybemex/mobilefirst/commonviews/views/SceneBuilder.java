/*
 * Records view groups with their LayoutAnimationControllers and delays, and exposes the groups as
 * an array for callers to animate. Separately, it fades in the leaf views under a root.
 * animateViews posts a walk of the tree 200 ms later, giving each non-ViewGroup descendant a 1200
 * ms alpha fade. The walk skips TabLayout subtrees and the first leaf reached after one. The
 * tabsFound flag is instance state carried across the recursive walk.
 */
package com.cybemex.mobilefirst.commonviews.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.mobilefirst.commonviews.R;

import java.util.ArrayList;
import java.util.List;

/**
 *         Collects the view groups to animate, each with the LayoutAnimationController to be played,
 *         and fades in the leaf views of a given root.
 */
public class SceneBuilder {
	/**
	 * Pairs a group with its controller and delay; -1 is stored when no delay is given.
	 */
	class SequenceEntry{
		private ViewGroup group;
		private LayoutAnimationController controller;
		private long delay;
		public SequenceEntry(ViewGroup group, LayoutAnimationController controller, long delay){
			this.group = group;
			this.delay = delay;
			this.controller = controller;
		}
	}
	public static final long DEFAULT_SEQUENTIAL_DELAY = 150;
	
	private ArrayList<SequenceEntry> entries = new ArrayList<SequenceEntry>();
	/**
	 * Kept parallel to entries, in the same insertion order, so getAnimationSequence can return
	 * just the groups.
	 */
	private ArrayList<ViewGroup> groups = new ArrayList<ViewGroup>();
	Context context;
	private int sequenceIndex = 0;
	private List list = new ArrayList();
	private long sequentialDelay = 0;
	private ViewGroup animationRoot;
	private boolean animationFinished;
	private boolean tabsFound;
	View rootView;
	 
	/**
	 * The context is needed to load every animation resource in the addViewToAnimationSeq
	 * overloads.
	 */
	public SceneBuilder(Context context, long sequentialDelay){
		this.context = context;
		this.sequentialDelay = sequentialDelay;
	}
	/**
	 * Queues the toolbar with the default group enter animation and records root.
	 * animateToolBarWithTabs queues only the toolbar and leaves rootView unchanged.
	 */
	public SceneBuilder animateToolBar(Toolbar toolbar, View root){
		addViewToAnimationSeq(toolbar);
		rootView = root;
		return this;
	}
	public SceneBuilder animateTabs(TabLayout toolbar, View root){
		addViewToAnimationSeq(toolbar);
		rootView = root;
		return this;
	}
	public SceneBuilder animateToolBarWithTabs(Toolbar toolbar){
		addViewToAnimationSeq(toolbar);
		return this;
	}
	public void addViewToAnimationSeq(ViewGroup group){
		// Uses group_animation_enter, while the delay-taking overload below loads enter_animation,
		// so the two play different resources.
		addViewToAnimationSeq(group, AnimationUtils.loadLayoutAnimation(context, R.anim.group_animation_enter));
	}
	public void addViewToAnimationSeq(ViewGroup group, long delay){
		addViewToAnimationSeq(group, AnimationUtils.loadLayoutAnimation(context, R.anim.enter_animation), delay);
	}
	public void addViewToAnimationSeq(ViewGroup group, LayoutAnimationController controller){
		// -1 marks an entry without an explicit delay.
		addViewToAnimationSeq(group, controller, -1);
	}
	public void addViewToAnimationSeq(ViewGroup group, int anim){
		addViewToAnimationSeq(group, AnimationUtils.loadLayoutAnimation(context, anim),-1);
	}
	public void addViewToAnimationSeq(ViewGroup group, int anim, long delay){
		addViewToAnimationSeq(group, AnimationUtils.loadLayoutAnimation(context, anim), delay);
	}
	/**
	 * Every overload ends here; duplicates are not checked, so adding a group twice lists it
	 * twice.
	 */
	public void addViewToAnimationSeq(ViewGroup group, LayoutAnimationController controller, long delay){
		groups.add(group);
		entries.add(new SequenceEntry(group, controller, delay));
	}
	public ViewGroup[] getAnimationSequence(){
		// Copies the groups, in insertion order, into a new array sized to the list.
		ViewGroup[] array = new ViewGroup[groups.size()];
		array = groups.toArray(array);
		return array;
	}
	public void startAnimation(){
		
	}
	public void animateViews(ViewGroup view){
		animationRoot = view;
		
		// A null root does nothing. Otherwise the walk runs 200 ms later on the calling thread's
		// Looper through new Handler(), so the call needs a thread with a Looper, such as the main
		// thread.
		if(animationRoot!=null){
			animationFinished = false;
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					animateViewTree(animationRoot);
					
				}
			}, 200);
		}
	}
	// Fades in leaf views; the first leaf reached after a TabLayout is skipped.
	private void animateViewTree(View v){
	
	// A TabLayout's children are not visited; the flag causes the next leaf visited to be skipped
	// once.
	if(v instanceof TabLayout){
		tabsFound = true;
	}else if(v instanceof ViewGroup){
		for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++) {
	        View child = ((ViewGroup)v).getChildAt(i);
	        animateViewTree(child);
	    }
	}else{
		// Clears the flag on the first leaf after a TabLayout, so only that leaf keeps its current
		// alpha.
		if(tabsFound){
			tabsFound = false;
		}else{
			
			animateAlpha(v);
		}
		
	}
	
	
}


	private void animateAlpha(View v){
		AnimatorSet mSet = new AnimatorSet();
        
        // Starts from alpha 0, so the leaf turns fully transparent at once, then rises to 1 over
        // the 1200 ms set on the AnimatorSet.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(v, "alpha", (float)0,(float) 1);
        
        mSet.setDuration(1200);
        mSet.play(oa1);
       
        
        
        mSet.start();
	
	}
	

}
