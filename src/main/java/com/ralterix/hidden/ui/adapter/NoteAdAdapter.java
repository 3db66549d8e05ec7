package com.ralterix.hidden.ui.adapter;

import com.ralterix.hidden.ui.adapter.ad.BaseQuickAdAdapter;

/**
 * 带广告的笔记列表适配器
 */
public final class NoteAdAdapter extends BaseQuickAdAdapter<NoteLocalBean> {
}
