/*
 * Adds CORS headers to each response, then always passes the request on down the filter chain.
 * Only origins on the allowedOrigins list get their Origin echoed back with credentials allowed.
 * The allowed methods, allowed headers and max-age headers go on every response, whatever the
 * origin.
 */
package com.zendarel.spms.aop;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CrossDomainFilter implements Filter {
	
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
	// 允许跨域携带凭证的来源，见 config.properties
	private static List<String> allowedOrigins = Arrays.asList(ResourceBundle.getBundle("config").getString("allowedOrigins").split(","));

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {

	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		logger.debug("======filter CrossDomainFilter dofilter======");
		HttpServletResponse sevletresp = (HttpServletResponse) response;
		HttpServletRequest sevletreq = (HttpServletRequest) request;
		// The list is read once, when the class loads, from the allowedOrigins key of the config
		// bundle and split on commas without trimming, so each entry must equal the Origin header
		// exactly. A request with no Origin header matches nothing and gets no allow-origin
		// header.
		if (allowedOrigins.contains(sevletreq.getHeader("Origin"))) {
			sevletresp.setHeader("Access-Control-Allow-Origin",  sevletreq.getHeader("Origin"));
			sevletresp.setHeader("Access-Control-Allow-Credentials", "true");
		}
		sevletresp.addHeader("Access-Control-Allow-Methods", "GET, POST, OPTIONS");
		sevletresp.addHeader("Access-Control-Allow-Headers",
		"Origin, user-sessionid,request-sessionid,No-Cache, X-Requested-With, If-Modified-Since, Pragma, Last-Modified, Cache-Control, Expires, Content-Type, X-E4M-With, Content-Type, X_FILENAME");
		// A browser may cache this preflight answer for 30 seconds.
		sevletresp.addHeader("Access-Control-Max-Age","30");
		// OPTIONS requests are not answered here; they go down the chain like any other request.
		chain.doFilter(request, response);
		
	}

	@Override
	public void destroy() {
		
	}

}
