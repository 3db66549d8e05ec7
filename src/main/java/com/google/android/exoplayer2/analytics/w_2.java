/*
 * Collects several small forwarders in one stateless class, plus a static step in the permission
 * request chain. The static method builds the default permission dialog from the request held by
 * the scope, shows it only when it has permissions to ask for, and wires its buttons and dismiss
 * handling. Otherwise it finishes the chain task. Each interface method just forwards its
 * argument, or nothing, to one static method elsewhere, so one instance can serve as a function, a
 * supplier, a track selection invalidation listener or a text length counter.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.material.textfield.TextInputLayout;
import com.permissionx.guolindev.databinding.PermissionxDefaultDialogLayoutBinding;

import dialogs.DefaultPermissionDialog;

import functions.Function;
import functions.Supplier;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.ClickHandler;

import app.loading.DynamicDelegate;

import permission.DialogDismissListener;
import permission.ListenerNode;
import permission.PermissionRequest;
import permission.PositiveButtonClickListener;

public final class w_2 implements Function, Supplier, TrackSelector.InvalidationListener, TextInputLayout.LengthCounter {
    /** Shows the permission dialog for the given permissions, or continues the chain when there is nothing to request. */
    public static void a(DynamicDelegate scope, ArrayList permissions) {
        // The scope carries the request as its target and the chain task as its extra; both are
        // cast to those types.
        Intrinsics.checkNotNullParameter(scope, "scope");
        PermissionRequest request = (PermissionRequest) scope.target;
        ListenerNode chainTask = (ListenerNode) scope.extra;
        // getClass() is called only so that a null request throws NullPointerException here.
        request.getClass();
        Intrinsics.checkNotNullParameter(chainTask, "chainTask");
        DefaultPermissionDialog dialog = new DefaultPermissionDialog(request.getActivity(), permissions, request.lightColor, request.darkColor);
        // Set before the emptiness check, so the request records a shown dialog even when nothing
        // is requested and the chain finishes at once.
        request.hasShownDialog = true;
        List<String> permissionsToRequest = dialog.permissionsToRequest;
        Intrinsics.checkNotNullExpressionValue(permissionsToRequest, "dialog.permissionsToRequest");
        if (!permissionsToRequest.isEmpty()) {
            // Storing the dialog on the request is what lets the dismiss listener be attached to
            // it at the end.
            request.currentDialog = dialog;
            dialog.show();
            PermissionxDefaultDialogLayoutBinding permissionxDefaultDialogLayoutBinding = dialog.binding;
            // The binding is read after show(); if it is still unset, the Kotlin runtime throws
            // UninitializedPropertyAccessException.
            if (permissionxDefaultDialogLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A dialog whose container has no child views is dismissed and the chain task
            // finished; the method still goes on to wire the buttons.
            if (permissionxDefaultDialogLayoutBinding.e.getChildCount() == 0) {
                dialog.dismiss();
                chainTask.finish();
            }
            PermissionxDefaultDialogLayoutBinding permissionxDefaultDialogLayoutBinding2 = dialog.binding;
            if (permissionxDefaultDialogLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = permissionxDefaultDialogLayoutBinding2.positiveBtn;
            Intrinsics.checkNotNullExpressionValue(view, "binding.positiveBtn");
            View view2 = null;
            // A negative button is wired only when negative text was given.
            if (dialog.negativeText != null) {
                PermissionxDefaultDialogLayoutBinding permissionxDefaultDialogLayoutBinding3 = dialog.binding;
                if (permissionxDefaultDialogLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                view2 = permissionxDefaultDialogLayoutBinding3.c;
            }
            // Back presses and outside taps cannot close the dialog, so only its buttons end it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            view.setClickable(true);
            // The positive listener receives the dialog, the chain task, the permission list and
            // the request.
            view.setOnClickListener(new PositiveButtonClickListener(dialog, chainTask, permissionsToRequest, request));
            if (view2 != null) {
                view2.setClickable(true);
                view2.setOnClickListener(new ClickHandler(7, dialog, chainTask));
            }
            Dialog dialog2 = request.currentDialog;
            if (dialog2 != null) {
                dialog2.setOnDismissListener(new DialogDismissListener(request));
                return;
            }
            return;
        }
        // With no permissions to ask for, no dialog is shown and the chain task is finished
        // straight away.
        chainTask.finish();
    }

    /**
     * Passes the input to Mp4Extractor.a as a Track; any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object track) {
        return Mp4Extractor.a((Track) track);
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override
    public Object get() {
        return DefaultPlaybackSessionManager.a();
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }
}
