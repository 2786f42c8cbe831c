/*
 * Gates each request on a serviceKey header that RsaCommonUtil decrypts. The request goes on only
 * if the decrypted value equals the request URI, or if the URI is one of the two login paths. Any
 * other request stops here and gets a JSON BaseResponse holding code 403 and the text for that
 * code from the errorcode bundle.
 */
package com.zendarel.spms.aop;

import com.zendarel.spms.common.JsonTool;
import com.zendarel.spms.common.RsaCommonUtil;
import com.zendarel.spms.common.StringUtil;
import com.zendarel.spms.webapi.data.BaseResponse;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ResourceBundle;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RsaverifyFilter implements Filter {
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
	private static ResourceBundle myErrCode = ResourceBundle.getBundle("errorcode");

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {

	}


	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		HttpServletRequest req = (HttpServletRequest) request;
		String uri = req.getRequestURI();

		String keyVal = req.getHeader("serviceKey");
		String decVal = RsaCommonUtil.decryptData(keyVal);
		// Example: with context path /spms and URI /spms/user/list, the header must decrypt to
		// exactly /spms/user/list. /spms/user/login and /spms/user/oalogin pass whatever the
		// header holds, though the header is still decrypted first.
		if(StringUtil.isEquals(uri,decVal)||StringUtil.isEquals(uri, req.getContextPath() + "/user/login") || StringUtil.isEquals(uri, req.getContextPath() + "/user/oalogin")){
			logger.info("the serviceKey verify through. the request go!");
			chain.doFilter(request, response);
			return;
		}
		logger.info("the serviceKey verify lose. the request stop!");
		/**
		 * 返回 403 拒绝响应
		 */
		response.setContentType("text/html;charset=UTF-8");
		response.setCharacterEncoding("UTF-8");
		PrintWriter pw = response.getWriter();
		// The chain is not invoked on this path, so the request ends here. The code 403 travels
		// inside the JSON body.
		pw.write(generateResponse(403));		
	}
	
	@Override
	public void destroy() {
		
	}
	private String generateResponse(int code){
		BaseResponse result = new BaseResponse();
		result.setCode(code);
		result.setRemark(getErrorCode(code));
		
		return JsonTool.dataToJson(result);
	}
	
	private String getErrorCode(Integer code){		
		// ResourceBundle.getString throws MissingResourceException when errorcode has no entry for
		// the code's text, here the key "403".
		return myErrCode.getString(code.toString());
	}



}
