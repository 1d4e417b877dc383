package com.supersdk.common.listen;

/** Stand-in for the SuperSDK's exit confirmation callback. */
public interface LogoutGameListen {
	void confirm();

	void cancel();
}
