/*
 * Carries the inputs for creating an attachment: a service name, project id, reference id, file
 * name, declared size and the file's bytes. Values go in through the setters and come back
 * unchanged through the getters. equals, hashCode and toString all read the six fields through
 * those getters, so the three stay consistent as long as each lists the same fields.
 */
package com.zendarel.spms.webapi.data;

import java.util.Arrays;

public class CreateServiceAttachment {
	String serviceName;
	int projectId;
	String referenceId;
	String fileName;
	int fileSize;
	/**
	 * Raw content of the file. The setter stores, and the getter returns, this same array
	 * reference, so later changes a caller makes to the array also change this object's equality
	 * and hash code. Nothing here ties its length to fileSize.
	 */
	byte[] fileStream;

	public String getServiceName() {
		return serviceName;
	}

	public int getProjectId() {
		return projectId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public String getFileName() {
		return fileName;
	}

	public int getFileSize() {
		return fileSize;
	}

	public byte[] getFileStream() {
		return fileStream;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public void setFileStream(byte[] fileStream) {
		this.fileStream = fileStream;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof CreateServiceAttachment))
			return false;
		final CreateServiceAttachment other = (CreateServiceAttachment) o;
		// Asking the other object whether it accepts this one keeps equality symmetric if a
		// subclass overrides canEqual to refuse plain instances.
		if (!other.canEqual(this))
			return false;
		final Object this$serviceName = this.getServiceName();
		final Object other$serviceName = other.getServiceName();
		if (this$serviceName == null ? other$serviceName != null : !this$serviceName.equals(other$serviceName))
			return false;
		if (this.getProjectId() != other.getProjectId())
			return false;
		final Object this$referenceId = this.getReferenceId();
		final Object other$referenceId = other.getReferenceId();
		if (this$referenceId == null ? other$referenceId != null : !this$referenceId.equals(other$referenceId))
			return false;
		final Object this$fileName = this.getFileName();
		final Object other$fileName = other.getFileName();
		if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName))
			return false;
		if (this.getFileSize() != other.getFileSize())
			return false;
		// Arrays.equals compares byte contents, so two distinct arrays holding the same bytes
		// match, and two null arrays match as well.
		if (!Arrays.equals(this.getFileStream(), other.getFileStream()))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof CreateServiceAttachment;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result * 59 + fieldHash, with null counting as 0. Int arithmetic
		// wraps silently on overflow, which does no harm to a hash value.
		final int PRIME = 59;
		int result = 1;
		final Object $serviceName = this.getServiceName();
		result = result * PRIME + ($serviceName == null ? 0 : $serviceName.hashCode());
		result = result * PRIME + this.getProjectId();
		final Object $referenceId = this.getReferenceId();
		result = result * PRIME + ($referenceId == null ? 0 : $referenceId.hashCode());
		final Object $fileName = this.getFileName();
		result = result * PRIME + ($fileName == null ? 0 : $fileName.hashCode());
		result = result * PRIME + this.getFileSize();
		// Arrays.hashCode hashes the byte contents to match the content comparison in equals, and
		// gives 0 for a null array.
		result = result * PRIME + Arrays.hashCode(this.getFileStream());
		return result;
	}

	@Override
	public String toString() {
		// Arrays.toString writes out every byte, so this text grows with the attachment's size. A
		// null array prints as null.
		return "CreateServiceAttachment(serviceName=" + this.getServiceName() + ", projectId=" + this.getProjectId()
				+ ", referenceId=" + this.getReferenceId() + ", fileName=" + this.getFileName() + ", fileSize="
				+ this.getFileSize() + ", fileStream=" + Arrays.toString(this.getFileStream()) + ")";
	}
}
