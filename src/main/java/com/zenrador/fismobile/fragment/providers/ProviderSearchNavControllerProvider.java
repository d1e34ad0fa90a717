/*
 * Holds a ProviderSearchResultsFragment and, on invoke, returns what l yields for the find-care
 * graph id on the object y_2.a returns for that fragment.
 */
package com.zenrador.fismobile.fragment.providers;

import androidx.biometric.y_2;

import com.igoe.fismobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderSearchNavControllerProvider extends Lambda implements Function0 {
    public final ProviderSearchResultsFragment fragment;

    public ProviderSearchNavControllerProvider(ProviderSearchResultsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Recomputed on every call and not cached, so it depends on the fragment's state at that
        // moment.
        return y_2.a(this.fragment).getBackStackEntry(R.id.find_care_graph);
    }
}
