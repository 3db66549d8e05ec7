/*
 * Reacts to the boolean a Kotlin flow emits after a diary edit or delete. On true it shows a toast
 * and finishes the activity hosting the fragment; on false it does nothing. emit unboxes the value
 * and hands it to onResult, where the variant picks the toast text: variants 0 and 1 show "保存成功"
 * (saved), and any other variant shows "删除成功" (deleted).
 */
package app.diary.callbacks;

import android.app.Activity;

import com.ralterix.hidden.ui.diary.DiaryAddOrEditFragment;

import app.core.ToastUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * 用于编辑界面的结果回调。
 */
public final class DiaryEditResultCollector implements FlowCollector {

    /**
     * Selects the toast text only. Variants 0 and 1 behave identically, and every other value is
     * handled as a delete result.
     */
    public final int variant;
    public final DiaryAddOrEditFragment fragment;

    /**
     * Every branch stores the same fragment, so the variant has no effect until a value is
     * emitted.
     */
    public DiaryEditResultCollector(DiaryAddOrEditFragment fragment, int i) {
        variant = i;
        switch (variant) {
            case 0:
                this.fragment = fragment;
                break;
            case 1:
                this.fragment = fragment;
                break;
            default:
                this.fragment = fragment;
                break;
        }

    }

    /**
     * The continuation is not used. The result is always Unit.INSTANCE, whether success is true or
     * false, so collection carries on either way.
     */
    public Object onResult(boolean success, Continuation continuation) {
        Unit onResult = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                if (success) {
                    ToastUtils.show(fragment, "保存成功");
                    // getActivity returns null once the fragment is detached, in which case the
                    // toast still shows but nothing is finished.
                    Activity it = fragment.getActivity();
                    if (it != null) {
                        it.finish();
                    }
                }
                return onResult;
            }

            case 1: {
                if (success) {
                    ToastUtils.show(fragment, "保存成功");
                    Activity it = fragment.getActivity();
                    if (it != null) {
                        it.finish();
                    }
                }
                return onResult;
            }

            // Any variant other than 0 or 1 lands here and reports a delete.
            default: {
                if (success) {
                    ToastUtils.show(fragment, "删除成功");
                    Activity it = fragment.getActivity();
                    if (it != null) {
                        it.finish();
                    }
                }
                return onResult;
            }
        }
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result;
        switch (variant) {
            case 0: {
                // The cast unboxes a Boolean, so a null or non-Boolean emission throws before
                // onResult runs. All three branches make this same call.
                result = onResult((boolean)value, continuation);
                return result;
            }

            case 1: {
                result = onResult((boolean)value, continuation);
                return result;
            }

            default: {
                result = onResult((boolean)value, continuation);
                return result;
            }
        }

    }

}
