/*
 * Reports a redeem result to the in-app page by running a JavaScript call in the shared
 * WebViewHolder.webView, passing code only on failure.
 */
package app.inbox;

import app.inapp.WebViewHolder;

public final class InAppRedeemRunnable implements Runnable {

   public final boolean success;
   public final int code;

   public InAppRedeemRunnable(int code, boolean success) {
      this.success = success;
      this.code = code;
   }

   @Override
   public final void run() {
      if (!this.success) {
         WebViewHolder.webView.loadUrl("javascript:InAppMessage.redeemFailure(" + this.code + ");");
      } else {
         WebViewHolder.webView.loadUrl("javascript:InAppMessage.redeemSuccess();");
      }

   }
}
