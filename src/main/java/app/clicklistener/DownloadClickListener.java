/*
 * Handles two kinds of click on an ActivityWebView, and the caseId fixed at construction picks
 * which one. Case 0 goes back unchanged. Any other value saves the activity's pending download
 * into the shared Downloads collection. That save reads downloadUrl and downloadFileName from the
 * activity, registers a channel and posts a progress notification, then inserts a new MediaStore
 * row. It copies the source stream opened through the content resolver into that row and hands the
 * new Uri to ViewUtils for the completion notice. If the notification check fails, nothing is
 * downloaded and the system notification settings for this app open instead.
 */
package app.clicklistener;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.biometric.y_2;

import app.util2.ViewUtils;
import androidx.core.app.NotificationCompat;

import com.zenrador.fismobile.activity.ActivityWebView;
import com.google.gson.internal.a_2;
import com.igoe.fismobile.R;

import if_.b0_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import runtime.Checks;

import androidx.core.app.NotificationManagerCompat;

import streams.Closeables;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, negatives included, takes the download path.
     */
    public final int caseId;
    public final ActivityWebView webView;

    public DownloadClickListener(ActivityWebView aw, int index) {
        this.caseId = index;
        this.webView = aw;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                this.webView.backEligibility();
                return;
            default:

                ActivityWebView this$0 = this.webView;
                Checks.checkNotNullParameter(this$0, "this$0");
                Context ctx = this$0;
                NotificationManagerCompat managerCompat = NotificationManagerCompat.from(ctx);

                kotlin.Unit result = null;
                // The whole save is gated on this check; when it fails the else branch only opens
                // the settings screen and the click ends there.
                if (managerCompat.areNotificationsEnabled()) {
                    // Both values are read at click time. Only a null url skips the save; a null
                    // file name is still written as DISPLAY_NAME.
                    String url = this$0.getFileOpenUrl();
                    String sharedPref = this$0.getFileName();
                    if (url != null) {
                        Uri uri = Uri.parse(url);
                        Checks.checkNotNullExpressionValue(uri, "uri");
                        String mime_type = this$0.getString(R.string.download_file_mime_type);
                        Checks.checkNotNullExpressionValue(mime_type, "context.getString(R.stri….download_file_mime_type)");
                        // Re-creating a channel with an existing id only updates its name and
                        // description, so doing this on every click is harmless. The channel must
                        // exist before notify, or the notification is not shown on newer Android
                        // releases.
                        NotificationChannel chan = new NotificationChannel(
                                this$0.getString(R.string.download_file_notification_channel_id),
                                this$0.getString(R.string.download_file_notification_channel_name),
                                NotificationManager.IMPORTANCE_HIGH);
                        chan.setDescription(this$0.getString(R.string.download_file_notification_description));

                        (this$0).getSystemService(NotificationManager.class).createNotificationChannel(chan);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                                ctx,
                                this$0.getString(R.string.download_file_notification_channel_id)
                        );
                        builder.setContentTitle(this$0.getString(R.string.downloading_pdf_file));
                        builder.setContentText(this$0.getString(R.string.downloading_pdf_file_wait));
                        builder.setSmallIcon(R.drawable.ic_download);
                        builder.setOngoing(true);
                        // -1 is the low priority level
                        builder.setPriority(-1);
                        Notification notification = builder.build();
                        Checks.checkNotNullExpressionValue(notification, "Builder(\n        context…ITY_LOW)\n        .build()");
                        // The fixed id 1001 makes a later download replace this progress
                        // notification instead of stacking a second one.
                        this$0.getSystemService(NotificationManager.class).notify(1001, notification);

                        try {
                            InputStream inputStream = this$0.getContentResolver().openInputStream(uri);
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, sharedPref);
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mime_type);
                            // The file is placed under the folder named by the download_file_path
                            // string, relative to shared storage.
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, this$0.getString(R.string.download_file_path));

                            // external_primary is the MediaStore volume name for primary shared
                            // storage. A null return means no row was created, which leaves result
                            // null and leads to the failure message below.
                            Uri uri_new = this$0.getContentResolver().insert(
                                    /* uri */ MediaStore.Downloads.getContentUri("external_primary"),
                                    /* values */ contentValues
                            );

                            if (uri_new != null) {
                                OutputStream outputStream = this$0.getContentResolver().openOutputStream(uri_new);
                                if (outputStream != null) {
                                    // The copy runs only when both streams are open. 8192 is
                                    // passed along with them as the last argument.
                                    if (inputStream != null) {
                                        try {
                                            a_2.l(inputStream, outputStream, 8192);
                                        } catch (Throwable t) {
                                            // close the output stream with the copy error attached, then rethrow it
                                            Closeables.closeFinally(outputStream, t);
                                            Closeables.closeFinally(inputStream, t);
                                            throw t;
                                        }
                                    }
                                    // Reached after a successful copy, or when inputStream is
                                    // null; closing here finishes the write to the new entry.
                                    Closeables.closeFinally(outputStream, null);
                                }
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                                // Raised only after both streams are closed, and it carries the
                                // Uri of the new entry.
                                ViewUtils.showDownloadCompleteNotification(this$0, sharedPref, uri_new);
                                // Marks success so the save-failure message just below is skipped.
                                result = b0_2.a;
                            }

                            if (result == null) {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                                this$0.getSystemService(NotificationManager.class).cancel(1001);
                                y_2.l(this$0, "Failed to save file");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            this$0.getSystemService(NotificationManager.class).cancel(1001);
                            y_2.l(this$0, "Download failed: " + e);
                        }
                        // Set whenever a url was present, whatever happened above, so the no-file
                        // message only appears when url was null.
                        result = b0_2.a;
                    }
                    if (result == null) {
                        y_2.l(this$0, "No file available to download");
                    }
                } else {
                    // These literal strings are the platform's app-notification-settings action
                    // and its package extra; the package name points the screen at this app.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", this$0.getPackageName());
                    this$0.startActivity(intent);
                }
        }
    }
}
