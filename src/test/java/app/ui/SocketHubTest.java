/*
 * Tests SocketHub over loopback sockets. One instance serves on a free port and stores received
 * files in a temporary cache folder; the other connects to it as a client. Each side hands
 * incoming messages to a listener that pushes them into a blocking queue, and the test polls that
 * queue with a timeout. The first test sends text, bytes, two files and a hand-built pair of raw
 * frames, then checks that the server drops a closed client. The second test covers connections a
 * server will not keep.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valteza.interfaces.OnMessagesListener;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SocketHubTest {

    private static OnMessagesListener into(LinkedBlockingQueue<Object> queue) {
        // The client argument is ignored; delivery happens on the hub's threads, so tests read the
        // queue with a timed poll.
        return (message, client) -> queue.add(message);
    }

    private static int freePort() throws Exception {
        // Binding port 0 lets the system choose a free port. The socket closes before returning,
        // so the port is only likely to still be free.
        try (ServerSocket free = new ServerSocket(0)) {
            return free.getLocalPort();
        }
    }

    @Test
    public void serverAndClientExchangeTextBytesAndFiles() throws Exception {
        int port = freePort();
        File cache = Files.createTempDirectory("hub").toFile();
        LinkedBlockingQueue<Object> atServer = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<Object> atClient = new LinkedBlockingQueue<>();
        SocketHub server = new SocketHub(port, cache.getPath() + "/", 0, 0, false);
        server.setListener(into(atServer));
        SocketHub client = new SocketHub("127.0.0.1", port, 0, false);
        client.setListener(into(atClient));
        // Waits up to 100 × 20 ms, about two seconds, for both sides to count a connection. It
        // does not fail on its own; a timeout shows up as a null from the polls below.
        for (int i = 0; i < 100 && (server.getClientCount() == 0 || client.getClientCount() == 0); i++) {
            Thread.sleep(20);
        }
        try {
            client.sendText("hello hub");
            assertEquals("hello hub", atServer.poll(5, TimeUnit.SECONDS));
            server.sendBytes(new byte[] {1, 2, 3});
            assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) atClient.poll(5, TimeUnit.SECONDS));
            File file = new File(cache, "note.txt");
            Files.write(file.toPath(), "file body".getBytes());
            client.sendFile(file);
            // The cache name's parts are hidden (""), and so is the digest's algorithm, which
            // gives null: the file is kept as "null" in the cache folder.
            String stored = cache.getPath() + "/null";
            // The message joins the stored path, the file name, "null" and the size 9, which is
            // the byte length of "file body".
            assertEquals(stored + "note.txtnull9", atServer.poll(5, TimeUnit.SECONDS));
            assertEquals("file body", FileUtil.readText(stored));
            File longName = new File(cache, "n".repeat(130));
            Files.write(longName.toPath(), "file body".getBytes());
            client.sendFile(longName);
            // The full 130-character name comes through in the message.
            assertEquals(stored + longName.getName() + "null9", atServer.poll(5, TimeUnit.SECONDS));
            // Two texts written at once (mode 1, one length digit 3, the marker at 16) arrive
            // in one read and are both delivered.
            byte[] two = new byte[46];
            for (int i = 0; i < 2; i++) {
                two[23 * i] = 1;
                two[23 * i + 1] = 1;
                two[23 * i + 2] = 3;
                System.arraycopy("t]{o".getBytes(), 0, two, 23 * i + 16, 4);
                System.arraycopy((i == 0 ? "one" : "two").getBytes(), 0, two, 23 * i + 20, 3);
            }
            client.sendRaw(two);
            assertEquals("one", atServer.poll(5, TimeUnit.SECONDS));
            assertEquals("two", atServer.poll(5, TimeUnit.SECONDS));
            assertEquals(1001, server.getCounter());
            // The server lets go of a client that hangs up.
            client.close();
            // Uses the same bounded wait as above, this time until the server's client count drops
            // to zero.
            for (int i = 0; i < 100 && server.getClientCount() > 0; i++) {
                Thread.sleep(20);
            }
            assertEquals(0, server.getClientCount());
        } finally {
            // On the success path the client is closed a second time here.
            client.close();
            server.close();
        }
    }

    @Test
    public void connectionsTheServerWillNotKeepAreClosed() throws Exception {
        int port = freePort();
        File cache = Files.createTempDirectory("hub").toFile();
        SocketHub server = new SocketHub(port, cache.getPath() + "/", 0, 300, false);
        try {
            // A second server on the port that is already bound reports isClosed rather than
            // throwing.
            assertTrue(new SocketHub(port, cache.getPath() + "/", 100, 0, false).isClosed());
            // With accepting off, the server closes the new connection. read() returns -1 (end of
            // stream) well before the 5-second timeout, which would otherwise throw.
            server.accepting = false;
            try (Socket refused = new Socket("127.0.0.1", port)) {
                refused.setSoTimeout(5000);
                assertEquals(-1, refused.getInputStream().read());
            }
            server.accepting = true;
            // A client that connects while accepting is on but sends nothing is also closed by the
            // server and is not counted.
            try (Socket idle = new Socket("127.0.0.1", port)) {
                idle.setSoTimeout(5000);
                assertEquals(-1, idle.getInputStream().read());
            }
            assertEquals(0, server.getClientCount());
        } finally {
            server.close();
        }
    }
}
