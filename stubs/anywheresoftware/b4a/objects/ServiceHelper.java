// Stand-in for the anywheresoftware.b4a runtime's ServiceHelper, written for this project.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** The app has no starter service, so the activity goes on with its own start. */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable onStart, boolean isFirst) {
			return true;
		}
	}
}
