/*
 * Carries out an action chosen on the provider details screen for one Location. COPY puts the
 * location's address on the clipboard and then shows a confirmation snackbar. OPEN_MAP hands the address to
 * LinkUtils.confirmMapDirections with the fragment's base activity. Any other action value matches
 * no case and does nothing.
 */
package app.provider;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.google.android.material.snackbar.Snackbar;
import com.igoe.fismobile.R;

import if_.b0_2;

import androidx.core.content.ContextCompat;

import tf.l_2;

import uf.j_2;
import uf.k_2;

import app.util2.LinkUtils;
import app.util2.ViewExtensionsKt;

public final class ProviderActionHandler extends k_2 implements l_2 {

    public final ProviderDetailsFragment fragment;

    public final Location location;

    public ProviderActionHandler(ProviderDetailsFragment fragment, Location location) {
        super(1);

        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderDetailsFragment.ProviderAction action = (ProviderDetailsFragment.ProviderAction) obj;
        j_2.f(action, "it");
        switch (action) {
            case COPY:
                Context requireContext = this.fragment.requireContext();
                j_2.e(requireContext, "requireContext()");
                String address = this.location.getAddress();
                // A missing address is copied as an empty string rather than skipped.
                if (address == null) {
                    address = "";
                }
                ClipboardManager clipboardManager = ContextCompat.getSystemService(requireContext, ClipboardManager.class);
                // When no ClipboardManager is obtained nothing is copied, yet the snackbar below
                // is still shown if the binding and its view exist.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", address));
                }

                ProviderDetailsFragment fragment = this.fragment;
                ViewDataBinding binding = fragment.binding;
                // Without a binding or without its root view there is nothing to anchor the snackbar
                // on, so the copy happens without any message.
                if (binding != null) {
                    View view = binding.getRoot();
                    if (view != null) {
                        String message = fragment.getString(R.string.find_care_address_copied);
                        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
                    }
                }

                break;
            case OPEN_MAP:
                // Unlike COPY, the address is passed as returned and may be null here.
                LinkUtils.confirmMapDirections(ViewExtensionsKt.requireBaseActivity(this.fragment), this.location.getAddress());
                break;
        }
        return b0_2.a;
    }
}
