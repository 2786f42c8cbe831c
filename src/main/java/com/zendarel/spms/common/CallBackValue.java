/*
 * Mutable holder for one int and one long, with accessors generated by Lombok @Data.
 */
package com.zendarel.spms.common;

import lombok.Data;

@Data
public class CallBackValue {
    int iValue;
    long lValue;
}
