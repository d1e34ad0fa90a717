package app.util2;

import com.zenrador.fismobile.repository.model.UserSettings;

import java.util.Map;

public final class UserSettingsMapType extends com.google.gson.reflect.TypeToken<Map<String, UserSettings>> {
}
