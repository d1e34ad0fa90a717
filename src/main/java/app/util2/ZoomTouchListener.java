/*
 * Handles pinch zoom and drag panning for a ZoomLinearLayout's content by writing touch state into
 * the layout's own fields. Each event first updates the touch mode and drag offsets, then goes to
 * the ScaleGestureDetector. Finally, while zooming or dragging, the translation is clamped to the
 * scaled content's edges and applied, together with the scale, to the content view. Every event is
 * consumed.
 */
package app.util2;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zenrador.fismobile.util.ZoomLinearLayout;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ZoomLinearLayout zoomLayout;
    public final ScaleGestureDetector scaleDetector;

    public ZoomTouchListener(ZoomLinearLayout zoomLinearLayout, ScaleGestureDetector scaleGestureDetector) {
        this.zoomLayout = zoomLinearLayout;
        this.scaleDetector = scaleGestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        uf.j_2.f(this.zoomLayout, "this$0");
        ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
        uf.j_2.f(scaleGestureDetector, "$scaleDetector");
        uf.j_2.f(motionEvent, "motionEvent");
        // Masking with 255 drops the pointer index, so cases 0, 1, 2, 5 and 6 are down, up, move,
        // secondary pointer down and secondary pointer up.
        switch (motionEvent.getAction() & 255) {
            case 0:
                // A drag starts only when the content is zoomed in; the offset is the touch point
                // minus the saved translation, so panning resumes from where the last drag ended.
                if (this.zoomLayout.scale > ((float) 1)) {
                    this.zoomLayout.touchMode = ZoomLinearLayout.TouchMode.DRAG;
                    this.zoomLayout.dragOffsetX = motionEvent.getX() - this.zoomLayout.savedTranslationX;
                    this.zoomLayout.dragOffsetY = motionEvent.getY() - this.zoomLayout.savedTranslationY;
                    break;
                }
                break;
            case 1:
                // Saving the current translation on release gives the next drag its starting
                // point.
                this.zoomLayout.touchMode = ZoomLinearLayout.TouchMode.NONE;
                this.zoomLayout.savedTranslationX = this.zoomLayout.translateX;
                this.zoomLayout.savedTranslationY = this.zoomLayout.translateY;
                break;
            case 2:
                if (this.zoomLayout.touchMode == ZoomLinearLayout.TouchMode.DRAG) {
                    this.zoomLayout.translateX = motionEvent.getX() - this.zoomLayout.dragOffsetX;
                    this.zoomLayout.translateY = motionEvent.getY() - this.zoomLayout.dragOffsetY;
                    break;
                }
                break;
            case 5:
                this.zoomLayout.touchMode = ZoomLinearLayout.TouchMode.ZOOM;
                break;
            case 6:
                // Lifting one of two fingers returns to panning with the remaining finger.
                this.zoomLayout.touchMode = ZoomLinearLayout.TouchMode.DRAG;
                break;
            default:
                break;
        }
        scaleGestureDetector.onTouchEvent(motionEvent);
        if ((this.zoomLayout.touchMode == ZoomLinearLayout.TouchMode.DRAG && this.zoomLayout.scale >= 1.0f) || this.zoomLayout.touchMode == ZoomLinearLayout.TouchMode.ZOOM) {
            // Stops the parent from intercepting, so a scrolling container does not take over the
            // gesture.
            this.zoomLayout.getParent().requestDisallowInterceptTouchEvent(true);
            // Limit the translation so the scaled content cannot be dragged past its edges
            float maxTranslateX = ((((float) this.zoomLayout.getContent().getWidth()) - (((float) this.zoomLayout.getContent().getWidth()) / this.zoomLayout.scale)) / ((float) 2)) * this.zoomLayout.scale;
            float maxTranslateY = ((((float) this.zoomLayout.getContent().getHeight()) - (((float) this.zoomLayout.getContent().getHeight()) / this.zoomLayout.scale)) / ((float) 2)) * this.zoomLayout.scale;
            // For width 1000 at scale 2 the limit is (1000 − 500) / 2 × 2 = 500, so translateX
            // stays within −500..500; at scale 1 the limit is 0 and the content cannot move.
            this.zoomLayout.translateX = Math.min(Math.max(this.zoomLayout.translateX, -maxTranslateX), maxTranslateX);
            this.zoomLayout.translateY = Math.min(Math.max(this.zoomLayout.translateY, -maxTranslateY), maxTranslateY);
            this.zoomLayout.getContent().setScaleX(this.zoomLayout.scale);
            this.zoomLayout.getContent().setScaleY(this.zoomLayout.scale);
            this.zoomLayout.getContent().setTranslationX(this.zoomLayout.translateX);
            this.zoomLayout.getContent().setTranslationY(this.zoomLayout.translateY);
        }
        return true;
    }
}
