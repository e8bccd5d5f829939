/*
 * Loads drawables for views on worker threads and hands them to the main thread, keeping soft
 * references in memoryCache keyed by each request's key. The enqueue methods put an ImageTask in
 * taskQueue and its key in urlQueue. In modes 2 and 3, a request whose key is still queued is
 * parked in pendingTasks and pendingUrls instead. One ImageLoadRunnable at a time starts up to
 * three LoadThreads, which read a local file or download into a file cache under the app files
 * directory. Results reach the UI through the Handler: mode 1 refreshes the attached adapter,
 * while modes 2 and 3 set the drawable on each waiting view.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ImageLoader {

	
	/**
	 * Shared loader used by display; it is created lazily in mode 2 and reset to null by
	 * clearCache.
	 */
	public static ImageLoader instance = null;
	/**
	 * Static, so the files directory of the first loader's context serves every later loader.
	 */
	private static String cacheDir = null;
	
	public Context context = null;
	/**
	 * Values are soft references, so the system may reclaim a drawable under memory pressure, and
	 * a lookup must treat a cleared reference as a miss.
	 */
	public Map<String, SoftReference<Drawable>> memoryCache = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());	
	private ArrayList<ImageTask> taskQueue = new ArrayList<ImageTask>();	
	/**
	 * Keys of tasks still waiting in taskQueue, at matching indexes; the dispatcher removes both
	 * heads together, so a key leaves this list as soon as its load starts.
	 */
	private ArrayList<String> urlQueue = new ArrayList<String>();	
	/**
	 * Requests whose key was already queued, filled only in modes 2 and 3 and served by
	 * deliverToPending when that key's load finishes; pendingUrls holds their keys at matching
	 * indexes.
	 */
	private ArrayList<ImageTask> pendingTasks = new ArrayList<ImageTask>();
	private ArrayList<String> pendingUrls = new ArrayList<String>();
	private Handler handler = null;	
	private BaseAdapter baseAdapter = null;
	private RecyclerView.Adapter recyclerAdapter = null;
	private FragmentStatePagerAdapter pagerAdapter = null;
	/**
	 * 1 means refresh the adapter after loading, and 2 or 3 means set each drawable on its own
	 * view; with any other value the workers load nothing.
	 */
	private int mode = 0;
	/**
	 * Running LoadThreads, guarded by the loader's monitor and capped at three by the dispatcher.
	 */
	private int activeCount = 0;
	/**
	 * True while a dispatcher thread is running, so startLoading does not start a second one.
	 */
	private boolean loading = false;

	/**
	 * A cache hit is applied at once on the calling thread. A miss queues the view on the shared
	 * mode-2 instance, which sets the drawable when it arrives. The probe uses imagePath, the same
	 * key enqueueView caches under.
	 */
	public static void display(Context context, View view, String urlPath, String imagePath, boolean useBackground) {		
		if (instance == null) {
			instance = new ImageLoader(context, 2);
		}
		SoftReference<Drawable> reference = ImageLoader.instance.memoryCache.get(imagePath);
		Drawable drawable = reference == null ? null : reference.get();
		if (drawable != null) {
			if (useBackground) {
				view.setBackgroundDrawable(drawable);
			} else if (view instanceof ImageView) {
				((ImageView) view).setImageDrawable(drawable);				
			}
			return;
		}
		instance.enqueueView(view, urlPath, imagePath, useBackground);
	}

	/**
	 * Maps each character by position: indexes 0, 1 and 2 modulo 4 are XORed with fixed values and
	 * cast back to char, and index 3 is bitwise complemented, so the output is as long as the
	 * input.
	 */
	private static String unscramble(String text) {
		final StringBuilder sb = new StringBuilder();
		final char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
			case 0:
				sb.append((char) (chars[i] ^ 0x13540913));
				break;
			case 1:
				sb.append((char) (chars[i] ^ 0xead2b2d6));
				break;
			case 2:
				sb.append((char) (chars[i] ^ 0x485fb430));
				break;
			default:
				sb.append((char) (~chars[i]));
				break;
			}
		}		
		return sb.toString();
	}	
	
	public ImageLoader(Context context, int mode) {		
		this.context = context;
		this.mode = mode;
		initHandler();
	}
	
	public ImageLoader(Context context, FragmentStatePagerAdapter pagerAdapter, int mode) {		
		this.context = context;
		this.pagerAdapter = pagerAdapter;
		this.mode = mode;
		initHandler();
	}
	
	public ImageLoader(Context context, RecyclerView.Adapter recyclerAdapter, int mode) {		
		this.context = context;
		this.recyclerAdapter = recyclerAdapter;
		this.mode = mode;
		initHandler();
	}
	
	public ImageLoader(Context context, BaseAdapter baseAdapter, int mode) {		
		this.context = context;
		this.baseAdapter = baseAdapter;
		this.mode = mode;
		initHandler();
	}	

	/**
	 * Empties this loader's collections and, when a shared instance exists, that one's too. It
	 * then drops the instance, so the next display call builds a fresh loader.
	 */
	public void clearCache() {		
		memoryCache.clear();
		taskQueue.clear();
		urlQueue.clear();
		pendingTasks.clear();
		pendingUrls.clear();
		if (ImageLoader.instance != null) {
			ImageLoader.instance.memoryCache.clear();
			ImageLoader.instance.taskQueue.clear();
			ImageLoader.instance.urlQueue.clear();
			ImageLoader.instance.pendingTasks.clear();
			ImageLoader.instance.pendingUrls.clear();
			ImageLoader.instance = null;
		}
	}
	
	/**
	 * Must run before any loading, because workers post through handler and build cache paths from
	 * cacheDir.
	 */
	private void initHandler() {
		if (cacheDir == null) {
			cacheDir = this.context.getFilesDir().getAbsolutePath();
		}
		// Message 1 refreshes the adapter, message 2 hands a loaded drawable to its view
		handler = new Handler(context.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {				
				switch (msg.what) {
				case 1:
					notifyAdapter();
					break;
				case 2:
					ImageTask task = (ImageTask) msg.obj;					
					// A background goes on imageView when it is set, otherwise on view; when
					// neither is set, nothing changes.
					if (task.useBackground) {
						if (task.imageView != null) {
							task.imageView.setBackgroundDrawable(task.drawable);
						} else if (task.view != null) {
							task.view.setBackgroundDrawable(task.drawable);
						}						
					} else {
						ImageView imageView = task.imageView;
						// Tasks built with a plain View carry it in view, and only an ImageView
						// there can take a foreground drawable; anything else is skipped.
						if (imageView == null) {
							if (task.view instanceof ImageView) {
								imageView = (ImageView) task.view;
							} else {
								return;
							}
						}
						imageView.setImageDrawable(task.drawable);						
					}	
					break;				
				}
			}
		};
	}
	
	/**
	 * A null urlPath clears the image and queues nothing. The task has no url, so its worker reads
	 * the file at urlPath and caches the result under imagePath.
	 */
	public synchronized void displayImage(ImageView imageView, String urlPath, String imagePath, boolean useBackground) {
		if (urlPath == null) {			
			imageView.setImageDrawable(null);
			return;
		} else if (useBackground) {
			imageView.setImageDrawable(null);
		}
		
		ImageTask task = new ImageTask(imageView, urlPath, imagePath);
		task.useBackground = useBackground;
		// A key already waiting in the queue is not loaded twice: modes 2 and 3 attach this view
		// to that load, and other modes drop the request.
		if (urlQueue.contains(imagePath)) {
			if (mode == 2 || mode == 3) {
				pendingTasks.add(task);
				pendingUrls.add(imagePath);
			}
		} else {
			taskQueue.add(task);
			urlQueue.add(imagePath);
			startLoading();			
		}
	}	

	/**
	 * The task carries urlPath as its url and imagePath as its cache key, so it takes the download
	 * route.
	 */
	public synchronized void enqueueView(View view, String urlPath, String imagePath, boolean useBackground) {
		if (urlQueue.contains(imagePath)) {
			if (mode == 2 || mode == 3) {
				pendingTasks.add(new ImageTask(urlPath, imagePath, view, useBackground));
				pendingUrls.add(imagePath);
			}
		} else {
			taskQueue.add(new ImageTask(urlPath, imagePath, view, useBackground));
			urlQueue.add(imagePath);
			startLoading();			
		}
	}
	
	public synchronized void enqueueImage(ImageView imageView, String urlPath, String imagePath, boolean useBackground) {
		if (urlPath == null) {			
			imageView.setImageDrawable(null);
			return;
		} else if (useBackground) {
			imageView.setImageDrawable(null);
		}
		
		if (urlQueue.contains(imagePath)) {
			if (mode == 2 || mode == 3) {
				pendingTasks.add(new ImageTask(urlPath, imagePath, imageView, useBackground));
				pendingUrls.add(imagePath);
			}
		} else {
			taskQueue.add(new ImageTask(urlPath, imagePath, imageView, useBackground));
			urlQueue.add(imagePath);
			startLoading();			
		}
	}
	
	private void sleepQuietly(long milliseconds) {
		try {
			Thread.sleep(milliseconds);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Gives every parked request for imagePath the same drawable, sending one message each. The
	 * index stays valid because both lists are appended to and removed from together; for example,
	 * keys [a, b, a] yield two messages for a and leave [b].
	 */
	private synchronized void deliverToPending(String imagePath, Drawable drawable) {
		int index;
		while ((index = pendingUrls.indexOf(imagePath)) != -1) {
			ImageTask task = pendingTasks.get(index);
			pendingTasks.remove(task);
			pendingUrls.remove(imagePath);
			task.drawable = drawable;
			sendMessage(2, task);		
		}
	}

	private void loadLocal(ImageTask task) {
		// Mode 1 stores only a bitmap that decoded and then posts message 1, so the adapter
		// redraws.
		if (mode == 1) {
			Bitmap bitmap = AppHelper.loadBitmap(context, task.path);
			BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
			if (bitmap != null) {				
				memoryCache.put(task.key, new SoftReference<Drawable>(drawable));
				handler.sendEmptyMessage(1);
			}			
		} else if (mode == 2 || mode == 3) {
			Bitmap bitmap = AppHelper.loadBitmap(context, task.path);
			BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
			if (bitmap != null) memoryCache.put(task.key, new SoftReference<Drawable>(drawable));
			task.drawable = drawable;
			sendMessage(2, task);
			// Requests parked while this key waited in the queue get the same drawable.
			if (pendingUrls.contains(task.key)) {
				deliverToPending(task.key, drawable);
			}
		}
	}
	
	/**
	 * Downloads task.url into a cache file named from cacheDir and a digest of the url, then
	 * decodes it and caches the drawable under task.urlKey.
	 */
	private void downloadAndLoad(ImageTask task) {
		final String cacheFileFormat = unscramble("").intern();
		
		if (mode == 1) {
			task.path = String.format(cacheFileFormat, cacheDir, AppUtils.digestString(task.url));
			File file = new File(task.path);
			// A file younger than 30 minutes (30 * 60 * 1000 = 1,800,000 ms) is reused: a file
			// written 10 minutes ago is decoded without downloading, while a 31-minute-old file is
			// fetched again. A negative downloadFile result returns without caching or posting
			// anything.
			boolean doDownload = !file.exists() || (new Date().getTime() - file.lastModified() > 30 * 60 * 1000);			
			if (doDownload && new FileDownloader(cacheDir).downloadFile(task.url, task.path, false) < 0) {
				return;
			}
			Bitmap bitmap = AppHelper.decodeSampledBitmap(context, task.path);
			BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
			if (bitmap != null) {
				memoryCache.put(task.urlKey, new SoftReference<Drawable>(drawable));
				handler.sendEmptyMessage(1);
			}
		} else if (mode == 2 || mode == 3) {
			task.path = String.format(cacheFileFormat, cacheDir, AppUtils.digestString(task.url));
			File file = new File(task.path);
			boolean doDownload = !file.exists() || (new Date().getTime() - file.lastModified() > 30 * 60 * 1000);			
			if (doDownload && new FileDownloader(cacheDir).downloadFile(task.url, task.path, false) < 0) {
				return;
			}
			Bitmap bitmap = AppHelper.loadBitmap(context, task.path);
			BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
			if (bitmap != null) memoryCache.put(task.urlKey, new SoftReference<Drawable>(drawable));			
			task.drawable = drawable;			
			sendMessage(2, task);
			if (pendingUrls.contains(task.urlKey)) {
				deliverToPending(task.urlKey, drawable);
			}
		}
	}

	/**
	 * Runs on the main thread through message 1; it notifies the first adapter that is set,
	 * checked in the order BaseAdapter, RecyclerView, pager.
	 */
	private void notifyAdapter() {
		if (baseAdapter != null) {
			baseAdapter.notifyDataSetChanged();
		} else if (recyclerAdapter != null) {
			recyclerAdapter.notifyDataSetChanged();
		} else if (pagerAdapter != null) {
			pagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Only the synchronized enqueue methods call this, so the check and the set of loading happen
	 * under the loader's monitor.
	 */
	private void startLoading() {
		if (!loading) {
			loading = true;
			Thread thread = new ImageLoadRunnable(this);
			thread.start();
		}		
	}

	/**
	 * Posts to the main-looper handler, so view updates run on the UI thread whatever thread calls
	 * this.
	 */
	private void sendMessage(int id, Object data) {
		Message message = new Message();
		message.what = id;
		message.obj = data;
		handler.sendMessage(message);
	}

	/**
	 * Carries one request from the queue to a worker and then to the handler. A non-null url
	 * selects the download route, which overwrites path with the cache file; the worker fills in
	 * drawable before sending message 2.
	 */
	public class ImageTask {
		public String url = null;
		public String path = null;		
		public String urlKey = null;
		public String key = null;
		public ImageView imageView = null;
		public View view = null;
		public Drawable drawable = null;
		public boolean useBackground = false; 
		
		public ImageTask(ImageView imageView, String path, String key) {
			this.imageView = imageView;
			this.path = path;
			this.key = key;
		}
		
		public ImageTask(String url, String urlKey, ImageView imageView) {
			this.url = url;
			this.urlKey = urlKey;
			this.imageView = imageView;
		}
		
		public ImageTask(String url, String urlKey, View view, boolean useBackground) {
			this.url = url;
			this.urlKey = urlKey;
			this.view = view;
			this.useBackground = useBackground;
		}
	}

	/**
	 * Runs one task, then decrements activeCount under the loader's lock, which frees a slot for
	 * the dispatcher.
	 */
	public class LoadThread extends Thread {
		private ImageTask task = null;
		public LoadThread(ImageTask task) {
			this.task = task;
		}
		@Override
		public void run() {
			if (task.url == null) {
				loadLocal(task);
			} else {
				downloadAndLoad(task);
			}
			synchronized (ImageLoader.this) {
				activeCount--;
			}
		}
	}


	/** Works the queue: starts a LoadThread per task, three at a time, until the queue is empty. */
	private class ImageLoadRunnable extends Thread {
		ImageLoadRunnable(ImageLoader loader) {
		}

		@Override
		public void run() {
			// Each pass holds the lock only to inspect and dispatch, and sleeps 50 ms outside it
			// while three loads run, so enqueue calls are not blocked meanwhile.
			while (true) {
				synchronized (ImageLoader.this) {
					if (taskQueue.isEmpty()) {
						// Cleared under the same lock as the emptiness check, so a task enqueued
						// right after this starts a new dispatcher.
						loading = false;
						return;
					}
					if (activeCount < 3) {
						activeCount++;
						urlQueue.remove(0);
						new LoadThread(taskQueue.remove(0)).start();
						continue;
					}
				}
				sleepQuietly(50);
			}
		}
	}
}
