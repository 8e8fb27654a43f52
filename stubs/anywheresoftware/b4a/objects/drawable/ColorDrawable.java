// Stand-in for the anywheresoftware.b4a runtime's ColorDrawable wrapper, written for this project.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ColorDrawable {
	private Drawable drawable;

	/** A solid colour with rounded corners of the given radius in pixels. */
	public void Initialize(int color, int cornerRadius) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(color);
		d.setCornerRadius(cornerRadius);
		drawable = d;
	}

	public Drawable getObject() {
		return drawable;
	}
}
