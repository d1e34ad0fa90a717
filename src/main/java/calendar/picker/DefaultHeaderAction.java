/*
 * Default header callback that does nothing and returns b0_2.a; its single INSTANCE is what
 * CalendarPickerTable starts with.
 */
package calendar.picker;

import if_.b0_2;

import tf.a_2;

import uf.k_2;

public final class DefaultHeaderAction extends k_2 implements a_2<b0_2> {
    public static final DefaultHeaderAction INSTANCE = new DefaultHeaderAction();

    public DefaultHeaderAction() {
        super(0);
    }

    @Override
    public final b0_2 invoke() {
        return b0_2.a;
    }
}
