/*
 * Shows a title-less feedback dialog with three rating images, a text field, and cancel and submit
 * buttons. onCreateView binds each view and gives it a click listener that holds this fragment,
 * and the listeners reach the private views and the imageSelected choice through the static
 * accessors. The good image is shown as selected when the dialog opens.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import unnamed.GoodClickListener;
import unnamed.FairClickListener;
import unnamed.PoorClickListener;
import unnamed.CancelClickListener;
import unnamed.SubmitClickListener;

@SuppressLint("NewApi")
public class SelfFeedbackActivity extends DialogFragment 
{

	/**
	 * Holds the current rating choice; it starts at 0 and is changed only through
	 * setImageSelected.
	 */
	private int imageSelected = 0;

	private Button cancel;
	private Button submit;
	private ImageView goodImage;
	/**
	 * Static accessors let the listener objects read and update this dialog's private views and
	 * selection; the setter returns the stored value.
	 */
	public static int setImageSelected(SelfFeedbackActivity instance,
			int imageSelected) {
		instance.imageSelected = imageSelected;
		return instance.imageSelected;
	}

	public static ImageView getGoodImage(SelfFeedbackActivity instance) {
		return instance.goodImage;
	}

	public static ImageView getFairImage(SelfFeedbackActivity instance) {
		return instance.fairImage;
	}

	public static ImageView getPoorImage(SelfFeedbackActivity instance) {
		return instance.poorImage;
	}

	public static EditText getDetailMessage(SelfFeedbackActivity instance) {
		return instance.detailMessage;
	}

	public static int getImageSelected(SelfFeedbackActivity instance) {
		return instance.imageSelected;
	}

	private ImageView fairImage;
	private ImageView poorImage;
	private EditText detailMessage;

	public SelfFeedbackActivity() 
	{ 
	}

	public static SelfFeedbackActivity newInstance() 
	{
		return new SelfFeedbackActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.self_feedback, container, false);
		
		// Any exception while binding views is caught and ignored, so the view is still returned
		// with the listeners set up before the failure.
		try
		{
			detailMessage=(EditText)rootView.findViewById(R.id.detail_text);
			
			goodImageOnSelect(rootView);
			fairImageOnSelect(rootView);
			poorImageOnSelect(rootView);
			cancelButtOnClick(rootView);
			submitButtOnClick(rootView);
		}
		catch(Exception e)
		{
			
		}
		
		return rootView;
	}

	private void goodImageOnSelect(View rootView)
	{
		goodImage = (ImageView) rootView.findViewById(R.id.image_good);
		if(goodImage != null)
		{
			// The good image starts with its selected background, which matches imageSelected
			// starting at 0.
			goodImage.setBackgroundResource(R.drawable.self_good_selected);
			goodImage.setOnClickListener(new GoodClickListener(this));
		}
	}

	private void fairImageOnSelect(View rootView) 
	{
		fairImage = (ImageView) rootView.findViewById(R.id.image_fair);
		if(fairImage != null)
		{
			fairImage.setOnClickListener(new FairClickListener(this));
		}
	}

	private void poorImageOnSelect(View rootView) 
	{
		poorImage = (ImageView) rootView.findViewById(R.id.image_poor);
		if(poorImage != null)
		{
			poorImage.setOnClickListener(new PoorClickListener(this));
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		
		dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
		// Touches outside the dialog no longer close it, so it closes only through its own
		// controls or other dismiss paths.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
	
	private void cancelButtOnClick(View rootView) 
	{
		cancel = (Button) rootView.findViewById(R.id.dialogCancelButton);
		if(cancel != null)
		{
			cancel.setOnClickListener(new CancelClickListener(this));
		}
	}

	private void submitButtOnClick(View rootView)
	{
		submit = (Button) rootView.findViewById(R.id.dialogSubmitButton);
		if(submit != null)
		{
			submit.setOnClickListener(new SubmitClickListener(this));
		}
		
	}



}
