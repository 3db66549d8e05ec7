/*
 * LinearLayout that shows one of three empty-state layouts, chosen by an int in the constructor,
 * and keeps that layout's ViewBinding. The one-argument constructor uses the plain empty view (2).
 * setEmptyText expects that plain-view binding and ignores the call when the binding or its text
 * view is null.
 */
package ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.LayoutAddApplicationEmptyViewBinding;
import com.ralterix.hidden.databinding.LayoutEmptyClickAddViewBinding;
import com.ralterix.hidden.databinding.LayoutEmptyViewBinding;

public final class EmptyStateView extends LinearLayout {
    /**
     * Set once in the constructor; its concrete class follows the chosen type.
     */
    public final ViewBinding binding;

    public EmptyStateView(Context context) {
       this(context, 2);
    }

    public final void setEmptyText(String str) {
        TextView textView;
        // This cast assumes the view was built with type 2.
        LayoutEmptyViewBinding layoutEmptyViewBinding = (LayoutEmptyViewBinding) this.binding;
        if (layoutEmptyViewBinding == null || (textView = layoutEmptyViewBinding.emptyText) == null) {
            return;
        }
        textView.setText(str);
    }

    // 1: click-to-add empty view, 2: plain empty view, otherwise: add-application empty view
    public EmptyStateView(Context context,int t) {
        super(context, null);
        if (t==1){
            removeAllViews();
            // The layout is inflated with no parent and not attached, then added with match-parent
            // parameters so it fills this view.
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_empty_click_add_view, null, false);
            // i holds the id being looked up, so the exception names whichever required child was
            // missing.
            int i = R.id.iv_empty;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.tv_empty;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    LinearLayout layout = (LinearLayout) inflate;
                    LayoutEmptyClickAddViewBinding layoutEmptyClickAddViewBinding = new LayoutEmptyClickAddViewBinding(layout);
                    this.binding = layoutEmptyClickAddViewBinding;
                    addView(layout, new LinearLayout.LayoutParams(-1, -1));
                    return;
                }
            }
            // Reached when either iv_empty or tv_empty is absent from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }else if (t==2){
            removeAllViews();
            // The generated inflate call does its own child checks, so this branch needs no manual
            // lookup.
            LayoutEmptyViewBinding inflate2 = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context));
            this.binding = inflate2;
            LayoutParams layoutParams = new LayoutParams(-1, -1);
            addView(inflate2.rootView, layoutParams);
        }else{
            removeAllViews();
            View inflate3 = LayoutInflater.from(context).inflate(R.layout.layout_add_application_empty_view, null, false);
            int i2 = R.id.ll_add_application;
            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate3, i2);
            // ll_add_application is required; without it construction fails with a
            // NullPointerException naming that resource.
            if (shapeLinearLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i2)));
            }
            LinearLayout layout3 = (LinearLayout) inflate3;
            LayoutAddApplicationEmptyViewBinding layoutAddApplicationEmptyViewBinding = new LayoutAddApplicationEmptyViewBinding(layout3);
            this.binding = layoutAddApplicationEmptyViewBinding;
            addView(layout3, new LayoutParams(-1, -1));
        }

    }
}
