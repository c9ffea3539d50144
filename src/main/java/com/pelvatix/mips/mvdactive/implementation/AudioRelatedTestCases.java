/*
 * Drives hardware checks by numeric test id: Start plays audio through the earpiece (26) or the
 * regular audio manager (27), or vibrates without end (28), and Stop ends whichever of these was
 * started. increaseAudioVolume sets screen brightness for test 35 and raises the volume for any
 * other id. For test 35 it also remembers the window, so Stop can later put brightness back to
 * full. One shared instance is kept, bound to the Context passed on the first getInstance call.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class AudioRelatedTestCases
{
    private static AudioRelatedTestCases handler  = null;
    private Context                      context  = null;
    /**
     * -1 before any test has started, 1 after Start, 0 after Stop; getRunningState reports it.
     */
    private int                          isRunning= -1;
    private Vibrator                     vibrator = null;
    /**
     * Scale of the brightness values callers pass in, where 100 means full brightness.
     */
    private static int                   MAX_BRIGHTNESS_VALUE =100;
 
    /**
     * Set only by the brightness path of increaseAudioVolume, so Stop restores brightness only if
     * that path ran on a window.
     */
    Window brightnessWindow;
    private AudioRelatedTestCases(Context con) 
    {
        this.context = con;
    }
    public static AudioRelatedTestCases getInstance(Context con) 
    {
        if(handler == null) 
        {
            handler = new AudioRelatedTestCases(con);
        }
        return handler;
    }

    public void Start(int testId)
    {
        this.isRunning = 1;
        switch (testId) 
        {
        case 26:
            Utility.startAudio(this.context, Utility.getEarpieceAudio(context), testId);
            break;
        case 27:
            AudioManager audioManager1 = Utility.getAudioManager(context);
            Utility.startAudio(this.context, audioManager1, testId);
            break;
        case 28:
            // zero is start immediately then it will continously 
            long[] pattern = {0, 100};
            this.vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // Repeat index 0 loops the pattern from its start, so vibration goes on until cancel()
            // is called in Stop.
            this.vibrator.vibrate(pattern, 0);
            break;
        case 36:
            VZWLog.e("device sleep execute command now ");
            break;
        }
    }

    public void Stop(int testId)
    {
        this.isRunning = 0;
        switch (testId) 
        {
        case 26:
        case 27:
            Utility.stopAudio();
            break;
        case 28:
            if (this.vibrator != null) 
            {
                vibrator.cancel();
            }
            // falls through: brightness is restored as well
        case 35:
            if(brightnessWindow!=null)
            {
                setBrightness(MAX_BRIGHTNESS_VALUE, brightnessWindow);
            }
            break;
        }
    }
    public void increaseAudioVolume(int value, int testId, Window window)
    {
        if(testId == 35)
        {
            setBrightness(value, window);
            brightnessWindow = window;
        }
        else
        {
            Utility.increaseVolume(value, context);
        }
    }

    public int getRunningState() 
    {
        return this.isRunning;
    }
    
    
    /**
     * Writes the system brightness setting on a 0-255 scale and the window's own brightness on a
     * 0-1 scale; for value 50 the setting gets 50*255/100 = 127 by integer division and the window
     * gets 0.5.
     */
    private void setBrightness(int value,Window window)
    {
        Settings.System.putInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, value * 255 / MAX_BRIGHTNESS_VALUE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = value / (float) MAX_BRIGHTNESS_VALUE;
        window.setAttributes(lp);
    }
}
