package unnamed;

/** Background-bus request for the public accounts the user follows (SubscriptionListFragment). */
public class SubscriptionListRequest {
}
