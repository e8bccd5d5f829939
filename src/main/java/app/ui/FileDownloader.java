/*
 * Downloads a queue of URLs to local files on background threads and reports each result, then a
 * final completion, through an OnFileDownStatusListener. Callers queue work with addTask or
 * addTaskToPath, each of which adds a six-entry map to taskList, then call setListener and
 * startDownloading. A scheduler thread starts worker threads while the shared activeCount is below
 * maxThreads. Each worker runs downloadFile, writes its status back into its task map and calls
 * resultStatus. Data is streamed into a randomly named file under tempDir and renamed onto the
 * target only after the copy finishes.
 */
package app.ui;

import android.net.Uri;

import com.valteza.interfaces.OnFileDownStatusListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class FileDownloader {

    /**
     * The constructors normalize both directories: backslashes become forward slashes, and
     * File.separator is appended when the end check fails, so file names can be concatenated
     * directly.
     */
    private String tempDir;
    private String targetDir;
    /**
     * Upper bound on concurrent workers; the scheduler compares activeCount against it before
     * every start.
     */
    private int maxThreads = 3;
    /**
     * Passed to setConnectTimeout, so it is in milliseconds: 25000 is 25 seconds. It bounds only
     * connecting, not reading.
     */
    private int timeout = 25000;
    /**
     * Set by startDownloading and cleared by the scheduler thread after a full pass; while it is
     * true, another startDownloading call returns false.
     */
    private boolean running = false;
    private OnFileDownStatusListener listener;
    /**
     * When false, downloadFile treats an existing file with the server's length as done and
     * returns 1 without fetching it.
     */
    private boolean force = false;
    /**
     * One map per task, indexed by position; the task indices passed to the listener are these
     * positions.
     */
    private ArrayList<HashMap<Object, Object>> taskList;
    /**
     * The most recently queued task map; each add call replaces it.
     */
    private HashMap<Object, Object> currentTask;
    /**
     * Counts workers that have been started and have not finished. startTask increments it on the
     * calling thread, and each worker decrements it at the end of its run.
     */
    private final AtomicInteger activeCount = new AtomicInteger();
    /**
     * Passed unchanged to every resultStatus call.
     */
    public Object resultTag = null;
    /**
     * Passed unchanged to the final complete call.
     */
    public Object completeTag = null;

    // Decodes an obfuscated string literal.
    private static String decode(String s) {
        // Works position by position: characters at index 0, 1 and 2 modulo 4 are XORed with three
        // fixed masks, and index 3 modulo 4 is bitwise complemented. Each cast to char keeps only
        // the low 16 bits.
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    {
                        builder.append((char) (cs[i] ^ 0x135408b6));
                        break;
                    }
                case 1:
                    {
                        builder.append((char) (cs[i] ^ 0xead2af1c));
                        break;
                    }
                case 2:
                    {
                        builder.append((char) (cs[i] ^ 0x4860256d));
                        break;
                    }
                default:
                    {
                        builder.append((char) ~cs[i]);
                        break;
                    }
            }
        }
        return builder.toString();
    }

    public FileDownloader(String tempDir) {

        this.taskList = new ArrayList<HashMap<Object, Object>>();
        // Backslashes are converted first so that the suffix check below sees forward slashes
        // only.
        String tempPath = tempDir.replace('\\', '/');
        if (!tempPath.endsWith(decode("").intern()))
            tempPath = tempPath + File.separator;


        // In this form temporary and finished files share one folder, so only that directory is
        // created.
        this.tempDir = tempPath;
        this.targetDir = tempPath;

        FileUtil.createDir(this.targetDir, true);
    }

    /**
     * Applies the same normalization to each directory separately; maxThreads, timeout and force
     * keep their defaults.
     */
    public FileDownloader(String tempDir, String targetDir) {
        this.taskList = new ArrayList<HashMap<Object, Object>>();
        String tempPath = tempDir.replace('\\', '/');
        if (!tempPath.endsWith(decode("").intern()))
            tempPath = tempPath + File.separator;

        String targetPath = targetDir.replace('\\', '/');
        if (!targetPath.endsWith(decode("").intern()))
            targetPath = targetPath + File.separator;

        this.tempDir = tempPath;
        this.targetDir = targetPath;

        FileUtil.createDir(this.tempDir, true);
        FileUtil.createDir(this.targetDir, true);
    }

    /**
     * Full form: sets both directories and also overrides maxThreads, timeout and force.
     */
    public FileDownloader(String tempDir, String targetDir, int maxThreads, int timeout, boolean force) {
        this.taskList = new ArrayList<HashMap<Object, Object>>();
        String tempPath = tempDir.replace('\\', '/');
        if (!tempPath.endsWith(decode("").intern()))
            tempPath = tempPath + File.separator;

        String targetPath = targetDir.replace('\\', '/');
        if (!targetPath.endsWith(decode("").intern()))
            targetPath = targetPath + File.separator;
        this.tempDir = tempPath;
        this.targetDir = targetPath;
        this.maxThreads = maxThreads;
        this.timeout = timeout;
        this.force = force;

        FileUtil.createDir(this.tempDir, true);
        FileUtil.createDir(this.targetDir, true);
    }

    /**
     * Returns -2 for an HTTP status outside 200 to 399, and 1 when force is false and target
     * already has the server's length. Returns 0 after a successful download and rename, and -1
     * for the other failures below. Worker threads store this value as the task's status.
     */
    int downloadFile(String url, String path, boolean force) {
        int status = -1;

        File target = new File(path);
        URLConnection conn = null;

        try {
            URL address = new URL(url);
            conn = address.openConnection();
            conn.setConnectTimeout(timeout);

            // getResponseCode sends the request. A value of -1 means the reply was not valid HTTP,
            // and that case is let through. For example, 404 gives -2, while 304 goes on to the
            // length check or the download.
            int code = ((HttpURLConnection) conn).getResponseCode();
            if (code != -1 && (code < 200 || code >= 400))
                return -2;

            // An existing file of the same length counts as already downloaded
            if (!force && target.exists()) {
                // Each fallback runs only while the length is still -1: the same value read
                // through HttpURLConnection, then the parsed header, then a separate request in
                // getContentLengthFromUrl.
                int length = conn.getContentLength();// sometime it is not vaild

                if (length == -1) {
                    length = ((HttpURLConnection) conn).getContentLength();
                    if (length == -1) {
                        String lengthHeader = conn.getHeaderField(decode("").intern());
                        if (lengthHeader != null)
                            length = Integer.parseInt(lengthHeader);
                        if (length == -1) {
                            length = getContentLengthFromUrl(address);
                        }
                    }
                }
                // An unknown length stays -1 and never equals a file length, so the file is
                // fetched again. On a match, the connection is closed and nothing is written.
                if (length == target.length()) {
                    ((HttpURLConnection) conn).disconnect();
                    return 1;
                }
            }
        } catch (MalformedURLException e) {
            // These catches only log. If the connection had been opened, execution continues to
            // the download below, where getInputStream may fail again and give -1.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // conn is null only when parsing the URL or opening the connection threw.
        if (conn == null) {
            return -1;
        }
        InputStream is = null;
        try {
            is = conn.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        // The random long keeps workers that share tempDir from choosing the same temporary name
        // in practice.
        File tempFile = new File(tempDir + decode("").intern() + new Random().nextLong() + decode("").intern());
        try {
            tempFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                is.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return -1;
        }
        OutputStream os = null;

        try {
            // Copies in 1024-byte chunks until read returns -1. status becomes 0 only if the whole
            // stream was copied without an exception.
            byte[] buff = new byte[1024];
            os = new FileOutputStream(tempFile);
            while (true) {
                int readed = is.read(buff);
                if (readed == -1) {
                    break;
                }
                os.write(buff, 0, readed);
            }
            status = 0;
        } catch (IOException e) {
            // On a copy error the partial temporary file is removed and status stays -1, so the
            // rename step below is skipped.
            e.printStackTrace();
            try {
                tempFile.delete();
            } catch (Exception deleteError) {
                e.printStackTrace();
            }
        } finally {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The target is replaced only here, so an interrupted copy never touches an existing
        // target. The old file is deleted first because renaming onto an existing file is not
        // guaranteed to succeed on every platform.
        if (status == 0) {
            if (target.exists()) {
                target.delete();
            }
            try {
                // If the rename fails, the temporary file is discarded and the result becomes -1.
                if (!tempFile.renameTo(target)) {
                    tempFile.delete();
                    status = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return status;
    }

    /**
     * Runs one task on its own thread. The thread chooses the output path, downloads, records the
     * status and path in the task map, notifies the listener, then releases its activeCount slot.
     */
    private void startTask(final int taskIndex) {
        Thread dThread = new Thread() {
            // Decodes an obfuscated string literal.
            private static String decode(String s) {
                StringBuilder builder = new StringBuilder();
                char[] cs = s.toCharArray();
                for (int i = 0; i < cs.length; i++) {
                    switch (i % 4) {
                        case 0:
                            {
                                builder.append((char) (cs[i] ^ 0x8e7468f8));
                                break;
                            }
                        case 1:
                            {
                                builder.append((char) (cs[i] ^ 0x8ede81f8));
                                break;
                            }
                        case 2:
                            {
                                builder.append((char) (cs[i] ^ 0x657a1bf2));
                                break;
                            }
                        default:
                            {
                                builder.append((char) ~cs[i]);
                                break;
                            }
                    }
                }
                return builder.toString();
            }

            @Override
            public void run() {
                HashMap<Object, Object> task = taskList.get(taskIndex);
                String url = (String) task.get(decode("").intern());

                Object tag = task.get(decode("").intern());
                String path = null;
                if (tag == null) {
                    // Without a stored path, the file name is built from AppUtils.digestString and
                    // AppUtils.getFileExtension of the URL, inside targetDir.
                    path = targetDir + AppUtils.digestString(url) + AppUtils.getFileExtension(url);
                } else {
                    path = (String) tag;
                    FileUtil.createDir(path, false);
                }

                int status = 0;

                // A value equal to true sends the task straight to downloadFile. Otherwise an
                // existing file at path counts as done with status 1, and no request is made.
                if (task.get(decode("").intern()).equals(true)) {
                    status = downloadFile(url, path, force);
                } else {
                    File f = new File(path);
                    if (f.exists())
                        status = 1;
                    else
                        status = downloadFile(url, path, force);
                }
                // The status overwrites an entry in the task map so that getTasks callers can read
                // it. The path is recorded only for 0 or 1, never for the negative codes.
                taskList.get(taskIndex).put(decode("").intern(), status);
                if (status >= 0)
                    taskList.get(taskIndex).put(decode("").intern(), path);
                // The listener must already be set; resultStatus runs on this worker thread, not
                // on the caller's.
                listener.resultStatus(taskIndex, status, resultTag);

                activeCount.decrementAndGet();
            }
        };
        dThread.setName(decode("").intern() + dThread.getId());
        // The slot is counted before start so that the scheduler's next check already sees it as
        // taken.
        activeCount.incrementAndGet();
        dThread.start();
    }

    /**
     * Opens a second connection only to learn the size. Returns -1 when no length is reported or
     * when any caught exception occurs.
     */
    private int getContentLengthFromUrl(URL url) {
        int length = -1;
        URLConnection urlconnection = null;
        try {
            urlconnection = url.openConnection();
            urlconnection.setRequestProperty(decode("").intern(), decode("").intern());
            urlconnection.setConnectTimeout(timeout);
            length = urlconnection.getContentLength();
            if (length == -1) {
                String lengthHeader = urlconnection.getHeaderField(decode("").intern());
                if (lengthHeader != null) {
                    length = Integer.parseInt(lengthHeader);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            // The connection is closed even after an exception, provided it is an
            // HttpURLConnection.
            if (urlconnection instanceof HttpURLConnection) {
                ((HttpURLConnection) urlconnection).disconnect();
            }
        }
        return length;
    }

    public void addTask(String url, int taskId, Object taskTag) {
        String space = decode("").intern();
        // Every occurrence of one fixed substring is replaced by another before any encoding.
        if (url.contains(space)) {
            url = url.replace(space, decode("").intern());
        }

        // Byte length differs from char length only when some character needs more than one byte
        // in the platform default charset. Such characters go one at a time through Uri.encode,
        // and single-byte ones are kept. For example, with UTF-8, é becomes %C3%A9, while / and :
        // stay as they are.
        if (url.getBytes().length != url.length()) {
            String encoded = decode("").intern();
            for (char a : url.toCharArray()) {
                String character = String.valueOf(a);
                if (character.getBytes().length == 1) {
                    encoded = encoded + a;
                } else {
                    encoded = encoded + Uri.encode(character);
                }
            }
            url = encoded;
        }

        // Six entries: the URL, the id, the tag, a directory (null here), a Boolean false and the
        // status -3. The scheduler starts only tasks whose looked-up value equals -3.
        currentTask = new HashMap<Object, Object>();
        currentTask.put(decode("").intern(), url);
        currentTask.put(decode("").intern(), taskId);
        currentTask.put(decode("").intern(), taskTag);
        currentTask.put(decode("").intern(), null);
        currentTask.put(decode("").intern(), false);
        currentTask.put(decode("").intern(), -3);
        taskList.add(currentTask);
    }

    /**
     * Works like addTask, but creates dir at once and stores it in the task instead of null.
     */
    public void addTaskToPath(String url, int taskId, Object taskTag, String dir) {
        String space = decode("").intern();
        if (url.contains(space)) {
            url = url.replace(space, decode("").intern());
        }

        if (url.getBytes().length != url.length()) {
            String encoded = decode("").intern();
            for (char a : url.toCharArray()) {
                String character = String.valueOf(a);
                if (character.getBytes().length == 1) {
                    encoded = encoded + a;
                } else {
                    encoded = encoded + Uri.encode(character);
                }
            }
            url = encoded;
        }

        FileUtil.createDir(dir, false);
        currentTask = new HashMap<Object, Object>();
        currentTask.put(decode("").intern(), url);
        currentTask.put(decode("").intern(), taskId);
        currentTask.put(decode("").intern(), taskTag);
        currentTask.put(decode("").intern(), dir);
        currentTask.put(decode("").intern(), false);
        currentTask.put(decode("").intern(), -3);
        taskList.add(currentTask);
    }

    /**
     * Returns the list itself, not a copy; workers write status and path into its maps, so readers
     * may see them change.
     */
    public ArrayList<HashMap<Object, Object>> getTasks() {
        return taskList;
    }

    /**
     * Must be called before startDownloading, because worker and scheduler threads call the
     * listener without a null check.
     */
    public void setListener(OnFileDownStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false and does nothing if a run is already in progress. Otherwise it starts the
     * scheduler thread and returns true at once.
     */
    public boolean startDownloading() {
        if (running) {
            return false;
        }
        running = true;
        Thread aThread = new Thread() {
            // Decodes an obfuscated string literal.
            private static String decode(String s) {
                StringBuilder builder = new StringBuilder();
                char[] cs = s.toCharArray();
                for (int i = 0; i < cs.length; i++) {
                    switch (i % 4) {
                        case 0:
                            {
                                builder.append((char) (cs[i] ^ 0x8e7468d9));
                                break;
                            }
                        case 1:
                            {
                                builder.append((char) (cs[i] ^ 0x8ede84e1));
                                break;
                            }
                        case 2:
                            {
                                builder.append((char) (cs[i] ^ 0x65702675));
                                break;
                            }
                        default:
                            {
                                builder.append((char) ~cs[i]);
                                break;
                            }
                    }
                }
                return builder.toString();
            }

            @Override
            public void run() {
                // count is both the number of tasks started and the index from which each scan
                // resumes.
                int count = 0;
                while (running) {
                    if (activeCount.get() < maxThreads) {
                        // Stops scheduling once a full pass over the task list completes;
                        // the first count tasks have been started already
                        boolean allStarted = true;
                        // Example with maxThreads 3 and five queued tasks: the first scan starts
                        // 0, 1 and 2, finds the pool full at index 3 and leaves allStarted false.
                        // After two workers finish, a later scan starts 3 and 4 from count 3,
                        // reaches the end and stops the loop.
                        for (int i = count; i < taskList.size(); i++) {
                            if (activeCount.get() >= maxThreads) {
                                allStarted = false;
                                break;
                            }
                            // Only tasks still holding -3 are started.
                            if (taskList.get(i).get(decode("").intern()).equals(-3)) {
                                startTask(i);
                                count++;
                            }
                        }
                        if (allStarted)
                            running = false;
                    }
                    try {
                        // Polls once a second, so a freed slot may be noticed up to a second late.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // After scheduling stops, waits for every started worker to finish before
                // reporting completion.
                while (activeCount.get() > 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // complete receives the number of tasks started and runs on the scheduler thread.
                listener.complete(count, completeTag);
            }
        };
        aThread.setName(decode("").intern() + aThread.getId());
        aThread.start();
        return true;
    }
}
