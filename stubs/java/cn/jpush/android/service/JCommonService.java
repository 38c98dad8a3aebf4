/*
 * Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: the service base
 * class the app's push service extends; it offers no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
