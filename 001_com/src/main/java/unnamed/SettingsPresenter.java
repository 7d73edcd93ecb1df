package unnamed;

import com.dalsalix.messenger.ApplicationC;

/**
 * Reads and writes notification settings and cache state for the view.
 */
public class SettingsPresenter {
  private SettingsStore store;
  private FriendContract.FriendView view;
  private Disposables disposables;

  public SettingsPresenter(FriendContract.FriendView view) {
    this.store = new SettingsStore();
    this.view = view;
    disposables = new Disposables();
  }

  /**
   * Runs synchronously on the calling thread.
   */
  public void loadSettings() {
    view.showMessageNotify(store.isMessageNotifyEnabled());
    view.showVibrateOnly(store.isVibrateOnly());
  }

  /**
   * No clear happens here, so several item loads can be pending at once, each delivering to the
   * view.
   */
  public void loadItem(final String key) {
    Disposable disposable = Observable.create(new ObservableOnSubscribe<SettingItem>() {
      @Override
      public void subscribe(Observer<? super SettingItem> e) {
        e.onNext(store.getItem(key));
        e.onComplete();
      }
    }).observeOn(MainScheduler.getInstance()).subscribeOn(IoScheduler.getInstance())
        .subscribe(new Observer<SettingItem>() {
          @Override
          public void onNext(SettingItem item) {
            view.showItem(item);
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        });
    disposables.add(disposable);
  }

  /**
   * Synchronous; nothing is pushed back to the view.
   */
  public void saveSettings(boolean newMessageNotify, boolean messageOnlyVibrate) {
    store.saveSettings(newMessageNotify, messageOnlyVibrate);
  }

  public void loadCacheSize() {
    Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(Observer<? super String> e) {
        e.onNext(CacheUtils.getCacheSize(ApplicationC.appContext));
        e.onComplete();
      }
    }).observeOn(MainScheduler.getInstance()).subscribeOn(IoScheduler.getInstance())
        .subscribe(new Observer<String>() {
          @Override
          public void onNext(String s) {
            view.showCacheSize(s);
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        });
    disposables.add(disposable);
  }

  public void clearCache() {
    Disposable disposable = Observable.create(new ObservableOnSubscribe<Object>() {
      @Override
      public void subscribe(Observer<? super Object> e) {
        CacheUtils.clearCache(ApplicationC.appContext);
        e.onNext(null);
      }
    }).observeOn(MainScheduler.getInstance()).subscribeOn(IoScheduler.getInstance())
        .subscribe(new Observer<Object>() {
          @Override
          public void onNext(Object o) {
            view.onCacheCleared();
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        });
    disposables.add(disposable);
  }

  /**
   * Only clears the container, unlike the dispose methods of the other presenters here.
   */
  public void dispose() {
    disposables.clear();
  }
}
