/*
 * Handles the result of an in-app update check. When an update is available it sets the shared
 * flag, starts the flexible update flow and posts a notification that opens the store listing;
 * otherwise it clears the flag.
 */
package app.util2

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.igoe.fismobile.R

class AppUpdateInfoListener(private val helper: InAppUpdateManager) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
        val value2: Activity = helper.activity

        // 2: an update is available
        if (appUpdateInfo.updateAvailability() == 2) {
            InAppUpdateManager.isUpdateAvailable = true
            InAppUpdateManager.log("Update:Version code available " + appUpdateInfo.availableVersionCode())
            try {
                helper.appUpdateManager.registerListener(helper.installStateListenerLazy.value as com.google.android.play.core.install.InstallStateUpdatedListener
                )
                helper.appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    value2,
                    UPDATE_REQUEST_CODE
                )
            } catch (e: IntentSender.SendIntentException) {
                InAppUpdateManager.log("SendIntentException $e")
                e.printStackTrace()

            }


                InAppUpdateManager.log("createNotificationChannel " + Build.VERSION.SDK_INT)


                val CHANNEL_ID = "10001"
                val name: CharSequence = "Smart"
                val description = "Smart"
                val importance = NotificationManager.IMPORTANCE_HIGH
                // Creating a channel whose ID already exists leaves its importance
                // unchanged; only name and description are updated.
                val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
                mChannel.description = description
                mChannel.setShowBadge(true)
                mChannel.canShowBadge()
                val notificationManager = value2.getSystemService(
                    NotificationManager::class.java)
                notificationManager.createNotificationChannel(mChannel)

                val action = Intent(Intent.ACTION_VIEW)
                val packageName = value2.packageName
                // Points at the store listing for this package: "...details?id=" followed
                // by packageName.
                action.data = Uri.parse("https://play.google.com/store/apps/details?id="+"$packageName")

                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
                // FLAG_ONE_SHOT lets this one fire only once.
                val flag = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                val pendingIntent = PendingIntent.getActivity(
                    value2,
                    0,
                    action,
                    flag
                )

                // Create the notification
                val notificationBuilder = androidx.core.app.NotificationCompat.Builder(value2, CHANNEL_ID)
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                notificationBuilder.setContentTitle("App Update")
                notificationBuilder.setContentText("New Version is available")
                notificationBuilder.setPriority(1)
                notificationBuilder.setDefaults(-1)
                notificationBuilder.setVisibility(0)
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setContentIntent(pendingIntent)

                // Get an instance of the NotificationManager service
                val notificationManagerCompat = value2.getSystemService(
                    Context.NOTIFICATION_SERVICE) as NotificationManager

                val context=value2

                // Unless this check returns 0, the notification is only logged and never
                // posted.
                if (androidx.core.content.ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.POST_NOTIFICATIONS"
                    ) != 0) {
                    InAppUpdateManager.log("missing permissions")
                } else {
                    val builtNotification = notificationBuilder.build()
                    // The fixed ID 200 makes a repeated post replace the earlier
                    // notification instead of adding another.
                    notificationManagerCompat.notify(
                        200,
                        builtNotification)
                }

        } else {
            // Reset on every not-available result, so the flag follows the latest check.
            InAppUpdateManager.isUpdateAvailable = false
            InAppUpdateManager.log("update01:Update not available")
        }
    }

    companion object {
        const val UPDATE_REQUEST_CODE = 500
    }
}
