/*
 * Writes the flags int, then the Double's primitive value, to a Parcel; a null value throws on
 * unboxing.
 */
package app.util3;

import android.os.Parcel;

public final class ParcelDoubleWriter {

    public static void writeDoubleValue(Parcel target, int flags, Double value) {

        target.writeInt(flags);

        target.writeDouble(value.doubleValue());
    }
}
