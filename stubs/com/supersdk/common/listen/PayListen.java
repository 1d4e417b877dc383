package com.supersdk.common.listen;

/** Stand-in for the SuperSDK's pay callback. */
public interface PayListen {
	void defeat(String defeat);

	void pay_success(String pay_success);

	void pay_defeat(String pay_defeat);
}
