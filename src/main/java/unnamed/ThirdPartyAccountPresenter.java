/*
 * Calls the server to bind, unbind and list third-party accounts, each in a background task whose
 * result reaches the view on the main thread. Each request sends the user's jid and xsid, and a
 * JSON reply with "code" 0 means success. The local copy is a JSON array in AccountPrefs under the
 * signed-in user's jid. Listing overwrites it with the server's "data", binding renames or adds an
 * entry by type, and unbinding deletes entries by type, all through parseAccounts and
 * saveAccounts. The three server operations share one container and clear it first, so starting
 * one cancels any that is pending.
 */
package unnamed;

import com.dalsalix.messenger.ui.account.AccountPrefs;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds and unbinds third-party accounts on the server and mirrors the account list locally as a
 * JSON array under the current user's jid.
 */
public class ThirdPartyAccountPresenter implements ThirdPartyContract.ThirdPartyPresenter {
  private ThirdPartyContract.ThirdPartyView view;
  private CompositeDisposable disposables;

  public ThirdPartyAccountPresenter(ThirdPartyContract.ThirdPartyView view) {
    this.view = view;
    disposables = new CompositeDisposable();
  }

  @Override
  public void release() {
    // The check makes repeated release calls harmless; after it, any newly added task is disposed
    // at once.
    if(!disposables.isDisposed()){
      disposables.dispose();
    }
  }

  /**
   * Server code 0 removes the local entries of this type before the view is told. Any other code
   * reports the server message, and exceptions such as a malformed response go to onError.
   */
  @Override
  public void unbindThirdParty(final int type) {
    // Cancels any pending bind, unbind or list request.
    disposables.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> e) {
        try {
          HashMap<String, String> params = new HashMap<>();
          // Identity is read from the global login context on the IO thread, and type is sent as
          // decimal text, so 2 becomes "2".
          params.put("jid", ClientRequestManager.clientContext.loginInfo.account.getJid());
          params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
          params.put("thirdType", String.valueOf(type));
          String response = HttpClient2.request(ApiEndpoints.getInstance().unbindThirdAccountUrl(), params);
          // The HttpClient2 marker counts as a transport failure and is turned into an error with
          // no message.
          if (!HttpClient2.ERROR_RESPONSE.equals(response)) {
            JSONObject jsonObj = new JSONObject(response);
            // getInt throws when "code" is missing or not a number; the catch sends that to
            // onError.
            int ret = jsonObj.getInt("code");
            if (ret == 0) {
              // The stored list is updated on the IO thread before onNext, so the view is told
              // only after the local removal.
              removeThirdParty(type);
              e.onNext(""); // RxJava 2 refuses null items
            } else {
              String message = jsonObj.optString("message");
              // optString gives "" when the reply has no message, so the view may receive an empty
              // string.
              e.onError(new Throwable(message));
            }
          } else {
            // A Throwable built with no arguments has a null message, so onBindFailed receives
            // null here.
            e.onError(new Throwable());
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          e.onError(ex);
        }
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<String>() {
          @Override
          public void onNext(String s) {
            view.onUnbindSuccess();
          }

          @Override
          public void onError(Throwable e) {
            // Unbind failures use onBindFailed, the same callback that bind and list errors use.
            view.onBindFailed(e.getMessage());
          }

          @Override
          public void onComplete() {

          }
        });
    disposables.add(disposable);
  }

