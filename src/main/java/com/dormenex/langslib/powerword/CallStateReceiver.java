/*
 * Reacts to broadcasts only while the phone has no call in progress. An alarm action sets a static
 * flag shared by every instance in the process. A later screen-on with that flag set broadcasts an
 * alarm-interrupted action, and screen-off launches the lock screen and clears the flag.
 */
package com.dormenex.langslib.powerword;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.dormenex.redfox.racs.alarm.AlarmActions;

public class CallStateReceiver extends BroadcastReceiver {
    static boolean alarmInterrupted = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context
                .TELEPHONY_SERVICE);
        if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
            String action = intent.getAction();
            if (new AlarmActions().isAlarmAction(action)) {
                alarmInterrupted = true;
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                if (alarmInterrupted) {
                    Intent ai = new Intent("com.dormenex.langslib.powerword.ACTION_ALARM_INTERRUPTED");
                    context.sendBroadcast(ai);
                }
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                LockScreenActivity.launch(context);
                alarmInterrupted = false;
            }
        }
    }
}
