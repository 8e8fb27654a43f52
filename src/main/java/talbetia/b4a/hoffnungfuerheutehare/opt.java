/*
 * Runs a settings screen where the user picks a text size, a text colour and a background colour
 * from a 32-entry palette, and a button height. The choices sit on four tab pages under a title
 * bar, with a toolbar holding Back and OK. Android lifecycle callbacks reach the static event subs
 * below through processBA: activity_create, activity_resume and activity_keypress, plus the click
 * handlers named by each view's event prefix. Process-wide statics hold the saved settings and the
 * colours derived from them, and _einst pairs each current value ("e") with a pending one ("n");
 * the click handlers change only pending values and move the markers, while OK copies pending
 * values into the statics and writes them to internal storage. The screen is built in a fixed
 * order: _activityeinrichten (which also builds the tab strip), then _einsteinrichten0 with its
 * four page builders, then activation of the current tab; the shared _init flag makes each step
 * either create its views or only lay them out again.
 */
package talbetia.b4a.hoffnungfuerheutehare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The one Activity of this settings screen. Only one instance is meant to be live at a time:
 * mostCurrent names it, and code that finds itself running on another instance returns early.
 */
public class opt extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static event sub reaches its
	 * views through it, so those subs may only run while an instance is current.
	 */
	public static opt mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a nonzero root width; once true, any later
	 * WaitForLayout run returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process, and passed to it as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and shared by every later instance; all events
	 * of this screen are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the root layout. It stays null until afterFirstLayout, which is how
	 * onResume tells the create phase apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set to true by OK when text size or button height changed; in the code shown it goes back to
     * false only in _process_globals.
     */
    public static boolean _optgeaendert = false;
/**
 * Set to true by OK when either colour index or the light-text flag changed; like the flag above,
 * it is only reset in _process_globals.
 */
public static boolean _optgeaendertfarbe = false;
/**
 * True after OK, false after Back and again on every activity_create.
 */
public static boolean _optuebernehmen = false;
/**
 * True after Back, false after OK.
 */
public static boolean _optabbruchnachanzeige = false;
/**
 * Saved text size; item 0 of the settings file.
 */
public static int _schriftgr = 0;
/**
 * Button height in pixels, always _mbuttonho times _pfaktor, for example 46 * 2.0 = 92.
 */
public static int _buttonho = 0;
/**
 * Palette index (0..31) of the saved text colour; item 1 of the settings file.
 */
public static int _palettefarbidf = 0;
/**
 * Palette index (0..31) of the saved background colour; item 2 of the settings file.
 */
public static int _palettefarbidh = 0;
public static int _farbefordergrund = 0;
public static int _farbehintergrund = 0;
/**
 * Fixed colours taken from _verlauffarben at indices 10, 25 and 35 whenever the saved colours are
 * applied.
 */
public static int _farbemittelvon = 0;
public static int _farbemittelbis = 0;
public static int _farbemittel = 0;
/**
 * Text colour at alpha 144 of 255.
 */
public static int _farbehalbtransparent = 0;
/**
 * 1 when the saved text colour index lies above 15, otherwise 0.
 */
public static int _schrifthell = 0;
/**
 * Fifty ARGB colours filled in by _xfarbverlaufwerte.
 */
public static int[] _verlauffarben = null;
/**
 * Holds the current ("e") and pending ("n") value of each setting, plus the open tab; as a process
 * global it outlives a single activity instance.
 */
public static _typeinstellung _einst = null;
/**
 * Red channel of the palette. _ppaletteg and _ppaletteb are parallel arrays, so palette entry i is
 * (r[i], g[i], b[i]).
 */
public static int[] _ppaletter = null;
public static int[] _ppaletteg = null;
public static int[] _ppaletteb = null;
/**
 * Tab geometry written by _einsttabhosterstellen and read whenever the active-tab overlay moves.
 */
public static _typtabhost _peinsttabhost = null;
/**
 * Pixels per dip, taken as DipToCurrent(100) / 100; values up to 1 switch icon and gap sizes to
 * fixed pixel counts.
 */
public static float _pfaktor = 0f;
/**
 * True when the activity is wider than it is tall; chooses between the two layout variants in
 * every builder.
 */
public static boolean _querformat = false;
/**
 * Saved button height value before scaling; the picker offers 38..58 in steps of 4, and 46 is the
 * default. Item 3 of the settings file.
 */
public static int _mbuttonho = 0;
/**
 * Saved text size clamped to 18..22; used for the title, previews, checkboxes and button-height
 * labels.
 */
public static int _schriftgre = 0;
/**
 * Left, top, width and height of the area below (or beside) the tab strip where the four pages are
 * placed.
 */
public static int _eleft = 0;
public static int _etop = 0;
public static int _ebr = 0;
public static int _eho = 0;
/**
 * Page margin, 6 dip, set in _einsteinrichten0.
 */
public static int _erand = 0;
public static int _efarbefordergrund = 0;
public static int _efarbehintergrund = 0;
/**
 * Width of marker frames and gaps: 2 dip, never less than 1 px. Each page builder recomputes it.
 */
public static int _einstlinienbreite = 0;
/**
 * Height of the page title label, measured with the fitted font size.
 */
public static int _zhe = 0;
/**
 * Shared create-or-relayout flag. _einsttabhosterstellen sets it from the tab panel, and
 * _einsteinrichten0 sets it again from the measuring label before the page builders read it, so
 * that order of calls must hold.
 */
public static boolean _init = false;
/**
 * Page background colour; the inner marker labels use it too, which leaves only a black frame of
 * each marker panel visible.
 */
