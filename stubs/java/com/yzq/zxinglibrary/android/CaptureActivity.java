/*
 * Stand-in for zxinglibrary's scanner screen (com.yzq.zxinglibrary), which no registry serves:
 * there is no camera scanner here, so it closes at once as a cancelled scan.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
