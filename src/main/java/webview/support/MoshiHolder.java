/*
 * Holds one Moshi instance that is built once when the class loads. It reads Date through one
 * converter and ZonedDateTime through the date-time converter.
 */
package webview.support;

import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter;
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateTimeConverter;
import com.squareup.moshi.Moshi;

import java.util.Date;

import org.threeten.bp.ZonedDateTime;

public final class MoshiHolder {
    public static final Moshi moshi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        Moshi.Builder add = builder.add(Date.class, new MoshiMicrosoftDateConverter());
        add.add(ZonedDateTime.class, new MoshiMicrosoftDateTimeConverter());

        Moshi moshi2 = builder.build();
        moshi = moshi2;
    }
}
