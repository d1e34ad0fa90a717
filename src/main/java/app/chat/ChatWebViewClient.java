/*
 * Drives a chat WebView's page lifecycle on behalf of a ChatFragment. The constructor copies the
 * signed-in user's identifiers and the optional profile's contact details into final fields. Page
 * start shows the host activity's progress indicator. Page finish schedules an ActionRunnable on
 * the main thread ten seconds later, and that runnable gets the fragment, this client and the
 * view.
 */
package app.chat;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrador.fismobile.fragment.chat.ChatFragment;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import app.account.RelationshipLabels;
import app.core.ActionRunnable;
import app.login.AccountService;
import app.util2.ViewExtensionsKt;

public final class ChatWebViewClient extends WebViewClient {
   public static final int $stable = 0;
   public final ChatFragment fragment;
   public final String tpaId;
   public final String userName;
   public final String employerName;
   public final String phone;
   public final String email;
   public final String employeeId;

   public ChatWebViewClient(ChatFragment fragment, ProfileUser profile) {
      super();
      this.fragment = fragment;
      // tpaId and employeeId come from the account service, so they are set even when profile is
      // null; the profile-derived fields then stay null.
      UserInfo userInfo = ((AccountService)this.fragment.accountService.getValue()).getUserInfo();
      this.userName = profile != null ? RelationshipLabels.getRelationshipLabel(profile) : null;
      this.tpaId = userInfo.getTpaId();
      this.employerName = profile != null ? profile.getEmployerName() : null;
      this.phone = profile != null ? profile.getPhone() : null;
      this.email = profile != null ? profile.getEmail() : null;
      this.employeeId = userInfo.getEmployeeId();
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      if (request != null) {
         request.getUrl();
      }

      // Returning false lets the WebView load every request itself.
      return false;
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // The progress indicator belongs to the fragment's base activity, so the fragment must be
      // attached when a page starts.
      ViewExtensionsKt.requireBaseActivity(this.fragment).showSpinner();
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // Follow-up work on the loaded page runs 10 seconds later on the main thread.
      (new Handler(Looper.getMainLooper())).postDelayed(new ActionRunnable(3, this.fragment, this, view), 10000L);
   }
}
