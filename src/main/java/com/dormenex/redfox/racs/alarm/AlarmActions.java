/*
 * Keeps a fixed list of alarm-alert intent action names that can be added to an IntentFilter and
 * checked against a received action.
 */
package com.dormenex.redfox.racs.alarm;

import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Arrays;

public class AlarmActions {

    /**
     * Static, so every instance shares the same list.
     */
    static ArrayList<String> alarmActions = new ArrayList<>(
        Arrays.asList(
                "com.android.deskclock.ALARM_ALERT",
                "com.android.alarmclock.ALARM_ALERT",
                "com.motorola.blur.alarmclock.ALARM_ALERT",
                "com.samsung.sec.android.clockpackage.alarm.ALARM_ALERT",
                "com.lge.clock.alarmclock",
                "com.lge.alarm.alarmclocknew",
                "com.htc.android.ALARM_ALERT",
                "com.htc.android.worldclock.ALARM_ALERT",
                "com.sonyericsson.alarm.ALARM_ALERT",
                "zte.com.cn.alarmclock.ALARM_ALERT"
        )
    );

    public void addAlarmActions(IntentFilter intentFilter) {
        for (String action : alarmActions) {
            intentFilter.addAction(action);
        }
    }

    public boolean isAlarmAction(String action) {
        // Exact, case-sensitive match; a null action is simply not found.
        return alarmActions.contains(action);
    }
}
