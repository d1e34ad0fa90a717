/*
 * Stands for BlurView's eightbitlab.com.blurview.BlurView (not served by any registry here): a
 * layout that blurs the views under it. The stand-in draws a plain translucent dark layer over its
 * area while blurring is enabled, and nothing otherwise; the other settings are kept but change
 * nothing.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final int OVERLAY_COLOR = Color.argb(128, 0, 0, 0);

    private final Settings settings = new Settings();
    private boolean blurEnabled = true;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        return settings;
    }

    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return settings;
    }

    @Override
    public void draw(Canvas canvas) {
        if (blurEnabled) {
            canvas.drawColor(OVERLAY_COLOR);
        }
        super.draw(canvas);
    }

    private final class Settings implements BlurViewFacade {
        @Override
        public BlurViewFacade setBlurEnabled(boolean enabled) {
            return BlurView.this.setBlurEnabled(enabled);
        }

        @Override
        public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
            return this;
        }

        @Override
        public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
            return this;
        }

        @Override
        public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            return this;
        }

        @Override
        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
            return this;
        }
    }
}
