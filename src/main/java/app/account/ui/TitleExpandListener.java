/*
 * Decides just before each draw whether the account title needs an expand checkbox. It first
 * detects whether the title text is ellipsized. It then compares the title's current max lines
 * with the title view's maxLines value, and hides the checkbox only when they match and nothing is
 * cut off.
 */
package app.account.ui;

import android.text.Layout;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import app.binding.AccountTitleBinding;

import com.zenrador.fismobile.view.account.AccountTitleView;

import uf.j_2;

public final class TitleExpandListener implements ViewTreeObserver.OnPreDrawListener {
    public final AccountTitleView titleView;

    public TitleExpandListener(AccountTitleView accountTitleView) {
        this.titleView = accountTitleView;
    }

    @Override
    public final boolean onPreDraw() {
        AccountTitleView accountTitleView = this.titleView;
        j_2.f(accountTitleView, "this$0");
        AccountTitleBinding accountTitleBinding = accountTitleView.binding;
        TextView textView = accountTitleBinding.title;
        j_2.e(textView, "binding.title");
        // True when the title text is cut off with an ellipsis
        boolean z = false;
        TextUtils.TruncateAt ellipsize = textView.getEllipsize();
        // Marquee scrolls rather than cutting text, so it leaves the flag false, as does a null
        // ellipsize or a title with no layout yet.
        if (ellipsize != null && TextUtils.TruncateAt.MARQUEE != ellipsize) {
            Layout layout = textView.getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                for (int i = 0; i < lineCount; i++) {
                    if (layout.getEllipsisCount(i) > 0) {
                        z = true;
                        break;
                    }
                }
            }
        }
        int maxLines = accountTitleBinding.title.getMaxLines();
        CheckBox checkBox = accountTitleBinding.expandCheckbox;
        if (maxLines == accountTitleView.maxLines && !z) {
            j_2.e(checkBox, "binding.expandCheckbox");
            checkBox.setVisibility(8);
        } else {
            j_2.e(checkBox, "binding.expandCheckbox");
            checkBox.setVisibility(0);
            // The change listener is detached while the checked state is set, so the programmatic
            // change does not fire it, and is then restored.
            checkBox.setOnCheckedChangeListener(null);
            // Checked is the inverse of truncated, so a cut-off title shows an unchecked box.
            checkBox.setChecked(!z);
            checkBox.setOnCheckedChangeListener(accountTitleView.onCheckedChangeListener);
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
