/*
 * The app's binding adapters for one account activity item, which R8 merged into a class in
 * Gson's package: the status icon (c) and the title line (b) of the activity details header.
 */
package com.google.gson.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.ServiceStartDateUtils;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public final class r_2 {
    private r_2() {
    }

    // Approved and paid items show a tick, denied ones a cross, pending ones a clock and those
    // needing action a warning; other statuses show no icon.
    public static void c(ImageView view, AccountActivityItem item) {
        if (item == null) {
            view.setVisibility(View.GONE);
            return;
        }
        int icon;
        switch (ServiceStartDateUtils.viewStatus(item)) {
            case APPROVED:
            case PAID:
                icon = R.drawable.ic_approved;
                break;
            case DENIED:
                icon = R.drawable.ic_denied;
                break;
            case PENDING:
                icon = R.drawable.ic_pending;
                break;
            case ACTION_REQUIRED:
                icon = R.drawable.ic_warning;
                break;
            default:
                icon = 0;
                break;
        }
        if (icon == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(icon);
            view.setVisibility(View.VISIBLE);
        }
    }

    // The participant's own description first, then the item's description, then its type.
    public static void b(TextView view, AccountActivityItem item) {
        String title = null;
        if (item != null) {
            title = firstNonBlank(item.getCustomDescription(), item.getDescription(), item.getTypeDesc());
        }
        view.setText(title == null ? "" : title);
    }

    private static String firstNonBlank(String... values) {
        for (String value : values) {
            if (value != null && !value.trim().isEmpty()) {
                return value;
            }
        }
        return null;
    }
}
