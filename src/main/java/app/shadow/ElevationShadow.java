/*
 * Tints a surface color toward the theme's elevation overlay color to simulate elevation shadow.
 * Theme attributes are read once in the constructor. Colors equal to the opaque surface color are
 * layered with the overlay, using an alpha that grows logarithmically with elevation; any other
 * color passes through unchanged.
 */
package app.shadow;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationShadow {
    private final float density;
    private final boolean enabled;
    private final int shadowColorWithAlpha;
    private final int shadowColor;

    public ElevationShadow(Context context) {
        enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        // Both colors fall back to transparent when the theme does not define them, and the
        // enabled flag falls back to false.
        shadowColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
        shadowColorWithAlpha = MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
        density = context.getResources().getDisplayMetrics().density;
    }

    private boolean isShadowColor(@ColorInt final int color) {
        // The input is forced opaque before comparing, so a translucent copy of the surface color
        // still counts as a match.
        return ColorUtils.setAlphaComponent(color, 0xFF) == shadowColorWithAlpha;
    }

    /**
     * For example, an elevation of 2 at density 2 gives 2 / 2 = 1, log1p(1) ≈ 0.693 and 2 + 4.5 ×
     * 0.693 ≈ 5.12, which yields an alpha of about 0.051. The cap of 100 keeps the alpha at or
     * below 1.0.
     */
    public float computeAlpha(float elevationInDp) {
        // A zero or negative density would make the division invalid, and a non-positive elevation
        // means no overlay, so both cases return 0.
        if (density <= 0F || elevationInDp <= 0F) {
            return 0f;
        }

        // Logarithmic curve of the elevation in dp, capped at full opacity.
        var shadowAlpha = Math.min( 2f + 4.5f * (float) Math.log1p((double) (elevationInDp / this.density)), 100f) / 100f;
        return shadowAlpha;
    }

    public int withShadowAlpha(@ColorInt final int color,float elevationInDp) {
        var shadowAlpha = computeAlpha(elevationInDp);
        int originalAlpha = Color.alpha(color);
        // The overlay is layered onto an opaque version of the color, and the original alpha is
        // put back afterwards so translucency is preserved.
        int opaqueBgColor =  ColorUtils.setAlphaComponent(color, 0xFF);
        return  ColorUtils.setAlphaComponent(
                MaterialColors
                        .layer(opaqueBgColor, shadowColor, shadowAlpha), originalAlpha);
    }

    public int applyShadowIfNeeded(@ColorInt final int color,float elevationInDp) {
        // When the overlay is disabled or the color is not the surface color, the input is
        // returned untouched.
        if (enabled && isShadowColor(color)) {
            return withShadowAlpha(color, elevationInDp);
        }
        return color;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
