/*
 * Robolectric tests that drive the settings activity opt as a user would and check what it keeps
 * in its statics, shows on screen and writes to EinstellungOptionen.dat. Before each test,
 * newProcess resets the statics of opt and main to their state in a fresh process. Each start()
 * then launches the manifest's launcher through Start.launch and keeps the controller and activity
 * of that launch. Clicks go to the wrapped views and are followed by an idle of the main looper,
 * so events posted there run before the asserts. Calling start() again without newProcess reopens
 * the screen within the same process, so pending and saved choices carry over.
 */
package talbetia.b4a.hoffnungfuerheutehare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class OptTest {
    /**
     * Replaced on every start(), so pause or destroy always act on the latest launch.
     */
    private ActivityController<Activity> controller;
    private opt o;

    /** A new process: opt's and main's statics as the runtime leaves them before the first start. */
    @Before
    public void newProcess() throws Exception {
        // These statics survive from one launch to the next in the same JVM; clearing them makes
        // the next start behave as the first start of a process, which loads the settings file
        // again.
        opt.processBA = null;
        opt.mostCurrent = null;
        opt.isFirst = true;
        opt.afterFirstLayout = false;
        opt.previousOne = null;
        // The flag is private, so reflection resets it; otherwise main.initializeProcessGlobals
        // would skip opt._process_globals on the next start.
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
    }

    private opt start() throws Exception {
        controller = Start.launch();
        o = (opt) controller.get();
        return o;
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within the next 100 ms, such as events posted
        // through BA's handler, so their effects can be checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(ViewWrapper<?> w) {
        w.getObject().performClick();
        idle();
    }

    private static File settings() {
        // The same file name in the app's files dir that the activity reads at process start and
        // writes on OK.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "EinstellungOptionen.dat");
    }

    private static void store(String text) throws Exception {
        // Each "\n" ends one line, so "24\n17\n" gives two lines when the file is read line by
        // line.
        Files.write(settings().toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean shown(ViewWrapper<?> w) {
        return w.getObject().getVisibility() == View.VISIBLE;
    }

    private static int palette(int i) {
        // A palette colour is assembled from opt's three parallel channel arrays at index i.
        return Color.rgb(opt._ppaletter[i], opt._ppaletteg[i], opt._ppaletteb[i]);
    }

    private static int background(ViewWrapper<?> w) {
        android.graphics.drawable.Drawable d = w.getObject().getBackground();
        // Some labels carry a ColorDrawable and others a GradientDrawable; for the latter the
        // default colour of its colour state list is compared.
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor()
                : ((GradientDrawable) d).getColor().getDefaultColor();
    }

    private int line() {
        return opt._einstlinienbreite;
    }

    /** The frame of a group stands around the given label. */
    private void assertFramed(int group, ViewWrapper<?> label) {
        // The frame sits two line widths left of and above the label; with a 3 px line and a label
        // left of 100, the frame's left is 94.
        assertEquals(label.getLeft() - 2 * line(), o._einstpnmark[group].getLeft());
        assertEquals(label.getTop() - 2 * line(), o._einstpnmark[group].getTop());
        assertTrue(shown(o._einstpnmark[group]));
    }

    /** The underline of a group stands below the given label. */
    private void assertUnderlined(int group, ViewWrapper<?> label) {
        assertEquals(label.getLeft(), o._einstpnmarkbisher[group].getLeft());
        // The underline starts at the label's left and lies one line width below the label's
        // bottom edge.
        assertEquals(label.getTop() + label.getHeight() + line(), o._einstpnmarkbisher[group].getTop());
    }

    private void assertPreviews(int text, int back) {
        // All four preview labels must show the same text and background colour.
        for (LabelWrapper l : new LabelWrapper[] {o._einstlbschriftfvn, o._einstlbschriftfvb, o._einstlbschrifthvn, o._einstlbschrifthvb}) {
            assertEquals(text, l.getObject().getCurrentTextColor());
            assertEquals(back, background(l));
        }
    }

    private static List<String> storedLines() throws Exception {
        return Files.readAllLines(settings().toPath(), StandardCharsets.UTF_8);
    }

    private void assertClosedWithoutAnimation() {
        // Every way of leaving the screen finishes the activity with the no-animation enter and
        // exit transitions.
        assertTrue(o.isFinishing());
        assertEquals(R.anim.anim_no_enter, shadowOf(o).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_no_exit, shadowOf(o).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void opensTheSettingsScreen() throws Exception {
        start();
        assertEquals("Einstellungen", o._labeltitel.getObject().getText().toString());
        assertNotNull(o._tbbildbutton1.getObject().getDrawable());
        assertNotNull(o._tbbildbutton2.getObject().getDrawable());
        for (int i = 0; i < 4; i++)
            assertNotNull(o._einstthiv[i].getObject().getDrawable());
        assertNotNull(o._einstthiva.getObject().getDrawable());
        // Toolbar at the bottom in portrait
        assertEquals(o.layout.getHeight(), o._paneltoolbar.getTop() + o._paneltoolbar.getHeight());
        assertEquals(Color.BLACK, background(o._paneltoolbar));
        assertTrue(shown(o._einstpnwerte[0]));
        assertEquals("Schriftgröße:", o._einstlbtitel[0].getObject().getText().toString());
        for (int i = 0; i < 9; i++)
            assertEquals(" " + (12 + 2 * i) + " Text", o._einstlbschriftgr[i].getObject().getText().toString());
        assertEquals(" 30 Tex", o._einstlbschriftgr[9].getObject().getText().toString());
        // The default size 20 sits at label 4, which is both the pending choice (framed) and the
        // saved one (underlined).
        assertFramed(0, o._einstlbschriftgr[4]);
        assertUnderlined(0, o._einstlbschriftgr[4]);
    }

    @Test
    public void loadsStoredSettingsAtProcessStart() throws Exception {
        // Nine lines: size 24, text colour index 17, background index 2, button height 50, then
        // five empty lines.
        store("24\n17\n2\n50\n\n\n\n\n\n");
        start();
        assertEquals(24, opt._schriftgr);
        assertEquals(17, opt._palettefarbidf);
        assertEquals(2, opt._palettefarbidh);
        assertEquals(50, opt._mbuttonho);
        assertEquals(palette(17), opt._farbefordergrund);
        assertEquals(palette(2), opt._farbehintergrund);
        // Text index 17 lies in the upper palette half (16 and above) that light text picks from,
        // so light text is expected to come out as 1.
        assertEquals(1, opt._schrifthell);
        assertEquals(palette(17), opt._verlauffarben[0]);
        // The middle colour is checked to be entry 25 of the gradient, whose entry 0 is the
        // foreground colour.
        assertEquals(opt._verlauffarben[25], opt._farbemittel);
        // Size 24 gives label (24 - 12) / 2 = 6.
        assertFramed(0, o._einstlbschriftgr[6]);
    }

    /** A missing, short or non-numeric file gives the defaults; a button height 0 gives 46. */
    @Test
    public void unusableSettingsGiveTheDefaults() throws Exception {
        // No file, a file of two lines, and a non-numeric colour all give size 20, text index 0,
        // background 18 and height 46; a stored height of 0 keeps the other values and becomes 46.
        String[][] cases = {{null, "20 0 18 46"}, {"24\n3\n", "20 0 18 46"}, {"24\nrot\n20\n50\n", "20 0 18 46"},
                {"24\n3\n20\n0\n", "24 3 20 46"}};
        for (String[] c : cases) {
            // Each case needs a fresh process so the file is read again; the delete clears the
            // file the previous case stored.
            newProcess();
            settings().delete();
            if (c[0] != null)
                store(c[0]);
            start();
            // The stored text serves as the failure message, so a failing case names its input.
            assertEquals(c[0], c[1], opt._schriftgr + " " + opt._palettefarbidf + " " + opt._palettefarbidh + " " + opt._mbuttonho);
            assertEquals(0, opt._schrifthell);
            // The activity of one case is torn down before the next case launches its own.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void switchesTabs() throws Exception {
        start();
        String[] titles = {"Schriftgröße:", "Schriftfarbe Datentext:", "Hintergrundfarbe Datentext:", "Schaltflächenhöhe:"};
        // Ending on tab 0 checks the way back to the first tab as well.
        for (int tab : new int[] {1, 2, 3, 0}) {
            click(o._einstthtabs[tab]);
            for (int i = 0; i < 4; i++)
                assertEquals(i == tab, shown(o._einstpnwerte[i]));
            assertEquals(titles[tab], o._einstlbtitel[tab].getObject().getText().toString());
            // The highlight view is moved onto the clicked tab.
            assertEquals(o._einstthtabs[tab].getLeft(), o._einstthtabakt.getLeft());
            assertEquals(o._einstthtabs[tab].getTop(), o._einstthtabakt.getTop());
            assertTrue(shown(o._einstthtabakt));
        }
    }

    @Test
    public void picksAFontSize() throws Exception {
        start();
        click(o._einstlbschriftgr[6]);
        assertFramed(0, o._einstlbschriftgr[6]);
        assertUnderlined(0, o._einstlbschriftgr[4]);
        // Label 6 gives a pending size of 24, while the applied size stays 20 until OK; the
        // underline stays on the saved label 4.
        assertEquals(24, opt._einst.nSchriftGr);
        assertEquals(20, opt._schriftgr);
    }

    @Test
    public void picksATextColour() throws Exception {
        start();
        click(o._einstthtabs[1]);
        click(o._einstlbschriftf[5]);
        assertFramed(1, o._einstlbschriftf[5]);
        assertEquals(5, opt._einst.nFarbIndexF);
        // The previews pair the new text colour with the default background index 18.
        assertPreviews(palette(5), palette(18));
    }

    @Test
    public void picksABackgroundColour() throws Exception {
        start();
        click(o._einstthtabs[2]);
        click(o._einstlbschrifth[3]);
        assertFramed(2, o._einstlbschrifth[3]);
        // In dark-text mode, background label 3 maps to the upper palette half, 16 + 3 = 19.
        assertEquals(19, opt._einst.nFarbIndexH);
        assertPreviews(palette(0), palette(19));
    }

    /** Light text swaps pending and previous indices and the palette halves of both grids, and back. */
    @Test
    public void switchesLightText() throws Exception {
        start();
        click(o._einstthtabs[1]);
        click(o._einstcheckhellf);
        assertTrue(o._einstcheckhellf.getObject().isChecked());
        assertTrue(o._einstcheckhellh.getObject().isChecked());
        assertEquals(1, opt._einst.nSchriftHell);
        // Pending indices swap, text 0 and background 18 becoming 18 and 0; the saved indices swap
        // in the same way.
        assertEquals(18, opt._einst.nFarbIndexF);
        assertEquals(0, opt._einst.nFarbIndexH);
        assertEquals(18, opt._einst.eFarbIndexF);
        assertEquals(0, opt._einst.eFarbIndexH);
        // The text grid now shows the upper half, starting at palette 16, and the background grid
        // the lower half, starting at 0.
        assertEquals(palette(16), background(o._einstlbschriftf[0]));
        assertEquals(palette(0), background(o._einstlbschrifth[0]));
        assertPreviews(palette(18), palette(0));
        // Text index 18 is label 18 - 16 = 2 of the light half.
        assertFramed(1, o._einstlbschriftf[2]);
        // a text colour now comes from the light half, a background from the dark one
        click(o._einstlbschriftf[5]);
        // Light text maps label 5 to 16 + 5 = 21, while background label 3 now stays 3.
        assertEquals(21, opt._einst.nFarbIndexF);
        click(o._einstthtabs[2]);
        click(o._einstlbschrifth[3]);
        assertEquals(3, opt._einst.nFarbIndexH);
        // Unchecking on the background tab swaps everything back: text 3 and background 21.
        click(o._einstcheckhellh);
        assertFalse(o._einstcheckhellf.getObject().isChecked());
        assertEquals(0, opt._einst.nSchriftHell);
        assertEquals(3, opt._einst.nFarbIndexF);
        assertEquals(21, opt._einst.nFarbIndexH);
        assertEquals(0, opt._einst.eFarbIndexF);
        assertEquals(palette(0), background(o._einstlbschriftf[0]));
        assertPreviews(palette(3), palette(21));
    }

    @Test
    public void picksAButtonHeight() throws Exception {
        start();
        click(o._einstthtabs[3]);
        LabelWrapper b = o._einstlbbuttonho[4];
        click(b);
        assertFramed(3, b);
        // The frame is two line widths wider on each side; in height it starts two lines above the
        // label and so reaches 6 - 2 = 4 lines below it.
        assertEquals(b.getWidth() + 4 * line(), o._einstpnmark[3].getWidth());
        assertEquals(b.getHeight() + 6 * line(), o._einstpnmark[3].getHeight());
        // Label 4 stands for height 54; the saved default 46 is label 2, where the underline
        // stays.
        assertEquals(54, opt._einst.nBtnHo);
        assertUnderlined(3, o._einstlbbuttonho[2]);
    }

    @Test
    public void okSavesTheChanges() throws Exception {
        start();
        click(o._einstlbschriftgr[1]);
        click(o._einstthtabs[1]);
        click(o._einstcheckhellf);
        click(o._tbbutton2);
        // Size label 1 gives 14, and light text swaps the colours to text 18 and background 0; the
        // height keeps 46, followed by five empty lines.
        assertEquals(Arrays.asList("14", "18", "0", "46", "", "", "", "", ""), storedLines());
        assertEquals(14, opt._schriftgr);
        assertEquals(1, opt._schrifthell);
        assertEquals(palette(18), opt._farbefordergrund);
        assertEquals(palette(0), opt._farbehintergrund);
        // OK applies the values to the statics at once, including the start of the gradient.
        assertEquals(palette(18), opt._verlauffarben[0]);
        assertClosedWithoutAnimation();
        // the next process reads them back
        newProcess();
        start();
        assertEquals(14, opt._schriftgr);
        assertEquals(18, opt._palettefarbidf);
        assertFramed(0, o._einstlbschriftgr[1]);
    }

    /** DPAD centre is OK; without a change nothing is written. */
    @Test
    public void okWithoutChangeWritesNothing() throws Exception {
        start();
        // DPAD centre acts as OK, and onKeyDown reports the key as handled.
        assertTrue(o.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
        // With nothing changed, no settings file appears.
        assertFalse(settings().exists());
        assertClosedWithoutAnimation();
    }

    @Test
    public void backDiscards() throws Exception {
        start();
        // Label 8 would be size 28, but Back leaves the applied size at 20 and writes no file.
        click(o._einstlbschriftgr[8]);
        click(o._tbbutton1);
        assertFalse(settings().exists());
        assertEquals(20, opt._schriftgr);
        assertClosedWithoutAnimation();
    }

    @Test
    public void backKeyDiscards() throws Exception {
        start();
        click(o._einstthtabs[3]);
        click(o._einstlbbuttonho[0]);
        assertTrue(o.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Runs the work the key handling posted to the main looper before the checks.
        idle();
        assertFalse(settings().exists());
        assertEquals(46, opt._mbuttonho);
        assertClosedWithoutAnimation();
    }

    /** Reopened after Back, the pending choice is framed and the previous one underlined. */
    @Test
    public void reopensWithThePendingChoice() throws Exception {
        start();
        click(o._einstlbschriftgr[2]);
        click(o._tbbutton1);
        // Reopened in the same process, the discarded pending size 16 is still framed at label 2,
        // and the saved 20 is underlined at label 4.
        start();
        assertFramed(0, o._einstlbschriftgr[2]);
        assertUnderlined(0, o._einstlbschriftgr[4]);
        // a tap while paused is not taken
        controller.pause();
        click(o._einstlbschriftgr[3]);
        assertEquals(16, opt._einst.nSchriftGr);
        controller.resume();
        idle();
        assertFramed(0, o._einstlbschriftgr[2]);
    }

    /** After OK with a new size the screen is built anew with it. */
    @Test
    public void rebuildsAfterASizeChange() throws Exception {
        start();
        click(o._einstlbschriftgr[0]);
        click(o._tbbutton2);
        // The title's text size is taken after OK with size 12 but before the screen is rebuilt.
        float before = o._labeltitel.getObject().getTextSize();
        start();
        assertTrue(o._labeltitel.getObject().getTextSize() < before);
        // After OK the new size is also the saved one, so underline and frame share label 0.
        assertUnderlined(0, o._einstlbschriftgr[0]);
        assertFramed(0, o._einstlbschriftgr[0]);
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    public void landscape() throws Exception {
        start();
        HashSet<Integer> tabLefts = new HashSet<>();
        for (int i = 0; i < 4; i++)
            tabLefts.add(opt._peinsttabhost.TabPosX[i]);
        // In landscape all four tabs share one x position, stacked with tab 3 above tab 0.
        assertEquals(1, tabLefts.size());
        assertTrue(opt._peinsttabhost.TabPosY[3] < opt._peinsttabhost.TabPosY[0]);
        // The toolbar moves to the right edge instead of the bottom.
        assertEquals(o.layout.getWidth(), o._paneltoolbar.getLeft() + o._paneltoolbar.getWidth());
        // The size grid runs in three columns and both colour grids in seven.
        assertEquals(3, columns(o._einstlbschriftgr));
        assertEquals(7, columns(o._einstlbschriftf));
        assertEquals(7, columns(o._einstlbschrifth));
    }

    private static int columns(LabelWrapper[] labels) {
        // Labels not attached to a parent are left out, so only the placed ones count towards the
        // columns.
        HashSet<Integer> lefts = new HashSet<>();
        for (LabelWrapper l : labels)
            if (l.getObject().getParent() != null)
                lefts.add(l.getLeft());
        return lefts.size();
    }
}
