/*
 * Stands for kotlin.Unit under the short name that R8 gave it; a holds Unit.INSTANCE.
 */
package if_;

import kotlin.Unit;

public final class b0_2 {
    private b0_2() {
    }

    public static final Unit a = Unit.INSTANCE;
}
