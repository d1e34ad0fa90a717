/*
 * Empty subclass of TypeToken that fixes its type argument to a List of LanguageStringsList.
 */
package app.util2;

import com.zenrador.fismobile.repository.model.login.LanguageStringsList;

import java.util.List;

public final class LanguageStringsListType extends com.google.gson.reflect.TypeToken<List<? extends LanguageStringsList>> {
}
