/*
 * Subclasses TypeToken with SavedUsernames; loadSavedUsernames passes its type when parsing decrypted
 * usernames.
 */
package app.util2

import com.zenrador.fismobile.repository.model.SavedUsernames
import com.google.gson.reflect.TypeToken

class SavedUsernamesToken : TypeToken<SavedUsernames>()
