/*
 * Builds a raw data-SMS PDU by hand, sends it as an ordered DATA_SMS_RECEIVED broadcast with pdus
 * and format extras, idles the main looper so receivers run, and checks that the next started
 * activity is ExternalNotification with the command's tx1 as txId.
 */
package com.cybemex.hss.mvm.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cybemex.hss.mvm.misc.ExternalNotification;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A WAP message as the phone delivers it (a data SMS's PDU) whose text is a //VZWNF command opens ExternalNotification. */
@RunWith(RobolectricTestRunner.class)
public class WAPReceiverTest {

    @Test
    public void notificationCommandOpensExternalNotification() {
        // The command's fields are separated by semicolons, and tx1 is the field later expected as
        // the txId extra.
        byte[] text = "//VZWNF;reset;2;tx1;src;none".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // no SMSC, SMS-DELIVER, sender 5550100001, 8-bit data, time stamp, then the text
        pdu.write(new byte[] {0x00, 0x04, 0x0A, (byte) 0x81, 0x55, 0x05, 0x10, 0x00, 0x10, 0x00, 0x04,
                0x42, 0x20, 0x10, 0x21, 0x43, 0x65, 0x00, (byte) text.length}, 0, 19);
        // The header is the 19 bytes above, and its last byte is the text length, so the text must
        // stay under 256 bytes for that byte to hold it.
        pdu.write(text, 0, text.length);
        Application app = RuntimeEnvironment.getApplication();

        // The pdus extra is an array with one byte array per PDU, and the null is
        // sendOrderedBroadcast's permission argument.
        app.sendOrderedBroadcast(new Intent("android.intent.action.DATA_SMS_RECEIVED")
                .putExtra("pdus", new Object[] {pdu.toByteArray()}).putExtra("format", "3gpp"), null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the command opens a screen", started);
        assertEquals(ExternalNotification.class.getName(), started.getComponent().getClassName());
        assertEquals("tx1", started.getStringExtra("txId"));
    }
}
