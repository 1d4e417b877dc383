package com.qipa.gmsupersdk.constant;

/** Stand-in for the GM store SDK's kinds of store. */
public enum FunctionType {
	GMStore, ResourcesStore
}
