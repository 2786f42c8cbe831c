/*
 * Wraps a Jedis connection pool built from RedisProperties so callers can get, set, delete and
 * expire string or byte keys. Each method borrows a connection and returns it to the pool through
 * try-with-resources, even when the command throws. Only setnx catches failures; every other
 * method lets Jedis exceptions reach the caller.
 */
package com.zendarel.spms.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * redis 操作：每次调用从连接池取连接，用完归还
 */
@Component
public class RedisUtil {
	private static Logger logger = LoggerFactory.getLogger(RedisUtil.class);

	/**
	 * Created once in the constructor and shared by all calls; the pool hands each borrower its
	 * own connection.
	 */
	private JedisPool jedisPool;

	@Autowired
	public RedisUtil(RedisProperties redisProperties) {
		JedisPoolConfig config = new JedisPoolConfig();
		config.setMaxTotal(redisProperties.getMaxTotal());
		config.setMaxIdle(redisProperties.getMaxActive());
		jedisPool = new JedisPool(config, redisProperties.getRedisIp(), redisProperties.getRedisPort());
	}

	public String get(String key) {
		// Closing a pooled Jedis gives it back to the pool, which is why every method opens it in
		// try-with-resources.
		try (Jedis jedis = jedisPool.getResource()) {
			return jedis.get(key);
		}
	}

	public byte[] get(byte[] key) {
		try (Jedis jedis = jedisPool.getResource()) {
			return jedis.get(key);
		}
	}

	public void set(String key, String value) {
		try (Jedis jedis = jedisPool.getResource()) {
			jedis.set(key, value);
		}
	}

	public void set(byte[] key, byte[] value) {
		try (Jedis jedis = jedisPool.getResource()) {
			jedis.set(key, value);
		}
	}

	public void del(String key) {
		try (Jedis jedis = jedisPool.getResource()) {
			jedis.del(key);
		}
	}

	/**
	 * key 不存在时设置，返回 1；已存在返回 0；调用失败返回 null
	 */
	public Long setnx(String key, String value) {
		// A caller can treat 1 as having claimed the key first and 0 as losing to an earlier
		// writer. Null means the outcome is unknown.
		try (Jedis jedis = jedisPool.getResource()) {
			return jedis.setnx(key, value);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	public void expire(String key, int seconds) {
		try (Jedis jedis = jedisPool.getResource()) {
			jedis.expire(key, seconds);
		}
	}
}
