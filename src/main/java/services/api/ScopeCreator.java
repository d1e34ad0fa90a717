/*
 * Rebuilds a Scope from a parcel written as a tagged field block. It reads where the block ends,
 * then reads fields until the parcel position reaches that point. Tag 1 gives the version code,
 * tag 2 gives the scope URI, and any other tag is skipped, so unknown fields do not break reading.
 */
package services.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import parceling.ParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endOfBlob = ParcelReader.readObjectEnd(parcel);
        // Fields absent from the parcel keep these defaults: version 0 and a null URI.
        int versionCode = 0;
        String scopeUri = null;

        while (parcel.dataPosition() < endOfBlob) {
            int tag = parcel.readInt();
            switch ((char) tag) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, tag);
                    break;
                case 2:
                    scopeUri = ParcelReader.readString(parcel, tag);
                    break;

                default:
                    ParcelReader.skipField(parcel, tag);
            }
        }

        ParcelReader.ensureAtEnd(parcel, endOfBlob);
        return new Scope(versionCode, scopeUri);
    }

    @Override
    public final Object[] newArray(int p1) {
        return new Scope[p1];
    }
}
