package ch.dogecoin.superdoge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Takes the install-referrer broadcast and pings the web API with its session id and the app's
 * version.
 */
public class SuperdogeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        new VersionPingTask(this).execute(intent.getStringExtra("referrer"), version);
    }
}
