/*
 * Gives dialog fragments bound to a ViewBinding a shared shell. onCreateView gets the binding
 * through inflateBinding and returns its root, and onViewCreated then runs the empty hooks that
 * subclasses override. onStart restyles the window each time the dialog starts, and both dismiss
 * paths swap in the exit animation before closing.
 */
package com.ralterix.hidden.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's dialogs. The view comes from inflateBinding, or from createBinding when a
 * subclass overrides that instead. viewBinding and mBinding hold the same binding. Once the view
 * exists, initDialog, initView, initListener and initData run in that order.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public VB viewBinding;
    public VB mBinding;

    /**
     * The dialog's simple class name is used as the fragment tag, so two instances of one class
     * share a tag.
     */
    public static void show(DialogFragment dialog, FragmentManager fragmentManager) {
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

    public static void showDialog(DialogFragment dialog, FragmentManager fragmentManager) {
        show(dialog, fragmentManager);
    }

    /**
     * Falls through to createBinding by default. A subclass that overrides neither method gets the
     * IllegalStateException below when its view is created.
     */
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        return createBinding(inflater);
    }

    public VB createBinding(LayoutInflater inflater) {
        throw new IllegalStateException(getClass().getName() + " overrides neither inflateBinding nor createBinding");
    }

    public void initDialog() {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * Window animation style while showing; 0 keeps the default.
     */
    public int getEnterAnim() {
        return 0;
    }

    /**
     * Window animation style put in place when the dialog is dismissed; 0 keeps the current one.
     */
    public int getExitAnim() {
        return 0;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast to VB is unchecked. If inflateBinding returns another binding type, nothing
        // fails here; the error appears later, where a subclass uses the field as its concrete
        // type.
        viewBinding = (VB) inflateBinding(inflater);
        mBinding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDialog();
        initView();
        initListener();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, for example when showsDialog is off, so the window is only styled
        // when one exists.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width fills the screen and height wraps the content. The transparent drawable above
            // replaces the theme's window background.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getGravity());
            if (getEnterAnim() != 0) {
                window.setWindowAnimations(getEnterAnim());
            }
        }
    }

    @Override
    public void dismiss() {
        // The exit style is set before super, so it is already in place when the window is
        // removed.
        applyExitAnim();
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        applyExitAnim();
        super.dismissAllowingStateLoss();
    }

    private void applyExitAnim() {
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null && getExitAnim() != 0) {
            window.setWindowAnimations(getExitAnim());
        }
    }
}
