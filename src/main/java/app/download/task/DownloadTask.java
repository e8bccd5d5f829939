/*
 * Downloads one URL into a local file, splitting it into three byte ranges fetched by parallel
 * threads when the server returns a parseable range header, and one whole-file stream otherwise.
 * start() launches a DownloadThread that probes the server, sizes the file, builds the
 * DownloadBlock list and starts a BlockThread per unfinished block. It then polls every 200 ms,
 * summing block progress into downloadedBytes, rewriting the block config file and refreshing one
 * notification. Block threads share the task's paused flag, runningBlocks counter and
 * RandomAccessFile, and writes go through the synchronized writeChunk. On a full download the
 * config file is deleted and an install is attempted; an incomplete run that was not paused ends
 * in abort(-1).
 */
package app.download.task;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import app.ui.BitmapUtil;
import app.ui.FileUtil;

import com.valteza.app.DownList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 文件下载器
 */
public class DownloadTask {
	public DownloadJob				job					= null; // 任务组
	public int						index				= 0;										 // 任务编号
	public URL						url					= null; // 下载地址
	public String					filePath			= null; // 文件全路径
	public String					hash				= null; // 唯一标识
	public String					dirPath				= null; // 文件目录
	public String					fileName			= null; // 文件名称
	public String					name;
	public long						totalLength			= -1;			// 文件总长度
	public long						contentLength		= -1;			// 文件流长度
	public long						downloadedBytes		= 0;			// 当前下载长度
	public int						state				= 0;			// 任务状态
	public int						retries				= 0;
	public int						status				= 0;			// 任务异常代码
	public int						blockCount			= 0;			// 线程数
	/**
	 * Raised by startBlock on the DownloadThread before the polling loop begins, and lowered under
	 * the task's monitor by each BlockThread as it exits; the poll loop runs while it is above
	 * zero.
	 */
	public int						runningBlocks		= 0;			// 正在下载块数量
	public long						lastBytes			= 0;			// 上一次下载的长度
	/**
	 * Shared stop flag: every BlockThread checks it before each read, so abort or setStatus(3 or
	 * -2) halts all blocks after their current chunk.
	 */
	public boolean					paused				= true;			// 暂停
	public boolean					supportsRange		= true;			// 是否支持断点续传
	public boolean					showNotification	= true;			// 显示通知进度
	public Object					tag					= null;			// 设置标签
	public String					appName				= null;			// 如果显示通知那么将显示应用名称
	public Object					icon				= null;			// 显示应用图标
	private DecimalFormat			sizeFormat			= new DecimalFormat(decode("")); // 格式
	private NotificationManager		notificationManager	= null;			// 通知管理
	private Notification.Builder	notificationBuilder	= null;			// 通知栏
	/**
	 * One handle shared by all block threads; only writeChunk seeks and writes it, and
	 * DownloadThread closes it after the blocks finish.
	 */
	public RandomAccessFile			file				= null;
	/**
	 * Rebuilt from scratch on every run, so block positions always start at each block's startPos.
	 */
	private ArrayList<DownloadBlock>	blocks				= new ArrayList<DownloadBlock>();
	/**
	 * Set in DownloadThread.run to filePath plus ".cfg"; saveConfig writes there on every progress
	 * tick.
	 */
	private String					configPath			= null;

	// 解码混淆的整数（资源编号）
	private static int decodeInt(int value) {
		int[] parts = new int[4];
		parts[3] = value >> 24 & 0xff;
		parts[2] = value >> 16 & 0xff;
		parts[1] = value >> 8 & 0xff;
		parts[0] = value & 0xff;
		for (int i = 0; i < parts.length; i++) {
			parts[i] ^= 0x1c282b37;
		}
		return parts[0] & 0xff | (parts[1] & 0xff) << 8 | (parts[2] & 0xff) << 16 | (parts[3] & 0xff) << 24;
	}

