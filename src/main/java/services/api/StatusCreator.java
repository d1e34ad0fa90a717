package services.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import parceling.ParcelReader;

/**
 * Parcelable creator {@code Status}.
 */
public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endOfBlob;

        endOfBlob = ParcelReader.readObjectEnd(parcel);

        PendingIntent pendingIntent = null;
        apicommon.ConnectionInfo connectionResult = null;
        String statusMessage = null;
        int versionCode = 0;
        int statusCode = 0;

        while (parcel.dataPosition() < endOfBlob) {
            int tag = parcel.readInt();
            switch ((char) tag) {
                case '\u0001':
                    statusCode = ParcelReader.readInt(parcel, tag);
                    break;
                case '\u0002':
                    statusMessage = ParcelReader.readString(parcel, tag);
                    break;
                case '\u0003':
                    pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, tag, PendingIntent.CREATOR);
                    break;
                case '\u0004':
                    connectionResult = (apicommon.ConnectionInfo) ParcelReader.readParcelable(parcel, tag, apicommon.ConnectionInfo.CREATOR);
                    break;
                case '\u03e8':
                    versionCode = ParcelReader.readInt(parcel, tag);
                    break;
                default:
                    ParcelReader.skipField(parcel, tag);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, endOfBlob);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int p1) {
        return new Status[p1];
    }
}
