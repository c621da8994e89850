/*
 * Passes a game order to the channel platform's pay call and relays the outcome to the pay
 * notifier that QuickSDK holds. pay stores the order's cpOrderID in the one shared instance.
 * payCanceled, payFailed and paySuccessed then report that stored ID, so each result names the
 * latest order paid. Each report is dropped when no pay notifier is set.
 */
package com.quicksdk.apiadapter.dianyouxi;

import android.app.Activity;
import android.util.Log;

import com.dyou.sdk.platform.DYOUPlatform;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

public class PayAdapter implements IPayAdapter {
	private String cpOrderID = null;

	private String logTag = ActivityAdapter.TAG;

	public static PayAdapter getInstance() {
		return AdapterHolder.instance;
	}

	@Override
	public void pay(Activity activity, OrderInfo orderInfo) {
		Log.d(logTag, "pay");
		try {
			// Stored before the platform call, so a failure thrown by that call is still reported
			// under this order's ID.
			cpOrderID = orderInfo.getCpOrderID();
			DYOUPlatform.getInstance().pay(activity, cpOrderID,
					orderInfo.getGoodsName(), orderInfo.getAmount());
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.PAY);
			SdkAdapter.printThrowableInfo(e);
			payFailed(e.getMessage());
		}
	}

	public void payCanceled() {
		Log.d(logTag, "pay canceled");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onCancel(cpOrderID);
		}
	}

	public void payFailed(String content) {
		Log.e(logTag, "pay failed content：" + content);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance()
					.getPayNotifier()
					.onFailed(cpOrderID, (content == null) ? "" : content, "");
		}
	}

	public void paySuccessed() {
		Log.d(logTag, "pay successed");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onSuccess(cpOrderID);
		}
	}

	/**
	 * Holder idiom: the instance is built the first time getInstance touches this class, and class
	 * initialization makes that happen once.
	 */
	static class AdapterHolder {
		static PayAdapter instance = new PayAdapter();

		private AdapterHolder() {
		}
	}

}
