// Stand-in for the anywheresoftware.b4a runtime's Msgbox, written for this project. The app shows
// no dialog, so there is none to close.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean addToWaitingDialogs) {
	}
}
