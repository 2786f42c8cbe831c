/*
 * Checks that GlobalDefine turns string keys and numeric codes into their display text from the
 * bundles. Codes outside a lookup's range give an empty string rather than null or an exception.
 */
package com.zendarel.spms.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Code texts from the bundles.
 */
public class GlobalDefineTest {

	@Test
	public void codesGiveTheirText() {
		assertEquals("读", GlobalDefine.getStringCode("read"));
		assertEquals("读写", GlobalDefine.getReadWriteCode(GlobalDefine.Operation_Matrix_ReadWrite));
		assertEquals("写", GlobalDefine.getReadWriteCode(GlobalDefine.Operation_Matrix_Write));
		assertEquals("激活", GlobalDefine.getDefectStatusCode(GlobalDefine.Defect_Status_Reopen));
		assertEquals("终止", GlobalDefine.getDefectStatusCode(GlobalDefine.Defect_Status_Closed));
		assertEquals("紧急", GlobalDefine.getDefectPriorityCode(GlobalDefine.Defect_Priority_Urgency));
		assertEquals("低", GlobalDefine.getDefectPriorityCode(GlobalDefine.Defect_Priority_Low));
	}

	@Test
	public void codesOutsideTheRangeGiveEmpty() {
		// Operation_Matrix_Download is not among the read/write codes, so its text is empty.
		assertEquals("", GlobalDefine.getReadWriteCode(GlobalDefine.Operation_Matrix_Download));
		assertEquals("", GlobalDefine.getDefectStatusCode(0));
		assertEquals("", GlobalDefine.getDefectPriorityCode(5));
	}
}
