package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.valteza.interfaces.OnMessagesListener;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SocketHubTest {

    private static OnMessagesListener into(LinkedBlockingQueue<Object> queue) {
        return (message, client) -> queue.add(message);
    }

    @Test
    public void serverAndClientExchangeTextBytesAndFiles() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        File cache = Files.createTempDirectory("hub").toFile();
        LinkedBlockingQueue<Object> atServer = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<Object> atClient = new LinkedBlockingQueue<>();
        SocketHub server = new SocketHub(port, cache.getPath() + "/", 0, 0, false);
        server.setListener(into(atServer));
        SocketHub client = new SocketHub("127.0.0.1", port, 0, false);
        client.setListener(into(atClient));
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
            assertEquals(stored + "note.txtnull9", atServer.poll(5, TimeUnit.SECONDS));
            assertEquals("file body", FileUtil.readText(stored));
            assertEquals(1001, server.getCounter());
        } finally {
            client.close2();
            server.close2();
        }
    }
}
