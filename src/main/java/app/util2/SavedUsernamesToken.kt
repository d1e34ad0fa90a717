/*
 * Subclasses a_2 with SavedUsernames; loadSavedUsernames passes its b when parsing decrypted
 * usernames.
 */
package app.util2

import com.zenrador.fismobile.repository.model.SavedUsernames
import je.a_2

class SavedUsernamesToken : a_2<SavedUsernames>()
