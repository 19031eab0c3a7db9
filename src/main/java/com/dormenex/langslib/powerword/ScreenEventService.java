/*
 * Keeps a CallStateReceiver registered for screen-on, screen-off and whatever actions AlarmActions
 * adds to the filter, for exactly as long as the service lives. The receiver is registered in
 * onCreate and unregistered in onDestroy. START_STICKY asks the system to recreate the service if
 * its process is killed. Binding is not offered, since onBind returns null.
 */
package com.dormenex.langslib.powerword;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.dormenex.redfox.racs.alarm.AlarmActions;

/**
 * Runs while the lock screen is switched on: screen on/off and alarm broadcasts reach
 * CallStateReceiver, which can only be registered at run time for them.
 */
public class ScreenEventService extends Service {
    private CallStateReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        new AlarmActions().addAlarmActions(filter);
        receiver = new CallStateReceiver();
        registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
