package app.calendar;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.tools.calendar.TrafficClassroomActivity;

/**
 * 启动 {@link TrafficClassroomActivity}。
 *
 * <p>支持传入布局 ID（{@code layoutResId}）、广告类型（{@code adType}）、暗色模式和配置。
 */
public final class ClassroomLauncher {
    /**
     * 构造 Intent 并启动 {@link TrafficClassroomActivity}。
     */
    public void startActivity(
            Context context,
            int type,
            @LayoutRes Integer layoutResId,
            int adType,
            boolean dark,
            TrafficRecordItem config
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        Intent intent = new Intent(context, TrafficClassroomActivity.class);
        // The layout extra is omitted when null, so the receiver sees it as absent rather than as
        // 0.
        if (layoutResId != null) {
            intent.putExtra("layoutResID", layoutResId.intValue());
        }
        intent.putExtra("ad_type", adType);
        intent.putExtra("darkID", dark);
        intent.putExtra("type", type);
        // config is required and always sent; launch passes a new TrafficRecordItem.
        intent.putExtra("config", config);
        context.startActivity(intent);
    }

    /**
     * 启动入口（{@code dark} 为 false，{@code config} 使用默认值）。
     *
     * @param activity 发起启动的 Activity
     * @param type 类型
     * @param layoutResId 自定义布局 ID，可为 {@code null}
     * @param adType 广告类型
     */
    public static void launch(FragmentActivity activity, int type, Integer layoutResId, int adType) {
        // Goes through the activity's static helper, with dark always false.
        TrafficClassroomActivity.sClassroomHelper.startActivity(activity, type, layoutResId, adType, false, new TrafficRecordItem());
    }
}
