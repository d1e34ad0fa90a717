/*
 * The server's language table read by key: stringFile["ok"] is the same text as
 * UiHelpers.getLanguageStringValue("ok"), and an unknown key gives an empty text.
 */
package app.localization

import app.util.UiHelpers

object stringFile {
    operator fun get(key: String): String = UiHelpers.getLanguageStringValue(key)
}
