/*
 * Subclasses TypeToken with SavedUsernames; its type is passed when parsing the legacy "user_ud" string.
 */
package app.util2

import com.zenrador.fismobile.repository.model.SavedUsernames
import com.google.gson.reflect.TypeToken

class SavedUsernamesTokenAlt : TypeToken<SavedUsernames>()
