/*
 * The contract for a receiver: the sender's promise settles only when onMail resolves or rejects
 * the given deferred, or throws.
 */
package org.lanvitor.common.mailer;

import org.jdeferred.Deferred;

/**
 *
 * 这样做的好处是可以把各模块对应邮箱注册起来，
 * 然后在不持有它的引用的前提下可以很方便的投递消息给它处理。
 *
 */
public interface Mailbox<T_OUT,T_IN> {
    void onMail(MailHub context, Deferred<T_OUT,Throwable,Double> defer, T_IN msg) ;
}
