/*
 * Reads values off a CommunicationItem. It turns the insert date into display text and treats any
 * non-null read date as meaning the item was read; a message without a subject is hidden.
 */
package app.account;

import app.coroutines.DateFormats;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.format.DateTimeFormatter;

public final class CommunicationItemUtilsKt {

    public static final String formatInsertDate(CommunicationItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");

        Date date = item.getInsertDte();
        String formatted = null;
        if (date != null) {
            // Uses the pattern MMM dd, yyyy with Locale.US, so month names stay in English
            // whatever the device language. A null insert date returns null.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US);
            formatted = formatter.format(DateFormats.convertDate(date));
        }

        return formatted;
    }

    /**
     * Messages without a subject have nothing to show in the list, so they are left out.
     */
    public static final boolean shouldHide(CommunicationItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");

        String subject = item.getSubject();
        return subject == null || subject.trim().isEmpty();
    }

    public static final boolean isRead(CommunicationItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");

        Date date = item.getReadDte();
        return date != null;
    }

}
