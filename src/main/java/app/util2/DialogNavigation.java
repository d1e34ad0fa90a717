package app.util2;

/**
 * Navigation result asking for a notification dialog, identified by a NotificationDialogType that
 * must not be null.
 */
public final class DialogNavigation extends NavigationResult {
    public final NotificationDialogType dialogName;

    public DialogNavigation(NotificationDialogType dialogName) {
        super();
        uf.j_2.f(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
