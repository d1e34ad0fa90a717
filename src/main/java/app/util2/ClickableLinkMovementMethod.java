/*
 * Movement method that lets ClickableSpans respond to taps. A down event over a span is consumed,
 * an up event over a span fires that span's onClick, and every other event returns false.
 */
package app.util2;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class ClickableLinkMovementMethod extends LinkMovementMethod {
    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Layout layout;
        int offsetForHorizontal;
        ClickableSpan[] clickableSpanArr;
        uf.j_2.f(textView, "widget");
        uf.j_2.f(spannable, "buffer");
        uf.j_2.f(motionEvent, "event");
        int action = motionEvent.getAction();
        // Only ACTION_DOWN (0) and ACTION_UP (1) are handled; other actions, and a view without a
        // layout yet, return false.
        if ((action == 0 || action == 1) && (layout = textView.getLayout()) != null) {
            // Touch coordinates move into layout space by removing total padding and adding
            // scroll: x 50 with left padding 16 and no scroll gives 34.
            int x = (int) ((motionEvent.getX() - ((float) textView.getTotalPaddingLeft())) + ((float) textView.getScrollX()));
            int y = (int) ((motionEvent.getY() - (float) textView.getTotalPaddingTop()) + ((float) textView.getScrollY()));
            if (x >= 0 && x < layout.getWidth() && y >= 0 && y < layout.getHeight()) {
                int lineForVertical = layout.getLineForVertical(y);
                float lineWidth = layout.getLineWidth(lineForVertical);
                float f = (float) x;
                // A tap beyond the end of a short line would otherwise map to that line's last
                // character and could hit a span that ends there.
                if (f > lineWidth) {
                    return false;
                }
                offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, f);
                clickableSpanArr = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
                uf.j_2.e(clickableSpanArr, "spans");
                if (clickableSpanArr.length != 0) {
                    // A down event over a span returns true without clicking. Only the up event
                    // fires, and only the first span found at that offset.
                    if (action == 1) {
                        clickableSpanArr[0].onClick(textView);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
