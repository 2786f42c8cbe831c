package com.zendarel.spms.service.data;

import lombok.Data;

@Data
public class DefectInfo {

	//缺陷标题
	String defectTitle;
	//缺陷描述
	String userAction;
	//提交者
	String reporterName;
	//当前处理人
	String currentPerson;
	//缺陷优先级
	String defectPriority;
	//所属项目
	String belongProject;
	//缺陷 id
	String defectSystemId;
	//缺陷状态
	String defectStatus;
}
