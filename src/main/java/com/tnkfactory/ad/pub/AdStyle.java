/*
 * Keeps display settings as strings in a map, with one shared static instance. set passes its key
 * through StringDecryptor.decrypt before storing, while getString looks up the key exactly as
 * given. The label getters and getTestCode read through their KEY_ constants, and getBoolean
 * counts only "Y" as true.
 */
package com.tnkfactory.ad.pub;

import java.util.HashMap;
import java.util.Map;

/** 광고 표시 스타일 설정 값들 */
public class AdStyle {
    //  프레임
    protected static String ENC_USE_WINDOW_MODE = "de7c0393ef50906ff5";
    protected static String ENC_FRAME_TITLE = "c875119afe54976fe0";                //  프레임 타이틀

    //  버튼
    protected static String ENC_CLOSE_BUTTON_LABEL = "c27e0490ed49c27cff";     //  닫기 버튼
    protected static String ENC_EXIT_BUTTON_LABEL = "cf6004c5ef5d956de0";      //  종료 버튼
    protected static String ENC_ACTION_BUTTON_LABEL = "c76c0399f1579473fa";    //  행동유도 버튼

    private static String KEY_FRAME_TITLE = "nmplwefds";
    private static String KEY_CLOSE_BUTTON_LABEL = "dfefdx3wl";
    private static String KEY_EXIT_BUTTON_LABEL = "ixe3fldfs";
    private static String KEY_ACTION_BUTTON_LABEL = "atboxfexi";

    static String KEY_USE_TEST_MODE = "xdbefaadf";

    /**
     * Shared instance returned by instance(); the public constructor still allows separate ones.
     */
    protected static AdStyle adStyle = new AdStyle();
    protected Map<String, String> map;

    public AdStyle() {
        map = new HashMap<String, String>();
    }

    public static AdStyle instance() {
        return adStyle;
    }

    public String getTestCode() {
        return this.getString(KEY_USE_TEST_MODE);
    }

    public boolean getBoolean(String key) {
        // A missing key, "N" or any other value reads as false.
        return "Y".equals(map.get(key));
    }

    public String getString(String key) {
        return this.map.get(key);
    }

    /**
     * Booleans are stored as "Y" or "N".
     */
    public void set(String key, boolean value) {
        set(key, value ? "Y" : "N");
    }

    public void set(String key, String value) {
        this.map.put(StringDecryptor.decrypt(key), value);
    }

    public String getCloseButtonLabel() {
        return this.getString(KEY_CLOSE_BUTTON_LABEL);
    }

    public String getExitButtonLabel() {
        return this.getString(KEY_EXIT_BUTTON_LABEL);
    }

    public String getFrameTitle() {
        return this.getString(KEY_FRAME_TITLE);
    }

    public String getActionButtonLabel() {
        return this.getString(KEY_ACTION_BUTTON_LABEL);
    }
}
