package unnamed;

import java.util.List;

public interface ScoreView {

    interface ScoreCallback {
        void onScoreChanged( double score );

        void onRecordsLoaded( List<ScoreRecord> records );

        void onTotalChanged( double total );
    }
}
