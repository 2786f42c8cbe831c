/*
 * Unboxes an Integer and turns null into 0 instead of throwing NullPointerException.
 */
package com.zendarel.spms.common;

public class NullConvert {
    public static int nullConvertInt(Integer num)
    {
        if(null == num)
        {
            return 0;
        }
        else
        {
            return num;
        }
    }
}
