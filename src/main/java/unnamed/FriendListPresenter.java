/*
 * Fetches friend and group entries from a FriendRepository on the IO scheduler, runs them through
 * prepare and hands the result to the view on the main thread. Each loadFriends call clears the
 * container first, which cancels any pending load, so only the latest request reaches showFriends.
 * A failure shows an empty list instead of leaving stale entries. After release, any load started
 * later is disposed as soon as it is added.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads friend and group lists for the view.
 */
public class FriendListPresenter {
  /**
   * These values are compared with loadFriends' type argument only for loadType 0 and 2; the other
   * loadTypes ignore type.
   */
  public static int TYPE_GROUPS = 0;
  public static int TYPE_ALL_FRIENDS = 1;
  public static int TYPE_FRIENDS = 2;
  private FriendListContract.FriendListView view;
  /**
   * Holds at most the load from the latest loadFriends call, because each call clears it before
   * adding.
   */
  private CompositeDisposable disposables;

  public FriendListPresenter(FriendListContract.FriendListView friendListView) {
    view = friendListView;
    disposables = new CompositeDisposable();
  }

  /**
   * Disposes the container.
   */
  public void release() {
    disposables.dispose();
  }

  /**
   * For loadType 0 and 2, TYPE_GROUPS loads new friends, old friends and groups, TYPE_ALL_FRIENDS
   * only the friends, and TYPE_FRIENDS only the groups. loadType 1 always loads new then old
   * friends, and 3 loads my friends then old friends. Any other loadType passes an empty list to
   * prepare.
   */
  public void loadFriends(final String currentPage, final int loadType, final int type) {
    // Disposing the previous load here keeps a slower, older request from overwriting a newer
    // result.
    disposables.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<List<FriendItem>>() {
      @Override
      public void subscribe(ObservableEmitter<List<FriendItem>> e) {
        // A fresh repository per subscription; every read and prepare below use it on the IO
        // thread.
        final FriendRepository friendRepository = new FriendRepository();
        List<FriendItem> friends = new ArrayList<>();
        switch (loadType) {
          case 0:
          case 2:
            friends.clear();
            // The two checks are independent, so TYPE_GROUPS passes both and the order is new,
            // old, then groups. For example, 2 new, 3 old and 1 group give 6 items in that order.
            if (type == TYPE_GROUPS || type == TYPE_ALL_FRIENDS) {
              List<FriendItem> newFriends = friendRepository.getNewFriends(currentPage);
              List<FriendItem> oldFriends = friendRepository.getOldFriends(currentPage);
              friends.addAll(newFriends);
              friends.addAll(oldFriends);
            }
            if (type == TYPE_GROUPS || type == TYPE_FRIENDS) {
              List<FriendItem> resultGroup = friendRepository.getGroups(currentPage);
              friends.addAll(resultGroup);
            }
            break;
          case 1:
            friends.clear();
            List<FriendItem> newFriends = friendRepository.getNewFriends(currentPage);
            List<FriendItem> oldFriends = friendRepository.getOldFriends(currentPage);
            friends.addAll(newFriends);
            friends.addAll(oldFriends);
            break;
          case 3:
            friends.clear();
            ArrayList<FriendItem> myFriend = friendRepository.getMyFriends(currentPage);
            List<FriendItem> friendlist = friendRepository.getOldFriends(currentPage);
            friends.addAll(myFriend);
            friends.addAll(friendlist);
            break;
        }
        // Every branch ends here, including an unmatched loadType with an empty list, so prepare
        // runs once per load.
        List<FriendItem> friendItems = friendRepository.prepare(friends);
        e.onNext(friendItems);
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<List<FriendItem>>() {
          @Override
          public void onNext(List<FriendItem> value) {
            view.showFriends(value);
          }

          @Override
          public void onError(Throwable e) {
            // The error path replaces whatever is shown with an empty list.
            view.showFriends(new ArrayList<FriendItem>());
          }

          @Override
          public void onComplete() {

          }
        });

    // Registered so the next loadFriends or release can cancel it.
    disposables.add(disposable);

  }


}
