// Channel SDK stand-in: exit callback.
package com.dyou.sdk.platform;

public interface DYOUExitListener {
	void onGameExit();
}
