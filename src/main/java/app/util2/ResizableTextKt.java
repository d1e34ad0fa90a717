/*
 * Cuts a TextView's text to a line limit and appends a clickable show-more or show-less toggle.
 * setResizableText measures the text with StaticLayout at the view's inner width. It then searches
 * for a cut point that lets the label fit on the last allowed line and hands the HTML-parsed text
 * to buildSpannedText. That method appends the label, attaches a ToggleClickSpan and applies the
 * optional caller transform. A click on the span re-renders with the flag flipped, so the view
 * alternates between cut and full display.
 */
package app.util2;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.util.UiHelpers;

public final class ResizableTextKt {
    /**
     * Starts from the parsed text and, when a non-empty label is given, appends it and covers it
     * with a ToggleClickSpan. A null or empty label leaves the text without any toggle. The result
     * is passed through callback2 when one is supplied.
     */
    public static final Spannable buildSpannedText(TextView textView, String str, int i, Spanned spanned, String str2, boolean z, tf.l_2<? super Spannable, ? extends Spannable> callback2) {
        String str3 = str2;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        CharSequence charSequence = str3;
        if (charSequence != null && charSequence.length() != 0) {
            // When the ii.o_2.j0 check of the label against the show-more string passes, the label
            // is appended directly; otherwise it gets a leading space.
            spannableStringBuilder.append(ii.o_2.j0(str3.toString(), UiHelpers.getLanguageStringValue("hsa_bill_pay_notes_show_more"), false) ? str3 : " ".concat(str2));
            // With z true the clickable range starts four characters into the label; with z false
            // the whole label is clickable.
            int length = z ? 4 : 0;
            Context context = textView.getContext();
            ToggleClickSpan toggleClickSpan = new ToggleClickSpan(z, textView, str, i, callback2, context);
            // Start and end both derive from the same p0 lookup of the label in the builder, so
            // with z true the span is four characters shorter than the label.
            int indexOf = ii.o_2.p0(spannableStringBuilder, str2, 0, false, 6) + length;
            int length2 = str2.length();
            int indexOf2 = ii.o_2.p0(spannableStringBuilder, str2, 0, false, 6);
            spannableStringBuilder.setSpan(toggleClickSpan, indexOf, length2 + indexOf2, 0);
        }
        if (callback2 == null) {
            return spannableStringBuilder;
        }
        return callback2.invoke(spannableStringBuilder);
    }


