// Stand-in for the anywheresoftware.b4a runtime's keywords (Common), written for this project.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	/** The display scale, recorded by BALayout.setDeviceScale. */
	public static float Density = 1f;

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	/** Percent of the activity's width in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	/** Loads a bitmap from the assets when dir is File.getDirAssets(), else from the file. */
	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName));
		try {
			BitmapWrapper b = new BitmapWrapper();
			b.setObject(BitmapFactory.decodeStream(in));
			return b;
		} finally {
			in.close();
		}
	}

	/** The view whose event runs now. */
	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static class Colors {
		public static final int Black = android.graphics.Color.BLACK;
		public static final int Gray = android.graphics.Color.GRAY;
		public static final int LightGray = android.graphics.Color.LTGRAY;
		public static final int DarkGray = android.graphics.Color.DKGRAY;

		public static int ARGB(int alpha, int r, int g, int b) {
			return android.graphics.Color.argb(alpha, r, g, b);
		}

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int FILL = android.view.Gravity.FILL;
		public static final int LEFT = android.view.Gravity.LEFT;
		public static final int TOP = android.view.Gravity.TOP;
		public static final int BOTTOM = android.view.Gravity.BOTTOM;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
		public static final int KEYCODE_DPAD_CENTER = KeyEvent.KEYCODE_DPAD_CENTER;
	}

	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		/** The app's files dir. */
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		/** The file's lines. */
		public static List ReadList(String dir, String fileName) throws IOException {
			List list = new List();
			list.Initialize();
			BufferedReader r = new BufferedReader(new InputStreamReader(
					new FileInputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8));
			try {
				for (String line = r.readLine(); line != null; line = r.readLine())
					list.Add(line);
			} finally {
				r.close();
			}
			return list;
		}

		/** One line for each item. */
		public static void WriteList(String dir, String fileName, List list) throws IOException {
			Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8);
			try {
				for (int i = 0; i < list.getSize(); i++)
					w.write(String.valueOf(list.Get(i)) + "\n");
			} finally {
				w.close();
			}
		}
	}
}
