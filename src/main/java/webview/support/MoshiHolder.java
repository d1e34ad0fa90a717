/*
 * Holds one Moshi instance that is built once when the class loads. It reads Date through one
 * converter and u_2 through the date-time converter.
 */
package webview.support;

import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter;
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateTimeConverter;
import com.squareup.moshi.Moshi;

import java.util.Date;

import kk.u_2;

public final class MoshiHolder {
    public static final Moshi moshi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        Moshi.Builder add = builder.add(Date.class, new MoshiMicrosoftDateConverter());
        add.add(u_2.class, new MoshiMicrosoftDateTimeConverter());

        Moshi moshi2 = new Moshi(builder);
        moshi = moshi2;
    }
}
