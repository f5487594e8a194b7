/*
 * Persists user settings in one private SharedPreferences file, reached through a singleton.
 * Boolean flags sit under fixed keys, while the browser target list is kept as a single string
 * joined with '|', parsed again on every read. Every list edit reads the current list, changes it
 * and writes the whole string back. Writers use apply, so a true result means the change was
 * accepted in memory, not that it reached disk. Read failures fall back to defaults and write
 * failures return false, both after logging.
 */
package com.altelin.exelbid.lib.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altelin.exelbid.lib.utils.Checks;
import com.altelin.exelbid.lib.utils.ExelLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Package-private, so code outside this package reaches these settings only through CommonConfig.
 */
final class SettingsStore {
    public static final String DEFAULT_PREFERENCE_NAME = "exelbidSettings";
    /**
     * Set to true whenever locationDisable is written, which lets CommonConfig tell an explicit
     * value apart from the false default.
     */
    private static String saveLocationDisableKey = "is.save.location.disable";
    private static String locationDisableKey = "is.location.disable";
    /**
     * Holds the whole list as one '|'-joined string, so a name that itself contains '|' comes back
     * as separate entries.
     */
    private static String targetBrowserKey = "target.browser";
    private static String googleMarketFirstKey = "is.google.market.first";
    private static String videoSoundKey = "is.video.sound";

    /**
     * Only ever holds DEFAULT_PREFERENCE_NAME, so the preferences obtained through the first
     * context are reused for every later call.
     */
    private static Map<String, SharedPreferences> preferencesCache = new HashMap<>();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile SettingsStore instance;