public static int _farbepanel = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made current first, so the layout wait below and any later event find this instance.
        mostCurrent = this;
		// The first instance in the process creates processBA, loads its event subs and sets the
		// device scale; a later instance instead finishes a stale one left behind by onPause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "talbetia.b4a.hoffnungfuerheutehare", "talbetia.b4a.hoffnungfuerheutehare.opt");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (opt).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestFeature before setContentView, so this must stay ahead of
		// the layout below.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // No event may reach the old activity BA while the new one is not yet built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The same WaitForLayout is handed to the starter helper, and it is posted here after 5 ms
        // only when the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes the layout params at
	 * the measured size and runs afterFirstLayout exactly once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the params so the root keeps those pixel sizes, which
			// the builders then read through the activity wrapper.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then runs process globals, this class's globals and
	 * activity_create, and finally the first resume, in that order, because the subs rely on the
	 * view wrappers made in _globals.
	 */
	private void afterFirstLayout() {
        // An instance replaced while waiting for layout must not build any views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "talbetia.b4a.hoffnungfuerheutehare", "talbetia.b4a.hoffnungfuerheutehare.opt");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 before this screen creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first, and the wrapper is set up
        // again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "talbetia.b4a.hoffnungfuerheutehare.opt", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of the main module come first, then _globals fills the view wrappers of
        // mostCurrent, and only then does activity_create run.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (opt) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again after activity_create; if it changed meanwhile, this
		// instance raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (opt) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 and later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items until onCreateOptionsMenu turns them into Android menu entries; the list
	 * is created on the first add.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
    	super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, and only through reflection.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        
        // With no items added, false tells Android not to show a menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Items flagged addToBar appear in the action bar when there is room (API
                        // 11 and later).
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, and a click raises that name plus
            // "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
        return true;
    }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button.
    if (item.getItemId() == android.R.id.home) {
        // The home button raises its own event and counts as handled; all other items go to the
        // platform.
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The menu is always reported as shown, whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu item click into the item's "_click" event, with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the runtime the class object of this activity.
     */
    public static Class<?> getObject() {
		return opt.class;
	}
	 /**
	  * Caches whether activity_keypress exists; null means not yet checked.
	  */
	 private Boolean onKeySubExist = null;
	 /**
	  * Same cache for activity_keyup.
	  */
	 private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any sub runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back on API 18 and later is reported as handled at once and passed to
            // activity_keypress later through the handler; the delayed run then decides whether to
            // finish.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys reach activity_keypress straight away, and its result decides whether
				// the platform still handles the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}	
    /**
     * Runs activity_keypress for one key code, either now or later from the handler.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A result of null or true counts as consumed. False with Back finishes the activity;
         * false with any other key lets the platform handle it. This screen's _activity_keypress
         * returns true only for Back and DPAD center.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The activity_keyup check is cached the same way as the keypress one.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
            // Null or true from activity_keyup consumes the key.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// getIntent then returns the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Create has not finished yet, so there is nothing to pause.
        if (_activity == null)
            return;
        // A pause of an instance that is no longer current must not raise events.
        if (this != mostCurrent)
			return;
		// Any open message box is closed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (opt) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that ResumeMessage and the static subs see no current instance until the next
        // onResume.
        mostCurrent = null;
        // Only an instance that is not finishing is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference, because a destroyed instance needs no finishing.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume event is queued.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later through the handler, and only if the instance that queued it is
     * still current when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            opt mc = mostCurrent;
			// The activity paused or was replaced after queuing, so nothing is raised.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (opt) Resume **");
            // Checked again, because the log call sits between the first check and the event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to processBA first; the hook receives only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Runs this class's _globals sub through the event system.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each permission is reported together with whether it was granted.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main's initializeProcessGlobals by reflection, using the package name; any failure is
     * rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Title bar panel and its bold centred label.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paneltitel = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitel = null;
/**
 * Toolbar panel holding the Back and OK buttons and their icons.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paneltoolbar = null;
/**
 * Back button; its "TbButton1" event prefix routes clicks to _tbbutton1_click.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _tbbutton1 = null;
/**
 * OK button, routed to _tbbutton2_click.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _tbbutton2 = null;
/**
 * Icon image views placed over the two toolbar buttons.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _tbbildbutton1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _tbbildbutton2 = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * Hidden label used only to measure the height of multiline text.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labelberechnung = null;
/**
 * 10 x 10 bitmap behind _canvasber, which is used only to measure strings.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bildber = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasber = null;
/**
 * Tab strip panel; the four tabs and the divider are its children.
 */
public anywheresoftware.b4a.objects.PanelWrapper _einstthpanel = null;
/**
 * Overlay panel drawn over the active tab, carrying the active icon and background.
 */
public anywheresoftware.b4a.objects.PanelWrapper _einstthtabakt = null;
/**
 * The four tab panels, tagged with their index for _einsttabhost_click.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _einstthtabs = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _einstthiv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _einstthiva = null;
/**
 * Active-state icons of the four tabs, loaded once.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _einstthbildaktiv = null;
public anywheresoftware.b4a.objects.LabelWrapper _einstthlblinie = null;
/**
 * The four setting pages: text size, text colour, background colour and button height.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _einstpnwerte = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _einstlbtitel = null;
/**
 * Thin bar under the option currently saved on each page.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _einstpnmarkbisher = null;
/**
 * Black frame panel around the pending option on each page; its child label in _einstlbmark covers
 * all but a border.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _einstpnmark = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _einstlbmark = null;
/**
 * Ten text-size labels, tag i, size 12 + 2i.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _einstlbschriftgr = null;
/**
 * Sixteen text colour swatches, tag 0..15.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _einstlbschriftf = null;
/**
 * "Light text" checkbox on the text colour page; the background page has its twin
 * _einstcheckhellh.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _einstcheckhellf = null;
/**
 * Text colour preview: normal weight (vn) and bold (vb).
 */
public anywheresoftware.b4a.objects.LabelWrapper _einstlbschriftfvn = null;
public anywheresoftware.b4a.objects.LabelWrapper _einstlbschriftfvb = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _einstlbschrifth = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _einstcheckhellh = null;
public anywheresoftware.b4a.objects.LabelWrapper _einstlbschrifthvn = null;
public anywheresoftware.b4a.objects.LabelWrapper _einstlbschrifthvb = null;
/**
 * Six button-height labels, tag 0..5.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _einstlbbuttonho = null;
public talbetia.b4a.hoffnungfuerheutehare.main _main = null;

/**
 * Copies the saved settings into the current ("e") values on every create, but fills the pending
 * ("n") values only on the first create of the process, so later creates keep whatever n values
 * _einst still holds. Then it builds the whole screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //Globale Werte holen
 _optuebernehmen = anywheresoftware.b4a.keywords.Common.False;
 //aktuelle Eintellungen
 _einst.eSchriftGr = _schriftgr;
 _einst.eFarbIndexF = _palettefarbidf;
 _einst.eFarbIndexH = _palettefarbidh;
 _einst.eSchriftHell = _schrifthell;
 _einst.eBtnHo = _mbuttonho;
 //beim ersten Mal gleiche neue Werte
 if (_firsttime) {
  _einst.nSchriftGr = _schriftgr;
  _einst.nFarbIndexF = _palettefarbidf;
  _einst.nFarbIndexH = _palettefarbidh;
  _einst.nSchriftHell = _schrifthell;
  _einst.nBtnHo = _mbuttonho;
 };
 // Page background; it also colours the inner marker labels so that only a frame shows.
 _farbepanel = (int)(0xfff5f5f5);
 _einst.Neuanzeige = anywheresoftware.b4a.keywords.Common.False;
 //Neuaufbau
 _activityeinrichten();
 // _activityeinrichten, called just before, has set _eleft, _etop, _ebr and _eho and the tab
 // geometry used here; the tab activation that follows needs the active icons and pages made by
 // both calls.
 _einsteinrichten0(_eleft,_etop,_ebr,_eho);
 _einsttabhosttabaktiveinrichten();
 return "";
}
/**
 * Back acts like the Back button and DPAD center like OK; both report the key as consumed, and any
 * other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 boolean _consumed = false;
 _consumed = anywheresoftware.b4a.keywords.Common.False;
 if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
  //<Zurück>
  _tbbutton1_click();
  _consumed = anywheresoftware.b4a.keywords.Common.True;
 }
 else if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_CENTER) {
  //<OK>
  _tbbutton2_click();
  _consumed = anywheresoftware.b4a.keywords.Common.True;
 };
 return _consumed;
}
/**
 * Does nothing, so the pending values in _einst survive as process state.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 return "";
}
/**
 * Skips all work until _einsteinrichten0 has created the measuring label. Otherwise it rebuilds
 * the screen when Neuanzeige is set, restores the active tab and moves every marker back to the e
 * and n values.
 */
public static String  _activity_resume() throws Exception{
 //Anzeige neu initalisieren wenn noetig
 if (mostCurrent._labelberechnung.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) {
  // Set by OK when the text size or button height changed; it is cleared before the rebuild so a
  // later resume does not rebuild again.
  if (_einst.Neuanzeige==anywheresoftware.b4a.keywords.Common.True) {
   _einst.Neuanzeige = anywheresoftware.b4a.keywords.Common.False;
   _activityeinrichten();
   _einsteinrichten0(_eleft,_etop,_ebr,_eho);
   _einsttabhosttabaktiveinrichten();
  };
  // Runs even right after a rebuild, so the tab and page visibility is restored on every resume.
  _einsttabhosttabaktiveinrichten();
  //einstellungsmarkierungen neu setzen
  int _indexset = 0;
  // Size to label index: (size - 12) / 2, for example 20 gives label 4.
  _indexset = (int)((_einst.eSchriftGr-12)/(double)2);
  mostCurrent._einstpnmarkbisher[0].setLeft(mostCurrent._einstlbschriftgr[_indexset].getLeft());
  mostCurrent._einstpnmarkbisher[0].setTop(mostCurrent._einstlbschriftgr[_indexset].getTop()+mostCurrent._einstlbschriftgr[_indexset].getHeight()+_einstlinienbreite);
  _indexset = (int)((_einst.nSchriftGr-12)/(double)2);
  mostCurrent._einstpnmark[0].setLeft(mostCurrent._einstlbschriftgr[_indexset].getLeft()-2*_einstlinienbreite);
  mostCurrent._einstpnmark[0].setTop(mostCurrent._einstlbschriftgr[_indexset].getTop()-2*_einstlinienbreite);
  _indexset = _einst.eFarbIndexF;
  // Colour indices 16..31 fold onto swatches 0..15, for example 18 gives swatch 2.
  if (_indexset>15) {
   _indexset = _indexset-16;
  };
  mostCurrent._einstpnmarkbisher[1].setLeft(mostCurrent._einstlbschriftf[_indexset].getLeft());
  mostCurrent._einstpnmarkbisher[1].setTop(mostCurrent._einstlbschriftf[_indexset].getTop()+mostCurrent._einstlbschriftf[_indexset].getHeight()+_einstlinienbreite);
  _indexset = _einst.nFarbIndexF;
  if (_indexset>15) {
   _indexset = _indexset-16;
  };
  mostCurrent._einstpnmark[1].setLeft(mostCurrent._einstlbschriftf[_indexset].getLeft()-2*_einstlinienbreite);
  mostCurrent._einstpnmark[1].setTop(mostCurrent._einstlbschriftf[_indexset].getTop()-2*_einstlinienbreite);
  _indexset = _einst.eFarbIndexH;
  if (_indexset>15) {
   _indexset = _indexset-16;
  };
  mostCurrent._einstpnmarkbisher[2].setLeft(mostCurrent._einstlbschrifth[_indexset].getLeft());
  mostCurrent._einstpnmarkbisher[2].setTop(mostCurrent._einstlbschrifth[_indexset].getTop()+mostCurrent._einstlbschrifth[_indexset].getHeight()+_einstlinienbreite);
  _indexset = _einst.nFarbIndexH;
  if (_indexset>15) {
   _indexset = _indexset-16;
  };
  mostCurrent._einstpnmark[2].setLeft(mostCurrent._einstlbschrifth[_indexset].getLeft()-2*_einstlinienbreite);
  mostCurrent._einstpnmark[2].setTop(mostCurrent._einstlbschrifth[_indexset].getTop()-2*_einstlinienbreite);
  // Button height to label index: (height - 38) / 4, for example 46 gives label 2.
  _indexset = (int)((_einst.eBtnHo-38)/(double)4);
  mostCurrent._einstpnmarkbisher[3].setLeft(mostCurrent._einstlbbuttonho[_indexset].getLeft());
  mostCurrent._einstpnmarkbisher[3].setTop(mostCurrent._einstlbbuttonho[_indexset].getTop()+mostCurrent._einstlbbuttonho[_indexset].getHeight()+_einstlinienbreite);
  _indexset = (int)((_einst.nBtnHo-38)/(double)4);
  // The frame grows from the label by 2 line widths left and up, 4 in width and 6 in height. With
  // a label at (100, 200) of 348 x 114 and line width 6, the frame is at (88, 188) with size 372 x
  // 150, and its inner label sits at (6, 6) with size 360 x 138.
  int _l = mostCurrent._einstlbbuttonho[_indexset].getLeft()-2*_einstlinienbreite;
  int _t = mostCurrent._einstlbbuttonho[_indexset].getTop()-2*_einstlinienbreite;
  int _b = mostCurrent._einstlbbuttonho[_indexset].getWidth()+4*_einstlinienbreite;
  int _h = mostCurrent._einstlbbuttonho[_indexset].getHeight()+6*_einstlinienbreite;
  mostCurrent._einstpnmark[3].SetLayout(_l,_t,_b,_h);
  mostCurrent._einstlbmark[3].SetLayout(_einstlinienbreite,_einstlinienbreite,_b-2*_einstlinienbreite,_h-2*_einstlinienbreite);
 };
 return "";
}
/**
 * Creates the title bar, toolbar and icons once, then lays them out on every call for the current
 * orientation. Along the way it builds the tab strip and sets the page area _eleft, _etop, _ebr
 * and _eho.
 */
public static String  _activityeinrichten() throws Exception{
 int _b = 0;
 int _h = 0;
 int _zhp = 0;
 int _zht = 0;
 int _zhz = 0;
 // Creation is keyed to the title panel; the toolbar children are added at placeholder sizes and
 // placed further down.
 if (mostCurrent._paneltitel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
  //Panel obenTitel
  mostCurrent._paneltitel.Initialize(mostCurrent.activityBA,"");
  mostCurrent._activity.AddView((android.view.View)(mostCurrent._paneltitel.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),20);
  //Label oben Title
  mostCurrent._labeltitel.Initialize(mostCurrent.activityBA,"");
  mostCurrent._paneltitel.AddView((android.view.View)(mostCurrent._labeltitel.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),20);
  mostCurrent._labeltitel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
  mostCurrent._labeltitel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
  mostCurrent._labeltitel.setText(BA.ObjectToCharSequence("Einstellungen"));
  mostCurrent._labeltitel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
  //Panel oben Toolbar
  mostCurrent._paneltoolbar.Initialize(mostCurrent.activityBA,"");
  mostCurrent._activity.AddView((android.view.View)(mostCurrent._paneltoolbar.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),20);
  //Buttons Toolbar
  mostCurrent._tbbutton1.Initialize(mostCurrent.activityBA,"TbButton1");
  mostCurrent._tbbutton2.Initialize(mostCurrent.activityBA,"TbButton2");
  //BildButtons Toolbar
  mostCurrent._tbbildbutton1.Initialize(mostCurrent.activityBA,"");
  mostCurrent._tbbildbutton2.Initialize(mostCurrent.activityBA,"");
  mostCurrent._tbbildbutton1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
  mostCurrent._tbbildbutton2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
  //ToolbarElemente in Panel einbauen
  mostCurrent._paneltoolbar.AddView((android.view.View)(mostCurrent._tbbutton1.getObject()),0,0,20,20);
  mostCurrent._paneltoolbar.AddView((android.view.View)(mostCurrent._tbbutton2.getObject()),0,0,20,20);
  mostCurrent._paneltoolbar.AddView((android.view.View)(mostCurrent._tbbildbutton1.getObject()),0,0,22,22);
  mostCurrent._paneltoolbar.AddView((android.view.View)(mostCurrent._tbbildbutton2.getObject()),0,0,22,22);
 };
 //Hoch- oder Queranzeige?
 _b = mostCurrent._activity.getWidth();
 _h = mostCurrent._activity.getHeight();
 // Strictly wider means landscape, so a square screen counts as portrait.
 if (_b>_h) {
  _querformat = anywheresoftware.b4a.keywords.Common.True;
 }
 else {
  _querformat = anywheresoftware.b4a.keywords.Common.False;
 };
 //Schriftgröße oben
 _schriftgre = _einst.eSchriftGr;
 // Clamped to 18..22, so a saved 14 becomes 18 and a saved 26 becomes 22.
 if (_schriftgre<18) {
  _schriftgre = 18;
 };
 if (_schriftgre>22) {
  _schriftgre = 22;
 };
 //Titel richten
 mostCurrent._labeltitel.setTextSize((float) (_schriftgre));
 mostCurrent._labeltitel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //Höhe Panels ermitteln
 _zhz = (int)(mostCurrent._canvasber.MeasureStringHeight("ÄÖÜgq",anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,_schriftgre)+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
 // _zhz, computed above, is the title height: measured bold text height at the clamped size plus
 // 10 dip. The gap below the title is 2 px at densities up to 1, else 2 dip.
 if (_pfaktor<=1) {
  _zhp = 2;
 }
 else {
  _zhp = anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
 };
 // Toolbar thickness: scaled button height plus 2 dip, for example 46 * 2 + 4 = 96 px at density
 // 2.
 _zht = (int)(_mbuttonho*_pfaktor+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
 //Hoch- oder Quer Anzeige der Panels und Buttons
 if (_querformat==anywheresoftware.b4a.keywords.Common.False) {
  //Panel Toolbar
  mostCurrent._paneltoolbar.SetLayout(0,_h-_zht,_b,_zht);
  //Panel oben
  mostCurrent._paneltitel.SetLayout(0,0,_b,_zhz);
  //Titel in Panel oben
  mostCurrent._labeltitel.SetLayout(0,0,_b,_zhz);
  //Tabhost
  int _tabs = (int)(_mbuttonho*_pfaktor+anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
  // Portrait: four tabs in a full-width strip right under the title, as tall as the scaled button
  // height plus 4 dip.
  _einsttabhosterstellen((int) (4),(int) (0),(int) (_zhz+_zhp),(int) (_b),(int) (_tabs));
  //Einstellungen
  _eleft = 0;
  // With density 2, height 1800, _zhz 90, gap 4 and tabs 100, the page area starts at 194.
  _etop = _zhp+_zhz+_tabs;
  _ebr = _b;
  // Continuing the example, toolbar 96: 1800 - 194 - 96 - 4 = 1506 px of page height.
  _eho = _h-_etop-_zht-anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
 }
 else {
  //Panel Toolbar
  mostCurrent._paneltoolbar.SetLayout(_b-_zht,_zhz+_zhp,_zht,_h-_zhz-_zhp);
  //Panel oben
  mostCurrent._paneltitel.SetLayout(0,0,_b,_zhz);
  //Titel in Panel oben
  mostCurrent._labeltitel.SetLayout(0,0,_b,_zhz);
  //Tabhost
  int _tabs = (int)(_mbuttonho*_pfaktor+anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
  // Landscape: the toolbar is a column at the right edge below the title, and the tab strip is a
  // column at the left, as wide as the tab thickness.
  _einsttabhosterstellen((int) (4),(int) (0),(int) (_zhz+_zhp),(int) (_tabs),(int) (_h-_zhz-_zhp));
  //Einstellungen
  _eleft = _tabs;
  _etop = _zhz+_zhp;
  // The page width is what remains between the tab column and the toolbar, less 2 dip.
  _ebr = _b-_eleft-_zht-anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
  _eho = _h-_zhz-_zhp;
 };
 // _gd is the normal-state gradient of both toolbar buttons; its direction depends on the
 // orientation.
 anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 anywheresoftware.b4a.objects.drawable.GradientDrawable _gt = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 int[] _cg = null;
 int[] _ct = null;
 anywheresoftware.b4a.objects.drawable.StateListDrawable _d = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
 anywheresoftware.b4a.objects.drawable.StateListDrawable _d2 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
 anywheresoftware.b4a.objects.drawable.ColorDrawable _c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //Titelzeilen unterschiedliche Farben
 mostCurrent._paneltoolbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //Farbverlauf für Titel oben
 _cg = new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Gray};
 // The title background runs from LightGray at the top to Gray at the bottom.
 _gt.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_cg);
 mostCurrent._paneltitel.setBackground(_gt.getObject());
 //Farbverlauf für Buttons unten/rechts
 _ct = new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.DarkGray};
 //Buttons Toolbar anordnen
 int _a = 0;
 int _p = 0;
 // Button length is a fifth of the available side, less 12 and 20 dip, capped at twice the button
 // thickness.
 if (_querformat==anywheresoftware.b4a.keywords.Common.False) {
  _p = (int)(_mbuttonho*_pfaktor);
  // Example at density 3, width 1080: (1080 - 36 - 60) / 5 = 196; thickness 46 * 3 = 138, cap 276,
  // so 196 stays.
  _a = (int)((_b-anywheresoftware.b4a.keywords.Common.DipToCurrent(12)-anywheresoftware.b4a.keywords.Common.DipToCurrent(20))/(double)5);
  if (_a>_p*2) {
   _a = _p*2;
  };
  // Portrait: Back at the left, OK right next to it, each with a 2 dip gap, both at the top of the
  // toolbar.
  mostCurrent._tbbutton1.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(2),0,_a,_p);
  mostCurrent._tbbutton2.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent(2)+_a+anywheresoftware.b4a.keywords.Common.DipToCurrent(2),0,_a,_p);
  _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_ct);
 }
 else {
  _p = (int)(_mbuttonho*_pfaktor);
  // Landscape measures the length along the height instead.
  _a = (int)((_h-anywheresoftware.b4a.keywords.Common.DipToCurrent(12)-anywheresoftware.b4a.keywords.Common.DipToCurrent(20))/(double)5);
  if (_a>_p*2) {
   _a = _p*2;
  };
  // Coordinates are relative to the toolbar, whose height is _h - _zhz - _zhp: Back at the bottom,
  // OK above it with a 2 dip gap.
  mostCurrent._tbbutton1.SetLayout(0,_h-_zhz-_zhp-_a-anywheresoftware.b4a.keywords.Common.DipToCurrent(2),_p,_a);
  mostCurrent._tbbutton2.SetLayout(0,_h-_zhz-_zhp-_a*2-anywheresoftware.b4a.keywords.Common.DipToCurrent(4),_p,_a);
  _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_ct);
 };
 // Both buttons share the pressed colour and the gradient, but each gets its own
 // StateListDrawable.
 _gd.setCornerRadius((float) (5));
 _c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,(int) (5));
 _d.Initialize();
 _d.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_c.getObject()));
 _d.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_gd.getObject()));
 mostCurrent._tbbutton1.setBackground(_d.getObject());
 _d2.Initialize();
 _d2.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_c.getObject()));
 _d2.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_gd.getObject()));
 mostCurrent._tbbutton2.setBackground(_d2.getObject());
 //Bilder auf Buttons
 if (_pfaktor<=1) {
  // Icons are 22 px at densities up to 1; the offsets come from button 1 and serve both buttons,
  // which have the same size.
  int _xp = (int)((mostCurrent._tbbutton1.getWidth()-22)/(double)2);
  int _yp = (int)((mostCurrent._tbbutton1.getHeight()-22)/(double)2);
  mostCurrent._tbbildbutton1.SetLayout(mostCurrent._tbbutton1.getLeft()+_xp,mostCurrent._tbbutton1.getTop()+_yp,22,22);
  mostCurrent._tbbildbutton2.SetLayout(mostCurrent._tbbutton2.getLeft()+_xp,mostCurrent._tbbutton2.getTop()+_yp,22,22);
 }
 else {
  // Above density 1 the icon is 22 * _pfaktor. Example: a 196 x 138 button at factor 3 gives a 66
  // px icon with offsets 65 and 36.
  int _xp = (int)((mostCurrent._tbbutton1.getWidth()-22*_pfaktor)/(double)2);
  int _yp = (int)((mostCurrent._tbbutton1.getHeight()-22*_pfaktor)/(double)2);
  mostCurrent._tbbildbutton1.SetLayout(mostCurrent._tbbutton1.getLeft()+_xp,mostCurrent._tbbutton1.getTop()+_yp,(int) (22*_pfaktor),(int) (22*_pfaktor));
  mostCurrent._tbbildbutton2.SetLayout(mostCurrent._tbbutton2.getLeft()+_xp,mostCurrent._tbbutton2.getTop()+_yp,(int) (22*_pfaktor),(int) (22*_pfaktor));
 };
 // Both icons are loaded from the assets folder on every layout.
 mostCurrent._tbbildbutton1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OptZurueck.png").getObject());
 mostCurrent._tbbildbutton2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OptOk.png").getObject());
 return "";
}
/**
 * Handles a tap on a button-height label: its tag 0..5 gives the pending height 38 + 4 * tag, so
 * tag 3 gives 50. The frame marker is hidden, moved with the same 2/4/6 line-width growth used in
 * _activity_resume, and shown again.
 */
public static String  _einstbuttonhoehe_click() throws Exception{
 anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
 int _indexhoehe = 0;
 int _l2 = 0;
 int _t2 = 0;
 int _b2 = 0;
 int _h2 = 0;
 //aus welchen Index
 _l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 // The tag was set in _einsteinrichten4.
 _indexhoehe = (int)(BA.ObjectToNumber(_l.getTag()));
 //alte Markierung weg, neue drauf
 mostCurrent._einstpnmark[3].setVisible(anywheresoftware.b4a.keywords.Common.False);
 //neue Markierung setzen
 _l2 = mostCurrent._einstlbbuttonho[_indexhoehe].getLeft()-2*_einstlinienbreite;
 _t2 = mostCurrent._einstlbbuttonho[_indexhoehe].getTop()-2*_einstlinienbreite;
 _b2 = mostCurrent._einstlbbuttonho[_indexhoehe].getWidth()+4*_einstlinienbreite;
 _h2 = mostCurrent._einstlbbuttonho[_indexhoehe].getHeight()+6*_einstlinienbreite;
 mostCurrent._einstpnmark[3].SetLayout(_l2,_t2,_b2,_h2);
 mostCurrent._einstlbmark[3].SetLayout(_einstlinienbreite,_einstlinienbreite,_b2-2*_einstlinienbreite,_h2-2*_einstlinienbreite);
 mostCurrent._einstpnmark[3].setVisible(anywheresoftware.b4a.keywords.Common.True);
 //Änderung merken
 _einst.nBtnHo = 38+_indexhoehe*4;
 return "";
}
/**
 * Both "light text" checkboxes share this event. A real change swaps text and background for the e
 * and the n values, recolours the previews and swatches, and moves all colour markers.
 */
