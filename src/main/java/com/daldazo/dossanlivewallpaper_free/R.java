package com.daldazo.dossanlivewallpaper_free;

public final class R {
    public static final class array {
        public static final int entries_talktiming_list=0x7f060000;
        public static final int entryvalues_talktiming_list=0x7f060001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bug01=0x7f020000;
        public static final int bug02=0x7f020001;
        public static final int dossan_breaktime01=0x7f020002;
        public static final int dossan_breaktime02=0x7f020003;
        public static final int dossan_run01=0x7f020004;
        public static final int dossan_run02=0x7f020005;
        public static final int dossan_run03=0x7f020006;
        public static final int dossan_run04=0x7f020007;
        public static final int dossan_run05=0x7f020008;
        public static final int dossan_shock01=0x7f020009;
        public static final int dossan_shock02=0x7f02000a;
        public static final int dossan_shock03=0x7f02000b;
        public static final int dossan_stop01=0x7f02000c;
        public static final int dossan_stop02=0x7f02000d;
        public static final int dossan_stop03=0x7f02000e;
        public static final int dossan_sweets01_01=0x7f02000f;
        public static final int dossan_sweets01_02=0x7f020010;
        public static final int dossan_sweets01_03=0x7f020011;
        public static final int dossan_sweets01_04=0x7f020012;
        public static final int dossan_sweets02_01=0x7f020013;
        public static final int dossan_sweets02_02=0x7f020014;
        public static final int dossan_sweets02_03=0x7f020015;
        public static final int dossan_sweets02_04=0x7f020016;
        public static final int dossan_sweets02_05=0x7f020017;
        public static final int dossan_sweets02_06=0x7f020018;
        public static final int dossan_sweets02_07=0x7f020019;
        public static final int dossan_sweets02_08=0x7f02001a;
        public static final int dossan_sweets02_09=0x7f02001b;
        public static final int dossan_sweets02_10=0x7f02001c;
        public static final int dossan_sweets03_01=0x7f02001d;
        public static final int dossan_sweets03_02=0x7f02001e;
        public static final int dossan_sweets03_03=0x7f02001f;
        public static final int dossan_sweets03_04=0x7f020020;
        public static final int dossan_sweets03_05=0x7f020021;
        public static final int dossan_sweets03_06=0x7f020022;
        public static final int dossan_sweets03_07=0x7f020023;
        public static final int dossan_sweets03_08=0x7f020024;
        public static final int dossan_sweets03_09=0x7f020025;
        public static final int dossan_sweets03_10=0x7f020026;
        public static final int dossan_sweets03_11=0x7f020027;
        public static final int dossan_sweets03_12=0x7f020028;
        public static final int dossan_sweets03_13=0x7f020029;
        public static final int dossan_sweets03_14=0x7f02002a;
        public static final int dossan_sweets03_15=0x7f02002b;
        public static final int dossan_sweets03_16=0x7f02002c;
        public static final int dossan_sweets03_17=0x7f02002d;
        public static final int dossan_sweets03_18=0x7f02002e;
        public static final int dossan_sweets03_19=0x7f02002f;
        public static final int dossan_sweets03_20=0x7f020030;
        public static final int dossan_talking01=0x7f020031;
        public static final int dossan_talking02=0x7f020032;
        public static final int dossan_talking03=0x7f020033;
        public static final int dossan_touch01_01=0x7f020034;
        public static final int dossan_touch01_02=0x7f020035;
        public static final int dossan_touch01_03=0x7f020036;
        public static final int dossan_touch01_04=0x7f020037;
        public static final int dossan_touch01_05=0x7f020038;
        public static final int dossan_touch02_01=0x7f020039;
        public static final int icon=0x7f02003a;
        public static final int sa2xicon=0x7f02003b;
        public static final int thumbs=0x7f02003c;
        public static final int xmas_cap01=0x7f02003d;
        public static final int xmas_cap02=0x7f02003e;
        public static final int xmas_cap03=0x7f02003f;
    }
    public static final class id {
        public static final int admobLayout=0x7f080000;
        public static final int styleable=0x7f080001;
    }
    public static final class layout {
        public static final int admob_preference=0x7f030000;
        public static final int main=0x7f030001;
        public static final int satsuxbatsulinklist=0x7f030002;
    }
    public static final class raw {
        public static final int breaktime_speak01=0x7f050000;
        public static final int breaktime_speak02=0x7f050001;
        public static final int run_speak01=0x7f050002;
        public static final int run_speak02=0x7f050003;
        public static final int run_speak03=0x7f050004;
        public static final int sweets01_speak01=0x7f050005;
        public static final int sweets01_speak02=0x7f050006;
        public static final int sweets03_speak01=0x7f050007;
        public static final int sweets03_speak02=0x7f050008;
        public static final int sweets03_speak03=0x7f050009;
        public static final int sweets03_speak04=0x7f05000a;
        public static final int sweets03_speak05=0x7f05000b;
        public static final int sweets03_speak06=0x7f05000c;
        public static final int sweets03_speak07=0x7f05000d;
        public static final int sweets03_speak08=0x7f05000e;
        public static final int sweets03_speak09=0x7f05000f;
        public static final int sweets03_speak10=0x7f050010;
        public static final int talk_speak01=0x7f050011;
        public static final int talk_speak02=0x7f050012;
        public static final int talk_speak03=0x7f050013;
        public static final int talk_speak04=0x7f050014;
        public static final int talk_speak05=0x7f050015;
        public static final int talk_speak06=0x7f050016;
        public static final int talk_speak07=0x7f050017;
        public static final int talk_speak08=0x7f050018;
        public static final int talk_speak09=0x7f050019;
        public static final int talk_speak10=0x7f05001a;
        public static final int touch01_speak01=0x7f05001b;
        public static final int touch01_speak02=0x7f05001c;
        public static final int touch01_speak03=0x7f05001d;
        public static final int touch01_speak04=0x7f05001e;
        public static final int touch01_speak05=0x7f05001f;
        public static final int touch01_speak06=0x7f050020;
        public static final int touch01_speak07=0x7f050021;
        public static final int touch01_speak08=0x7f050022;
        public static final int touch01_speak09=0x7f050023;
        public static final int touch01_speak10=0x7f050024;
        public static final int touch01_speak11=0x7f050025;
        public static final int touch01_speak12=0x7f050026;
        public static final int touch01_speak13=0x7f050027;
        public static final int touch01_speak14=0x7f050028;
        public static final int touch02_speak01=0x7f050029;
        public static final int touch02_speak02=0x7f05002a;
        public static final int touch02_speak03=0x7f05002b;
        public static final int touch02_speak04=0x7f05002c;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int category01=0x7f070002;
        public static final int category01_summary=0x7f070004;
        public static final int category01_title=0x7f070003;
        public static final int category02=0x7f070005;
        public static final int category02_summary=0x7f070007;
        public static final int category02_title=0x7f070006;
        public static final int category03_summary=0x7f070009;
        public static final int category03_title=0x7f070008;
        public static final int category04=0x7f07000a;
        public static final int category04_summary=0x7f07000c;
        public static final int category04_title=0x7f07000b;
        public static final int description=0x7f070001;
        public static final int dialog_message=0x7f070014;
        public static final int site_category=0x7f07000d;
        public static final int site_title=0x7f07000e;
        public static final int site_url=0x7f07000f;
        public static final int textbox=0x7f070015;
        public static final int trial_category=0x7f070010;
        public static final int trial_summary=0x7f070012;
        public static final int trial_title=0x7f070011;
        public static final int trial_url=0x7f070013;
    }
    public static final class styleable {
        public static final int SeekBarPreference_android_defaultValue=2;
        public static final int SeekBarPreference_android_dialogMessage=3;
        public static final int SeekBarPreference_android_max=0;
        public static final int SeekBarPreference_android_text=1;
        public static final int[] SeekBarPreference={
            0x01010136, 0x0101014f, 0x010101ed, 0x010101f3
        };
    }
    public static final class xml {
        public static final int settings=0x7f040000;
        public static final int wallpaper=0x7f040001;
    }
}
