/*
 * Reads and writes single string, boolean, int and long values in private SharedPreferences files.
 * It gets the application instance from HelloMarketApplication.getInstance() on every call rather
 * than holding a Context. Each setter opens an editor, puts one value and commits it, so every
 * call is its own disk write. Getters fall back to "" for strings, 0 for ints and longs, and false
 * or a caller-given default for booleans. clear() empties only the default file and leaves named
 * files as they are.
 */
package com.milalix.hellomarket.persistence.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.utils.Log;

/**
 * Static wrapper over SharedPreferences. Overloads without a name use the file
 * "com.milalix.hellomarket" and overloads with one use that file instead, so a key written through
 * one form is not visible through the other. Every method catches and logs its own exceptions, so
 * a failed read returns its default and a failed write is dropped without the caller knowing.
 */
public class PreferenceUtil {
    /**
     * Writes into the default file. Setting a key to null with putString removes it, so a later
     * getStringData returns "".
     */
    public static void setStringData(String key, String value) {
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences("com.milalix.hellomarket", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            // commit() writes to disk on the calling thread before returning, so this call blocks
            // on file I/O. Its boolean result is not read.
            editor.commit();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * The name selects the preferences file. Passing "com.milalix.hellomarket" reaches the same
     * store as the key-only overload.
     */
    public static void setStringData(String name, String key, String value) {
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * A missing key, a stored empty string and a failed read all come back as "", so callers
     * cannot tell these cases apart.
     */
    public static String getStringData(String key) {
        // Preset so that the catch path still returns the empty default.
        String value = "";
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences("com.milalix.hellomarket", Context.MODE_PRIVATE);

            // If the key was stored with another type, such as through setIntData, getString
            // throws ClassCastException. The catch logs it and "" is returned.
            value = prefs.getString(key, "");
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    /**
     * Same as the key-only getter, but reads from the file given by name.
     */
    public static String getStringData(String name, String key) {
        String value = "";
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);

            value = prefs.getString(key, "");
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    /**
     * Boolean writer for the default file. Read the value back with getBooleanData(key) or
     * getBooleanData(key, default), not with the named overloads.
     */
    public static void setBooleanData(String key, boolean value) {
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences("com.milalix.hellomarket", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Delegates with false, so an absent key reads as false.
     */
    public static boolean getBooleanData(String key) {
        return getBooleanData(key, false);
    }

    /**
     * The default covers both an absent key and a failed read. For example, getBooleanData("k",
     * true) returns true when "k" was never set.
     */
    public static boolean getBooleanData(String key, boolean defaultValue) {
        boolean value = defaultValue;
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences("com.milalix.hellomarket", Context.MODE_PRIVATE);

            value = prefs.getBoolean(key, defaultValue);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    /**
     * Behaves the same as getBooleanDataWithDefaultValue below; both pass defaultValue to the file
     * given by name.
     */
    public static boolean getBooleanData(String name, String key, boolean defaultValue) {
        boolean value = defaultValue;
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);

            value = prefs.getBoolean(key, defaultValue);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    public static void setBooleanData(String name, String key, boolean value) {
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Named-file read with false as the fallback. It equals getBooleanData(name, key, false).
     */
    public static boolean getBooleanData(String name, String key) {
        boolean value = false;
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);

            value = prefs.getBoolean(key, false);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    /**
     * Same lookup as getBooleanData(name, key, defaultValue); either can be used.
     */
    public static boolean getBooleanDataWithDefaultValue(String name, String key, boolean defaultValue) {
        boolean value = defaultValue;
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
            value = prefs.getBoolean(key, defaultValue);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    /**
     * Stores the value as an int. Reading the same key with getLongData throws inside the getter
     * and yields 0.
     */
    public static void setIntData(String key, int value) {
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences("com.milalix.hellomarket", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.commit();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Int writer for the named file. It pairs with getIntData(name, key) or
     * getIntDataWithDefaultValue.
     */
    public static void setIntData(String name, String key, int value) {
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.commit();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Stored type is long. setLongData("k", 5L) followed by getIntData("k") returns 0, because
     * getInt throws ClassCastException and the catch keeps the preset 0.
     */
    public static void setLongData(String key, long value) {
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences("com.milalix.hellomarket", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.commit();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Long writer for the named file. It pairs with getLongData(name, key).
     */
    public static void setLongData(String name, String key, long value) {
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.commit();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Returns 0 for an absent key, a type mismatch or any failure, so a stored 0 looks the same as
     * no value.
     */
    public static long getLongData(String name, String key) {
        long value = 0;
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);

            value = prefs.getLong(key, 0);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    /**
     * Default-file counterpart of the named long getter, with the same fallback to 0.
     */
    public static long getLongData(String key) {
        long value = 0;
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences("com.milalix.hellomarket", Context.MODE_PRIVATE);

            value = prefs.getLong(key, 0);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    /**
     * Returns 0 when the key is absent or holds a non-int. Use getIntDataWithDefaultValue when 0
     * is a meaningful stored value.
     */
    public static int getIntData(String key) {
        int value = 0;
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences("com.milalix.hellomarket", Context.MODE_PRIVATE);

            value = prefs.getInt(key, 0);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    public static int getIntData(String name, String key) {
        int value = 0;
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);

            value = prefs.getInt(key, 0);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    /**
     * The caller's default is used both when the key is missing and when the read throws.
     */
    public static int getIntDataWithDefaultValue(String name, String key, int defaultValue) {
        int value = defaultValue;
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
            value = prefs.getInt(key, defaultValue);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return value;
    }

    /**
     * Removes every key in the default file only. Values written through the name overloads
     * survive.
     */
    public static void clear() {
        try {
            SharedPreferences prefs = HelloMarketApplication.getInstance().getSharedPreferences("com.milalix.hellomarket", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            editor.commit();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
