package com.zendarel.spms.webapi;

import java.util.concurrent.CountDownLatch;

/**
 * A stand-in for a webapi controller: returns the text it is given.
 */
public class EchoApi {
	public String echo(String result) {
		return result;
	}

	public String hold(CountDownLatch entered, CountDownLatch release) throws InterruptedException {
		entered.countDown();
		release.await();
		return "{\"code\":200}";
	}
}
