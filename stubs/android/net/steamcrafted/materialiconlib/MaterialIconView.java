/*
 * Stands in for net.steamcrafted.materialiconlib.MaterialIconView (the Material icon library, not
 * served by the registries here): an ImageView that layouts declare; the code sets its drawable,
 * built with MaterialDrawableBuilder. Where a layout's icon has no drawable, it shows the
 * builder's placeholder shape, in grey, as the library shows the icon the layout names.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) setImageDrawable(MaterialDrawableBuilder.with(context).setColor(Color.GRAY).build());
    }
}