public static String  _einstcheckhell_checkedchange(boolean _checked) throws Exception{
 int _p = 0;
 int _pa = 0;
 anywheresoftware.b4a.objects.drawable.ColorDrawable _d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //Checkboxen beider Farbregister kommen hierher
 int _ns;
 // The checkbox state is turned into the 0/1 form of nSchriftHell.
 if (_checked==anywheresoftware.b4a.keywords.Common.True) {
  _ns = 1;
 }
 else {
  _ns = 0;
 };
 // If the setChecked calls below raise this event again, the updated nSchriftHell turns the repeat
 // into a no-op.
 if (_einst.nSchriftHell!=_ns) {
  _einst.nSchriftHell = _ns;
  mostCurrent._einstcheckhellf.setChecked(_checked);
  mostCurrent._einstcheckhellh.setChecked(_checked);
  // The pending pair is swapped, so a dark text on a light background becomes light text on a dark
  // background; for example F = 2, H = 18 becomes F = 18, H = 2.
  _p = _einst.nFarbIndexF;
  _einst.nFarbIndexF = _einst.nFarbIndexH;
  _einst.nFarbIndexH = _p;
  _efarbefordergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_einst.nFarbIndexF],_ppaletteg[_einst.nFarbIndexF],_ppaletteb[_einst.nFarbIndexF]);
  _efarbehintergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_einst.nFarbIndexH],_ppaletteg[_einst.nFarbIndexH],_ppaletteb[_einst.nFarbIndexH]);
  // The saved pair is swapped as well, so the "previous" bars follow the swap.
  _p = _einst.eFarbIndexF;
  _einst.eFarbIndexF = _einst.eFarbIndexH;
  _einst.eFarbIndexH = _p;
  //bei Vorschau Farben tauschen
  mostCurrent._einstlbschriftfvn.setColor(_efarbehintergrund);
  mostCurrent._einstlbschriftfvb.setColor(_efarbehintergrund);
  mostCurrent._einstlbschrifthvn.setColor(_efarbehintergrund);
  mostCurrent._einstlbschrifthvb.setColor(_efarbehintergrund);
  // Both preview pairs, on the text page and the background page, show the new combination.
  mostCurrent._einstlbschriftfvn.setTextColor(_efarbefordergrund);
  mostCurrent._einstlbschriftfvb.setTextColor(_efarbefordergrund);
  mostCurrent._einstlbschrifthvn.setTextColor(_efarbefordergrund);
  mostCurrent._einstlbschrifthvb.setTextColor(_efarbefordergrund);
  //vordergrundfarben zeigen
  _pa = 0;
  // Text swatches show palette 16..31 when light text is on, else 0..15; the loop below gives the
  // background swatches the other half.
  if (_einst.nSchriftHell==1) {
   _pa = 16;
  };
  // Swatch i shows palette entry offset + i.
  for (int _i = 0; _i <= 15; _i++) {
   _d.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ppaletter[_pa],_ppaletteg[_pa],_ppaletteb[_pa]),(int) (5));
   mostCurrent._einstlbschriftf[_i].setBackground(_d.getObject());
   _pa = _pa+1;
  }
  ;
  //Hintergrundfarben zeigen
  _pa = 16;
  // Background swatches take the opposite half of the palette.
  if (_einst.nSchriftHell==1) {
   _pa = 0;
  };
  for (int _i = 0; _i <= 15; _i++) {
   _d.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ppaletter[_pa],_ppaletteg[_pa],_ppaletteb[_pa]),(int) (5));
   mostCurrent._einstlbschrifth[_i].setBackground(_d.getObject());
   _pa = _pa+1;
  }
  ;
  //Markierung bisherige Vorgabe setzen
  _pa = _einst.eFarbIndexF;
  // Marker positions use the indices folded to 0..15, as in _activity_resume.
  if (_pa>15) {
   _pa = _pa-16;
  };
  mostCurrent._einstpnmarkbisher[1].setLeft(mostCurrent._einstlbschriftf[_pa].getLeft());
  mostCurrent._einstpnmarkbisher[1].setTop(mostCurrent._einstlbschriftf[_pa].getTop()+mostCurrent._einstlbschriftf[_pa].getHeight()+_einstlinienbreite);
  _pa = _einst.nFarbIndexF;
  if (_pa>15) {
   _pa = _pa-16;
  };
  mostCurrent._einstpnmark[1].setLeft(mostCurrent._einstlbschriftf[_pa].getLeft()-2*_einstlinienbreite);
  mostCurrent._einstpnmark[1].setTop(mostCurrent._einstlbschriftf[_pa].getTop()-2*_einstlinienbreite);
  _pa = _einst.eFarbIndexH;
  if (_pa>15) {
   _pa = _pa-16;
  };
  mostCurrent._einstpnmarkbisher[2].setLeft(mostCurrent._einstlbschrifth[_pa].getLeft());
  mostCurrent._einstpnmarkbisher[2].setTop(mostCurrent._einstlbschrifth[_pa].getTop()+mostCurrent._einstlbschrifth[_pa].getHeight()+_einstlinienbreite);
  _pa = _einst.nFarbIndexH;
  if (_pa>15) {
   _pa = _pa-16;
  };
  mostCurrent._einstpnmark[2].setLeft(mostCurrent._einstlbschrifth[_pa].getLeft()-2*_einstlinienbreite);
  mostCurrent._einstpnmark[2].setTop(mostCurrent._einstlbschrifth[_pa].getTop()-2*_einstlinienbreite);
 };
 return "";
}
/**
 * Lays out the four pages in the given area: it fits a title font size, creates or relays the
 * pages with their titles and markers, then calls the four page builders.
 */
public static String  _einsteinrichten0(int _pl,int _pt,int _pbr,int _pho) throws Exception{
 int _xr = 0;
 int _p1 = 0;
 int _pd = 0;
 //Rand für Panel
 _erand = anywheresoftware.b4a.keywords.Common.DipToCurrent(6);
 //Zunächst richtige Fontgröße ermitteln
 _xr = _schriftgre;
 // Room for a title line: page width minus both margins.
 _p1 = (int)(((double)(_pbr)-_erand*2));
 _pd = (int)(mostCurrent._canvasber.MeasureStringWidth("Hintergrundfarbe Datentext:  ",anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_xr)));
 // Starting from the clamped size, the font shrinks by one until the longest title plus two spaces
 // fits. For example, with 576 px of room the loop keeps stepping down from 22 while the measured
 // width is above 576.
 while (_pd>_p1) {
  _xr = _xr-1;
  _pd = (int)(mostCurrent._canvasber.MeasureStringWidth("Hintergrundfarbe Datentext:  ",anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_xr)));
 }
;
 //Initialisierung?
 _init = mostCurrent._labelberechnung.IsInitialized();
 // _init now says whether this is the first build (false) or a relayout (true) for everything up
 // to the end of the page builders.
 if (_init==anywheresoftware.b4a.keywords.Common.False) {
  //Label für Berechnung anlegen
  mostCurrent._labelberechnung.Initialize(mostCurrent.activityBA,"");
  // The measuring label is never shown; it only serves MeasureMultilineTextHeight.
  mostCurrent._activity.AddView((android.view.View)(mostCurrent._labelberechnung.getObject()),0,0,_pbr,20);
 };
 // The title height is measured below at the fitted font size.
 mostCurrent._labelberechnung.setVisible(anywheresoftware.b4a.keywords.Common.False);
 mostCurrent._labelberechnung.setTextSize((float) (_xr));
 //Höhe für Ausrichtung Titel
 _zhe = mostCurrent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._labelberechnung.getObject()),BA.ObjectToCharSequence("ÄÖÜgq"));
 //4 Panels für die Einstellungen erstellen
 //1. Schriftgröße
 //2. Schriftfarbe
 //3. Hintergrundfarbe
 //4. Buttonhöhe
 for (int _v0 = 0; _v0 <= 3; _v0++) {
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   mostCurrent._einstpnwerte[_v0].Initialize(mostCurrent.activityBA,"");
   mostCurrent._activity.AddView((android.view.View)(mostCurrent._einstpnwerte[_v0].getObject()),_pl,_pt,_pbr,_pho);
  }
  else {
   mostCurrent._einstpnwerte[_v0].SetLayout(_pl,_pt,_pbr,_pho);
  };
  // Every page starts hidden; only the one at _einst.TabIndex, expected to be 0..3, is shown after
  // the loop.
  mostCurrent._einstpnwerte[_v0].setVisible(anywheresoftware.b4a.keywords.Common.False);
  //Hintergrundfarbe Panel
  mostCurrent._einstpnwerte[_v0].setColor(_farbepanel);
  //Titel und Marklabels in Panel einbauen und Einsteller
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   mostCurrent._einstlbtitel[_v0].Initialize(mostCurrent.activityBA,"");
   // The title sits one margin in from the left and half a margin down, _zhe tall.
   mostCurrent._einstpnwerte[_v0].AddView((android.view.View)(mostCurrent._einstlbtitel[_v0].getObject()),_erand,(int)(_erand/(double)2),_pbr,_zhe);
  }
  else {
   mostCurrent._einstlbtitel[_v0].SetLayout(_erand,(int)(_erand/(double)2),_pbr,_zhe);
  };
  mostCurrent._einstlbtitel[_v0].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
  mostCurrent._einstlbtitel[_v0].setTextSize((float) (_xr));
  mostCurrent._einstlbtitel[_v0].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
  // The marker frame is a black panel; its child label in the page colour is inset later, which
  // leaves a black border.
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   mostCurrent._einstpnmark[_v0].Initialize(mostCurrent.activityBA,"");
   mostCurrent._einstpnwerte[_v0].AddView((android.view.View)(mostCurrent._einstpnmark[_v0].getObject()),0,0,10,10);
  };
  mostCurrent._einstpnmark[_v0].setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   mostCurrent._einstlbmark[_v0].Initialize(mostCurrent.activityBA,"");
   mostCurrent._einstpnmark[_v0].AddView((android.view.View)(mostCurrent._einstlbmark[_v0].getObject()),0,0,10,10);
  };
  // The inner label has the page colour, so only the black border of the frame is seen.
  mostCurrent._einstlbmark[_v0].setColor(_farbepanel);
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   // The "previous" bar starts at 10 x 4; each page builder sets its real size.
   mostCurrent._einstpnmarkbisher[_v0].Initialize(mostCurrent.activityBA,"");
   mostCurrent._einstpnwerte[_v0].AddView((android.view.View)(mostCurrent._einstpnmarkbisher[_v0].getObject()),0,0,10,4);
  };
  mostCurrent._einstpnmarkbisher[_v0].setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
;
 //erste Ansicht anzeigen
 mostCurrent._einstpnwerte[_einst.TabIndex].setVisible(anywheresoftware.b4a.keywords.Common.True);
 //Titel abfüllen
 mostCurrent._einstlbtitel[(int) (0)].setText(BA.ObjectToCharSequence("Schriftgröße:"));
 // Titles are set on every call; the four builders below each fill one page and read _erand, _zhe
 // and _init set above.
 mostCurrent._einstlbtitel[(int) (1)].setText(BA.ObjectToCharSequence("Schriftfarbe Datentext:"));
 mostCurrent._einstlbtitel[(int) (2)].setText(BA.ObjectToCharSequence("Hintergrundfarbe Datentext:"));
 mostCurrent._einstlbtitel[(int) (3)].setText(BA.ObjectToCharSequence("Schaltflächenhöhe:"));
 //Schriftgröße
 _einsteinrichten1(_pbr,_pho);
 //Schriftfarbe
 _einsteinrichten2(_pbr,_pho);
 //Hintergrundfarbe
 _einsteinrichten3(_pbr,_pho);
 //Buttonhöhe
 _einsteinrichten4(_pbr,_pho);
 return "";
}
/**
 * Builds the text-size page: ten labels of sizes 12..30 in a grid sized to fit, hides those that
 * do not fit, and places the saved bar and the pending frame.
 */
public static String  _einsteinrichten1(int _pbr,int _pho) throws Exception{
 int[] _sp = null;
 int _b = 0;
 int _h = 0;
 int _pa = 0;
 int _z = 0;
 int _l = 0;
 int _j = 0;
 int _v = 0;
 int _p1 = 0;
 int _zeilen = 0;
 int _totalv = 0;
 int _totalh = 0;
 anywheresoftware.b4a.objects.drawable.StateListDrawable _d = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
 anywheresoftware.b4a.objects.drawable.ColorDrawable _t = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 anywheresoftware.b4a.objects.drawable.ColorDrawable _c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //Einsteller Schriftgröße
 _sp = new int[10];
 //Maße des längsten Labeltextes
 _b = (int)(mostCurrent._canvasber.MeasureStringWidth(" 30 Text",anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (30)));
 // Every cell has the size of the largest label, " 30 Text" at size 30: _b is its width, _h its
 // measured height.
 mostCurrent._labelberechnung.setTextSize((float) (30));
 _h = mostCurrent._strutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._labelberechnung.getObject()),BA.ObjectToCharSequence("ÄÖÜgq"));
 //Abstand der Label
 _pa = anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
 //Hochformat oder Querformat
 if (_querformat==anywheresoftware.b4a.keywords.Common.False) {
  //5 Reihen mit 2 Spalten
  _zeilen = 5;
  // Portrait first tries 5 rows x 2 columns, which shows all ten sizes.
  _totalv = 10;
  _totalh = 2;
  //wenn zu hoch auf 4 Reihen
  _j = _pho-(int)((_erand/(double)2+_zhe+anywheresoftware.b4a.keywords.Common.DipToCurrent(4)))-(_h*5+_pa*5);
  // A negative remainder means five rows of height plus gap do not fit below the title, so 4 rows
  // and 8 sizes are used.
  if (_j<0) {
   //4 Reihen mit 2 Spalten
   _zeilen = 4;
   _totalv = 8;
   _totalh = 2;
  };
 }
 else {
  //Querformat 4 Reihen und 3 Spalten, wenn zu hoch auf 3 Reihen
  _l = (int)((_erand/(double)2+_zhe+anywheresoftware.b4a.keywords.Common.DipToCurrent(4)));
  // Landscape starts with 4 rows x 3 columns, which holds all ten.
  _zeilen = 4;
  _totalv = 10;
  _totalh = 3;
  // If four rows are too tall, 3 rows give 9 sizes.
  _j = _pho-(int)((_erand/(double)2+_zhe+anywheresoftware.b4a.keywords.Common.DipToCurrent(4)))-(_h*4+_pa*4);
  if (_j<0) {
   //3 Reihen mit 3 Spalten
   _zeilen = 3;
   _totalv = 9;
  };
  // If three columns with four gaps are too wide, 4 rows x 2 columns give 8 sizes, whatever the
  // height test said.
  _j = _b*3+_pa*4;
  if (_j>_pbr) {
   //4 Reihen mit 2 Spalten
   _zeilen = 4;
   _totalv = 8;
   _totalh = 2;
  };
 };
 //eSchriftGr neu setzen, wenn nicht im Bereich
 _j = (_totalv-1)*2+12;
 // The largest size on offer is (labels - 1) * 2 + 12: 26 with 8 labels, 28 with 9, 30 with 10. A
 // larger saved size is pulled down in e and n, so the marker index stays on a visible label.
 if (_einst.eSchriftGr>_j) {
  _einst.eSchriftGr = _j;
  _einst.nSchriftGr = _j;
 };
 //Hintergrundfarbe
 _c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (5));
 // Pressed labels turn Gray; the normal state is light gray.
 _t.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(218,218,218),(int) (5));
 // Tags 0..9 are read by _einstschriftgroesse_click; label i shows and uses size 12 + 2i.
 for (int _i = 0; _i <= 9; _i++) {
  //Label initialisieren/positionieren
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   mostCurrent._einstlbschriftgr[_i].Initialize(mostCurrent.activityBA,"EinstSchriftGroesse");
  };
  mostCurrent._einstlbschriftgr[_i].setTag(_i);
  mostCurrent._einstlbschriftgr[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
  mostCurrent._einstlbschriftgr[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM);
  mostCurrent._einstlbschriftgr[_i].setTextSize((float) (12+_i*2));
  mostCurrent._einstlbschriftgr[_i].setText(BA.ObjectToCharSequence(" "+BA.NumberToString(12+_i*2)+" Text"));
  // _d is set up again for each label, so each gets its own state list while the two colour
  // drawables are shared.
  _d.Initialize();
  _d.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_c.getObject()));
  _d.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_t.getObject()));
  mostCurrent._einstlbschriftgr[_i].setBackground(_d.getObject());
  // Labels past the visible count are hidden.
  if (_i>_totalv-1) {
   mostCurrent._einstlbschriftgr[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
  };
 }
