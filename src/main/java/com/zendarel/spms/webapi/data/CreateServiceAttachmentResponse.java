/*
 * Holds the details of an attachment after it is created: file code, name, link, uploader name, id
 * and time, size, user name and creation time, on top of whatever BaseResponse supplies. Setters
 * fill the fields and getters read them back. equals and hashCode walk the nine fields declared
 * here in the same order, so equal objects always hash alike. Neither method calls its
 * BaseResponse counterpart, so any state held there takes no part in comparison or hashing.
 */
package com.zendarel.spms.webapi.data;

public class CreateServiceAttachmentResponse extends BaseResponse {
	String fileCode;
	String fileName;
	String filelink;
	String uploaderName;
	String uploaderTime;
	/**
	 * The size is kept as text, unlike the int size on the request, so equality compares the
	 * strings exactly as written: "1024" and "1024 " are different.
	 */
	String fileSize;
	/**
	 * This is the only primitive field in the class. It is 0 when never set, is compared with ==,
	 * and is added to the hash as its raw value.
	 */
	int uploaderId;
	String userName;
	String createTime;

	public String getFileCode() {
		return fileCode;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFilelink() {
		return filelink;
	}

	public String getUploaderName() {
		return uploaderName;
	}

	public String getUploaderTime() {
		return uploaderTime;
	}

	public String getFileSize() {
		return fileSize;
	}

	public int getUploaderId() {
		return uploaderId;
	}

	public String getUserName() {
		return userName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setFileCode(String fileCode) {
		this.fileCode = fileCode;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFilelink(String filelink) {
		this.filelink = filelink;
	}

	public void setUploaderName(String uploaderName) {
		this.uploaderName = uploaderName;
	}

	public void setUploaderTime(String uploaderTime) {
		this.uploaderTime = uploaderTime;
	}

	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}

	public void setUploaderId(int uploaderId) {
		this.uploaderId = uploaderId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof CreateServiceAttachmentResponse))
			return false;
		final CreateServiceAttachmentResponse other = (CreateServiceAttachmentResponse) o;
		// canEqual lets a subclass decline equality with a plain instance, which keeps a.equals(b)
		// and b.equals(a) in agreement.
		if (!other.canEqual(this))
			return false;
		final Object this$fileCode = this.getFileCode();
		final Object other$fileCode = other.getFileCode();
		// Each reference field matches when both sides are null or when this side's value equals
		// the other's. A null on only one side returns false.
		if (this$fileCode == null ? other$fileCode != null : !this$fileCode.equals(other$fileCode))
			return false;
		final Object this$fileName = this.getFileName();
		final Object other$fileName = other.getFileName();
		if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName))
			return false;
		final Object this$filelink = this.getFilelink();
		final Object other$filelink = other.getFilelink();
		if (this$filelink == null ? other$filelink != null : !this$filelink.equals(other$filelink))
			return false;
		final Object this$uploaderName = this.getUploaderName();
		final Object other$uploaderName = other.getUploaderName();
		if (this$uploaderName == null ? other$uploaderName != null : !this$uploaderName.equals(other$uploaderName))
			return false;
		final Object this$uploaderTime = this.getUploaderTime();
		final Object other$uploaderTime = other.getUploaderTime();
		if (this$uploaderTime == null ? other$uploaderTime != null : !this$uploaderTime.equals(other$uploaderTime))
			return false;
		final Object this$fileSize = this.getFileSize();
		final Object other$fileSize = other.getFileSize();
		if (this$fileSize == null ? other$fileSize != null : !this$fileSize.equals(other$fileSize))
			return false;
		if (this.getUploaderId() != other.getUploaderId())
			return false;
		final Object this$userName = this.getUserName();
		final Object other$userName = other.getUserName();
		if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof CreateServiceAttachmentResponse;
	}

	@Override
	public int hashCode() {
		// Fields fold in the same order that equals checks them. For example, with fileCode and
		// fileName both null the result goes 1, then 59, then 3481, and each later field
		// multiplies by 59 and adds its own hash.
		final int PRIME = 59;
		int result = 1;
		final Object $fileCode = this.getFileCode();
		result = result * PRIME + ($fileCode == null ? 0 : $fileCode.hashCode());
		final Object $fileName = this.getFileName();
		result = result * PRIME + ($fileName == null ? 0 : $fileName.hashCode());
		final Object $filelink = this.getFilelink();
		result = result * PRIME + ($filelink == null ? 0 : $filelink.hashCode());
		final Object $uploaderName = this.getUploaderName();
		result = result * PRIME + ($uploaderName == null ? 0 : $uploaderName.hashCode());
		final Object $uploaderTime = this.getUploaderTime();
		result = result * PRIME + ($uploaderTime == null ? 0 : $uploaderTime.hashCode());
		final Object $fileSize = this.getFileSize();
		result = result * PRIME + ($fileSize == null ? 0 : $fileSize.hashCode());
		result = result * PRIME + this.getUploaderId();
		final Object $userName = this.getUserName();
		result = result * PRIME + ($userName == null ? 0 : $userName.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 0 : $createTime.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, with nulls shown as null. Nothing inherited from
		// BaseResponse appears in this text.
		return "CreateServiceAttachmentResponse(fileCode=" + this.getFileCode() + ", fileName=" + this.getFileName()
				+ ", filelink=" + this.getFilelink() + ", uploaderName=" + this.getUploaderName() + ", uploaderTime="
				+ this.getUploaderTime() + ", fileSize=" + this.getFileSize() + ", uploaderId=" + this.getUploaderId()
				+ ", userName=" + this.getUserName() + ", createTime=" + this.getCreateTime() + ")";
	}
}
