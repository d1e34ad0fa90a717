/*
 * Subclasses a_2 with SavedUsernames; its b is passed when parsing the legacy "user_ud" string.
 */
package app.util2

import com.zenrador.fismobile.repository.model.SavedUsernames
import je.a_2

class SavedUsernamesTokenAlt : a_2<SavedUsernames>()