;
 // The last label gets a shortened text.
 mostCurrent._einstlbschriftgr[(int) (9)].setText(BA.ObjectToCharSequence(" 30 Tex"));
 //Markierung:
 //Linienbreite bestimmen
 _einstlinienbreite = anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
 // The line width is at least 1 px even on low densities.
 if (_einstlinienbreite<1) {
  _einstlinienbreite = 1;
 };
 // The bar is cell-wide and one line tall; the frame is the cell plus 4 line widths wide and 6
 // tall, and its inner label is inset by one line width.
 mostCurrent._einstpnmarkbisher[0].BringToFront();
 mostCurrent._einstpnmarkbisher[0].setWidth(_b);
 mostCurrent._einstpnmarkbisher[0].setHeight(_einstlinienbreite);
 mostCurrent._einstpnmark[0].setWidth(_b+4*_einstlinienbreite);
 mostCurrent._einstpnmark[0].setHeight(_h+6*_einstlinienbreite);
 mostCurrent._einstlbmark[0].SetLayout(_einstlinienbreite,_einstlinienbreite,_b+2*_einstlinienbreite,_h+4*_einstlinienbreite);
 //Panels den Label und Markierungen zuweisen
 _l = (int)((_pho-_erand/(double)2-_zhe-_h*_zeilen-_pa*_zeilen+anywheresoftware.b4a.keywords.Common.DipToCurrent(4))/(double)2);
 // The grid is centred in the height left under the title. Example: height 1000, margin 12, title
 // 60, cells 80, 5 rows, gap 20, 4 dip = 8: (1000 - 6 - 60 - 400 - 100 + 8) / 2 = 221, so the
 // first row is at 6 + 60 + 221 = 287.
 _l = (int)(_erand/(double)2+_zhe+_l);
 // The grid never starts higher than 4 dip below the title.
 if (_l<_erand/(double)2+_zhe+anywheresoftware.b4a.keywords.Common.DipToCurrent(4)) {
  _l = (int)(_erand/(double)2+_zhe+anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
 };
 // Columns are centred: width 1000, cells 300, 3 columns, gap 20 gives (1000 - 900 - 40) / 2 = 30,
 // so the columns start at 30, 350 and 670.
 _sp[(int) (0)] = (int)((_pbr-_b*_totalh-(_totalh-1)*_pa)/(double)2);
 _sp[(int) (1)] = _sp[(int) (0)]+_b+_pa;
 _sp[(int) (2)] = _sp[(int) (1)]+_b+_pa;
 _j = _zeilen-1;
 _v = 0;
 // Labels fill row by row; ten labels in 4 x 3 give rows of 3, 3, 3 and 1.
 for (int _a = 0; _a <= _j; _a++) {
  _z = _totalh-1;
  for (int _c1 = 0; _c1 <= _z; _c1++) {
   if (_init==anywheresoftware.b4a.keywords.Common.False) {
    mostCurrent._einstpnwerte[(int) (0)].AddView((android.view.View)(mostCurrent._einstlbschriftgr[_v].getObject()),_sp[_c1],_l,_b,_h);
   }
   else {
    mostCurrent._einstlbschriftgr[_v].SetLayout(_sp[_c1],_l,_b,_h);
   };
   _v = _v+1;
   //nach dem letzten Label die Spaltenschleife beenden
   if (_v>=_totalv) {
    // Pushing the column counter past its bound ends the row once all visible labels are placed.
    _c1 = 10;
   };
  }
;
  // The next row starts one cell height plus one gap lower.
  _l = _l+_h+_pa;
 }
;
 //eSchriftGr und nSchriftGr Index markieren
 _p1 = (int)((_einst.eSchriftGr-12)/(double)2);
 // The saved size gets the bar just below its label, one line width under it.
 mostCurrent._einstpnmarkbisher[0].setLeft(mostCurrent._einstlbschriftgr[_p1].getLeft());
 mostCurrent._einstpnmarkbisher[0].setTop(mostCurrent._einstlbschriftgr[_p1].getTop()+_h+_einstlinienbreite);
 // The pending size gets the frame, 2 line widths up and left of its label.
 _p1 = (int)((_einst.nSchriftGr-12)/(double)2);
 mostCurrent._einstpnmark[0].setLeft(mostCurrent._einstlbschriftgr[_p1].getLeft()-2*_einstlinienbreite);
 mostCurrent._einstpnmark[0].setTop(mostCurrent._einstlbschriftgr[_p1].getTop()-2*_einstlinienbreite);
 return "";
}
/**
 * Builds the text colour page: a preview pair, 16 swatches from the half of the palette chosen by
 * the light-text flag, the light-text checkbox, and the two markers.
 */
public static String  _einsteinrichten2(int _pbr,int _pho) throws Exception{
 int[] _sp = null;
 int _b = 0;
 int _h = 0;
 int _w = 0;
 int _z = 0;
 int _l = 0;
 int _l1 = 0;
 int _l2 = 0;
 int _j = 0;
 int _p = 0;
 int _pa = 0;
 int _idx = 0;
 int _v = 0;
 int _p1 = 0;
 int _totalv = 0;
 int _totalh = 0;
 int _yp1 = 0;
 int _yp2 = 0;
 anywheresoftware.b4a.objects.drawable.ColorDrawable _c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //Einsteller Schriftfarbe Datentext
 _sp = new int[7];
 //Button Höhe und Label Höhe und Abstand
 _p = (int)(_einst.eBtnHo*_pfaktor);
 // The base cell size is the saved button height (eBtnHo, not the pending one) times _pfaktor;
 // previews are 30 dip tall and gaps 10 dip.
 _h = anywheresoftware.b4a.keywords.Common.DipToCurrent(30);
 _pa = anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
 //Linienbreite bestimmen
 _einstlinienbreite = anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
 if (_einstlinienbreite<1) {
  _einstlinienbreite = 1;
 };
 //erste Ansicht Farben
 _efarbefordergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_einst.nFarbIndexF],_ppaletteg[_einst.nFarbIndexF],_ppaletteb[_einst.nFarbIndexF]);
 // The previews show the pending pair, not the saved one.
 _efarbehintergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_einst.nFarbIndexH],_ppaletteg[_einst.nFarbIndexH],_ppaletteb[_einst.nFarbIndexH]);
 //Hochformat oder Querformat
 if (_querformat==anywheresoftware.b4a.keywords.Common.False) {
  //Hochformat 4 Reihen und 4 Spalten
  _l = (int)(_erand/(double)2+_zhe);
  // Portrait: 4 rows x 4 columns.
  _totalv = 4;
  _totalh = 4;
  //Feldhöhe verkleinern, bis alle Reihen passen
  _z = _pho-_l-anywheresoftware.b4a.keywords.Common.DipToCurrent(36)-_h-_pa*4-_einstlinienbreite*3;
  // The cell height w starts at base + 6 line widths and drops by 1 px until four rows fit into
  // the height left after title, checkbox, preview and gaps. Example: base 92, line width 4 gives
  // 116; with 400 px left it ends at 100.
  _w = _p+6*_einstlinienbreite;
  while (_w*4>_z) {
   _w = _w-1;
  }
;
  //Feldbreite verkleinern, bis alle Spalten passen
  _z = _pbr-_pa*2-_einstlinienbreite*3;
  // The cell width starts at base + 4 line widths and shrinks the same way until four columns fit.
  _b = _p+4*_einstlinienbreite;
  while (_b*4>_z) {
   _b = _b-1;
  }
;
  // The grid is centred across the page.
  _sp[(int) (0)] = (int)((_pbr-_b*4-3*_einstlinienbreite)/(double)2);
  _l = (int)(_erand/(double)2+_zhe);
  // The block of preview, gaps, rows and checkbox is centred vertically below the title.
  _l = (int)((_pho-_l-(_w*4+3*_einstlinienbreite+_pa*2+anywheresoftware.b4a.keywords.Common.DipToCurrent(36)+_h))/(double)2+_l);
 }
 else {
  //Querformat 3 Reihen und 7 Spalten
  _l = (int)(_erand/(double)2+_zhe);
  // Landscape: 3 rows x 7 columns, of which 16 cells are used: 7, 7 and 2.
  _totalv = 3;
  _totalh = 7;
  // No checkbox height is reserved, because in landscape the checkbox sits in the last row.
  _z = _pho-_l-_pa*3-2*_einstlinienbreite-_h;
  _w = _p+6*_einstlinienbreite;
  while (_w*3>_z) {
   _w = _w-1;
  }
;
  _z = _pbr-_pa*2-6*_einstlinienbreite;
  _b = _p+4*_einstlinienbreite;
  while (_b*7>_z) {
   _b = _b-1;
  }
;
  _sp[(int) (0)] = (int)((_pbr-_b*7-6*_einstlinienbreite)/(double)2);
  _l = (int)(_erand/(double)2+_zhe);
  _l = (int)((_pho-_l-(_w*3+2*_einstlinienbreite+_h+_pa))/(double)2+_l);
 };
 //Markierung BisherF
 mostCurrent._einstpnmarkbisher[1].BringToFront();
 // The saved bar is as wide as a swatch, which is the cell less 4 line widths.
 mostCurrent._einstpnmarkbisher[1].setWidth(_b-4*_einstlinienbreite);
 mostCurrent._einstpnmarkbisher[1].setHeight(_einstlinienbreite);
 //Markierung
 mostCurrent._einstpnmark[1].setWidth(_b);
 // The frame covers a whole cell; the inner label is inset by one line width.
 mostCurrent._einstpnmark[1].setHeight(_w);
 mostCurrent._einstlbmark[1].SetLayout(_einstlinienbreite,_einstlinienbreite,_b-2*_einstlinienbreite,_w-2*_einstlinienbreite);
 // The preview spans the grid width and is split in two halves: cell 100, 4 columns, line width 4
 // gives 412, so 206 for the normal half and 206 for the bold half.
 _z = _b*_totalh+(_totalh-1)*_einstlinienbreite;
 _l1 = (int)(_z/(double)2);
 _l2 = _z-_l1;
 // The preview pair is created only on the first build and laid out again afterwards.
 if (_init==anywheresoftware.b4a.keywords.Common.False) {
  mostCurrent._einstlbschriftfvn.Initialize(mostCurrent.activityBA,"");
  mostCurrent._einstlbschriftfvb.Initialize(mostCurrent.activityBA,"");
  mostCurrent._einstpnwerte[(int) (1)].AddView((android.view.View)(mostCurrent._einstlbschriftfvn.getObject()),_sp[(int) (0)]+2*_einstlinienbreite,_l,_l1-2*_einstlinienbreite,_h);
  mostCurrent._einstpnwerte[(int) (1)].AddView((android.view.View)(mostCurrent._einstlbschriftfvb.getObject()),_sp[(int) (0)]+_l1,_l,_l2-2*_einstlinienbreite,_h);
 }
 else {
  mostCurrent._einstlbschriftfvn.SetLayout(_sp[(int) (0)]+2*_einstlinienbreite,_l,_l1-2*_einstlinienbreite,_h);
  mostCurrent._einstlbschriftfvb.SetLayout(_sp[(int) (0)]+_l1,_l,_l2-2*_einstlinienbreite,_h);
 };
 mostCurrent._einstlbschriftfvn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 mostCurrent._einstlbschriftfvn.setTextSize((float) (_schriftgre));
 mostCurrent._einstlbschriftfvn.setColor(_efarbehintergrund);
 mostCurrent._einstlbschriftfvn.setTextColor(_efarbefordergrund);
 mostCurrent._einstlbschriftfvn.setText(BA.ObjectToCharSequence("Text"));
 mostCurrent._einstlbschriftfvb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 mostCurrent._einstlbschriftfvb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 mostCurrent._einstlbschriftfvb.setTextSize((float) (_schriftgre));
 mostCurrent._einstlbschriftfvb.setColor(_efarbehintergrund);
 mostCurrent._einstlbschriftfvb.setTextColor(_efarbefordergrund);
 mostCurrent._einstlbschriftfvb.setText(BA.ObjectToCharSequence("Text"));
 //erster Label für Schriftfarbe Vordergrund
 _l = _l+_pa+_h;
 // The swatch grid starts one gap plus the preview height below the preview row.
 _j = _totalv-1;
 _idx = 0;
 // The first text swatch shows palette 16 when light text is on, else palette 0.
 if (_einst.nSchriftHell==1) {
  _idx = 16;
 };
 _yp1 = _einstlinienbreite;
 _yp2 = _einstlinienbreite;
 _yp1 = _yp1+_einstlinienbreite;
 // The grid starts a further 2 line widths lower and, on the next line, 2 line widths to the
 // right.
 _l = _l+_yp1;
 _sp[(int) (0)] = _sp[(int) (0)]+_einstlinienbreite*2;
 _z = _totalh-1;
 // Each column starts one cell plus one line width after the previous one.
 for (int _r = 1; _r <= _z; _r++) {
  _sp[_r] = _sp[_r-1]+_b+_einstlinienbreite;
 }
;
 _v = 0;
 for (int _r = 0; _r <= _j; _r++) {
  _z = _totalh-1;
  for (int _c1 = 0; _c1 <= _z; _c1++) {
   if (_init==anywheresoftware.b4a.keywords.Common.False) {
    mostCurrent._einstlbschriftf[_v].Initialize(mostCurrent.activityBA,"EinstSchriftFarbeF");
    mostCurrent._einstpnwerte[(int) (1)].AddView((android.view.View)(mostCurrent._einstlbschriftf[_v].getObject()),_sp[_c1],_l,_b-4*_einstlinienbreite,_w-6*_einstlinienbreite);
   }
   else {
    mostCurrent._einstlbschriftf[_v].SetLayout(_sp[_c1],_l,_b-4*_einstlinienbreite,_w-6*_einstlinienbreite);
   };
   // The tag is the swatch number 0..15, not the palette index.
   mostCurrent._einstlbschriftf[_v].setTag(_v);
   // Swatch v shows palette entry offset + v.
   _c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ppaletter[_idx],_ppaletteg[_idx],_ppaletteb[_idx]),(int) (5));
   mostCurrent._einstlbschriftf[_v].setBackground(_c.getObject());
   _v = _v+1;
   //nach dem 16. Feld die Spaltenschleife beenden
   if (_v>=16) {
    // The 16th swatch ends the placement even though the landscape grid has 21 cells.
    _c1 = 20;
   };
   _idx = _idx+1;
  }
;
  // Rows are one cell height plus one line width apart.
  _l = _l+_w+_yp2;
 }
;
 if (_querformat==anywheresoftware.b4a.keywords.Common.False) {
  // Portrait: the checkbox sits below the grid and spans the width between the side margins.
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   mostCurrent._einstcheckhellf.Initialize(mostCurrent.activityBA,"EinstCheckHell");
   mostCurrent._einstpnwerte[(int) (1)].AddView((android.view.View)(mostCurrent._einstcheckhellf.getObject()),_sp[(int) (0)]-anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_l+_pa-_einstlinienbreite*3,_pbr-_sp[(int) (0)]*2,anywheresoftware.b4a.keywords.Common.DipToCurrent(36));
  }
  else {
   mostCurrent._einstcheckhellf.SetLayout(_sp[(int) (0)]-anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_l+_pa-_einstlinienbreite*3,_pbr-_sp[(int) (0)]*2,anywheresoftware.b4a.keywords.Common.DipToCurrent(36));
  };
 }
 else {
  // The value computed here is not used by the placement below. The checkbox sits in the last row,
  // right of its two cells, from column 3 (counted from 0) on.
  _j = (int)((_w-anywheresoftware.b4a.keywords.Common.DipToCurrent(36))/(double)2);
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   mostCurrent._einstcheckhellf.Initialize(mostCurrent.activityBA,"EinstCheckHell");
   mostCurrent._einstpnwerte[(int) (1)].AddView((android.view.View)(mostCurrent._einstcheckhellf.getObject()),_sp[(int) (3)]-anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_l-anywheresoftware.b4a.keywords.Common.DipToCurrent(36)-5*_einstlinienbreite,_b*4,anywheresoftware.b4a.keywords.Common.DipToCurrent(36));
  }
  else {
   mostCurrent._einstcheckhellf.SetLayout(_sp[(int) (3)]-anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_l-anywheresoftware.b4a.keywords.Common.DipToCurrent(36)-5*_einstlinienbreite,_b*4,anywheresoftware.b4a.keywords.Common.DipToCurrent(36));
  };
 };
 // The checkbox shows the pending flag, not the saved one.
 if (_einst.nSchriftHell==1) {
  mostCurrent._einstcheckhellf.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }
 else {
  mostCurrent._einstcheckhellf.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 mostCurrent._einstcheckhellf.setTextSize((float) (_schriftgre));
 mostCurrent._einstcheckhellf.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 mostCurrent._einstcheckhellf.setText(BA.ObjectToCharSequence(" Schrift hell"));
 // Redrawn so the new text size and label take effect.
 mostCurrent._einstcheckhellf.Invalidate();
 //eSchriftFarbenIndex markieren
 _p1 = _einst.eFarbIndexF;
 // Colour indices are folded to 0..15 before the markers are placed.
 if (_p1>15) {
  _p1 = _p1-16;
 };
 mostCurrent._einstpnmarkbisher[1].setLeft(mostCurrent._einstlbschriftf[_p1].getLeft());
 mostCurrent._einstpnmarkbisher[1].setTop(mostCurrent._einstlbschriftf[_p1].getTop()+mostCurrent._einstlbschriftf[_p1].getHeight()+_einstlinienbreite);
 _p1 = _einst.nFarbIndexF;
 if (_p1>15) {
  _p1 = _p1-16;
 };
 mostCurrent._einstpnmark[1].setLeft(mostCurrent._einstlbschriftf[_p1].getLeft()-2*_einstlinienbreite);
 mostCurrent._einstpnmark[1].setTop(mostCurrent._einstlbschriftf[_p1].getTop()-2*_einstlinienbreite);
 return "";
}
/**
 * Builds the background colour page with the same sizing rules as _einsteinrichten2, on page 2,
 * using the half of the palette that the text page does not use.
 */
