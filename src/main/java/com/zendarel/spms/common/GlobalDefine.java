/*
 * Holds the shared constants of the program: element names and ids, negative service error codes,
 * access-matrix operation values, defect status and priority numbers, message channel names, and
 * lists of upload extensions. It also loads three Chinese resource bundles when the class is first
 * initialised. Its lookup methods turn access, defect-status and defect-priority numbers into
 * display text from those bundles, and return an empty string for any number they do not handle.
 */
package com.zendarel.spms.common;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

public class GlobalDefine {
	//security
	public static final String Element_File = "file";
	public static final String Element_User = "user";
	public static final String Element_Group = "group";

	//FileOperation
	public static final int Element_File_ID = 2;
	public static final int Element_User_ID = 3;
	public static final int Element_Group_ID = 4;

	public static final int File_ROOT_FILE_ID = 0;
	//Operation
	public static final int ERROR_CODE_SERVICE_WRONG_INPUT = -1;//Input-Wrong
	public static final int ERROR_CODE_SERVICE_NORIGHT = -2;//No-Right
	public static final int ERROR_CODE_SERVICE_NOTAVAILABLE = -3;//NOT-AVAILABLE
	public static final int ERROR_CODE_SERVICE_NOTFOUND_INDATABASE = -4;//NOT-FOUND-IN-DATABASE
	public static final int ERROR_CODE_SERVICE_WRONG_OPERATION_TYPE = -5;//WRONG-OPERATION-TYPE



	public static final int Operation_Matrix_Read = 1;
	public static final int Operation_Matrix_Write = 2;
	/**
	 * ReadWrite is 3, the sum of Read 1 and Write 2.
	 */
	public static final int Operation_Matrix_ReadWrite = 3;
	public static final int Operation_Matrix_Download = 4;




	/**
	 * Defect statuses run from 1 to 6, and getDefectStatusCode maps each one to a lower-case key
	 * in the defect status bundle.
	 */
	public static final int Defect_Status_Closed= 1;//终止
	public static final int Defect_Status_Canceled = 2;//取消
	public static final int Defect_Status_Resolved= 3;//解决
	public static final int Defect_Status_Processing= 4;//处理
	public static final int Defect_Status_Open= 5;//打开
	public static final int Defect_Status_Reopen= 6;//激活

	/**
	 * Priority grows with the number: Low is 1 and Urgency is 4.
	 */
	public static final int Defect_Priority_Urgency= 4;//紧急
	public static final int Defect_Priority_High= 3;//高
	public static final int Defect_Priority_Middle= 2;//中
	public static final int Defect_Priority_Low= 1;//低

	public static final String SUBSCRIBE_CENTER = "spcenter";
	public static final String MESSAGE_TXID = "msgtxid";
	public static final String MESSAGE_LOG_CHANNEL = "msglog_channel";

	public static final String DefectService="DefectService";
	public static final String FileService="FileService";

	/**
	 * Each extension is written in lower case with a leading dot.
	 */
	public static final String[] UPLOAD_DENY_FILE={
			".html",
			".htm",
			".php",
			".php2",
			".php3",
			".php4",
			".php5",
			".phtml",
			".pwml",
			".inc",
			".asp",
			".aspx",
			".ascx",
			".jsp",
			".cfm",
			".cfc",
			".pl",
			".bat",
			".exe",
			".com",
			".dll",
			".vbs",
			".js",
			".reg",
			".cgi",
			".htaccess",
			".asis",
			".sh",
			".shtml",
			".shtm",
			".phtm"
	};





