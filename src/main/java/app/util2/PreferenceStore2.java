/*
 * Keeps one typed value under a single SharedPreferences key as encrypted JSON. set serializes
 * with ContactFormatter.gson, encrypts with CipherHelper and writes the ciphertext. get reads,
 * decrypts and parses into the stored Type, and a removes the key. Both a missing key and a null
 * decryption read as null.
 */
package app.util2;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import app.util.CipherHelper;

public final class PreferenceStore2<T> implements app.prefs.Preference<T> {
    public final SharedPreferences prefs;

    public final String key;

    public final Type type;

    public PreferenceStore2(SharedPreferences sharedPreferences, String str, Class cls) {
        uf.j_2.f(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
        this.key = str;
        this.type = cls;
    }

    @Override
    public void a(boolean commit) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        uf.j_2.e(edit, "editor");
        edit.remove(this.key);
        // With commit true the removal is written synchronously before returning; otherwise apply
        // queues it.
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
        edit.apply();
    }

    @Override
    public T get() {
        SharedPreferences sharedPreferences = this.prefs;
        uf.j_2.f(sharedPreferences, "<this>");
        String str = this.key;
        uf.j_2.f(str, "key");
        Type type = this.type;
        uf.j_2.f(type, "type");
        Object value = null;
        String string = sharedPreferences.getString(str, null);
        // A missing key returns null without calling the cipher.
        if (string != null) {
            String decrypted = CipherHelper.INSTANCE.decrypt(string);
            // A null result from decrypt also yields null instead of parsing.
            if (decrypted != null) {
                value = ContactFormatter.gson.fromJson(decrypted, type);
            }
        }
        return (T) value;
    }

    @Override
    public void set(T t) {
        uf.j_2.f(t, "value");
        SharedPreferences sharedPreferences = this.prefs;
        uf.j_2.f(sharedPreferences, "<this>");
        String str = this.key;
        uf.j_2.f(str, "key");
        String json = ContactFormatter.gson.toJson(t);
        CipherHelper cipherHelper = CipherHelper.INSTANCE;
        uf.j_2.e(json, "json");
        String encrypt = cipherHelper.encrypt(json);
        // If encrypt returns null, nothing is written and any earlier value under the key stays in
        // place.
        if (encrypt != null) {
            RequestIdGenerator.putStringValue(sharedPreferences, str, encrypt);
        }
    }
}
