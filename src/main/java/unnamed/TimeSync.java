/*
 * Keeps one process-wide offset between the local and server clocks, which is added to local time
 * to give server time in milliseconds. Double-checked locking on a volatile field creates the
 * single instance lazily.
 */
package unnamed;

public class TimeSync {

    //单例
    private static volatile TimeSync instance = null;

    public static TimeSync getInstance() {
        if (instance == null) {
            synchronized (TimeSync.class) {
                if (instance == null) {
                    instance = new TimeSync();
                }
            }
        }
        return instance;
    }
    private long timeOffset = 0;
    private long bestDelay = Long.MAX_VALUE;

    private TimeSync() {
    }

    public void setTimeOffset(long offset) {
        timeOffset = offset;
    }

    public boolean updateIfBetter(long newOffset, long newDelay) {
        // Only a strictly lower delay replaces the offset; e.g. with a best of 50, a sample at 30
        // wins and one at 50 is ignored. setTimeOffset bypasses this check.
        if (newDelay >= bestDelay) {
            return false;
        }

        bestDelay = newDelay;
        timeOffset = newOffset;
        return true;
    }

    /**
     * 获取服务器校准后的时间
     * @return 服务器校准后的时间
     */
    public long getServerTime() {
        return System.currentTimeMillis() + timeOffset;
    }
    /**
     * 获取服务器校准后的时间
     * @return 服务器校准后的时间
     */
    public long getServerTimeMillis() {
        return System.currentTimeMillis() + timeOffset;
    }
}
