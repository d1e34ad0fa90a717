/*
 * Stand-in server, routes of the start-up access check (ApiAPIMAccessService): answers the
 * seed's "config"."apimAccess" block, whose flags choose the API host and the forced update.
 */
package standin;

import static standin.Router.Auth.NONE;

final class ConfigRoutes {
    private ConfigRoutes() {
    }

    static void register(Router router) {
        router.route("GET", "config/apimAccess", NONE, req -> req.state().section("config").get("apimAccess"));
    }
}
