/*
 * Counts completions across a fixed list of futures: each onCompleted call bumps a counter and
 * releases a semaphore permit, and the call that reaches the list size signals the waiter, which
 * ignores any later signals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

public class CallbackCounter {

	private ArrayList<RpcFuture> pending;
	private AtomicInteger completed;
	private Semaphore semaphore;
	private ResultWaiter waiter;

	public CallbackCounter(ArrayList<RpcFuture> pending) {
		this.pending = pending;
		this.completed = new AtomicInteger(0);
		this.semaphore = new Semaphore(0);
		this.waiter = new ResultWaiter();
	}

	public void onCompleted() {

		int completedCount = this.completed.incrementAndGet();
		this.semaphore.release();
		if(completedCount >= this.pending.size()) {
			this.waiter.notifyResult(null);
		}
	}

}
