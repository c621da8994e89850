/*
 * Holds the log tag that PayAdapter writes its pay messages under.
 */
package com.quicksdk.apiadapter.dianyouxi;

public class ActivityAdapter {
	public static final String TAG = "channel.dianyouxi";
}
