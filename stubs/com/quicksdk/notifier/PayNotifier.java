// Host stand-in: notifier.
package com.quicksdk.notifier;

public interface PayNotifier {
	void onSuccess(String cpOrderID);
	void onCancel(String cpOrderID);
	void onFailed(String cpOrderID, String message, String trace);
}