public static String  _einsteinrichten3(int _pbr,int _pho) throws Exception{
 int[] _sp = null;
 int _b = 0;
 int _h = 0;
 int _w = 0;
 int _z = 0;
 int _l = 0;
 int _l1 = 0;
 int _l2 = 0;
 int _j = 0;
 int _p = 0;
 int _pa = 0;
 int _idx = 0;
 int _v = 0;
 int _p1 = 0;
 int _totalv = 0;
 int _totalh = 0;
 int _yp1 = 0;
 int _yp2 = 0;
 anywheresoftware.b4a.objects.drawable.ColorDrawable _c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //Einsteller Hintergrundfarbe
 _sp = new int[7];
 //Button Höhe und Label Höhe und Abstand
 _p = (int)(_einst.eBtnHo*_pfaktor);
 // The cell size comes from the saved button height, as on the text colour page.
 _h = anywheresoftware.b4a.keywords.Common.DipToCurrent(30);
 _pa = anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
 //Linienbreite bestimmen
 _einstlinienbreite = anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
 if (_einstlinienbreite<1) {
  _einstlinienbreite = 1;
 };
 //erste Ansicht Farben
 _efarbefordergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_einst.nFarbIndexF],_ppaletteg[_einst.nFarbIndexF],_ppaletteb[_einst.nFarbIndexF]);
 // The previews on this page also show the pending colour pair.
 _efarbehintergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_einst.nFarbIndexH],_ppaletteg[_einst.nFarbIndexH],_ppaletteb[_einst.nFarbIndexH]);
 //Hochformat oder Querformat
 if (_querformat==anywheresoftware.b4a.keywords.Common.False) {
  //Hochformat 4 Reihen und 4 Spalten
  _l = (int)(_erand/(double)2+_zhe);
  _totalv = 4;
  _totalh = 4;
  //Feldhöhe verkleinern, bis alle Reihen passen
  _z = _pho-_l-anywheresoftware.b4a.keywords.Common.DipToCurrent(36)-_h-_pa*4-_einstlinienbreite*3;
  // Rows shrink to fit exactly as on the text colour page.
  _w = _p+6*_einstlinienbreite;
  while (_w*4>_z) {
   _w = _w-1;
  }
;
  //Feldbreite verkleinern, bis alle Spalten passen
  _z = _pbr-_pa*2-_einstlinienbreite*3;
  _b = _p+4*_einstlinienbreite;
  while (_b*4>_z) {
   _b = _b-1;
  }
;
  _sp[(int) (0)] = (int)((_pbr-_b*4-3*_einstlinienbreite)/(double)2);
  _l = (int)(_erand/(double)2+_zhe);
  _l = (int)((_pho-_l-(_w*4+3*_einstlinienbreite+_pa*2+anywheresoftware.b4a.keywords.Common.DipToCurrent(36)+_h))/(double)2+_l);
 }
 else {
  //Querformat 3 Reihen und 7 Spalten
  _l = (int)(_erand/(double)2+_zhe);
  _totalv = 3;
  _totalh = 7;
  // In landscape the checkbox again needs no reserved height.
  _z = _pho-_l-_pa*3-2*_einstlinienbreite-_h;
  _w = _p+6*_einstlinienbreite;
  while (_w*3>_z) {
   _w = _w-1;
  }
;
  _z = _pbr-_pa*2-6*_einstlinienbreite;
  _b = _p+4*_einstlinienbreite;
  while (_b*7>_z) {
   _b = _b-1;
  }
;
  _sp[(int) (0)] = (int)((_pbr-_b*7-6*_einstlinienbreite)/(double)2);
  _l = (int)(_erand/(double)2+_zhe);
  _l = (int)((_pho-_l-(_w*3+2*_einstlinienbreite+_h+_pa))/(double)2+_l);
 };
 //Markierung BisherH
 mostCurrent._einstpnmarkbisher[2].BringToFront();
 // The bar and frame sizes match the swatch cells.
 mostCurrent._einstpnmarkbisher[2].setWidth(_b-4*_einstlinienbreite);
 mostCurrent._einstpnmarkbisher[2].setHeight(_einstlinienbreite);
 //Markierung
 mostCurrent._einstpnmark[2].setWidth(_b);
 mostCurrent._einstpnmark[2].setHeight(_w);
 mostCurrent._einstlbmark[2].SetLayout(_einstlinienbreite,_einstlinienbreite,_b-2*_einstlinienbreite,_w-2*_einstlinienbreite);
 // The preview pair spans the grid width, split in two halves.
 _z = _b*_totalh+(_totalh-1)*_einstlinienbreite;
 _l1 = (int)(_z/(double)2);
 _l2 = _z-_l1;
 if (_init==anywheresoftware.b4a.keywords.Common.False) {
  mostCurrent._einstlbschrifthvn.Initialize(mostCurrent.activityBA,"");
  mostCurrent._einstlbschrifthvb.Initialize(mostCurrent.activityBA,"");
  mostCurrent._einstpnwerte[(int) (2)].AddView((android.view.View)(mostCurrent._einstlbschrifthvn.getObject()),_sp[(int) (0)]+2*_einstlinienbreite,_l,_l1-2*_einstlinienbreite,_h);
  mostCurrent._einstpnwerte[(int) (2)].AddView((android.view.View)(mostCurrent._einstlbschrifthvb.getObject()),_sp[(int) (0)]+_l1,_l,_l2-2*_einstlinienbreite,_h);
 }
 else {
  mostCurrent._einstlbschrifthvn.SetLayout(_sp[(int) (0)]+2*_einstlinienbreite,_l,_l1-2*_einstlinienbreite,_h);
  mostCurrent._einstlbschrifthvb.SetLayout(_sp[(int) (0)]+_l1,_l,_l2-2*_einstlinienbreite,_h);
 };
 mostCurrent._einstlbschrifthvn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 mostCurrent._einstlbschrifthvn.setTextSize((float) (_schriftgre));
 mostCurrent._einstlbschrifthvn.setColor(_efarbehintergrund);
 mostCurrent._einstlbschrifthvn.setTextColor(_efarbefordergrund);
 mostCurrent._einstlbschrifthvn.setText(BA.ObjectToCharSequence("Text"));
 mostCurrent._einstlbschrifthvb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 mostCurrent._einstlbschrifthvb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 mostCurrent._einstlbschrifthvb.setTextSize((float) (_schriftgre));
 mostCurrent._einstlbschrifthvb.setColor(_efarbehintergrund);
 mostCurrent._einstlbschrifthvb.setTextColor(_efarbefordergrund);
 mostCurrent._einstlbschrifthvb.setText(BA.ObjectToCharSequence("Text"));
 //erster Label für Hintergrundfarbe
 _l = _l+_pa+_h;
 // The grid starts below the preview exactly as on the text colour page.
 _j = _totalv-1;
 // Background swatches start at palette 16, or at 0 when light text is on.
 _idx = 16;
 if (_einst.nSchriftHell==1) {
  _idx = 0;
 };
 _yp1 = _einstlinienbreite;
 _yp2 = _einstlinienbreite;
 _yp1 = _yp1+_einstlinienbreite;
 _l = _l+_yp1;
 _sp[(int) (0)] = _sp[(int) (0)]+_einstlinienbreite*2;
 _z = _totalh-1;
 for (int _r = 1; _r <= _z; _r++) {
  _sp[_r] = _sp[_r-1]+_b+_einstlinienbreite;
 }
;
 _v = 0;
 for (int _r = 0; _r <= _j; _r++) {
  _z = _totalh-1;
  for (int _c1 = 0; _c1 <= _z; _c1++) {
   // Swatches are created once and laid out again on later calls.
   if (_init==anywheresoftware.b4a.keywords.Common.False) {
    mostCurrent._einstlbschrifth[_v].Initialize(mostCurrent.activityBA,"EinstSchriftFarbeH");
    mostCurrent._einstpnwerte[(int) (2)].AddView((android.view.View)(mostCurrent._einstlbschrifth[_v].getObject()),_sp[_c1],_l,_b-4*_einstlinienbreite,_w-6*_einstlinienbreite);
   }
   else {
    mostCurrent._einstlbschrifth[_v].SetLayout(_sp[_c1],_l,_b-4*_einstlinienbreite,_w-6*_einstlinienbreite);
   };
   mostCurrent._einstlbschrifth[_v].setTag(_v);
   // Swatch v shows palette entry offset + v.
   _c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ppaletter[_idx],_ppaletteg[_idx],_ppaletteb[_idx]),(int) (5));
   mostCurrent._einstlbschrifth[_v].setBackground(_c.getObject());
   _v = _v+1;
   //nach dem 16. Feld die Spaltenschleife beenden
   if (_v>=16) {
    _c1 = 20;
   };
   _idx = _idx+1;
  }
;
  _l = _l+_w+_yp2;
 }
;
 if (_querformat==anywheresoftware.b4a.keywords.Common.False) {
  // The checkbox is placed as on the text colour page; it raises the same EinstCheckHell event as
  // its twin.
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   mostCurrent._einstcheckhellh.Initialize(mostCurrent.activityBA,"EinstCheckHell");
   mostCurrent._einstpnwerte[(int) (2)].AddView((android.view.View)(mostCurrent._einstcheckhellh.getObject()),_sp[(int) (0)]-anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_l+_pa-_einstlinienbreite*3,_pbr-_sp[(int) (0)]*2,anywheresoftware.b4a.keywords.Common.DipToCurrent(36));
  }
  else {
   mostCurrent._einstcheckhellh.SetLayout(_sp[(int) (0)]-anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_l+_pa-_einstlinienbreite*3,_pbr-_sp[(int) (0)]*2,anywheresoftware.b4a.keywords.Common.DipToCurrent(36));
  };
 }
 else {
  _j = (int)((_w-anywheresoftware.b4a.keywords.Common.DipToCurrent(36))/(double)2);
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   mostCurrent._einstcheckhellh.Initialize(mostCurrent.activityBA,"EinstCheckHell");
   mostCurrent._einstpnwerte[(int) (2)].AddView((android.view.View)(mostCurrent._einstcheckhellh.getObject()),_sp[(int) (3)]-anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_l-anywheresoftware.b4a.keywords.Common.DipToCurrent(36)-5*_einstlinienbreite,_b*4,anywheresoftware.b4a.keywords.Common.DipToCurrent(36));
  }
  else {
   mostCurrent._einstcheckhellh.SetLayout(_sp[(int) (3)]-anywheresoftware.b4a.keywords.Common.DipToCurrent(3),_l-anywheresoftware.b4a.keywords.Common.DipToCurrent(36)-5*_einstlinienbreite,_b*4,anywheresoftware.b4a.keywords.Common.DipToCurrent(36));
  };
 };
 // The checkbox mirrors the pending light-text flag.
 if (_einst.nSchriftHell==1) {
  mostCurrent._einstcheckhellh.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }
 else {
  mostCurrent._einstcheckhellh.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 mostCurrent._einstcheckhellh.setTextSize((float) (_schriftgre));
 mostCurrent._einstcheckhellh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 mostCurrent._einstcheckhellh.setTextSize((float) (_schriftgre));
 mostCurrent._einstcheckhellh.setText(BA.ObjectToCharSequence(" Schrift hell"));
 //eFarbIndexH und nFarbIndexH markieren
 _p1 = _einst.eFarbIndexH;
 // Background indices are folded to 0..15 for the markers.
 if (_p1>15) {
  _p1 = _p1-16;
 };
 mostCurrent._einstpnmarkbisher[2].setLeft(mostCurrent._einstlbschrifth[_p1].getLeft());
 mostCurrent._einstpnmarkbisher[2].setTop(mostCurrent._einstlbschrifth[_p1].getTop()+mostCurrent._einstlbschrifth[_p1].getHeight()+_einstlinienbreite);
 _p1 = _einst.nFarbIndexH;
 if (_p1>15) {
  _p1 = _p1-16;
 };
 mostCurrent._einstpnmark[2].setLeft(mostCurrent._einstlbschrifth[_p1].getLeft()-2*_einstlinienbreite);
 mostCurrent._einstpnmark[2].setTop(mostCurrent._einstlbschrifth[_p1].getTop()-2*_einstlinienbreite);
 return "";
}
/**
 * Builds the button-height page: six labels in 3 rows x 2 columns whose heights grow from 38 to 58
 * dip in steps of 4, each bottom-aligned in its row, plus the saved bar and the pending frame.
 */
public static String  _einsteinrichten4(int _pbr,int _pho) throws Exception{
 int _b = 0;
 int _h = 0;
 int _z = 0;
 int _pa = 0;
 int _j = 0;
 int _u = 0;
 int _v = 0;
 int[] _top = null;
 int[] _left = null;
 anywheresoftware.b4a.objects.drawable.StateListDrawable _d = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
 anywheresoftware.b4a.objects.drawable.ColorDrawable _c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 //Einsteller Buttonhoehe
 //Button/Label Breite
 _b = anywheresoftware.b4a.keywords.Common.DipToCurrent(58)*2;
 //Button/Label Höhe
 _h = anywheresoftware.b4a.keywords.Common.DipToCurrent(58);
 //Abstand
 _pa = anywheresoftware.b4a.keywords.Common.DipToCurrent(14);
 //insgesamte Höhe der Buttons
 _z = anywheresoftware.b4a.keywords.Common.DipToCurrent(42)+anywheresoftware.b4a.keywords.Common.DipToCurrent(46)+anywheresoftware.b4a.keywords.Common.DipToCurrent(58)+_pa*3;
 //oberes linkes Feld
 _top = new int[5];
 // _b is 116 dip, _h 58 dip and the gap 14 dip; _z, the height of the block used for centring, is
 // 42 + 46 + 58 dip plus three gaps.
 _left = new int[4];
 // The block must start at least 4 dip below the title.
 _top[(int) (0)] = (int)(_erand/(double)2+_zhe+anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
 _u = _top[(int) (0)];
 // Half of the leftover height is added, which centres the block under the title.
 _top[(int) (0)] = (int)((_pho-_u-_z)/(double)2)+_u;
 //eine Zeile verschieben wg. Titel oben
 _top[(int) (0)] = _top[(int) (0)]-anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
 // Pressed labels turn Gray; the normal state is a LightGray-to-Gray gradient.
 _c.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (5));
 int[] _colors = new int[2];
 //Farbverlauf für Buttons
 _colors[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
 _colors[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.Gray;
 // Tags 0..5 feed _einstbuttonhoehe_click, and the labels read "1" to "6".
 for (int _v0 = 0; _v0 <= 5; _v0++) {
  if (_init==anywheresoftware.b4a.keywords.Common.False) {
   mostCurrent._einstlbbuttonho[_v0].Initialize(mostCurrent.activityBA,"EinstButtonHoehe");
  };
  mostCurrent._einstlbbuttonho[_v0].setTag(_v0);
  mostCurrent._einstlbbuttonho[_v0].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
  mostCurrent._einstlbbuttonho[_v0].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
  mostCurrent._einstlbbuttonho[_v0].setTextSize((float) (_schriftgre));
  mostCurrent._einstlbbuttonho[_v0].setText(BA.ObjectToCharSequence(_v0+1));
  if (_v0>5) {
   mostCurrent._einstlbbuttonho[_v0].setVisible(anywheresoftware.b4a.keywords.Common.False);
  };
 }
;
 //Markierung:
 //Linienbreite bestimmen
 _einstlinienbreite = anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
 // The line width is at least 1 px.
 if (_einstlinienbreite<1) {
  _einstlinienbreite = 1;
 };
 // The bar and frame are first sized from the nominal cell; the frame is sized again further down
 // from the real label.
 mostCurrent._einstpnmarkbisher[3].BringToFront();
 mostCurrent._einstpnmarkbisher[3].setWidth(_b);
 mostCurrent._einstpnmarkbisher[3].setHeight(_einstlinienbreite);
 mostCurrent._einstpnmark[3].setWidth(_b+4*_einstlinienbreite);
 mostCurrent._einstpnmark[3].setHeight(_h+6*_einstlinienbreite);
 mostCurrent._einstlbmark[3].SetLayout(_einstlinienbreite,_einstlinienbreite,_b+2*_einstlinienbreite,_h+4*_einstlinienbreite);
 // Two columns are centred. At density 3: width 1000, cell 348, gap 42 gives (1000 - 696 - 42) / 2
 // = 131, and the second column starts at 131 + 348 + 42 = 521.
 _left[(int) (0)] = (int)((_pbr-_b*2-_pa*1)/(double)2);
 _left[(int) (1)] = _left[(int) (0)]+_b+_pa;
 _left[(int) (2)] = _left[(int) (1)]+_b+_pa;
 //Zeilenanordnung
 _top[(int) (1)] = _top[(int) (0)]+anywheresoftware.b4a.keywords.Common.DipToCurrent(42);
 // _top[1] to _top[3] are the bottom lines of the three rows: _top[0] + 42 dip, then + 50 dip +
 // gap, then + 58 dip + gap.
 _top[(int) (2)] = _top[(int) (1)]+anywheresoftware.b4a.keywords.Common.DipToCurrent(50)+_pa;
 _top[(int) (3)] = _top[(int) (2)]+anywheresoftware.b4a.keywords.Common.DipToCurrent(58)+_pa;
 //auf 3 Reihen je 2 Spalten, jeder Button etwas höher
 _j = anywheresoftware.b4a.keywords.Common.DipToCurrent(38);
 // The label height starts at 38 dip and grows by 4 dip per label: row 0 holds 38 and 42, row 1
 // holds 46 and 50, row 2 holds 54 and 58, and the tallest in each row matches that row's step.
 _v = 0;
 for (int _v0 = 0; _v0 <= 2; _v0++) {
  for (int _v1 = 0; _v1 <= 1; _v1++) {
   if (_init==anywheresoftware.b4a.keywords.Common.False) {
    // Placing a label at row bottom minus its height aligns all labels to the row bottom.
    mostCurrent._einstpnwerte[3].AddView((android.view.View)(mostCurrent._einstlbbuttonho[_v].getObject()),_left[_v1],_top[_v0+1]-_j,_b,_j);
   }
   else {
    mostCurrent._einstlbbuttonho[_v].SetLayout(_left[_v1],_top[_v0+1]-_j,_b,_j);
   };
   // Each label gets a new gradient and state list; only the pressed colour is shared.
   anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
   _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
   _gd.setCornerRadius((float) (5));
   _d.Initialize();
   _d.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_c.getObject()));
   _d.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_gd.getObject()));
   mostCurrent._einstlbbuttonho[_v].setBackground(_d.getObject());
   _v = _v+1;
   // The next label is 4 dip taller.
   _j = _j+anywheresoftware.b4a.keywords.Common.DipToCurrent(4);
   //nach dem 6. Button die Spaltenschleife beenden
   if (_v>=6) {
    // Pushing the column counter past its bound ends the row after the sixth label.
    _v1 = 10;
   };
  }
