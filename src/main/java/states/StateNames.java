/*
 * Looks a US state code up in the R.array.states entries ("CODE|Name") and gives its name, or
 * null when the code is missing or unknown.
 */
package states;

import android.content.Context;

import com.igoe.fismobile.R;

public final class StateNames {
    private StateNames() {
    }

    public static String getDisplayName(Context context, String code) {
        if (code == null) {
            return null;
        }
        for (String entry : context.getResources().getStringArray(R.array.states)) {
            String[] parts = entry.split("\\|", 2);
            if (parts.length == 2 && parts[0].equals(code)) {
                return parts[1];
            }
        }
        return null;
    }
}
