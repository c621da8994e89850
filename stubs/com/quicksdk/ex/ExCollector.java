// Host stand-in: error reports: logs them.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable e, ExNode node) { Log.e("ExCollector", node + ": " + e); }
}
