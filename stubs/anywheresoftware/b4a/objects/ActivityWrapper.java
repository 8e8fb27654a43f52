// Stand-in for the anywheresoftware.b4a runtime's ActivityWrapper, written for this project: the
// activity's BALayout and the activity itself.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public int getWidth() {
		return ba.vg.getWidth();
	}

	public int getHeight() {
		return ba.vg.getHeight();
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Only the debugger shell calls it, and there is none here. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
