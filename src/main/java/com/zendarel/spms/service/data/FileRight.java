/*
 * Carries one file's id and name with a list of per-user rights; addUserRightItem builds a
 * RightItem from its arguments and appends it.
 */
package com.zendarel.spms.service.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class FileRight {

	int fileId;
	
	String fileName;
	
	List<RightItem> userRightList;
	
	@JsonIgnore
	public void addUserRightItem(int userid,String userName,int rightid,String rightName,int type ) {
		// The list starts null, so it is created on the first add.
		if (userRightList == null) {
			userRightList = new ArrayList<>();
		}
		RightItem item = new RightItem();
		item.setId(userid);
		item.setName(userName);
		item.setRightId(rightid);
		item.setRightName(rightName);
		// rightvalue is not set here and stays 0.
		item.setType(type);
		userRightList.add(item);
	}


	/***
	 * 用户权限实体
	 *
	 */

	@Data
	public static class RightItem{
		
		int id;
		
		String name;
		
		int rightId;
		
		String rightName;
		
		//0 权限值等于对应数据库 1- 9 分别表示 1-9
		int rightvalue;
		
		//权限类型 0表示 指定用户权限;大于0表示部门 目前暂时无值
		int type;
		
	}
	
	
	
}
