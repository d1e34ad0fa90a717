/*
 * Empty subclass of je.a_2 that fixes its type argument to a List of LanguageStringsList.
 */
package app.util2;

import com.zenrador.fismobile.repository.model.login.LanguageStringsList;

import java.util.List;

public final class LanguageStringsListType extends je.a_2<List<? extends LanguageStringsList>> {
}
