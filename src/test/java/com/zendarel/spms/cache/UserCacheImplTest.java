package com.zendarel.spms.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.zendarel.spms.StartTest;
import com.zendarel.spms.common.RSAUtils;
import com.zendarel.spms.service.data.User;

import redis.clients.jedis.Jedis;

/**
 * The cache that the project's Spring XML creates, on the real redis-server.
 */
public class UserCacheImplTest {

	private static GenericXmlApplicationContext ctx;
	private static IUserCache cache;
	private static Jedis jedis;

	@BeforeClass
	public static void start() throws Exception {
		ctx = StartTest.webContext();
		ctx.refresh();
		cache = ctx.getBean(IUserCache.class);
		// Direct connection to the same server the properties name, used to inspect and clean up
		// keys outside the cache API.
		jedis = new Jedis("127.0.0.1", 6379);
	}

	@AfterClass
	public static void stop() {
		jedis.close();
		ctx.close();
	}

	private static User user(int userId) {
		User user = new User();
		user.setUserId(userId);
		user.setUserName("user" + userId);
		return user;
	}

	@Test
	public void sessionsLiveTwoHoursAndEndWhenReplacedOrRemoved() {
		User user = user(900001);
		String first = cache.createSessionID(user);
		// A session id is 32 lowercase hex characters and is itself the Redis key, so its TTL can
		// be read directly.
		assertTrue(first, first.matches("[0-9a-f]{32}"));
		long ttl = jedis.ttl(first);
		// The 7191 to 7200 window matches the 7200-second sessionExpireTime while allowing a few
		// seconds between creation and the ttl call.
		assertTrue(ttl > 7190 && ttl <= 7200);
		assertEquals(user, cache.getUserBySessionID(first));
		assertEquals(user, cache.getUserByUserID(900001));

		// A new session for the same user makes the previous id invalid.
		String second = cache.createSessionID(user);
		assertNotEquals(first, second);
		assertNull(cache.getUserBySessionID(first));
		assertEquals(user, cache.getUserBySessionID(second));

		cache.removeUserSessionID(user, second);
		assertNull(cache.getUserBySessionID(second));
		assertNull(cache.getUserByUserID(900001));
	}

	@Test
	public void blankUnknownOrNullGiveNothing() {
		assertNull(cache.getUserBySessionID(" "));
		assertNull(cache.getUserBySessionID("no-such-session"));
		// A null user yields an empty string rather than null.
		assertEquals("", cache.createSessionID(null));
	}

	@Test
	public void firstValueForANameIsKept() {
		String name = "name" + System.nanoTime();
		assertNull(cache.getUsersByName(name));
		cache.setUsersByName(name, "[1]");
		cache.setUsersByName(name, "[2]");
		assertEquals("[1]", cache.getUsersByName(name));
		// Cleanup uses the cache's key form, name_ followed by the name.
		jedis.del("name_" + name);
	}

	@Test
	public void rsaKeyIsKeptPerDay() throws Exception {
		String day = "test" + System.nanoTime();
		Map<String, Object> keys = cache.getRSAKey(day);
		Map<String, Object> again = cache.getRSAKey(day);
		assertEquals(keys, again);
		String secret = RSAUtils.encryptByPrivateKey("text", (RSAPrivateKey) again.get("private"));
		assertEquals("text", RSAUtils.decryptByPublicKey(secret, (RSAPublicKey) again.get("public")));
		// A different day string gets a different key pair.
		assertNotEquals(keys.get("public"), cache.getRSAKey(day + "x").get("public"));
		for (String key : new String[] { day, day + "x" }) {
			// Each day's pair lives under two keys, both deleted here to leave Redis as it was.
			jedis.del("RSApublickey" + key, "RSAprivatekey" + key);
		}
	}
}
