/*
 * A Runnable that delivers one message to one mailbox on an executor thread. It passes along the
 * hub and the deferred so that the mailbox can settle the sender's promise.
 */
package org.lanvitor.common.mailer;

import org.jdeferred.Deferred;

public class MailTask<T_OUT, T_IN> implements Runnable {

    final MailHub context;
    final Mailbox<T_OUT,T_IN> mailbox;
    final Deferred<T_OUT,Throwable,Double> deferred;
    final T_IN arg;

    public MailTask(MailHub context,
                    Mailbox<T_OUT, T_IN> mailbox,
                    Deferred<T_OUT, Throwable, Double> deferred,
                    T_IN arg) {
        this.context = context;
        this.mailbox = mailbox;
        this.deferred = deferred;
        this.arg = arg;
    }

    public Deferred<T_OUT, Throwable, Double> getDeferred() {
        return deferred;
    }

    @Override
    public void run() {
        try {
            mailbox.onMail(this.context, this.deferred, this.arg);
        } catch (Throwable t) {
            this.deferred.reject(t);
        }
    }
}
