package com.ralterix.hidden.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. Subclasses set their own content view and status bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Whether this screen lets ads show outside its own explicit triggers. Nothing in this class
     * reads it.
     */
    public boolean shouldShowAd() {
        return true;
    }
}
