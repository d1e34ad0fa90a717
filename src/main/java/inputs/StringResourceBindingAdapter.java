/*
 * Binding adapters for an edit-profile input row: the label text, and the error given as a string
 * resource, where 0 means no error and hides it.
 */
package inputs;

import com.zenrador.fismobile.view.profile.EditProfileInputRow;

public final class StringResourceBindingAdapter {
    private StringResourceBindingAdapter() {
    }

    public static void setLabel(EditProfileInputRow row, String label) {
        row.setLabel(label);
    }

    public static void setErrorRes(EditProfileInputRow row, int errorRes) {
        if (errorRes == 0) {
            row.setErrorVisible(false);
        } else {
            row.setError(row.getContext().getString(errorRes));
            row.setErrorVisible(true);
        }
    }
}
