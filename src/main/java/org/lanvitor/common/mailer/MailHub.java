/*
 * Routes messages to registered Mailbox handlers by id, so senders need no reference to the
 * handler. post looks up the receiver, submits a MailTask that calls its onMail on the executor,
 * and returns at once with a promise that the mailbox settles. An unknown id yields an already
 * rejected promise carrying MailReceiverNotFoundException. Subclasses supply delivery to external
 * addresses.
 */
package org.lanvitor.common.mailer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

/**
 *
 *
 * <h2>邮件中心，用于管理一组信箱</h2>
 *
 * 为了方便模块之间的耦合，与模块之间的通信。
 * 模块类似于一系列邮箱。模块间进行通信直接将消息投递给对应模块，
 * 这样就不需要持有模块的引用了。
 *
 *
 */
public abstract class MailHub<T_OUT, T_IN> {

    private final Map<String, Mailbox> mailboxMap;

    protected ExecutorService executor;

    public MailHub(ExecutorService executor) {
        mailboxMap = new HashMap<>();
        this.executor = executor;
    }

    public MailHub addAll(Map<String,Mailbox> mailboxMap) {
        // An entry whose id is already present replaces the earlier mailbox.
        this.mailboxMap.putAll(mailboxMap);
        return this;
    }

    public MailHub addMailbox(String id, Mailbox<T_OUT,T_IN> mailbox) {
        this.mailboxMap.put(id, mailbox);
        return this;
    }

    public Set<String> getReceivers() {
        // A live view of the map's keys, not a copy.
        return mailboxMap.keySet();
    }

    public  Promise<T_OUT, Throwable, Double> post(String receiverId, T_IN msg) {
        Deferred<T_OUT, Throwable, Double> deferred = new DeferredObject<>();

        Mailbox<T_OUT, T_IN> receiver = (Mailbox<T_OUT, T_IN>) mailboxMap.get(receiverId);
        if (receiver == null) {
            deferred.reject(new MailReceiverNotFoundException(receiverId));
            return deferred;
        }

        executor.submit(new MailTask(this, receiver, deferred, msg));

        return deferred;
    }

    public abstract Promise<T_OUT,Throwable,Double> postExternal(String address, String await, T_IN call, Class res);

    public abstract void postExternalNotify(String address, String id, T_IN obj);
}
