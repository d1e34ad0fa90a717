/*
 * Describes a kind of API client. A GoogleApi pairs an API name with a ClientBuilder that makes
 * GoogleApiClient instances for option type O. ApiOptions marks option objects, with NO_OPTIONS as
 * the shared value for none and sub-interfaces for sign-in and sign-out. GoogleApiClient lists the
 * connection, scope, availability and service lookup operations that a client offers.
 */
package services.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import connection.InitStatus;

public final class GoogleApi<O extends GoogleApi.ApiOptions> {
  public final ClientBuilder clientBuilder;
  public final String apiName;

  /**
   * clientKey only fixes the client type C shared by the builder and the key. Its value is not
   * kept.
   */
  public <C extends GoogleApiClient> GoogleApi(String apiName, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
    this.apiName = apiName;
    this.clientBuilder = clientBuilder;
  }

  public static interface ApiOptions {
    public static final class NoOptions implements ApiOptions {
      public NoOptions() {}

      public NoOptions(int i) {}
    };

    public static final NoOptions NO_OPTIONS = new NoOptions(0);

    public interface SignInOptions extends ApiOptions {
      public GoogleSignInAccount getSignInAccount();
    }

    public interface LogoutOptions extends ApiOptions {
      public void signOut();
    }
  }

  public static abstract class ClientBuilderBase<T, O> { };

  public static abstract class ClientBuilder<T extends GoogleApiClient, O> extends ClientBuilderBase<T, O> {
    /**
     * Subclasses have to override this, because the base version always throws
     * UnsupportedOperationException.
     */
    public GoogleApiClient buildClient(Context context, Looper looper, client.ClientSettings clientSettings, ApiOptions options,
        connection.ConnectionCallbacks connectionCallbacks, connection.ConnectionFailedListener onConnectionFailedListener) {
      throw new UnsupportedOperationException("buildClient must be implemented");
    }

    @Deprecated
    public GoogleApiClient buildLegacyClient(Context context, Looper looper, client.ClientSettings clientSettings, ApiOptions options,
        ApiConstants.FailedCallbacks failedCallbacks, ApiConstants.ConnectedCallbacks connectedCallbacks) {
      // failedCallbacks fills the ConnectionCallbacks slot and connectedCallbacks fills the
      // ConnectionFailedListener slot, matching the interfaces each one extends.
      return buildClient(context, looper, clientSettings, options, failedCallbacks, connectedCallbacks);
    }
  }

  public interface GoogleApiClient {

    public void connect(client.BaseClient.ConnectionProgressReporter connectionProgressReporter);

    public void disconnect(String reason);

    public boolean isConnected();

    public boolean isConnecting();

    public void checkAvailability();

    public Set<Scope> getScopes();

    public void getServiceFromBroker(client.ServiceCallback callback, Set<Scope> scopes);

    public String getServiceDescriptor();
    public String getEndpointPackageName();
    public boolean requiresSignIn();
    public boolean requiresAccount();
    public void onPostInitHandler(InitStatus status);
    public apicommon.ApiFeature[] getAvailableFeatures();
    public int getMinApkVersion();
  }

  public static class ClientHolder<C> { };

  public static final class ClientKey<C extends GoogleApiClient> extends ClientHolder<C> {}
}
