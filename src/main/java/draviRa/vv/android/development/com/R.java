package draviRa.vv.android.development.com;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int buttongreen200=0x7f020000;
        public static final int buttonred200=0x7f020001;
        public static final int closebutton=0x7f020002;
        public static final int default_video_poster=0x7f020003;
        public static final int icon=0x7f020004;
    }
    public static final class id {
        public static final int JakVypnout=0x7f060003;
        public static final int JakZapnout=0x7f060004;
        public static final int StavBT=0x7f060002;
        public static final int adview=0x7f060000;
        public static final int imageButton1=0x7f060001;
        public static final int progress_indicator=0x7f060005;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int video_loading_progress=0x7f030001;
    }
    public static final class raw {
        public static final int click=0x7f040000;
    }
    public static final class string {
        public static final int BTDisabling=0x7f050004;
        public static final int BTEnabling=0x7f050003;
        public static final int BTOff=0x7f050002;
        public static final int BTOn=0x7f050001;
        public static final int JakVypnout=0x7f050006;
        public static final int JakZapnout=0x7f050005;
        public static final int app_name=0x7f050000;
        public static final int hello=0x7f050007;
    }
}
