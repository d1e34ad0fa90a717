/*
 * Fetches a target user's details with admin credentials; any null argument skips the request.
 */
package app.signin

suspend fun LoginViewModel.loginWithImpersonation(targetUsername: String?, adminUsername: String?, adminPassword: String?) {
    if(targetUsername == null || adminUsername == null || adminPassword == null) return

    loginService.impfetchUserDetails(adminUsername, adminPassword, targetUsername);
}
