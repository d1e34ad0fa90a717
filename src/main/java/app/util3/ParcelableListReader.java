/*
 * Builds one object from the parcel with the creator and appends it to the list. It returns init +
 * step so the caller can advance a counter.
 */
package app.util3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListReader {

    public static int readAndAccumulate(Parcelable.Creator creator, Parcel source, ArrayList target, int init, int step) {

        Object value = creator.createFromParcel(source);

        target.add(value);
        return init + step;
    }
}
