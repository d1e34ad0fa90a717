/*
 * A singleton property getter that casts its argument to UserSettings and returns
 * getUseBiometric().
 */
package app.util2;

import com.zenrador.fismobile.repository.model.UserSettings;

import kotlin.jvm.internal.PropertyReference1;

public final class UseBiometricAccessor extends PropertyReference1 {
    public static final UseBiometricAccessor INSTANCE = new UseBiometricAccessor();

    @Override
    public final Object get(Object obj) {
        return ((UserSettings) obj).getUseBiometric();
    }
}
