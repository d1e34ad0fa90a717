package app.util2;

import com.zenrador.fismobile.repository.model.UserSettings;

import java.util.Map;

public final class UserSettingsMapType extends je.a_2<Map<String, UserSettings>> {
}