	// 解码混淆的字符串
	private static String decode(String text) {
		StringBuilder builder = new StringBuilder();
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			switch (i % 4) {
			case 0:
				builder.append((char) (chars[i] ^ 0x8e7cc110));
				break;
			case 1:
				builder.append((char) (chars[i] ^ 0x8611357b));
				break;
			case 2:
				builder.append((char) (chars[i] ^ 0x1c282b37));
				break;
			default:
				builder.append((char) ~chars[i]);
				break;
			}
		}
		return builder.toString();
	}

	/**
	 * 初始化下载对象
	 * 
	 * @param job
	 *            任务组
	 * @param index
	 *            任务编号
	 * @param url
	 *            文件下载地址
	 * @param dirPath
	 *            本地保存目录
	 * @param fileName
	 *            文件名（含扩展文件名）
	 * @param hash
	 *            唯一标识
	 * @param tag
	 *            标签
	 * @param appName
	 *            应用名称
	 * @param icon
	 *            应用图标
	 * @param supportsRange
	 *            是否支持断点续传
	 * @throws MalformedURLException
	 */
	public DownloadTask(DownloadJob job, int index, String url, String dirPath, String fileName, String hash, Object tag, String appName, Object icon, boolean supportsRange) throws MalformedURLException {
		this.job = job;
		this.index = index;
		this.hash = hash;
		this.url = new URL(url);
		// Plain concatenation, so dirPath must already end with a path separator.
		filePath = dirPath + fileName;
		this.dirPath = dirPath;
		this.fileName = fileName;
		this.tag = tag;
		this.appName = appName;
		this.icon = icon;
		this.supportsRange = supportsRange;
		paused = false;
	}

	// 保存块配置
	private void saveConfig() {
		// 保存配置文件
		StringBuilder builder = new StringBuilder();
		builder.append(decode(""));
		for (DownloadBlock block : blocks) {
			builder.append(decode(""));
			builder.append(block.startPos);
			builder.append(decode(""));
			builder.append(block.endPos);
			builder.append(decode(""));
			builder.append(block.currentPos);
			builder.append(decode(""));
			builder.append(block.index);
			builder.append(decode(""));
		}
		builder.append(decode(""));
		FileUtil.writeText(configPath, builder.toString());
	}

	// 下载停止时(下载异常或取消)
	private void abort(int status) {
		this.status = status;
		paused = true;
		job.runningTasks--;
	}

	/**
	 * 创建占位符文件
	 * 
	 * @param file
	 * @param length
	 */
	public static void preallocate(File file, long length) {
		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(file, decode(""));
			raf.setLength(length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (raf != null) {
			try {
				raf.close(); // 关闭raf;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 安装应用
	private void installFile() {
		if (new File(filePath).exists() && filePath.toLowerCase().endsWith(decode(""))) {
			FileUtil.installApk(job.context, filePath);
		}
	}

	// 解析响应头中的区间：{开始, 结束, 总长度}
	private long[] parseContentRange(HttpURLConnection conn) {
		String value = conn.getHeaderField(decode(""));
		if (value != null && value.startsWith(decode(""))) {
			value = value.substring(5);
			int n = value.indexOf('/');
			if (n != -1) {
				String length = value.substring(n + 1).trim();// 取出长度
				String range = value.substring(0, n); // 取出区间
				n = range.indexOf('-');
				if (n != -1) {
					String n1 = range.substring(0, n).trim(); // 开始
					String n2 = range.substring(n + 1).trim(); // 结束
					try {
						return new long[] { Long.parseLong(n1), Long.parseLong(n2), Long.parseLong(length) };
					} catch (Exception e) { // 捕获异常
						e.printStackTrace();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Makes up to job.retryCount attempts and returns the first connection whose reported content
	 * length is known (not -1), disconnecting the others; a start or end of -1 sends no range
	 * property. It returns null when every attempt fails, including when retryCount is zero or
	 * less.
	 */
	private HttpURLConnection connectWithRange(long start, long end) {
		HttpURLConnection httpConnection;
		long contentLength = -1;
		for (int i = 0; i < job.retryCount; i++) {
			try {
				httpConnection = (HttpURLConnection) url.openConnection();
				if (start != -1 && end != -1) {
					httpConnection.setRequestProperty(decode(""), decode("") + start + decode("") + end);
				}
				httpConnection.setRequestProperty(decode(""), decode(""));
				httpConnection.setConnectTimeout(job.connectTimeout);
				httpConnection.setRequestProperty(decode(""), url.toString());
				httpConnection.setRequestProperty(decode(""), decode(""));
				httpConnection.setRequestProperty(decode(""), decode(""));
				httpConnection.setRequestProperty(decode(""), decode(""));
				contentLength = httpConnection.getContentLength();
				if (contentLength != -1) {
					return httpConnection;
				}
				httpConnection.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Divides by 1024 step by step and picks the first unit whose value is at most 1024; for
	 * example 3,145,728 bytes gives 3072 kilobytes, which is over 1024, so it formats 3.0 in the
	 * megabyte branch.
	 */
	private String formatSize(double length) {
		double kb = length / 1024;
		if (kb > 1024) {
			double mb = kb / 1024;
			if (mb > 1024) {
				double gb = mb / 1024;
				return sizeFormat.format(gb) + decode("");
			} else {
				return sizeFormat.format(mb) + decode("");
			}
		} else {
			return sizeFormat.format(kb) + decode("");
		}
	}

	/**
	 * 创建通知
	 * 
	 * @param context
	 *            上下文环境
	 * @param contentText
	 *            内容
	 */
	@SuppressWarnings("deprecation")
	public void showNotification(Context context, String contentText) {
		Intent intent = new Intent();
		intent.setClass(job.context, DownList.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		String tickerText = decode("") + appName;
		notificationManager = (NotificationManager) context
				.getSystemService(decode(""));
		PendingIntent pintent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		notificationBuilder = new Notification.Builder(context)
				.setWhen(java.lang.System.currentTimeMillis()).setTicker(tickerText)
				.setContentTitle(tickerText).setContentText(contentText)
				.setAutoCancel(true);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel = new NotificationChannel(
					decode(""), decode(""),
					NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(notificationChannel);
			notificationBuilder
					.setChannelId(decode(""));
		}
		int smallIcon = decodeInt(1211905851);
		notificationBuilder.setSmallIcon(smallIcon);
		// A Bitmap is used as is; a string with one of three prefixes is resolved as a file; a
		// string that fails the pattern falls back to the small icon; any other string is parsed
		// as a resource id.
		if (icon != null) {
			if (icon instanceof android.graphics.Bitmap) {
				notificationBuilder
						.setLargeIcon(((android.graphics.Bitmap) icon));
			} else if (icon.toString().startsWith(decode(""))
					|| icon.toString()
							.startsWith(decode(""))
					|| icon.toString()
							.startsWith(decode(""))) {
				notificationBuilder.setLargeIcon(BitmapUtil
						.decodeBitmap(FileUtil.resolveFile(context, icon.toString())));
			} else if (!icon.toString().matches(decode(""))) {
				notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(
						context.getResources(),
						smallIcon));
			} else {
				notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(
						context.getResources(),
						Integer.parseInt(icon.toString())));
			}
		} else {
			notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(
					context.getResources(),
					smallIcon));
		}
		notificationBuilder.setContentIntent(pintent);
		android.app.Notification notify = null;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			notify = notificationBuilder.build();
		} else {
			notify = notificationBuilder.getNotification();
		}
		notificationManager.notify(1, notify);
	}

	/**
	 * 更新通知
	 * 
	 * @param contentText
	 *            内容
	 * @param onlyAlertOnce
	 *            仅提醒一次
	 */
	@SuppressWarnings("deprecation")
	public void updateNotification(String contentText, boolean onlyAlertOnce) {
		notificationBuilder.setContentText(contentText).setOnlyAlertOnce(
				onlyAlertOnce);
		android.app.Notification notify = null;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			notify = notificationBuilder.build();
		} else {
			notify = notificationBuilder.getNotification();
		}
		notificationManager.notify(1, notify);
	}

	/**
	 * 获取已下载的文件长度
	 * 
	 * @return
	 */
	public long getCompletedBytes() {
		long completedBytes = 1;
		for (DownloadBlock block : blocks) {
			if (block.blockSize > 0) {
				completedBytes += block.blockSize - 1;
			}
		}
		return completedBytes;
	}

	/** 启动下载任务 **/
	public void start() {
		// job.runningTasks rises here and falls again in abort or on success.
		paused = false;
		status = 1;
		job.runningTasks++;
		DownloadThread thread = new DownloadThread(this);
		thread.setName(decode("") + thread.getId()); // 设置线程名称
		thread.start();
	}

	/**
	 * Codes seen in this class: 1 running (start), 2 done, -1 failed (abort); 0 resets progress
	 * and unpauses, and 3 or -2 pause the block loops.
	 */
	public void setStatus(int value) {
		status = value;
		if (value == 0) {
			downloadedBytes = 0;
			paused = false;
			job.downloadManager.refresh();
		} else if (value == 3 || value == -2) {
			this.paused = true;
		}
	}

	/** 写入文件 **/
	public synchronized boolean writeChunk(byte[] buffer, long startPos) {
		try {
			file.seek(startPos);
			file.write(buffer);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			abort(-1);
			return false;
		}
	}

	/** The whole task: connects, splits the file into blocks, runs them and reports progress. */
	private class DownloadThread extends Thread {
		DownloadThread(DownloadTask task) {
		}

		@Override
		public void run() {
			HttpURLConnection conn = connectWithRange(0, 0);
			try {
				if (conn == null || conn.getResponseCode() >= 400) {
					abort(-1);
					return;
				}
			} catch (IOException e) {
				e.printStackTrace();
				abort(-1);
				return;
			}
			long[] range = parseContentRange(conn);
			// A task created with range support falls back to a single stream if the probe
			// returned no parseable range header.
			supportsRange = supportsRange && range != null;
			totalLength = supportsRange ? range[2] : conn.getContentLength();
			contentLength = totalLength;
			conn.disconnect();
			configPath = filePath + ".cfg";
			try {
				FileUtil.createDir(dirPath, true);
				file = new RandomAccessFile(filePath, "rw");
				file.setLength(totalLength);
			} catch (IOException e) {
				e.printStackTrace();
				abort(-1);
				return;
			}
			// For example, totalLength 10 with three blocks gives size 3 and ranges 0-2, 3-5 and
			// 6-9, so the last block takes the remainder.
			blockCount = supportsRange ? 3 : 1;
			long size = totalLength / blockCount;
			blocks.clear();
			for (int i = 0; i < blockCount; i++) {
				long start = i * size;
				long end = i == blockCount - 1 ? totalLength - 1 : start + size - 1;
				blocks.add(new DownloadBlock((int) (end - start + 1), start, end, start, i));
			}
			if (showNotification) {
				try {
					// A RuntimeException here turns notifications off for this task instead of
					// ending the download.
					showNotification(job.context, formatSize(0));
				} catch (RuntimeException e) {
					e.printStackTrace();
					showNotification = false;
				}
			}
			for (DownloadBlock block : blocks) {
				block.startBlock();
			}
			while (runningBlocks > 0) {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					break;
				}
				progress();
			}
			// One last tick records bytes written after the final poll.
			progress();
			try {
				file.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// A task paused by setStatus or abort ends here without further changes, because abort
			// has already decremented runningTasks.
			if (!paused && downloadedBytes >= totalLength) {
				status = 2;
				state = 1;
				new File(configPath).delete();
				job.runningTasks--;
				installFile();
			} else if (!paused) {
				abort(-1);
			}
		}

		private void progress() {
			downloadedBytes = getCompletedBytes() - 1;
			saveConfig();
			if (showNotification && notificationBuilder != null) {
				updateNotification(formatSize(downloadedBytes) + "/" + formatSize(totalLength), true);
			}
		}
	}

	/** Downloads one block into its part of the file. */
	private class BlockThread extends Thread {
		private final DownloadBlock block;

		BlockThread(DownloadBlock block) {
			this.block = block;
		}

		@Override
		public void run() {
			// Without range support the single block reads the whole response from position 0.
			HttpURLConnection conn = supportsRange ? connectWithRange(block.currentPos, block.endPos) : connectWithRange(-1, -1);
			// A null connection throws a NullPointerException here, which is caught, so the block
			// simply ends and lowers runningBlocks.
			try (InputStream in = conn.getInputStream()) {
				byte[] buffer = new byte[8192];
				// Stops on pause, once currentPos passes endPos, or at end of stream; the check
				// happens before each read.
				for (int n; !paused && block.currentPos <= block.endPos && (n = in.read(buffer)) != -1; ) {
					// A copy of exactly n bytes, since writeChunk writes the whole array it is
					// given.
					if (!writeChunk(Arrays.copyOf(buffer, n), block.currentPos)) {
						break;
					}
					block.currentPos += n;
					// Kept one above the bytes read, which getCompletedBytes relies on.
					block.blockSize = block.currentPos - block.startPos + 1;
				}
			} catch (IOException | NullPointerException e) {
				e.printStackTrace();
			}
			synchronized (DownloadTask.this) {
				runningBlocks--;
			}
		}
	}

	/** 下载块类 **/
	public class DownloadBlock {
		long	startPos	= 0;	// 起始位
		long	endPos		= 0;	// 结束位
		long	currentPos	= 0;	// 当前位置
		long	index		= 0;
		long	blockSize	= 0;

		// 解码混淆的字符串
		private String decodeText(String text) {
			StringBuilder builder = new StringBuilder();
			char[] chars = text.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				switch (i % 4) {
				case 0:
					builder.append((char) (chars[i] ^ 0xe25072d2));
					break;
				case 1:
					builder.append((char) (chars[i] ^ 0x172d2b8e));
					break;
				case 2:
					builder.append((char) (chars[i] ^ 0x37b843cf));
					break;
				default:
					builder.append((char) ~chars[i]);
					break;
				}
			}
			return builder.toString();
		}

		// 初始化
		public DownloadBlock(int blockLength, long startPos, long endPos, long currentPos, long index) {
			this.startPos = startPos;
			this.endPos = endPos;
			this.currentPos = currentPos;
			this.index = index;
			// Zero for a fresh block, since currentPos starts equal to startPos.
			blockSize = currentPos - startPos;
		}

		/** 启动线程 **/
		public void startBlock() {
			// A block with an empty range, where endPos is below startPos, is never started, so it
			// does not hold the polling loop open.
			if (currentPos > endPos) {
				return;
			}
			runningBlocks++;
			BlockThread thread = new BlockThread(this);
			thread.setName(decodeText("") + thread.getId()); // 设置线程名称
			thread.start();
			return;
		}
	}
}
