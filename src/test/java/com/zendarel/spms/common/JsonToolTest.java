/*
 * Serializes data objects with JsonTool and reads them back, checking that equals holds after the
 * round trip, including for a byte array and a list with duplicate entries. It also checks the
 * classes' own equality rules. The last test checks that unknown properties are skipped and that
 * unparseable text gives null.
 */
package com.zendarel.spms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.zendarel.spms.service.data.FileRight;
import com.zendarel.spms.service.data.User;
import com.zendarel.spms.webapi.data.BaseResponse;
import com.zendarel.spms.webapi.data.CreateServiceAttachment;
import com.zendarel.spms.webapi.data.CreateServiceAttachmentResponse;
import com.zendarel.spms.webapi.data.DeleteServiceAttachment;

/**
 * Data objects to JSON and back.
 */
public class JsonToolTest {

	private static <T> T roundTrip(T data) {
		@SuppressWarnings("unchecked")
		Class<T> type = (Class<T>) data.getClass();
		return JsonTool.jsonToObject(JsonTool.dataToJson(data), type, false);
	}

	@Test
	public void objectsComeBackEqual() {
		User user = new User();
		user.setUserId(9);
		user.setUserName("张三");
		user.setIsAdmin(true);
		user.setDepartmentFlag(1);
		user.setCompanyFlag(0);
		assertEquals(user, roundTrip(user));

		CreateServiceAttachmentResponse response = new CreateServiceAttachmentResponse();
		response.setCode(200);
		response.setFileCode("f1");
		response.setUploaderId(3);
		CreateServiceAttachmentResponse back = roundTrip(response);
		assertEquals(response, back);
		assertEquals(200, back.getCode());

		CreateServiceAttachment attachment = new CreateServiceAttachment();
		attachment.setFileName("a.txt");
		attachment.setFileStream(new byte[] { 1, 2, 3 });
		assertEquals(attachment, roundTrip(attachment));

		DeleteServiceAttachment delete = new DeleteServiceAttachment();
		delete.setFileCode("f1");
		assertEquals(delete, roundTrip(delete));

		FileRight right = new FileRight();
		right.addUserRightItem(1, "张三", 2, "读", 0);
		right.addUserRightItem(1, "张三", 2, "读", 0);
		FileRight rightBack = roundTrip(right);
		assertEquals(right, rightBack);
		// Both identical items survive, so the list keeps duplicates.
		assertEquals(2, rightBack.getUserRightList().size());
	}

	@Test
	public void equalityFollowsTheirOwnRules() {
		CreateServiceAttachmentResponse a = new CreateServiceAttachmentResponse();
		CreateServiceAttachmentResponse b = new CreateServiceAttachmentResponse();
		b.setCode(500);
		// a and b differ only in code yet are equal with equal hashes, so this response's equality
		// leaves code out.
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		BaseResponse base = new BaseResponse();
		// A plain BaseResponse is unequal in both directions, so equality also depends on the
		// class.
		assertNotEquals(base, a);
		assertNotEquals(a, base);
	}

	@Test
	public void unknownPropertiesAreSkippedAndBadTextGivesNull() {
		// data is not a BaseResponse property; with failOnUnknownProperties false it is skipped
		// and code still reads 500.
		BaseResponse response = JsonTool.jsonToObject("{\"code\":500,\"remark\":\"x\",\"data\":[1]}", BaseResponse.class, false);
		assertEquals(500, response.getCode());
		assertNull(JsonTool.jsonToObject("not json", BaseResponse.class, false));
	}
}
