/*
 * Tints surface-colored backgrounds by elevation, using theme attributes. The Context constructor
 * resolves the enabled flag, overlay, accent and surface colors, and display density. applyOverlay
 * changes a color only when the overlay is enabled and the color matches the surface.
 * compositeOverlay blends the overlay over the opaque background by calculateOverlayAlpha, may add
 * the accent at a low fixed alpha, and then restores the original alpha.
 */
package ui.overlay;

import com.torvador.veldatra.R;

import theme.ThemeColors;
import theme.ThemeUtils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public class ElevationOverlay {
    private static final int MAX_ALPHA = 255;
    /**
     * 0.02 × 255 = 5.1, which rounds to 5.
     */
    private static final int MIN_OVERLAY_ALPHA = (int) Math.round(0.02d * 255.0d);
    private final boolean enabled;
    private final int overlayColor;
    private final int blendColor;
    private final int surfaceColor;
    private final float density;

    public ElevationOverlay(Context context) {
        this(ThemeUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false), ThemeColors.getColor(context, R.attr.elevationOverlayColor, 0), ThemeColors.getColor(context, R.attr.elevationOverlayAccentColor, 0), ThemeColors.getColor(context, R.attr.colorSurface, 0), context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlay(boolean enabled, int overlayColor, int blendColor, int surfaceColor, float density) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.blendColor = blendColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    private boolean isSurfaceColor(int color) {
        // Alpha is forced to 255 first, so a translucent copy of the surface color still matches.
        return ColorUtils.setAlphaComponent(color, MAX_ALPHA) == this.surfaceColor;
    }

    public float calculateOverlayAlpha(float elevation) {
        float density = this.density;
        // A zero or negative density or elevation means no overlay.
        if (density <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // grows logarithmically with the elevation in dp, capped at 1
        return Math.min(((((float) Math.log1p((double) (elevation / density))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }

    public int compositeOverlay(int backgroundColor, float elevation) {
        float calculateOverlayAlpha = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(backgroundColor);
        int setAlphaComponent = ColorUtils.setAlphaComponent(backgroundColor, MAX_ALPHA);
        // The blend is computed on the opaque background, so the tint strength does not depend on
        // the input alpha.
        int blend = ThemeColors.blend(setAlphaComponent, this.overlayColor, calculateOverlayAlpha);
        // The accent is added only when some overlay shows and an accent color is set.
        if (calculateOverlayAlpha > 0.0f && this.blendColor != 0) {
            blend = ThemeColors.composite(blend, ColorUtils.setAlphaComponent(this.blendColor, MIN_OVERLAY_ALPHA));
        }
        // The caller's original alpha is put back on the blended result.
        return ColorUtils.setAlphaComponent(blend, alpha);
    }

    public int applyOverlay(int color, float elevation) {
        return (!this.enabled || !isSurfaceColor(color)) ? color : compositeOverlay(color, elevation);
    }

    public int overlayForElevation(float elevation) {
        // Gives the surface color as tinted for this elevation, or unchanged when the overlay is
        // disabled.
        return applyOverlay(this.surfaceColor, elevation);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
