/*
 * The click listener that the hand-written bindings put on views whose clicks their layout binds:
 * it hands each click to the binding (a ClickListener) with the id the binding gave that view.
 */
package app.callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId);
    }

    private final ClickListener listener;
    private final int sourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId);
    }
}
