/*
 * Static helpers for relative-time and date text, dialing and phone-pattern checks, process,
 * locale and screen lookups, image download, bitmap conversion and OkHttp bodies. A process-wide
 * clock offset is set by markErrorTimestamp and added by genTimestamp. Preference values are
 * stored through encrypt (DES, Base64, MD5 checksum) and read back through decrypt, which checks
 * the checksum first. Both sides derive the DES key and the checksum from the same preference key.
 */
package com.brabezo.carrier.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {
	private static final String DEVICESYN = "devicesyn";
	private static final String DEF_SHARED_FILE = "SinceUtils";
	private static final String PREFS_DEVICE_ID = "device_id";
	static final String TAG = "SinceUtils";
	private static final Object LOCKER = new Object();
	/**
	 * Offset in seconds that genTimestamp adds while isErrorTime is set; markErrorTimestamp writes
	 * both.
	 */
	private static long diffValueTime;
	private static boolean isErrorTime;
	private static String APPKEY = "YOUR_APP_KEY";
	// width and height of the bitmap drawn from a ColorDrawable
	private static final int COLORDRAWABLE_DIMENSION = 2;
	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

	//密码加密配置项
	static String K_DES = "DES";
	static String K_MD5 = "MD5";
	/**
	 * Its char at index 1, '/', separates the ciphertext from the checksum in stored values. The
	 * whole string also goes into the checksum and into the DES key string.
	 */
	static String K_SP = "A/=B";

	/**
	 * Only the first 16 entries are reachable, since each index is a 4-bit nibble.
	 */
	private static final char[] HEX_CHARS_UPPER = "0123456789ABCDEFGH".toCharArray();

	/**
	 * The whole phone string must match the pattern, and a blank pattern gives false.
	 */
	public static boolean matchPhone(String pattern, String phone){
		
		if(StringUtils.isBlank(pattern)){
			return false;
		}
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(phone);
		return m.matches();
	}
	
	/**
	 * Buckets the whole-second gap startTime - endTime. For example, 150 s gives 2 minutes ago,
	 * and 5400 s fails the minute test (90) and gives 1 hour ago. A negative gap counts as under a
	 * minute and yields the just-now label.
	 */
	public static String convertTime(long startTime, long endTime) {
		String m_aftertime = "";
		long dateTime = (startTime - endTime)/1000;//秒
		if(dateTime < 60){
			m_aftertime = "刚刚";
		}else if (dateTime/60 < 60) {//分
			dateTime = (dateTime/60 == 0 )?dateTime+1:dateTime;
			m_aftertime = dateTime/60+"分钟前";
		} else if (dateTime/3600 < 24) {//时
			dateTime = (dateTime/3600 == 0 )?dateTime+1:dateTime;
			m_aftertime = dateTime/3600+"小时前";
		} else if (dateTime/(3600*24) < 30) {//天
			dateTime = (dateTime/(3600*24) == 0 )?dateTime+1:dateTime;
			m_aftertime = dateTime/(3600*24)+"天前";
		} else if (dateTime/(3600*24*30) < 12) {//月
			dateTime = (dateTime/(3600*24*30) == 0 )?dateTime+1:dateTime;
			m_aftertime = dateTime/(3600*24*30)+"月前";
		} else if (dateTime/(3600*24*365) >= 1) {//年
			m_aftertime = dateTime/(3600*24*365)+"年前";
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar calAfter = Calendar.getInstance();
			Calendar calNow = Calendar.getInstance();
			calAfter.setTimeInMillis(startTime);
			String after = sdf.format(calAfter.getTime());
			calNow.setTimeInMillis(endTime);
			String now = sdf.format(calNow.getTime());
			// Years are compared from the formatted strings. If startTime's year is later, the
			// difference is returned; otherwise endTime is shown as year and month.
			int y1 = Integer.parseInt(after.substring(0, 4));
			int y2 = Integer.parseInt(now.substring(0,4));
			if(y1 > y2){
				return (y1-y2)+"年前";
			}else{
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
				Date date = new Date(endTime);
				m_aftertime = formatter.format(date);
			}
		}

		return m_aftertime;
	}

	/**
	 * ACTION_DIAL only fills in the dialer. The new-task flag allows starting from a non-Activity
	 * context.
	 */
	public static void call(Context context, String phone) {
		if (StringUtils.isBlank(phone))
			return;
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Matches this process's pid against the running app processes and returns null when none
	 * matches.
	 */
	public static String getCurProcessName(Context context) {

		int pid = android.os.Process.myPid();

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

			if (appProcess.pid == pid) {
				return appProcess.processName;

			}

		}

		return null;

	}

	public static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(DEF_SHARED_FILE, Context.MODE_PRIVATE);
	}

	public static String genTimestamp() {
		if (isErrorTime && diffValueTime != 0) {
			return String.valueOf((long) (System.currentTimeMillis() / 1000) + diffValueTime);
		} else {
			return String.valueOf((long) (System.currentTimeMillis() / 1000));
		}
	}

	/**
	 * The offset is desTime minus local seconds. For example, 1000300 against 1000000 gives 300,
	 * which is added to each later genTimestamp result.
	 */
	public static void markErrorTimestamp(boolean isErrorTime, long desTime) {
		Utils.isErrorTime = isErrorTime;
		diffValueTime = desTime - (long) (System.currentTimeMillis() / 1000);
	}

	public static String getAppKey() {
		return APPKEY;
	}

	/**
	 * On HTTP 200 the connection stays open, and the caller must close the returned stream. Other
	 * statuses or exceptions disconnect and return null.
	 */
	public static InputStream getImageStream(String url) {
		HttpURLConnection conn = null;
		try {
			URL remote = new URL(url);
			conn = (HttpURLConnection) remote.openConnection();
			conn.setConnectTimeout(5 * 1000);
			conn.setRequestMethod("GET");
			if (conn.getResponseCode() == 200) {
				return conn.getInputStream();
			}
			conn.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
			if (conn != null) {
				conn.disconnect();
			}
		}

		return null;
	}

	/**
	 * Gives tags like zh_CN, or en alone when the locale has no country.
	 */
	public static String getLanguage(Context mContext) {
		Locale locale = mContext.getResources().getConfiguration().locale;
		if (locale == null) {
			locale = Locale.getDefault();
		}
		String lan = locale.getLanguage();
		String ct = locale.getCountry();
		if (!TextUtils.isEmpty(ct)) {
			lan = lan + "_" + ct;
		}

		return lan;
	}

	public static String long2Str(long time) {
		String strTime = "1970-01-01 08:00:00";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			strTime = sdf.format(new Date(time));
		} catch (Throwable t) {
			t.printStackTrace();
		}

		return strTime;
	}

	/**
	 * Null, the empty string and the literal text null count as empty; whitespace does not.
	 */
	public static boolean isNotEmpty(String str) {
		if (str == null) {
			return false;
		}
		if ("".equals(str)) {
			return false;
		}
		if ("null".equals(str)) {
			return false;
		}
		return true;
	}

	/**
	 * 写入配置至preferences文件。
	 *
	 * @param context
	 * @param key
	 *            配置KEY
	 * @param value
	 *            配置value；为null时删除该配置
	 * @return
	 */
	public static synchronized boolean writeConfig2SharedPreferences(Context context, String key, String value) {
		boolean isSuccess = false;
		try {
			SharedPreferences pref = getSharedPreferences(context);
			// Non-null values are encrypted with the key and committed synchronously. Null removes
			// the key and returns false if it was absent. Exceptions also give false.
			if (value != null) {
				value = encrypt(value, key);
				isSuccess = pref.edit().putString(key, value).commit();
			} else if (pref.contains(key)) {
				isSuccess = pref.edit().remove(key).commit();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * 从preferences文件读取指定KEY配置。
	 *
	 * @param context
	 * @param key
	 *            配置KEY
	 * @return 若不存在或失败则返回null，否则返回配置值
	 */
	public static synchronized String readConfigFromSharedPreferences(Context context, String key) {
		String readValue = null;
		try {
			SharedPreferences pref = getSharedPreferences(context);
			String value = pref.getString(key, null);
			if (value != null) {
				// A checksum or decryption failure makes the value read as null, the same as a
				// missing key.
				readValue = decrypt(value, key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return readValue;
	}

	/**
	 * Expects encrypt's layout: Base64, '/', 32 hex checksum chars, then two trailing chars.
	 * lastIndexOf is needed because Base64 may itself contain '/', while hex never does. A missing
	 * separator, one at the start, or one within the last two chars gives null.
	 */
	public static String decrypt(String des, String key) {
		int pos = des.lastIndexOf(K_SP.charAt(1));
		if (pos <= 0 || pos >= des.length() - 2) {
			return null;
		}
		String checksum = des.substring(pos + 1, des.length() - 2);
		des = des.substring(0, pos);
		byte[] desB = Base64.decode(des, Base64.NO_PADDING | Base64.NO_WRAP);
		// Uses the same inputs in the same order as encrypt, so a different key or altered data
		// mismatches and returns null.
		String checksumNew = MD5Encode(desB, key.getBytes(), K_SP.getBytes());
		if (checksum.equals(checksumNew)) {
			return deCryptDes(desB, 0, desB.length, K_MD5 + key + K_SP + K_DES);
		}
		return null;

	}

	/**
	 * md5 encode
	 *
	 * @param bytes
	 * @return
	 */
	public static String MD5Encode(byte[]... bytes) {
		String result = "";
		try {
			MessageDigest digest = MessageDigest.getInstance(K_MD5);
			digest.reset();
			for (byte[] b : bytes) {
				digest.update(b);
			}
			byte[] res = digest.digest();
			result = HexEncode(res);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * DESKeySpec uses only the first 8 bytes of s. With encrypt's key string, ASCII key ab gives
	 * MD5abA/=, so only the first five key characters matter. Any failure, such as bad padding
	 * from a wrong key, returns null.
	 */
	public static String deCryptDes(byte[] bytes, int offset, int length, String s) {
		try {
			DESKeySpec dks = new DESKeySpec(s.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(K_DES);
			Cipher cipher = Cipher.getInstance(K_DES);
			cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(dks));
			byte[] res = cipher.doFinal(bytes, offset, length);
			String strDecode = new String(res, "utf-8");
			return strDecode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Output is unpadded single-line Base64 of the DES bytes, then '/', then the MD5 hex of the
	 * ciphertext, key and K_SP, then ==.
	 */
	public static String encrypt(String str, String key) {
		byte[] des = enCrytpDes(str, K_MD5 + key + K_SP + K_DES);
		String checksum = MD5Encode(des, key.getBytes(), K_SP.getBytes());
		String ret = Base64.encodeToString(des, Base64.NO_PADDING | Base64.NO_WRAP);
		ret = ret + K_SP.charAt(1) + checksum + "==";
		return ret;
	}

	public static byte[] enCrytpDes(String str, String s) {
		try {
			DESKeySpec dks = new DESKeySpec(s.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(K_DES);
			Cipher cipher = Cipher.getInstance(K_DES);
			cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(dks));
			return cipher.doFinal(str.getBytes("utf-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String HexEncode(byte[] bytes) {
		return HexEncode(bytes, HEX_CHARS_UPPER);
	}

	/**
	 * Writes the high nibble first, so 0x3C gives 3 then C. Masking before the shift keeps
	 * negative bytes in range; for example, -1 becomes 240, then 15.
	 */
	public static String HexEncode(byte[] bytes, char[] digits) {
		final int nBytes = bytes.length;
		char[] result = new char[2 * nBytes];
		int j = 0;
		for (int i = 0; i < nBytes; i++) {
			// Char for top 4 bits
			result[j++] = digits[(0xF0 & bytes[i]) >> 4];
			// Bottom 4
			result[j++] = digits[(0x0F & bytes[i])];
		}
		return new String(result);
	}

	/**
	 * A BitmapDrawable returns the Bitmap it holds; other drawables are drawn to fill a new
	 * bitmap. ColorDrawable gets a fixed 2x2 size because it has no intrinsic size. A non-positive
	 * intrinsic size makes createBitmap throw, which gives null.
	 */
	public static Bitmap getBitmapFromDrawable(Drawable drawable) {

		if (drawable == null) {
			return null;
		}

		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}

		try {
			Bitmap bitmap;

			if (drawable instanceof ColorDrawable) {
				bitmap = Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, BITMAP_CONFIG);
			} else {
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
			}

			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);

			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Get android width in pixel.
	 */
	public static int getWindowWidth(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * Get Android height in pixel.
	 */
	public static int getWindowHeigh(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	/**
	 * Builds a plain-text body; toRequestBodyJSON differs only in the application/json type.
	 */
	public static RequestBody toRequestBody (String value) {
		MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain");
		RequestBody requestBody = RequestBody.create(MEDIA_TYPE_TEXT, value);
		return requestBody;
	}


	public static RequestBody toRequestBodyJSON(String value) {

		MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
		RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, value);
		return requestBody;
	}


}
