/*
 * Runs downloads against a local JDK HttpServer that answers every /files/ request with the same
 * 50,000-byte body and counts the requests. The tests cover Downloader.download against that
 * server and against a closed port, FileDownloader's task queue, and FileDownloader's private
 * downloadFile method through reflection. waitFor polls a condition while running the main looper
 * so that posted status updates and list work complete.
 */
package com.valteza.app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import app.download.task.DownloadTask;
import app.ui.FileDownloader;

import com.sun.net.httpserver.HttpServer;
import com.valteza.app.DownList;
import com.valteza.interfaces.OnFileDownStatusListener;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private final byte[] body = new byte[50_000];

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < body.length; i++) {
            // Fills the body with a varying pattern; for example, i = 9 gives 279, which wraps to
            // 23 as a byte.
            body[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port, and the test reads it back through
        // getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", exchange -> {
            requests.incrementAndGet();
            // Sends a fixed Content-Length before writing the body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + name;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Waits up to 200 × 25 ms, about five seconds. It never fails by itself, so a timeout
        // shows up in the assertions that follow.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadTheServerRefusesForItsHiddenHeadersShowsInTheList() throws Exception {
        // The request's header names are hidden and read as "": the request carries a header
        // line with no name, which the JDK's server answers with 400, and the task stops.
        DownloadTask task = Downloader.download(url("movie.bin"), "movie.bin", "tag");
        waitFor(() -> task.paused);
        assertEquals(-1, task.status);
        // A request count of zero shows the handler never ran.
        assertTrue(requests.get() == 0);
        ListView list = (ListView) shadowOf(Robolectric.buildActivity(DownList.class).setup().get())
                .getContentView();
        // The newest row belongs to this task: its name, a progress of 0, and status -1 at the
        // end.
        String row = list.getAdapter().getItem(list.getAdapter().getCount() - 1).toString();
        assertTrue(row, row.startsWith("movie.bin  0/") && row.endsWith("status -1"));
    }

    @Test
    public void refusedConnectionStopsTheTask() throws Exception {
        int port;
        // The port is found free and then released, so connecting to it is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        DownloadTask task = Downloader.download("http://127.0.0.1:" + port + "/x.bin", "x.bin", null);
        waitFor(() -> task.paused);
        assertEquals(-1, task.status);
        // No partial file is left at the task's path.
        assertFalse(new File(task.filePath).exists());
    }

    @Test
    public void fileDownloaderQueueStopsAtTheHiddenTaskKeys() throws Exception {
        // Each task's fields are put under the same hidden key "", the last one the waiting
        // status -3: the task thread cannot read its url and the queue never completes.
        FileDownloader downloader = new FileDownloader(new File(System.getProperty("java.io.tmpdir"), "fd").getPath());
        AtomicInteger calls = new AtomicInteger();
        downloader.setListener(new OnFileDownStatusListener() {
            @Override
            public void complete(int count, Object tag) {
                calls.incrementAndGet();
            }

            @Override
            public void resultStatus(int index, int status, Object tag) {
                calls.incrementAndGet();
            }
        });
        downloader.addTask(url("a.bin"), 1, null);
        assertEquals(-3, downloader.getTasks().get(0).get(""));
        assertTrue(downloader.startDownloading());
        // Sleeps a fixed 1.5 seconds, then checks that no request and no listener call happened in
        // that time.
        Thread.sleep(1500);
        assertEquals(0, requests.get());
        assertEquals(0, calls.get());
    }

    @Test
    public void fileDownloaderReportsADownloadItCannotPutInPlace() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "fd");
        FileDownloader downloader = new FileDownloader(dir.getPath());
        // The private method takes a URL, a target path and a flag; it is reached by reflection.
        Method download = FileDownloader.class.getDeclaredMethod("downloadFile", String.class, String.class, boolean.class);
        download.setAccessible(true);
        File target = new File(dir, "b.bin");
        // Deleting first means the length check measures only this download.
        target.delete();
        assertEquals(0, download.invoke(downloader, url("b.bin"), target.getPath(), false));
        assertEquals(body.length, target.length());
        File noFolder = new File(dir, "missing/b.bin");
        // A target inside a folder that does not exist gives -1, and no file is left there.
        assertEquals(-1, download.invoke(downloader, url("b.bin"), noFolder.getPath(), false));
        assertFalse(noFolder.exists());
    }
}
