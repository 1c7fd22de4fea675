package app.subscription;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that shows an error text on the subscription fragment; meant to be posted to the UI
 * thread.
 */
public final class TextMessageTask implements Runnable {
   public final SubscriptionFragment fragment;
   public final String textMessage;

   public TextMessageTask(SubscriptionFragment subscriptionFragment, String str) {
       this.fragment = subscriptionFragment;
       this.textMessage = str;
   }

   @Override
   public final void run() {
       SubscriptionFragment subscriptionFragment = this.fragment;
       String str = "this$0";
       // Both captured values are checked for null before showing the error.
       Intrinsics.checkNotNullParameter(subscriptionFragment, str);
       String str2 = this.textMessage;
       str = "$textMessage";
       Intrinsics.checkNotNullParameter(str2, str);
       subscriptionFragment.showError(str2);
   }
}
