/*
 * One animator listener serves two kinds of target, chosen by which constructor is used: a
 * progress-bar handler or a calendar view. Only the end of an animation does anything. By the
 * platform Animator contract, a cancelled animation also reaches onAnimationEnd after
 * onAnimationCancel.
 */
package app.ui.actions;

import android.animation.Animator;

import com.necer.calendar.MiuiCalendar;
import com.necer.calendar.NCalendar;

public final class CalendarAnimatorListener implements Animator.AnimatorListener {
    // 0: target is a ProgressBarHandler, 1: target is a calendar
    public final int kind;
    public final Object target;

    public CalendarAnimatorListener(MiuiCalendar ncalendar) {
        kind = 1;
        this.target = ncalendar;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // kind is fixed by the constructor, so the cast in each branch matches the stored target.
        switch (kind) {
            case 0:
                ProgressBarHandler handler = (ProgressBarHandler) this.target;
                // Only a bar that has reached 100 schedules message 2, 500 ms later; partial
                // progress sends nothing.
                if (handler.progressBar.getProgress() == 100) {
                    handler.sendEmptyMessageDelayed(2, 500L);
                }
                break;
            default:
                NCalendar nCalendar = (NCalendar) this.target;
                nCalendar.d();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    public CalendarAnimatorListener(ProgressBarHandler handler) {
        kind = 0;
        this.target = handler;
    }
}
