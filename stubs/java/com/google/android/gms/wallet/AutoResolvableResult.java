/*
 * Stands for Google Pay's com.google.android.gms.wallet.AutoResolvableResult (play-services-wallet
 * is not served by any registry here): a wallet result that AutoResolveHelper can put into the
 * result intent it hands to the activity.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

public interface AutoResolvableResult {
    void putIntoIntent(Intent intent);
}
