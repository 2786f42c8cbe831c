/*
 * Converts Serializable objects to bytes and back with standard Java serialization. Any failure is
 * logged and gives null, for example a non-serializable object or bytes that are not a
 * serialization stream.
 */
package com.zendarel.spms.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Java 序列化：对象与字节数组互转，失败时返回 null
 */
public class SerializeUtil {
	private static Logger logger = LoggerFactory.getLogger(SerializeUtil.class);

	public static byte[] ObjectToByte(Object obj) {
		try (ByteArrayOutputStream bo = new ByteArrayOutputStream();
				ObjectOutputStream oo = new ObjectOutputStream(bo)) {
			oo.writeObject(obj);
			// flush pushes the stream's buffered block data into bo before the array is taken;
			// without it the bytes can be incomplete.
			oo.flush();
			return bo.toByteArray();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	public static Object ByteToObject(byte[] bytes) {
		try (ObjectInputStream oi = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return oi.readObject();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}
}
