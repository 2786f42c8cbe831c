/*
 * Starts the Spring XML configuration that web.xml names and checks that its beans carry the
 * configured property values. webContext returns an unrefreshed context, so other tests can
 * register extra beans before calling refresh themselves. The test here refreshes the context,
 * reads the property beans, confirms the core components exist and closes the context in finally.
 */
package com.zendarel.spms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.zendarel.spms.aop.WebLogAspect;
import com.zendarel.spms.cache.IUserCache;
import com.zendarel.spms.common.MailProperties;
import com.zendarel.spms.common.RedisProperties;
import com.zendarel.spms.common.RedisUtil;
import com.zendarel.spms.common.ServiceProperties;
import com.zendarel.spms.common.UUID;

/**
 * The Spring XML that web.xml names comes up with the properties file's values.
 */
public class StartTest {

	/** The context the DispatcherServlet of web.xml loads. */
	public static GenericXmlApplicationContext webContext() throws Exception {
		String webXml = new String(Files.readAllBytes(Paths.get("src/main/webapp/WEB-INF/web.xml")), "UTF-8");
		// The non-greedy group stops at the first closing tag, so only the first param-value in
		// web.xml becomes the configuration location.
		Matcher m = Pattern.compile("<param-value>(.*?)</param-value>").matcher(webXml);
		assertTrue(m.find());
		GenericXmlApplicationContext ctx = new GenericXmlApplicationContext();
		// load only reads the bean definitions, and refresh is left to the caller.
		ctx.load(m.group(1));
		return ctx;
	}

	@Test
	public void contextComesUpWithProperties() throws Exception {
		GenericXmlApplicationContext ctx = webContext();
		ctx.refresh();
		try {
			ServiceProperties service = ctx.getBean(ServiceProperties.class);
			// These expected values must match the properties file on the test classpath; changing
			// that file means changing these assertions.
			assertEquals(7200, service.getSessionExpireTime());
			assertEquals("http://localhost:8081/defect", service.getDefect_service_address());
			assertEquals("https://service.example:10443", service.getPublic_access_address());
			RedisProperties redis = ctx.getBean(RedisProperties.class);
			assertEquals("127.0.0.1", redis.getRedisIp());
			assertEquals(6379, redis.getRedisPort());
			assertEquals(100, redis.getMaxTotal());
			assertEquals("mail.example", ctx.getBean(MailProperties.class).getEmailhost());
			assertNotNull(ctx.getBean(IUserCache.class));
			assertNotNull(ctx.getBean(RedisUtil.class));
			assertNotNull(ctx.getBean(UUID.class));
			assertNotNull(ctx.getBean(WebLogAspect.class));
		} finally {
			// Closing in finally releases the context even when an assertion fails.
			ctx.close();
		}
	}
}
