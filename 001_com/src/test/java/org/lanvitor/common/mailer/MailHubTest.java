package org.lanvitor.common.mailer;

import org.jdeferred.Deferred;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.junit.After;
import org.junit.Test;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MailHubTest {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final MailHub<String, String> hub = new MailHub<String, String>(executor) {
        @Override
        public Promise<String, Throwable, Double> postExternal(String address, String await, String call, Class res) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void postExternalNotify(String address, String id, String obj) {
        }
    };

    @After
    public void stop() {
        executor.shutdownNow();
    }

    private static Object settle(Promise<String, Throwable, Double> promise) throws InterruptedException {
        final AtomicReference<Object> result = new AtomicReference<Object>();
        promise.done(new DoneCallback<String>() {
            public void onDone(String value) {
                result.set(value);
            }
        }).fail(new FailCallback<Throwable>() {
            public void onFail(Throwable reason) {
                result.set(reason);
            }
        });
        promise.waitSafely();
        return result.get();
    }

    @Test
    public void postDeliversToTheNamedMailboxWhichSettlesThePromise() throws Exception {
        hub.addMailbox("echo", new Mailbox<String, String>() {
            public void onMail(MailHub context, Deferred<String, Throwable, Double> defer, String msg) {
                defer.resolve("re: " + msg);
            }
        });
        assertEquals("re: hi", settle(hub.post("echo", "hi")));
    }

    @Test
    public void unknownReceiverAndThrowingMailboxBothReject() throws Exception {
        Object missing = settle(hub.post("nobody", "hi"));
        assertTrue(missing instanceof MailReceiverNotFoundException);
        assertEquals("Receiver not found nobody", ((Throwable) missing).getMessage());

        final IllegalStateException boom = new IllegalStateException("boom");
        hub.addMailbox("broken", new Mailbox<String, String>() {
            public void onMail(MailHub context, Deferred<String, Throwable, Double> defer, String msg) {
                throw boom;
            }
        });
        assertEquals(boom, settle(hub.post("broken", "hi")));
    }
}
