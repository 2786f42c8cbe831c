/*
 * Numbers seven kinds of service as int constants from 1 to 7, from user service through instant
 * messaging; none takes the value 0.
 */
package com.zendarel.spms.constants;

public class ServiceType {

	//用户服务
	public static final int USER_SERVICE = 1; 
	//文件服务
	public static final int FILE_SERVICE = 2; 
	//缺陷服务
	public static final int DEFECT_SERVICE = 3; 
	//需求服务
	public static final int REQUIRE_SERVICE = 4; 
	//任务服务
	public static final int TASK_SERVICE = 5; 
	//文件权限服务
	public static final int PERMIT_SERVICE = 6; 
	//即时通信服务
	public static final int MESSAGE_SERVICE = 7; 
}
