/*
 * Derives the compiled classes directory from where the given object's class was loaded, cutting
 * the path at target or classes.
 */
package com.zendarel.spms.common;

public class Util {

  // 获取classpath
  public static String getClassPath(Object c) {
      // 获取类所在目录
      String path = c.getClass().getResource(".").getPath();

      if (path.indexOf("target") > 0) {
          return path.substring(0, path.indexOf("target")) + "target/classes/";
      } else {
          return path.substring(0, path.indexOf("classes")) + "classes/";
      }
  }
}