    /**
     * Renders str into textView. With z true the text is cut to i lines and the show-more label is
     * used; with z false the text is shown whole with the show-less label. Line i - 1 is read
     * whenever the text exceeds i lines, so i must then be at least 1.
     */
    public static final void setResizableText(TextView textView, String str, int i, boolean z, tf.l_2<? super Spannable, ? extends Spannable> callback2) {
        uf.j_2.f(textView, "<this>");
        uf.j_2.f(str, "fullText");
        int width = textView.getWidth();
        // A view with no width yet cannot be measured, so the same call is posted and rerun later
        // through ResizeTask.
        if (width <= 0) {
            textView.post(new ResizeTask(textView, str, i, z, callback2));
            return;
        }
        TextView textView2 = textView;
        // Without a link movement method the ToggleClickSpan would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // CRLF becomes LF so that line measuring and the later <br/> conversion see a single kind
        // of line break.
        String replace = ii.k_2.e0(false, str, "\r\n", "\n");
        // Width is the view width minus horizontal padding, and spacing and font padding are
        // copied from the view, so the measured line breaks match what the TextView draws.
        StaticLayout staticLayout3 = new StaticLayout(replace, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        // Text that fits within i lines, or is empty, skips all cutting and is shown whole with no
        // toggle.
        if (staticLayout3.getLineCount() > i && replace.length() != 0) {
            // Offset just past the last allowed line; this is the starting point for the cut.
            int lineEnd = staticLayout3.getLineEnd(i - 1);
            String str4;
            if (z) {
                str4 = UiHelpers.getLanguageStringValue("hsa_bill_pay_notes_show_more");
            } else {
                // The show-less label drops leading characters for which a_2.z is true. A label
                // made only of such characters becomes empty, and an empty label means no toggle
                // is appended.
                String languageStringValue = UiHelpers.getLanguageStringValue("hsa_bill_pay_notes_show_less");
                int length = languageStringValue.length();
                int i3 = 0;
                while (true) {
                    if (i3 >= length) {
                        str4 = "";
                        break;
                    } else if (!com.google.gson.internal.a_2.z(languageStringValue.charAt(i3))) {
                        str4 = languageStringValue.subSequence(i3, languageStringValue.length()).toString();
                        break;
                    } else {
                        i3++;
                    }
                }
            }
            String str5 = str4;
            // First cut estimate backs off half the label length from the line end: lineEnd 120
            // with a 10-character label gives 115.
            int length2 = lineEnd - (str5.length() / 2);
            // A non-positive estimate leaves no room for a cut, so the full text is shown without
            // a toggle.
            if (length2 <= 0) {
                Spanned fromHtml = HtmlCompat.fromHtml(ii.k_2.e0(false, replace, "\n", "<br/>"), 63);
                uf.j_2.e(fromHtml, "fromHtml(htmlText, HtmlC\u2026t.FROM_HTML_MODE_COMPACT)");
                textView.setText(buildSpannedText(textView2, str, i, fromHtml, null, z, callback2));
                return;
            }
            // With z false the full text is shown with the show-less label, so no cut search is
            // needed.
            if (!z) {
                TextView textView3 = textView;
                String str6 = str;
                int i4 = i;
                boolean z2 = z;
                tf.l_2<? super Spannable, ? extends Spannable> callback22 = callback2;
                Spanned fromHtml2 = HtmlCompat.fromHtml(ii.k_2.e0(false, replace, "\n", "<br/>"), 63);
                uf.j_2.e(fromHtml2, "fromHtml(htmlText, HtmlC\u2026t.FROM_HTML_MODE_COMPACT)");
                textView3.setText(buildSpannedText(textView3, str6, i4, fromHtml2, str5, z2, callback22));
                return;
            }
            // i5 is the index of the last visible line.
            int i5 = i - 1;
            String substring = replace.substring(staticLayout3.getLineStart(i5), staticLayout3.getLineEnd(i5));
            uf.j_2.e(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            if (ii.o_2.j0(substring, "\n", false)) {
                // Line breaks on the last visible line are replaced by non-breaking spaces
                float lineWidth = staticLayout3.getLineWidth(0);
                int ellipsizedWidth = staticLayout3.getEllipsizedWidth();
                // Run length is the first line's end offset scaled by ellipsized width over
                // first-line width, then passed through a_2.M. A first line ending at offset 40
                // that fills half the ellipsized width gives 40 / 0.5 = 80.
                String repeat = ii.k_2.d0(com.google.gson.internal.a_2.M(staticLayout3.getLineEnd(0) / (lineWidth / ellipsizedWidth)), "\u00a0");
                // Shifts the estimate by the inserted run, minus one for the newline it replaces.
                length2 += repeat.length() - 1;
                String substring2 = ii.p_2.R0(staticLayout3.getLineStart(i5), replace);
                String lastLine = replace.substring(staticLayout3.getLineStart(i5), staticLayout3.getLineEnd(i5));
                uf.j_2.e(lastLine, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String replace2 = ii.k_2.e0(false, lastLine, "\n", repeat);
                String substring3 = replace.substring(staticLayout3.getLineEnd(i5));
                uf.j_2.e(substring3, "this as java.lang.String).substring(startIndex)");
                // replace is rebuilt from the text before the last visible line, that line with
                // its padding, and everything after it.
                replace = androidx.biometric.w_2.c(substring2, replace2, substring3);
            }
            int i2 = length2;
            String concat3 = ii.p_2.R0(i2, replace).concat(str5);
            int step;
            // Probe at the estimate. If the cut text plus label still ends within line i5, the
            // search moves forward: step is +1 and the start is one back, so the first pass
            // retests the estimate. Otherwise it moves backward.
            if (new StaticLayout(concat3, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding()).getLineEnd(i5) >= concat3.length()) {
                i2--;
                step = 1;
            } else {
                step = -1;
            }
            String concat2;
            StaticLayout staticLayout2;
            // Move the cut point until the toggle text just fits on the last visible line
            do {
                i2 += step;
                // Every pass lays out again from scratch. The backward search stops at the first
                // cut that fits within line i5; the forward search stops at the first cut that
                // overflows it.
                concat2 = ii.p_2.R0(i2, replace).concat(str5);
                staticLayout2 = new StaticLayout(concat2, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
            } while (step < 0 && staticLayout2.getLineEnd(i5) < concat2.length() || step > 0 && staticLayout2.getLineEnd(i5) >= concat2.length());
            // The forward search ends one past the last fit and so steps back one: if 115 and 116
            // fit and 117 overflows, the cut is 116. The backward search already ends on a fit.
            // Only the cut text is parsed here; buildSpannedText appends the label afterwards.
            Spanned fromHtml = HtmlCompat.fromHtml(ii.k_2.e0(false, ii.p_2.R0(step > 0 ? i2 - 1 : i2, replace), "\n", "<br/>"), 63);
            uf.j_2.e(fromHtml, "fromHtml(htmlText, HtmlC\u2026t.FROM_HTML_MODE_COMPACT)");
            textView.setText(buildSpannedText(textView, str, i, fromHtml, str5, z, callback2));
            return;
        }
        // Text within the line limit, or empty, is shown whole with no toggle label.
        Spanned fromHtml3 = HtmlCompat.fromHtml(ii.k_2.e0(false, replace, "\n", "<br/>"), 63);
        uf.j_2.e(fromHtml3, "fromHtml(htmlText, HtmlC\u2026t.FROM_HTML_MODE_COMPACT)");
        textView.setText(buildSpannedText(textView2, str, i, fromHtml3, null, z, callback2));
    }

    /**
     * Clickable label that keeps the arguments of the render that created it. onClick re-renders
     * the same view and text with the flag inverted, switching between cut and full display.
     */
    public static final class ToggleClickSpan extends LinkSpan {
        public final boolean expanded;
        public final TextView view;
        public final String fullText;
        public final int maxLines;
        public final tf.l_2<Spannable, Spannable> callback;

        public ToggleClickSpan(boolean expanded, TextView view, String fullText, int maxLines, tf.l_2<? super Spannable, ? extends Spannable> callback2, Context context) {
            super(context);
            uf.j_2.e(context, "context");
            this.expanded = expanded;
            this.view = view;
            this.fullText = fullText;
            this.maxLines = maxLines;
            this.callback = (tf.l_2<Spannable, Spannable>) callback2;
        }

        @Override
        public void onClick(View view) {
            uf.j_2.f(view, "widget");
            boolean expanded = this.expanded;
            tf.l_2<Spannable, Spannable> callback22 = this.callback;
            int maxLines = this.maxLines;
            String fullText = this.fullText;
            ResizableTextKt.setResizableText(this.view, fullText, maxLines, !expanded, callback22);
        }
    }
}
