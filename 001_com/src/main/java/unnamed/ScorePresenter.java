package unnamed;

import java.util.List;

/**
 * Loads, submits and lists scores for a jid. All three calls share one container and clear it
 * before starting.
 */
public class ScorePresenter {
  private ScoreView.ScoreCallback view;
  private ScoreStore model;
  private Disposables disposables;

  public ScorePresenter(ScoreView.ScoreCallback appraiseView) {
    view = appraiseView;
    model = new ScoreStore();
    disposables = new Disposables();
  }

  public void clear() {
    disposables.clear();
  }

  /**
   * The model returns -1 when there is no score; the view is then not called.
   */
  public void loadScore(final String jid) {
    disposables.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<Double>() {
      @Override
      public void subscribe(Observer<? super Double> e) {
        double scorePoint = model.getScore(jid);
        if (scorePoint != -1) {
          e.onNext(scorePoint);
        } else {
          e.onError(null);
        }
        e.onComplete();
      }
    }).observeOn(MainScheduler.getInstance()).subscribeOn(IoScheduler.getInstance())
        .subscribe(new Observer<Double>() {
          @Override
          public void onNext(Double aDouble) {
            view.showScore(aDouble);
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
   * A -1 from the model turns into an error, and the view gets -1.0 through onScoreSubmitted, so
   * -1.0 is the failure value the view must handle.
   */
  public void saveScore(final String jid, final String scoreMap) {
    disposables.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<Double>() {
      @Override
      public void subscribe(Observer<? super Double> e) {
        double scorePoint = model.submitScore(jid, scoreMap);
        if (scorePoint != -1) {
          e.onNext(scorePoint);
        } else {
          e.onError(new Throwable());
        }
      }
    }).observeOn(MainScheduler.getInstance()).subscribeOn(IoScheduler.getInstance())
        .subscribe(new Observer<Double>() {
          @Override
          public void onNext(Double value) {
            view.onScoreSubmitted(value);
          }

          @Override
          public void onError(Throwable e) {
            view.onScoreSubmitted(-1.0d);
          }

          @Override
          public void onComplete() {

          }
        });
    disposables.add(disposable);

  }

  /**
   * The list from the model is passed to the view as is.
   */
  public void loadRecords(final String jid) {
    disposables.clear();
    Disposable disposable = Observable.create(new ObservableOnSubscribe<List<ScoreRecord>>() {
      @Override
      public void subscribe(Observer<? super List<ScoreRecord>> e) {
        e.onNext(model.getRecords(jid));
        e.onComplete();
      }
    }).observeOn(MainScheduler.getInstance()).subscribeOn(IoScheduler.getInstance())
        .subscribe(new Observer<List<ScoreRecord>>() {
          @Override
          public void onNext(List<ScoreRecord> scoreRecordList) {
            view.showRecords(scoreRecordList);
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
