/*
 * Calls an EchoApi bean through the context that web.xml names, so WebLogAspect wraps it, and
 * captures the aspect's log4j events with an in-memory appender. Each call puts a mock request on
 * the current thread with a session header from the user cache. The tests check the logged URL and
 * parameters, the user MDC values and the level chosen from the result code. Another test holds a
 * call open on a second thread to show each log line uses its own thread's request, and a large
 * result is logged by its length.
 */
package com.zendarel.spms.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.zendarel.spms.StartTest;
import com.zendarel.spms.cache.IUserCache;
import com.zendarel.spms.service.data.User;
import com.zendarel.spms.webapi.EchoApi;

/**
 * A webapi bean called through the project's context is logged with its user.
 */
public class WebLogAspectTest {

	private GenericXmlApplicationContext ctx;
	private final List<LoggingEvent> events = new ArrayList<LoggingEvent>();
	private final AppenderSkeleton appender = new AppenderSkeleton() {
		@Override
		protected void append(LoggingEvent event) {
			// log4j reads MDC lazily from the current thread. Copying it here keeps userName and
			// userTel readable after the logging thread has moved on or cleared them.
			event.getMDCCopy();
			events.add(event);
		}

		@Override
		public boolean requiresLayout() {
			return false;
		}

		@Override
		public void close() {
		}
	};
	private User user;
	private String sessionId;

	@Before
	public void start() throws Exception {
		ctx = StartTest.webContext();
		// Registered before refresh so the aspect's proxy is applied when the context creates the
		// bean.
		ctx.registerBean(EchoApi.class);
		ctx.refresh();
		user = new User();
		user.setUserId(900002);
		user.setUserName("李四");
		user.setUserTel("13800000000");
		// The aspect needs this session id in the request header to find the user.
		sessionId = ctx.getBean(IUserCache.class).createSessionID(user);
		Logger.getLogger(WebLogAspect.class).addAppender(appender);
	}

	@After
	public void stop() {
		Logger.getLogger(WebLogAspect.class).removeAppender(appender);
		// Removing the session, resetting the thread's request and closing the context stop one
		// test's state leaking into the next.
		ctx.getBean(IUserCache.class).removeUserSessionID(user, sessionId);
		RequestContextHolder.resetRequestAttributes();
		ctx.close();
	}

	private LoggingEvent call(String result) {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/defect/list");
		request.addHeader("User-SessionID", sessionId);
		request.setParameter("projectId", "7");
		// RequestContextHolder is bound to the thread, so the aspect finds this request only on
		// the calling thread.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request, new MockHttpServletResponse()));
		// Cleared so that the last event is the one from this call.
		events.clear();
		assertEquals(result, ctx.getBean(EchoApi.class).echo(result));
		LoggingEvent last = events.get(events.size() - 1);
		assertTrue(last.getRenderedMessage().contains("url:/defect/list"));
		assertTrue(last.getRenderedMessage().contains("\"projectId\":[\"7\"]"));
		assertEquals("李四", last.getMDC("userName"));
		assertEquals("13800000000", last.getMDC("userTel"));
		return last;
	}

	@Test
	public void levelFollowsTheResultCode() {
		LoggingEvent refused = call("{\"code\":403,\"remark\":\"refused\"}");
		assertEquals(Level.ERROR, refused.getLevel());
		assertTrue(refused.getRenderedMessage().contains("refused"));
		// A 403 result logs at ERROR with its remark, 500 at WARN and 200 at INFO.
		assertEquals(Level.WARN, call("{\"code\":500}").getLevel());
		assertEquals(Level.INFO, call("{\"code\":200,\"rows\":[]}").getLevel());
	}

	@Test
	public void concurrentCallsAreLoggedWithTheirOwnRequest() throws Exception {
		CountDownLatch entered = new CountDownLatch(1);
		CountDownLatch release = new CountDownLatch(1);
		Thread first = new Thread(() -> {
			RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(
					new MockHttpServletRequest("POST", "/file/list"), new MockHttpServletResponse()));
			try {
				ctx.getBean(EchoApi.class).hold(entered, release);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		});
		first.start();
		// Waiting until the first thread is inside hold ensures its call is still open while the
		// main thread's call runs and logs.
		entered.await();
		call("{\"code\":200}");
		release.countDown();
		first.join();
		// The first thread finishes only after release, so the last event is its own: /file/list
		// with empty parameters, not the main thread's /defect/list.
		String message = events.get(events.size() - 1).getRenderedMessage();
		assertTrue(message, message.contains("url:/file/list") && message.contains("param:{}"));
	}

	@Test
	public void largeResultIsLoggedByLength() {
		// The 20 characters before the run, 10240 x's and 2 after give a result length of 10262,
		// which the log line must report instead of the body.
		String result = "{\"code\":403,\"data\":\"" + StringUtils.repeat("x", 10240) + "\"}";
		LoggingEvent large = call(result);
		// Even with code 403 the level is INFO, so the too-large branch does not follow the result
		// code.
		assertEquals(Level.INFO, large.getLevel());
		assertTrue(large.getRenderedMessage().contains("result length[" + result.length() + "] too large"));
	}
}
