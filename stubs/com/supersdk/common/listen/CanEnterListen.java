package com.supersdk.common.listen;

/** Stand-in for the SuperSDK's server check callback. */
public interface CanEnterListen {
	void canEnterListen(boolean canEnter);
}
