package app.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Utility class for color-related operations and theme color resolution.
 */
public class ColorUtils {

    /**
     * Gets a color from the current theme.
     * 
     * @param context The context to resolve the theme from
     * @param attrResId The theme attribute resource ID
     * @param defaultValue The default value if attribute is not found
     * @return The resolved color value
     */
    public static int getThemeColor(Context context, int attrResId, int defaultValue) {
        // The fallback applies only when the resolver returns null. A resolved value is returned
        // as raw data without checking that its type is a color.
        TypedValue typedValue = MaterialAttributes.resolve(context, attrResId);
        return typedValue != null ? typedValue.data : defaultValue;
    }

    /**
     * Gets a color from the theme; the string is handed on to the resolver.
     * 
     * @param context The context to resolve the theme from
     * @param attrResId The theme attribute resource ID
     * @param attrName The string passed to the resolver
     * @return The resolved color value
     */
    public static int getThemeColorByName(Context context, int attrResId, String attrName) {
        // The string is passed through unchanged, and any fallback behaviour is up to the
        // resolver.
        return MaterialColors.getColor(context, attrResId, attrName);
    }

    /**
     * Gets a color from the theme for a specific view.
     * 
     * @param view The view to resolve the theme from
     * @param attrResId The theme attribute resource ID
     * @return The resolved color value
     */
    public static int getViewThemeColor(View view, int attrResId) {
        // Unlike getViewThemeColorOrDefault, there is no default here, so what happens on a
        // missing attribute depends on the resolver.
        return MaterialColors.getColor(view, attrResId);
    }

    /**
     * Gets a color from the theme for a view with fallback.
     * 
     * @param view The view to resolve the theme from
     * @param attrResId The theme attribute resource ID
     * @param defaultValue The default value if attribute is not found
     * @return The resolved color value
     */
    public static int getViewThemeColorOrDefault(View view, int attrResId, int defaultValue) {
        // Resolves against the view's own context, which may carry a different theme from the
        // activity's.
        return getThemeColor(view.getContext(), attrResId, defaultValue);
    }

    /**
     * Determines if the given color is light.
     * 
     * @param color The color to test
     * @return true if the color is not transparent and its luminance is above 0.5
     */
    public static boolean isLightColor(int color) {
        // Only the exact value 0 is caught here. Other fully transparent colors with non-zero RGB
        // still go through the luminance check.
        if (color == Color.TRANSPARENT) {
            return false;
        }
        
        double luminance = androidx.core.graphics.ColorUtils.calculateLuminance(color);
        // The comparison is strict, so a luminance of exactly 0.5 counts as dark.
        return luminance > 0.5;
    }

    /**
     * Composite two colors together.
     * 
     * @param background The background color
     * @param foreground The foreground color
     * @return The composited color
     */
    public static int compositeColors(int background, int foreground) {
        // compositeColors takes the foreground first, so the arguments are swapped to keep this method's
        // background-first order.
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    /**
     * Scales the alpha of a color and composites it over a background color.
     * 
     * @param backgroundColor The background color
     * @param baseColor The color whose alpha is scaled and laid over the background
     * @param alphaRatio The factor applied to the alpha of baseColor
     * @return The blended color
     */
    public static int blendWithAlpha(int backgroundColor, int baseColor, float alphaRatio) {
        int compositeAlpha = Color.alpha(baseColor);
        // Example: alpha 255 with ratio 0.5 gives round(127.5) = 128. The result stays within
        // 0..255 only for ratios in 0..1.
        int finalAlpha = Math.round(compositeAlpha * alphaRatio);
        // The scaled color is laid over the background, so a ratio of 0 returns the background
        // blended with a fully transparent layer.
        return compositeColors(backgroundColor, androidx.core.graphics.ColorUtils.setAlphaComponent(baseColor, finalAlpha));
    }

    /**
     * Blends two theme colors of a view.
     * 
     * @param view The view whose theme will be used
     * @param attrFirst First theme attribute, used as background
     * @param attrSecond Second theme attribute, laid over the first
     * @param factor Factor applied to the alpha of the second color
     * @return The blended color
     */
    public static int blendThemeColors(View view, int attrFirst, int attrSecond, float factor) {
        // attrFirst is the background and attrSecond the overlay, so swapping the attributes
        // changes the result.
        int colorA = getViewThemeColor(view, attrFirst);
        int colorB = getViewThemeColor(view, attrSecond);
        return blendWithAlpha(colorA, colorB, factor);
    }
}
