/*
 * Routes clicks in FestivalAndSolarTermActivity by a fixed index: 0 goes back, and any other value
 * selects a tab and moves the ViewPager2 to the matching page. The activity's viewPager2 has to be
 * assigned before any tab click, or the click throws.
 */
package app.calendar;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.tools.calendar.FestivalAndSolarTermActivity;

/**
 * {@link FestivalAndSolarTermActivity} 的点击监听。
 * <ul>
 *   <li>{@code tabIndex = 0}: 返回</li>
 *   <li>{@code tabIndex = 1}: 切换到第 0 页</li>
 *   <li>{@code tabIndex = 2}: 切换到第 1 页</li>
 *   <li>其他: 切换到第 2 页</li>
 * </ul>
 */
public final class TabClickListener implements View.OnClickListener {
    private final FestivalAndSolarTermActivity activity;
    private final int tabIndex;

    public TabClickListener(FestivalAndSolarTermActivity activity, int tabIndex) {
        super();
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int index = this.tabIndex;
        FestivalAndSolarTermActivity festivalAndSolarTermActivity = this.activity;
        // The default case covers every index other than 0, 1 and 2, including negative ones, and
        // maps it to page 2.
        switch (index) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(festivalAndSolarTermActivity, "this$0");
                festivalAndSolarTermActivity.onBackPressed();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(festivalAndSolarTermActivity, "this$0");
                // The tab highlight is updated before the page changes, so it follows the click
                // even if the pager is missing and the next step throws.
                festivalAndSolarTermActivity.updateTabSelection(0);
                ViewPager2 viewPager2 = festivalAndSolarTermActivity.viewPager2;
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(0);
                    return;
                } else {
                    // A null viewPager2 throws here, naming the property; setCurrentItem is never
                    // reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                    throw null;
                }
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(festivalAndSolarTermActivity, "this$0");
                festivalAndSolarTermActivity.updateTabSelection(1);
                ViewPager2 viewPager22 = festivalAndSolarTermActivity.viewPager2;
                if (viewPager22 != null) {
                    viewPager22.setCurrentItem(1);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                    throw null;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(festivalAndSolarTermActivity, "this$0");
                festivalAndSolarTermActivity.updateTabSelection(2);
                ViewPager2 viewPager23 = festivalAndSolarTermActivity.viewPager2;
                if (viewPager23 != null) {
                    viewPager23.setCurrentItem(2);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                    throw null;
                }
        }
    }
}
