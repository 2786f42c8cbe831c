package com.zendarel.spms.webapi;

/**
 * A stand-in for a webapi controller: returns the text it is given.
 */
public class EchoApi {
	public String echo(String result) {
		return result;
	}
}
