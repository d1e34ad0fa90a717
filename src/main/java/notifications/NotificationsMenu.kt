/*
 * What the notification list's row actions act on: the notification center screen, whose view
 * model marks, deletes and opens the items.
 */
package notifications

import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment

class NotificationsMenu(@JvmField val fragment: NotificationCenterFragment)
