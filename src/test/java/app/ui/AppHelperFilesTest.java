/*
 * Checks the AppHelper helpers for files, bitmaps, audio, databases, plugins and logging, and the
 * ImageLoader's network and local paths, under Robolectric with native graphics so that bitmaps
 * carry real pixels. Paths given to the readers are resolved as assets, while copies, text output
 * and databases go under the app's files directory. The image tests wait for background work
 * through a local HTTP server, short sleeps and draining the main looper.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import dalvik.system.DexClassLoader;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The hidden asset prefix reads as "": every path starts with it, so the helpers read assets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHelperFilesTest {
    private Context context;
    private File dir;

    @Before
    public void setUp() {
        // Outputs of the copy, text and database helpers are written under this files directory.
        context = RuntimeEnvironment.getApplication();
        dir = context.getFilesDir();
    }

    @Test
    public void assetFileHelpers() throws IOException {
        assertEquals("hello files\n", AppHelper.readFileText(context, "docs/hello.txt"));
        // The asset is decoded as ISO-8859-1, so its single-byte é comes back as é.
        assertEquals("café au lait\n", AppHelper.readFileWithEncoding(context, "docs/latin1.txt", "ISO-8859-1"));
        assertTrue(AppHelper.fileExists(context, "docs/hello.txt"));
        assertFalse(AppHelper.fileExists(context, "docs/missing.txt"));
        // The docs folder holds the two assets used here, hello.txt and latin1.txt.
        assertEquals(2, AppHelper.listFiles(context, "docs").length);
        // The length is a byte count: "hello files\n" is 12 bytes. A missing asset gives -1 rather
        // than an exception.
        assertEquals(12, AppHelper.getFileLength(context, "docs/hello.txt"));
        assertEquals(-1, AppHelper.getFileLength(context, "docs/missing.txt"));
        assertArrayEquals("hello files\n".getBytes(), AppHelper.readBytes(context, "docs/hello.txt"));
        // For a missing asset, both readBytes and readFileText return null instead of throwing.
        assertNull(AppHelper.readBytes(context, "docs/missing.txt"));
        assertNull(AppHelper.readFileText(context, "docs/missing.txt"));
        String copy = new File(dir, "copies/hello.txt").getPath();
        // The first copy with a last argument of false succeeds and creates the copies folder on
        // the way. The second copy with false fails because the target now exists. A missing
        // source fails even with true.
        assertTrue(AppHelper.copyFile(context, "docs/hello.txt", copy, false));
        assertFalse(AppHelper.copyFile(context, "docs/hello.txt", copy, false));
        assertFalse(AppHelper.copyFile(context, "docs/missing.txt", copy, true));
        assertEquals("hello files\n", FileUtil.readText(copy));
        String text = new File(dir, "text/latin1.txt").getPath();
        // The return value of 14 matches the 13-character line written as UTF-8, where é takes two
        // bytes. With the last argument true, the line is appended rather than replaced, which is
        // why the file holds it twice.
        assertEquals(14, AppHelper.readIntoFile(context, "docs/latin1.txt", text, "ISO-8859-1", false));
        assertEquals(14, AppHelper.readIntoFile(context, "docs/latin1.txt", text, "ISO-8859-1", true));
        assertEquals("café au lait\ncafé au lait\n", FileUtil.readText(text));
        assertEquals("file:///x".substring(7), AppHelper.resolvePath(context, "file:///x"));
        try {
            // Assets are read-only, so writing to an asset path fails with an IOException.
            AppHelper.writeFile(context, "docs/hello.txt", "new", false);
            fail("an asset was written");
        } catch (IOException expected) {
        }
        try {
            // Unlike readFileText, readIntoFile throws on a missing asset instead of returning
            // null.
            AppHelper.readIntoFile(context, "docs/missing.txt", text, "UTF-8", false);
            fail("a missing asset was read");
        } catch (IOException expected) {
        }
    }

    @Test
    public void bitmapsAndAudio() {
        // dot.png decodes to a 4x3 bitmap. Native graphics lets the test read a real pixel colour
        // back.
        Bitmap bitmap = AppHelper.loadBitmap(context, "dot.png");
        assertEquals(4, bitmap.getWidth());
        assertEquals(0xffc81e1e, bitmap.getPixel(1, 1));
        assertEquals(3, AppHelper.loadResolvedBitmap(context, "dot.png").getHeight());
        // decodeSampledBitmap returns an RGB_565 bitmap for an asset that exists, and null for a
        // missing one.
        assertEquals(Bitmap.Config.RGB_565, AppHelper.decodeSampledBitmap(context, "dot.png").getConfig());
        assertNull(AppHelper.decodeSampledBitmap(context, "missing.png"));
        assertNull(AppHelper.loadBitmap(context, "missing.png"));
        // The URL prefixes are hidden too, so every name is played as a URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("tone.ogg"), new ShadowMediaPlayer.MediaInfo(500, 0));
        MediaPlayer player = new MediaPlayer();
        // playAudio returns true, and the shadow reports the player as playing.
        assertTrue(AppHelper.playAudio(context, player, "tone.ogg"));
        assertTrue(player.isPlaying());
        // A source that cannot be opened: the player, as on a device, refuses to prepare.
        ShadowMediaPlayer.addException(DataSource.toDataSource("missing.ogg"), new IOException("missing"));
        MediaPlayer unplayable = new MediaPlayer();
        // EMULATE makes the shadow answer calls in a wrong state the way a device does, so the
        // failed source makes playAudio return false instead of stopping the test.
        Shadows.shadowOf(unplayable).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        assertFalse(AppHelper.playAudio(context, unplayable, "missing.ogg"));
    }

    @Test
    public void databases() {
        String name = new File(dir, "db/notes.db").getPath();
        // With false, the name is taken as a full path, so the database file is created inside a
        // db folder under the files directory. openDatabase with the same flag opens it for the
        // SQL below.
        assertTrue(AppHelper.createDatabase(context, name, false));
        SQLiteDatabase db = AppHelper.openDatabase(context, name, false);
        db.execSQL("CREATE TABLE notes (title TEXT, stars INTEGER)");
        ContentValues values = new ContentValues();
        values.put("title", "first");
        values.put("stars", 3);
        db.insert("notes", null, values);
        try (Cursor cursor = db.rawQuery("SELECT stars FROM notes WHERE title = ?", new String[] {"first"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(3, cursor.getInt(0));
        }
        db.close();
        // With true, the bare name is placed in the app's database directory, as getDatabasePath
        // confirms, and deleteDatabase with true removes that same file.
        assertTrue(AppHelper.createDatabase(context, "app.db", true));
        assertTrue(new File(context.getDatabasePath("app.db").getPath()).exists());
        assertTrue(AppHelper.deleteDatabase(context, "app.db", true));
        assertFalse(new File(context.getDatabasePath("app.db").getPath()).exists());
    }

    @Test
    public void pluginsAndLog() {
        // Only that a loader comes back is checked here.
        DexClassLoader plugin = AppHelper.createDexLoader(context, "robolectric.properties", getClass().getClassLoader());
        assertTrue(plugin != null);
        // The class and field names it would reach are hidden and read as "": the app's class
        // loader is left as it is.
        ClassLoader before = context.getClassLoader();
        AppHelper.injectClassLoader(context, plugin);
        assertSame(before, context.getClassLoader());
        try {
            // A library the system cannot find surfaces as UnsatisfiedLinkError from
            // loadNativeLibrary.
            AppHelper.loadNativeLibrary("no-such-library");
            fail("a missing library loaded");
        } catch (UnsatisfiedLinkError expected) {
        }
        // mode and logDir are static. With mode 2, appendLog writes to the file named logDir plus
        // runId, so logDir ends in a slash. mode goes back to 0 at once so later code does not
        // keep logging.
        EventDispatcher.mode = 2;
        FileUtil.logDir = new File(dir, "log").getPath() + "/";
        AppHelper.appendLog("written");
        EventDispatcher.mode = 0;
        assertTrue(FileUtil.readText(FileUtil.logDir + com.valteza.app.AppEnv.runId).contains("written"));
    }

    @Test
    public void imageFromALocalServerIsFetchedButCannotBeKept() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // A server on a free loopback port counts its requests and serves the bytes of dot.png
        // read from the assets.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] png = AppHelper.readBytes(context, "dot.png");
        server.createContext("/dot.png", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        try {
            ImageView view = new ImageView(context);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/dot.png";
            ImageLoader.display(context, view, url, url, false);
            // The download runs off the main thread. The loop polls up to 100 times at 50 ms,
            // about 5 seconds, for the first request. It then allows 300 ms for the transfer and
            // drains the main looper so that any posted view update has run.
            for (int i = 0; i < 100 && requests.get() == 0; i++) {
                Thread.sleep(50);
            }
            Thread.sleep(300);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // One display call makes exactly one request.
            assertEquals(1, requests.get());
            // The cache file's name format is hidden and reads as "": the download cannot be
            // kept, and the view is left as it is.
            assertNull(view.getDrawable());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void localImagesGoToTheBackgroundAndMissingOnesAreNotCached() throws Exception {
        ImageLoader loader = new ImageLoader(context, 2);
        ImageView view = new ImageView(context);
        // With true, the image is set as the view's background and not its drawable. The missing
        // image, with false, goes to the drawable.
        loader.displayImage(view, "dot.png", "dot", true);
        ImageView missing = new ImageView(context);
        loader.displayImage(missing, "missing.png", "missing", false);
        // The loop polls for up to about 5 seconds, draining the main looper each turn so that the
        // posted results are applied.
        for (int i = 0; i < 100 && (view.getBackground() == null || missing.getDrawable() == null); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, ((BitmapDrawable) view.getBackground()).getBitmap().getWidth());
        assertNull(view.getDrawable());
        // A missing asset still gets a BitmapDrawable, but one with no bitmap, and nothing is
        // cached under its key. The loaded image is cached under "dot".
        assertNull(((BitmapDrawable) missing.getDrawable()).getBitmap());
        assertNull(loader.memoryCache.get("missing"));
        assertTrue(loader.memoryCache.get("dot") != null);
    }
}
