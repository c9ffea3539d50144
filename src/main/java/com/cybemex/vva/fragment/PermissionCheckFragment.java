/*
 * Shows the permission-check layout and routes its continue button to a PermissionContinueListener
 * built around this fragment. onCreateView also caches the held TemplateResponse in searchResponse
 * and keeps the inflated root in the package-visible view field.
 */
package com.cybemex.vva.fragment;

import android.annotation.TargetApi;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.PermissionContinueListener;
import unnamed.Logger2;

@TargetApi(11)
public class PermissionCheckFragment extends Fragment  {
	
	View view;

	private TemplateResponse searchResponse;
	

	/**
	 * Log tag taken from the simple class name.
	 */
	static final String TAG = PermissionCheckFragment.class.getSimpleName();
	


	public static PermissionCheckFragment getNewInstance() {
		Logger2.info(TAG ,"getNewInstance");
		PermissionCheckFragment f = new PermissionCheckFragment();
		Bundle args = new Bundle();

		f.setArguments(args);
		return f;
	}

	/**
	 * Adds nothing beyond the base behaviour.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Reads the response held in ResponseHolder; nothing in this class reads searchResponse
		// afterwards.
		searchResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
		view = inflater.inflate(
				unnamed.LayoutIds.layout_check_permission, null);
		View continueButton = view.findViewById(unnamed.ViewIds.permission_continue);
		continueButton.setOnClickListener(new PermissionContinueListener(this));

		return view;
	}


}
