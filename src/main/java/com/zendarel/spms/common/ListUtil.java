/*
 * Treats a null list and an empty list alike as empty.
 */
package com.zendarel.spms.common;

import java.util.List;

public class ListUtil {
    public static boolean isEmpty(List<? extends Object> list)
    {
        return (null == list || list.isEmpty());
    }
}
