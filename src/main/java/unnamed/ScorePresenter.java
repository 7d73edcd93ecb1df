/*
 * Each call runs one ScoreStore method on the io scheduler and reports to the ScoreCallback on the
 * main thread. A return of -1 from getScore or submitScore counts as failure: a failed load tells
 * the view nothing, while a failed submission reports -1.0. subscribeOn takes effect wherever it
 * sits in the chain, so the work runs on io and the results still arrive on the main thread.
 */
package unnamed;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads, submits and lists scores for a jid. Loads share one container and clear it before
 * starting; a submission clears both containers and keeps its own.
 */
public class ScorePresenter {
  private ScoreView.ScoreCallback view;
  private ScoreStore model;
  private CompositeDisposable disposables;
  /**
   * Holds only the pending submission, so the load calls never cancel it.
   */
  private CompositeDisposable submissions;

  public ScorePresenter(ScoreView.ScoreCallback appraiseView) {
    view = appraiseView;
    model = new ScoreStore();
    disposables = new CompositeDisposable();
    submissions = new CompositeDisposable();
  }

  /**
   * Disposes all pending work in both containers; both stay usable for later calls.
   */
  public void clear() {
    disposables.clear();
    submissions.clear();
  }

  public void loadScore(final String jid) {
    disposables.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<Double>() {
      @Override
      public void subscribe(ObservableEmitter<Double> e) {
        double scorePoint = model.getScore(jid);
        // -1 marks a missing score. The emitter ignores the onComplete that follows onError, and
        // onError below does nothing, so the view gets no callback.
        if (scorePoint != -1) {
          e.onNext(scorePoint);
        } else {
          e.onError(new Throwable()); // RxJava 2 refuses a null error
        }
        e.onComplete();
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribeWith(new DisposableObserver<Double>() {
          @Override
          public void onNext(Double aDouble) {
            view.onBalanceLoaded(aDouble);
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

  public void saveScore(final String jid, final String scoreMap) {
    // Clearing both containers cancels any running load and any earlier submission, so only the
    // newest save reports back.
    disposables.clear();
    submissions.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<Double>() {
      @Override
      public void subscribe(ObservableEmitter<Double> e) {
        double scorePoint = model.submitScore(jid, scoreMap);
        if (scorePoint != -1) {
          // No onComplete follows onNext; the subscription stays in submissions until the next
          // clear.
          e.onNext(scorePoint);
        } else {
          e.onError(new Throwable());
        }
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribeWith(new DisposableObserver<Double>() {
          @Override
          public void onNext(Double value) {
            view.onRechargeResult(value);
          }

          @Override
          public void onError(Throwable e) {
            // Reached on a -1 result and also on any exception from submitScore, so the view gets
            // -1.0 for either failure.
            view.onRechargeResult(-1.0d);
          }

          @Override
          public void onComplete() {

          }
        });
    submissions.add(disposable);

  }

  public void loadRecords(final String jid) {
    disposables.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<List<ScoreRecord>>() {
      @Override
      public void subscribe(ObservableEmitter<List<ScoreRecord>> e) {
        // RxJava 2 turns a null list from getRecords into a NullPointerException error, which
        // onError drops, so the view then gets no callback.
        e.onNext(model.getRecords(jid));
        e.onComplete();
      }
    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribeWith(new DisposableObserver<List<ScoreRecord>>() {
          @Override
          public void onNext(List<ScoreRecord> scoreRecordList) {
            view.onRecordsLoaded(scoreRecordList);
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

}
