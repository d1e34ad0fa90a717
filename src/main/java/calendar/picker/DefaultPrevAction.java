/*
 * Default previous callback held as CalendarPickerTable's starting onPrevClick; invoke just
 * returns b0_2.a.
 */
package calendar.picker;

import if_.b0_2;

import tf.a_2;

import uf.k_2;

public final class DefaultPrevAction extends k_2 implements a_2<b0_2> {
    public static final DefaultPrevAction INSTANCE = new DefaultPrevAction();

    public DefaultPrevAction() {
        super(0);
    }

    @Override
    public final b0_2 invoke() {
        return b0_2.a;
    }
}
