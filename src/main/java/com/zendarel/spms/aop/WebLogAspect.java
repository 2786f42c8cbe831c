/*
 * Writes one log entry for each call to a method under the webapi package, covering the request
 * URI, start time, duration, parameters, a request body kept in the session, and the returned
 * result. doAround gathers request data into thread-local fields and tags the logging MDC with the
 * caller's user. The before advice records the start time. The after advice records the end time,
 * builds the log from those fields and clears the MDC. printOptLog can only work on a thread where
 * the other advice has already set these fields.
 */
package com.zendarel.spms.aop;

import com.zendarel.spms.cache.IUserCache;
import com.zendarel.spms.common.JsonTool;
import com.zendarel.spms.service.data.User;
import com.zendarel.spms.webapi.data.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.MDC;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
public class WebLogAspect {
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
	// 每个请求的线程各自一份
	private final ThreadLocal<String> requestPath = new ThreadLocal<String>();// 请求的路径
	private final ThreadLocal<Map<String, String[]>> inputParamMap = new ThreadLocal<Map<String, String[]>>();// 传入的参数
	private final ThreadLocal<Map<String, Object>> outputParamMap = new ThreadLocal<Map<String, Object>>();
	private final ThreadLocal<Long> startTimeMillis = new ThreadLocal<Long>();
	private final ThreadLocal<Long> endTimeMillis = new ThreadLocal<Long>();
	
	@Autowired
	protected IUserCache userCache;

	@Before("execution(* com.zendarel.spms.webapi..*.*(..))")
	public void doBeforeInServiceLayer(JoinPoint joinPoint) {
		System.setProperty("org.eclipse.jetty.util.UrlEncoding.charset", "UTF-8");
		startTimeMillis.set(System.currentTimeMillis()); // 记录方法开始执行的时间
	}

	@After("execution(* com.zendarel.spms.webapi..*.*(..))")
	public void doAfterInServiceLayer(JoinPoint joinPoint) {
		endTimeMillis.set(System.currentTimeMillis()); // 记录方法执行完成的时间
		// 打印请求内容
		this.printOptLog();
		// Removes the userId, userName and userTel entries put in doAround, so a reused thread
		// does not carry them into another request's log lines.
		MDC.clear();
	}

	@Around("execution(* com.zendarel.spms.webapi..*.*(..))")
	public Object doAround(ProceedingJoinPoint pjp) throws Throwable {
		// 接收到请求，记录请求内容
		ServletRequestAttributes sra = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		HttpServletRequest request = sra.getRequest();
		HttpServletResponse resp = sra.getResponse();
		resp.setContentType("text/html;charset=UTF-8");

		// The header is looked up under two spellings. A sessionId request parameter, checked
		// below, overrides both.
		String sessionID = request.getHeader("User-SessionID");
		if(sessionID == null) {
			sessionID = request.getHeader("user-sessionid");
		}
		if(sessionID == null) {
			logger.info("没有sessionID=========");
		}
		else
		{
			// Only the first six characters are logged, so abcdef123 becomes abcdef***. An id of
			// six characters or fewer is logged as *** alone.
			logger.info("sessionID:" + (sessionID.length() > 6 ? sessionID.substring(0, 6) + "***" : "***"));
		}

		Map<String, String[]> inputParamMap = request.getParameterMap();
		this.inputParamMap.set(inputParamMap);

		// 请求参数中的 sessionId 优先
		String[] session_params = inputParamMap.get("sessionId");
		if(session_params != null)
		{
			sessionID = session_params[0];
		}

		if(sessionID != null) {
			// If the id maps to a cached user, the MDC gets that user's id, name and phone for log
			// lines written during the call. An unknown id leaves the MDC untouched.
			User user = userCache.getUserBySessionID(sessionID);
			if(user != null) {
				MDC.put("userId", user.getUserId());
				MDC.put("userName", user.getUserName());
				MDC.put("userTel", user.getUserTel());
			}
		}

		requestPath.set(request.getRequestURI());
		
		
		Map<String, Object> outputParamMap = new HashMap<String, Object>();
		this.outputParamMap.set(outputParamMap);
		// The local outputParamMap and the thread-local point to the same map, so entries added
		// after proceed are the ones printOptLog reads.
		Object result = pjp.proceed();// result为返回的结果

		// The result is treated as a String. A null or empty result records nothing, so
		// printOptLog finds no result key.
		if(result != null && ((String)result).length() >0 )
		{
			int length = ((String)result).length();
			outputParamMap.put("requestbody", request.getSession().getAttribute("requestbody"));

			// 结果过长时只记录长度
			if(length < 1024*10 )
			{
				// Results shorter than 10240 characters are kept whole. A 12000-character result
				// is stored as result length[12000] too large, and printOptLog does not try to
				// parse that text.
				outputParamMap.put("result", result);
			}
			else
			{
				outputParamMap.put("result", "result length["+length+"] too large");
			}
		}
		return result;
	}

