/*
 * Runs requests through CrossDomainFilter and then RsaverifyFilter on a mock chain ending in a
 * servlet that only records that it was reached. The tests check that a refused request still
 * carries CORS headers and a JSON 403 body. They check that an origin outside the configured list
 * gets no credentialed headers and that the two login paths pass without a key. The last test
 * checks that a serviceKey is accepted only when it encrypts the request's own URI.
 */
package com.zendarel.spms.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.zendarel.spms.common.JsonTool;
import com.zendarel.spms.common.RsaCommonUtil;
import com.zendarel.spms.webapi.data.BaseResponse;

/**
 * CrossDomainFilter then RsaverifyFilter, in web.xml's order.
 */
public class FilterTest {

	/**
	 * Takes the first entry of the comma-separated allowedOrigins in the config bundle, so the
	 * tests follow whatever that bundle lists.
	 */
	private static final String ORIGIN = ResourceBundle.getBundle("config").getString("allowedOrigins").split(",")[0];
	/**
	 * Set by the terminal servlet; false after a call means one of the filters stopped the chain.
	 */
	private boolean reached;

	private MockHttpServletResponse send(String uri, String serviceKey) throws Exception {
		return send(uri, serviceKey, ORIGIN);
	}

	private MockHttpServletResponse send(String uri, String serviceKey, String origin) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
		request.addHeader("Origin", origin);
		if (serviceKey != null) {
			request.addHeader("serviceKey", serviceKey);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Reset before each call because one test can send several requests.
		reached = false;
		HttpServlet servlet = new HttpServlet() {
			@Override
			protected void service(HttpServletRequest req, HttpServletResponse resp) {
				reached = true;
			}
		};
		// The filter order matches web.xml: CORS headers are written before the key check can
		// refuse.
		new MockFilterChain(servlet, new CrossDomainFilter(), new RsaverifyFilter()).doFilter(request, response);
		return response;
	}

	@Test
	public void refusedAnswerCarriesCorsHeadersAnd403() throws Exception {
		MockHttpServletResponse response = send("/defect/list", null);
		assertEquals(ORIGIN, response.getHeader("Access-Control-Allow-Origin"));
		assertEquals("true", response.getHeader("Access-Control-Allow-Credentials"));
		assertEquals("GET, POST, OPTIONS", response.getHeader("Access-Control-Allow-Methods"));
		assertNotNull(response.getHeader("Access-Control-Allow-Headers"));
		assertEquals("30", response.getHeader("Access-Control-Max-Age"));
		String text = ResourceBundle.getBundle("errorcode").getString("403");
		// The body must be exactly the serialized BaseResponse, with the remark taken from the 403
		// entry of the errorcode bundle.
		assertEquals("{\"code\":403,\"remark\":\"" + text + "\"}", response.getContentAsString());
		assertFalse(reached);
	}

	@Test
	public void unlistedOriginGetsNoCredentialedAccess() throws Exception {
		MockHttpServletResponse response = send("/defect/list", null, "http://a.test");
		assertNull(response.getHeader("Access-Control-Allow-Origin"));
		assertNull(response.getHeader("Access-Control-Allow-Credentials"));
	}

	@Test
	public void loginPassesWithoutKey() throws Exception {
		send("/user/login", null);
		assertTrue(reached);
		send("/user/oalogin", null);
		assertTrue(reached);
		// A path that only ends in /user/login is still checked, so the login exemption is not a
		// suffix match.
		send("/defect/list/user/login", null);
		assertFalse(reached);
	}

	@Test
	public void keyOfItsOwnUriPassesAndOfAnotherIsRefused() throws Exception {
		// serviceKey is the RsaCommonUtil encryption of the URI itself, so a key made for
		// /file/list does not open /defect/list.
		send("/defect/list", RsaCommonUtil.encryptData("/defect/list"));
		assertTrue(reached);
		MockHttpServletResponse response = send("/defect/list", RsaCommonUtil.encryptData("/file/list"));
		assertFalse(reached);
		assertEquals(403, JsonTool.jsonToObject(response.getContentAsString(),
				BaseResponse.class, false).getCode());
	}
}
