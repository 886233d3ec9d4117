/*
 * Stands in for net.steamcrafted.materialiconlib.MaterialIconView (the Material icon library, not
 * served by the registries here): an ImageView that layouts declare; the code sets its drawable,
 * built with MaterialDrawableBuilder.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
