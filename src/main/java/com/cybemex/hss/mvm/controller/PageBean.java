/*
 * Holds everything needed to render one parsed page: the fragment, its fragment manager, the
 * parsed page config, the container view id, a prefix and the activity. It has no logic beyond
 * setters and getters, and it inherits further page data from PageNode.
 */
package com.cybemex.hss.mvm.controller;

import androidx.fragment.app.FragmentManager;

import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;

import unnamed.PageResult;
import unnamed.PageNode;
import unnamed.BaseFragment2;

/**
 * Page bean contains all parsed data to render UI
 *
 */
public class PageBean extends PageNode{		

	private BaseFragment2 fragment;
	private FragmentManager fragmentManager;
	private PageResult pageConfig;
	/**
	 * Stays -1 until setContainerId is called.
	 */
	private int containerId = -1;
	/**
	 * Stays null unless setPrefix is called.
	 */
	private String prefix;
	private MVMActivity activity;
	
	public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}
	
	public void setFragment(BaseFragment2 fragment) {
		this.fragment = fragment;
	}
	
	public MVMActivity getActivity(){ 
		return activity;
	}
	
	public void setActivity(MVMActivity activity){ 
		this.activity = activity;
	}
	
	public BaseFragment2 getFragment()
	{
		return fragment;
	}


	public void setContainerId(int containerId)
	{
		this.containerId = containerId;
	}
	
	public int getContainerId()
	{
		return containerId;
	}
	
	public void setPrefix(String prefix)
	{
		this.prefix =  prefix;
	}
	
	public String getPrefix()
	{
		return prefix;
	}
	
	public void setPageConfig(PageResult pageConfig)
	{
		this.pageConfig = pageConfig;
	}
	
	public PageResult getPageConfig()
	{
		return this.pageConfig;
	}

	public FragmentManager getFragmentManager() {
		return fragmentManager;
	}
	
	
}
