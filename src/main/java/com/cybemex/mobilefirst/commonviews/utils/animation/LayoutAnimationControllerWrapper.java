/*
 * Builds one LayoutAnimationController per ViewGroup from the same animation resource, installs it
 * on that view, and counts finished controllers in state that all listeners share. The
 * listener-taking overload reports the first animation start, and reports the group end once the
 * finished count equals the number of controllers held. Calls are chained: create the controllers,
 * then call startAnimation.
 */
package com.cybemex.mobilefirst.commonviews.utils.animation;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import java.util.ArrayList;
import java.util.List;

public class LayoutAnimationControllerWrapper {
	/**
	 * Shared by every listener this wrapper creates; it is incremented only when an end callback
	 * finds its controller done.
	 */
	int completedCount = 0;
	/**
	 * Shared flag, so only the first animation to begin, across all views, counts as the group
	 * start.
	 */
	boolean started = false;
	List<LayoutAnimationController> controllers;
	GroupAnimationListener listener;
	
	public static LayoutAnimationControllerWrapper newInstance(){
		return new LayoutAnimationControllerWrapper();
	}
	public LayoutAnimationControllerWrapper(){
		controllers = new ArrayList<LayoutAnimationController>();
	}
	public LayoutAnimationControllerWrapper createControllers(Context context,int resId,ViewGroup... views){
		for(int i=0;i < views.length;i++){
			final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, resId);
			// Adds a 150 ms start offset to the loaded animation before it is attached to the
			// view.
			controller.getAnimation().setStartOffset(150);
			views[i].setLayoutAnimation(controller);
			// Here the run is only scheduled for the next layout pass; the listener overload calls
			// startLayoutAnimation instead.
			views[i].scheduleLayoutAnimation();
			controller.getAnimation().setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					if (!started){
						started = true;
					}
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					// Counted without any group callback, since this overload takes no listener.
					if (controller.isDone()){
						completedCount++;
					}
				}
			});
			controllers.add(controller);
		}
		return this;
	}
	public LayoutAnimationControllerWrapper createControllers(Context context,int resId,final GroupAnimationListener listener,ViewGroup... views){
		// Stored on the instance, so a later call with a different listener replaces the one used
		// by earlier controllers' callbacks.
		this.listener = listener;
		for(int i=0;i < views.length;i++){
			final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, resId);
			controller.getAnimation().setStartOffset(150);
			views[i].setLayoutAnimation(controller);
			views[i].startLayoutAnimation();
			controller.getAnimation().setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					if(!started){
						started = true;
						LayoutAnimationControllerWrapper.this.listener.onGroupAnimationStart();
					}
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					if(controller.isDone()){
						completedCount++;
						// Group end fires when the count reaches controllers.size(). For example,
						// with three views the third done controller triggers onGroupAnimationEnd.
						// The size includes controllers added by earlier create calls on this
						// wrapper.
						if(completedCount == controllers.size()){
							LayoutAnimationControllerWrapper.this.listener.onGroupAnimationEnd();
						}
					}
				}
			});
			controllers.add(controller);
		}
		return this;
	}
	/**
	 * Starts all the created controllers.
	 */
	public void startAnimation(){
		// Calls start() on each controller in insertion order; each view already holds its
		// controller from createControllers.
		for(int i=0;i < controllers.size();i++){
			controllers.get(i).start();
		}		
	}
}
