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

    private String tempDir;
    private String targetDir;
    private int maxThreads = 3;
    private int timeout = 25000;
    private boolean running = false;
    private OnFileDownStatusListener listener;
    private boolean force = false;
    private ArrayList<HashMap<Object, Object>> taskList;
    private HashMap<Object, Object> currentTask;
    private final AtomicInteger activeCount = new AtomicInteger();
    public Object resultTag = null;
    public Object completeTag = null;

    // Decodes an obfuscated string literal.
    private static String decode(String s) {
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
        String occFile = tempDir.replace('\\', '/');
        if (!occFile.endsWith(decode("").intern()))
            occFile = occFile + File.separator;


        this.tempDir = occFile;
        this.targetDir = occFile;

        FileUtil.createDir(this.targetDir, true);
    }

    public FileDownloader(String tempDir, String targetDir) {
        this.taskList = new ArrayList<HashMap<Object, Object>>();
        String occFile = tempDir.replace('\\', '/');
        if (!occFile.endsWith(decode("").intern()))
            occFile = occFile + File.separator;

        String occObjDire = targetDir.replace('\\', '/');
        if (!occObjDire.endsWith(decode("").intern()))
            occObjDire = occObjDire + File.separator;

        this.tempDir = occFile;
        this.targetDir = occObjDire;

        FileUtil.createDir(this.tempDir, true);
        FileUtil.createDir(this.targetDir, true);
    }

    public FileDownloader(String tempDir, String targetDir, int maxThreads, int timeout, boolean force) {
        this.taskList = new ArrayList<HashMap<Object, Object>>();
        String occFile = tempDir.replace('\\', '/');
        if (!occFile.endsWith(decode("").intern()))
            occFile = occFile + File.separator;

        String occObjDire = targetDir.replace('\\', '/');
        if (!occObjDire.endsWith(decode("").intern()))
            occObjDire = occObjDire + File.separator;
        this.tempDir = occFile;
        this.targetDir = occObjDire;
        this.maxThreads = maxThreads;
        this.timeout = timeout;
        this.force = force;

        FileUtil.createDir(this.tempDir, true);
        FileUtil.createDir(this.targetDir, true);
    }

    int downloadFile(String url, String personDir, boolean force) {
        int status = -1;

        File perJT = new File(personDir);
        URLConnection conn = null;

        try {
            URL brains = new URL(url);
            conn = brains.openConnection();
            conn.setConnectTimeout(timeout);

            int code = ((HttpURLConnection) conn).getResponseCode();
            if (code != -1 && (code < 200 || code >= 400))
                return -2;

            // An existing file of the same length counts as already downloaded
            if (!force && perJT.exists()) {
                int objGrid = conn.getContentLength();// sometime it is not vaild

                if (objGrid == -1) {
                    objGrid = ((HttpURLConnection) conn).getContentLength();
                    if (objGrid == -1) {
                        String fig = conn.getHeaderField(decode("").intern());
                        if (fig != null)
                            objGrid = Integer.parseInt(fig);
                        if (objGrid == -1) {
                            objGrid = getContentLengthFromUrl(brains);
                        }
                    }
                }
                if (objGrid == perJT.length()) {
                    ((HttpURLConnection) conn).disconnect();
                    return 1;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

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
        File perOT = new File(tempDir + decode("").intern() + new Random().nextLong() + decode("").intern());
        try {
            perOT.createNewFile();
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
            byte[] buff = new byte[1024];
            os = new FileOutputStream(perOT);
            while (true) {
                int readed = is.read(buff);
                if (readed == -1) {
                    break;
                }
                os.write(buff, 0, readed);
            }
            status = 0;
        } catch (IOException e) {
            e.printStackTrace();
            try {
                perOT.delete();
            } catch (Exception occ) {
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

        if (status == 0) {
            if (perJT.exists()) {
                perJT.delete();
            }
            try {
                if (!perOT.renameTo(perJT)) {
                    perOT.delete();
                    status = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return status;
    }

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
                HashMap<Object, Object> ver = taskList.get(taskIndex);
                String url = (String) ver.get(decode("").intern());

                Object tag = ver.get(decode("").intern());
                String personDir = null;
                if (tag == null) {
                    personDir = targetDir + AppUtils.digestString(url) + "" + AppUtils.getFileExtension(url);
                } else {
                    personDir = (String) tag;
                    FileUtil.createDir(personDir, false);
                }

                int status = 0;

                if (ver.get(decode("").intern()).equals(true)) {
                    status = downloadFile(url, personDir, force);
                } else {
                    File f = new File(personDir);
                    if (f.exists())
                        status = 1;
                    else
                        status = downloadFile(url, personDir, force);
                }
                taskList.get(taskIndex).put(decode("").intern(), status);
                if (status >= 0)
                    taskList.get(taskIndex).put(decode("").intern(), personDir);
                listener.resultStatus(taskIndex, status, resultTag);

                activeCount.decrementAndGet();
            }
        };
        dThread.setName(decode("").intern() + dThread.getId());
        activeCount.incrementAndGet();
        dThread.start();
    }

    private int getContentLengthFromUrl(URL url) {
        int length = -1;
        URLConnection urlconnection = null;
        try {
            urlconnection = url.openConnection();
            urlconnection.setRequestProperty(decode("").intern(), decode("").intern());
            urlconnection.setConnectTimeout(timeout);
            length = urlconnection.getContentLength();
            if (length == -1) {
                String fig = urlconnection.getHeaderField(decode("").intern());
                if (fig != null) {
                    length = Integer.parseInt(fig);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            if (urlconnection instanceof HttpURLConnection) {
                ((HttpURLConnection) urlconnection).disconnect();
            }
        }
        return length;
    }

    public void addTask(String url, int taskId, Object taskTag) {
        String space = decode("").intern();
        if (url.contains(space)) {
            url = url.replace(space, decode("").intern());
        }

        if (url.getBytes().length != url.length()) {
            String space1 = decode("").intern();
            for (char a : url.toCharArray()) {
                String sd = String.valueOf(a);
                if (sd.getBytes().length == 1) {
                    space1 = space1 + a;
                } else {
                    space1 = space1 + Uri.encode(sd);
                }
            }
            url = space1;
        }

        currentTask = new HashMap<Object, Object>();
        currentTask.put(decode("").intern(), url);
        currentTask.put(decode("").intern(), taskId);
        currentTask.put(decode("").intern(), taskTag);
        currentTask.put(decode("").intern(), null);
        currentTask.put(decode("").intern(), false);
        currentTask.put(decode("").intern(), -3);
        taskList.add(currentTask);
    }

    public void addTaskToPath(String url, int taskId, Object taskTag, String DirIn) {
        String space = decode("").intern();
        if (url.contains(space)) {
            url = url.replace(space, decode("").intern());
        }

        if (url.getBytes().length != url.length()) {
            String space1 = decode("").intern();
            for (char a : url.toCharArray()) {
                String sd = String.valueOf(a);
                if (sd.getBytes().length == 1) {
                    space1 = space1 + a;
                } else {
                    space1 = space1 + Uri.encode(sd);
                }
            }
            url = space1;
        }

        FileUtil.createDir(DirIn, false);
        currentTask = new HashMap<Object, Object>();
        currentTask.put(decode("").intern(), url);
        currentTask.put(decode("").intern(), taskId);
        currentTask.put(decode("").intern(), taskTag);
        currentTask.put(decode("").intern(), DirIn);
        currentTask.put(decode("").intern(), false);
        currentTask.put(decode("").intern(), -3);
        taskList.add(currentTask);
    }

    public ArrayList<HashMap<Object, Object>> getTasks() {
        return taskList;
    }

    public void setListener(OnFileDownStatusListener listener) {
        this.listener = listener;
    }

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
                int count = 0;
                while (running) {
                    if (activeCount.get() < maxThreads) {
                        // Stops scheduling once a full pass over the task list completes;
                        // the first count tasks have been started already
                        boolean allStarted = true;
                        for (int i = count; i < taskList.size(); i++) {
                            if (activeCount.get() >= maxThreads) {
                                allStarted = false;
                                break;
                            }
                            if (taskList.get(i).get(decode("").intern()).equals(-3)) {
                                startTask(i);
                                count++;
                            }
                        }
                        if (allStarted)
                            running = false;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                while (activeCount.get() > 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                listener.complete(count, completeTag);
            }
        };
        aThread.setName(decode("").intern() + aThread.getId());
        aThread.start();
        return true;
    }
}
