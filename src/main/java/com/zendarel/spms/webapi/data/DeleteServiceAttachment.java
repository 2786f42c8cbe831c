/*
 * Names an attachment to delete by service name, project id and file code. Setters fill the three
 * fields and getters return them. equals, hashCode and toString read the fields through those
 * getters, so they agree on which values define an instance.
 */
package com.zendarel.spms.webapi.data;

public class DeleteServiceAttachment {
    String serviceName;
    /**
     * The project id is held as an Integer rather than an int, so an unset id is null instead of
     * 0. Both equality and hashing treat null as a value distinct from any number.
     */
    Integer projectId;
    String fileCode;

    public String getServiceName() {
        return this.serviceName;
    }

    public Integer getProjectId() {
        return this.projectId;
    }

    public String getFileCode() {
        return this.fileCode;
    }

    public void setServiceName(final String serviceName) {
        this.serviceName = serviceName;
    }

    public void setProjectId(final Integer projectId) {
        this.projectId = projectId;
    }

    public void setFileCode(final String fileCode) {
        this.fileCode = fileCode;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeleteServiceAttachment)) {
            return false;
        }
        final DeleteServiceAttachment other = (DeleteServiceAttachment) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$serviceName = this.getServiceName();
        final Object other$serviceName = other.getServiceName();
        // The labeled block breaks out when the two values match (both null, or equal), which
        // skips the return false at its end. Falling through to that return means the values
        // differ. The projectId and fileCode blocks below follow the same pattern.
        serviceNameCheck: {
            if (this$serviceName == null) {
                if (other$serviceName == null) {
                    break serviceNameCheck;
                }
            } else if (this$serviceName.equals(other$serviceName)) {
                break serviceNameCheck;
            }
            return false;
        }
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        projectIdCheck: {
            if (this$projectId == null) {
                if (other$projectId == null) {
                    break projectIdCheck;
                }
            } else if (this$projectId.equals(other$projectId)) {
                break projectIdCheck;
            }
            return false;
        }
        final Object this$fileCode = this.getFileCode();
        final Object other$fileCode = other.getFileCode();
        fileCodeCheck: {
            if (this$fileCode == null) {
                if (other$fileCode == null) {
                    break fileCodeCheck;
                }
            } else if (this$fileCode.equals(other$fileCode)) {
                break fileCodeCheck;
            }
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeleteServiceAttachment;
    }

    public int hashCode() {
        final int PRIME = 59;
        // With every field null, the result goes 1, 59, 3481, 205379. Integer.hashCode returns the
        // value itself, so a projectId of 5 makes the middle step 3486 and the final result
        // 205674.
        int result = 1;
        final Object $serviceName = this.getServiceName();
        result = result * PRIME + (($serviceName == null) ? 0 : $serviceName.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + (($projectId == null) ? 0 : $projectId.hashCode());
        final Object $fileCode = this.getFileCode();
        result = result * PRIME + (($fileCode == null) ? 0 : $fileCode.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as the word null, so an unset projectId reads projectId=null rather
        // than 0.
        return "DeleteServiceAttachment(serviceName=" + this.getServiceName() + ", projectId=" + this.getProjectId()
                + ", fileCode=" + this.getFileCode() + ")";
    }
}
