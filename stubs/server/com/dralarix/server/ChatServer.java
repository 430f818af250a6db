package com.dralarix.server;

import com.google.gson.Gson;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * WebSocket part of the backend stand-in: the customer-service chat (Java-WebSocket server).
 * A new connection gets {"event":"open","data":{"fd":..}}; socket/login ties that fd to a user;
 * socket/to/user/msg answers the user on his sockets with {"event":"message","data":{"data":{"content":..}}}.
 * front() shares one port with the HTTP stand-in: WebSocket upgrades go here, all else to HTTP.
 */
public class ChatServer extends WebSocketServer {
    private final Gson gson = new Gson();
    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    /** fd -> uid of the sockets logged in. */
    private final Map<String, String> users = new ConcurrentHashMap<>();
    private int seq;

    ChatServer() throws InterruptedException {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
        start();
        started.await();
    }

    @Override public void onStart() { started.countDown(); }

    @Override public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        String fd = String.valueOf(++seq);
        conn.setAttachment(fd);
        sockets.put(fd, conn);
        conn.send(gson.toJson(Map.of("event", "open", "data", Map.of("fd", fd))));
    }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        sockets.remove(conn.<String>getAttachment());
        users.remove(conn.<String>getAttachment());
    }

    @Override public void onMessage(WebSocket conn, String message) { }
    @Override public void onError(WebSocket conn, Exception ex) { }

    boolean login(String fd, String uid) {
        if (!sockets.containsKey(fd)) return false;
        users.put(fd, uid);
        return true;
    }

    /** Sends the content to every socket the user logged in; false when he has none. */
    boolean answer(String uid, String content) {
        String frame = gson.toJson(Map.of("event", "message", "data", Map.of("data", Map.of("content", content))));
        boolean sent = false;
        for (Map.Entry<String, String> e : users.entrySet())
            if (e.getValue().equals(uid) && sockets.containsKey(e.getKey())) { sockets.get(e.getKey()).send(frame); sent = true; }
        return sent;
    }

    /** Closes every chat connection (as when the service restarts). */
    public void dropAll() { for (WebSocket s : sockets.values()) s.close(); }

    /** Listens on a free loopback port and relays each connection to the chat server or the HTTP server. */
    ServerSocket front(InetSocketAddress http) throws IOException {
        ServerSocket ss = new ServerSocket(0, 50, http.getAddress());
        daemon(() -> { while (true) { Socket c = ss.accept(); daemon(() -> relay(c, http)); } });
        return ss;
    }

    private void relay(Socket c, InetSocketAddress http) throws IOException {
        InputStream in = c.getInputStream();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (int b; !head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) head.write(b);
        boolean ws = head.toString(StandardCharsets.ISO_8859_1).toLowerCase().contains("upgrade: websocket");
        Socket t = new Socket(http.getAddress(), ws ? getPort() : http.getPort());
        t.setTcpNoDelay(true);
        c.setTcpNoDelay(true);
        t.getOutputStream().write(head.toByteArray());
        daemon(() -> pump(in, t, c));
        pump(t.getInputStream(), c, t);
    }

    private static void pump(InputStream in, Socket to, Socket other) throws IOException {
        try { in.transferTo(to.getOutputStream()); } finally { to.close(); other.close(); }
    }

    private interface Io { void run() throws IOException; }

    private static void daemon(Io io) {
        Thread t = new Thread(() -> { try { io.run(); } catch (IOException ignored) { } });
        t.setDaemon(true);
        t.start();
    }
}
