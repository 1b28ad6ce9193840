/*
 * Builds key constants once, when the class is first initialized, by passing Android KeyEvent
 * codes through a.a_2.a and, five at a time, through G0.a_2.c. Only some results are kept in
 * fields: back, the directional pad and its center, tab, enter, escape, page up and down, and
 * numpad enter. Callers compare those longs with equalsKey.
 */
package app.input;

import android.view.KeyEvent;

public abstract class KeyCodes {
    public static final long KEY_DPAD_CENTER;
    /**
     * A compile-time int, unlike the long fields, so the static block never assigns it.
     */
    public static final int KEY_UNKNOWN = 0;
    public static final long KEY_TAB;
    public static final long KEY_PAGE_UP;
    public static final long KEY_BACK;
    public static final long KEY_DPAD_UP;
    public static final long KEY_DPAD_DOWN;
    public static final long KEY_DPAD_LEFT;
    public static final long KEY_DPAD_RIGHT;
    public static final long KEY_ENTER;
    public static final long KEY_ESCAPE;
    public static final long KEY_PAGE_DOWN;
    public static final long KEY_NUMPAD_ENTER;

    /**
     * Compares bit for bit with ==. Neither side is normalized, so a key matches only the exact
     * long stored here.
     */
    public static final boolean equalsKey(long key, long other) {
        return key == other;
    }

    static {
        // Each call in this block runs exactly once, in written order. Calls whose result goes to
        // no field are still made.
        a.a_2.a(0);
        a.a_2.a(1);
        a.a_2.a(2);
        a.a_2.a(3);
        // KEYCODE_BACK is 4, so this call comes right after the calls for codes 0 to 3 above.
        KEY_BACK = a.a_2.a(KeyEvent.KEYCODE_BACK);
        // Each G0.a_2.c call takes five int codes grouped by their place in this sequence, not by
        // value. For example, 280 to 283 share a call with 5.
        G0.a_2.c(259, 260, 261, 262, 263);
        G0.a_2.c(280, 281, 282, 283, 5);
        a.a_2.a(6);
        // The four arrows and then center use Android codes 19 through 23.
        KEY_DPAD_UP = a.a_2.a(KeyEvent.KEYCODE_DPAD_UP);
        KEY_DPAD_DOWN = a.a_2.a(KeyEvent.KEYCODE_DPAD_DOWN);
        KEY_DPAD_LEFT = a.a_2.a(KeyEvent.KEYCODE_DPAD_LEFT);
        KEY_DPAD_RIGHT = a.a_2.a(KeyEvent.KEYCODE_DPAD_RIGHT);
        KEY_DPAD_CENTER = a.a_2.a(KeyEvent.KEYCODE_DPAD_CENTER);
        G0.a_2.c(268, 269, 270, 271, 24);
        G0.a_2.c(25, 26, 27, 28, 7);
        G0.a_2.c(8, 9, 10, 11, 12);
        G0.a_2.c(13, 14, 15, 16, 81);
        G0.a_2.c(69, 17, 70, 18, 29);
        G0.a_2.c(30, 31, 32, 33, 34);
        G0.a_2.c(35, 36, 37, 38, 39);
        G0.a_2.c(40, 41, 42, 43, 44);
        G0.a_2.c(45, 46, 47, 48, 49);
        G0.a_2.c(50, 51, 52, 53, 54);
        G0.a_2.c(55, 56, 57, 58, 59);
        a.a_2.a(60);
        // KEYCODE_TAB is 61, so this call follows the one for 60.
        KEY_TAB = a.a_2.a(KeyEvent.KEYCODE_TAB);
        a.a_2.a(62);
        a.a_2.a(63);
        a.a_2.a(64);
        a.a_2.a(65);
        // KEYCODE_ENTER is 66, between the calls for 65 and 67.
        KEY_ENTER = a.a_2.a(KeyEvent.KEYCODE_ENTER);
        a.a_2.a(67);
        a.a_2.a(112);
        // KEYCODE_ESCAPE (111) follows 112 here; keep the written order, since the calls run in
        // sequence.
        KEY_ESCAPE = a.a_2.a(KeyEvent.KEYCODE_ESCAPE);
        G0.a_2.c(113, 114, 115, 116, 117);
        G0.a_2.c(118, 119, 120, 121, 122);
        G0.a_2.c(123, 124, 277, 278, 279);
        G0.a_2.c(68, 71, 72, 76, 73);
        G0.a_2.c(74, 75, 77, 78, 79);
        a.a_2.a(80);
        a.a_2.a(82);
        a.a_2.a(83);
        a.a_2.a(84);
        // KEYCODE_PAGE_UP and KEYCODE_PAGE_DOWN are 92 and 93. They sit after the calls for 80 to
        // 84 and before the group that starts at 94.
        KEY_PAGE_UP = a.a_2.a(KeyEvent.KEYCODE_PAGE_UP);
        KEY_PAGE_DOWN = a.a_2.a(KeyEvent.KEYCODE_PAGE_DOWN);
        G0.a_2.c(94, 95, 96, 97, 98);
        G0.a_2.c(99, 100, 101, 102, 103);
        G0.a_2.c(104, 105, 106, 107, 108);
        G0.a_2.c(109, 110, 188, 189, 190);
        G0.a_2.c(191, 192, 193, 194, 195);
        G0.a_2.c(196, 197, 198, 199, 200);
        G0.a_2.c(201, 202, 203, 125, 131);
        G0.a_2.c(132, 133, 134, 135, 136);
        G0.a_2.c(137, 138, 139, 140, 141);
        G0.a_2.c(142, 143, 144, 145, 146);
        G0.a_2.c(147, 148, 149, 150, 151);
        G0.a_2.c(152, 153, 154, 155, 156);
        a.a_2.a(157);
        a.a_2.a(158);
        a.a_2.a(159);
        // KEYCODE_NUMPAD_ENTER is 160, between the call for 159 and the group that starts at 161.
        KEY_NUMPAD_ENTER = a.a_2.a(KeyEvent.KEYCODE_NUMPAD_ENTER);
        G0.a_2.c(161, 162, 163, 126, 127);
        G0.a_2.c(85, 86, 130, 87, 88);
        G0.a_2.c(89, 90, 128, 222, 129);
        G0.a_2.c(226, 272, 273, 274, 275);
        G0.a_2.c(91, 164, 165, 166, 167);
        G0.a_2.c(168, 169, 170, 171, 172);
        G0.a_2.c(173, 174, 175, 176, 177);
        G0.a_2.c(178, 179, 180, 181, 182);
        G0.a_2.c(183, 184, 185, 186, 187);
        G0.a_2.c(204, 205, 206, 207, 208);
        G0.a_2.c(209, 210, 211, 212, 213);
        G0.a_2.c(214, 215, 216, 217, 218);
        G0.a_2.c(219, 220, 221, 223, 224);
        G0.a_2.c(276, 225, 229, 230, 231);
        G0.a_2.c(232, 233, 234, 235, 236);
        G0.a_2.c(237, 238, 239, 240, 241);
        G0.a_2.c(242, 243, 244, 245, 246);
        G0.a_2.c(247, 248, 249, 250, 251);
        G0.a_2.c(252, 253, 254, 255, 256);
        G0.a_2.c(257, 258, 264, 265, 266);
        G0.a_2.c(267, 284, 285, 286, 287);
        // This is the block's last call, so every long field is already assigned by the time
        // initialization finishes.
        a.a_2.a(288);
    }
}
