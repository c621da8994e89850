// Channel SDK stand-in: its callbacks.
package com.dyou.sdk.platform;

import com.dyou.sdk.ProductQueryResult;
import com.dyou.sdk.verify.UToken;
import java.util.List;

public interface DYOUInitListener {
	void onInitResult(int code, String msg);
	void onLoginResult(int code, UToken uToken);
	void onLogout();
	void onSwitchAccount(UToken uToken);
	void onPayResult(int code, String orderID);
	void onProductQueryResult(List<ProductQueryResult> results);
}
