package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valteza.app.Aid_YuCodeX;
import com.valteza.app.ScriptBridge;
import com.valteza.app.run.mian;
import com.valteza.app.StaticFunctions;
import com.almevia.mytv.R;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AppHelper {
    public static int logoIcon = R.drawable.logo;
	public static int accessibilityActionId = androidx.media3.ui.R.id.accessibility_custom_action_0;
	public static int exoListDividerLayout = com.almevia.sf2025.R.layout.exo_list_divider;

	// Decodes an encoded string constant by XOR-ing each char with a key chosen by its position.
	private static String decode(String encoded) {
        StringBuilder builder = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (chars[i] ^ 0x135408d5));
                    break;
                case 1:
                    builder.append((char) (chars[i] ^ 0xead2af7a));
                    break;
                case 2:
                    builder.append((char) (chars[i] ^ 0x486021c7));
                    break;
                default:
                    builder.append((char) ~chars[i]);
                    break;
            }
        }
        return builder.toString();
    }
	
	public static void appendLog(Object message) {
        if (EventDispatcher.mode == 0) return;
        if (EventDispatcher.logBuffer.length() > 6000) {
            EventDispatcher.logBuffer = EventDispatcher.logBuffer.substring(0, 3000);
        }
        EventDispatcher.logBuffer = new StringBuffer(decode("").intern()).append(new SimpleDateFormat(decode("").intern()).format(new Date())).append(decode("").intern()).append(message).append('\n').append(EventDispatcher.logBuffer).toString();
        String text = String.valueOf(message);
        Log.v(decode("").intern(), text);
        if (EventDispatcher.mode == 2) {
            long currentTime = new Date().getTime();
            if (currentTime - lastLogTime > 1000) {
                FileUtil.writeText(FileUtil.logDir + decode("").intern() + com.valteza.app.AppEnv.runId + decode("").intern(), EventDispatcher.logBuffer);
                lastLogTime = currentTime;
            }
        }
    }
    private static long lastLogTime = 0;
	public static Bundle createStringBundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(decode("").intern(), value);
        return bundle;
    }

    public static String loadByName(Context context, String name) {
        return ScriptBridge.loadString(context, name.toLowerCase());
    }

	public static void dispatchCall(final Object thisObject, Context context, String name, final Object argv1, final int argv2, final Object argv3, final Object argv4) {
        String lowerName = name.toLowerCase();
        ScriptBridge.invoke(context, lowerName, thisObject instanceof Aid_YuCodeX ? (lowerName.endsWith(decode("").intern())) ? new Object[]{thisObject, argv1, argv2, argv3, argv4, lowerName.substring(0, lowerName.length() - 4)} : new Object[]{thisObject, argv1, argv2, argv3, argv4, lowerName} : new Object[]{thisObject, argv1, argv2, argv3, argv4});
    }

	public static void invokeScript(Context context, Activity activity, String filename, String methodname) {
        if (mian.sh) {
            new EventDispatcher(context, activity).runEvent(methodname);;
        } else {
            Aid_YuCodeX property = new Aid_YuCodeX(context, activity);
            int index = filename.indexOf('.');
           	mian.run(filename.substring(0, index), filename.substring(index + 1) + methodname, property);
        }
    }
	
    public static void notifyEvent(final Context context, final String methodName) {
        ScriptBridge.setListener(context, methodName.toLowerCase(), EventDispatcher.listener);
    }

    public static String getLowerName(final Context context, final String name) {
        return ScriptBridge.callString(context, name.toLowerCase());
    }
	public static void invokeScriptWithParams(Context context, Activity activity, String[] fields, Object[] values, String filename, String methodname) {
        if (mian.sh) {
            EventDispatcher property = new EventDispatcher(context, activity);
            for (int i = 0;i < values.length; ++i) {
                property.setVariable(fields[i].trim(), values[i]);
            }
            property.runEvent(methodname);
        } else {
            Aid_YuCodeX property = new Aid_YuCodeX(context, activity);
            for (int i = 0;i < values.length; ++i) {
                property.dim(fields[i].trim(),values[i]);
            }
            int index = filename.indexOf('.');
            mian.run(filename.substring(0, index), filename.substring(index + 1) + methodname, property);
        }
    }

    public static Bitmap loadBitmap(Context context, String filename) {
        if (filename.startsWith(decode("").intern())) {
            return BitmapUtil.decodeAssetBitmap(context, FileUtil.resolvePath(context, filename));
        } else {
            return BitmapUtil.decodeFileBitmap(FileUtil.resolvePath(context, filename));
        }
    }

	public static Bitmap decodeSampledBitmap(Context context, String name) {
		if (name == null) return null;
		String filename = FileUtil.resolvePath(context, name);
		long size = 0;
		boolean isAsset = false;
		InputStream is = null;
		if (name.startsWith(decode("").intern())) {
			isAsset = true;
			try {
                is = context.getAssets().open(filename);
                size = is.available();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
		} else {
			File file = new File(filename);
			if (!file.exists()) {
				return null;
			}
			size = file.length();
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		 if (size < 66 * 1024) {
            options.inSampleSize = 1;
        } else if (size < 200 * 1024) {
            options.inSampleSize = 2;
        } else if (size < 500 * 1024) {
            options.inSampleSize = 3;
        } else if (size < 1024 * 1024) {
            options.inSampleSize = 5;
        } else {
            options.inSampleSize = 10;
        }
		options.inDensity = DisplayMetrics.DENSITY_LOW;
		options.inPreferredConfig = Bitmap.Config.RGB_565; 
		options.inJustDecodeBounds = false;
		Bitmap bmp = null;
		try{
			if (isAsset) {
				bmp = BitmapFactory.decodeStream(is, null, options);
			} else {
				bmp = BitmapFactory.decodeFile(filename, options);
			} 
		}catch (Throwable e) {
		} 
		try {
			if (is != null) {
				is.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bmp;
	} 
	
	public static boolean playAudio(Context context, MediaPlayer player, String filename) {
        if (AppUtils.hasUrlPrefix(filename.toLowerCase())) {
            try {
                player.setDataSource(filename);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (filename.startsWith(decode("").intern())) {
            try {
                AssetFileDescriptor afd = context.getAssets().openFd(resolvePath(context, filename));
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
        	File file = new File(resolvePath(context, filename));
			if (file.exists()) {
			   try {
					player.setDataSource(file.getPath());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				return false;
			}
		}
        try {
            player.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        player.start();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(final MediaPlayer mp) {
                mp.release();
            }
        });
        return true;
    }

    public static String getResolvedName(final Context context, final String name) {
        return ScriptBridge.callString(context, name.toLowerCase());
    }

    public static boolean copyFile(Context context, String filename, String newfile, boolean flag) {
        boolean isasset = filename.startsWith(decode("").intern());
        String oldfile = resolvePath(context, filename);
        if (isasset) {
            return FileUtil.copyAsset(context, oldfile, resolvePath(context, newfile), flag);
        } else {
            return FileUtil.copyFile(oldfile, resolvePath(context, newfile), flag);
        }
    }
	
	public static boolean fileExists(Context context, String filename) {
        if (filename.startsWith(decode("").intern())) {
           	try {
				context.getAssets().open(resolvePath(context, filename)).close();
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
        } else {
        	File file = new File(resolvePath(context, filename));
			return file.exists();
		}
    }
	public static String[] listFiles(Context context, String filename) {
        if (filename.startsWith(decode("").intern())) {
           	try {
               return context.getAssets().list(resolvePath(context, filename));
           } catch (IOException e) {
               e.printStackTrace();
           }
           return null;
        } else {
        	File file = new File(resolvePath(context, filename));
			if (file.exists()) {
				return file.list();
			} else {
				return null;
			}
		}
    }
	public static String readFileText(Context context, String filename) {
        if (filename.startsWith(decode("").intern())) {
            return FileUtil.readAssetText(context, resolvePath(context, filename));
        } else {
            return FileUtil.readText(resolvePath(context, filename));
        }
    }
	public static String readFileWithEncoding(Context context, String filename, String charset) {
        if (filename.startsWith(decode("").intern())) {
            return FileUtil.readAssetWithEncoding(context, resolvePath(context, filename), charset);
        } else {
            return FileUtil.readWithEncoding(resolvePath(context, filename), charset);
        }
    }
	public static long getFileLength(Context context, String filename) {
        if (filename.startsWith(decode("").intern())) {
        	long filesize = -1;
           	try {
               InputStream fis = context.getAssets().open(resolvePath(context, filename));
               filesize = fis.available();
               fis.close();
           } catch (IOException e) {
               e.printStackTrace();
           }
           return filesize;
        } else {
        	File file = new File(resolvePath(context, filename));
			if (file.exists()) {
				return file.length();
			} else {
				return -1;
			}
		}
    }
	public static int readIntoFile(Context context, String filename, String target, String charset, boolean append) throws IOException {
        if (filename.startsWith(decode("").intern())) {
           	return StreamUtil.copyStream(context.getAssets().open(resolvePath(context, filename)), target, charset, append);
        } else {
            return StreamUtil.copyToFile(resolvePath(context, filename), target, charset, append);
        }
    }
	public static void writeFile(Context context, String filename, String content, boolean isbase64) throws IOException {
        if (filename.startsWith(decode("").intern())) {
           	StreamUtil.writeStream(context.getAssets().open(resolvePath(context, filename)), content, isbase64);
        } else {
            StreamUtil.writeToFile(resolvePath(context, filename), content, isbase64);
        }
    }
	 public static Object invokeStatic(String methodname, Object[] argv) {
        return ReflectUtil.invokeMethod(null, StaticFunctions.class, methodname, argv);
    }
	public static SQLiteDatabase openDatabase(Context context, String filename, boolean enableWriteAheadLogging) {
        return SqliteHelper.openDatabase(context, filename, enableWriteAheadLogging);
    }
	public static String resolvePath(Context context, String filename) {
        return FileUtil.resolvePath(context, filename);
    } 
	public static View inflateLayout(Context context, String parserfile) {
    	AssetManager asset = context.getResources().getAssets();
    	LayoutInflater factory = LayoutInflater.from(context);
		try (XmlResourceParser parser = asset.openXmlResourceParser(decode("").intern() + parserfile)) {
			return factory.inflate(parser, null);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static void invokeWithArgs(Object thisObject, Context context, String methodName, Object argv1, int argv2,  Object argv3, Object argv4, Object argv5, Object argv6) {
		Object[] args = new Object[]{thisObject, argv1, argv2, argv3, argv4, argv5, argv6};
		ScriptBridge.invoke(context, methodName.toLowerCase(), args);
	}
	public static boolean createDatabase(Context context, String databaseName, boolean isPackageName) {
        return SqliteHelper.createDatabase(context, databaseName, isPackageName);
    }
	public static boolean deleteDatabase(Context context, String databaseName, boolean isPackageName) {
        return SqliteHelper.deleteDatabase(context, databaseName, isPackageName);
    }
	public static DexClassLoader createDexLoader(Context context, String filename, ClassLoader parentLoader) {
        String app_path = com.valteza.app.AppEnv.getAppPath(context);
        String dexOutputPath = app_path + decode("").intern();
        String libOutputPath = app_path + decode("").intern();
        FileUtil.ensureDir(dexOutputPath, true);
        FileUtil.ensureDir(libOutputPath, true);
        byte[] filestream = FileUtil.readStream(context.getClassLoader().getResourceAsStream(decode("").intern() + filename));
		File dexfile = new File(libOutputPath + decode("").intern() + filename);
		if (dexfile.exists()) {
			byte[] filestream2 = FileUtil.readAllBytes(dexfile);
			String dg1 = AppUtils.digestToHex(filestream);
            String dg2 = AppUtils.digestToHex(filestream2);
            if (!dg1.equals(dg2)) {
				dexfile.delete();
			}
        }
		if (!dexfile.exists()) {
			FileUtil.writeBytes(libOutputPath + decode("").intern() + filename, filestream);
        }
        String dexPath = libOutputPath + decode("").intern() + filename;
        return new DexClassLoader(dexPath, dexOutputPath, null, parentLoader);
    }
	public static void loadNativeLibrary(String libname) {
        System.loadLibrary(libname);
    }
	public static byte[] readBytes(Context context, String filename) {
        if (filename.startsWith(decode("").intern())) {
            return FileUtil.readAssetBytes(context, resolvePath(context, filename));
        } else {
            return FileUtil.readFileBytes(resolvePath(context, filename));
        }
    }
	public static void injectClassLoader(Context context, DexClassLoader pluginLoader) {
        try {
            Class<?> atClass = Class.forName(decode("").intern());
            Class<?> ldClass = Class.forName(decode("").intern());
            Object am = atClass.getMethod(decode("").intern()).invoke(null);
            Field f = atClass.getDeclaredField(decode("").intern());
            f.setAccessible(true);
            Object obj = ((Map) f.get(am)).get(context.getPackageName());
            f = ldClass.getDeclaredField(decode("").intern());
            f.setAccessible(true);
            f.set(((WeakReference) obj).get(), pluginLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	 
	public static Bitmap loadResolvedBitmap(final Context context, final String filename) {
        if (filename.startsWith(decode("").intern())) {
            return BitmapUtil.decodeAssetBitmap(context, FileUtil.resolvePath(context, filename));
        } else {
            return BitmapUtil.decodeFileBitmap(FileUtil.resolvePath(context, filename));
        }
    }

	public static void bindViewValue(View item, Object bindvalue, HashMap<Integer,Object> bindmode, ImageLoader imageloader) {
        if (item == null) return;
        Object[] tag = (Object[]) item.getTag();
        tag[3] = bindmode;
        item.setTag(tag);
        if (bindvalue == null) {
            if (item instanceof RadioButton) {
                ((RadioButton)item).setText(decode("").intern());
            } else if (item instanceof CheckBox) {
                ((CheckBox)item).setText(decode("").intern());
            } else if (item instanceof TextView) {
                ((TextView) item).setText(decode("").intern());
            } else if (item instanceof ImageView) {
                ((ImageView) item).setImageDrawable(null);
            }
            return;
        }
        if (item instanceof RadioButton) {
            if (bindvalue instanceof Boolean) {
                ((RadioButton)item).setChecked(bindvalue.equals(true));
            } else {
                String text = String.valueOf(bindvalue);
            	boolean isHtml = text.startsWith(decode("").intern());
            	((RadioButton) item).setText((isHtml) ? Html.fromHtml(text.substring(6)) : text);
            }
        } else if (item instanceof CheckBox) {
            if (bindvalue instanceof Boolean) {
                ((CheckBox)item).setChecked(bindvalue.equals(true));
            } else {
                String text = String.valueOf(bindvalue);
            	boolean isHtml = text.startsWith(decode("").intern());
            	((CheckBox) item).setText((isHtml) ? Html.fromHtml(text.substring(6)) : text);
            }
        } else if (item instanceof TextView) {
            String text = String.valueOf(bindvalue);
            boolean isHtml = text.startsWith(decode("").intern());
            ((TextView) item).setText((isHtml) ? Html.fromHtml(text.substring(6)) : text);
        } else if (item instanceof ImageView) {
            if (bindvalue instanceof Bitmap) {
                ((ImageView) item).setImageBitmap((Bitmap) bindvalue);
            } else if (bindvalue instanceof Drawable) {
                ((ImageView) item).setImageDrawable((Drawable) bindvalue);
            } else {
            	if (imageloader == null) {
                    ((ImageView) item).setImageBitmap(loadBitmap(item.getContext(), String.valueOf(bindvalue)));
                } else {
                	ImageView imageView = ((ImageView) item);
                    final String url = bindvalue.toString();
                    final String absolutePath = url.toLowerCase();
                    Drawable bitmap = null;
                    SoftReference<Drawable> softReference = imageloader.memoryCache.get(absolutePath);
                    if (softReference != null) {
                        bitmap = softReference.get();
                    }
                    if (bitmap == null) {
                        if (absolutePath.startsWith(decode("").intern()) || absolutePath.startsWith(decode("").intern()) || absolutePath.startsWith(decode("").intern())) {
                            imageloader.enqueueImage(imageView, url, absolutePath, true);
                        } else {
                            imageloader.displayImage(imageView, url, absolutePath, true);
                        }
                    } else {
                    	imageView.setImageDrawable(bitmap);
                    }
                }
            }
        }
    }
	 
}
