// Stand-in for the allen shape views (com.allen.library, SuperTextView): not served by any registry;
// only the members this app calls.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.allen.library.data.AttributeSetData;

/** Builds a GradientDrawable from the values set on it and applies it as a view's background. */
public class ShapeBuilder {
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public void init(View targetView, AttributeSetData attributeSetData) {
        solidColor = attributeSetData.solidColor;
        strokeColor = attributeSetData.strokeColor;
        into(targetView);
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
