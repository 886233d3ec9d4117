/*
 * Stands in for net.steamcrafted.materialiconlib.MaterialIconView (the Material icon library, not
 * served by the registries here): an ImageView that layouts declare; the code sets its drawable,
 * built with MaterialDrawableBuilder. A layout names its icon as the library's users do, with
 * app:materialIcon (the IconValue's name in lower case, e.g. "plus", "rotate_left"); it shows that
 * icon's placeholder in the icon's own colour. An icon that a layout declares with neither a
 * drawable nor a name shows the builder's circle, in grey. A disabled icon is drawn faded.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Locale;

public class MaterialIconView extends ImageView {

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() != null) return;
        TypedArray values = context.obtainStyledAttributes(attrs,
                new int[]{context.getResources().getIdentifier("materialIcon", "attr", context.getPackageName())});
        String name = values.getString(0);
        values.recycle();
        MaterialDrawableBuilder icon = MaterialDrawableBuilder.with(context);
        setImageDrawable(name == null ? icon.setColor(Color.GRAY).build()
                : icon.setIcon(MaterialDrawableBuilder.IconValue.valueOf(name.toUpperCase(Locale.ROOT))).build());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setImageAlpha(enabled ? 255 : 80);
    }
}
