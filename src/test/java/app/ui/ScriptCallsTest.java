/*
 * Runs the same ui calls through both script runtimes, EventDispatcher and Aid_YuCodeX, on the
 * "calls" page. The calls cover dialogs and item lists, background threads with toasts and posted
 * code, a socket server whose messages fire an event, and a web view's download, console and proxy
 * hooks. Each Side starts from a new activity and an empty seen table. The page code's notes
 * collect in that table, and waitFor polls the joined table while draining the main looper,
 * because much of this work finishes on other threads or on later looper turns.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import app.download.task.DownloadTask;

import com.sun.net.httpserver.HttpServer;
import com.valteza.app.Aid_YuCodeX;
import com.valteza.app.download.Downloader;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each call is made by the page's code, on both sides: "ui" is the runtime that runs it. */
@RunWith(RobolectricTestRunner.class)
public class ScriptCallsTest {

    /** Runs code of the calls page on the side; gives its first result. */
    private interface Side {
        Object run(String code);
    }

    /**
     * Each call builds a new activity and resets seen, so notes from one side or test do not carry
     * into the next.
     */
    private static Side side(boolean yu) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventDispatcher.setPage(activity, "calls");
        if (yu) {
            Aid_YuCodeX runtime = new Aid_YuCodeX(activity, activity);
            runtime.YuGo("seen = {}");
            // The runtime's own method serves as the Side: YuGo on this runtime, execute on the
            // other.
            return runtime::YuGo;
        }
        EventDispatcher runtime = new EventDispatcher(activity, activity);
        runtime.execute("seen = {}");
        return runtime::execute;
    }

    private static void waitFor(Side side, String seen) throws InterruptedException {
        // Polls for up to 100 turns of 20 ms, about 2 seconds, then asserts once more so that a
        // timeout reports the last joined value.
        for (int i = 0; i < 100 && !seen.equals(side.run("return table.concat(seen, ',')")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(seen, side.run("return table.concat(seen, ',')"));
    }

    @Test
    public void dialogButtonsAndItemsRunTheirCode() throws Exception {
        for (boolean yu : new boolean[] {false, true}) {
            Side side = side(yu);
            // EventDispatcher's dialog call takes one more trailing argument than Aid_YuCodeX's;
            // each is given nil here.
            AlertDialog dialog = (AlertDialog) side.run(yu ? "return ui:dialog('T', 'M', \"note('ok')\", nil)"
                    : "return ui:dialog('T', 'M', \"note('ok')\", nil, nil)");
            // The positive button runs note('ok'), and clicking the item at index 1 runs
            // note('item'). Their order in seen shows both ran, one after the other.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            side.run("return ui:itemsDialog('T', {'a', 'b'}, \"note('item')\")");
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            waitFor(side, "ok,item");
        }
    }

    @Test
    public void threadsToastsAndPostedCode() throws Exception {
        for (boolean yu : new boolean[] {false, true}) {
            Side side = side(yu);
            // The escaped quotes nest the posted code inside the thread's code. On its thread, the
            // code notes, shows a toast, and posts note('posted') to run later.
            side.run("ui:thread(\"note('thread') ui:toast('hello') ui:post(\\\"note('posted')\\\")\")");
            waitFor(side, "thread,posted");
            assertEquals("hello", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void socketMessagesRunTheEvent() throws Exception {
        for (boolean yu : new boolean[] {false, true}) {
            Side side = side(yu);
            int port;
            // The port comes from a ServerSocket that is closed at once, leaving the port free for
            // the script's server. The cache path ends in a slash.
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            String cache = Files.createTempDirectory("calls").toString() + "/";
            SocketHub server = (SocketHub) side.run("return ui:socketServer(" + port + ", '" + cache + "', 'onMessage')");
            SocketHub client = new SocketHub("127.0.0.1", port, 0, false);
            // Before sending, the loop waits up to about 2 seconds until both ends count a
            // connection.
            for (int i = 0; i < 100 && (server.getClientCount() == 0 || client.getClientCount() == 0); i++) {
                Thread.sleep(20);
            }
            client.sendText("hi");
            // The message's text and the client are both set under the hidden name "": the event
            // sees the client.
            waitFor(side, "message from SocketHub$ClientConnection");
            // Both ends are closed so the port is released before the other runtime's turn.
            client.close();
            server.close();
        }
    }

    @Test
    public void webViewDownloadsAndConsoleAndProxies() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/get/file.zip";
            for (boolean yu : new boolean[] {false, true}) {
                Side side = side(yu);
                WebView web = (WebView) side.run("return ui:webView()");
                // The download listener appends a DownloadTask to the shared manager's job. The
                // query string is dropped from the task's URL, and the file name comes from the
                // last path segment.
                int before = Downloader.getManager().job.tasks.size();
                shadowOf(web).getDownloadListener().onDownloadStart(url + "?x=1", "agent", null, "application/zip", 10);
                assertEquals(before + 1, Downloader.getManager().job.tasks.size());
                DownloadTask task = Downloader.getManager().job.tasks.get(before);
                assertEquals("file.zip", task.fileName);
                assertEquals(url, task.url.toString());
                // mode is static. Mode 1 sends console messages into logBuffer, with the line
                // number, here 3, written directly before the text. Mode returns to 0 straight
                // away.
                EventDispatcher.mode = 1;
                shadowOf(web).getWebChromeClient().onConsoleMessage(new ConsoleMessage("console line", "page", 3, ConsoleMessage.MessageLevel.LOG));
                EventDispatcher.mode = 0;
                assertTrue(EventDispatcher.logBuffer.contains("3console line"));
                // ui:proxy builds a java.lang.Runnable whose run executes the given code, which
                // adds 'proxied' to seen.
                Runnable proxy = (Runnable) side.run("return ui:proxy('java.lang.Runnable', \"note('proxied')\")");
                proxy.run();
                waitFor(side, "proxied");
            }
        } finally {
            server.stop(0);
        }
    }
}
