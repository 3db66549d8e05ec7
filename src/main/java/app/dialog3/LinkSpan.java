/*
 * Clickable span that opens an in-app browser page and draws its text in a fixed colour without
 * underline. The first constructor serves modes 0 and 1, storing a TextView and the span text. The
 * second constructor fixes mode 2 with a URL and a title. Both onClick and updateDrawState branch
 * on mode, so the constructor used decides how the fields are read.
 */
package app.dialog3;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.router.AppRouter;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.hidden.ui.SimpleBrowserActivity;

import kotlin.text.StringsKt;

public final class LinkSpan extends ClickableSpan {
    public final int mode;
    /**
     * Holds a TextView in modes 0 and 1 and a title String in mode 2; onClick casts it to match.
     */
    public final Object target;
    /**
     * Holds the span's own text in modes 0 and 1 and the URL in mode 2.
     */
    public final String text;
    public final int color;

    public LinkSpan(TextView view, String text, int color, int mode) {
        super();
        this.mode = mode;
        this.target = view;
        this.text = text;
        this.color = color;
    }

    // Modes 0 and 1 open the service or privacy page titled with the span text; mode 2 opens the given URL.
    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        String text = this.text;
        int i = this.mode;
        Object target = this.target;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "p0");
                int browserMode = SimpleBrowserActivity.MODE;
                // Modes 0 and 1 take the context from the stored TextView, while mode 2 uses the
                // clicked view.
                Context context = ((TextView) target).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The page title is the span text with the 《 and 》 brackets removed, so 《Terms》
                // becomes Terms.
                AppRouter.openBrowser(context, PrivacyDialogs.serviceUrl, StringsKt.replace(StringsKt.replace(text, "《", "", false), "》", "", false));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "widget");
                int browserMode = SimpleBrowserActivity.MODE;
                Context context = ((TextView) target).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The only difference from mode 0 is the URL: the policy page instead of the
                // service page.
                AppRouter.openBrowser(context, PrivacyDialogs.policyUrl, StringsKt.replace(StringsKt.replace(text, "《", "", false), "》", "", false));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "widget");
                int browserMode = SimpleBrowserActivity.MODE;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The argument order is URL then title, the same as in modes 0 and 1.
                AppRouter.openBrowser(context, text, (String) target);
                return;
            }
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        int i = this.mode;
        int color = this.color;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                // Modes 0 and 1 skip the base styling and set the underline and colour directly.
                ds.setUnderlineText(false);
                ds.setColor(color);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
                ds.setColor(color);
                return;
            default:
                Intrinsics.checkNotNullParameter(ds, "ds");
                // The base class applies the link colour and an underline first, and the two
                // setters after it then override both.
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
                return;
        }
    }

    public LinkSpan(String url, int color, String title) {
        super();
        this.mode = 2;
        // Only the URL is null-checked; the title is stored as given.
        Intrinsics.checkNotNullParameter(url, "url");
        this.text = url;
        this.color = color;
        this.target = title;
    }
}
