/*
 * Default header callback that does nothing and returns b0_2.a; its single INSTANCE is what
 * CalendarPickerTable starts with.
 */
package calendar.picker;

import kotlin.Unit;
import if_.b0_2;

import tf.a_2;

import uf.k_2;

public final class DefaultHeaderAction extends k_2 implements a_2<Unit> {
    public static final DefaultHeaderAction INSTANCE = new DefaultHeaderAction();

    public DefaultHeaderAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return b0_2.a;
    }
}
