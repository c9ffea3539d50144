/*
 * Image button for the support voice/send input whose icon and content description follow an
 * integer voice state. Both constructors load three animated vector drawables, show the plain
 * microphone, then call setVoiceState(1) to start in the voice state. setVoiceState stores the
 * state and picks the image in one of two ways. When SupportConstants.isLoggedIn is set, the image
 * comes from app configuration or a shared image map and the state is ignored. Otherwise the state
 * selects the drawable and, for some states, the accessibility description.
 */
package com.cybemex.mobilefirst.support.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.cybemex.mobilefirst.support.utils.SupportUtils;

import unnamed.AppConfig5;
import unnamed.AppResources10;
import unnamed.SupportBaseFragment;
import unnamed.SupportConstants;

public class VoiceSendAnimButton extends ImageView {

	private boolean  active;
	public int voiceState;
	/**
	 * Created here from the view's context and created again in each constructor, so after
	 * construction it always holds the constructor's instance.
	 */
	private AnimatedVectorDrawableCompat voiceToSendAnim = AnimatedVectorDrawableCompat.create(getContext(),
            AppResources10.DrawableIds.img_voice_to_send_animated_vector);
    private AnimatedVectorDrawableCompat sendToVoiceAnim;
    private AnimatedVectorDrawableCompat voiceToListenAnim;

	public VoiceSendAnimButton(Context context, AttributeSet attrs) {
        super(context, attrs);
		voiceToSendAnim = AnimatedVectorDrawableCompat.create(getContext(),
                AppResources10.DrawableIds.img_voice_to_send_animated_vector);
        sendToVoiceAnim = AnimatedVectorDrawableCompat.create(getContext(),
                AppResources10.DrawableIds.img_send_to_voice_animated_vector);
        voiceToListenAnim = AnimatedVectorDrawableCompat.create(getContext(),
                AppResources10.DrawableIds.img_voice_to_listen_anim);
        /* show the Microphone */
        setImageDrawable(getResources().getDrawable(AppResources10.DrawableIds.microphone_support));
        
		
		// init to VOICE state
		
        setVoiceState(1);
        
    }

	public VoiceSendAnimButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
		voiceToSendAnim = AnimatedVectorDrawableCompat.create(getContext(),
                AppResources10.DrawableIds.img_voice_to_send_animated_vector);
        sendToVoiceAnim = AnimatedVectorDrawableCompat.create(getContext(),
                AppResources10.DrawableIds.img_send_to_voice_animated_vector);
        voiceToListenAnim = AnimatedVectorDrawableCompat.create(getContext(),
                AppResources10.DrawableIds.img_voice_to_listen_anim);
        /* show the Microphone */
        setImageDrawable(getResources().getDrawable(AppResources10.DrawableIds.microphone_support));
        
		
		// init to VOICE state
        setVoiceState(1);

    }

	public int getVoiceState() {
		return voiceState;
	}

	/**
	 * The state is stored before any branch, so getVoiceState reflects the new value even when the
	 * logged-in branch ignores it for display.
	 */
	public void setVoiceState(int state) {

			this.voiceState = state;

			 // In the logged-in branch the content description is never changed, so it keeps
			 // whatever the previous call or the layout set.
			 if(SupportConstants.isLoggedIn){
				 // Fallback order: a non-empty header subtitle, loaded as an image when FAQ is
				 // enabled, then a "micIcon" resource from the shared support image map, then the
				 // bundled mic_icon.
				 if(AppConfig5.getInstance().isFaqEnabled() && !TextUtils.isEmpty(AppConfig5.getInstance().getHeaderSubtitle())){
					  SupportUtils.loadImage(AppConfig5.getInstance().getHeaderSubtitle(), this);
				 }else if(SupportBaseFragment.supportImagesMap!=null&&SupportBaseFragment.supportImagesMap.get("micIcon")!=null){
					                                      setImageDrawable(getResources().getDrawable(SupportBaseFragment.supportImagesMap.get("micIcon")));
					}else{
					                                      setImageDrawable(getResources().getDrawable(AppResources10.DrawableIds.mic_icon));
					}
			 }else{
		    // show proper state
			switch (this.voiceState) {
			case 1:
				 /* set the ContentDescription */
                setContentDescription(getResources().getString(AppResources10.Font2.btn_voicesend));
                
                /* show the Microphone */
                setImageDrawable(getResources().getDrawable(AppResources10.DrawableIds.microphone_support));
				break;

			// States 2 and 4 only swap in the active microphone and leave the content description
			// as it was.
			case 2:
			case 4:

				/* show the active Microphone */
				setImageDrawable(getResources().getDrawable(AppResources10.DrawableIds.microphone_support_active));
				break;

			// Any other value, for example 0 or 3, labels the button as submit but still shows the
			// plain microphone.
			default:

				/* set the ContentDescription */
                setContentDescription(getResources().getString(AppResources10.Font2.submit_button));
                
                /* show the Microphone */
                setImageDrawable(getResources().getDrawable(AppResources10.DrawableIds.microphone_support));
				break;

			}}
			 
	}

	

	/**
	 * Regardless of the flag passed, this resets the button to state 1.
	 */
	public void setActive(boolean active) {
		this.active = active;
		boolean oldActive = this.active;
	
		setVoiceState(1);
		}
	
	
}
