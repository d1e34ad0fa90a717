package app.util2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.StringConcat;
import androidx.core.content.FileProvider;

import app.binding.DocumentRowViews;
import app.binding.ElectronicReadBinding;
import app.binding.InvestmentAccountBinding;
import app.binding.TaxFormsBinding;
import builders.BuilderFactory;
import functions.Callback2;
import collections.ArrayFunctions;
import collections.CollectionFunctions;
import collections.MapFunctions;
import compat.ThemeResources;
import app.dialog.AlertDialog;
import util.StringBuilders;
import app.util.ScopeHelpers;
import app.util.UiHelpers;
import joining.Concatenator;
import kotlin.Pair;
import kotlin.Triple;
import androidx.core.app.NotificationCompat;
import runtime.Checks;
import sizing.MapSizing;
import text.StringFunctions;
import text.StringNormalizer;
import text.StringSearch;

import com.zenrador.fismobile.activity.ActivityWebView;
import com.zenrador.fismobile.repository.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.google.gson.internal.ListFactory;
import com.igoe.fismobile.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public final class ViewUtils {
    public static final Bitmap captureBlurredBitmap(Context context, Rect rect, View view) {
        Triple size;
        if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) {
            size = new Triple(Integer.valueOf(rect.right - rect.left), Integer.valueOf(rect.bottom - rect.top), Boolean.TRUE);
        } else {
            size = new Triple(Integer.valueOf(view.getMeasuredWidth()), Integer.valueOf(view.getMeasuredHeight()), Boolean.FALSE);
        }
        int width = ((Number) size.getFirst()).intValue();
        int height = ((Number) size.getSecond()).intValue();
        boolean useBackgroundColor = ((Boolean) size.getThird()).booleanValue();
        // Drawn at an eighth of the size to keep the blur cheap
        Bitmap bitmap = Bitmap.createBitmap(width / 8, height / 8, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(0.125f, 0.125f);
        if (!useBackgroundColor) {
            view.draw(canvas);
        } else {
            Context viewContext = view.getContext();
            canvas.drawColor(ThemeResources.ColorApi.getColor(viewContext, R.color.white));
        }
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation output = null;
        if (!(bitmap.getHeight() == -1 && bitmap.getWidth() == -1)) {
            output = Allocation.createTyped(renderScript, input.getType());
            bitmap.getWidth();
            bitmap.getHeight();
        }
        blur.setRadius(8.0f);
        blur.setInput(input);
        blur.forEach(output);
        output.copyTo(bitmap);
        input.destroy();
        output.destroy();
        blur.destroy();
        renderScript.destroy();
        Canvas overlayCanvas = new Canvas(bitmap);
        overlayCanvas.drawColor(ThemeResources.ColorApi.getColor(context, R.color.tertiary));
        return bitmap;
    }

    public static final void updateElectronicReadState(Context context, ElectronicReadBinding binding, boolean agreed) {
        ImageView checkIcon = null;
        if (agreed) {
            TextView messageView = binding != null ? binding.messageText : null;
            if (messageView != null) {
                messageView.setText(context != null ? context.getString(R.string.electronic_read_again_message) : null);
            }
            if (binding != null) {
                checkIcon = binding.checkIcon;
            }
            if (checkIcon != null) {
                checkIcon.setVisibility(0);
            }
            View agreeLayout;
            if (binding != null && (agreeLayout = binding.agreeLayout) != null) {
                agreeLayout.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve_selected);
            }
            setSubmitEnabled(binding, true);
            return;
        }
        TextView messageView = binding != null ? binding.messageText : null;
        if (messageView != null) {
            messageView.setText(context != null ? context.getString(R.string.electronic_read_agree_message) : null);
        }
        if (binding != null) {
            checkIcon = binding.checkIcon;
        }
        if (checkIcon != null) {
            checkIcon.setVisibility(8);
        }
        View agreeLayout;
        if (binding != null && (agreeLayout = binding.agreeLayout) != null) {
            agreeLayout.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve_unselected);
        }
        setSubmitEnabled(binding, false);
    }

    public static final void bindInvestmentReadState(Context context, InvestmentAccountBinding binding, boolean agreed) {
        TextView messageView = binding != null ? binding.messageText : null;
        ImageView checkIcon = binding != null ? binding.checkIcon : null;
        LinearLayout agreeLayout = binding != null ? binding.agreeLayout : null;
        Button submitButton = binding != null ? binding.submitButton : null;
        updateReadStateViews(context, messageView, checkIcon, agreeLayout, submitButton, agreed);
    }

    public static final void bindTaxFormsReadState(Context context, TaxFormsBinding binding, boolean agreed) {
        TextView messageView = binding != null ? binding.messageText : null;
        ImageView checkIcon = binding != null ? binding.checkIcon : null;
        LinearLayout agreeLayout = binding != null ? binding.agreeLayout : null;
        Button submitButton = binding != null ? binding.submitButton : null;
        updateReadStateViews(context, messageView, checkIcon, agreeLayout, submitButton, agreed);
    }

    public static final void setSubmitEnabled(ElectronicReadBinding binding, boolean enabled) {
        View submitView;
        if (enabled) {
            View view = binding != null ? binding.submitButton : null;
            if (view != null) {
                view.setEnabled(true);
            }
            if (binding == null || (submitView = binding.submitButton) == null) {
                return;
            }
            submitView.setBackgroundResource(R.drawable.rounded_button);
            return;
        }
        View view = binding != null ? binding.submitButton : null;
        if (view != null) {
            view.setEnabled(false);
        }
        if (binding == null || (submitView = binding.submitButton) == null) {
            return;
        }
        submitView.setBackgroundResource(R.drawable.rounded_button_faded);
    }

    public static final Uri createImageUri(Application application) throws IOException {
        String prefix = UUID.randomUUID().toString() + System.currentTimeMillis();
        File directory = new File(application.getFilesDir(), "files");
        if (!directory.exists() && !directory.mkdirs()) {
            throw new RuntimeException("Unable to create file");
        }
        File tempFile = File.createTempFile(prefix, ".jpg", directory);
        return FileProvider.getUriForFile(application, "com.igoe.fismobile.provider", tempFile);
    }

    public static final void setCardholderStatus(DetailsRow view, CardholderStatusEnum status) {
        Resources resources = view.getResources();
        if (status == null) {
            status = CardholderStatusEnum.UNSPECIFIED;
        }
        int stringRes;
        switch (status) {
            case ALL:
                stringRes = R.string.employee_status_all;
                break;
            case NEW:
                stringRes = R.string.employee_status_new;
                break;
            case ACTIVE:
                stringRes = R.string.employee_status_active;
                break;
            case TEMPORARY_INACTIVE:
                stringRes = R.string.employee_status_temporary_inactive;
                break;
            case PERMANENTLY_INACTIVE:
                stringRes = R.string.employee_status_permanently_inactive;
                break;
            case TERMINATED:
                stringRes = R.string.employee_status_terminated;
                break;
            case ENROLLMENT:
                stringRes = R.string.employee_status_enrollment;
                break;
            default:
                stringRes = R.string.employee_status_unspecified;
                break;
        }
        view.setValue(resources.getString(stringRes));
    }

    public static final long getFileSize(ContentResolver resolver, Uri uri) {
        AssetFileDescriptor descriptor = null;
        try {
            descriptor = resolver.openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException ignored) {
        }
        long size = -1L;
        long length;
        if (descriptor != null) {
            try {
                length = descriptor.getLength();
            } catch (Throwable e) {
                ScopeHelpers.closeFinally(descriptor, e);
                throw e;
            }
            ScopeHelpers.closeFinally(descriptor, null);
        } else {
            length = -1L;
        }
        if (length != -1L) {
            return length;
        }
        // Content URIs without a known length may still report it in the size column
        if (StringFunctions.startsWith(uri.getScheme(), "content", false)) {
            Cursor cursor = resolver.query(uri, new String[]{"_size"}, null, null, null);
            if (cursor != null) {
                int columnIndex;
                try {
                    columnIndex = cursor.getColumnIndex("_size");
                    if (columnIndex != -1) {
                        cursor.moveToFirst();
                    }
                } catch (Throwable e) {
                    ScopeHelpers.closeFinally(cursor, e);
                    throw e;
                }
                if (columnIndex != -1) {
                    try {
                        size = cursor.getLong(columnIndex);
                    } catch (Throwable ignored) {
                    }
                    ScopeHelpers.closeFinally(cursor, null);
                    return size;
                }
                ScopeHelpers.closeFinally(cursor, null);
            }
        }
        return -1L;
    }

    public static final String formatAddressForDisplay(Resources resources, String line1, String line2, String city, String state, String zip) {
        Iterable streetParts = (Iterable) ListFactory.listOf(new String[]{line1, line2});
        ArrayList nonBlankParts = new ArrayList();
        Iterator iterator = streetParts.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String part = (String) next;
            if (!(part == null || StringFunctions.isBlank(part))) {
                nonBlankParts.add(next);
            }
        }
        String street = StringSearch.trim(CollectionFunctions.joinToString(nonBlankParts, ", ", null, null, 0, null, 62)).toString();
        String stateName = null;
        if (!(state == null || StringFunctions.isBlank(state))) {
            String[] stringArray = resources.getStringArray(R.array.states);
            int capacity = MapSizing.capacityFor(stringArray.length);
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap statesByCode = new LinkedHashMap(capacity);
            for (String entry : stringArray) {
                List entryParts = StringSearch.split(entry, new String[]{"|"});
                statesByCode.put((String) entryParts.get(0), (String) entryParts.get(1));
            }
            stateName = (String) statesByCode.get(state);
        }
        String formattedZip;
        if (!(zip == null || StringFunctions.isBlank(zip)) && zip.length() == 9) {
            String zipStart = zip.substring(0, 5);
            String zipEnd = zip.substring(5);
            formattedZip = StringConcat.concat3(zipStart, "-", zipEnd);
        } else {
            formattedZip = zip == null ? "" : zip;
        }
        if (!(city == null || StringFunctions.isBlank(city))) {
            if (!(state == null || StringFunctions.isBlank(state))) {
                if (!(zip == null || StringFunctions.isBlank(zip))) {
                    return StringBuilders.appendAndBuild(new StringBuilder().append(street).append("\n").append(city).append(", ").append(stateName), " ", formattedZip);
                }
            }
        }
        return street;
    }

    public static final String formatAddressLines(Resources resources, String line1, String line2, String city, String state, String zip) {
        String formattedZip;
        Iterable streetParts = (Iterable) ListFactory.listOf(new String[]{line1, line2});
        ArrayList nonBlankParts = new ArrayList();
        for (Object part : streetParts) {
            String text = (String) part;
            if (!(text == null || StringFunctions.isBlank(text))) {
                nonBlankParts.add(part);
            }
        }
        String street = StringSearch.trim(CollectionFunctions.joinToString(nonBlankParts, ", ", null, null, 0, null, 62)).toString();
        String stateName = null;
        if (!(state == null || StringFunctions.isBlank(state))) {
            String[] stringArray = resources.getStringArray(R.array.states);
            int capacity = MapSizing.capacityFor(stringArray.length);
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap statesByCode = new LinkedHashMap(capacity);
            for (String entry : stringArray) {
                List entryParts = StringSearch.split(entry, new String[]{"|"});
                statesByCode.put((String) entryParts.get(0), (String) entryParts.get(1));
            }
            stateName = (String) statesByCode.get(state);
        }
        if (!(zip == null || StringFunctions.isBlank(zip)) && zip.length() == 9) {
            String zipStart = zip.substring(0, 5);
            String zipEnd = zip.substring(5);
            formattedZip = StringConcat.concat3(zipStart, "-", zipEnd);
        } else {
            formattedZip = zip;
        }
        Iterable lines = (Iterable) ListFactory.listOf(new String[]{street, city, stateName, formattedZip});
        ArrayList nonBlankLines = new ArrayList();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String line = (String) next;
            if (!(line == null || StringFunctions.isBlank(line))) {
                nonBlankLines.add(next);
            }
        }
        return CollectionFunctions.joinToString(nonBlankLines, "\n", null, null, 0, null, 62);
    }

    public static final String getDisplayName(ContentResolver resolver, Uri uri) {
        String name = null;
        if (Checks.areEqual(uri.getScheme(), "content")) {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            try {
                int columnIndex;
                if (cursor != null && cursor.moveToFirst() && (columnIndex = cursor.getColumnIndex("_display_name")) >= 0) {
                    name = cursor.getString(columnIndex);
                } else {
                    name = null;
                }
            } catch (Throwable e) {
                ScopeHelpers.closeFinally(cursor, e);
                throw e;
            }
            ScopeHelpers.closeFinally(cursor, null);
        }
        if (name == null) {
            name = uri.getPath();
            if (name == null) {
                name = "receipt";
            }
            int lastSlash = StringSearch.lastIndexOf(name, '/', 0, 6);
            if (lastSlash != -1) {
                name = name.substring(lastSlash + 1);
            }
        }
        return name;
    }

    public static final AlertDialog createValidationDialog(Context context, Callback2 callback) {
        return AlertDialog.Factory.newInstance(UiHelpers.getLanguageStringValue("profile_account_validation_dialog_message"), null, new String[]{UiHelpers.getLanguageStringValue("skip"), UiHelpers.getLanguageStringValue("validate")}, true, true, AlertDialog.Orientation.HORIZONTAL, callback);
    }

    /** The account validation dialog (skip / validate) for a listener given as a plain function of the chosen index. */
    public static final AlertDialog createDialog(Context context, kotlin.jvm.functions.Function1 listener) {
        return AlertDialog.Factory.newInstance(UiHelpers.getLanguageStringValue("profile_account_validation_dialog_message"), null, new String[]{UiHelpers.getLanguageStringValue("skip"), UiHelpers.getLanguageStringValue("validate")}, true, true, AlertDialog.Orientation.HORIZONTAL, listener);
    }

    public static final void updateReadStateViews(Context context, TextView messageView, ImageView checkIcon, LinearLayout agreeLayout, Button button, boolean agreed) {
        String message = null;
        if (agreed) {
            if (messageView != null) {
                messageView.setText(context != null ? context.getString(R.string.electronic_read_again_message) : null);
            }
            if (checkIcon != null) {
                checkIcon.setVisibility(0);
            }
            if (agreeLayout != null) {
                agreeLayout.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve_selected);
            }
            setButtonState(button, true);
            return;
        }
        if (messageView != null) {
            if (context != null) {
                message = context.getString(R.string.electronic_read_agree_message);
            }
            messageView.setText(message);
        }
        if (checkIcon != null) {
            checkIcon.setVisibility(8);
        }
        if (agreeLayout != null) {
            agreeLayout.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve_unselected);
        }
        setButtonState(button, false);
    }

    public static final String lastFourDigits(String value) {
        String result;
        if (value != null) {
            if (value.length() >= 4) {
                result = value.substring(value.length() - 4);
            } else {
                int starCount = value.length() - 4;
                StringBuilder sb = new StringBuilder();
                if (starCount >= 0) {
                    int i = 0;
                    while (true) {
                        sb.append("*");
                        if (i == starCount) {
                            break;
                        }
                        i++;
                    }
                }
                sb.append(value);
                result = sb.toString();
            }
            return result;
        }
        return "";
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void loadStyledHtml(WebView webView, String html) {
        Map replacements = MapFunctions.mapOf(new Pair[]{new Pair("<table>", "<table style='font-size: 12px;'>"), new Pair("<td>", "<td style='padding: 4px;'>"), new Pair("<th>", "<th style='padding: 4px; font-weight: bold;'>"), new Pair("\n", ""), new Pair("<p>", "<br>"), new Pair("</p>", "</br>"), new Pair("<ul><li>", "<br>"), new Pair("<ul>", "<br>"), new Pair("</ul>", "</br>"), new Pair("<li>", "<br>"), new Pair("</li>", "</br>"), new Pair("&nbsp;", " ")});
        String content = StringNormalizer.normalize(html);
        for (Map.Entry entry : (Set<Map.Entry>) replacements.entrySet()) {
            content = StringFunctions.replace(false, content, (String) entry.getKey(), (String) entry.getValue());
        }
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void loadHtmlContent(WebView webView, String html) {
        String content = html != null
                ? StringFunctions.replace(false,
                StringFunctions.replace(false,
                StringFunctions.replace(false,
                StringFunctions.replace(false, StringNormalizer.normalize(html), "\\u0009", "&nbsp;&nbsp;&nbsp;&nbsp;"),
                "\\/", "/"),
                "\"", ""),
                "<#cdata-section>", "")
                : "";
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    public static final void savePdfAndOpenPreview(Context context, byte[] bytes, String fileName, boolean isTaxForm, boolean isInvestmentAccount) {
        Uri openUri = null;
        Uri cachedUri = context != null ? ViewExtensionsKt.saveBytesToCache(context, bytes, ".pdf") : null;
        File savedFile = null;
        if (context != null) {
            try {
                File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (downloadsDir != null) {
                    File target = new File(downloadsDir, fileName);
                    FileOutputStream stream = new FileOutputStream(target);
                    try {
                        stream.write(bytes);
                    } catch (Throwable e) {
                        ScopeHelpers.closeFinally(stream, e);
                        throw e;
                    }
                    ScopeHelpers.closeFinally(stream, null);
                    savedFile = target;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (savedFile != null) {
            openUri = FileProvider.getUriForFile(context, "com.igoe.fismobile.provider", savedFile);
        }
        Intent intent = new Intent(context, ActivityWebView.class);
        intent.putExtra("PDF_PREVIEW_STATUS", true);
        intent.putExtra("PDF_FILE_URI", String.valueOf(cachedUri));
        if (isInvestmentAccount) {
            intent.putExtra("INVESTMENT_ACCOUNT_STATUS", true);
        } else {
            intent.putExtra("TAX_FORMS_STATUS", isTaxForm);
        }
        intent.putExtra("PDF_FILE_OPEN_URI", String.valueOf(openUri));
        intent.putExtra("PDF_FILE_NAME", fileName);
        if (context == null) {
            return;
        }
        context.startActivity(intent);
    }

    public static final String maskAllButLastFour(String value) {
        if (value != null) {
            String masked = value;
            int starCount = value.length() - 4;
            if (starCount > 0) {
                String stars = StringFunctions.repeat(starCount, "*");
                String lastFour = masked.substring(starCount);
                masked = stars + lastFour;
            }
            return masked;
        }
        return "";
    }

    public static final String maskEmail(String email) {
        String maskedName;
        if (email == null || StringFunctions.isBlank(email)) {
            return null;
        }
        if (!StringSearch.contains(email, "@", false)) {
            return email;
        }
        List parts = StringSearch.split(email, new String[]{"@"});
        String name = parts.size() >= 2 ? (String) parts.get(0) : null;
        if (parts.size() < 2) {
            maskedName = "****";
        } else if (name.length() < 5) {
            char firstChar = name.charAt(0);
            String stars = StringFunctions.repeat(3, "*");
            StringBuilder builder = new StringBuilder();
            builder.append(firstChar);
            maskedName = builder.append(stars).toString();
        } else if (name.length() >= 8) {
            String prefix = name.charAt(0) + StringFunctions.repeat(name.length() - 4, "*");
            String suffix = name.substring(name.length() - 3, name.length());
            maskedName = StringConcat.concat(prefix, suffix);
        } else {
            String prefix = name.charAt(0) + StringFunctions.repeat(3, "*");
            String suffix = name.substring(4, name.length());
            maskedName = BuilderFactory.startWith(prefix).append(suffix).toString();
        }
        return StringConcat.concat3(maskedName, "@", parts.size() == 1 ? "" : (String) parts.get(1));
    }

    public static final String maskPhoneNumber(String phone) {
        String lastDigits;
        if (phone == null || StringFunctions.isBlank(phone)) {
            return null;
        }
        Pattern nonDigits = Pattern.compile("[^0-9]");
        String digits = nonDigits.matcher(phone).replaceAll("");
        if (digits.length() < 4) {
            lastDigits = StringConcat.concat(StringFunctions.repeat(4 - digits.length(), "*"), digits);
        } else {
            lastDigits = digits.substring(digits.length() - 4, digits.length());
        }
        return Concatenator.join("(***) *** - ", lastDigits);
    }

    public static final String getNotificationPartText(Context context, int count) {
        if (count == 1) {
            return context.getString(R.string.notification_part_two);
        }
        return context.getString(R.string.notifications_part_two);
    }

    public static final void setRowVisibilities(boolean showFirst, boolean showSecond, boolean showThird, DocumentRowViews rows) {
        if (rows != null) {
            // The three rows are the investment account, its balance and the transfer action.
            View firstView = rows.investmentAccountLayout;
            if (firstView != null) {
                firstView.setVisibility(showFirst ? 0 : 8);
            }
            View secondView = rows.investmentBalanceLayout;
            if (secondView != null) {
                secondView.setVisibility(showSecond ? 0 : 8);
            }
            View thirdView = rows.transferInvestmentLayout;
            if (thirdView == null) {
                return;
            }
            thirdView.setVisibility(showThird ? 0 : 8);
        }
    }

    public static final void showDownloadCompleteNotification(ActivityWebView activity, String fileName, Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, activity.getString(R.string.download_file_mime_type));
        intent.addFlags(268435457);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, 201326592);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(activity, activity.getString(R.string.download_file_notification_channel_id));
        notificationBuilder.setContentTitle(activity.getString(R.string.download_file_complete));
        notificationBuilder.setContentText(activity.getString(R.string.download_file_open, fileName));
        notificationBuilder.setSmallIcon(R.drawable.ic_download_done);
        notificationBuilder.setPriority(1);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        Notification notification = notificationBuilder.build();
        activity.getSystemService(NotificationManager.class).notify(1001, notification);
    }

    // Index of the entry whose key (the part before '|') equals the given key, or 0
    public static final int findIndexByKey(String key, String[] entries) {
        String match;
        if (!StringFunctions.isBlank(key)) {
            int length = entries.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    match = null;
                    break;
                }
                match = entries[i];
                if (Checks.areEqual(CollectionFunctions.first(StringSearch.split(match, new String[]{"|"})), key)) {
                    break;
                }
                i++;
            }
            if (match == null) {
                return 0;
            }
            int index = ArrayFunctions.indexOf(match, entries);
            if (index >= 0) {
                return index;
            }
        }
        return 0;
    }

    public static final void setButtonState(Button button, boolean enabled) {
        if (button != null) {
            button.setEnabled(enabled);
        }
        if (button != null) {
            button.setBackgroundResource(enabled ? R.drawable.rounded_button : R.drawable.rounded_button_faded);
        }
    }

    public static final boolean isFileLargerThan10Mb(Context context, Uri data) {
        ContentResolver contentResolver = context.getContentResolver();
        return getFileSize(contentResolver, data) > ((long) 1048576) * 10;
    }
}
