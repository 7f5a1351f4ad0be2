/*
 * Keeps one shared wake lock that turns the screen on when acquired. Each acquire has a 5 second
 * timeout. releaseCpuLock releases the lock and drops it, so the next acquire creates a new one.
 */
package com.milalix.hellomarket.utils;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockUtil {
    private static final String TAG = "WakeLockUtil";

    private static PowerManager.WakeLock mWakeLock;

    /**
     * Timeout in milliseconds for each acquire, so the lock ends by itself even without a release.
     */
    private static final int SCREEN_MIN_TIME = 5 * 1000;
    @SuppressWarnings("deprecation")
	public static void acquireCpuWakeLock(Context context) {
    	try {
	        Log.d("Acquiring cpu wake lock");
	        Log.d("wake sCpuWakeLock = " + mWakeLock);
	        
	        PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
	        
	        // A lock that already exists is acquired again instead of creating another one.
	        if(mWakeLock != null) {
	        	Log.d("wake sCpuWakeLock return ");
	        	mWakeLock.acquire(SCREEN_MIN_TIME);
	        	return;
	        }
	        mWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, TAG);
	        // Not reference counted, so a single release undoes any number of acquire calls.
	        mWakeLock.setReferenceCounted(false);
	
	        mWakeLock.acquire(SCREEN_MIN_TIME);
        } catch (Exception e) {
        	Log.e(e.getMessage(), e);
        }
		
    }
    
	@SuppressWarnings("deprecation")
	public static void releaseCpuLock() {
	    try {
	        Log.d("Releasing cpu wake lock");
	        Log.d("relase sCpuWakeLock = " + mWakeLock);
	        if (mWakeLock != null) {
	            // Release only if the lock is still held, since the timeout may already have freed
	            // it.
	            if (mWakeLock.isHeld()) {
	            	Log.d("relase sCpuWakeLock OK ");
	                mWakeLock.release();
	            }
	        }
	        // Cleared even when the lock was not held, so the next acquire builds a fresh lock.
	        mWakeLock = null;
	    } catch (Exception e) {
	    	Log.e(e.getMessage(), e);
	    }
	}
	
}
