/*
 * Hands out request sequence ids from one shared, synchronized counter: 1, 2 and so on up to
 * 65535, then back to 1, so 0 is never returned.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SequenceGenerator {

    private static volatile SequenceGenerator instance;
    private static Logger logger = LoggerFactory.getLogger(SequenceGenerator.class);


    private int sequence = 0;

    public static SequenceGenerator getInstance() {
        if (instance == null) {
            synchronized (SequenceGenerator.class) {
                if (instance == null) {
                    instance = new SequenceGenerator();
                }
            }
        }
        return instance;
    }

    public short nextSequence() {
        synchronized (this) {
            sequence++;
            if(sequence >= 65536)
                sequence = 1;
            // Values above 32767 turn negative in the cast, e.g. 32768 becomes -32768 and 65535
            // becomes -1.
            return (short) sequence;
        }
    }
}