	/**
	 * 打印操作日志：请求路径、操作时间、耗时、参数、请求体和响应结果。
	 */
	private void printOptLog() {
		String requestPath = this.requestPath.get();
		Map<String, String[]> inputParamMap = this.inputParamMap.get();
		Map<String, Object> outputParamMap = this.outputParamMap.get();
		// Unboxing to long fails if either time was never set on this thread.
		long startTimeMillis = this.startTimeMillis.get();
		long endTimeMillis = this.endTimeMillis.get();
		String optTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(startTimeMillis);

		// The log level comes from the parsed code: 500 logs at warn, any other code above 200
		// (say 404) at error, and 200 or below at info. A missing, oversized or unparseable result
		// logs at info.
		if(outputParamMap.containsKey("result"))
		{
			String result = (String)outputParamMap.get("result");
			BaseResponse resp = null;
			if(!result.startsWith("result length"))
			{
				resp = JsonTool.jsonToObject(result, BaseResponse.class, false);
			}
			if(resp != null)
			{
				int code = resp.getCode();
				if(code == 500 )// 错误
				{
					logger.warn(
						      "\n url:" + requestPath + "; op_time:" + optTime
					        + " pro_time:" + (endTimeMillis - startTimeMillis) + "ms ;"
					        + " param:" + JsonTool.dataToJson(inputParamMap) + ";\n"+ " body:" + outputParamMap.get("requestbody") + ";\n result："
					        + JsonTool.dataToJson(outputParamMap.get("result")) + "\n");
				}
				else if(code > 200)// 错误
				{
					logger.error(
						      "\n url:" + requestPath + "; op_time:" + optTime
					        + " pro_time:" + (endTimeMillis - startTimeMillis) + "ms ;"
					        + " param:" + JsonTool.dataToJson(inputParamMap) + ";\n"+ " body:" + outputParamMap.get("requestbody") + ";\n result："
					        + JsonTool.dataToJson(outputParamMap.get("result")) + "\n");
				}
				else
				{
					logger.info(
						      "\n url:" + requestPath + "; op_time:" + optTime
					        + " pro_time:" + (endTimeMillis - startTimeMillis) + "ms ;"
					        + " param:" + JsonTool.dataToJson(inputParamMap) + ";\n"+ " body:" + outputParamMap.get("requestbody") + ";\n result："
					        + JsonTool.dataToJson(outputParamMap.get("result")) + "\n");
				}
			}
			else
			{
				logger.info(
					      "\n url:" + requestPath + "; op_time:" + optTime
					        + " pro_time:" + (endTimeMillis-startTimeMillis) + "ms ;"
					        + " param:" + JsonTool.dataToJson(inputParamMap) + ";\n"+ " body:" + outputParamMap.get("requestbody") + ";\n result："
					        + JsonTool.dataToJson(outputParamMap.get("result")) + "\n");
			}
		}
	    else
	    {
		logger.info("\n url:" + requestPath + "; op_time:" + optTime
			+ " pro_time:" + (endTimeMillis-startTimeMillis) + "ms ;"
			+ " param:" + JsonTool.dataToJson(inputParamMap) + ";\n"+ " body:" + outputParamMap.get("requestbody") + ";\n result："
			+ JsonTool.dataToJson(outputParamMap.get("result")) + "\n");
	    }
	}
}
