/*
 * Writes the flags int, then the Boolean as 1 or 0, to a Parcel; a null flag throws
 * NullPointerException on unboxing.
 */
package app.util3;

import android.os.Parcel;

public final class ParcelBooleanWriter {

    public static void writeBoolean(Parcel target, int flags, Boolean flag) {

        target.writeInt(flags);

        target.writeInt(flag.booleanValue() ? 1 : 0);
    }
}
