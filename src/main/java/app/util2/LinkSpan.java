/*
 * Base for clickable text spans that draw underlined in the primary color resolved from the stored
 * context; subclasses supply the click handling.
 */
package app.util2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.igoe.fismobile.R;

public abstract class LinkSpan extends ClickableSpan {
    public final Context context;

    public LinkSpan(Context context) {
        uf.j_2.f(context, "context");
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        uf.j_2.f(textPaint, "textPaint");
        textPaint.setUnderlineText(true);
        textPaint.setColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.primary));
    }
}
