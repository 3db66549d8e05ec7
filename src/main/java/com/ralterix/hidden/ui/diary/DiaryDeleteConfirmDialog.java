/*
 * Confirmation dialog for deleting a diary entry. inflateBinding builds a binding from the cancel
 * and confirm buttons, and initListener attaches one shared click handler class to each, told
 * apart by index 0 for cancel and 1 for confirm; onConfirm is a public callback field callers may
 * replace.
 */
package com.ralterix.hidden.ui.diary;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.DialogDiaryDeleteConfirmBinding;
import com.ralterix.hidden.dialog.BaseDialogFragment;

import kotlin.jvm.functions.Function0;

import app.view.ViewUtils;

import app.diary.callbacks.DeleteConfirmDialogClickHandler;
import app.diary.callbacks.UnitNoopFunction;

/**
 * 删除确认对话框
 */
public final class DiaryDeleteConfirmDialog extends BaseDialogFragment<DialogDiaryDeleteConfirmBinding> {
    /**
     * 确认回调函数
     */
    public Function0 onConfirm = UnitNoopFunction.INSTANCE;

    @Override
    public final void initView() {

    }
    /**
     * 初始化监听器
     * 设置按钮点击事件处理
     */
    @Override
    public final void initListener() {
        ViewUtils.onClick(mBinding.btnCancel, new DeleteConfirmDialogClickHandler(this, 0));// 取消
        ViewUtils.onClick(mBinding.btnConfirm, new DeleteConfirmDialogClickHandler(this, 1)); // 确认删除
    }

    @Override
    public final DialogDiaryDeleteConfirmBinding inflateBinding(LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied here.
        View view = inflater.inflate(R.layout.dialog_diary_delete_confirm, null, false);
        // i tracks the ID being checked so the exception below names whichever button is missing,
        // for example R.id.btn_confirm when only the cancel button exists.
        int i = R.id.btn_cancel;
        ShapeTextView btnCancel = ViewBindings.findChildViewById(view, i);
        if (btnCancel != null) {
            i = R.id.btn_confirm;
            ShapeTextView btnConfirm = ViewBindings.findChildViewById(view, i);
            if (btnConfirm != null) {
                return new DialogDiaryDeleteConfirmBinding((ConstraintLayout) view, btnCancel, btnConfirm);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
