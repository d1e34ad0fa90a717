/*
 * Callback that takes a java.lang.reflect.Field and returns its name, a colon and its value read
 * from the object in $o, then a space, such as "age: 42 ". Any reflection failure is rethrown as
 * is, without wrapping.
 */
package core.util;

import java.lang.reflect.Field;

import functions.Callback2;

import runtime.LambdaBase;

/**
 * Describe a field.
 */
public final class FieldDescriber extends LambdaBase implements Callback2 {
    public final Object $o;

    public FieldDescriber(Object obj) {
        super(1);
        this.$o = obj;
    }

    @Override
    public final Object invoke(Object field) {
        try {
            Field field2 = (Field) field;
            // Needed so get can read private fields of $o.
            field2.setAccessible(true);

            return field2.getName() + ": " + field2.get($o) + ' ';
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows the original throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
