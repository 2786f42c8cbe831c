package com.zendarel.spms.common;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class UUID {

    private static Logger logger = LoggerFactory.getLogger(UUID.class);

    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    private static Object lockObj = "lockerudcc";
    private static long UUIDNumCount = 0;

    private int maxPerMSECSize = 1000;



    public String makeUUID(String index) {
        String uuid = "";
        try {
            synchronized (lockObj) {
                long nowLong = Long.parseLong(sdf.format(new Date()));

                // The counter is static, so all instances share it. It wraps to 0 when it
                // reaches maxPerMSECSize and is never reset per millisecond.
                if (UUIDNumCount >= maxPerMSECSize) {
                    UUIDNumCount = 0;
                }

                // 计数加上maxPerMSECSize后去掉首位，得到定长的序号
                String countStr = (maxPerMSECSize + UUIDNumCount) + "";
                // Adding 1000 and dropping the first digit gives a fixed-width suffix: count 7
                // gives "1007", then "007". Counts from 0 through 999 give distinct three digits.
                uuid = index + "_" + nowLong + countStr.substring(1);
                UUIDNumCount++;
            }

        } catch (Exception e) {
            logger.error(e.getMessage(),e);
        }

        // This is an empty string if anything inside the lock threw.
        return uuid;
    }

    /*
     * 生成FID
     */
    public static String makeFID(String key) {
        String buffer = null;

        synchronized (lockObj) {
            buffer = key + sdf.format(new Date());
        }
        try {
            // getBytes uses the platform default charset. The result is key plus timestamp,
            // Base64-encoded.
            buffer = new String(Base64.encodeBase64(buffer.getBytes()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }

        return buffer;
    }

    public static void main(String[] args) {
        UUID uuid = new UUID();
        System.out.println(uuid.makeUUID(""));


    }
}
