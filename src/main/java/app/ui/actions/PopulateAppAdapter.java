package app.ui.actions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.ui.BackupSpaceActivity;

import java.util.ArrayList;
import java.util.Iterator;

import entity.AppEntity;
import item.AppItem;

import kotlin.jvm.functions.Function2;

/**
 * Fills the app adapter with one AppItem per AppEntity in apps, in list order.
 */
public final class PopulateAppAdapter extends wb.i implements Function2 {

    public final BackupSpaceActivity activity;
    public final ArrayList apps;

    public PopulateAppAdapter(BackupSpaceActivity activity, ArrayList arrayList, ub.e continuation) {
        super(2, continuation);
        this.activity = activity;
        this.apps = arrayList;
    }

    @Override
    public final ub.e create(Object value, ub.e continuation) {
        return new PopulateAppAdapter(activity, this.apps, continuation);
    }

    @Override
    public final Object invoke(Object view, Object continuation) {
        return ((PopulateAppAdapter) create((mc.e0_2) view, (ub.e) continuation)).invokeSuspend(qb.p.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        BackupSpaceActivity backupSpaceActivity1 = this.activity;
        BaseQuickAdapter baseQuickAdapter = backupSpaceActivity1.appAdapter;
        if (baseQuickAdapter == null) {
            com.bumptech.glide.d.C("appAdapter");
            throw null;
        }
        // A fresh list is built, so apps itself is never handed to the adapter. An empty apps
        // yields an empty list.
        ArrayList items = new ArrayList();
        Iterator it = this.apps.iterator();
        while (it.hasNext()) {
            items.add(new AppItem(0, (AppEntity) it.next(), 4));
        }
        baseQuickAdapter.o(items);
        return qb.p.a;
    }
}
