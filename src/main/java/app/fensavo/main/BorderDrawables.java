/*
 * Builds solid-colour GradientDrawable instances: a rounded, stroked rectangle that also sets
 * padding on a given view, and a fixed-size oval. Each method returns a new drawable instead of
 * configuring this instance. The shape values come from the static initializer, which runs when
 * the class loads, before any method reads them.
 */
package app.fensavo.main;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BorderDrawables extends GradientDrawable {
    private static int rectangleShape;
    private static int ovalShape;
    static {
        // 0 and 1 equal GradientDrawable.RECTANGLE and GradientDrawable.OVAL, the values setShape
        // expects.
        rectangleShape = 0;

        new Companion(null);
        ovalShape = 1;
    }

    public final GradientDrawable createBorderedDrawable(int color, View view, int leftPad, int rightPad, int topPad, int bottomPad, int radius, int borderSize, int borderColor) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Passing the same colour three times makes the top-to-bottom gradient render as a flat
        // fill.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ color, color, color });

        gradientDrawable.setShape(BorderDrawables.rectangleShape);
        // View.setPadding takes left, top, right, bottom, so topPad and rightPad swap places
        // relative to this method's parameter order.
        view.setPadding(leftPad, topPad, rightPad, bottomPad);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setStroke(borderSize, borderColor);

        return gradientDrawable;
    }

    // The plan screens' name for createBorderedDrawable.
    public final GradientDrawable createBorder(int color, View view, int leftPad, int rightPad, int topPad, int bottomPad, int radius, int borderSize, int borderColor) {
        return createBorderedDrawable(color, view, leftPad, rightPad, topPad, bottomPad, radius, borderSize, borderColor);
    }

    public final GradientDrawable createSizedDrawable(int color, int width, int height) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ color, color, color });

        gradientDrawable.setShape(BorderDrawables.ovalShape);
        gradientDrawable.setSize(width, height);
        return gradientDrawable;
    }
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker dv) {
            this();
        }
    }
}
