/*
 * Turns an integer into a code padded with leading zeros to four characters.
 */
package com.zendarel.spms.common;

public class AutoNumber {
    public static String convertSystemNum(int num)
    {
        String code   = num+"";
        // The digit count picks the padding: 7 gives "0007", 42 gives "0042", and 12345 matches no
        // branch so it stays "12345".
        int leng = code.trim().length();
        if(leng == 1){
            code = "000" + num;
        }
        else if(leng == 2){
            code = "00" + num;
        }
        else if(leng == 3){
            code = "0" + num;
        }
        else if(leng == 4){
            code = "" + num;
        }
        return code;
    }
}