;
 }
;
 //bisherigen und neuen Index markieren
 _u = (int)((_einst.eBtnHo-38)/(double)4);
 // The saved height gets the bar under its label, index (eBtnHo - 38) / 4.
 mostCurrent._einstpnmarkbisher[3].setLeft(mostCurrent._einstlbbuttonho[_u].getLeft());
 mostCurrent._einstpnmarkbisher[3].setTop(mostCurrent._einstlbbuttonho[_u].getTop()+mostCurrent._einstlbbuttonho[_u].getHeight()+_einstlinienbreite);
 // The pending height gets the frame, sized from the real label as in _activity_resume.
 _u = (int)((_einst.nBtnHo-38)/(double)4);
 int _l2 = mostCurrent._einstlbbuttonho[_u].getLeft()-2*_einstlinienbreite;
 int _t2 = mostCurrent._einstlbbuttonho[_u].getTop()-2*_einstlinienbreite;
 int _b2 = mostCurrent._einstlbbuttonho[_u].getWidth()+4*_einstlinienbreite;
 int _h2 = mostCurrent._einstlbbuttonho[_u].getHeight()+6*_einstlinienbreite;
 mostCurrent._einstpnmark[3].SetLayout(_l2,_t2,_b2,_h2);
 mostCurrent._einstlbmark[3].SetLayout(_einstlinienbreite,_einstlinienbreite,_b2-2*_einstlinienbreite,_h2-2*_einstlinienbreite);
 return "";
}
/**
 * Handles a tap on a text colour swatch: it moves the frame and maps swatch tag v to palette v, or
 * v + 16 when light text is on (tag 5 gives 21). The previews on both colour pages then get the
 * new text colour.
 */
public static String  _einstschriftfarbef_click() throws Exception{
 anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
 int _indexfarbe = 0;
 //Wahl von Schriftfarbe Vordergrund
 //aus welchen Index
 _l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 // The tag was set by _einsteinrichten2.
 _indexfarbe = (int)(BA.ObjectToNumber(_l.getTag()));
 //alte Markierung weg, neue drauf
 mostCurrent._einstpnmark[1].setVisible(anywheresoftware.b4a.keywords.Common.False);
 //neue Markierung setzen
 mostCurrent._einstpnmark[1].setLeft(mostCurrent._einstlbschriftf[_indexfarbe].getLeft()-2*_einstlinienbreite);
 mostCurrent._einstpnmark[1].setTop(mostCurrent._einstlbschriftf[_indexfarbe].getTop()-2*_einstlinienbreite);
 mostCurrent._einstpnmark[1].setVisible(anywheresoftware.b4a.keywords.Common.True);
 //Änderung merken
 if (_einst.nSchriftHell==1) {
  _einst.nFarbIndexF = _indexfarbe+16;
 }
 else {
  _einst.nFarbIndexF = _indexfarbe;
 };
 // The background colour is recomputed from the unchanged pending background index.
 _efarbefordergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_einst.nFarbIndexF],_ppaletteg[_einst.nFarbIndexF],_ppaletteb[_einst.nFarbIndexF]);
 _efarbehintergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_einst.nFarbIndexH],_ppaletteg[_einst.nFarbIndexH],_ppaletteb[_einst.nFarbIndexH]);
 //Vorschau Farben
 mostCurrent._einstlbschriftfvn.setTextColor(_efarbefordergrund);
 // Only the text colour of the four previews changes here.
 mostCurrent._einstlbschriftfvb.setTextColor(_efarbefordergrund);
 mostCurrent._einstlbschrifthvn.setTextColor(_efarbefordergrund);
 mostCurrent._einstlbschrifthvb.setTextColor(_efarbefordergrund);
 return "";
}
/**
 * Handles a tap on a background swatch: swatch tag v maps to palette 16 + v, or to v when light
 * text is on. Tag 5 gives 21, or 5 with light text.
 */
public static String  _einstschriftfarbeh_click() throws Exception{
 anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
 int _indexfarbe = 0;
 //Wahl von Hintergrundfarbe
 //aus welchen Index
 _l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 _indexfarbe = (int)(BA.ObjectToNumber(_l.getTag()));
 //alte Markierung weg, neue drauf
 mostCurrent._einstpnmark[2].setVisible(anywheresoftware.b4a.keywords.Common.False);
 //neue Markierung setzen
 mostCurrent._einstpnmark[2].setLeft(mostCurrent._einstlbschrifth[_indexfarbe].getLeft()-2*_einstlinienbreite);
 mostCurrent._einstpnmark[2].setTop(mostCurrent._einstlbschrifth[_indexfarbe].getTop()-2*_einstlinienbreite);
 mostCurrent._einstpnmark[2].setVisible(anywheresoftware.b4a.keywords.Common.True);
 //Änderung merken
 if (_einst.nSchriftHell==1) {
  _einst.nFarbIndexH = 16+_indexfarbe-16;
 }
 else {
  _einst.nFarbIndexH = 16+_indexfarbe;
 };
 // The text colour is recomputed from the unchanged pending text index.
 _efarbefordergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_einst.nFarbIndexF],_ppaletteg[_einst.nFarbIndexF],_ppaletteb[_einst.nFarbIndexF]);
 _efarbehintergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_einst.nFarbIndexH],_ppaletteg[_einst.nFarbIndexH],_ppaletteb[_einst.nFarbIndexH]);
 //Vorschau Farben
 mostCurrent._einstlbschrifthvn.setColor(_efarbehintergrund);
 // Only the background of the four previews changes here.
 mostCurrent._einstlbschrifthvb.setColor(_efarbehintergrund);
 mostCurrent._einstlbschriftfvn.setColor(_efarbehintergrund);
 mostCurrent._einstlbschriftfvb.setColor(_efarbehintergrund);
 return "";
}
/**
 * Handles a tap on a text-size label: tag i becomes the pending size 12 + 2i, so tag 3 gives 18,
 * and the frame moves to that label.
 */
public static String  _einstschriftgroesse_click() throws Exception{
 anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
 int _indexgroesse = 0;
 //aus welchen Index
 _l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 _indexgroesse = (int)(BA.ObjectToNumber(_l.getTag()));
 //alte Markierung weg, neue drauf
 mostCurrent._einstpnmark[0].setVisible(anywheresoftware.b4a.keywords.Common.False);
 //neue Markierung setzen
 mostCurrent._einstpnmark[0].setLeft(mostCurrent._einstlbschriftgr[_indexgroesse].getLeft()-2*_einstlinienbreite);
 mostCurrent._einstpnmark[0].setTop(mostCurrent._einstlbschriftgr[_indexgroesse].getTop()-2*_einstlinienbreite);
 mostCurrent._einstpnmark[0].setVisible(anywheresoftware.b4a.keywords.Common.True);
 //Änderung merken
 _einst.nSchriftGr = 12+2*_indexgroesse;
 return "";
}
/**
 * Handles a tab tap: the panel tag (0..3) becomes _einst.TabIndex, the overlay moves onto that tab
 * with its active icon, and only the matching page is shown. It does the same work as
 * _einsttabhosttabaktiveinrichten, but takes the index from the tag.
 */
public static String  _einsttabhost_click() throws Exception{
 anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
 int _indexth = 0;
 //aus welchen Index
 _p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 _indexth = (int)(BA.ObjectToNumber(_p.getTag()));
 //akives Panel ausblenden & versetzen
 mostCurrent._einstthtabakt.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // The chosen tab is stored, so a later resume or rebuild opens the same page.
 _einst.TabIndex = _indexth;
 //Aktiv-Panel aufrichten
 mostCurrent._einstthiva.setBitmap((mostCurrent._einstthbildaktiv[_indexth]).getObject());
 // The overlay takes the tab position and size stored by _einsttabhosterstellen.
 mostCurrent._einstthtabakt.SetLayout(_peinsttabhost.TabPosX[_indexth],_peinsttabhost.TabPosY[_indexth],_peinsttabhost.TabBreite,_peinsttabhost.TabHoehe);
 //alle Werte auf unsichtbar
 for (int _j = 0; _j <= 3; _j++) {
  mostCurrent._einstpnwerte[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
;
 //Aktives Panel anzeigen
 mostCurrent._einstthtabakt.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // Only the page that matches the tab stays visible.
 mostCurrent._einstpnwerte[_indexth].setVisible(anywheresoftware.b4a.keywords.Common.True);
 return "";
}
/**
 * Builds or relays the tab strip: it splits the panel into _am equal tabs along its longer side,
 * records their positions in _peinsttabhost, adds a divider, icons, and state backgrounds drawn by
 * the two bitmap builders, and places the active-tab overlay.
 */
public static String  _einsttabhosterstellen(int _am,int _pl,int _pt,int _pbr,int _pho) throws Exception{
 int _eb = 0;
 int _eh = 0;
 int _l = 0;
 int _t = 0;
 int _r = 0;
 int _rl = 0;
 int _n = 0;
 int _ti = 0;
 boolean _isquer = false;
 int _iconb = 0;
 int _iconh = 0;
 int _ix = 0;
 int _iy = 0;
 //Aufbau Tabhost
 //=>am    Anzahl Tabs
 //=>pl    Panel links
 //=>pt    Panel top
 //=>pbr   Panel Breite
 //=>pho   Panel Höhe
 //eb = Tabbreite
 //eh = Tabhoehe
 //zuerst prüfen, Initalisierung oder nachher Neuorganisation
 _init = anywheresoftware.b4a.keywords.Common.False;
 // Creation is keyed to the tab panel; this value lasts only until _einsteinrichten0 sets _init
 // again.
 _init = mostCurrent._einstthpanel.IsInitialized();
 if (_init==anywheresoftware.b4a.keywords.Common.False) {
  mostCurrent._einstthpanel.Initialize(mostCurrent.activityBA,"");
  mostCurrent._activity.AddView((android.view.View)(mostCurrent._einstthpanel.getObject()),_pl,_pt,_pbr,_pho);
 }
 else {
  mostCurrent._einstthpanel.SetLayout(_pl,_pt,_pbr,_pho);
 };
 mostCurrent._einstthpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //Hoch- oder Querlage
 _isquer = anywheresoftware.b4a.keywords.Common.False;
 // The strip's own shape, not the screen orientation, picks horizontal or vertical tabs.
 if (_pbr>_pho) {
  _isquer = anywheresoftware.b4a.keywords.Common.True;
 };
 //Linienbreite
 _r = anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
 // The divider and gap width is at least 1 px.
 if (_r<1) {
  _r = 1;
 };
 if (_isquer==anywheresoftware.b4a.keywords.Common.True) {
  //Horizontale Anordnung
  _eb = (int)((double)(_pbr-(_am-1)*_r)/_am);
  // Horizontal tabs take the full height except r + 1 px for the divider below. Example: 4 tabs,
  // width 1080, r 6: tab width (1080 - 18) / 4 = 265.
  _eh = _pho-(_r+1);
  //x0 Linienbereich ermitteln
  _l = (int)((_pbr-_eb*_am-(_am-1)*_r)/(double)2);
  // The rounding remainder is split: 1080 - 1060 - 18 = 2 leaves 1 px before the tabs and 1 px
  // after them.
  _rl = _pbr-_eb*_am-(_am-1)*_r-_l;
  _t = 0;
 }
 else {
  //Vertikale Anordnung
  _eh = (int)((double)(_pho-(_am-1)*_r)/_am);
  // In landscape the tabs are stacked, so the height is shared instead. The width leaves room for
  // the divider line.
  _eb = _pbr-(_r+1);
  //y0 Linienbereich ermitteln
  _t = (int)((_pho-_eh*_am-(_am-1)*_r)/(double)2);
  // In the vertical case the leftover height is split above and below the tabs.
  _rl = _pho-_eh*_am-(_am-1)*_r-_t;
  _l = 0;
 };
 //_peinsttabhost Werte festhalten
 _peinsttabhost.TabBreite = _eb;
 // The stored size is used for the overlay on every tab switch.
 _peinsttabhost.TabHoehe = _eh;
 _peinsttabhost.TabCount = _am;
 //Trennlinie
 if (_init==anywheresoftware.b4a.keywords.Common.False) {
  // The divider runs under horizontal tabs or to the right of vertical ones.
  mostCurrent._einstthlblinie.Initialize(mostCurrent.activityBA,"");
  if (_isquer==anywheresoftware.b4a.keywords.Common.True) {
   //Trennlinie Horizontal
   mostCurrent._einstthpanel.AddView((android.view.View)(mostCurrent._einstthlblinie.getObject()),0,_eh,_pbr,_r);
  }
  else {
   //Trennlinie Vertikal
   mostCurrent._einstthpanel.AddView((android.view.View)(mostCurrent._einstthlblinie.getObject()),_eb,0,_r,_pho);
  };
 }
 else {
  if (_isquer==anywheresoftware.b4a.keywords.Common.True) {
   //Trennlinie Horizontal
   mostCurrent._einstthlblinie.SetLayout(0,_eh,_pbr,_r);
  }
  else {
   //Trennlinie Vertikal
   mostCurrent._einstthlblinie.SetLayout(_eb,0,_r,_pho);
  };
 };
 // The divider is light gray.
 mostCurrent._einstthlblinie.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(218,218,218));
 // Icons are 32 px at densities up to 1, else 32 dip.
 if (_pfaktor<=1) {
  _iconb = 32;
  _iconh = 32;
 }
 else {
  _iconb = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
  _iconh = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 };
 //Icon im Tab zentrieren
 _ix = (int)((_eb-_iconb)/(double)2);
 // Icons are centred in the tab.
 _iy = (int)((_eh-_iconh)/(double)2);
 if (_isquer==anywheresoftware.b4a.keywords.Common.True) {
  //Anordnung horizontal
  for (int _x = 0; _x <= _am-1; _x++) {
   if (_init==anywheresoftware.b4a.keywords.Common.False) {
    mostCurrent._einstthtabs[_x].Initialize(mostCurrent.activityBA,"EinstTabHost");
   };
   //einstellen Tag mit Zahl für Tabindex
   mostCurrent._einstthtabs[_x].setTag(_x);
   //auf Hauptpanel setzen
   int _tleft = _x*_eb+_l+_x*_r;
   // Tab x starts at x * (width + r) + the left remainder; in the example tab 2 starts at 2 * 265
   // + 1 + 12 = 543.
   if (_init==anywheresoftware.b4a.keywords.Common.False) {
    mostCurrent._einstthpanel.AddView((android.view.View)(mostCurrent._einstthtabs[_x].getObject()),_tleft,0,_eb,_eh);
   }
   else {
    mostCurrent._einstthtabs[_x].SetLayout(_tleft,(int) (0),_eb,_eh);
   };
   //pos merken
   _peinsttabhost.TabPosX[_x] = _tleft;
   // Positions are stored for the overlay and for tab clicks.
   _peinsttabhost.TabPosY[_x] = 0;
   if (_init==anywheresoftware.b4a.keywords.Common.False) {
    mostCurrent._einstthiv[_x].Initialize(mostCurrent.activityBA,"");
    mostCurrent._einstthiv[_x].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
    mostCurrent._einstthtabs[_x].AddView((android.view.View)(mostCurrent._einstthiv[_x].getObject()),_ix,_iy,_iconb,_iconh);
   }
   else {
    mostCurrent._einstthiv[_x].SetLayout(_ix,_iy,_iconb,_iconh);
   };
  }
;
 }
 else {
  //Anordnung vertikal, letzter Tab oben
  _n = 0;
  // Vertical tabs are placed from the last index, so tab 3 is at the top and tab 0 at the bottom
  // when there are four.
  for (int _j = _am-1; _j >= 0; _j--) {
   if (_init==anywheresoftware.b4a.keywords.Common.False) {
    mostCurrent._einstthtabs[_j].Initialize(mostCurrent.activityBA,"EinstTabHost");
   };
   //einstellen Tag mit Zahl für Tabindex
   mostCurrent._einstthtabs[_j].setTag(_j);
   //auf Hauptpanel setzen
   int _ttop = _n*_eh+_t+_n*_r;
   if (_init==anywheresoftware.b4a.keywords.Common.False) {
    mostCurrent._einstthpanel.AddView((android.view.View)(mostCurrent._einstthtabs[_j].getObject()),0,_ttop,_eb,_eh);
   }
   else {
    mostCurrent._einstthtabs[_j].SetLayout((int) (0),_ttop,_eb,_eh);
   };
   //pos merken
   _peinsttabhost.TabPosX[_j] = 0;
   // Positions are stored by tab index, not by slot.
   _peinsttabhost.TabPosY[_j] = _ttop;
   if (_init==anywheresoftware.b4a.keywords.Common.False) {
    mostCurrent._einstthiv[_j].Initialize(mostCurrent.activityBA,"");
    mostCurrent._einstthiv[_j].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
    mostCurrent._einstthtabs[_j].AddView((android.view.View)(mostCurrent._einstthiv[_j].getObject()),_ix,_iy,_iconb,_iconh);
   }
   else {
    mostCurrent._einstthiv[_j].SetLayout(_ix,_iy,_iconb,_iconh);
   };
   _n = _n+1;
  }
;
 };
 //Bild für jeden Tab abfüllen
 if (_init==anywheresoftware.b4a.keywords.Common.False) {
  // The inactive icons are set only once.
  mostCurrent._einstthiv[(int) (0)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OptTabs1b.png").getObject());
  mostCurrent._einstthiv[(int) (1)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OptTabs2b.png").getObject());
  mostCurrent._einstthiv[(int) (2)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OptTabs3b.png").getObject());
  mostCurrent._einstthiv[(int) (3)].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OptTabs4b.png").getObject());
 };
 //Tab-Hintergründe
 anywheresoftware.b4a.objects.drawable.StateListDrawable _d = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
 // One inactive background bitmap of tab size is shared by all tabs.
 anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //Bild1
 if (_isquer==anywheresoftware.b4a.keywords.Common.True) {
  //Tabs waagrecht
  _bd.Initialize((_einsttabhosttabbildhorizontal(_eb,_eh,anywheresoftware.b4a.keywords.Common.False)).getObject());
 }
 else {
  //Tabs senkrecht
  _bd.Initialize((_einsttabhosttabbildvertikal(_eb,_eh,anywheresoftware.b4a.keywords.Common.False)).getObject());
 };
 // Pressed tabs show DarkGray.
 anywheresoftware.b4a.objects.drawable.ColorDrawable _c2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 _c2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,(int) (0));
 //Zustand gedrückt
 for (int _x = 0; _x <= _am-1; _x++) {
  // _d is set up again for each tab, so every tab gets its own state list.
  _d.Initialize();
  _d.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_c2.getObject()));
  _d.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_bd.getObject()));
  mostCurrent._einstthtabs[_x].setBackground(_d.getObject());
 }
