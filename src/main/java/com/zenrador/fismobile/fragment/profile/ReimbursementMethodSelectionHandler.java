/*
 * Binds one reimbursement method fragment to one grid element, and calls the fragment's static
 * handleSelection with both whenever it is invoked with a number.
 */
package com.zenrador.fismobile.fragment.profile;

import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReimbursementMethodSelectionHandler extends Lambda implements Function1 {
    public final ReimbursementMethodFragment fragment;
    /**
     * Fixed at construction, so each grid element needs its own handler instance for the right
     * selection to be handled.
     */
    public final GridSelectableView.GridElement selection;

    public ReimbursementMethodSelectionHandler(ReimbursementMethodFragment fragment, GridSelectableView.GridElement selection) {
        super(1);
        this.fragment = fragment;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        // The integer argument is only unboxed; a non-Number throws ClassCastException first. The
        // outcome depends only on the captured fragment and element.
        ReimbursementMethodFragment.handleSelection(this.fragment, this.selection);
        return Unit.INSTANCE;
    }
}
