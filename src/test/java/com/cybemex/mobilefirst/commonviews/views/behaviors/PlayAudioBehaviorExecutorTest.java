/*
 * Creates an empty vm_7.wav in the app's files directory, then asks a PlayAudioBehaviorExecutor to
 * handle "playAudio" for a selected voicemail with message id 7. The executor must report the
 * action as handled and point the voicemail's audio model at that stored file.
 */
package com.cybemex.mobilefirst.commonviews.views.behaviors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.cybemex.hss.myverizon.atomic.models.atoms.AudioAtomModel;
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorConsumer;
import com.cybemex.hss.myverizon.atomic.views.templates.TemplateDelegate;
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListFiosVoiceMailMoleculeModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A voicemail whose audio was downloaded before plays from the stored file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayAudioBehaviorExecutorTest {

    @Test
    public void downloadedVoicemailPlays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file name follows the message id set below, so id 7 gives vm_7.wav. Changing only
        // one of them makes the path check fail.
        File stored = new File(context.getFilesDir(), "vm_7.wav");
        // createNewFile returns false if the file already exists, so a file left over from an
        // earlier run fails the test here.
        assertTrue(stored.createNewFile());
        ListFiosVoiceMailMoleculeModel voicemail = new ListFiosVoiceMailMoleculeModel();
        // The voicemail's audio model is where the stored path is expected to end up.
        voicemail.setAudioPlayer(new AudioAtomModel());
        voicemail.setMessageID("7");
        voicemail.setSelected(true);
        // The first argument is null and the delegate reference holds null, so the context is the
        // only real dependency given.
        PlayAudioBehaviorExecutor executor = new PlayAudioBehaviorExecutor(null,
                new WeakReference<>(context), new WeakReference<TemplateDelegate>(null));

        // The consumer list holds just this one voicemail.
        assertTrue(executor.handleAction(Collections.<BehaviorConsumer>singletonList(voicemail), "playAudio", 0));
        // The path must equal the stored file's path exactly.
        assertEquals(stored.getPath(), voicemail.getAudioPlayer().getAudioPath());
    }
}
