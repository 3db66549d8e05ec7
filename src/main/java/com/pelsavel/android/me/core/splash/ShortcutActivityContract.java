/*
 * Adapts an activity-result launch to a shortcut target: ShortcutParams supply an action and an
 * optional component, and any result that comes back is reported as success.
 */
package com.pelsavel.android.me.core.splash;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContract;

public final class ShortcutActivityContract extends ActivityResultContract<ShortcutParams, Object> {
    @Override
    public final Intent  createIntent(Context context, ShortcutParams obj) {

        ShortcutParams shortcutParams = (ShortcutParams) obj;

        Log.i("CJAdSdk.AdLoad.Splash", "shortcut->>>> createIntent");

        Intent intent = new Intent(shortcutParams.getAction());
        // The intent becomes explicit only when both the package name and the class name are
        // present; otherwise the system resolves it by action alone.
        if (shortcutParams.getPackageName() != null && shortcutParams.getClassName() != null) {
            intent.setComponent(new ComponentName(shortcutParams.getPackageName(), shortcutParams.getClassName()));
        }
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Log.i("CJAdSdk.AdLoad.Splash", "shortcut->>>> parseResult");
        // Ignores both resultCode and the returned intent, so a cancelled launch also yields TRUE.
        return Boolean.TRUE;
    }
}
