/*
 * Carries the argument of the message screen: the message to show, which must be present in the
 * bundle.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.ArgsBundleHelper;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import java.io.Serializable;

/**
 * Wraps the message item for the message screen; toBundle writes it under the key "item" and
 * fromBundle reads it back from there.
 */
public final class CommunicationDetailsArgs implements NavArgs {
    public final CommunicationItem item;

    public CommunicationDetailsArgs(CommunicationItem item) {
        this.item = item;
    }

    public static CommunicationDetailsArgs fromBundle(Bundle bundle) {
        // A false answer throws, since item has no default value.
        if (!ArgsBundleHelper.hasArgument(bundle, "bundle", CommunicationDetailsArgs.class, "item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        // Checked before reading, because a class that is neither Parcelable nor Serializable
        // could never have been stored in a bundle.
        if (!Parcelable.class.isAssignableFrom(CommunicationItem.class) && !Serializable.class.isAssignableFrom(CommunicationItem.class)) {
            throw new UnsupportedOperationException(CommunicationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Bundle.get returns the value however it was put; a value of another type under "item"
        // fails here with a ClassCastException.
        return new CommunicationDetailsArgs((CommunicationItem) bundle.get("item"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a class that implements both is written as a Parcelable.
        if (Parcelable.class.isAssignableFrom(CommunicationItem.class)) {
            bundle.putParcelable("item", (Parcelable) (Object) this.item);
        } else if (Serializable.class.isAssignableFrom(CommunicationItem.class)) {
            bundle.putSerializable("item", (Serializable) (Object) this.item);
        } else {
            throw new UnsupportedOperationException(CommunicationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
}
