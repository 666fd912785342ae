// Stand-in for Umeng's social SDK, which no registry here serves: the kind of service asked for.
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
