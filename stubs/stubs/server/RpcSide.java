/*
 * Stand-in for the app's servers: the RPC side of the stand-in server. It accepts the app's TCP
 * connections on a loopback port and frames and reads packets with the app's own classes
 * (unnamed.PacketCodec, Packet): a request (cmdType 0) is answered (cmdType 1, same seqId) by the
 * call registered under its method name or system method, and a notify (cmdType 2) is pushed to the
 * connections a user has registered.
 */
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Packet;
import unnamed.PacketCodec;

public class RpcSide {

    /** Answers one request; the bytes are the reply's data. A RefusedCall is answered as an error. */
    public interface RpcCall {
        byte[] answer(Link link, byte[] data) throws Exception;
    }

    /** Thrown by a call to answer with an error packet (cmdType -1) instead of a reply. */
    public static class RefusedCall extends Exception {
        public RefusedCall(String message) {
            super(message);
        }
    }

    private final Map<String, RpcCall> calls = new HashMap<String, RpcCall>();
    private final List<Link> links = new CopyOnWriteArrayList<Link>();
    private final AtomicInteger pushSeq = new AtomicInteger();
    private ServerSocket socket;
    private volatile boolean running;

    /** Registers a call under a method name, or under a system method's readable name. */
    public void register(String method, RpcCall call) {
        calls.put(method, call);
    }

    /** The call registered under a method name, or null (a test wraps it to hold its answer). */
    public RpcCall call(String method) {
        return calls.get(method);
    }

    public void start(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        running = true;
        Thread acceptor = new Thread(this::accept, "standin-rpc-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        running = false;
        if (socket != null) {
            socket.close();
        }
        for (Link link : links) {
            link.close();
        }
    }

    /** The open connections a user has registered on. */
    public List<Link> links(String jid) {
        List<Link> found = new ArrayList<Link>();
        for (Link link : links) {
            if (jid.equals(link.jid)) {
                found.add(link);
            }
        }
        return found;
    }

    /** Pushes a notify to every connection the user has registered; false when none is open. */
    public boolean push(String jid, String method, byte[] data) {
        List<Link> targets = links(jid);
        for (Link link : targets) {
            link.push(method, data);
        }
        return !targets.isEmpty();
    }

    private void accept() {
        while (running) {
            try {
                Link link = new Link(socket.accept());
                links.add(link);
                if (!running) {
                    // a blocked accept can still take a connection as stop() closes the socket,
                    // and stop() may have closed the links before this one was added
                    link.close();
                    break;
                }
                Thread reader = new Thread(link, "standin-rpc-link");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                // The socket was closed by stop().
            }
        }
    }

    /** One client connection: reads its packets in order and writes replies and pushes. */
    public class Link implements Runnable {
        private final Socket client;
        private final OutputStream out;
        private final PacketCodec codec = new PacketCodec();
        /** The user the connection registered for, or null before registration. */
        public volatile String jid;
        /** The session token the connection registered with. */
        public volatile String token;

        Link(Socket client) throws IOException {
            this.client = client;
            this.out = client.getOutputStream();
        }

        @Override
        public void run() {
            byte[] pending = new byte[0];
            byte[] buf = new byte[8192];
            try (InputStream in = client.getInputStream()) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    byte[] joined = Arrays.copyOf(pending, pending.length + n);
                    System.arraycopy(buf, 0, joined, pending.length, n);
                    pending = joined;
                    int used;
                    while (pending.length >= 16) {
                        Packet packet = new Packet();
                        used = codec.decode(pending, pending.length, packet);
                        if (used < 0) {
                            break;
                        }
                        pending = Arrays.copyOfRange(pending, used, pending.length);
                        if (packet.isCompressed()) {
                            packet.setData(PacketCodec.decompress(packet.getData()));
                            packet.setCompressed(false);
                        }
                        receive(packet);
                    }
                }
            } catch (Exception e) {
                // A broken frame or a closed socket ends the connection.
            } finally {
                close();
            }
        }

        private void receive(Packet packet) {
            if (packet.getCmdType() != 0) {
                return;
            }
            String method = packet.isUserInnerMethod() ? packet.getSysMethod().name() : packet.getMethod();
            RpcCall call = calls.get(method);
            Packet reply = new Packet();
            reply.setSeqId(packet.getSeqId());
            try {
                if (call == null) {
                    throw new RefusedCall("unknown method " + method);
                }
                byte[] data = call.answer(this, packet.getData() == null ? new byte[0] : packet.getData());
                reply.setCmdType((byte) 1);
                reply.setData(data);
            } catch (Exception e) {
                reply.setCmdType((byte) -1);
                reply.setData(null);
            }
            write(reply);
        }

        public void push(String method, byte[] data) {
            Packet notify = new Packet();
            notify.setCmdType((byte) 2);
            notify.setSeqId((short) pushSeq.incrementAndGet());
            notify.setMethod(method);
            notify.setData(data);
            write(notify);
        }

        private synchronized void write(Packet packet) {
            try {
                out.write(codec.encodePacket(packet));
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        /** Drops the connection, as the server does on a kick-off or when it stops. */
        public void close() {
            links.remove(this);
            try {
                client.close();
            } catch (IOException e) {
                // Already closed.
            }
        }
    }
}
