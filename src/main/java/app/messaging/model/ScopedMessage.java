/*
 * Chat message model with a title, a scope and a random UUID id. The title is mapped from JSON
 * under title or the alternate keys text, answersCaption and content, and scope goes through
 * ScopeSerializer. The int constructor fills in default values from a bit mask and then calls the
 * main constructor.
 */
package app.messaging.model;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.JsonAdapter;

import core.util.ServiceFlags;

import java.util.UUID;

import runtime.Checks;

public class ScopedMessage {
    @SerializedName(alternate = {"text", "answersCaption", "content"}, value = "title")
    private String title;
    @JsonAdapter(ScopeSerializer.class)
    public MessageScope scope;
    public String id;

    public ScopedMessage() {
        // Mask 7 sets all three default bits, giving an empty title, UnknownScope and a fresh id.
        this(null, 7);
    }

    // Applies the default-argument mask to the text before delegating
    private static String applyDefaults(String str, int i) {
        // Bit 1 replaces the text with ""; bit 2 only reads the clock and does not change the
        // returned value.
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            System.currentTimeMillis();
        }
        return str;
    }

    public ScopedMessage(String text, MessageScope scope) {
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(scope, "scope");
        this.title = text;
        this.scope = scope;
        String strUuid;
        // The UUID is generated while holding the lock on ServiceFlags.DEFAULT_INSTANCE, so it is
        // serialized with any other code that locks that instance.
        synchronized (ServiceFlags.DEFAULT_INSTANCE) {
            strUuid = UUID.randomUUID().toString();
            Checks.checkNotNullExpressionValue(strUuid, "randomUUID().toString()");
        }
        this.id = strUuid;
    }

    public ScopedMessage(String str, int i) {
        // Bit 4 picks UnknownScope, and without it the scope passed on is null; for example, mask
        // 5 gives "" and UnknownScope.
        this(applyDefaults(str, i), (i & 4) != 0 ? MessageScope.UnknownScope : null);
    }
}
