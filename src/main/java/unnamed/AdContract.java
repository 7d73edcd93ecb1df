package unnamed;

import java.util.List;

public interface AdContract {
    interface AdView {
        /** The carousel ads, or null when the call failed. */
        void onAdsLoaded(List<CarouselItem> items);
    }
}
