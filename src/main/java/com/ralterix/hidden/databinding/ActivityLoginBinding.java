/*
 * Inflates activity_login and resolves twelve child views: the back icon and title, the wx layout
 * with its login button, two phone layouts and a phone login text, the phone and code EditTexts, a
 * send-code text, the login button and a CheckBox. inflate checks them in that order, and the
 * first absent id ends it with a NullPointerException naming that id. The binding only stores
 * references and sets no visibility, text or listeners, so all of that is left to its caller.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_login. tv_name, ll_wx, ll_phone and ll_phone_login are also looked up by id.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * Field names differ from ids here: wxLayout is ll_wx, phoneEntryLayout is ll_phone and
     * phoneLoginLayout is ll_phone_login, so search by id when editing the layout.
     */
    public final LinearLayout wxLayout;

    /**
     * wxLoginButton and loginButton are both ShapeTextViews, from must_wx_login_any and
     * must_login_any; swapping the ids in the layout would swap the buttons without any error.
     */
    public final ShapeTextView wxLoginButton;

    public final LinearLayout phoneEntryLayout;

    public final TextView phoneLoginText;

    public final LinearLayout phoneLoginLayout;

    public final EditText etPhone;

    public final EditText etCode;

    public final TextView sendCodeText;

    public final ShapeTextView loginButton;

    /**
     * CheckBox from check_box, looked up last, so a missing check box is reported only when every
     * other view was found.
     */
    public final CheckBox checkBox;

    /**
     * Takes thirteen views, root first, with no checks; inflate is the path that guarantees none
     * is null.
     */
    public ActivityLoginBinding(LinearLayout rootView, ImageView backAny, TextView titleText, LinearLayout wxLayout, ShapeTextView wxLoginButton, LinearLayout phoneEntryLayout, TextView phoneLoginText, LinearLayout phoneLoginLayout, EditText etPhone, EditText etCode, TextView sendCodeText, ShapeTextView loginButton, CheckBox checkBox) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.wxLayout = wxLayout;
        this.wxLoginButton = wxLoginButton;
        this.phoneEntryLayout = phoneEntryLayout;
        this.phoneLoginText = phoneLoginText;
        this.phoneLoginLayout = phoneLoginLayout;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.sendCodeText = sendCodeText;
        this.loginButton = loginButton;
        this.checkBox = checkBox;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Detached inflate with no parent; the caller attaches getRoot.
        View rootView = inflater.inflate(R.layout.activity_login, null, false);
        int id;
        missingId: {
            id = R.id.must_back_any;
            ImageView backAny = ViewBindings.findChildViewById(rootView, id);
            if (backAny == null) {
                break missingId;
            }

            id = R.id.must_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxLayout == null) {
                break missingId;
            }

            id = R.id.must_wx_login_any;
            ShapeTextView wxLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (wxLoginButton == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout phoneEntryLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneEntryLayout == null) {
                break missingId;
            }

            id = R.id.tv_phone_login;
            TextView phoneLoginText = ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginText == null) {
                break missingId;
            }

            id = R.id.ll_phone_login;
            LinearLayout phoneLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginLayout == null) {
                break missingId;
            }

            // et_phone and et_code must be EditTexts; a view of another class with either id
            // throws ClassCastException here instead of the missing-view error.
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeText == null) {
                break missingId;
            }

            id = R.id.must_login_any;
            ShapeTextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root must be a LinearLayout for
            // the cast.
            return new ActivityLoginBinding((LinearLayout) rootView, backAny, titleText, wxLayout, wxLoginButton, phoneEntryLayout, phoneLoginText, phoneLoginLayout, etPhone, etCode, sendCodeText, loginButton, checkBox);
        }
        // The id still holds the failing lookup, turned into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
