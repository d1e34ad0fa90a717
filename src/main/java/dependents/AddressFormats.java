/*
 * Formatting helpers that turn stored profile values into display text: a yes/no label, a gender
 * label, and a full state name looked up from a code. Each helper returns an empty string rather
 * than null when there is nothing to show.
 */
package dependents;

import android.content.Context;

import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.igoe.fismobile.R;

import text.StringsJvmKt;
import text.StringsKt;

import app.account.RelationshipLabels;

import kotlin.Pair;

import app.util.UiHelpers;

import runtime.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddressFormats {
    public static final String yesNo(Context context, boolean isYes) {
        Checks.checkNotNullParameter(context, "context");
        // The label comes from the language string lookup keyed by "Yes" or "No". The context
        // parameter is only checked, never used.
        return UiHelpers.getLanguageStringValue(isYes ? "Yes" : "No");
    }

    public static final String genderLabel(Context context, GenderEnum genderEnum) {
        Checks.checkNotNullParameter(context, "context");
        String label = genderEnum != null ? context.getString(RelationshipLabels.getGenderLabelRes(genderEnum)) : null;
        return label == null ? "" : label;
    }

    public static final String stateName(Context context, String stateCode) {
        String name;
        Object result;
        String value;
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(stateCode, "stateCode");
        // Each entry must hold a key and a display name separated by "|", such as "XX|Some Name".
        // An entry without the separator makes parts.get(1) throw.
        String[] stateArray = context.getResources().getStringArray(R.array.states);
        Checks.checkNotNullExpressionValue(stateArray, "context.resources.getStringArray(R.array.states)");
        ArrayList arrayList = new ArrayList(stateArray.length);
        for (String it : stateArray) {
            Checks.checkNotNullExpressionValue(it, "it");
            List parts = StringsKt.split(it, new String[]{"|"});
            arrayList.add(new Pair((String) parts.get(0), (String) parts.get(1)));
        }
        Iterator it2 = arrayList.iterator();
        while (true) {
            name = null;
            if (!it2.hasNext()) {
                result = null;
                break;
            }
            result = it2.next();
            Pair bundleArgument = (Pair) result;
            // A blank code never matches any key, so the loop runs to the end and the method
            // returns an empty string.
            if (!StringsJvmKt.isBlank(stateCode) && Checks.areEqual(bundleArgument.getFirst(), stateCode)) {
                break;
            }
        }
        Pair bundleArgument2 = (Pair) result;
        if (!(bundleArgument2 == null || (value = (String) bundleArgument2.getSecond()) == null)) {
            name = value;
        }
        return name == null ? "" : name;
    }
}
