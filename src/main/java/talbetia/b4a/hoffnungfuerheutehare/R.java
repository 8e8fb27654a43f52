package talbetia.b4a.hoffnungfuerheutehare;

public final class R {
    public static final class drawable {
        public static final int icon = 0x7f020000;
    }
    public static final class attr {
    }
    public static final class anim {
        public static final int anim_no_enter = 0x7f030000;
        public static final int anim_no_exit = 0x7f030001;
    }
}
