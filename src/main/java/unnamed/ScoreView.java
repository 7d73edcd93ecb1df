/*
 * Callback receiving a loaded score balance, score records and a recharge total.
 */
package unnamed;

import java.util.List;

public interface ScoreView {

    interface ScoreCallback {
        void onBalanceLoaded( double score );

        void onRecordsLoaded( List<ScoreRecord> records );

        void onRechargeResult( double total );
    }
}
