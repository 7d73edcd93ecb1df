/*
 * Single callback that delivers a ContactSummary result to its caller.
 */
package unnamed;

public interface ContactSummaryCallback {

    interface Callback {
        void onResult( ContactSummary contactSummary );
    }
}
