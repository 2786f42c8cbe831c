/*
 * Lombok @Data generates getters, setters, equals and hashCode for the return code and remark.
 */
package com.zendarel.spms.webapi.data;

import lombok.Data;

/**
 * 接口返回的公共部分：返回码和说明
 */
@Data
public class BaseResponse {
	int code;
	String remark;
}
