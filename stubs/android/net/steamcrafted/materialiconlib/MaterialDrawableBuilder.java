/*
 * Stands in for net.steamcrafted.materialiconlib.MaterialDrawableBuilder (the Material icon
 * library, not served by the registries here). Its drawable is a placeholder: a solid circle in the
 * given colour at the given size; the icon's glyph is not drawn.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class MaterialDrawableBuilder {

    /** The icons that the app names. */
    public enum IconValue {
        ACCOUNT_SETTINGS_VARIANT, ALERT, ARROW_DOWN_DROP_CIRCLE, ARROW_RIGHT, ARROW_UP_DROP_CIRCLE,
        CALENDAR, CAR, CAR_BATTERY, CHECK, CHEVRON_DOWN, CHEVRON_UP, CIRCLE, CLOSE, CURRENCY_INR,
        FILTER, INFORMATION, INFORMATION_VARIANT, MAP_MARKER, MENU_DOWN, MINUS_CIRCLE, PLUS_CIRCLE,
        SETTINGS, WRENCH
    }

    /** The size of an action bar icon, and the size when none is set. */
    private static final int ACTIONBAR_ICON_DP = 24;

    private final Context context;
    private int color = Color.BLACK;
    private int sizeDp = ACTIONBAR_ICON_DP;

    private MaterialDrawableBuilder(Context context) {
        this.context = context;
    }

    public static MaterialDrawableBuilder with(Context context) {
        return new MaterialDrawableBuilder(context);
    }

    /** The placeholder draws the same shape for every icon. */
    public MaterialDrawableBuilder setIcon(IconValue icon) {
        return this;
    }

    public MaterialDrawableBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public MaterialDrawableBuilder setSizeDp(int sizeDp) {
        this.sizeDp = sizeDp;
        return this;
    }

    public MaterialDrawableBuilder setToActionbarSize() {
        return setSizeDp(ACTIONBAR_ICON_DP);
    }

    public Drawable build() {
        int px = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(px, px);
        return drawable;
    }
}
