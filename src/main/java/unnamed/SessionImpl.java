/*
 * Ties one Account to the context service: account questions go to the stored Account, and Storage
 * is built from the application context on each call.
 */
package unnamed;

import android.content.Context;

class SessionImpl implements Session2 {
   final ContextServiceFactory app;
   final Account profile;

   SessionImpl(ContextServiceFactory app, Account profile) {
      this.app = app;
      this.profile = profile;
   }

   @Override
   public String getAccountId() {
      return this.profile.getId();
   }

   @Override
   public Storage getStorage() {
      return StorageFactory.create(this.getContext());
   }

   @Override
   public Account getAccount() {
      return this.profile;
   }

   @Override
   public boolean isAccountValid() {
      return this.profile.isValid();
   }

   public Context getContext() {
      return this.app.context.getApplicationContext();
   }
}
