package unnamed;

/** The subscriptions' load, on the main-thread bus; the rows themselves are in IMEProvider's subscription table. */
public class SubscriptionListResult {
    public ColleaguesLoadStatus status;
}
