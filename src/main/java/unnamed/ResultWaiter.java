package unnamed;

public class ResultWaiter {
    /**
     * The lock is the instance itself, so outside code synchronizing on it shares this lock.
     */
    private final Object lock = this;
    private Object result;
    private boolean done;
    private int waiterCount;

    private boolean awaitResult(long timeout, boolean interruptable)
            throws InterruptedException {
        // Deadlines use TimeSync server time. Overflow from a huge timeout, e.g. Long.MAX_VALUE,
        // turns negative and means no deadline.
        long deadline = TimeSync.getInstance().getServerTimeMillis() + timeout;
        if (deadline < 0) {
            deadline = Long.MAX_VALUE;
        }

        synchronized (lock) {
            if (done) {
                return done;
            } else if (timeout <= 0) {
                return done;
            }

            boolean interrupted = false;
            ++waiterCount;
            try {
                do {
                    try {
                        // Waits at most 5 s at a time, so the deadline is rechecked even without a
                        // notify or after a spurious wakeup.
                        long t = Math.min(timeout, 5000);
                        lock.wait(t);
                    } catch (InterruptedException ex) {
                        // When not interruptable, the interrupt is recorded and waiting resumes.
                        if (interruptable) {
                            throw ex;
                        }
                        interrupted = true;
                    }

                    if (done) {
                        return true;
                    }

                    if (deadline < TimeSync.getInstance()
                            .getServerTimeMillis()) {
                        return done;
                    }
                } while (true);
            } finally {
                --waiterCount;
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Method that completes the invocation for which this Future is waiting.
     * 
     * <p>
     * If the result has already been set, this invocation is ignored.
     * 
     * @param result
     *            the result of the invocation.
     */
    public void notifyResult(Object result) {
        // Only the first result counts; later calls are discarded.
        synchronized (lock) {
            if (done) {
                return; // already completed, discard
            }
            this.result = result;
            this.done = true;

            // the notify can be omitted if there are no waiters.
            if (waiterCount > 0) {
                lock.notifyAll();
            }
        }
    }

    /**
     * Waits for the result uninterruptibly
     */
    public boolean await(long timeout) {
        try {
            return awaitResult(timeout, false);
        } catch (InterruptedException e) {
            throw new InternalError(
                    "awaitUnInterrupt with InterruptedException");
        }
    }

}
