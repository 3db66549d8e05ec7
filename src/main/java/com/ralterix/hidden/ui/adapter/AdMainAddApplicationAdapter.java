/*
 * Binds AppEntity items through the shared quick ad-adapter base class.
 */
package com.ralterix.hidden.ui.adapter;

import com.ralterix.hidden.ui.adapter.ad.BaseQuickAdAdapter;

import entity.AppEntity;

public final class AdMainAddApplicationAdapter extends BaseQuickAdAdapter<AppEntity> {
}
