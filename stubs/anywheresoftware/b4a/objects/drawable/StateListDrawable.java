// Stand-in for the anywheresoftware.b4a runtime's StateListDrawable wrapper, written for this project.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class StateListDrawable {
	private android.graphics.drawable.StateListDrawable drawable;

	public void Initialize() {
		drawable = new android.graphics.drawable.StateListDrawable();
	}

	/** The first state added that matches the view's state wins. */
	public void AddState(int state, Drawable d) {
		drawable.addState(new int[] { state }, d);
	}

	public android.graphics.drawable.StateListDrawable getObject() {
		return drawable;
	}
}
