/*
 * Loading dialog that inflates a fixed layout. It keeps the window's content view so that its
 * animation can be cleared when the dialog starts or is cancelled, and it blanks the message text.
 */
package dora.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;

/**
 * Loading dialog.
 */
public final class DoraLoadingDialog extends AppCompatDialog {
    public View contentView;
    public TextView messageView;

    /**
     * Clears the content view's animation and then cancels the dialog.
     */
    @Override
    public final void cancel() {
        if (contentView != null) {
            contentView.clearAnimation();
        }
        super.cancel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dview_loading_dialog);
        Window window = getWindow();
        // getWindow can be null before the dialog is attached, so this check throws here instead
        // of failing later at getDecorView.
        Intrinsics.checkNotNull(window);
        contentView = window.getDecorView().findViewById(android.R.id.content);
        messageView = findViewById(R.id.tv_loading_message);
        Intrinsics.checkNotNull(messageView);
        // Clearing the text and setting its size to 0 leaves the message line showing nothing.
        messageView.setText(null);
        Intrinsics.checkNotNull(messageView);
        messageView.setTextSize(0);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (contentView != null) {
            contentView.clearAnimation();
        }
    }

    protected DoraLoadingDialog(Context context) {
        super(context);
    }
}
