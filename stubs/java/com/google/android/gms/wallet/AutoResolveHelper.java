/*
 * Stands for Google Pay's com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet is
 * not served by any registry here): the helper that reads a wallet request's result. Only the
 * called members are declared: the error result code and the status carried by the result intent.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        return data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status");
    }
}
