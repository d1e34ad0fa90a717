/*
 * Carries out an action chosen on the provider details screen for one Location. COPY puts the
 * location's address on the clipboard and then shows a confirmation snackbar, building and queuing
 * it step by step through Snackbar and SnackbarManager. OPEN_MAP hands the address to
 * LinkUtils.confirmMapDirections with the fragment's base activity. Any other action value matches
 * no case and does nothing.
 */
package app.provider;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.igoe.fismobile.R;

import if_.b0_2;

import t0.a_2;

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
                Object syncLock = a_2.a;
                ClipboardManager clipboardManager = a_2.d_2.b(requireContext, ClipboardManager.class);
                // When no ClipboardManager is obtained nothing is copied, yet the snackbar below
                // is still shown if the binding and its view exist.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", address));
                }

                ProviderDetailsFragment fragment = this.fragment;
                ViewDataBinding binding = fragment.binding;
                // Without a binding or without its m view there is nothing to anchor the snackbar
                // on, so the copy happens without any message.
                if (binding != null) {
                    View view = binding.m;
                    if (view != null) {
                        String message = fragment.getString(R.string.find_care_address_copied);
                        int[] contentStyleAttrs = Snackbar.r;

                        // Walk up the hierarchy to find the view the snackbar attaches to
                        ViewGroup parentGroup = null;
                        View candidate = view;
                        // The walk stops at the first CoordinatorLayout or at the FrameLayout
                        // whose id is android.R.id.content. Any other FrameLayout is only
                        // remembered, so when the top is reached the outermost one passed wins.
                        // For example, a view in a plain FrameLayout inside a CoordinatorLayout
                        // attaches to the CoordinatorLayout.
                        do {
                            if (candidate instanceof CoordinatorLayout) {
                                parentGroup = (ViewGroup) candidate;
                                break;
                            }
                            if (candidate instanceof FrameLayout) {
                                if (candidate.getId() == android.R.id.content) {
                                    parentGroup = (ViewGroup) candidate;
                                    break;
                                }
                                parentGroup = (ViewGroup) candidate;
                            }
                            ViewParent parent = candidate.getParent();
                            candidate = parent instanceof View ? (View) parent : null;
                        } while (candidate != null);
                        // Reached only when neither a CoordinatorLayout nor a FrameLayout lies at
                        // or above the view.
                        if (parentGroup == null) {
                            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                        }

                        Context snackbarContext = parentGroup.getContext();
                        LayoutInflater inflater = LayoutInflater.from(snackbarContext);
                        TypedArray attributes = snackbarContext.obtainStyledAttributes(Snackbar.r);
                        // getResourceId returns the default -1 for an unset attribute, so the
                        // material layout is inflated only when both attributes in Snackbar.r are
                        // set; otherwise the design layout is used.
                        int firstResourceId = attributes.getResourceId(0, -1);
                        int secondResourceId = attributes.getResourceId(1, -1);
                        attributes.recycle();
                        boolean hasMaterialStyle = firstResourceId != -1 && secondResourceId != -1;
                        // Passing parentGroup with attachToRoot false lets the inflater apply its
                        // layout params without adding the content to it yet.
                        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                                hasMaterialStyle
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                parentGroup,
                                false
                        );
                        Snackbar snackbar = new Snackbar(snackbarContext, parentGroup, contentLayout, contentLayout);
                        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);
                        snackbar.e = -1;

                        // Queue the snackbar with the shared manager
                        SnackbarManager manager = SnackbarManager.b();
                        int duration = snackbar.g();
                        BaseTransientBottomBar$c callback = snackbar.m;
                        // Every read and write of manager.c and manager.d below happens while
                        // manager.a is held.
                        synchronized (manager.a) {
                            // When manager.c(callback) holds, the record in manager.c takes the
                            // new duration in b, anything queued on manager.b with that record as
                            // token is removed, and the record goes to manager.d; no new record is
                            // made.
                            if (manager.c(callback)) {
                                SnackbarManager.SnackbarRecord current = manager.c;
                                current.b = duration;
                                manager.b.removeCallbacksAndMessages(current);
                                manager.d(manager.c);
                            } else {
                                SnackbarManager.SnackbarRecord next = manager.d;
                                // A record in manager.d that already holds this same callback,
                                // compared by identity, is updated in place instead of replaced,
                                // so repeated copies do not stack records.
                                if (next != null && callback != null && next.a.get() == callback) {
                                    manager.d.b = duration;
                                } else {
                                    manager.d = new SnackbarManager.SnackbarRecord(duration, callback);
                                }
                                SnackbarManager.SnackbarRecord current = manager.c;
                                // With no current record, or when manager.a(current, 4) is false,
                                // the waiting record moves from d to c and its callback's a()
                                // runs; if pending.a.get() gives null, c is cleared again.
                                if (current == null || !manager.a(current, 4)) {
                                    manager.c = null;
                                    SnackbarManager.SnackbarRecord pending = manager.d;
                                    if (pending != null) {
                                        manager.c = pending;
                                        manager.d = null;
                                        SnackbarManager.Callback pendingCallback = pending.a.get();
                                        if (pendingCallback != null) {
                                            pendingCallback.a();
                                        } else {
                                            manager.c = null;
                                        }
                                    }
                                }
                            }
                        }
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
