package com.melvario.jpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The push service as the manifest declares it: private to the app, started and bound as Android
 * does; with no push SDK here it offers no binding.
 */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    @Test
    public void theDeclaredServiceStartsBindsAndStops() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ServiceInfo info = app.getPackageManager().getServiceInfo(new ComponentName(app, PushService.class), 0);
        assertFalse(info.exported);

        Intent intent = new Intent(app, PushService.class);
        ServiceController<PushService> service = Robolectric.buildService(PushService.class, intent)
                .create().startCommand(0, 1);
        assertNull(service.get().onBind(intent));
        service.destroy();
    }
}