	/**
	 * An anonymous HashMap subclass filled by an instance initializer, so the serial warning is
	 * suppressed for its missing serialVersionUID; every value is 0, so only the set of keys
	 * carries information.
	 */
	@SuppressWarnings("serial")
	public static final Map<String, Integer> UPLOAD_ACCEPT_MAPFILE = new HashMap<String, Integer>() {
		{
			put(".doc",0);
	        put(".docx",0);
	        put(".zip",0);
	        put(".tar",0);
	        put(".gz",0);
	        put(".txt",0);
	        put(".pdf",0);
	        put(".xlsx",0);
	        put(".xls",0);
	        put(".jar",0);
	        put(".ppt",0);
	        put(".pptx",0);
	        put(".jpg",0);
	        put(".pdf",0);
	        put(".png",0);
	        put(".gif",0);
	        put(".war",0);
	        put(".rar",0);
		}
	};
	
	
	public static final int TYPE_USER = 1;
	public static final int TYPE_PROJECT = 2;
	public static final int TYPE_COMPANY = 3;

	/**
	 * stringcode
	 */
	public static ResourceBundle myStringCode = ResourceBundle.getBundle("stringcode_zh_cn");
	/**
	 * Looks up strKey in the stringcode_zh_cn bundle, which is loaded once during class
	 * initialisation; a missing key makes getString throw MissingResourceException rather than
	 * return null.
	 */
	public static String getStringCode(String strKey)
	{

		return myStringCode.getString(strKey);
	}
	/**
	 * Only Read, Write and ReadWrite have bundle keys here, so Download (4) and any other value
	 * fall through to the empty string.
	 */
	public static String getReadWriteCode(int access)
	{
		if (access == GlobalDefine.Operation_Matrix_Read) {
			return GlobalDefine.getStringCode("read");
		}
		else if (access == GlobalDefine.Operation_Matrix_Write) {
			return GlobalDefine.getStringCode("write");
		}
		else if (access == GlobalDefine.Operation_Matrix_ReadWrite) {
			return GlobalDefine.getStringCode("readwrite");
		}
		else {
			return "";
		}
	}

	/**
	 * Loaded while GlobalDefine is initialised, like the other bundles, so if the
	 * defectstatuscode_zh_cn bundle is missing, getBundle throws and class initialisation fails.
	 */
	public static ResourceBundle defectStatusStringCode = ResourceBundle.getBundle("defectstatuscode_zh_cn");
	/**
	 * Checks the statuses in the order open, processing, canceled, resolved, reopen, closed;
	 * unknown numbers such as 0 or 7 give an empty string.
	 */
	public static String getDefectStatusCode(int defectStatus)
	{
		if (defectStatus== GlobalDefine.Defect_Status_Open) {
			return defectStatusStringCode.getString("open");
		}
		else if (defectStatus == GlobalDefine.Defect_Status_Processing) {
			return defectStatusStringCode.getString("processing");
		}
		else if (defectStatus == GlobalDefine.Defect_Status_Canceled) {
			return defectStatusStringCode.getString("canceled");
		}
		else if (defectStatus == GlobalDefine.Defect_Status_Resolved) {
			return defectStatusStringCode.getString("resolved");
		}
		else if (defectStatus == GlobalDefine.Defect_Status_Reopen) {
			return defectStatusStringCode.getString("reopen");
		}
		else if (defectStatus == GlobalDefine.Defect_Status_Closed) {
			return defectStatusStringCode.getString("closed");
		}
		else {
			return "";
		}
	}

	public static ResourceBundle defectPriorityStringCode = ResourceBundle.getBundle("defectprioritycode_zh_cn");
	/**
	 * For example, 3 matches Defect_Priority_High and returns the bundle text under "high", while
	 * 5 matches nothing and returns "".
	 */
	public static String getDefectPriorityCode(int defectPriority)
	{
		if (defectPriority== GlobalDefine.Defect_Priority_Urgency) {
			return defectPriorityStringCode.getString("urgency");
		}
		else if (defectPriority == GlobalDefine.Defect_Priority_High) {
			return defectPriorityStringCode.getString("high");
		}
		else if (defectPriority == GlobalDefine.Defect_Priority_Middle) {
			return defectPriorityStringCode.getString("middle");
		}
		else if (defectPriority == GlobalDefine.Defect_Priority_Low) {
			return defectPriorityStringCode.getString("low");
		}
		else {
			return "";
		}
	}

}
