/*
 * Abstract multi-item adapter over untyped items that also implements ConvertListener; convert is
 * final here, so subclasses cannot supply their own binding through it.
 */
package com.ralterix.hidden.ui.adapter.ad;

import androidx.compose.foundation.text.a_2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import listeners.ConvertListener;

public abstract class BaseQuickAdAdapter<T> extends BaseMultiItemQuickAdapter<Object, BaseViewHolder> implements ConvertListener {
    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        a_2.A(item);
        // 条目无可用的绑定实现，始终抛出异常
        throw null;
    }
}
