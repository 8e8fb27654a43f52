// Stand-in for the anywheresoftware.b4a runtime's StringUtils, written for this project.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** Height in pixels of the text laid out with the view's paint at the view's layout width. */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = Math.max(0, view.getLayoutParams().width);
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width).build().getHeight();
	}
}
