/*
 * Holds the password-setting tutorial step: a NestedScrollView root and one ImageView, both passed
 * in already found and stored unchanged. getRoot returns that root.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_tutorial_new_pwd_setting.
 */
public final class FragmentTutorialNewPwdSettingBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final ImageView iv1;

    public FragmentTutorialNewPwdSettingBinding(NestedScrollView rootView, ImageView iv1) {
        this.rootView = rootView;
        this.iv1 = iv1;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
