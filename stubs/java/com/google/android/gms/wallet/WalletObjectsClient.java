/*
 * Stands for Google Pay's com.google.android.gms.wallet.WalletObjectsClient (play-services-wallet is
 * not served by any registry here): the client that saves objects to the user's wallet. There is no
 * wallet service here, so every request fails with an ApiException whose status says the service is
 * not available; AutoResolveHelper hands that failure to the activity as RESULT_ERROR.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class WalletObjectsClient {
    WalletObjectsClient() {
    }

    public Task<AutoResolvableVoidResult> createWalletObjects(CreateWalletObjectsRequest request) {
        Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "No wallet service is available");
        return Tasks.forException(new ApiException(status));
    }
}
