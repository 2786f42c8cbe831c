/*
 * Converts objects to JSON text and back through one shared Jackson ObjectMapper. Each failure is
 * logged and gives null instead of throwing. Reading builds a new ObjectReader on each call, so
 * the unknown-property choice never changes the shared mapper.
 */
package com.zendarel.spms.common;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

public class JsonTool {
	private static Logger logger = LoggerFactory.getLogger(JsonTool.class);
	private static ObjectMapper mapper = new ObjectMapper();

	/**
	 * 对象转 json，失败时返回 null
	 */
	public static String dataToJson(Object data)
	{
		try {
			return mapper.writeValueAsString(data);
		} catch (JsonProcessingException e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * json 转对象，无法解析时返回 null
	 *
	 * @param failOnUnknownProperties false 时跳过类中没有的属性
	 */
	public static <T> T jsonToObject(String json, Class<T> clazz, boolean failOnUnknownProperties)
	{
		try {
			ObjectReader reader = mapper.readerFor(clazz);
			// ObjectReader is immutable: with and without return a new reader that must be
			// reassigned, and the shared mapper's own setting stays as it was for other callers.
			reader = failOnUnknownProperties ? reader.with(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
					: reader.without(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
			// Malformed text such as "not json" raises a JsonProcessingException, which is an
			// IOException, so it lands in the catch and yields null.
			return reader.readValue(json);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}
}
