/*
 * Stands in for net.steamcrafted.materialiconlib.MaterialDrawableBuilder (the Material icon
 * library, not served by the registries here). Its drawable is a placeholder, not the icon's
 * glyph: one plain solid shape for each kind of icon (plus, minus, cross, arrows, house, funnel,
 * triangles for expand and collapse, curved arrows for rotating), in the given colour at the given
 * size; without a colour, in the kind's own colour. Icons of no kind below are solid circles.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

public class MaterialDrawableBuilder {

    /** The icons that the app and its layouts name. */
    public enum IconValue {
        ACCOUNT_SETTINGS_VARIANT, ALERT, ARROW_DOWN_DROP_CIRCLE, ARROW_LEFT, ARROW_RIGHT, ARROW_UP_DROP_CIRCLE,
        CALENDAR, CAR, CAR_BATTERY, CHECK, CHEVRON_DOWN, CHEVRON_UP, CIRCLE, CLOSE, CURRENCY_INR, DELETE,
        DOTS_VERTICAL, FILTER, HOME, INFORMATION, INFORMATION_VARIANT, LOGOUT, MAP_MARKER, MENU_DOWN, MINUS,
        MINUS_CIRCLE, PENCIL, PLUS, PLUS_CIRCLE, ROTATE_LEFT, ROTATE_RIGHT, SETTINGS, SHARE_VARIANT, WRENCH
    }

    /** The size of an action bar icon, and the size when none is set. */
    private static final int ACTIONBAR_ICON_DP = 24;
    /** The shapes are drawn in a box of this many units a side. */
    private static final float BOX = 24f;

    private final Context context;
    private IconValue icon = IconValue.CIRCLE;
    private Integer color;
    private int sizeDp = ACTIONBAR_ICON_DP;

    private MaterialDrawableBuilder(Context context) {
        this.context = context;
    }

    public static MaterialDrawableBuilder with(Context context) {
        return new MaterialDrawableBuilder(context);
    }

    public MaterialDrawableBuilder setIcon(IconValue icon) {
        this.icon = icon;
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
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(shape(icon), BOX, BOX));
        drawable.getPaint().setColor(color != null ? color : colorOf(icon));
        drawable.setIntrinsicWidth(px);
        drawable.setIntrinsicHeight(px);
        return drawable;
    }

    /** The kind's own colour, used where no colour is set (icons that a layout declares). */
    private static int colorOf(IconValue icon) {
        switch (icon) {
            case PLUS: case PLUS_CIRCLE: case CHECK: return 0xFF2E7D32;
            case MINUS: case MINUS_CIRCLE: return 0xFFC62828;
            case ARROW_LEFT: return 0xFF1565C0;
            case HOME: return 0xFF6A1B9A;
            case CLOSE: return 0xFF37474F;
            case SHARE_VARIANT: return 0xFF00897B;
            case FILTER: return 0xFF795548;
            case ARROW_DOWN_DROP_CIRCLE: case CHEVRON_DOWN: case MENU_DOWN: return 0xFF3949AB;
            case ARROW_UP_DROP_CIRCLE: case CHEVRON_UP: return 0xFF00838F;
            case ROTATE_LEFT: return 0xFFEF6C00;
            case ROTATE_RIGHT: return 0xFFAD1457;
            case DELETE: return 0xFFB71C1C;
            case PENCIL: return 0xFF5D4037;
            case LOGOUT: return 0xFFD84315;
            case INFORMATION: case INFORMATION_VARIANT: return 0xFF0288D1;
            default: return 0xFF424242;
        }
    }

    /** The kind's shape in a BOX x BOX square. */
    private static Path shape(IconValue icon) {
        switch (icon) {
            case PLUS: case PLUS_CIRCLE: return polygon(9, 3, 15, 3, 15, 9, 21, 9, 21, 15, 15, 15, 15, 21, 9, 21, 9, 15, 3, 15, 3, 9, 9, 9);
            case MINUS: case MINUS_CIRCLE: return polygon(3, 9, 21, 9, 21, 15, 3, 15);
            case CLOSE: return turned(shape(IconValue.PLUS), 45);
            case ARROW_LEFT: return polygon(2, 12, 11, 3, 11, 9, 22, 9, 22, 15, 11, 15, 11, 21);
            case ARROW_RIGHT: case LOGOUT: return mirrored(shape(IconValue.ARROW_LEFT));
            case SHARE_VARIANT: return turned(shape(IconValue.ARROW_RIGHT), -45);
            case HOME: return polygon(12, 2, 22, 11, 19, 11, 19, 21, 5, 21, 5, 11, 2, 11);
            case FILTER: return polygon(2, 3, 22, 3, 14, 12, 14, 20, 10, 22, 10, 12);
            case ARROW_DOWN_DROP_CIRCLE: case CHEVRON_DOWN: case MENU_DOWN: return polygon(3, 7, 21, 7, 12, 18);
            case ARROW_UP_DROP_CIRCLE: case CHEVRON_UP: return polygon(3, 17, 21, 17, 12, 6);
            case CHECK: return polygon(2, 13, 5, 10, 9, 14, 19, 4, 22, 7, 9, 20);
            case ROTATE_LEFT: return rotateLeft();
            case ROTATE_RIGHT: return mirrored(rotateLeft());
            case DELETE: return polygon(5, 3, 19, 3, 17, 22, 7, 22);
            case PENCIL: return turned(polygon(10, 1, 14, 1, 14, 19, 12, 23, 10, 19), 45);
            case DOTS_VERTICAL: return polygon(9, 2, 15, 2, 15, 22, 9, 22);
            case ALERT: return polygon(12, 2, 22, 21, 2, 21);
            case CALENDAR: return polygon(3, 4, 21, 4, 21, 21, 3, 21);
            default:
                Path circle = new Path();
                circle.addCircle(12, 12, 10, Path.Direction.CW);
                return circle;
        }
    }

    /** A thick arc over the top, turning anticlockwise, with its arrowhead at the left end pointing down. */
    private static Path rotateLeft() {
        Path path = new Path();
        path.moveTo(21, 14);
        path.arcTo(new RectF(3, 5, 21, 23), 0, -180);
        path.lineTo(0, 14);
        path.lineTo(5.5f, 21);
        path.lineTo(11, 14);
        path.arcTo(new RectF(8, 10, 16, 18), 180, 180);
        path.close();
        return path;
    }

    private static Path polygon(float... xy) {
        Path path = new Path();
        path.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) path.lineTo(xy[i], xy[i + 1]);
        path.close();
        return path;
    }

    private static Path turned(Path path, float degrees) {
        Matrix turn = new Matrix();
        turn.setRotate(degrees, BOX / 2, BOX / 2);
        path.transform(turn);
        return path;
    }

    private static Path mirrored(Path path) {
        Matrix mirror = new Matrix();
        mirror.setScale(-1, 1, BOX / 2, BOX / 2);
        path.transform(mirror);
        return path;
    }
}
