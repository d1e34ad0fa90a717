/*
 * The two kinds of notification dialog: a shop dialog or an error message.
 */
package app.util2;

public enum NotificationDialogType {
    SHOP_DIALOG,
    ERROR_MESSAGE
}
