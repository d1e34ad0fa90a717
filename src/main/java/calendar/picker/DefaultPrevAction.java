/*
 * Default previous callback held as CalendarPickerTable's starting onPrevClick; invoke just
 * returns b0_2.a.
 */
package calendar.picker;

import kotlin.Unit;
import if_.b0_2;

import tf.a_2;

import uf.k_2;

public final class DefaultPrevAction extends k_2 implements a_2<Unit> {
    public static final DefaultPrevAction INSTANCE = new DefaultPrevAction();

    public DefaultPrevAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return b0_2.a;
    }
}
