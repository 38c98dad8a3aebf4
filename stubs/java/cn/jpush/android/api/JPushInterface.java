/*
 * Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: there is no push
 * service here, so the device has no registration id.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The id the push service gave this device; empty, as it never registers. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
