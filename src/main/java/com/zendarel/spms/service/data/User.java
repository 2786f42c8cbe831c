/*
 * Holds one user's ids, names, contact details and organisation, plus login and admin flags;
 * isAdmin and the two permission-change flags are boxed, so they can be null, unlike the int ids.
 */
package com.zendarel.spms.service.data;

import lombok.Data;

@Data
public class User {

	//该值不为失败为正常 意味着程序可以继续进行
    private int userId;
    
    // 保留
    private int roleId;
    
    private int companyId;
    
    private int departmentId;
    
    // 用户昵称
    private String userNickName;
    
    // 用户登录名
    private String userName;
    
    private String userPy;
    
    private String userMail;
    
    private String userTel;
    
    /**
     * Names kept as text beside the numeric ids above.
     */
    private String userDepartment;
    
    private String userRole;
    
    private String userCompany;
    
    // 第一次登陆是否是修改账号
    private boolean firstLogin;
    
    //是否为管理员
    private Boolean isAdmin;

	private String belongLocation;

	// 1表示修改过部门权限，0表示未修改过部门权限
	private Integer departmentFlag;

	// 1表示修改过公司权限，0表示未修改过公司权限
	private Integer companyFlag;
}
