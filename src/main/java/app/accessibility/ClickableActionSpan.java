package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/* This class used to add an accessibility action to a click event in the spannable text */
public final class ClickableActionSpan extends ClickableSpan {
    public final int actionId;

    public final int virtualViewId;

    public final AccessibilityNodeInfoCompat host;

    public ClickableActionSpan(int id, AccessibilityNodeInfoCompat host, int actionId) {
        super();
        virtualViewId = id;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // A click forwards this span's action to the host node, passing the span's virtual view id
        // as an argument so the host can tell which span fired.
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", virtualViewId);
        host.performAction(actionId, args);
    }
}
