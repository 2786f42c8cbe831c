/*
 * Spring bean carrying Redis pool sizes and the server address and port; unlike the mail settings,
 * none of these placeholders has a default after a colon.
 */
package com.zendarel.spms.common;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

@Data
@Repository
public class RedisProperties {
	@Value("${redis.pool.maxTotal}")
	private int maxTotal;
	@Value("${redis.pool.maxActive}")
	private int maxActive;
	@Value("${redis.ip}")
	private String redisIp;
	@Value("${redis.port}")
	private int redisPort;
}
