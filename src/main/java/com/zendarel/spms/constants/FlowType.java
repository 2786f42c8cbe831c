/*
 * Two flow type codes, business and technology, kept as strings.
 */
package com.zendarel.spms.constants;

public class FlowType {

	// 商务流程
	public static final String BUSINESS = "01";
	
	//技术流程
	public static final String TECHNOLOGY = "02";
}
