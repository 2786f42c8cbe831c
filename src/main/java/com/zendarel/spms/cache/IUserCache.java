package com.zendarel.spms.cache;

import com.zendarel.spms.service.data.User;

import java.util.Map;

public interface IUserCache {


	/**
	 * 获取指定日期的密钥对，不存在时生成
	 */
	Map<String, Object> getRSAKey(String today);


	/**
	 * 
	 * @Title: getUserBySessionID
	 * @Description: 获取指定id的会话
	 * @param sessionid
	 * @return User 返回类型
	 */
	User getUserBySessionID(String sessionid);

	/**
	 * 
	 * @Title: createSessionID
	 * @Description: 创建会话
	 * @param user 用户
	 * @return String 返回类型
	 */
	String createSessionID(User user);

	/**
	 * 
	 * @Title: removeUserSessionID
	 * @Description: 移除会话
	 * @param user 用户
	 * @param sessionid 会话
	 */
	void removeUserSessionID(User user, String sessionid);


	/**
	 * 
	 * @Title: getUserByUserID
	 * @Description: 根据uid查找用户
	 * @param userid 用户id
	 * @return User 返回类型
	 */
	User getUserByUserID(int userid);

	/**
	 * 
	 * @Title: getUsersByName
	 * @Description: 根据用户姓名查询
	 * @param name 姓名
	 * @return String 返回类型
	 */
	String getUsersByName(String name);

	/**
	 * 
	 * @Title: setUsersByName
	 * @Description: 根据用户姓名设置缓存
	 * @param name 姓名
	 * @param users 用户信息
	 */
	void setUsersByName(String name, String users);

}
