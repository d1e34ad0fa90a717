/*
 * Default next callback for CalendarPickerTable that only returns b0_2.a, so tapping next has no
 * effect until it is replaced.
 */
package calendar.picker;

import kotlin.Unit;
import if_.b0_2;

import tf.a_2;

import uf.k_2;

public final class DefaultNextAction extends k_2 implements a_2<Unit> {
    public static final DefaultNextAction INSTANCE = new DefaultNextAction();

    public DefaultNextAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return b0_2.a;
    }
}
