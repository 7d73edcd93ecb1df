/*
 * Connects a settings store and cache utilities to a view. Notification flags are read and saved
 * at once on the caller's thread. Item lookup, cache size and cache clearing each run on the IO
 * scheduler and deliver to the view on the main thread. All background work goes into one
 * container that no load clears beforehand, so overlapping requests each reach the view. dispose
 * cancels whatever is pending but leaves the presenter usable.
 */
package unnamed;

import com.dalsalix.messenger.ApplicationC;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads and writes notification settings and cache state for the view.
 */
public class SettingsPresenter {
  /**
   * Created in the constructor; every read and write in this class goes through it.
   */
  private SettingsStore store;
  private FriendContract.FriendView view;
  private CompositeDisposable disposables;

  public SettingsPresenter(FriendContract.FriendView view) {
    this.store = new SettingsStore();
    this.view = view;
    disposables = new CompositeDisposable();
  }

  /**
   * Runs synchronously on the calling thread.
   */
  public void loadSettings() {
    // Both flags are read and shown in turn, message notify first.
    view.showMessageNotify(store.isMessageNotifyEnabled());
    view.showGroupMessageNotify(store.isGroupMessageNotifyEnabled());
  }

  /**
   * No clear happens here, so several item loads can be pending at once, each delivering to the
   * view.
   */
  public void loadItem(final String key) {
    // subscribeOn still moves the subscribe body onto the IO thread even though it comes after
    // observeOn, and observeOn still puts delivery on the main thread.
    Disposable disposable = Observable.create(new ObservableOnSubscribe<SettingItem>() {
      @Override
      public void subscribe(ObservableEmitter<SettingItem> e) {
        // The item from getItem reaches showUpdateInfo unchanged, and errors end in the empty
        // onError with nothing shown.
        e.onNext(store.getItem(key));
        e.onComplete();
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribeWith(new DisposableObserver<SettingItem>() {
          @Override
          public void onNext(SettingItem item) {
            view.showUpdateInfo(item);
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
    // This is not wrapped in a stream, so it runs on the caller's thread and dispose cannot cancel
    // it.
    store.saveSettings(newMessageNotify, messageOnlyVibrate);
  }

  public void loadCacheSize() {
    Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> e) {
        // The size text comes already formatted from CacheUtils and is shown as is.
        e.onNext(CacheUtils.getCacheSize(ApplicationC.appContext));
        e.onComplete();
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribeWith(new DisposableObserver<String>() {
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
      public void subscribe(ObservableEmitter<Object> e) {
        // The clear runs on the IO thread, and the item is sent only after it returns.
        CacheUtils.clearCache(ApplicationC.appContext);
        e.onNext(Boolean.TRUE); // RxJava 2 refuses null items
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribeWith(new DisposableObserver<Object>() {
          @Override
          public void onNext(Object o) {
            // On success only onCacheCleared is called; the size is not reloaded here.
            view.onCacheCleared();
          }

          @Override
          public void onError(Throwable e) {
            // On failure the size is reloaded so the view shows what remains, which starts a
            // second task in the same container.
            loadCacheSize();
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
    // clear leaves the container open, so loads started afterwards are kept and run normally.
    disposables.clear();
  }
}
