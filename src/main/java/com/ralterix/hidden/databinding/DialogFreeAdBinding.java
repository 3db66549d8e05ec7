/*
 * Gathers the root ConstraintLayout and twelve child views of a dialog: pay and cancel buttons,
 * two ShapeLinearLayout option rows with two radio images, a check image, a close icon, a protocol
 * row, and price, protocol and title texts. With no inflate or bind method of its own, the class
 * relies on whoever calls its constructor to supply the views. getRoot returns the stored root
 * unchanged.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Holds the views of dialog_free_ad (FreeAdDialog inflates and checks them itself).
 */
public final class DialogFreeAdBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView btnCancel;

    public final TextView btnPay;

    public final ImageView ivAliPayRadio;

    public final ImageView ivCheck;

    public final ImageView ivClose;

    public final ImageView ivWechatPayRadio;

    public final LinearLayout layoutProtocol;

    public final ShapeLinearLayout llAliPay;

    public final ShapeLinearLayout llWechatPay;

    public final TextView tvPrice;

    public final TextView tvProtocol;

    public final TextView tvTitle;

    /**
     * Assigns every argument as given, with no null or type checks. A null passed here only
     * surfaces later, when code reads that field, and nothing checks that the twelve views
     * actually sit under rootView.
     */
    public DialogFreeAdBinding(ConstraintLayout rootView, TextView btnCancel, TextView btnPay, ImageView ivAliPayRadio, ImageView ivCheck, ImageView ivClose, ImageView ivWechatPayRadio, LinearLayout layoutProtocol, ShapeLinearLayout llAliPay, ShapeLinearLayout llWechatPay, TextView tvPrice, TextView tvProtocol, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPay = btnPay;
        this.ivAliPayRadio = ivAliPayRadio;
        this.ivCheck = ivCheck;
        this.ivClose = ivClose;
        this.ivWechatPayRadio = ivWechatPayRadio;
        this.layoutProtocol = layoutProtocol;
        this.llAliPay = llAliPay;
        this.llWechatPay = llWechatPay;
        this.tvPrice = tvPrice;
        this.tvProtocol = tvProtocol;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
