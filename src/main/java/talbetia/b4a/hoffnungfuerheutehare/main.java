package talbetia.b4a.hoffnungfuerheutehare;

/**
 * The app's main class as far as this code needs it: it runs the process globals once per process.
 */
public class main {
    private static boolean processGlobalsRun = false;

    public static void initializeProcessGlobals() {
        // The flag is set before the run, so a run that threw is never tried again.
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                opt._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
