/*
 * Deferred retry of ResizableTextKt.setResizableText. That method queues it through post when the
 * view has no width yet. Running it repeats the call with the same text, line limit, flag and span
 * callback, by which time the view may have been measured.
 */
package app.util2;

import android.widget.TextView;

public final class ResizeTask implements Runnable {
    public final TextView view;

    public final String text;

    public final int maxLines;

    public final boolean expanded;

    public final tf.l_2 callback;

    public ResizeTask(TextView view, String text, int maxLines, boolean expanded, tf.l_2 callback2) {
        this.view = view;
        this.text = text;
        this.maxLines = maxLines;
        this.expanded = expanded;
        this.callback = callback2;
    }

    @Override
    public void run() {
        TextView $view = this.view;
        uf.j_2.f($view, "$this_setResizableText");
        String $fullText = this.text;
        uf.j_2.f($fullText, "$fullText");
        ResizableTextKt.setResizableText($view, $fullText, maxLines, expanded, callback);
    }
}