    public static SettingsStore getInstance() {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null)
                    instance = new SettingsStore();
            }
        }
        return instance;
    }

    private SettingsStore() {
        //Do not instantiate
    }


    /**
     * The context is checked before use but only needed on the first call; after that the cached
     * preferences are returned.
     */
    private static SharedPreferences getPreferences(@NonNull final Context context) {
        Checks.checkNotNull(context);

        if (preferencesCache.containsKey(DEFAULT_PREFERENCE_NAME)) {
            return preferencesCache.get(DEFAULT_PREFERENCE_NAME);
        }

        SharedPreferences pref = context.getSharedPreferences(DEFAULT_PREFERENCE_NAME, Context.MODE_PRIVATE);
        preferencesCache.put(DEFAULT_PREFERENCE_NAME, pref);

        return pref;
    }

    public boolean setGoogleMarketFirst(Context context, boolean googleMarketFirst){
        boolean result = false;
        try {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putBoolean(googleMarketFirstKey, googleMarketFirst);
            editor.apply();
            result = true;
        } catch (Exception e) {
            ExelLog.e("Caught non-fatal exception while setGoogleMarketFirst("+googleMarketFirstKey+", "+googleMarketFirst+") : "+e);
        }
        return result;
    }

    /**
     * Both keys go through one editor, so the saved marker and the value are applied together.
     */
    public boolean setLocationDisable(Context context, boolean locationDisable){
        boolean result = false;
        try {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putBoolean(saveLocationDisableKey, true);
            editor.putBoolean(locationDisableKey, locationDisable);
            editor.apply();
            result = true;
        } catch (Exception e) {
            ExelLog.e("Caught non-fatal exception while setLocationDisable("+locationDisableKey+", "+locationDisable+") : "+e);
        }
        return result;
    }

    public boolean setVideoSound(Context context, boolean videoSound){
        boolean result = false;
        try {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putBoolean(videoSoundKey, videoSound);
            editor.apply();
            result = true;
        } catch (Exception e) {
            ExelLog.e("Caught non-fatal exception while setVideoSound("+videoSoundKey+", "+videoSound+") : "+e);
        }
        return result;
    }

    /**
     * Returns "" when the key is absent or the read fails.
     */
    public String getTargetData(Context context){
        String data = "";
        try {
            data = getPreferences(context).getString(targetBrowserKey, "");
        } catch (Exception e) {
            ExelLog.e("Caught non-fatal exception while getTargetList : "+e);
        }
        return data;
    }

    /**
     * The separator is escaped because split takes a regex and a bare '|' would match the empty
     * string. For example "a|b" gives [a, b], and "a|" gives [a] because split drops trailing
     * empty strings. The result is copied into a new ArrayList because Arrays.asList is
     * fixed-size, which lets callers add and remove.
     */
    public ArrayList<String> getTargetList(Context context){
        String tmp = getTargetData(context);
        if( !TextUtils.isEmpty(tmp) ){
            String[] list = tmp.split("\\|");
            List<String> tmpList = Arrays.asList(list);
            ArrayList<String> result = new ArrayList<>();
            result.addAll(tmpList);
            return result;
        }
        return new ArrayList<>();
    }

    /**
     * The list is cleared first, so a blank target leaves it empty and returns false.
     */
    public boolean setTargetBrowser(Context context, String target){
        boolean result = false;
        if( clearTargetBrowser(context) ){
            result = addTargetBrowser(context, target);
        }
        return result;
    }

    /**
     * As above, an empty input list leaves the stored list cleared and returns false.
     */
    public boolean setTargetBrowserList(Context context, ArrayList<String> targetList){
        boolean result = false;
        if( clearTargetBrowser(context) ){
            result = addTargetBrowserList(context, targetList);
        }
        return result;
    }

    public boolean isVideoSound(Context context){
        boolean result = false;
        try {
            result = getPreferences(context).getBoolean(videoSoundKey, false);
        } catch (Exception e) {
            ExelLog.e("Caught non-fatal exception while isVideoSound : "+e);
        }
        return result;
    }


    public boolean isSaveLocationDisable(Context context){
        boolean result = false;
        try {
            result = getPreferences(context).getBoolean(saveLocationDisableKey, false);
        } catch (Exception e) {
            ExelLog.e("Caught non-fatal exception while get isSaveLocationDisable : "+e);
        }
        return result;
    }

    public boolean isLocationDisable(Context context){
        boolean result = false;
        try {
            result = getPreferences(context).getBoolean(locationDisableKey, false);
        } catch (Exception e) {
            ExelLog.e("Caught non-fatal exception while isSaveLocationDisable : "+e);
        }
        return result;
    }

    public boolean isGoogleMarketFirst(Context context){
        boolean result = false;
        try {
            // Defaults to true when the key has never been written.
            result = getPreferences(context).getBoolean(googleMarketFirstKey, true);
        } catch (Exception e) {
            ExelLog.e("Caught non-fatal exception while isGoogleMarketFirst : "+e);
        }
        return result;
    }

    /**
     * Bounds are checked, so any index outside the list yields "" instead of throwing.
     */
    public String getTargetBrowser(Context context, int index){
        String target = "";
        ArrayList<String> targetList = getTargetList(context);
        if( index >= 0 && index < targetList.size() ){
            target = targetList.get(index);
        }
        return target;
    }

    /**
     * Joins with '|' and no trailing separator, so [a, b] is saved as "a|b". An empty list saves
     * "", which getTargetList reads back as an empty list.
     */
    public boolean saveTargetList(Context context, ArrayList<String> targetList){
        String data = "";
        int i = 0;
        for(String item : targetList){
            if( i > 0 ) data += "|";
            data += item;
            i++;
        }
        return saveTargetData(context, data);
    }

    /**
     * Comparison is exact and case-sensitive, and a null target would throw on equals.
     */
    public boolean containsTarget(ArrayList<String> targetList, String target){
        for(String item : targetList){
            if( target.equals(item) ) return true;
        }
        return false;
    }

    public boolean saveTargetData(Context context, String data){
        boolean result = false;
        try {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putString(targetBrowserKey, data);
            editor.apply();
            result = true;
        } catch (Exception e) {
            ExelLog.e("Caught non-fatal exception while saveTargetData : "+e);
        }
        return result;
    }

    /**
     * Trims first, then rejects blank and duplicate names. The separator is added only when data
     * already exists, so " b " added to "a" is saved as "a|b", and added to nothing is saved as
     * "b".
     */
    public boolean addTargetBrowser(Context context, String target){
        target = target.trim();
        if( TextUtils.isEmpty(target) ) return false;
        String data = getTargetData(context);
        if( !TextUtils.isEmpty(data) ){
            ArrayList<String> targetList = getTargetList(context);
            if( containsTarget( targetList, target) ) return false;
            data += "|";
        }
        data += target;
        return saveTargetData(context, data);
    }

    /**
     * Unlike addTargetBrowser, entries are neither trimmed nor checked for blanks. The
     * LinkedHashSet drops duplicates and keeps first-seen order, so stored [a, b] plus [b, c] is
     * saved as [a, b, c]. An empty input returns false without writing.
     */
    public boolean addTargetBrowserList(Context context, ArrayList<String> targetList){
        if( targetList.size() == 0 ) return false;
        ArrayList<String> list = getTargetList(context);
        list.addAll(targetList);
        LinkedHashSet<String> set = new LinkedHashSet<>(list);
        list = new ArrayList<>(set);
        return saveTargetList(context, list);
    }

    /**
     * Removes by position; an index outside the list returns false and writes nothing.
     */
    public boolean removeTargetBrowserAt(Context context, int index){
        ArrayList<String> list = getTargetList(context);
        if( index >= 0 && index < list.size()){
            list.remove(index);
            return saveTargetList(context, list);
        }
        return false;
    }

    /**
     * Returns right after removing the first match, so the loop never continues over the list it
     * has just changed. The name is not trimmed here.
     */
    public boolean removeTargetBrowser(Context context, String target){
        ArrayList<String> list = getTargetList(context);
        for(String item : list){
            if( target.equals(item) ){
                list.remove(item);
                return saveTargetList(context, list);
            }
        }
        return false;
    }

    /**
     * Inserting c at index 1 of [a, b] saves [a, c, b]. Any index at or past the size appends
     * through addTargetBrowser, so c at index 5 saves [a, b, c].
     */
    public boolean insertTargetBrowser(Context context, String target, int index){
        target = target.trim();
        if( index < 0 || TextUtils.isEmpty(target)) return false;
        ArrayList<String> list = getTargetList(context);
        if( containsTarget( list, target) ) return false;

        boolean result = false;
        if( index >= list.size() ){
            result = addTargetBrowser(context, target);
        } else {
            list.add(index, target);
            result = saveTargetList(context, list);
        }
        return result;
    }

    /**
     * Static so it can be called without the instance. It removes the key outright, after which
     * getTargetData returns "".
     */
    public static boolean clearTargetBrowser(Context context){
        boolean result = false;
        try {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.remove(targetBrowserKey);
            editor.apply();
            result = true;
        } catch (Exception e) {
            ExelLog.e("Caught non-fatal exception while clearTargetBrowser : "+e);
        }
        return result;
    }

}
