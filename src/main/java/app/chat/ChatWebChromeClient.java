/*
 * Serves the chat WebView's file-chooser requests through a ChatFragment. It stores the WebView's
 * callback on the fragment and starts the chooser intent with the fragment's
 * fileChooserRequestCode.
 */
package app.chat;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenrador.fismobile.fragment.chat.ChatFragment;

public final class ChatWebChromeClient extends WebChromeClient {
   public final ChatFragment fragment;

   public ChatWebChromeClient(ChatFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
      // A chooser request that is still pending gets cancelled first.
      ValueCallback pendingCallback = this.fragment.filePathCallback;
      if (pendingCallback != null) {
         pendingCallback.onReceiveValue(null);
      }

      // Only one callback is kept at a time; the fragment field holds it until the result arrives.
      this.fragment.filePathCallback = filePathCallback;
      Intent intent = fileChooserParams != null ? fileChooserParams.createIntent() : null;

      try {
         this.fragment.startActivityForResult(intent, this.fragment.fileChooserRequestCode);
      } catch (Exception e) {
         // If starting fails, the stored callback is dropped, and returning false tells the
         // WebView that no chooser is shown.
         this.fragment.filePathCallback = null;
         return false;
      }

      return true;
   }
}
