/*
 * Subclasses JPush's JCommonService without adding any behaviour.
 */
package com.melvario.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
