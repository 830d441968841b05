/*
 * Checks that SmsReceiver takes the OTP only from the expected sender: the helper hand-builds a
 * raw SMS-DELIVER pdu, broadcasts it as an SMS_RECEIVED intent, and the receiver's static sms_otp
 * is read afterwards.
 */
package com.zalvovio.care.myhealth.loginandprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.android.internal.telephony.GsmAlphabet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    @Test
    public void smsFromTheGatewaySetsTheOtp() throws Exception {
        receive("BANK", "Code: 654321");
        // A message from another sender must leave sms_otp without this code.
        assertNotEquals("654321", SmsReceiver.sms_otp);

        receive("AD-ELTHCR", "Your OTP is: 123456");
        assertEquals("123456", SmsReceiver.sms_otp);
    }

    /** Broadcasts an SMS as the host does: one GSM SMS-DELIVER pdu from an alphanumeric sender. */
    private static void receive(String sender, String body) throws Exception {
        // stringToGsm7BitPacked puts the septet count in byte 0 ahead of the packed text; the
        // address below skips that byte, while the body keeps it as its user-data length.
        byte[] address = GsmAlphabet.stringToGsm7BitPacked(sender);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                                // no service centre address
        pdu.write(0x04);                                // SMS-DELIVER
        // Counts the semi-octets the packed 7-bit sender fills, rounded up: "AD-ELTHCR" is 9 × 7 =
        // 63 bits, and (63 + 3) / 4 = 16.
        pdu.write((sender.length() * 7 + 3) / 4);       // sender length in semi-octets
        pdu.write(0xD0);                                // alphanumeric sender
        pdu.write(address, 1, address.length - 1);
        pdu.write(0x00);                                // protocol id
        pdu.write(0x00);                                // GSM 7-bit text
        // Seven bytes fill the service-centre timestamp field, whose value the test never checks.
        pdu.writeBytes(new byte[] {0x42, 0x10, 0x51, 0x21, 0x43, 0x65, 0x00});
        pdu.writeBytes(GsmAlphabet.stringToGsm7BitPacked(body));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {pdu.toByteArray()}));
        // Delivers the broadcast to the registered receiver before the caller reads sms_otp.
        ShadowLooper.idleMainLooper();
    }
}
