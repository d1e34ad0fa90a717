/*
 * Returns the tpa id from the captured UserInfo on every call, so later changes to that object's
 * id are seen.
 */
package app.home.actions;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import functions.Callback;

import runtime.LambdaBase;

public final class TpaIdSupplier extends LambdaBase implements Callback<String> {
    public final UserInfo userInfo;

    public TpaIdSupplier(UserInfo userInfo) {
        // The 0 matches the no-argument invoke.
        super(0);
        this.userInfo = userInfo;
    }

    @Override // functions.Callback
    public final String invoke() {
        return this.userInfo.getTpaId();
    }
}
