/*
 * No-argument callback that moves the provider details scroll view to just past the content view's
 * bottom edge. It does nothing while the binding or its scrollView is null, so it is harmless
 * before the view exists.
 */
package app.provider;

import androidx.core.widget.NestedScrollView;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.igoe.fismobile.R;

import if_.b0_2;

import app.binding.ProviderDetailsBinding;

import tf.a_2;

import uf.k_2;

public final class ScrollToBottomAction extends k_2 implements a_2 {

    public final ProviderDetailsFragment fragment;

    public ScrollToBottomAction(ProviderDetailsFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ProviderDetailsBinding binding = this.fragment.binding;
        if (binding != null) {
            NestedScrollView nestedScrollView = binding.scrollView;
            if (nestedScrollView != null) {
                // Scroll to the left edge, just below the content view plus padding
                int bottom = binding.contentView.getBottom();
                // For example, a bottom of 800 and a padding of 48 after
                // com.google.gson.internal.a_2.M give a target of 848.
                int target = com.google.gson.internal.a_2.M(this.fragment.getResources().getDimension(R.dimen.scroll_to_padding)) + bottom;
                // smoothScrollBy receives offsets from the current scroll, not absolute positions: with scrollY
                // at 300, a target of 848 is passed as 548.
                nestedScrollView.smoothScrollBy(
                        0 - nestedScrollView.getScrollX(),
                        target - nestedScrollView.getScrollY()
                );
            }
        }
        return b0_2.a;
    }
}
