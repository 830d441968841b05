package com.zalvovio.care.myhealth.loginandprofile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsReceiver extends BroadcastReceiver {

    /**
     * Holds the latest code read from an SMS. It stays "!" until a matching message arrives.
     */
    public static String sms_otp = "!";

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle data  = intent.getExtras();

        Log.d("at smsReceiver class", "okay");
        Object[] pdus;
        try {
            if (data != null){
                // Each element under "pdus" is the raw byte[] of one SMS part.
                pdus = (Object[]) data.get("pdus"); // the pdus key will contain the newly received SMS
                //Need to modify to accept only those messages which fit a particular order
                for (Object pdu : pdus) { // loop through and pick up the SMS of interest
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                    String sender               = smsMessage.getDisplayOriginatingAddress();
                    String messageBody          = smsMessage.getDisplayMessageBody();

                    Log.d("Verification-->", "Received SMS, Sender: " + sender);

                    // if the SMS is not from our gateway, ignore the message
                    if (!sender.toLowerCase().contains("elthcr")) {
                        return;
                    }

                    // verification code from sms
                    String verificationCode = getVerificationCode(messageBody);

                    Log.d("Verification-->", "OTP received");

                    sms_otp = verificationCode;
                    Log.d("after post", "olat");
                }
            }
        }catch (Exception e){
            Log.d("Verification-->", "Exception: " + e.getMessage());
        }
    }

    /**
     * Getting the OTP from sms message body
     * ':' is the separator of OTP from the message
     * @param message the SMS body
     * @return the six characters after ": ", or null if there is no ':'
     */
    private String getVerificationCode(String message) {
        String code = null;
        int index = message.indexOf(":");

        if (index != -1) {
            // The start skips the colon and one more character. For "Code: 123456", index is 4, so
            // the result is characters 6 to 11, "123456".
            int start = index + 2;
            int length = 6;
            code = message.substring(start, start + length);
            return code;
        }

        return code;
    }
}