;
 //aktiven Tab setzen
 _ti = _einst.TabIndex;
 // The overlay is added after the tabs, so it is drawn above them at the active tab's stored
 // position.
 if (_init==anywheresoftware.b4a.keywords.Common.False) {
  mostCurrent._einstthtabakt.Initialize(mostCurrent.activityBA,"");
  mostCurrent._einstthpanel.AddView((android.view.View)(mostCurrent._einstthtabakt.getObject()),_peinsttabhost.TabPosX[_ti],_peinsttabhost.TabPosY[_ti],_eb,_eh);
 }
 else {
  mostCurrent._einstthtabakt.SetLayout(_peinsttabhost.TabPosX[_ti],_peinsttabhost.TabPosY[_ti],_eb,_eh);
 };
 //Bilder laden
 if (_init==anywheresoftware.b4a.keywords.Common.False) {
  // The active icons are loaded once and kept for later tab switches.
  mostCurrent._einstthbildaktiv[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OptTabs1a.png");
  mostCurrent._einstthbildaktiv[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OptTabs2a.png");
  mostCurrent._einstthbildaktiv[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OptTabs3a.png");
  mostCurrent._einstthbildaktiv[(int) (3)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OptTabs4a.png");
 };
 //Icon in aktiven Tab packen
 if (_init==anywheresoftware.b4a.keywords.Common.False) {
  // The overlay's icon sits at the same offset as the tab icons.
  mostCurrent._einstthiva.Initialize(mostCurrent.activityBA,"");
  mostCurrent._einstthiva.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
  mostCurrent._einstthtabakt.AddView((android.view.View)(mostCurrent._einstthiva.getObject()),_ix,_iy,_iconb,_iconh);
 }
 else {
  mostCurrent._einstthiva.SetLayout(_ix,_iy,_iconb,_iconh);
 };
 // The overlay shows the icon of the current TabIndex.
 mostCurrent._einstthiva.setBitmap((mostCurrent._einstthbildaktiv[_einst.TabIndex]).getObject());
 //Bild2
 if (_isquer==anywheresoftware.b4a.keywords.Common.True) {
  //Tabs waagrecht
  _bd.Initialize((_einsttabhosttabbildhorizontal(_eb,_eh,anywheresoftware.b4a.keywords.Common.True)).getObject());
 }
 else {
  //Tabs senkrecht
  _bd.Initialize((_einsttabhosttabbildvertikal(_eb,_eh,anywheresoftware.b4a.keywords.Common.True)).getObject());
 };
 // The overlay's background is the active-colour bitmap and has no pressed state.
 _d.Initialize();
 _d.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_bd.getObject()));
 mostCurrent._einstthtabakt.setBackground(_d.getObject());
 return "";
}
/**
 * Puts the overlay and page visibility in line with _einst.TabIndex; it needs the tab geometry and
 * the active icons from _einsttabhosterstellen and the pages from _einsteinrichten0.
 */
public static String  _einsttabhosttabaktiveinrichten() throws Exception{
 int _ia = 0;
 //Einstellen des Aktivtab
 _ia = _einst.TabIndex;
 //Anzeigen deaktivieren, sonst blinkerts
 mostCurrent._einstthtabakt.setVisible(anywheresoftware.b4a.keywords.Common.False);
 _einst.TabIndex = _ia;
 //Aktiv-Panel aufrichten
 mostCurrent._einstthiva.setBitmap((mostCurrent._einstthbildaktiv[_ia]).getObject());
 // The overlay moves onto the stored position of the active tab.
 mostCurrent._einstthtabakt.SetLayout(_peinsttabhost.TabPosX[_ia],_peinsttabhost.TabPosY[_ia],_peinsttabhost.TabBreite,_peinsttabhost.TabHoehe);
 //alle Werte auf unsichtbar
 for (int _j = 0; _j <= 3; _j++) {
  // All four pages are hidden before the active one is shown.
  mostCurrent._einstpnwerte[_j].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
;
 //Aktives Panel anzeigen
 mostCurrent._einstthtabakt.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // The page that matches the active tab becomes visible.
 mostCurrent._einstpnwerte[_ia].setVisible(anywheresoftware.b4a.keywords.Common.True);
 return "";
}
/**
 * Draws a tab background for a horizontal strip: three bands from top to bottom (5 dip, the middle
 * up to 8 dip from the bottom, and the last 8 dip), each a vertical gradient between four gray
 * levels, then a 1 px right edge 20 levels darker and, for inactive tabs only, a 1 px left edge 20
 * levels lighter.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _einsttabhosttabbildhorizontal(int _pb,int _ph,boolean _aktiv) throws Exception{
 anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 int _r2 = 0;
 int _w = 0;
 int _h = 0;
 //Basisfarben
 int _ja = 0;
 int _jn = 0;
 int _jl = 0;
 int _jd = 0;
 // The bitmap has exactly the tab's size.
 _b.InitializeMutable(_pb,_ph);
 _c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
 int[] _col = new int[2];
 int[] _col2 = new int[2];
 int[] _col3 = new int[2];
 // Active tabs use levels 255, 250, 200 and 218; inactive ones use 71, 100, 80 and 44.
 if (_aktiv==anywheresoftware.b4a.keywords.Common.True) {
  //Farbe
  _ja = 250;
  _jn = 255;
  _jl = 218;
  _jd = 200;
 }
 else {
  //Farbe
  _ja = 100;
  _jn = 71;
  _jl = 44;
  _jd = 80;
 };
 //Waagrecht
 _col[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jn,_jn,_jn);
 // Top band from level _jn to _ja, middle band from _ja to _jd, bottom band from _jd to _jl.
 _col[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja,_ja,_ja);
 _col2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja,_ja,_ja);
 _col2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd,_jd,_jd);
 _col3[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd,_jd,_jd);
 _col3[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jl,_jl,_jl);
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col);
 _gd.setCornerRadius((float) (0));
 // Top band, 5 dip tall.
 _r.Initialize(0,0,_pb,anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col2);
 _gd.setCornerRadius((float) (0));
 // Middle band, from 5 dip down to 8 dip above the bottom.
 _r.Initialize(0,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_pb,_ph-anywheresoftware.b4a.keywords.Common.DipToCurrent(8));
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col3);
 _gd.setCornerRadius((float) (0));
 // Bottom band, the last 8 dip.
 _r.Initialize(0,_ph-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),_pb,_ph);
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 //Linie rechts dunkler
 _col[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jn-20,_jn-20,_jn-20);
 // The right edge reuses the three bands 20 levels darker; the lowest result is 44 - 20 = 24.
 _col[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja-20,_ja-20,_ja-20);
 _col2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja-20,_ja-20,_ja-20);
 _col2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd-20,_jd-20,_jd-20);
 _col3[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd-20,_jd-20,_jd-20);
 _col3[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jl-20,_jl-20,_jl-20);
 // The edge is the last pixel column.
 _r2 = _pb-1;
 _w = 1;
 _h = 5;
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col);
 _gd.setCornerRadius((float) (0));
 _r.Initialize(_r2,0,_r2+_w,anywheresoftware.b4a.keywords.Common.DipToCurrent(_h));
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col2);
 _gd.setCornerRadius((float) (0));
 _r.Initialize(_r2,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_r2+_w,_ph-anywheresoftware.b4a.keywords.Common.DipToCurrent(8));
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col3);
 _gd.setCornerRadius((float) (0));
 _r.Initialize(_r2,_ph-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),_r2+_w,_ph);
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 // Only inactive tabs get the lighter left edge, so the largest level is 100 + 20 = 120.
 if (_aktiv==anywheresoftware.b4a.keywords.Common.False) {
  //Linien links heller
  _col[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jn+20,_jn+20,_jn+20);
  _col[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja+20,_ja+20,_ja+20);
  _col2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja+20,_ja+20,_ja+20);
  _col2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd+20,_jd+20,_jd+20);
  _col3[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd+20,_jd+20,_jd+20);
  _col3[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jl+20,_jl+20,_jl+20);
  _r2 = 0;
  _w = 1;
  _h = 5;
  _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col);
  _gd.setCornerRadius((float) (0));
  _r.Initialize(_r2,0,_r2+_w,anywheresoftware.b4a.keywords.Common.DipToCurrent(_h));
  _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
  _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col2);
  _gd.setCornerRadius((float) (0));
  _r.Initialize(_r2,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_r2+_w,_ph-anywheresoftware.b4a.keywords.Common.DipToCurrent(8));
  _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
  _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col3);
  _gd.setCornerRadius((float) (0));
  _r.Initialize(_r2,_ph-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),_r2+_w,_ph);
  _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 };
 // Returns the bitmap the canvas drew on.
 return _c.getBitmap();
}
/**
 * Draws a tab background for a vertical strip, the mirror of _einsttabhosttabbildhorizontal: bands
 * from left to right (5 dip, middle, last 8 dip) with horizontal gradients, a 1 px bottom row 20
 * levels darker and, for inactive tabs only, a 1 px top row 20 levels lighter.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _einsttabhosttabbildvertikal(int _pb,int _ph,boolean _aktiv) throws Exception{
 anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 int _r3 = 0;
 int _w = 0;
 //Basisfarben
 int _ja = 0;
 int _jn = 0;
 int _jl = 0;
 int _jd = 0;
 _b.InitializeMutable(_pb,_ph);
 _c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
 int[] _col = new int[2];
 int[] _col2 = new int[2];
 int[] _col3 = new int[2];
 if (_aktiv==anywheresoftware.b4a.keywords.Common.True) {
  //Farbe
  _ja = 250;
  _jn = 255;
  _jl = 218;
  _jd = 200;
 }
 else {
  //Farbe
  _ja = 100;
  _jn = 71;
  _jl = 44;
  _jd = 80;
 };
 //Senkrecht
 _col[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jn,_jn,_jn);
 _col[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja,_ja,_ja);
 _col2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja,_ja,_ja);
 _col2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd,_jd,_jd);
 _col3[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd,_jd,_jd);
 _col3[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jl,_jl,_jl);
 // Left band, 5 dip wide.
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_col);
 _gd.setCornerRadius((float) (0));
 _r.Initialize(0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_ph);
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_col2);
 _gd.setCornerRadius((float) (0));
 // Middle band, up to 8 dip from the right edge.
 _r.Initialize(anywheresoftware.b4a.keywords.Common.DipToCurrent(5),0,_pb-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),_ph);
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_col3);
 _gd.setCornerRadius((float) (0));
 _r.Initialize(_pb-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),0,_pb,_ph);
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 //Linie unten dunkler
 _col[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jn-20,_jn-20,_jn-20);
 _col[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja-20,_ja-20,_ja-20);
 _col2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja-20,_ja-20,_ja-20);
 _col2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd-20,_jd-20,_jd-20);
 _col3[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd-20,_jd-20,_jd-20);
 _col3[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jl-20,_jl-20,_jl-20);
 // The darker line is the last pixel row.
 _r3 = _ph-1;
 _w = 1;
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_col);
 _gd.setCornerRadius((float) (0));
 _r.Initialize(0,_r3,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_r3+_w);
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_col2);
 _gd.setCornerRadius((float) (0));
 _r.Initialize(anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_r3,_pb-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),_r3+_w);
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_col3);
 _gd.setCornerRadius((float) (0));
 _r.Initialize(_pb-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),_r3,_pb,_r3+_w);
 _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 // Only inactive tabs get the lighter top row.
 if (_aktiv==anywheresoftware.b4a.keywords.Common.False) {
  //Linie oben heller
  _col[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jn+20,_jn+20,_jn+20);
  _col[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja+20,_ja+20,_ja+20);
  _col2[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_ja+20,_ja+20,_ja+20);
  _col2[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd+20,_jd+20,_jd+20);
  _col3[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jd+20,_jd+20,_jd+20);
  _col3[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB(_jl+20,_jl+20,_jl+20);
  _r3 = 0;
  _w = 1;
  _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_col);
  _gd.setCornerRadius((float) (0));
  _r.Initialize(0,_r3,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_r3+_w);
  _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
  _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_col2);
  _gd.setCornerRadius((float) (0));
  _r.Initialize(anywheresoftware.b4a.keywords.Common.DipToCurrent(5),_r3,_pb-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),_r3+_w);
  _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
  _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_col3);
  _gd.setCornerRadius((float) (0));
  _r.Initialize(_pb-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),_r3,_pb,_r3+_w);
  _c.DrawDrawable((android.graphics.drawable.Drawable)(_gd.getObject()),(android.graphics.Rect)(_r.getObject()));
 };
 return _c.getBitmap();
}
/**
 * Creates empty wrappers for all views of the instance: four tabs, four pages with their markers,
 * ten size labels, 16 swatches per colour page and six height labels. Every builder initializes or
 * lays them out later.
 */
public static String  _globals() throws Exception{
 //Titel oben
 mostCurrent._paneltitel = new anywheresoftware.b4a.objects.PanelWrapper();
 mostCurrent._labeltitel = new anywheresoftware.b4a.objects.LabelWrapper();
 //Toolbar
 mostCurrent._paneltoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
 mostCurrent._tbbutton1 = new anywheresoftware.b4a.objects.ButtonWrapper();
 mostCurrent._tbbutton2 = new anywheresoftware.b4a.objects.ButtonWrapper();
 mostCurrent._tbbildbutton1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 mostCurrent._tbbildbutton2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //Berechnungen
 mostCurrent._strutils = new anywheresoftware.b4a.objects.StringUtils();
 mostCurrent._labelberechnung = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._bildber = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 mostCurrent._canvasber = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 // A 10 x 10 canvas is enough, because _canvasber only measures strings.
 mostCurrent._bildber.InitializeMutable((int) (10),(int) (10));
 mostCurrent._canvasber.Initialize2((android.graphics.Bitmap)(mostCurrent._bildber.getObject()));
 //Tabhost
 mostCurrent._einstthpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 mostCurrent._einstthtabakt = new anywheresoftware.b4a.objects.PanelWrapper();
 // Array lengths fix the loop bounds used by the builders: 4, 4, 10, 16, 16 and 6.
 mostCurrent._einstthtabs = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
 for (int _i = 0; _i < mostCurrent._einstthtabs.length; _i++) {
  mostCurrent._einstthtabs[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
 }
 mostCurrent._einstthiv = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
 for (int _i = 0; _i < mostCurrent._einstthiv.length; _i++) {
  mostCurrent._einstthiv[_i] = new anywheresoftware.b4a.objects.ImageViewWrapper();
 }
 mostCurrent._einstthiva = new anywheresoftware.b4a.objects.ImageViewWrapper();
 mostCurrent._einstthbildaktiv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
 for (int _i = 0; _i < mostCurrent._einstthbildaktiv.length; _i++) {
  mostCurrent._einstthbildaktiv[_i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 }
 mostCurrent._einstthlblinie = new anywheresoftware.b4a.objects.LabelWrapper();
 //Panels der Einstellungen
 mostCurrent._einstpnwerte = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
 for (int _i = 0; _i < mostCurrent._einstpnwerte.length; _i++) {
  mostCurrent._einstpnwerte[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
 }
 mostCurrent._einstlbtitel = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
 for (int _i = 0; _i < mostCurrent._einstlbtitel.length; _i++) {
  mostCurrent._einstlbtitel[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
 }
 mostCurrent._einstpnmarkbisher = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
 for (int _i = 0; _i < mostCurrent._einstpnmarkbisher.length; _i++) {
  mostCurrent._einstpnmarkbisher[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
 }
 mostCurrent._einstpnmark = new anywheresoftware.b4a.objects.PanelWrapper[(int) (4)];
 for (int _i = 0; _i < mostCurrent._einstpnmark.length; _i++) {
  mostCurrent._einstpnmark[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
 }
 mostCurrent._einstlbmark = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
 for (int _i = 0; _i < mostCurrent._einstlbmark.length; _i++) {
  mostCurrent._einstlbmark[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
 }
 mostCurrent._einstlbschriftgr = new anywheresoftware.b4a.objects.LabelWrapper[(int) (10)];
 for (int _i = 0; _i < mostCurrent._einstlbschriftgr.length; _i++) {
  mostCurrent._einstlbschriftgr[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
 }
 mostCurrent._einstlbschriftf = new anywheresoftware.b4a.objects.LabelWrapper[(int) (16)];
 for (int _i = 0; _i < mostCurrent._einstlbschriftf.length; _i++) {
  mostCurrent._einstlbschriftf[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
 }
 mostCurrent._einstcheckhellf = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 mostCurrent._einstlbschriftfvn = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._einstlbschriftfvb = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._einstlbschrifth = new anywheresoftware.b4a.objects.LabelWrapper[(int) (16)];
 for (int _i = 0; _i < mostCurrent._einstlbschrifth.length; _i++) {
  mostCurrent._einstlbschrifth[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
 }
 mostCurrent._einstcheckhellh = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 mostCurrent._einstlbschrifthvn = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._einstlbschrifthvb = new anywheresoftware.b4a.objects.LabelWrapper();
 mostCurrent._einstlbbuttonho = new anywheresoftware.b4a.objects.LabelWrapper[(int) (6)];
 for (int _i = 0; _i < mostCurrent._einstlbbuttonho.length; _i++) {
  mostCurrent._einstlbbuttonho[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
 }
 return "";
}
/**
 * Runs once per process: resets every static, loads the saved settings and derives button size,
 * colours and gradient from them.
 */
public static String  _process_globals() throws Exception{
 _optgeaendert = anywheresoftware.b4a.keywords.Common.False;
 _optgeaendertfarbe = anywheresoftware.b4a.keywords.Common.False;
 _optuebernehmen = anywheresoftware.b4a.keywords.Common.False;
 _optabbruchnachanzeige = anywheresoftware.b4a.keywords.Common.False;
 _schriftgr = 0;
 _buttonho = 0;
 _palettefarbidf = 0;
 _palettefarbidh = 0;
 _farbefordergrund = 0;
 _farbehintergrund = 0;
 _farbemittelvon = 0;
 _farbemittelbis = 0;
 _farbemittel = 0;
 _farbehalbtransparent = 0;
 _schrifthell = 0;
 // 50 slots for _xfarbverlaufwerte.
 _verlauffarben = new int[(int) (50)];
 // The e and n values start at 0 and get their real values in activity_create.
 _einst = new _typeinstellung();
 _einst.Initialize();
 //Palette: 0-15 dunkle, 16-31 helle Farben
 _ppaletter = new int[(int) (0)];
 _ppaletteg = new int[(int) (0)];
 _ppaletteb = new int[(int) (0)];
 // The empty arrays above are replaced by the 32-entry palette channels.
 _ppaletter = new int[]{0,60,18,25,62,92,0,0,0,0,76,128,81,128,161,103,255,248,240,240,255,255,224,245,173,209,255,255,255,255,250,253};
 _ppaletteg = new int[]{0,60,18,25,0,0,81,139,63,100,76,128,0,0,88,75,255,248,255,248,240,250,255,255,255,255,255,255,228,245,235,245};
 _ppaletteb = new int[]{0,60,81,112,108,92,81,139,0,0,0,0,0,0,0,6,255,255,255,255,245,250,255,250,47,209,0,224,225,238,215,230};
 _peinsttabhost = new _typtabhost();
 _peinsttabhost.Initialize();
 _pfaktor = 0f;
 // For example, DipToCurrent(100) = 300 on a density-3 screen gives 3.0.
 _pfaktor = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(100)/(double)100);
 _querformat = anywheresoftware.b4a.keywords.Common.False;
 _mbuttonho = 0;
 _schriftgre = 0;
 _eleft = 0;
 _etop = 0;
 _ebr = 0;
 _eho = 0;
 _erand = 0;
 _efarbefordergrund = 0;
 _efarbehintergrund = 0;
 _einstlinienbreite = 0;
 _zhe = 0;
 _init = anywheresoftware.b4a.keywords.Common.False;
 _farbepanel = 0;
 //gespeicherte Einstellungen laden
 _xeinstellungladen();
 // Settings are loaded before anything derived from them; for example, 46 at factor 2.75 gives
 // 126.
 _buttonho = (int)(_mbuttonho*_pfaktor);
 // Saved colours are opaque palette entries.
 _farbefordergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_palettefarbidf],_ppaletteg[_palettefarbidf],_ppaletteb[_palettefarbidf]);
 _farbehintergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_palettefarbidh],_ppaletteg[_palettefarbidh],_ppaletteb[_palettefarbidh]);
 // Light text means the text colour index lies in the upper half of the palette.
 if (_palettefarbidf>15) {
  _schrifthell = 1;
 }
 else {
  _schrifthell = 0;
 };
 // The gradient runs from the text colour to the background colour.
 _xfarbverlaufwerte(_ppaletter[_palettefarbidf],_ppaletteg[_palettefarbidf],_ppaletteb[_palettefarbidf],_ppaletter[_palettefarbidh],_ppaletteg[_palettefarbidh],_ppaletteb[_palettefarbidh]);
 // The gradient holds 50 steps from the foreground (index 0) towards the background. Index 25 is
 // the midpoint, and 10 and 35 are colours either side of it.
 _farbemittel = _verlauffarben[(int) (25)];
 _farbemittelvon = _verlauffarben[(int) (10)];
 _farbemittelbis = _verlauffarben[(int) (35)];
 // Half-transparent text colour, alpha 144.
 _farbehalbtransparent = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (144),_ppaletter[_palettefarbidf],_ppaletteg[_palettefarbidf],_ppaletteb[_palettefarbidf]);
 return "";
}
/**
 * Back: the pending values are not applied, the activity finishes, and the named transition
 * animations are set.
 */
public static String  _tbbutton1_click() throws Exception{
 //Menu <Zurück>
 _optuebernehmen = anywheresoftware.b4a.keywords.Common.False;
 // Flags read outside this class mark a cancel.
 _optabbruchnachanzeige = anywheresoftware.b4a.keywords.Common.True;
 mostCurrent._activity.Finish();
 // Set right after Finish, so the animation applies to this finishing transition.
 _xstopanimation("anim_no_enter","anim_no_exit");
 return "";
}
/**
 * OK: compares pending against saved values, and on any change copies them into the statics, saves
 * them and recomputes every derived colour, then finishes like Back.
 */
public static String  _tbbutton2_click() throws Exception{
 //Menu <OK>
 _optuebernehmen = anywheresoftware.b4a.keywords.Common.True;
 // The change flags below are only ever set to true here, never cleared.
 _optabbruchnachanzeige = anywheresoftware.b4a.keywords.Common.False;
 //Änderungen erkennen
 if (_einst.nSchriftGr!=_schriftgr) {
  // A new text size or button height counts as a layout change.
  _optgeaendert = anywheresoftware.b4a.keywords.Common.True;
 };
 if (_einst.nBtnHo!=_mbuttonho) {
  _optgeaendert = anywheresoftware.b4a.keywords.Common.True;
 };
 if (_einst.nFarbIndexF!=_palettefarbidf) {
  _optgeaendertfarbe = anywheresoftware.b4a.keywords.Common.True;
 };
 if (_einst.nFarbIndexH!=_palettefarbidh) {
  _optgeaendertfarbe = anywheresoftware.b4a.keywords.Common.True;
 };
 //nSchriftHell verändert
 if (_einst.nSchriftHell!=_schrifthell) {
  // A changed light-text flag counts as a colour change.
  _optgeaendertfarbe = anywheresoftware.b4a.keywords.Common.True;
 };
 // A layout change makes the next activity_resume rebuild the screen.
 if (_einst.nSchriftGr!=_schriftgr || _einst.nBtnHo!=_mbuttonho) {
  //beim nächsten Resume neu aufbauen
  _einst.Neuanzeige = anywheresoftware.b4a.keywords.Common.True;
 };
 // Nothing is written when nothing changed.
 if (_optgeaendert==anywheresoftware.b4a.keywords.Common.True || _optgeaendertfarbe==anywheresoftware.b4a.keywords.Common.True) {
  //einst Variablen in globale Variablen
  _schriftgr = _einst.nSchriftGr;
  _palettefarbidf = _einst.nFarbIndexF;
  _palettefarbidh = _einst.nFarbIndexH;
  _schrifthell = _einst.nSchriftHell;
  _mbuttonho = _einst.nBtnHo;
  // The pixel button height is derived again from the new value.
  _buttonho = (int)(_mbuttonho*_pfaktor);
  //einstellungen auf Speichermedium abspeichern
  _xeinstellungspeichern();
  //Farben global setzen
  _farbefordergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_palettefarbidf],_ppaletteg[_palettefarbidf],_ppaletteb[_palettefarbidf]);
  _farbehintergrund = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_ppaletter[_palettefarbidh],_ppaletteg[_palettefarbidh],_ppaletteb[_palettefarbidh]);
  // The light-text flag is taken from the new text colour index again, as in _process_globals.
  _schrifthell = 0;
  if (_palettefarbidf>15) {
   _schrifthell = 1;
  };
  // The gradient and the colours taken from it follow the new pair.
  _xfarbverlaufwerte(_ppaletter[_palettefarbidf],_ppaletteg[_palettefarbidf],_ppaletteb[_palettefarbidf],_ppaletter[_palettefarbidh],_ppaletteg[_palettefarbidh],_ppaletteb[_palettefarbidh]);
  _farbemittel = _verlauffarben[25];
  _farbemittelvon = _verlauffarben[10];
  _farbemittelbis = _verlauffarben[35];
  _farbehalbtransparent = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (144),_ppaletter[_palettefarbidf],_ppaletteg[_palettefarbidf],_ppaletteb[_palettefarbidf]);
 };
 // Finishes with the same transition as Back.
 mostCurrent._activity.Finish();
 _xstopanimation("anim_no_enter","anim_no_exit");
 return "";
}
/**
 * Reads the first four list items of the settings file from internal storage as numbers. A missing
 * file, or any failure while reading, gives text size 20, colour indices 0 and 18, and button
 * height 46.
 */
public static String  _xeinstellungladen() throws Exception{
 anywheresoftware.b4a.objects.collections.List _list1 = new anywheresoftware.b4a.objects.collections.List();
 try {
  //Existiert Einstellungsdatei?
  if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EinstellungOptionen.dat")) {
   _list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EinstellungOptionen.dat");
   //Schriftgroesse
   _schriftgr = (int)(BA.ObjectToNumber(_list1.Get((int) (0))));
   // Items 1..3 are the text colour index, background index and button height.
   _palettefarbidf = (int)(BA.ObjectToNumber(_list1.Get((int) (1))));
   _palettefarbidh = (int)(BA.ObjectToNumber(_list1.Get((int) (2))));
   _mbuttonho = (int)(BA.ObjectToNumber(_list1.Get((int) (3))));
  }
  else {
   // Defaults used when no settings file exists yet.
   _schriftgr = 20;
   _palettefarbidf = 0;
   _palettefarbidh = 18;
   _mbuttonho = 46;
  };
 } 
       catch (Exception e7) {
			// The exception is stored and the same defaults are used.
			processBA.setLastException(e7);_schriftgr = 20;
  _palettefarbidf = 0;
  _palettefarbidh = 18;
  _mbuttonho = 46;
 };
 // A stored height of 0 is replaced by the default 46.
 if (_mbuttonho==0) {
  _mbuttonho = 46;
 };
 return "";
}
/**
 * Writes text size, colour indices and button height, followed by five empty strings, as a
 * nine-line list; the loader reads only the first four.
 */
public static String  _xeinstellungspeichern() throws Exception{
 anywheresoftware.b4a.objects.collections.List _list1 = new anywheresoftware.b4a.objects.collections.List();
 _list1.Initialize();
 _list1.Add(_schriftgr);
 _list1.Add(_palettefarbidf);
 _list1.Add(_palettefarbidh);
 _list1.Add(_mbuttonho);
 _list1.Add("");
 _list1.Add("");
 _list1.Add("");
 _list1.Add("");
 _list1.Add("");
 try {
  // A failed write is only recorded through setLastException, and the screen carries on.
  anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EinstellungOptionen.dat",_list1);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};
 return "";
}
/**
 * Fills _verlauffarben with opaque colours from colour 1 to colour 2, advancing the mix by 0.02
 * per entry.
 */
public static String  _xfarbverlaufwerte(int _ir1,int _ig1,int _ib1,int _ir2,int _ig2,int _ib2) throws Exception{
 int _indexfarbe = 0;
 double _hrotwert = 0;
 //Farbverlauf von Farbe 1 nach Farbe 2 in Schritten von 0.02
 _indexfarbe = 0;
 _hrotwert = 0;
 while (_hrotwert<=1) {
  // At mix 0 each channel equals colour 1; it reaches colour 2 at mix 1. Example: red 0 to 200 at
  // mix 0.5 gives 200 - 200 * 0.5 = 100.
  _verlauffarben[_indexfarbe] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (_ir2-(_ir2-_ir1)*(1-_hrotwert)),(int) (_ig2-(_ig2-_ig1)*(1-_hrotwert)),(int) (_ib2-(1-_hrotwert)*(_ib2-_ib1)));
  _indexfarbe = _indexfarbe+1;
  _hrotwert = _hrotwert+0.02;
 }
;
 return "";
}
/**
 * Sets the activity transition by reflection: it reads the app package name from BA, looks up the
 * two animation ids by name in that package's R$anim, and calls overridePendingTransition on the
 * current activity.
 */
public static String  _xstopanimation(String _aktiviname,String _exitanim) throws Exception{
 String _pp = "";
 int _ii = 0;
 int _oo = 0;
 anywheresoftware.b4a.agraham.reflection.Reflection _r;
 //Übergangsanimation per Reflection setzen
 _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 _pp = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
 // The two names must exist as fields of R$anim.
 _ii = (int)(BA.ObjectToNumber(_r.GetStaticField(_pp+".R$anim",_aktiviname)));
 _oo = (int)(BA.ObjectToNumber(_r.GetStaticField(_pp+".R$anim",_exitanim)));
 _r.Target = _r.GetActivity(processBA);
 // The int parameter types are given explicitly for the reflective call.
 _r.RunMethod4("overridePendingTransition",new Object[]{_ii,_oo},new String[]{"java.lang.int","java.lang.int"});
 return "";
}
/**
 * Tab-strip geometry filled by _einsttabhosterstellen.
 */
public static class _typtabhost{
public boolean IsInitialized;
/**
 * Top-left corners of up to four tabs, indexed by tab number.
 */
public int[] TabPosX;
public int[] TabPosY;
/**
 * Width and height shared by every tab and by the active overlay.
 */
public int TabBreite;
public int TabHoehe;
public int TabCount;
public void Initialize() {
IsInitialized = true;
TabPosX = new int[(int) (4)];
TabPosY = new int[(int) (4)];
TabBreite = 0;
TabHoehe = 0;
TabCount = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Setting state of the screen: the open tab, the rebuild flag, and a saved ("e") and pending ("n")
 * copy of text size, both colour indices, the light-text flag and the button height.
 */
public static class _typeinstellung{
public boolean IsInitialized;
/**
 * The open page 0..3; used as an index into the page and icon arrays.
 */
public int TabIndex;
/**
 * Set by OK after a layout change and read by activity_resume.
 */
public boolean Neuanzeige;
/**
 * The e fields are copied from the statics on every activity_create and drive the "previous" bars.
 */
public int eSchriftGr;
public int eFarbIndexF;
public int eFarbIndexH;
public int eSchriftHell;
public int eBtnHo;
/**
 * The n fields change with each click and are applied only by OK.
 */
public int nSchriftGr;
public int nFarbIndexF;
public int nFarbIndexH;
public int nSchriftHell;
public int nBtnHo;
public void Initialize() {
IsInitialized = true;
TabIndex = 0;
Neuanzeige = false;
eSchriftGr = 0;
eFarbIndexF = 0;
eFarbIndexH = 0;
eSchriftHell = 0;
eBtnHo = 0;
nSchriftGr = 0;
nFarbIndexF = 0;
nFarbIndexH = 0;
nSchriftHell = 0;
nBtnHo = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