  /**
   * Never returns null. Invalid JSON gives the accounts parsed before the failure, possibly none.
   * Missing fields read as "" or 0.
   */
  public static List<ThirdPartyAccount> parseAccounts(String json) {
    List<ThirdPartyAccount> list = new ArrayList<>();
    try {
      // A string that is not a JSON array throws here and yields an empty list.
      JSONArray jsonArray = new JSONArray(json);
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObj = jsonArray.getJSONObject(i);
        ThirdPartyAccount account = new ThirdPartyAccount();
        account.jid = jsonObj.optString("jid");
        account.name = jsonObj.optString("name");
        account.source = jsonObj.optString("source");
        account.type = jsonObj.optInt("type");
        list.add(account);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return list;
  }

  /**
   * Renames the first stored entry of this type, or appends a new one for the current user with no
   * source set.
   */
  private void saveThirdPartyName(int type, String name) {
    List<ThirdPartyAccount> list = parseAccounts(AccountPrefs.getInstance().getPref(ClientRequestManager.clientContext.loginInfo.account.getJid()));
    if (list != null) {
      boolean exists = false;
      // Only the first entry of the matching type is renamed. With stored types [1, 2, 1],
      // renaming type 1 changes index 0 and leaves index 2 unchanged.
      for (ThirdPartyAccount item : list) {
        if (item.type != type)
          continue;
        exists = true;
        item.name = name;
        break;
      }
      if (!exists) {
        ThirdPartyAccount account = new ThirdPartyAccount();
        account.jid = ClientRequestManager.clientContext.loginInfo.account.getJid();
        account.name = name;
        account.type = type;
        list.add(account);
      }
    } else {
      list = new ArrayList<>();
      ThirdPartyAccount account = new ThirdPartyAccount();
      account.jid = ClientRequestManager.clientContext.loginInfo.account.getJid();
      account.name = name;
      account.type = type;
      list.add(account);
    }
    try {
      // A save failure is only logged, so the bind still reports success to the view.
      saveAccounts(list);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Removes every stored entry of this type, not just the first.
   */
  private void removeThirdParty(int type) {
    List<ThirdPartyAccount> list = parseAccounts(AccountPrefs.getInstance().getPref(ClientRequestManager.clientContext.loginInfo.account.getJid()));
    if (list != null) {
      // Removing through the iterator allows deletion during the walk. With types [1, 2, 1],
      // removing type 1 leaves [2].
      for (Iterator<ThirdPartyAccount> it = list.iterator(); it.hasNext(); ) {
        ThirdPartyAccount account = it.next();
        if (account.type == type) {
          it.remove();
        }
      }
    } else {
      list = new ArrayList<>();
    }
    try {
      // The array is rewritten even when nothing matched.
      saveAccounts(list);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void bindThirdParty(final int type, final String accessToken, final String openId, final String uid) {
    disposables.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> e) {
        try {
          HashMap<String, String> params = new HashMap<>();
          params.put("jid", ClientRequestManager.clientContext.loginInfo.account.getJid());
          params.put("xsid", ClientRequestManager.clientContext.loginInfo.xsid);
          params.put("thirdType", String.valueOf(type));
          params.put("accessToken", accessToken);

          // Types 1 and 3 add openId, type 2 adds uid, and any other type adds neither;
          // accessToken is always sent. For example, type 3 sends jid, xsid, thirdType "3",
          // accessToken and openId.
          switch (type) {
            case 1:
            case 3:
              params.put("openId", openId);
              break;
            case 2:
              params.put("uid", uid);
              break;
          }

          String response = HttpClient2.request(ApiEndpoints.getInstance().bindThirdAccountUrl(), params);
          if (!HttpClient2.ERROR_RESPONSE.equals(response)) {
            JSONObject jsonObj = new JSONObject(response);
            int ret = jsonObj.getInt("code");
            if (ret == 0) {
              // The name returned by the server is saved locally before the view is told of
              // success.
              String name = jsonObj.optString("name");
              // A missing "name" reads as "", and that empty name is what gets stored.
              saveThirdPartyName(type, name);
              e.onNext(""); // RxJava 2 refuses null items
            } else {
              String message = jsonObj.optString("message");
              e.onError(new Throwable(message));
            }
          } else {
            e.onError(new Throwable());
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          e.onError(ex);
        }
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<String>() {
          @Override
          public void onNext(String s) {
            view.onBindSuccess();
          }

          @Override
          public void onError(Throwable e) {
            // Any failure reaches the view as the Throwable's message, which may be null or "".
            view.onBindFailed(e.getMessage());
          }

          @Override
          public void onComplete() {

          }
        });
    disposables.add(disposable);
  }

  @Override
  public void fetchThirdPartyList(final String xsid, final String jid) {
    disposables.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<List<ThirdPartyAccount>>() {
      @Override
      public void subscribe(ObservableEmitter<List<ThirdPartyAccount>> e) {
        try {
          // jid and xsid come from the caller, while the cache below is keyed by the signed-in
          // user's jid.
          HashMap<String, String> params = new HashMap<String, String>();
          params.put("jid", jid);
          params.put("xsid", xsid);
          String response = HttpClient2.request(ApiEndpoints.getInstance().bindThirdStatusUrl(), params);
          if (!HttpClient2.ERROR_RESPONSE.equals(response)) {
            JSONObject resultObject = new JSONObject(response);
            int ret = resultObject.getInt("code");
            if (ret == 0) {
              // getJSONArray throws when "data" is missing or not an array, which turns a code-0
              // reply into an error.
              final JSONArray list = resultObject.getJSONArray("data");
              // The array is turned back into text so the same parser handles fresh and stored
              // data.
              List<ThirdPartyAccount> items = parseAccounts(list.toString());
              // The raw server array replaces the stored one, including any names saved earlier by
              // bind.
              AccountPrefs.getInstance().putPref(ClientRequestManager.clientContext.loginInfo.account.getJid(), list.toString());
              e.onNext(items);
            } else {
              final String message = resultObject.optString("message");
              e.onError(new Throwable(message));
            }
          } else {
            e.onError(new Throwable());
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          e.onError(ex);
        }
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<List<ThirdPartyAccount>>() {
          @Override
          public void onNext(List<ThirdPartyAccount> account) {
            view.onAccountsLoaded(account);
          }

          @Override
          public void onError(Throwable e) {
            view.onBindFailed(e.getMessage());
          }

          @Override
          public void onComplete() {

          }
        });
    disposables.add(disposable);
  }

  /**
   * Overwrites the stored array in full. A null name or source is left out by put and reads back
   * as "".
   */
  public void saveAccounts(List<ThirdPartyAccount> list) throws JSONException {
    // Entries keep the list's order, so the order reads back the same from parseAccounts.
    JSONArray array = new JSONArray();
    for (ThirdPartyAccount account : list) {
      JSONObject jsonObj = new JSONObject();
      jsonObj.put("jid", account.jid);
      jsonObj.put("name", account.name);
      // type is stored as a number, which parseAccounts reads back with optInt.
      jsonObj.put("type", account.type);
      jsonObj.put("source", account.source);
      array.put(jsonObj);
    }
    // The key is the signed-in user's jid at the moment of the call, so a user change between read
    // and write stores the array under the new jid.
    AccountPrefs.getInstance().putPref(ClientRequestManager.clientContext.loginInfo.account.getJid(), array.toString());
  }
}
