/*
 * Handles the outcome of an asynchronous ApiAPIMAccess call by setting static flags on
 * SmartHsaApplication and choosing the host pair passed to initRepository. On failure it clears
 * initialized and cachedDebugFlag and initialises the repository with the first host pair. On a
 * response where response.isSuccessful() is true, it switches to the second host pair and sets initialized
 * only when the APIM flag is exactly Boolean.TRUE. In that case it always overwrites
 * cachedDebugFlag with the forceUpdate flag.
 */
package app.config;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.api.model.ApiAPIMAccess;
import com.zenrador.fismobile.api.model.Flags;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uf.j_2;

public final class ApiAccessCallback implements Callback<ApiAPIMAccess> {
    public final SmartHsaApplication app;

    public ApiAccessCallback(SmartHsaApplication application) {
        this.app = application;
    }

    @Override
    public final void onFailure(Call<ApiAPIMAccess> call, Throwable th) {
        j_2.f(call, "call");
        j_2.f(th, "t");
        SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
        // Both static flags are reset before initRepository runs, so code it triggers sees the
        // failure state.
        SmartHsaApplication.initialized = false;
        SmartHsaApplication.cachedDebugFlag = Boolean.FALSE;
        this.app.initRepository("https://mobile.hsaportal.example", "mobile.hsaportal.example");
    }

    @Override
    public final void onResponse(Call<ApiAPIMAccess> call, Response<ApiAPIMAccess> response) {
        Flags flags;
        j_2.f(call, "call");
        j_2.f(response, "response");
        // When response.isSuccessful() is false, neither flag is changed and initRepository is not called.
        if (response.isSuccessful()) {
            ApiAPIMAccess apiAPIMAccess = response.body();
            boolean apimEnabled = false;
            // A null object, null flags, or an APIM value of null or FALSE all leave apimEnabled
            // false.
            if (apiAPIMAccess != null && (flags = apiAPIMAccess.getFlags()) != null && j_2.a(flags.getAPIM(), Boolean.TRUE)) {
                apimEnabled = true;
            }
            // Without APIM, this branch neither calls initRepository nor touches initialized.
            if (apimEnabled) {
                SmartHsaApplication.initialized = true;
                this.app.initRepository("https://api.hsaportal.example", "api.hsaportal.example");
            }
            SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
            Flags updateFlags = apiAPIMAccess != null ? apiAPIMAccess.getFlags() : null;
            Boolean forceUpdate = null;
            if (updateFlags != null) {
                forceUpdate = updateFlags.getForceUpdate();
            }
            // A missing object or missing flags stores null here, while the failure path stores
            // FALSE.
            SmartHsaApplication.cachedDebugFlag = forceUpdate;
        }
    }
}
