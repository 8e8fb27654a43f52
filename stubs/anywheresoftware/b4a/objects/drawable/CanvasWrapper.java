// Stand-in for the anywheresoftware.b4a runtime's CanvasWrapper, written for this project: drawing
// on a bitmap and measuring text.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class CanvasWrapper {
	private Canvas canvas;
	private Bitmap bitmap;

	public void Initialize2(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new Canvas(bitmap);
	}

	/** A paint for the text size in sp, the unit of a label's text size, so widths are pixels. */
	private static Paint paint(Typeface typeface, float textSize) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(typeface);
		p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
				BA.applicationContext.getResources().getDisplayMetrics()));
		return p;
	}

	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		return paint(typeface, textSize).measureText(text);
	}

	public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
		Rect r = new Rect();
		paint(typeface, textSize).getTextBounds(text, 0, text.length(), r);
		return r.height();
	}

	public void DrawDrawable(Drawable drawable, Rect rect) {
		drawable.setBounds(rect);
		drawable.draw(canvas);
	}

	public BitmapWrapper getBitmap() {
		BitmapWrapper b = new BitmapWrapper();
		b.setObject(bitmap);
		return b;
	}

	public static class BitmapWrapper {
		private Bitmap bitmap;

		public void InitializeMutable(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}

		public Bitmap getObject() {
			return bitmap;
		}

		public void setObject(Bitmap bitmap) {
			this.bitmap = bitmap;
		}
	}

	public static class RectWrapper {
		private Rect rect;

		public void Initialize(int left, int top, int right, int bottom) {
			rect = new Rect(left, top, right, bottom);
		}

		public Rect getObject() {
			return rect;
		}
	}
}
