// Host stand-in: adapter type.
package com.quicksdk.apiadapter;

import android.app.Activity;
import com.quicksdk.entity.*;

public interface IUserAdapter {
	void login(Activity activity);
	void logout(Activity activity);
	UserInfo getUserInfo(Activity activity);
	void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate);
}
