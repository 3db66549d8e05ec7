/*
 * Handles taps on child views inside rows of the nested app list. Each tap goes either to the
 * add-to-list flow or to the outer adapter. The outer AddApplicationAdapter supplies the activity,
 * the checkedItems list of package names already added, and onAddItemClick. The child adapter
 * supplies the row data by position. The mode picks one of two behaviors, and they differ only in
 * what the add button does.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cskskj.khide.R;
import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter;
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter;

import app.dialog3.UserInfoHolder;
import app.router.AppRouter;
import entity.AppEntity;
import event.AddApplicationEvent;
import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public final class AddApplicationChildClickListener implements OnItemChildClickListener {
    /**
     * 0 selects the login-check-and-post behavior; any other value selects the behavior that calls
     * onAddItemClick directly.
     */
    public final int mode;
    public final AddApplicationAdapter adapter;
    public final AddApplicationChildAdapter childAdapter;

    public AddApplicationChildClickListener(AddApplicationAdapter adapter, AddApplicationChildAdapter childAdapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.childAdapter = childAdapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.mode) {
            case 0:
                AddApplicationAdapter adapter = this.adapter;
                AddApplicationChildAdapter addApplicationChildAdapter = this.childAdapter;
                // Each check throws at once if its argument is null, before the view id is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addApplicationChildAdapter, "$addApplicationChildAdapter");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                int id = view.getId();
                List list = addApplicationChildAdapter.getData();
                // Only two view ids are handled; taps on any other child view do nothing.
                if (id == R.id.any_add) {
                    UserInfo userInfo = UserInfoHolder.userInfo;
                    Activity activity = adapter.activity;
                    // Tourist accounts are sent to the login screen instead of adding the app
                    if (userInfo != null && userInfo.isTouristLogin()) {
                        AppRouter.openLogin$default(activity, false, 6);
                    } else {
                        // finish only asks the activity to close, so the lines after it still run
                        // and the event is still posted.
                        activity.finish();
                        AppInfo appInfo = (AppInfo) list.get(position);
                        // A null package name or label becomes an empty string, and the entity is
                        // stamped with the current time in milliseconds. A row with packageName
                        // "com.a" and no name yields ("com.a", "", now).
                        AppEntity appEntity = new AppEntity(
                                appInfo.packageName != null ? appInfo.packageName : "",
                                appInfo.name != null ? appInfo.name : "",
                                System.currentTimeMillis());
                        // The entity is posted on the default EventBus, so any subscriber for
                        // AddApplicationEvent receives it.
                        EventBus.getDefault().post(new AddApplicationEvent(appEntity));
                    }
                } else if (id == R.id.tv_item_add_application) {
                    AppInfo appInfo2 = (AppInfo) list.get(position);
                    ArrayList arrayList = adapter.checkedItems;
                    String str = appInfo2.packageName;
                    if (str == null) {
                        str = "";
                    }
                    // A package already in checkedItems is skipped, so once a name is recorded
                    // there, further taps on that label are ignored. A null package is looked up
                    // as the empty string.
                    if (!arrayList.contains(str)) {
                        adapter.onAddItemClick(addApplicationChildAdapter, position);
                    }
                }
                return;
            default:
                AddApplicationAdapter addApplicationAdapter = this.adapter;
                AddApplicationChildAdapter addApplicationChildAdapter2 = this.childAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addApplicationAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addApplicationChildAdapter2, "$addApplicationChildAdapter");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                int id2 = view.getId();
                // In this mode the add button calls onAddItemClick with no checkedItems check,
                // unlike the text label below.
                if (id2 == R.id.any_add) {
                    addApplicationAdapter.onAddItemClick(addApplicationChildAdapter2, position);
                } else if (id2 == R.id.tv_item_add_application) {
                    AppInfo appInfo3 = (AppInfo) addApplicationChildAdapter2.getData().get(position);
                    ArrayList arrayList2 = addApplicationAdapter.checkedItems;
                    String str2 = appInfo3.packageName;
                    if (str2 == null) {
                        str2 = "";
                    }
                    if (!arrayList2.contains(str2)) {
                        addApplicationAdapter.onAddItemClick(addApplicationChildAdapter2, position);
                    }
                }
                return;
        }
    }
}
