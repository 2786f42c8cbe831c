/*
 * Keeps sessions, user data and daily RSA key pairs in Redis through RedisUtil. A session-id key
 * holds the user id, sessionid_<userId> holds that user's current session id, uid_<userId> holds
 * the user as JSON, and name_<name> holds a string the caller supplies. createSessionID writes the
 * first three keys and removeUserSessionID deletes them. The lookups go from session id to user id
 * to JSON.
 */
package com.zendarel.spms.cache.impl;

import com.zendarel.spms.cache.IUserCache;
import com.zendarel.spms.common.JsonTool;
import com.zendarel.spms.common.MD5Util;
import com.zendarel.spms.common.RSAUtils;
import com.zendarel.spms.common.RedisUtil;
import com.zendarel.spms.common.SerializeUtil;
import com.zendarel.spms.common.UUID;
import com.zendarel.spms.service.data.User;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserCacheImpl implements IUserCache{
	private static Logger logger = LoggerFactory.getLogger(UserCacheImpl.class);
	
	@Autowired
	private RedisUtil redisUtil;
	@Autowired
	private UUID uuid;

	/**
	 * 获取指定日期的密钥对，redis 中没有时生成并存储
	 */
	public Map<String,Object> getRSAKey(String today){
		HashMap<String, Object> keys=null;
		byte[] value = redisUtil.get(("RSApublickey"+today).getBytes());
		// Only the public key is checked for presence. If it is absent, a new pair is generated
		// and both halves are stored under the given day string; otherwise the private half is
		// read with no check of its own. If generation throws, the trace is printed and null is
		// returned.
		if(value==null || value.length==0){
			try {
				keys=RSAUtils.getKeys();
				redisUtil.set(("RSApublickey"+today).getBytes(), SerializeUtil.ObjectToByte(keys.get("public")));
				redisUtil.set(("RSAprivatekey"+today).getBytes(), SerializeUtil.ObjectToByte(keys.get("private")));
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
		}
		else
		{
			keys = new HashMap<String, Object>();
			keys.put("public",SerializeUtil.ByteToObject(value));
			
			value = redisUtil.get(("RSAprivatekey"+today).getBytes());
			keys.put("private",SerializeUtil.ByteToObject(value));
		}
		return keys;
	}
	
	
	/**
	 * 获取当前的会话
	 * 
	 * @param sessionid 会话id
	 * @return 用户信息
	 */
	public User getUserBySessionID(String sessionid)
	{
		// A null, empty or all-whitespace id returns null without touching Redis.
		if(sessionid == null || sessionid.trim().equals("")) {
			return null;
		}
		String uid = redisUtil.get(sessionid);
		logger.debug("search sessionid:" + (sessionid.length() > 6 ? sessionid.substring(0, 6) + "***" : "***") +  "---->uid:" + uid);
		if(uid != null) {
			String user_json = redisUtil.get("uid_" + uid);
			logger.debug("search uid:" + uid +  "---->user:" + user_json);
			if(user_json != null && !user_json.isEmpty()) {
				User user = JsonTool.jsonToObject(user_json, User.class, false);
				if(user != null) {
					return user;
				}
			}
		}
		return null;
	}

	public String createSessionID(User user) {
		String sessionid = "";
		if(user == null) {
			return sessionid;
		}
		sessionid = uuid.makeUUID("migu");
		sessionid = MD5Util.string2MD5(sessionid);
		String sessionid_old = redisUtil.get("sessionid_"+user.getUserId());
		// The previous session key is deleted first, so a user has at most one session id that
		// still resolves.
		if(sessionid_old != null) {
			 redisUtil.del(sessionid_old);			 
		}
		// A null from setnx returns an empty string here, before any user mapping is written.
		if(null == redisUtil.setnx(sessionid, String.valueOf(user.getUserId()))) {
			 return "";
		}
		redisUtil.set("sessionid_"+user.getUserId(), sessionid);

		// 缓存用户信息
		redisUtil.set("uid_" + user.getUserId(), JsonTool.dataToJson(user));
		// Only the session key gets a lifetime here: 60*60*2 = 7200 seconds, or two hours. This
		// method sets no lifetime on the other two keys.
		redisUtil.expire(sessionid, 60*60*2);
		logger.debug("save uid:" + user.getUserId() +  "---->user:" + JsonTool.dataToJson(user));

		return sessionid;
	}

	public void removeUserSessionID(User user, String sessionid) {
		redisUtil.del(sessionid);
		// user must not be null, because its id forms these keys.
		redisUtil.del("sessionid_"+user.getUserId());
		redisUtil.del("uid_"+user.getUserId());
	}
	
	public User getUserByUserID(int userid) {
		String user_json = redisUtil.get("uid_" + userid);
		if(user_json != null && !user_json.isEmpty()) {
			User user = JsonTool.jsonToObject(user_json, User.class, false);
			if(user != null) {
				return user;
			}
		}
		return null;
	}
	
	public String getUsersByName(String name) {
		return redisUtil.get("name_" + name);
	}
	
	public void setUsersByName(String name, String users) {
		// setnx keeps the first value written for a name, so later calls for that name leave it
		// unchanged.
		redisUtil.setnx("name_" + name, users);
	}
}
