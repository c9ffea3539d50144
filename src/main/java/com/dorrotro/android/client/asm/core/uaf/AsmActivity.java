package com.dorrotro.android.client.asm.core.uaf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.dorrotro.android.client.utils.ActivityTracker;
import com.dorrotro.android.client.utils.Logger;

/**
 * Entry point for requests sent by intent. It must be started with startActivityForResult,
 * otherwise getCallingActivity returns null.
 */
public class AsmActivity extends Activity
{
    public static final String TAG = AsmActivity.class.getSimpleName();

    public int activityId;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String message = getIntent().getStringExtra("message");
        // We just pass the string message to the MessageProcessorTask. If any other meta information
        // is needed pass with fields of the Intent.

        ComponentName callingPackageName = getCallingActivity();
        String callingPackage = null;
        if (callingPackageName!=null)
        	callingPackage = callingPackageName.getPackageName();

        // Without a calling package the request is refused with RESULT_CANCELED, and the reason is
        // put in the "message" extra.
        if (callingPackage == null || callingPackage.equals("")) {
        	Logger.e(TAG, "Cannot obtain calling package name. ASM must be called via startActivityForResult.");
        	String error = new String("Cannot obtain calling package name. ASM must be called via startActivityForResult.");
        	Intent resultData = new Intent();
        	resultData.putExtra("message", error);
            Logger.i(TAG, String.format("Send response back via Intent (result=%s): %s", Activity.RESULT_CANCELED, error));
        	setResult(RESULT_CANCELED, resultData);
            finish();
            return;
        }
        
        // Log the message received from the FIDO Client.
        Logger.i(TAG, String.format("Received request via Intent: %s", message));

        // The task is started only on first creation. After a recreation such as a rotation, the
        // running task keeps going and the new instance registers under the saved id, so the
        // result reaches whichever instance is alive.
        if(savedInstanceState == null)
        {
            //create an activity identifier
            activityId = ActivityTracker.getActivityTracker().generateActivityId();

            // notify ActivityTracker of the activity's creation
            ActivityTracker.getActivityTracker().onCreateActivity(activityId, this);
            new MessageProcessorTask(message, callingPackage, activityId)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, AsmActivity.this);
        }
        else
        {
            //retrieve the activity identifier from the saved state
            activityId = savedInstanceState.getInt("activityId");

            // notify ActivityTracker of the activity's creation
            ActivityTracker.getActivityTracker().onCreateActivity(activityId, this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // notify ActivityTracker of the activity's destruction
        ActivityTracker.getActivityTracker().onDestroyActivity(activityId);
    }


    @Override public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);

        // Saved so that a recreated instance keeps the id the running task will report to.
        savedInstanceState.putInt("activityId", activityId);
    }


    /** back button is disabled */

    @Override
    public void onBackPressed()
    {
    }



    /**
     * Static, so it holds no implicit reference to the activity. The result is delivered by
     * activityId.
     */
    public static final class MessageProcessorTask extends AsyncTask<AsmActivity, Void, String>
    {

        /**
         * true means the version has not been logged yet. The flag is shared by every task in the
         * process.
         */
        public static boolean versionLogged = true;
        // The task logs the ASMSDK version only once

        public MessageProcessorTask(String message, String packageName, int activityId)
        {
            this.request = message;
            this.callingPackage = packageName;
            this.activityId = activityId;
        }

        public final String request;
        public final String callingPackage;

        public final int activityId;

        @Override
        public String doInBackground(AsmActivity... params)
        {
            final Activity activity = params[0];

            if(versionLogged)
            {
                Logger.i("ConfigReporter", String.format("ASMSDK Version : %s", "6.0.3.384"));
                versionLogged = false;
            }


            String result = null;

            try
            {
                result = AsmFactory.createAsmInstance(activity.getApplicationContext()).process(request, activity, callingPackage);
            }
            catch (Exception e)
            {
                // On failure the result stays null, and onPostExecute still sends RESULT_OK, just
                // without a "message" extra.
                Logger.e(TAG, String.format("Asm request processing failed on request: %s", request), e);
            }

            return result;
        }

        @Override
        public final void onPostExecute(String result)
        {
            super.onPostExecute(result);

            Intent resultData = new Intent();
            // putExtra must not be called with null argument
            if (result!=null)
            	resultData.putExtra("message", result);

            Logger.i(TAG, "Send response back via Intent (result = RESULT_OK)");

            // Use the ActivityTracker to set the result on the activity
            // that started this task.
            ActivityTracker.SetResultUpdater updater = new ActivityTracker.SetResultUpdater(RESULT_OK, resultData);

            // The result goes through the tracker by id, because the activity that started the
            // task may have been recreated since.
            ActivityTracker.getActivityTracker().updateActivity(activityId, updater);
        }
    }

}
