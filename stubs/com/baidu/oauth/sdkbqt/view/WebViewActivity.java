// Stand-in for the Baidu conversion-tracking SDK's page (com.baidu.oauth.sdkbqt.view): not served by any
// registry; a plain Activity, which is all this app uses of it.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
