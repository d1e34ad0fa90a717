/*
 * Default value callback: it unboxes the argument as a Number, which throws ClassCastException for
 * any other type, ignores the result and returns b0_2.a.
 */
package calendar.picker;

import if_.b0_2;

import tf.l_2;

import uf.k_2;

public final class DefaultValueAction extends k_2 implements l_2 {
    public static final DefaultValueAction INSTANCE = new DefaultValueAction();

    public DefaultValueAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return b0_2.a;
    }
}
