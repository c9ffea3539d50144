/*
 * Plays one bundled audio clip in the background and stops itself when the clip ends or fails.
 * onCreate picks the clip from the short code held in WidgetMainActivity.poundValue. For codes
 * outside the listed groups it reads a play counter and the language from MvmSettings instead. It
 * then sets the music stream to 40 percent of its maximum and starts playback. The completion and
 * error listeners call stopSelf, which leads to onDestroy stopping and releasing the player;
 * onStart and onBind only log or return null.
 */
package com.cybemex.hss.mvm.hybrid.global;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.cybemex.hss.mvm.hybrid.main.WidgetMainActivity;

import unnamed.AppResources8;
import unnamed.FileLogger2;
import unnamed.MvmSettings;

public class AudioService extends Service
{
    /**
     * Player for the chosen clip; it is created in onCreate and stopped, released and set back to
     * null in onDestroy.
     */
    MediaPlayer mediaPlayer;
    String shortCode = "";
    MvmSettings mvmSettings;
    
    @Override
    public void onCreate()
    {
        try {
                getApplicationContext();
                AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

                FileLogger2.debug("AudioService","onCreate");
                // The short code is compared with equalsIgnoreCase below, so a null value here
                // throws and lands in the outer catch, and nothing is played.
                shortCode = WidgetMainActivity.poundValue;
                mvmSettings = MvmSettings.peekInstance();


                if (mediaPlayer == null) {
                        // Each branch maps a fixed group of codes to one clip; any code not listed
                        // falls through to the 611 intercept clip, which is limited by a counter.
                        if (shortCode.equalsIgnoreCase("#225") || shortCode.equalsIgnoreCase("8006142000")){
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), AppResources8.RawResources.balanceaudio);
                        } else if (shortCode.equalsIgnoreCase("#3282") || shortCode.equalsIgnoreCase("#646") || 
                        		shortCode.equalsIgnoreCase("8887829687") || shortCode.equalsIgnoreCase("8005142001")){
                        	    mediaPlayer = MediaPlayer.create(getApplicationContext(), AppResources8.RawResources.usageaudio);
                        } else if (shortCode.equalsIgnoreCase("#874") || shortCode.equalsIgnoreCase("8664729075")){
                        	    mediaPlayer = MediaPlayer.create(getApplicationContext(), AppResources8.RawResources.upgradeeligibleaudio);
                        } else {
                                // With no stored counter the default of 0 is returned, so the clip
                                // plays.
                                int interceptAudioCount = 0;
                                
                                // read the stored 611 audio counter
                                interceptAudioCount = mvmSettings.getIntOrDefault("STAR611AUDIOCOUNTER", interceptAudioCount);
                                
                                // Allow 611 audio to be played for the first three attempts
                                if (interceptAudioCount > 2) {
                                	       FileLogger2.debug("AudioService","Do not play 611 Audio , Not first time.");
          	                           // Returning here leaves mediaPlayer null, so onDestroy has
          	                           // nothing to stop or release.
          	                           stopSelf();
          	                           return;
                                }
                                
                                FileLogger2.debug("AudioService","playing 611 audio langage " + mvmSettings.getStringOrDefault("language", "english"));
                                // Only a stored language of "spanish", in any letter case, selects
                                // the Spanish clip; a missing setting falls back to "english".
                                if (mvmSettings.getStringOrDefault("language", "english").equalsIgnoreCase("spanish")) {
                                mediaPlayer = MediaPlayer.create(this,AppResources8.RawResources.ivrintercept611sp);
                                } else {
                                mediaPlayer = MediaPlayer.create(this,AppResources8.RawResources.ivrintercept611);
                                }
                        }
                        
                        mediaPlayer.setLooping(false);
                        // The current volume is only logged. The new level comes from the maximum
                        // alone and is truncated by the int cast: a maximum of 15 gives 6, and a
                        // maximum of 7 gives 2 (2.8 cut down).
                        float currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        //use 40 percent of the maximum volume
                                int finalVolume = (int)(.4*(maxVolume));
                        FileLogger2.debug("AudioService", "AUDIO PLAYBACK VOLUME =  "+currentVolume);		
                        FileLogger2.debug("AudioService", "AUDIO PLAYBACK VOLUME =  "+maxVolume);		
                        FileLogger2.debug("AudioService", "AUDIO PLAYBACK VOLUME =  "+finalVolume);
                        //set the volume to the calculated percentage above.
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, finalVolume, 0);
                        
                        
                        // The player is put on the same music stream whose volume was just
                        // changed, so the 40 percent level applies to this clip.
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                        // Stop the service when the audio completes
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                        // stopSelf leads to onDestroy, which stops and releases
                                        // the player.
                                        AudioService.this.stopSelf();

                                }
                        });
                        
                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener(){
                                @Override							
                                public boolean onError(MediaPlayer mp, int what, int extra){
                                        FileLogger2.debug("AudioService","playing 611 audio"+what+" "+extra);
                                        AudioService.this.stopSelf();

                                        // Returning false marks the error as unhandled, so
                                        // MediaPlayer also calls the completion listener, and
                                        // stopSelf may run twice.
                                        return false;
                                }
                        });

                        // Playback starts only after both listeners are registered, so an early
                        // completion or error still stops the service.
                        mediaPlayer.start();
                }
        } catch (Exception e) {
                // Any exception is only logged, including one from a null short code or from
                // MediaPlayer.create returning null. No stopSelf is called on this path.
                FileLogger2.error("AudioService","Exception in creating audio service" + e.toString());
        }
    }

    @Override
    public void onDestroy() {
        FileLogger2.debug("AudioService","onDestroy");
        // Stop and release are wrapped so that a player in an unexpected state cannot throw out of
        // onDestroy.
        try{
                if(mediaPlayer != null){
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                }
        } catch(Exception e){
        	FileLogger2.debug("AudioService","Resource Release Failed");
        }
    }

    @Override
    public void onStart(Intent intent, int startid) {
        // Playback is set up only in onCreate, so another start request while the service is
        // running just logs here and does not replay the clip.
        FileLogger2.debug("AudioService","onStart");
        
    }
    
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null makes the service unbindable; it runs only through startService.
		return null;
	}
	
}
