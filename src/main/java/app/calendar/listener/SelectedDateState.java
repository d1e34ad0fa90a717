/*
 * Holds a calendar's chosen date together with an anchor derived from it by V(0L); setDate keeps
 * the two in step.
 */
package app.calendar.listener;

import kk.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedDateState {
    public g_2 anchor = g_2.M();
    public g_2 date = g_2.M();

    public final void setDate(g_2 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        g_2 localDate = value;
        this.date = localDate;
        this.anchor = localDate.V(0L);
    }
}
