/*
 * A ConstraintLayout helper that can push its own visibility and elevation onto the views it
 * references. Attribute parsing in init sets the two flags. Whenever the helper's visibility or
 * elevation changes, or updatePreLayout is called, it runs applyLayoutFeatures on its ConstraintLayout parent. When attached to a
 * window, it copies its visibility to each referenced view and adds its elevation to their
 * translationZ. The referenced ids are the first mCount entries of mIds, looked up through the parent's
 * getViewById.
 */
package app.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintHelper;

public abstract class VisibilityConstraintHelper extends ConstraintHelper {

    /**
     * Both flags stay false until init finds the matching attribute, and nothing here clears them
     * again.
     */
    public boolean applyVisibility;
    public boolean applyElevation;

    /**
     * @see android.view.View#setVisibility(int)
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        // With any other parent, or none, the change stays on the helper alone.
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public final void updatePreLayout(ConstraintLayout oConstraintLayout) {
        applyLayoutFeatures(oConstraintLayout);
    }

    @Override
    public final void init(AttributeSet attrs) {
        super.init(attrs);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.igoe.fismobile.R.styleable.ConstraintLayout_Layout);
            final int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                // index 6 turns on passing the visibility, index 22 passing the elevation
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    applyElevation = true;
                }
            }
            // recycle returns the TypedArray to the system pool, so it must not be read after this
            // line.
            a.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                final ConstraintLayout constraint = (ConstraintLayout) parent;
                final int visibility = getVisibility();
                final float elevation = getElevation();

                // Only the first mCount entries of mIds are treated as ids; an id with no matching view in
                // the parent is skipped.
                for (int i = 0; i < mCount; i++) {
                    int id = mIds[i];
                    final View view = constraint.getViewById(id);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added on top of the view's own translationZ: a view at 2
                        // under a helper with elevation 4 ends at 6. A zero or negative elevation
                        // changes nothing.
                        if (applyElevation && elevation > 0) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    /**
     * @see android.view.View#setElevation(float)
     */
    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    protected VisibilityConstraintHelper() {
        super(null);
    }

    protected VisibilityConstraintHelper(Context context) {
        super(context);
    }

    protected VisibilityConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected VisibilityConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
